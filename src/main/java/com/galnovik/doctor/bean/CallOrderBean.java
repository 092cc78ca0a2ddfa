package com.galnovik.doctor.bean;

/**
 * Phone or video order list entry (User/phone_list). Sex "0" and the status codes are strings.
 */
public class CallOrderBean {
    private String id;
    private String realname;
    /**
     * Codes arrive as strings, so compare sex and status with equals, e.g. "0".equals(sex).
     */
    private String sex;
    private String age;
    /**
     * Money and age stay strings as sent; parse them before doing arithmetic.
     */
    private String money;
    private String start_time;
    private String status;

    public String getId() { return id; }
    public String getRealname() { return realname; }
    public String getSex() { return sex; }
    public String getAge() { return age; }
    public String getMoney() { return money; }
    public String getStart_time() { return start_time; }
    public String getStatus() { return status; }
}
