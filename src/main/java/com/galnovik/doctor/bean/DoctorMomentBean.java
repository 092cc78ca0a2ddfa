/*
 * Holds one entry of the doctor moments list. Its only state is the item type that the list uses
 * to pick a layout.
 */
package com.galnovik.doctor.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/*             朋友圈实体类             */
public class DoctorMomentBean implements MultiItemEntity {


    private int addItemtype;//根据type号显示不同的item样式


    public void setAddItemtype(int addItemtype) {
        this.addItemtype = addItemtype;
    }

    @Override
    public int getItemType() {
        return addItemtype;
    }


}
