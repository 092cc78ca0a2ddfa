/*
 * Describes one subscription entry with string fields returned as stored, plus an isSubscribe flag
 * that callers can read and change.
 */
package com.galnovik.doctor.bean;

/**
 * 我的订阅bean
 */
public class MySubscribeBean {


    /**
     * Defaults to 1, so an object made through the default constructor counts as subscribed until
     * set otherwise. This includes one filled by a deserializer whose JSON lacks this key.
     */
    private int isSubscribe = 1;
    private String circle_id;
    private String uid;
    private String realname;
    private String image;
    private String department_id;
    private String occupation;
    private String department_name;

    public int getIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public String getCircle_id() {
        return circle_id;
    }

    public void setCircle_id(String circle_id) {
        this.circle_id = circle_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    /**
     * Returns image exactly as stored, with no host prefix added, unlike getImage in
     * InpatientDiagnosisBean and OrderDetailsBean.
     */
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(String department_id) {
        this.department_id = department_id;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }
}
