package com.ldf.calendar.component;

/**
 * Stand-in for SuperCalendar 1.5/1.6's calendar options (not served): only the month calendar with
 * weeks starting on Sunday, the one the app uses.
 */
public class CalendarAttr {
    public enum CalendarType {MONTH}

    public enum WeekArrayType {Sunday}
}
