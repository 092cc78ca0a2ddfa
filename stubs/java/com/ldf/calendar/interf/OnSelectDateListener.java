package com.ldf.calendar.interf;

import com.ldf.calendar.model.CalendarDate;

/** Stand-in for SuperCalendar 1.5/1.6's tap listener (not served); offset is -1 or 1 for a day of the previous or next month. */
public interface OnSelectDateListener {
    void onSelectDate(CalendarDate date);

    void onSelectOtherMonth(int offset);
}
