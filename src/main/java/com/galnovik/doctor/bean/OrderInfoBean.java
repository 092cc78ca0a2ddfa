/*
 * Holds one row of an order list. Id, status, money, times, patient name, age and disease type are
 * strings, and sex and type are ints. getStringSex turns the sex code into a Chinese label.
 */
package com.galnovik.doctor.bean;

public class OrderInfoBean {
    private String id;
    /**
     * status is returned raw; this class has no mapping from it to a label.
     */
    private String status;
    private String money;
    private String start_time;
    private String cancel_status;
    private String useful_date;
    private String realname;
    /**
     * Primitive int, so a missing sex reads 0, which getStringSex shows as male.
     */
    private int sex;
    private String age;
    private String disease_type;
    private String application_time;
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getApplication_time() {
        return application_time;
    }

    public void setApplication_time(String application_time) {
        this.application_time = application_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setCancel_status(String cancel_status) {
        this.cancel_status = cancel_status;
    }

    public void setUseful_date(String useful_date) {
        this.useful_date = useful_date;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setDisease_type(String disease_type) {
        this.disease_type = disease_type;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getMoney() {
        return money;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getCancel_status() {
        return cancel_status;
    }

    public String getUseful_date() {
        return useful_date;
    }

    public String getRealname() {
        return realname;
    }

    public int getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getDisease_type() {
        return disease_type;
    }

    /**
     * Only 0 gives the male label; every other int, including negatives, gives the female label.
     * InpatientDiagnosisBean.getSex applies the same rule to the string "0".
     */
    public String getStringSex() {
        if (getSex() == 0)
            return "男";
        else return "女";
    }
}
