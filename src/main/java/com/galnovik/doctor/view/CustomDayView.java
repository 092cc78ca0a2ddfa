package com.galnovik.doctor.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.galnovik.doctor.R;
import com.ldf.calendar.Utils;
import com.ldf.calendar.component.State;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.DayView;

/**
 * One day cell of the home calendar: the day number (grey for days of the neighbouring months,
 * the primary colour for today, white on a filled circle when selected) and a dot under it for
 * days in the calendar's mark data ("0" free time in the primary colour, "1" an order in the
 * accent colour).
 */
public class CustomDayView extends DayView {
    private final TextView tvDay;
    private final View vMark;

    public CustomDayView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvDay = findViewById(R.id.tv_day);
        vMark = findViewById(R.id.v_mark);
    }

    @Override
    public void refreshContent() {
        int primary = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        tvDay.setText(String.valueOf(day.getDay()));
        // Non-selected cells clear the background, since a refreshed cell may still have the
        // circle from an earlier state.
        tvDay.setBackground(state == State.SELECT ? circle(primary) : null);
        // Order matters. Selection wins over the grey of other months, and the today colour
        // applies only within the current month.
        if (state == State.SELECT) {
            tvDay.setTextColor(Color.WHITE);
        } else if (state != State.CURRENT_MONTH) {
            tvDay.setTextColor(0xffcccccc);
        } else {
            tvDay.setTextColor(day.equals(new CalendarDate()) ? primary : 0xff333333);
        }
        // Keys are day.toString(). Any value other than "1" gets the primary colour. A missing key
        // clears a dot left from an earlier day.
        String mark = Utils.loadMarkData().get(day.toString());
        vMark.setBackground(mark == null ? null
                : circle("1".equals(mark) ? ContextCompat.getColor(getContext(), R.color.colorAccent) : primary));
    }

    private static GradientDrawable circle(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(color);
        return d;
    }

    @Override
    public IDayRenderer copy() {
        // Returns a new view with the same layout, not this one, since a view can have only one
        // parent.
        return new CustomDayView(getContext(), layoutResource);
    }
}
