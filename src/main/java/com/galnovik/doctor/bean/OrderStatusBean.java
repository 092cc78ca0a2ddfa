/*
 * Wraps a single int status_txt on top of ResponseBase; a missing value reads as 0.
 */
package com.galnovik.doctor.bean;

import com.galnovik.bttenlibrary.base.bean.ResponseBase;

public class OrderStatusBean extends ResponseBase {


    private int status_txt;

    public int getStatus_txt() {
        return status_txt;
    }

    public void setStatus_txt(int status_txt) {
        this.status_txt = status_txt;
    }
}
