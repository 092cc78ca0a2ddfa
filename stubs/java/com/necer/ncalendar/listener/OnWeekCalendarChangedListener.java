package com.necer.ncalendar.listener;

import org.joda.time.DateTime;

/** Stand-in for NCalendar 2.x's listener (not served): the selected day changed (tap, paging or setDate). */
public interface OnWeekCalendarChangedListener {
    void onWeekCalendarChanged(DateTime dateTime);
}
