/*
 * Keeps the shared state of the video call screen; handler, timeoutHangup and onBackPressed all
 * end a call through the same message 4. Nothing here sets soundPool, outgoing or username, so a
 * subclass must fill them before ringing or sending message 0. onDestroy cancels a pending timeout
 * and frees the sound pool.
 */
package com.galnovik.doctor.ui.call;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;

import com.galnovik.doctor.R;
import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;

/**
 * Base of the video call screen: the call's state, the ring-back sound and the call control
 * handler. handler message 0 starts the call with username (answers it when it came in), 4 ends
 * it; timeoutHangup ends an unanswered call.
 */
public class CallActivity extends AppCompatActivity {

    public enum CallingState {
        NORMAL, BEREFUSED, OFFLINE, BUSY, NO_RESPONSE, VERSION_NOT_SAME, REFUSED, UNANSWERED, CANCELLED
    }

    protected EMCallStateChangeListener callStateListener;
    /**
     * Starts as CANCELLED, so a call that ends before any state change is recorded through the
     * cancelled text.
     */
    protected CallingState callingState = CallingState.CANCELLED;
    protected SoundPool soundPool;
    /**
     * -1 until a ring stream is stored. SoundPool.play itself returns 0, not -1, when it fails.
     */
    protected int streamID = -1;
    protected int outgoing;
    protected boolean isInComingCall;
    protected boolean isAnswered;
    protected boolean isRefused;
    protected String msgid;
    protected String orderid;
    protected String username;
    protected String callDruationText;

    /**
     * Built with the no-argument constructor while the activity is created on the main thread, so
     * it uses the main looper and handles messages one at a time, in order.
     */
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                if (msg.what == 0) {
                    if (isInComingCall) {
                        // isAnswered is set only after answerCall returns; if the call throws, the
                        // flag stays false.
                        EMClient.getInstance().callManager().answerCall();
                        isAnswered = true;
                    } else {
                        EMClient.getInstance().callManager().makeVideoCall(username);
                    }
                } else if (msg.what == 4) {
                    EMClient.getInstance().callManager().endCall();
                }
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Posting this with a delay on handler hangs up once the delay passes; onDestroy removes it so
     * it cannot fire afterwards.
     */
    protected Runnable timeoutHangup = new Runnable() {
        @Override
        public void run() {
            handler.sendEmptyMessage(4);
        }
    };

    /** Routes the call audio to the loudspeaker. */
    protected void openSpeakerOn() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setSpeakerphoneOn(true);
    }

    /** Plays the outgoing ring in a loop on the speaker; returns its stream id. */
    protected int playMakeCallSounds() {
        openSpeakerOn();
        // Plays at volume 0.3 on each side with priority 1, loop -1 for endless repeat and rate
        // 1.0. Throws NullPointerException if soundPool is not yet set.
        return soundPool.play(outgoing, 0.3f, 0.3f, 1, -1, 1);
    }

    /**
     * The call's outcome as a text record for the conversation with username. The chat stand-in
     * has no local message store (EMChatManager.saveMessage), so the record is built but not kept.
     */
    protected void saveCallRecord() {
        String text;
        switch (callingState) {
            case NORMAL:
                // callDruationText is appended as is, so a null shows as the word "null" after the
                // label.
                text = "通话时长 " + callDruationText;
                break;
            case REFUSED:
                text = getString(R.string.Refused);
                break;
            case BEREFUSED:
                text = getString(R.string.The_other_party_refused_to_accept);
                break;
            case OFFLINE:
                text = getString(R.string.The_other_party_is_not_online);
                break;
            case BUSY:
                text = getString(R.string.The_other_is_on_the_phone_please);
                break;
            case NO_RESPONSE:
                text = getString(R.string.The_other_party_did_not_answer);
                break;
            case VERSION_NOT_SAME:
                text = getString(R.string.call_version_inconsistent);
                break;
            case UNANSWERED:
                text = getString(R.string.did_not_answer);
                break;
            default:
                text = getString(R.string.Has_been_cancelled);
                break;
        }
        EMMessage message;
        // An incoming call is recorded as a message received from username, and an outgoing call
        // as one sent to username.
        if (isInComingCall) {
            message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
            message.setFrom(username);
        } else {
            message = EMMessage.createSendMessage(EMMessage.Type.TXT);
            message.setTo(username);
        }
        message.addBody(new EMTextMessageBody(text));
        message.setAttribute("is_video_call", true);
    }

    @Override
    public void onBackPressed() {
        // sendEmptyMessage only queues the hang-up, which the handler runs after this method
        // returns. So saveCallRecord reads callingState as it stands before the call ends.
        handler.sendEmptyMessage(4);
        saveCallRecord();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Removes only the pending timeout runnable; a looping ring stream stops only when the
        // pool is released below.
        handler.removeCallbacks(timeoutHangup);
        if (soundPool != null) {
            soundPool.release();
        }
        super.onDestroy();
    }
}
