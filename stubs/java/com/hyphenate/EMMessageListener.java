package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * Stand-in for the Hyphenate 3.x chat SDK's message listener (the SDK is not served). The
 * stand-in calls onMessageReceived (text, image) and onCmdMessageReceived (cmd) on the main thread
 * when {@link com.hyphenate.chat.EMPeer#deliver} hands in a message; the other methods are never called.
 */
public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    void onCmdMessageReceived(List<EMMessage> messages);

    void onMessageRead(List<EMMessage> messages);

    void onMessageDelivered(List<EMMessage> messages);

    void onMessageRecalled(List<EMMessage> messages);

    void onMessageChanged(EMMessage message, Object change);
}
