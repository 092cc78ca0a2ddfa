/*
 * Lists hospital groups, showing each bean's province as the row's name text.
 */
package com.galnovik.doctor.ui.personal.adapter;

import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.HospitalsArrBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HospitalAd extends BaseQuickAdapter<HospitalsArrBean, BaseViewHolder> {

    public HospitalAd() {
        super(R.layout.ad_hospital_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HospitalsArrBean item) {
        helper.setText(R.id.tv_name, item.getProvince());
    }
}
