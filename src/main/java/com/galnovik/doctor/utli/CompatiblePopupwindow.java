package com.galnovik.doctor.utli;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

/**
 * PopupWindow whose drop-down fills the screen below its anchor on Android 7.0 and later too,
 * where a MATCH_PARENT-high drop-down would otherwise cover the anchor as well.
 */
public class CompatiblePopupwindow extends PopupWindow {

    public CompatiblePopupwindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Below API 24 the height given to the constructor is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // This replaces the constructor's height. Screen height minus the anchor's bottom on
            // screen, e.g. 1920 - 300 = 1620 px.
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        }
        super.showAsDropDown(anchor);
    }
}
