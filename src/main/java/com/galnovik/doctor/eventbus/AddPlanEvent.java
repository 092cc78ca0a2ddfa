/*
 * Holds a week and a daytime string, both set once by the constructor and read through public
 * fields.
 */
package com.galnovik.doctor.eventbus;

public class AddPlanEvent {

    public String week;
    public String daytime;
    public AddPlanEvent(String week, String daytime) {
        this.week = week;
        this.daytime = daytime;
    }
}
