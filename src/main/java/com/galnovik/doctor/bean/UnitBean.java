package com.galnovik.doctor.bean;

/**
 * A unit-conversion category shown in the tools list.
 */
public class UnitBean {
    /**
     * Only a display label; no conversion factors are kept here.
     */
    private String company;

    public UnitBean(String company) {
        this.company = company;
    }

    public String getCompany() { return company; }
}
