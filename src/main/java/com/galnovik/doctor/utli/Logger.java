/*
 * Wraps android.util.Log at five levels, each gated by the LOG_ENABLE switch.
 */
package com.galnovik.doctor.utli;

import android.util.Log;

public class Logger {

    /**
     * Because this is a static final constant, setting it to false lets the compiler drop every
     * Log call inside the if blocks.
     */
    private final static boolean LOG_ENABLE = true;

    public static void i(String tag, String msg) {
        if (LOG_ENABLE)
            Log.i(tag, msg);
    }

    public static void v(String tag, String msg) {
        if (LOG_ENABLE)
            Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (LOG_ENABLE)
            Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (LOG_ENABLE)
            Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (LOG_ENABLE)
            Log.e(tag, msg);
    }
}
