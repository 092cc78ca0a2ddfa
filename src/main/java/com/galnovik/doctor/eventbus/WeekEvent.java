/*
 * Carries an id with stime and etime strings, kept as raw strings with no parsing or ordering
 * check.
 */
package com.galnovik.doctor.eventbus;

public class WeekEvent {
    public String id;
    public String stime;
    public String etime;

    public WeekEvent(String id, String stime, String etime) {
        this.id = id;
        this.stime = stime;
        this.etime = etime;
    }
}
