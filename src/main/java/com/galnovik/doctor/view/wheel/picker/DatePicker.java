/*
 * Builds the wheel columns for the base WheelPicker when it is shown, and turns the picked row
 * indices back into strings for the listener. setRange and setSelectedItem only store values and
 * show reads them, so they must be called before show. Later calls take effect at the next show.
 */
package com.galnovik.doctor.view.wheel.picker;

import android.app.Activity;

import com.galnovik.bttenlibrary.view.wheelPicker.picker.WheelPicker;
import com.galnovik.doctor.view.wheel.framework.util.DateUtils;

/**
 * Picks a year (mode 3) or a year and month (mode 1) within setRange; the listener gets the year
 * and the zero-filled month ("03") as strings.
 */
public class DatePicker extends WheelPicker {
    private static final int YEAR = 3;
    private final int mode;
    /**
     * month starts at 1, so an unset selection points at the first month row. The years stay 0
     * until setRange and setSelectedItem run.
     */
    private int startYear, endYear, year, month = 1;
    private OnDatePickListener listener;

    public DatePicker(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
    }

    public void setRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
    }

    public void setSelectedItem(int year) {
        this.year = year;
    }

    public void setSelectedItem(int year, int month) {
        this.year = year;
        this.month = month;
    }

    /** NumberPicker draws all rows in one colour, the selected one's. */
    public void setTextColor(int selectedColor, int normalColor) {
        setTextColor(selectedColor);
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        // The range is inclusive: setRange(2000, 2002) gives 3 rows, 2000年 to 2002年. endYear below
        // startYear - 1 makes a negative array size.
        String[] years = new String[endYear - startYear + 1];
        for (int i = 0; i < years.length; i++) {
            years[i] = (startYear + i) + "年";
        }
        String[] months = new String[12];
        for (int i = 0; i < 12; i++) {
            months[i] = DateUtils.fillZero(i + 1) + "月";
        }
        // Only mode 3 is compared, so any other mode shows two columns.
        columns = mode == YEAR ? new String[][]{years} : new String[][]{years, months};
        // Values become row indices: with startYear 2000, year 2002 and month 3, both wheels start
        // at row 2. The month index is passed even when only the year column exists.
        selected = new int[]{year - startYear, month - 1};
        super.show();
    }

    @Override
    protected void onPicked(int[] index) {
        // index[0] is a row, so adding startYear undoes the offset made in show. The casts below
        // require the listener to implement the interface that matches the mode.
        String year = String.valueOf(startYear + index[0]);
        if (mode == YEAR) {
            ((OnYearPickListener) listener).onDatePicked(year);
        } else {
            ((OnYearMonthPickListener) listener).onDatePicked(year, DateUtils.fillZero(index[1] + 1));
        }
    }

    public interface OnDatePickListener {
    }

    public interface OnYearPickListener extends OnDatePickListener {
        void onDatePicked(String year);
    }

    public interface OnYearMonthPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month);
    }
}
