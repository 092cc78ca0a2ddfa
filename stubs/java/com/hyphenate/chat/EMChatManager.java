package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Hyphenate 3.x chat SDK's chat manager (the SDK is not served; there is no
 * server). sendMessage records the message in memory, in the list of all sent messages and in the
 * conversation with its receiver, marks it sent, and on the main thread calls its status callback's
 * onSuccess and then hands it to the peer handler. The peer side is {@link EMPeer}.
 */
public class EMChatManager {
    final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    final List<EMMessage> sent = Collections.synchronizedList(new ArrayList<EMMessage>());
    final Map<String, List<EMMessage>> conversations = new HashMap<>();
    EMPeer.MessageHandler peerHandler;

    public void sendMessage(final EMMessage message) {
        // Marked SUCCESS at once; the SDK sends in the background and can end in FAIL.
        message.status = EMMessage.Status.SUCCESS;
        sent.add(message);
        conversation(message.getTo()).add(message);
        EMClient.post(new Runnable() {
            @Override
            public void run() {
                if (message.callback != null) {
                    message.callback.onSuccess();
                }
                if (peerHandler != null) {
                    peerHandler.onMessage(message);
                }
            }
        });
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    synchronized List<EMMessage> conversation(String user) {
        List<EMMessage> list = conversations.get(user);
        if (list == null) {
            list = Collections.synchronizedList(new ArrayList<EMMessage>());
            conversations.put(user, list);
        }
        return list;
    }
}
