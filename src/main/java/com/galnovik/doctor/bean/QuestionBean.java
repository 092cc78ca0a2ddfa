package com.galnovik.doctor.bean;

/**
 * Question order list entry (User/question_list): the phone order fields plus type ("1" public).
 */
public class QuestionBean extends CallOrderBean {
    /**
     * Text; only "1" marks a public question.
     */
    private String type;

    public String getType() { return type; }
}
