package com.galnovik.doctor.utli;

/**
 * String check used when showing push message extras.
 */
public class ExampleUtil {
    /** True for null, "" or text that is only blanks. */
    public static boolean isEmpty(String s) {
        // trim strips all characters up to space, so tabs and newlines count as blank too.
        return s == null || s.trim().length() == 0;
    }
}
