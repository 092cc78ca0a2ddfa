package com.ldf.calendar.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Stand-in for SuperCalendar 1.5/1.6's MonthPager (not served): a support ViewPager of month
 * pages; page CURRENT_DAY_INDEX shows the month given to CalendarViewAdapter.notifyDataChanged,
 * each page before or after it one month earlier or later.
 */
public class MonthPager extends ViewPager {
    public static final int CURRENT_DAY_INDEX = 1000;

    public MonthPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCurrentPosition() {
        return getCurrentItem();
    }
}
