/*
 * Wraps a single id string in a public field set by the constructor.
 */
package com.galnovik.doctor.eventbus;

public class OrderDelEvent {
    public String id;
    public OrderDelEvent(String id) {
        this.id = id;
    }
}
