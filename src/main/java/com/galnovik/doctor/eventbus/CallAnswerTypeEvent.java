/*
 * Carries one type string; NORMAL and FREE name the values "1" and "2", though the constructor
 * accepts any string.
 */
package com.galnovik.doctor.eventbus;

public class CallAnswerTypeEvent {

    public static String NORMAL = "1";
    public static String FREE = "2";

    public String type;
    public CallAnswerTypeEvent(String type) {
        this.type = type;
    }
}
