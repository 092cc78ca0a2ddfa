package com.hyphenate.chat;

import android.hardware.Camera;

import com.hyphenate.chat.EMCallStateChangeListener.CallError;
import com.hyphenate.chat.EMCallStateChangeListener.CallState;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.media.EMCallSurfaceView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Hyphenate 3.x chat SDK's audio/video call manager (the SDK is not served; no
 * media flows, the surfaces stay empty). It keeps who the current call is with and reports each
 * change of state to the listeners on the main thread:
 * makeVideoCall: CONNECTING, then CONNECTED (ringing at the peer); answerCall: ACCEPTED;
 * rejectCall/endCall: DISCONNECTED with ERROR_NONE. The peer's side (an incoming call; the peer
 * answering, refusing, hanging up, not answering) is driven through {@link EMPeer}.
 */
public class EMCallManager {
    /** Sent with extras "from" (the caller) and "type" ("video") when a call comes in. */
    public static final String INCOMING_CALL_ACTION = "com.hyphenate.chat.INCOMING_CALL";

    public interface EMCameraDataProcessor {
        void onProcessData(byte[] data, Camera camera, int width, int height, int rotateAngle);
    }

    final List<EMCallStateChangeListener> listeners = new CopyOnWriteArrayList<>();
    private final EMVideoCallHelper videoCallHelper = new EMVideoCallHelper();
    /** The other side of the current call; null when there is none. */
    String peer;

    public String getIncomingCallBroadcastAction() {
        return INCOMING_CALL_ACTION;
    }

    public void makeVideoCall(String to) throws HyphenateException {
        peer = to;
        changeState(CallState.CONNECTING, CallError.ERROR_NONE);
        changeState(CallState.CONNECTED, CallError.ERROR_NONE);
    }

    public void answerCall() throws HyphenateException {
        if (peer != null) {
            changeState(CallState.ACCEPTED, CallError.ERROR_NONE);
        }
    }

    public void rejectCall() throws HyphenateException {
        end(CallError.ERROR_NONE);
    }

    public void endCall() throws HyphenateException {
        end(CallError.ERROR_NONE);
    }

    /**
     * Ignored here; the SDK renders local and remote video into these views.
     */
    public void setSurfaceView(EMCallSurfaceView local, EMCallSurfaceView opposite) {
    }

    public EMVideoCallHelper getVideoCallHelper() {
        return videoCallHelper;
    }

    /**
     * Ignored here; the SDK hands each camera frame to the processor.
     */
    public void setCameraDataProcessor(EMCameraDataProcessor processor) {
    }

    public void pauseVideoTransfer() throws HyphenateException {
    }

    public void resumeVideoTransfer() throws HyphenateException {
    }

    public void addCallStateChangeListener(EMCallStateChangeListener listener) {
        listeners.add(listener);
    }

    public void removeCallStateChangeListener(EMCallStateChangeListener listener) {
        listeners.remove(listener);
    }

    void end(CallError error) {
        if (peer != null) {
            peer = null;
            changeState(CallState.DISCONNECTED, error);
        }
    }

    void changeState(final CallState state, final CallError error) {
        EMClient.post(new Runnable() {
            @Override
            public void run() {
                for (EMCallStateChangeListener listener : listeners) {
                    listener.onCallStateChanged(state, error);
                }
            }
        });
    }
}
