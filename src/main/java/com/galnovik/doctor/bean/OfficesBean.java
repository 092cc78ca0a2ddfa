package com.galnovik.doctor.bean;

/**
 * A hospital department (Public/offices, New/office_list).
 */
public class OfficesBean {
    /**
     * Id and name are kept as text; compare ids with equals.
     */
    private String id;
    private String name;

    public String getId() { return id; }
    public String getName() { return name; }
}
