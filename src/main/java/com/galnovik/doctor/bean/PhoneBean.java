/*
 * Holds one phone consultation: its id, the question text and when it was asked, all as strings.
 */
package com.galnovik.doctor.bean;

/**
 * A patient's phone consultation entry (Member/phone_list).
 */
public class PhoneBean {
    private String id;
    private String question;
    private String question_time;

    public String getId() { return id; }
    public String getQuestion() { return question; }
    public String getQuestion_time() { return question_time; }
}
