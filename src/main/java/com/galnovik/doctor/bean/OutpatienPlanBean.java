/*
 * Holds one schedule entry (id, week, daytime, place, daytime type and type) as plain strings.
 * Every getter returns its field unchanged, and this class maps none of these codes to labels.
 */
package com.galnovik.doctor.bean;

public class OutpatienPlanBean {

    private String id;
    private String week;
    private String daytime;
    private String place;
    /**
     * daytime_type is a separate field from daytime, and neither setter touches the other.
     */
    private String daytime_type;
    private String type;

    public void setId(String id) {
        this.id = id;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setDaytime(String daytime) {
        this.daytime = daytime;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setDaytime_type(String daytime_type) {
        this.daytime_type = daytime_type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getWeek() {
        return week;
    }

    public String getDaytime() {
        return daytime;
    }

    public String getPlace() {
        return place;
    }

    public String getDaytime_type() {
        return daytime_type;
    }

    public String getType() {
        return type;
    }
}
