package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;

/**
 * Stand-in for the Hyphenate 3.x chat SDK's client (the SDK is not served; there is no chat
 * server). init starts a fresh in-memory session (new chat and call managers, nobody signed in).
 * login succeeds for any non-empty user and password and makes that user the current one;
 * logout clears it; isConnected is true while someone is signed in. Callbacks run on the main
 * thread.
 */
public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private EMChatManager chatManager = new EMChatManager();
    private EMCallManager callManager = new EMCallManager();
    private volatile String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        chatManager = new EMChatManager();
        callManager = new EMCallManager();
        currentUser = null;
    }

    public void login(final String user, String password, final EMCallBack callBack) {
        final boolean valid = !TextUtils.isEmpty(user) && !TextUtils.isEmpty(password);
        if (valid) {
            currentUser = user;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (valid) {
                    callBack.onSuccess();
                } else {
                    callBack.onError(202, "invalid user name or password");
                }
            }
        });
    }

    public void logout(boolean unbindToken) {
        currentUser = null;
    }

    public void logout(boolean unbindToken, final EMCallBack callBack) {
        logout(unbindToken);
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess();
            }
        });
    }

    public boolean isConnected() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMCallManager callManager() {
        return callManager;
    }

    /**
     * Every callback of this stub runs on the main thread; the Hyphenate SDK calls them on its own
     * worker threads.
     */
    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
