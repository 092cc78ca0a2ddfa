package com.galnovik.doctor.bean;

/**
 * A hospital campus where the doctor sees outpatients (OutpatientPlan/getHospitalYard).
 */
public class HospitalsYardBean {
    /**
     * Only name is read; Gson ignores any other field in the reply.
     */
    private String name;

    public String getName() { return name; }
}
