/*
 * Holds a doctor title's id and display name, both as strings.
 */
package com.galnovik.doctor.bean;

/**
 * A doctor's title (New/occupation_list).
 */
public class OccupationBean {
    private String id;
    private String name;

    public String getId() { return id; }
    public String getName() { return name; }
}
