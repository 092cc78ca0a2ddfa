package com.galnovik.bttenlibrary.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Date and time conversions between server strings, dates and display text. */
public class DateUtils {

    /**
     * Indexed by DAY_OF_WEEK - 1: Sunday is 1, so it sits at 0.
     */
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String DateToStr(Date date, String format) {
        // A new formatter on every call; SimpleDateFormat instances are not thread-safe, so none
        // is shared.
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /** The date that the text gives in the format, or null when it is missing or does not parse. */
    public static Date StrToDate(String str, String format) {
        if (str == null) {
            return null;
        }
        try {
            // parse reads from the start and ignores trailing text, which StrToStr relies on to
            // drop the time part.
            return new SimpleDateFormat(format, Locale.getDefault()).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The date's text in the format (for picked times such as "HH:mm"). */
    public static String StrToTime(Date date, String format) {
        return DateToStr(date, format);
    }

    /** The date part "yyyy-MM-dd" of a server time such as "2020-01-01 09:30:00"; null stays null. */
    public static String StrToStr(String str) {
        Date date = StrToDate(str, "yyyy-MM-dd");
        // Text that does not parse is returned unchanged.
        return date == null ? str : DateToStr(date, "yyyy-MM-dd");
    }

    /** A Unix time in seconds as "yyyy-MM-dd HH:mm". */
    public static String getStrTime(String seconds) {
        // Seconds to milliseconds: "90" gives 90000 ms. Text that is not a number throws
        // NumberFormatException. Uses the default time zone.
        return DateToStr(new Date(Long.parseLong(seconds) * 1000L), "yyyy-MM-dd HH:mm");
    }

    /** The date moved on by the given number of minutes. */
    public static Date addInterval(Date date, int minutes) {
        // 60000L makes the product a long, so large minute counts do not overflow int.
        return new Date(date.getTime() + minutes * 60000L);
    }

    /** Milliseconds from start to end, both in the format; negative when end is earlier. */
    public static long dateDiff(String start, String end, String format) {
        // Both must parse; a null from StrToDate throws NullPointerException.
        return StrToDate(end, format).getTime() - StrToDate(start, format).getTime();
    }

    /** Milliseconds as "HH:mm:ss" (hours may pass 24). */
    public static String formatTime(long ms) {
        long s = ms / 1000;
        // Leftover milliseconds are dropped: 3725000 ms is 3725 s, which gives "01:02:05".
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /** Milliseconds as "mm:ss" (minutes may pass 60). */
    public static String formatTimes(long ms) {
        long s = ms / 1000;
        // 125000 ms gives "02:05".
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    /** Minutes since midnight of a time such as "09:30" or "09:30:00". */
    public static int getStringToMin(String time) {
        String[] parts = time.split(":");
        // Seconds are ignored: "09:30:45" gives 570. Text with fewer than two parts throws.
        return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
    }

    /** Whole minutes from start to end, both "HH:mm", as text (e.g. "45"). */
    public static String getTimeDifference(String start, String end) {
        // "09:00" to "09:45" gives "45"; an earlier end gives a negative number, truncated toward
        // zero.
        return String.valueOf(dateDiff(start, end, "HH:mm") / 60000L);
    }

    /** Number of days in the month of a "yyyy-M-d" date. */
    public static int getMonthDays(String date) {
        Calendar calendar = Calendar.getInstance();
        // The date must parse, or setTime fails on null. Month and day may have one or two digits.
        calendar.setTime(StrToDate(date, "yyyy-M-d"));
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Weekday of a "yyyy-M-d" date, "周日" to "周六". */
    public static String getWeek(String date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(StrToDate(date, "yyyy-M-d"));
        // DAY_OF_WEEK runs from 1 (Sunday) to 7.
        return WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** True when the range is wrong: start is not before end (both in the format). */
    public static boolean isDateError(String start, String end, String format) {
        // Equal start and end count as an error. Both must parse.
        return !StrToDate(start, format).before(StrToDate(end, format));
    }

    /**
     * True when time lies in the range from start (included) to end (excluded), all in the format;
     * false when any of them is missing or does not parse.
     */
    public static boolean isDateError(String time, String start, String end, String format) {
        Date t = StrToDate(time, format);
        Date s = StrToDate(start, format);
        Date e = StrToDate(end, format);
        return t != null && s != null && e != null && !t.before(s) && t.before(e);
    }
}
