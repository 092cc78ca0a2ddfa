package com.ldf.calendar;

import java.util.HashMap;

/** Stand-in for SuperCalendar 1.5/1.6's Utils (not served): holds the marks set through CalendarViewAdapter.setMarkData, keyed by CalendarDate.toString(). */
public class Utils {
    private static HashMap<String, String> markData = new HashMap<>();

    public static void setMarkData(HashMap<String, String> data) {
        markData = data;
    }

    public static HashMap<String, String> loadMarkData() {
        return markData;
    }
}
