package com.ldf.calendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ldf.calendar.component.State;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.model.CalendarDate;

/**
 * Stand-in for SuperCalendar 1.5/1.6's DayView (not served): base of day renderers. It inflates
 * layoutResource into itself; for each cell the calendar sets day and state, calls refreshContent()
 * and lays this view out at the cell's size and draws it there.
 */
public abstract class DayView extends FrameLayout implements IDayRenderer {
    protected CalendarDate day;
    protected State state;
    protected int layoutResource;

    public DayView(Context context, int layoutResource) {
        super(context);
        this.layoutResource = layoutResource;
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    @Override
    public void draw(Canvas canvas, CalendarDate day, State state, int left, int top, int width, int height) {
        this.day = day;
        this.state = state;
        refreshContent();
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        layout(0, 0, width, height);
        canvas.save();
        canvas.translate(left, top);
        draw(canvas);
        canvas.restore();
    }
}
