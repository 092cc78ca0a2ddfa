/*
 * Carries an id and a username string, both set once by the constructor.
 */
package com.galnovik.doctor.eventbus;

public class EmergencyEvent {
    public String id;
    public String username;
    public EmergencyEvent(String id, String username) {
        this.id = id;
        this.username = username;
    }
}
