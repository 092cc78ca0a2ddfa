/*
 * One statistics row for a consultation: time, patient name, sex, age, disease and type_name, with
 * two getters that add display defaults.
 */
package com.galnovik.doctor.bean;

import com.galnovik.bttenlibrary.util.VerificationUtil;

public class StatisticBean {
    private String application_time;
    private String realname;
    private String sex;
    private String age;
    private String disease_type;
    private String type_name;//问诊类型

    public String getApplication_time() {
        return application_time;
    }

    public void setApplication_time(String application_time) {
        this.application_time = application_time;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getSex() {
        return sex;
    }

    /**
     * Reads through getSex. A validated "0" yields male, any other validated value yields female,
     * and a rejected value yields an empty string. getSex itself still returns the raw code.
     */
    public String getStringSex() {

        if (VerificationUtil.validator(getSex())) {
            if (getSex().equals("0"))
                return "男";
            return "女";
        }
        return "";
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * Returns the stored disease only when VerificationUtil.validator accepts it; otherwise it
     * returns the placeholder 暂无 (none yet), the same fallback as
     * PatientBean.getLatest_visit_time.
     */
    public String getDisease_type() {


        if (VerificationUtil.validator(disease_type)) {
            return disease_type;
        }

        return "暂无";
    }

    public void setDisease_type(String disease_type) {
        this.disease_type = disease_type;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
