/*
 * Holds one region name, such as the province in the sample, with a plain getter and setter.
 */
package com.galnovik.doctor.bean;

/**
 * 省市区
 */

public class ProvinceBean {


    /**
     * region_name : 四川省
     */


    private String region_name;

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }


}
