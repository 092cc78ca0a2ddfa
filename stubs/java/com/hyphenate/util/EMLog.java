package com.hyphenate.util;

import android.util.Log;

/**
 * Stand-in for the Hyphenate 3.x chat SDK's logger (the SDK is not served): writes to android.util.Log.
 */
public class EMLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
