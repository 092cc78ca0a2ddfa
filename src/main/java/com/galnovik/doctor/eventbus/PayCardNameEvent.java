/*
 * Carries a name and a type string, both public and set by the constructor.
 */
package com.galnovik.doctor.eventbus;

public class PayCardNameEvent {
    public String name;
    public String type;

    public PayCardNameEvent(String name, String type) {
        this.name = name;
        this.type = type;
    }
}
