/*
 * A Chronometer whose window-visibility callback always reports 0, the value of View.VISIBLE, to
 * the base class. The three constructors only delegate to the matching Chronometer constructors.
 */
package com.galnovik.call.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Chronometer;

public class MyChronometer extends Chronometer {
    public MyChronometer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyChronometer(Context context) {
        super(context);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        // 始终按可见处理，使计时器在窗口不可见时也继续运行
        super.onWindowVisibilityChanged(0);
    }
}
