package com.hyphenate.chat;

/**
 * Stand-in for the Hyphenate 3.x chat SDK's call state listener (the SDK is not served). The
 * stand-in's EMCallManager calls it on the main thread.
 */
public interface EMCallStateChangeListener {
    enum CallState {
        CONNECTING, CONNECTED, ACCEPTED, DISCONNECTED, NETWORK_DISCONNECTED, NETWORK_NORMAL, NETWORK_UNSTABLE, VIDEO_PAUSE
    }

    enum CallError {
        ERROR_NONE, REJECTED, ERROR_TRANSPORT, ERROR_UNAVAILABLE, ERROR_BUSY, ERROR_NORESPONSE, ERROR_NO_DATA,
        ERROR_LOCAL_SDK_VERSION_OUTDATED, ERROR_REMOTE_SDK_VERSION_OUTDATED
    }

    void onCallStateChanged(CallState callState, CallError error);
}
