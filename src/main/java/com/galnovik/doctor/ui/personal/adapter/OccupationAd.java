/*
 * Single-choice list of plain occupation strings that shares the department row layout. setChecked
 * writes true at the given index and false at every other index in the data, then redraws. convert
 * shows the check image for rows whose layout position reads true.
 */
package com.galnovik.doctor.ui.personal.adapter;

import android.view.View;

import com.galnovik.doctor.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;

/**
 * 职业适配器
 */

public class OccupationAd extends BaseQuickAdapter<String, BaseViewHolder> {

    private HashMap<Integer, Boolean> checked;

    public OccupationAd() {
        super(R.layout.ad_department_item);
        checked = new HashMap<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, String name) {
        if (getChecked(helper.getLayoutPosition())) {
            helper.getView(R.id.img_femal_selected).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.img_femal_selected).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_name, name);
    }

    public void setChecked(int position) {
        for (int i = 0; i < getData().size(); i++) {
            if (i == position) {
                checked.put(i, true);
            } else {
                checked.put(i, false);
            }
        }
        notifyDataSetChanged();
    }

    private boolean getChecked(int position) {
        // An unset position, such as every row before the first setChecked call, counts as
        // unchecked.
        return (checked.get(position) != null && checked.get(position));
    }
}
