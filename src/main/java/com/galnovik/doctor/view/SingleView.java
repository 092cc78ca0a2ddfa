/*
 * Draws a monthly bar chart from a list of values and reports taps by bar. The width is split into
 * one slot per value, with a bar half the slot wide at its centre. Bars are scaled so the largest
 * value reaches the top margin, with a month label under each bar and its rounded value above. A
 * released touch becomes the index of the slot under it and goes to the listener with the touch
 * coordinates.
 */
package com.galnovik.doctor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.galnovik.doctor.R;

import java.util.List;

/**
 * Bar chart of monthly values: bar i is labelled (i + 1) + "月" with its value above it, bars
 * scaled to the largest value. A tap gives the listener the zero-based bar index and the touch
 * point.
 */
public class SingleView extends View {
    private List<Float> list;
    private getNumberListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SingleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setList(List<Float> list) {
        this.list = list;
        invalidate();
    }

    public void setListener(getNumberListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // max starts at 0, so when no value is above zero every bar stays flat on the baseline and
        // nothing is divided by zero.
        float max = 0;
        for (Float value : list) {
            max = Math.max(max, value);
        }
        float slot = getWidth() / (float) list.size();
        float text = paint.getTextSize();
        // Margins of 1.5 text heights at top and bottom leave room for the value above each bar
        // and the month label below.
        float bottom = getHeight() - text * 1.5f;
        float top = text * 1.5f;
        for (int i = 0; i < list.size(); i++) {
            float value = list.get(i);
            float cx = slot * i + slot / 2;
            // Example: bottom 200, top 20, max 50 and value 25 give barTop 200 - 180 * 25 / 50 =
            // 110, halfway up.
            float barTop = max == 0 ? bottom : bottom - (bottom - top) * value / max;
            paint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            canvas.drawRect(cx - slot / 4, barTop, cx + slot / 4, bottom, paint);
            paint.setColor(Color.GRAY);
            canvas.drawText((i + 1) + "月", cx, getHeight() - text / 3, paint);
            canvas.drawText(String.valueOf(Math.round(value)), cx, barTop - text / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (list == null || list.isEmpty()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            // Slot index from x. The min keeps a release on the right edge, or dragged past it, on
            // the last bar.
            int number = Math.min((int) (event.getX() / (getWidth() / (float) list.size())), list.size() - 1);
            listener.getNumber(number, (int) event.getX(), (int) event.getY());
        }
        // The whole gesture is consumed from ACTION_DOWN on, which is what lets ACTION_UP reach
        // this view.
        return true;
    }

    public interface getNumberListener {
        void getNumber(int number, int x, int y);
    }
}
