/*
 * Single-choice list of hospital names that reuses the department row layout and its check image.
 * setChecked marks only the given index true in a position-keyed map and redraws all rows. convert
 * shows the check image when the row's layout position reads true.
 */
package com.galnovik.doctor.ui.personal.adapter;

import android.view.View;

import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.HospitalsArrBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;

public class HospitalarrTwoAd extends BaseQuickAdapter<HospitalsArrBean.HospitalBean, BaseViewHolder> {

    private HashMap<Integer, Boolean> checked;

    public HospitalarrTwoAd() {
        super(R.layout.ad_department_item);
        checked = new HashMap<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, HospitalsArrBean.HospitalBean item) {
        if (getChecked(helper.getLayoutPosition())) {
            helper.getView(R.id.img_femal_selected).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.img_femal_selected).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_name, item.getName());
    }

    /**
     * An index outside the data range leaves every row unchecked, because the loop writes false at
     * each real index. For example, with 3 rows, setChecked(5) stores false at 0, 1 and 2.
     */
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
        // A missing key counts as unchecked.
        return (checked.get(position) != null && checked.get(position));
    }
}
