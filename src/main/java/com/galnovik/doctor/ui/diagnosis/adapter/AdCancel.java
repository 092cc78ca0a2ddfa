/*
 * Single-choice list adapter for RefundmMechanismBean rows. Checked state lives in a map keyed by
 * position: setChecked rewrites the entry for every row and refreshes, and getChecked reads it.
 * Each ViewHolderCancelItem receives the adapter, so a row can ask it whether it is checked.
 */
package com.galnovik.doctor.ui.diagnosis.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.galnovik.doctor.bean.RefundmMechanismBean;
import com.galnovik.doctor.ui.diagnosis.adapter.holder.ViewHolderCancelItem;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.HashMap;

public class AdCancel extends RecyclerArrayAdapter<RefundmMechanismBean> {

    /**
     * 用于存放item选中状态
     */
    private HashMap<Integer, Boolean> checked = new HashMap<>();

    public AdCancel(Context context) {
        super(context);
    }

    public void setChecked(int position) {
        // Rewrites every position, so at most one entry is true after the call.
        for (int i = 0; i < getCount(); i++) {
            if (position == i)
                checked.put(i, true);
            else
                checked.put(i, false);
        }
        notifyDataSetChanged();
    }

    public boolean getChecked(int position) {
        // Positions never set, for example before the first click, read as unchecked; the null
        // check avoids unboxing a missing value.
        return checked.get(position) != null && checked.get(position);
    }


    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderCancelItem(parent, this);
    }


}
