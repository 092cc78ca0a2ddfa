/*
 * Logs at error level under the fixed tag or the caller's own; objects print through
 * String.valueOf.
 */
package com.galnovik.bttenlibrary.util;

import android.util.Log;

/** Error-level logging. */
public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
