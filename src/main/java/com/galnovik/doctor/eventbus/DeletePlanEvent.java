/*
 * Pairs a position with an id string, both public and set by the constructor.
 */
package com.galnovik.doctor.eventbus;

public class DeletePlanEvent {
    public int pos;
    public String id;
    public DeletePlanEvent(int pos, String id) {
        this.pos = pos;
        this.id = id;
    }
}
