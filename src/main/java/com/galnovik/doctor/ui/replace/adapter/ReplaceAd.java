/*
 * Adapter for the covering-doctor list: each row shows the doctor's name plus occupation and a
 * selected marker on at most one row. setChecked records the chosen index and redraws every row,
 * convert reads that record for each row, and getPos scans it back for ReplaceAc's confirm step.
 */
package com.galnovik.doctor.ui.replace.adapter;

import android.view.View;

import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.DoctorBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;

public class ReplaceAd extends BaseQuickAdapter<DoctorBean, BaseViewHolder> {
    /**
     * Maps a row index to its selection state; an index with no entry counts as unselected.
     */
    private HashMap<Integer, Boolean> checked = new HashMap<>();

    public ReplaceAd() {
        super(R.layout.ad_replace_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorBean item) {
        if (getChecked(helper.getLayoutPosition())) {
            helper.getView(R.id.img_femal_selected).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.img_femal_selected).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_name, item.getRealname() + item.getStringOccupation());
    }

    /**
     * 设置选中的item
     */
    public void setChecked(int position) {
        // An entry is written for every current index, so an earlier pick is cleared; a position
        // outside the data leaves no row marked true.
        for (int i = 0; i < getData().size(); i++) {
            if (i == position) {
                checked.put(i, true);
            } else {
                checked.put(i, false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 得到item是选中状态还是非选中状态
     */
    private boolean getChecked(int position) {
        if (checked.get(position) == null || !checked.get(position)) {
            return false;
        }
        return true;
    }

    /**
     * 得到选中的位置
     */
    public int getPos() {
        // Returns the last index marked true, or -1 when none is marked.
        int flag = -1;
        for (int i = 0; i < getData().size(); i++) {
            if (getChecked(i)) {
                flag = i;
            }
        }
        return flag;
    }
}
