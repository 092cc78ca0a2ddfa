/*
 * Wraps a single type string in a public field set by the constructor.
 */
package com.galnovik.doctor.eventbus;

public class EditCallEvent {
    public String type;
    public EditCallEvent(String type) {
        this.type = type;
    }
}
