/*
 * One object carries both the response outcome and the visit fields, so the caller checks the
 * status on the same instance it reads the visit from. All values, times included, are strings.
 */
package com.galnovik.doctor.bean;

import com.galnovik.bttenlibrary.base.bean.ResponseBase;

/**
 * Visit data for writing a report (MedicalOrder/getMedicalReport); fields sit next to status/info.
 */
public class DoctorReportBean extends ResponseBase {
    private String mid;
    private String realname;
    private String age;
    private String disease_type;
    private String application_time;
    private String start_time;
    private String end_time;

    public String getMid() { return mid; }
    public String getRealname() { return realname; }
    public String getAge() { return age; }
    public String getDisease_type() { return disease_type; }
    public String getApplication_time() { return application_time; }
    public String getStart_time() { return start_time; }
    public String getEnd_time() { return end_time; }
}
