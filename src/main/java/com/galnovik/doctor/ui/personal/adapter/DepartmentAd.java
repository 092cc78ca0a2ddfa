/*
 * Shows a single-choice list of department names and marks the chosen row with a check image.
 * setChecked rewrites the whole position-to-flag map so only the given index is true, then redraws
 * every row. convert reads the flag stored under the row's layout position.
 */
package com.galnovik.doctor.ui.personal.adapter;

import android.view.View;

import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.OfficesBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;

/**
 * 科室适配器
 */

public class DepartmentAd extends BaseQuickAdapter<OfficesBean, BaseViewHolder> {

    /**
     * Keyed by list position rather than by item, so marks stay on the same positions if the data
     * changes.
     */
    private HashMap<Integer, Boolean> checked;

    public DepartmentAd() {
        super(R.layout.ad_department_item);
        checked = new HashMap<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficesBean item) {
        if (getChecked(helper.getLayoutPosition())) {
            helper.getView(R.id.img_femal_selected).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.img_femal_selected).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_name, item.getName());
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
        // A position never set, such as any row before the first selection, reads as unchecked
        // instead of unboxing null.
        return (checked.get(position) != null && checked.get(position));
    }
}
