package com.ldf.calendar.model;

import java.util.Calendar;

/**
 * Stand-in for SuperCalendar 1.5/1.6 (com.github.MagicMashRoom:SuperCalendar, not served): a day
 * (year, month 1-12, day); the no-arg constructor gives today; toString gives the unpadded
 * "yyyy-M-d" form the app uses as mark keys.
 */
public class CalendarDate {
    private final int year, month, day;

    public CalendarDate() {
        this(Calendar.getInstance());
    }

    public CalendarDate(Calendar c) {
        this(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    public CalendarDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** This date as a java.util.Calendar, months added (the day is clamped to the month's end). */
    public Calendar toCalendar(int addMonths) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.add(Calendar.MONTH, addMonths);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CalendarDate)) return false;
        CalendarDate d = (CalendarDate) o;
        return year == d.year && month == d.month && day == d.day;
    }

    @Override
    public int hashCode() {
        return (year * 13 + month) * 32 + day;
    }

    @Override
    public String toString() {
        return year + "-" + month + "-" + day;
    }
}
