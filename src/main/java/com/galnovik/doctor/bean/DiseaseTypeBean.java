/*
 * Holds a single disease type string with a getter and setter.
 */
package com.galnovik.doctor.bean;

public class DiseaseTypeBean{

    private String disease_type;

    public String getDisease_type() {
        return disease_type;
    }

    public void setDisease_type(String disease_type) {
        this.disease_type = disease_type;
    }
}
