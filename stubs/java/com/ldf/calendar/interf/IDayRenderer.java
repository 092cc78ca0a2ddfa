package com.ldf.calendar.interf;

import android.graphics.Canvas;

import com.ldf.calendar.component.State;
import com.ldf.calendar.model.CalendarDate;

/** Stand-in for SuperCalendar 1.5/1.6's day-cell renderer (not served); the calendar keeps one copy per cell. */
public interface IDayRenderer {
    void refreshContent();

    /** Shows day in state and draws itself into the cell at (left, top) of the given size. */
    void draw(Canvas canvas, CalendarDate day, State state, int left, int top, int width, int height);

    IDayRenderer copy();
}
