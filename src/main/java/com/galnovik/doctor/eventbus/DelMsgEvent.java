/*
 * Pairs a list position with an id string, both in public fields.
 */
package com.galnovik.doctor.eventbus;

public class DelMsgEvent {
    public int pos;
    public String id;
    public DelMsgEvent(int pos,String id) {
        this.pos = pos;
        this.id = id;
    }
}
