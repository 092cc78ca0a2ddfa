/*
 * Wraps a single id string in a public field set by the constructor.
 */
package com.galnovik.doctor.eventbus;

public class MomentEvent {
    public String id;
    public MomentEvent(String id) {
        this.id = id;
    }
}
