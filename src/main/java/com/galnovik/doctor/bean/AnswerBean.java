package com.galnovik.doctor.bean;

/**
 * One question-and-answer record of a patient (Member/answer_list); type 1 is public.
 */
public class AnswerBean {
    private String id;
    private String question;
    private String question_time;
    /**
     * Unlike the order detail's string type, this is an int; 1 means public.
     */
    private int type;

    public String getId() { return id; }
    public String getQuestion() { return question; }
    public String getQuestion_time() { return question_time; }
    public int getType() { return type; }
}
