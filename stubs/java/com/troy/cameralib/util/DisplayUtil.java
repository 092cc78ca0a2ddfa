package com.troy.cameralib.util;

import android.content.Context;

/** Stand-in for troy cameralib's DisplayUtil (not served): screen width and dp conversion. */
public class DisplayUtil {

    /** Screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
