package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Hyphenate 3.x chat SDK's message (the SDK is not served): type, one body,
 * sender, receiver, attributes and a status callback. Messages the app sends come from
 * createSendMessage/createTxtSendMessage/createImageSendMessage (sender: the signed-in user); a
 * test builds the peer's messages with createReceiveMessage, setFrom, addBody and setAttribute,
 * then hands them to {@link EMPeer#deliver}.
 */
public class EMMessage {
    public enum Type { TXT, IMAGE, CMD }

    /** CREATE until EMChatManager.sendMessage has recorded the message, then SUCCESS. */
    public enum Status { CREATE, SUCCESS }

    private final Type type;
    private final String msgId = UUID.randomUUID().toString();
    private final Map<String, Object> attributes = new HashMap<>();
    private EMMessageBody body;
    private String from;
    private String to;
    Status status = Status.CREATE;
    EMCallBack callback;

    private EMMessage(Type type, String from, String to) {
        this.type = type;
        this.from = from;
        this.to = to;
    }

    public static EMMessage createSendMessage(Type type) {
        return new EMMessage(type, EMClient.getInstance().getCurrentUser(), null);
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        EMMessage message = createSendMessage(Type.TXT);
        message.addBody(new EMTextMessageBody(content));
        message.setTo(to);
        return message;
    }

    public static EMMessage createImageSendMessage(String imagePath, boolean sendOriginalImage, String to) {
        EMMessage message = createSendMessage(Type.IMAGE);
        message.addBody(new EMImageMessageBody(new File(imagePath)));
        message.setTo(to);
        return message;
    }

    public static EMMessage createReceiveMessage(Type type) {
        return new EMMessage(type, null, EMClient.getInstance().getCurrentUser());
    }

    public Type getType() {
        return type;
    }

    public String getMsgId() {
        return msgId;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public Status status() {
        return status;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.callback = callback;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, boolean value) {
        attributes.put(key, value);
    }

    /** The attribute when it was set as a String, otherwise def. */
    public String getStringAttribute(String key, String def) {
        Object value = attributes.get(key);
        return value instanceof String ? (String) value : def;
    }
}
