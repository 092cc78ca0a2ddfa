/*
 * Patient summary row holding server fields, with two getters that reshape values for display.
 */
package com.galnovik.doctor.bean;

import com.galnovik.bttenlibrary.util.VerificationUtil;

public class PatientBean {
    private String uid;
    private String image;
    private String realname;
    private String age;
    private String disease_type;
    private String latest_visit_time;
    private int patient_status;
    private String ease_name;

    public String getEase_name() {
        return ease_name;
    }

    public void setEase_name(String ease_name) {
        this.ease_name = ease_name;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setDisease_type(String disease_type) {
        this.disease_type = disease_type;
    }

    public void setLatest_visit_time(String latest_visit_time) {
        this.latest_visit_time = latest_visit_time;
    }

    public void setPatient_status(int patient_status) {
        this.patient_status = patient_status;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Prepends a fixed server address to the stored image value, so setImage must receive the bare
     * relative path; passing a full address would double the prefix.
     */
    public String getImage() {
        return "http://www.doctor-portal.example/xyzl" + image;
    }

    public String getRealname() {
        return realname;
    }

    public String getAge() {
        return age;
    }

    public String getDisease_type() {
        return disease_type;
    }

    /**
     * Returns the stored time only when VerificationUtil.validator accepts it and it is not the
     * string "0". In every other case the result is the placeholder 暂无 (none yet); for example "0"
     * gives 暂无.
     */
    public String getLatest_visit_time() {

        if (VerificationUtil.validator(latest_visit_time))
            if (!latest_visit_time.equals("0"))
                return latest_visit_time;

        return "暂无";
    }

    public int getPatient_status() {
        return patient_status;
    }
}
