/*
 * Response with two int flags taken from the data object, switch and type, each 1 for yes and 0
 * for no per their comments. Because switch is a Java keyword, the field is named switchs and
 * Gson's SerializedName maps the JSON key onto it.
 */
package com.galnovik.doctor.bean;

import com.galnovik.bttenlibrary.base.bean.ResponseBase;
import com.google.gson.annotations.SerializedName;

public class SwitchBean extends ResponseBase {
    /**
     * data : {"switch":1,"type":1}
     */

    @SerializedName("switch")
    private int switchs; // 1开启 0 否
    private int type; // 1抢单 0否


    public int getSwitchs() {
        return switchs;
    }

    public void setSwitchs(int switchs) {
        this.switchs = switchs;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


}
