/*
 * A read-only doctor profile in which every field is a string. occupation is the raw code, not the
 * title that DoctorBean derives from the same codes, and money and phone_money stay as text for
 * the caller to format or parse.
 */
package com.galnovik.doctor.bean;

/**
 * Another doctor's profile (Doctor/detail); is_subscribe "1" means followed.
 */
public class DoctorInfoBean {
    private String uid;
    private String image;
    private String realname;
    private String occupation;
    private String department_name;
    private String hospital_name;
    private String money;
    private String phone_money;
    private String synopsis;
    private String is_subscribe;

    public String getUid() { return uid; }
    public String getImage() { return image; }
    public String getRealname() { return realname; }
    public String getOccupation() { return occupation; }
    public String getDepartment_name() { return department_name; }
    public String getHospital_name() { return hospital_name; }
    public String getMoney() { return money; }
    public String getPhone_money() { return phone_money; }
    public String getSynopsis() { return synopsis; }
    public String getIs_subscribe() { return is_subscribe; }
}
