/*
 * Shows free-time slots read-only, with no selection state; every row, whatever its view type, is
 * built by ViewHolderTodayItem, which nests that slot's entries.
 */
package com.galnovik.doctor.ui.calendar.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.galnovik.doctor.bean.FreeTimeInfoBean;
import com.galnovik.doctor.ui.calendar.adapter.holder.ViewHolderTodayItem;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class TodayPlanAdapter extends RecyclerArrayAdapter<FreeTimeInfoBean> {

    public TodayPlanAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderTodayItem(parent);
    }
}
