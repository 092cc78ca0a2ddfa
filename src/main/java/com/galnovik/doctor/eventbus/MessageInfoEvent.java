/*
 * Wraps a single content string in a public field set by the constructor.
 */
package com.galnovik.doctor.eventbus;

public class MessageInfoEvent {
    public String content;
    public MessageInfoEvent(String content) {
        this.content = content;
    }
}
