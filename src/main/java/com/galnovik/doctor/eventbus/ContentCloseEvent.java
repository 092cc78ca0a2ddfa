/*
 * Carries one position as an Event, readable only through getPos because the field is private.
 */
package com.galnovik.doctor.eventbus;

public class ContentCloseEvent implements Event {

    private int pos;

    public ContentCloseEvent(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
