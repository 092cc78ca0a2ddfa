/*
 * Wraps a single int position in a public field set by the constructor.
 */
package com.galnovik.doctor.eventbus;

public class JumpMsgEvent {
    public int pos;
    public JumpMsgEvent(int pos) {
        this.pos = pos;
    }
}
