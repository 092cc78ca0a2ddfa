package com.hyphenate;

/**
 * Stand-in for the Hyphenate 3.x chat SDK's result callback (the SDK is not served). The stand-in
 * calls it on the main thread.
 */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
