package com.galnovik.doctor.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One entry line of a treatment course ("title：result"), shown as item type 2.
 */
public class CouresListBean implements MultiItemEntity {
    private String text;

    public CouresListBean(String text) {
        this.text = text;
    }

    public String getText() { return text; }

    /**
     * Type 2 marks an entry row under a course row of type 1.
     */
    @Override
    public int getItemType() { return 2; }
}
