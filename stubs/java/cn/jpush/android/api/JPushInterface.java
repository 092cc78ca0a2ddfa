package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for JPush 3.x's entry point (the JPush SDK and its push service are not served). It
 * keeps whether push is stopped; setAlias always succeeds (code 0, on the main thread). The push
 * server's side is {@link #deliverMessage}: a test or the start hands in a custom message, which
 * is broadcast as {@link #ACTION_MESSAGE_RECEIVED} to the app's own receiver, unless push is stopped.
 */
public final class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static boolean debug;
    private static volatile boolean stopped;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void init(Context context) {
        stopped = false;
        if (debug) {
            Log.d("JPush", "init " + context.getPackageName());
        }
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void setAlias(Context context, final String alias, final TagAliasCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(0, alias, null);
            }
        });
    }

    /** Not part of JPush: delivers a custom message (message text, extras JSON) to the app's receiver. */
    public static void deliverMessage(Context context, String message, String extras) {
        if (!stopped) {
            context.sendBroadcast(new Intent(ACTION_MESSAGE_RECEIVED).setPackage(context.getPackageName())
                    .putExtra(EXTRA_MESSAGE, message).putExtra(EXTRA_EXTRA, extras));
        }
    }
}
