/*
 * Holds a hospital's id and display name, both as strings.
 */
package com.galnovik.doctor.bean;

/**
 * A hospital (Public/hospitals, New/hospital_list).
 */
public class HospitalsBean {
    private String id;
    private String name;

    public String getId() { return id; }
    public String getName() { return name; }
}
