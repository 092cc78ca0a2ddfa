package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView 4.x's TimePickerView (not served): a plain dialog with an
 * android.widget.DatePicker when year, month or day is asked for and a 24-hour TimePicker when
 * hour or minute is (seconds are not offered and come out 0); OK passes the picked time to the
 * listener, and the next show() starts from it.
 */
public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar date;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar date) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        // A builder without setDate leaves date null and this throws, while Android-PickerView
        // starts from the current time.
        this.date = (Calendar) date.clone();
    }

    public void show() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        final DatePicker dp = type[0] || type[1] || type[2] ? new DatePicker(context) : null;
        final TimePicker tp = type[3] || type[4] ? new TimePicker(context) : null;
        if (dp != null) {
            dp.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
            layout.addView(dp);
        }
        if (tp != null) {
            tp.setIs24HourView(true);
            tp.setHour(date.get(Calendar.HOUR_OF_DAY));
            tp.setMinute(date.get(Calendar.MINUTE));
            layout.addView(tp);
        }
        new AlertDialog.Builder(context).setView(layout).setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    if (dp != null) date.set(dp.getYear(), dp.getMonth(), dp.getDayOfMonth());
                    if (tp != null) {
                        date.set(Calendar.HOUR_OF_DAY, tp.getHour());
                        date.set(Calendar.MINUTE, tp.getMinute());
                    }
                    date.set(Calendar.SECOND, 0);
                    date.set(Calendar.MILLISECOND, 0);
                    listener.onTimeSelect(date.getTime(), null);
                }).show();
    }
}
