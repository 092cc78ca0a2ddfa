package com.necer.ncalendar.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.necer.ncalendar.listener.OnClickWeekViewListener;
import com.necer.ncalendar.listener.OnWeekCalendarChangedListener;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Stand-in for NCalendar 2.x's WeekCalendar (com.necer.ncalendar:ncalendar, not served): a strip
 * of the 7 days (Sunday first) of the selected day's week; the selected day is drawn white on a
 * filled circle, today in red. A tap selects a day; toLastPager/toNextPager move the selection a
 * week back or forward. Paging is by these calls only (no swipe).
 */
public class WeekCalendar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LocalDate selected = LocalDate.now();
    private OnWeekCalendarChangedListener changedListener;
    private OnClickWeekViewListener clickListener;

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // XML attributes are ignored here; NCalendar reads its colours and sizes from them.
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnWeekCalendarChangedListener(OnWeekCalendarChangedListener l) {
        changedListener = l;
    }

    public void setOnClickWeekViewListener(OnClickWeekViewListener l) {
        clickListener = l;
    }

    public void toLastPager() {
        select(selected.minusWeeks(1));
    }

    public void toNextPager() {
        select(selected.plusWeeks(1));
    }

    /** date as "yyyy-MM-dd" (unpadded month and day are read too). */
    public void setDate(String date) {
        String[] p = date.split("-");
        select(new LocalDate(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2])));
    }

    private void select(LocalDate day) {
        selected = day;
        invalidate();
        if (changedListener != null) changedListener.onWeekCalendarChanged(day.toDateTimeAtStartOfDay());
    }

    /** Sunday of the selected day's week. */
    private LocalDate weekStart() {
        return selected.minusDays(selected.getDayOfWeek() % 7);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / 7f, cy = getHeight() / 2f;
        float r = Math.min(w, getHeight()) * 0.4f;
        for (int i = 0; i < 7; i++) {
            LocalDate d = weekStart().plusDays(i);
            float cx = w * i + w / 2;
            int color = d.equals(LocalDate.now()) ? Color.RED : 0xff333333;
            if (d.equals(selected)) {
                paint.setColor(color);
                canvas.drawCircle(cx, cy, r, paint);
                color = Color.WHITE;
            }
            paint.setColor(color);
            canvas.drawText(String.valueOf(d.getDayOfMonth()), cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            LocalDate d = weekStart().plusDays(Math.min(6, (int) (e.getX() * 7 / getWidth())));
            select(d);
            if (clickListener != null) clickListener.onClickCurrentWeek(d.toDateTimeAtStartOfDay());
        }
        return true;
    }
}
