package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for RangeSeekBar 1.x's RangeSeekbar (com.github.Jay-Goo:RangeSeekBar, not served): a
 * track with two thumbs over the fixed range 0..720 (the app's minutes from 9:00 to 21:00; no XML
 * attributes are read). Dragging moves the nearest thumb in whole steps, the two never crossing;
 * setEnable(false) makes it display-only. A touch is reported only when it moves a thumb.
 */
public class RangeSeekbar extends View {
    private static final float MAX = 720;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private float left, right = MAX;
    private boolean enable = true, draggingLeft;
    private OnRangeChangedListener listener;

    public interface OnRangeChangedListener {
        void onRangeChanged(RangeSeekbar view, float min, float max, boolean isFromUser);
    }

    public RangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 10 * getResources().getDisplayMetrics().density;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setValue(float min, float max) {
        left = Math.max(0, Math.min(min, MAX));
        right = Math.max(left, Math.min(max, MAX));
        changed(false);
    }

    private void changed(boolean fromUser) {
        invalidate();
        if (listener != null) listener.onRangeChanged(this, left, right, fromUser);
    }

    private float x(float value) {
        return radius + value / MAX * (getWidth() - 2 * radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(radius / 3);
        paint.setColor(0xffdddddd);
        canvas.drawLine(radius, cy, getWidth() - radius, cy, paint);
        paint.setColor(enable ? 0xff2e7d9a : 0xff999999);
        canvas.drawLine(x(left), cy, x(right), cy, paint);
        for (float v : new float[]{left, right}) {
            canvas.drawCircle(x(v), cy, radius, paint);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(x(v), cy, radius * 0.7f, paint);
            paint.setColor(enable ? 0xff2e7d9a : 0xff999999);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!enable || getWidth() <= 2 * radius) return false;
        float value = Math.round(Math.max(0, Math.min(MAX, (e.getX() - radius) / (getWidth() - 2 * radius) * MAX)));
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            draggingLeft = Math.abs(value - left) < Math.abs(value - right) || value < left;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        float oldLeft = left, oldRight = right;
        if (draggingLeft) left = Math.min(value, right);
        else right = Math.max(value, left);
        // a change listener: only a thumb that moved is reported
        if (left != oldLeft || right != oldRight) changed(true);
        return true;
    }
}
