package com.necer.ncalendar.listener;

import org.joda.time.DateTime;

/** Stand-in for NCalendar 2.x's listener (not served): a day of the shown week was tapped. */
public interface OnClickWeekViewListener {
    void onClickCurrentWeek(DateTime dateTime);
}
