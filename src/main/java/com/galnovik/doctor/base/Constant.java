/*
 * Holds shared string constants; IS_FOLLOW is the key text "isFollow".
 */
package com.galnovik.doctor.base;

public class Constant {
    public static final String IS_FOLLOW = "isFollow";

}
