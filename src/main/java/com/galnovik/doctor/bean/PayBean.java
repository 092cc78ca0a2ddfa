/*
 * Response carrying a single method_id string, shown in the sample as "2", alongside whatever
 * ResponseBase holds.
 */
package com.galnovik.doctor.bean;

import com.galnovik.bttenlibrary.base.bean.ResponseBase;

public class PayBean extends ResponseBase {

    /**
     * data : {"method_id":"2"}
     */


    private String method_id;

    public String getMethod_id() {
        return method_id;
    }

    public void setMethod_id(String method_id) {
        this.method_id = method_id;
    }
}
