/*
 * Holds one bill entry as plain string fields (id, type name, amount, update time and remark) that
 * every getter returns unchanged. money stays text, so a caller that needs to calculate with it
 * must parse it first.
 */
package com.galnovik.doctor.bean;

public class MyBillsInfoBan {
    private String id;
    private String type_name;
    private String money;
    private String updatetime;
    private String remark;


    public void setId(String id) {
        this.id = id;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getId() {
        return id;
    }

    public String getType_name() {
        return type_name;
    }

    public String getMoney() {
        return money;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public String getRemark() {
        return remark;
    }
}
