/*
 * Lists the entries of a single free-time slot. Each slot holder creates one of these and refills
 * it on every bind, and every entry row is drawn by ViewHolderTodayPlanListItem regardless of view
 * type.
 */
package com.galnovik.doctor.ui.calendar.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.galnovik.doctor.bean.FreeTimeInfoBean;
import com.galnovik.doctor.ui.calendar.adapter.holder.ViewHolderTodayPlanListItem;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class TodayPlanListAdapter extends RecyclerArrayAdapter<FreeTimeInfoBean.MedicalOrderEntity> {

    public TodayPlanListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderTodayPlanListItem(parent);
    }
}
