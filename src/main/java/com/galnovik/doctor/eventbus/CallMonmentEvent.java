/*
 * Carries an action code, a circle id and an isBestUI flag; the named codes run from BEST as 1
 * through TOP as 5, and the constructor stores whatever int it is given.
 */
package com.galnovik.doctor.eventbus;

public class CallMonmentEvent {

    public static int BEST = 1;
    public static int COLLECTION = 2;
    public static int SHARE = 3;
    public static int DELETE = 4;
    public static int TOP = 5;

    public int type;
    public String circleId;
    public boolean isBestUI;
    public CallMonmentEvent(int type, String circleId, boolean isBestUI) {
        this.type = type;
        this.circleId = circleId;
        this.isBestUI = isBestUI;
    }

}
