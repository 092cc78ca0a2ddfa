package com.ldf.calendar.component;

/** Stand-in for SuperCalendar 1.5/1.6's day-cell state (not served). */
public enum State {
    SELECT, CURRENT_MONTH, PAST_MONTH, NEXT_MONTH
}
