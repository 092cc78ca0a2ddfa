package com.galnovik.bttenlibrary.util;

import android.content.Context;

/** Screen measures. */
public class DisplayUtil {

    /** Height of the status bar in pixels, 0 when the system gives none. */
    public static int getStatusBarHeight(Context context) {
        // Reads the platform's own dimen by name; getIdentifier gives 0 when there is none.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
