/*
 * Carries an int type, with CANCEL as 0 and CONFIRM as 1; any int is accepted.
 */
package com.galnovik.doctor.eventbus;

public class CallBackEvent {
    public int type;
    public static int CANCEL = 0;
    public static int CONFIRM = 1;
    public CallBackEvent(int type) {
        this.type = type;
    }
}
