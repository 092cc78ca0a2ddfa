/*
 * Download event codes from 1 to 5: start, stop, fulfil, error and cancel.
 */
package com.galnovik.doctor.bean;

public class DownLoadState {
    public static final int DOWN_START = 1;
    public static final int DOWN_STOP = 2;
    public static final int DOWN_FULFILL = 3;
    public static final int DOWN_ERROR = 4;
    public static final int DOWN_CANCEL = 5;
}
