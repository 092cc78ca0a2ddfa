/*
 * Binds each UnitBean's company name into the tv_type text of the item_unit_tools row, using
 * BaseQuickAdapter's single-layout binding.
 */
package com.galnovik.doctor.ui.main.fragment.adapter;

import android.widget.TextView;

import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.UnitBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class UnitAdapter extends BaseQuickAdapter<UnitBean, BaseViewHolder> {

    public UnitAdapter() {
        super(R.layout.item_unit_tools);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnitBean item) {
        TextView tv = (TextView) helper.getView(R.id.tv_type);
        // The row shows only the company value. No click handling is set up in this adapter.
        helper.setText(R.id.tv_type, item.getCompany());
    }
}
