/*
 * Holds one heading text for the circle list; getItemType returns 1, which MyMomentAdapter binds
 * to its label row layout.
 */
package com.galnovik.doctor.mymoment;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LabelBean implements MultiItemEntity {

    private String labelString;
    private boolean isManager;//是否是圈主

    public LabelBean(String labelString) {
        this.labelString = labelString;
    }

    public String getLabelString() {
        return labelString;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
