package com.galnovik.doctor.http.newmethod;

/**
 * Reply envelope of the OkGo requests: status 1 is success, otherwise info says why.
 */
public class ResponseBean {
    /**
     * An int, so a missing status reads as 0, which counts as failure.
     */
    private int status;
    private String info;

    public int getStatus() { return status; }
    public String getInfo() { return info; }
}
