package com.ldf.calendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ldf.calendar.component.State;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;

/**
 * Stand-in for SuperCalendar 1.5/1.6's month page (not served): a grid of 7 columns (Sunday
 * first) and as many rows as the seed date's month needs (4 to 6), days of the neighbouring
 * months filling the first and last rows. Each cell is drawn by its own copy of the renderer; a
 * tap reports the cell's date to the listener.
 */
public class Calendar extends View {
    private final IDayRenderer[] cells = new IDayRenderer[42];
    private final OnSelectDateListener listener;
    private CalendarDate seedDate = new CalendarDate();
    private CalendarDate selected;
    private float downX, downY;

    public Calendar(Context context, OnSelectDateListener listener, IDayRenderer renderer) {
        super(context);
        this.listener = listener;
        for (int i = 0; i < cells.length; i++) cells[i] = renderer.copy();
    }

    public CalendarDate getSeedDate() {
        return seedDate;
    }

    public void showDate(CalendarDate seed, CalendarDate selected) {
        seedDate = seed;
        this.selected = selected;
        invalidate();
    }

    /** Index of the month's first day in the grid (0 = Sunday). */
    private int offset() {
        return new CalendarDate(seedDate.getYear(), seedDate.getMonth(), 1).toCalendar(0).get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int rows() {
        return (offset() + seedDate.toCalendar(0).getActualMaximum(java.util.Calendar.DAY_OF_MONTH) + 6) / 7;
    }

    private CalendarDate dateAt(int cell) {
        java.util.Calendar c = new CalendarDate(seedDate.getYear(), seedDate.getMonth(), 1).toCalendar(0);
        c.add(java.util.Calendar.DAY_OF_MONTH, cell - offset());
        return new CalendarDate(c);
    }

    /** -1, 0 or 1 for a date before, in or after the seed month. */
    private int monthOffset(CalendarDate d) {
        int a = d.getYear() * 12 + d.getMonth(), b = seedDate.getYear() * 12 + seedDate.getMonth();
        return Integer.compare(a, b);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int rows = rows(), w = getWidth() / 7, h = getHeight() / rows;
        for (int i = 0; i < rows * 7; i++) {
            CalendarDate d = dateAt(i);
            int m = monthOffset(d);
            State state = m < 0 ? State.PAST_MONTH : m > 0 ? State.NEXT_MONTH
                    : d.equals(selected) ? State.SELECT : State.CURRENT_MONTH;
            cells[i].draw(canvas, d, state, i % 7 * w, i / 7 * h, w, h);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        } else if (e.getAction() == MotionEvent.ACTION_UP) {
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (Math.abs(e.getX() - downX) < slop && Math.abs(e.getY() - downY) < slop && getWidth() > 0 && getHeight() > 0) {
                int col = Math.min(6, (int) (e.getX() * 7 / getWidth()));
                int row = Math.min(rows() - 1, (int) (e.getY() * rows() / getHeight()));
                CalendarDate d = dateAt(row * 7 + col);
                int m = monthOffset(d);
                if (m != 0) listener.onSelectOtherMonth(m);
                listener.onSelectDate(d);
            }
        }
        return true;
    }
}
