/*
 * Carries an int type; the named values are NEWS as 0, PATIENT as 1 and NOTICE as 3, with 2 left
 * unnamed.
 */
package com.galnovik.doctor.eventbus;

public class JumpHomeEvent {

    public static int NEWS = 0;
    public static int PATIENT = 1;
    public static int NOTICE =3;

    public int type;
    public JumpHomeEvent(int type) {
        this.type = type;
    }

}
