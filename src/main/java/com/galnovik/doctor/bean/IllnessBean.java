/*
 * Holds a disease type's id and display name, both as strings.
 */
package com.galnovik.doctor.bean;

/**
 * A disease type (Public/illness).
 */
public class IllnessBean {
    private String id;
    private String name;

    public String getId() { return id; }
    public String getName() { return name; }
}
