/*
 * Wraps a single nickname string in a public field set by the constructor.
 */
package com.galnovik.doctor.eventbus;

public class WxCallEvent {
    public String nickname;
    public WxCallEvent(String nickname) {
        this.nickname = nickname;
    }
}
