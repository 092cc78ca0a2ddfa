package com.galnovik.doctor.bean;

/**
 * One preset cancel reason (Public/cancelReasons).
 */
public class CancelTextBean {
    /**
     * A reason is its text alone; there is no id to send back.
     */
    private String content;

    public String getContent() { return content; }
}
