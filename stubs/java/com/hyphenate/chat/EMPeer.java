package com.hyphenate.chat;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMCallStateChangeListener.CallError;
import com.hyphenate.chat.EMCallStateChangeListener.CallState;

import java.util.ArrayList;
import java.util.List;

/**
 * Not part of the SDK: the other side of the chat/call stand-in, for a test or the start to act
 * as the peer. It works on the session EMClient.init started.
 * <ul>
 * <li>Chat: build a message with {@link EMMessage#createReceiveMessage}, setFrom, addBody
 * (EMTextMessageBody, EMImageMessageBody, EMCmdMessageBody) and setAttribute, then
 * {@link #deliver} it; {@link #sent} lists what the app sent, {@link #conversation} the messages
 * with one user; {@link #setHandler} is called with each message the app sends.</li>
 * <li>Calls: {@link #incomingCall} rings the app; {@link #answer}, {@link #refuse}, {@link #hangUp},
 * {@link #noAnswer} or any {@link #callState} follow; {@link #callPeer} tells who the current
 * call is with (null once either side ended it).</li>
 * </ul>
 */
public final class EMPeer {
    public interface MessageHandler {
        void onMessage(EMMessage message);
    }

    private EMPeer() {
    }

    private static EMChatManager chat() {
        return EMClient.getInstance().chatManager();
    }

    private static EMCallManager call() {
        return EMClient.getInstance().callManager();
    }

    /** On the main thread: records the message with its sender and hands it to the listeners. */
    public static void deliver(final EMMessage message) {
        EMClient.post(new Runnable() {
            @Override
            public void run() {
                chat().conversation(message.getFrom()).add(message);
                List<EMMessage> messages = new ArrayList<>();
                messages.add(message);
                for (EMMessageListener listener : chat().listeners) {
                    if (message.getType() == EMMessage.Type.CMD) {
                        listener.onCmdMessageReceived(messages);
                    } else {
                        listener.onMessageReceived(messages);
                    }
                }
            }
        });
    }

    public static List<EMMessage> sent() {
        synchronized (chat().sent) {
            return new ArrayList<>(chat().sent);
        }
    }

    public static List<EMMessage> conversation(String user) {
        List<EMMessage> list = chat().conversation(user);
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    public static void setHandler(MessageHandler handler) {
        chat().peerHandler = handler;
    }

    /** The peer calls: sends the incoming-call broadcast with extras "from" and "type" = "video". */
    public static void incomingCall(Context context, String from) {
        call().peer = from;
        context.sendBroadcast(new Intent(EMCallManager.INCOMING_CALL_ACTION).setPackage(context.getPackageName())
                .putExtra("from", from).putExtra("type", "video"));
    }

    public static void answer() {
        callState(CallState.ACCEPTED, CallError.ERROR_NONE);
    }

    public static void refuse() {
        call().end(CallError.REJECTED);
    }

    public static void hangUp() {
        call().end(CallError.ERROR_NONE);
    }

    public static void noAnswer() {
        call().end(CallError.ERROR_NORESPONSE);
    }

    public static void callState(CallState state, CallError error) {
        call().changeState(state, error);
    }

    public static String callPeer() {
        return call().peer;
    }
}
