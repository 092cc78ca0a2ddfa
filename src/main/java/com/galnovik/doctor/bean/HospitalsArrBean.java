/*
 * Pairs a province name with its hospitals for a two-level picker.
 */
package com.galnovik.doctor.bean;

import java.util.List;

/**
 * A province with its hospitals (Public/hospitalsArr).
 */
public class HospitalsArrBean {
    private String province;
    private List<HospitalBean> hospital;

    public String getProvince() { return province; }
    public List<HospitalBean> getHospital() { return hospital; }

    /**
     * Adds nothing, so each hospital carries only an id and a name.
     */
    public static class HospitalBean extends HospitalsBean {
    }
}
