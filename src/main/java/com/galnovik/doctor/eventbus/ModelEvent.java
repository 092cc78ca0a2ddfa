/*
 * Pairs an id with an int type, whose named values are ADD as 1 and DEL as 2.
 */
package com.galnovik.doctor.eventbus;

public class ModelEvent {
    public int type;
    public String id;
    public static int ADD = 1;
    public static int DEL = 2;
    public ModelEvent(int type, String id) {
        this.type = type;
        this.id = id;
    }
}
