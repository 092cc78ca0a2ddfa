/*
 * Holds a report's fields (visit time, disease type, patient name, age, two proposal texts, a time
 * and a curative effect) as strings returned without conversion, on top of what ResponseBase
 * supplies.
 */
package com.galnovik.doctor.bean;

import com.galnovik.bttenlibrary.base.bean.ResponseBase;

public class OrderReportBean extends ResponseBase {


    private String visiting_time;
    private String disease_type;
    private String realname;
    private String age;
    /**
     * proposal and proposal_other are separate fields, and neither accessor combines them.
     */
    private String proposal;
    private String proposal_other;
    /**
     * time is a separate field from visiting_time; setting one leaves the other as it was.
     */
    private String time;
    private String curative_effect;

    public String getCurative_effect() {
        return curative_effect;
    }

    public void setCurative_effect(String curative_effect) {
        this.curative_effect = curative_effect;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setVisiting_time(String visiting_time) {
        this.visiting_time = visiting_time;
    }

    public void setDisease_type(String disease_type) {
        this.disease_type = disease_type;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setProposal(String proposal) {
        this.proposal = proposal;
    }

    public void setProposal_other(String proposal_other) {
        this.proposal_other = proposal_other;
    }

    public String getTime() {
        return time;
    }

    public String getVisiting_time() {
        return visiting_time;
    }

    public String getDisease_type() {
        return disease_type;
    }

    public String getRealname() {
        return realname;
    }

    public String getAge() {
        return age;
    }

    public String getProposal() {
        return proposal;
    }

    public String getProposal_other() {
        return proposal_other;
    }

}
