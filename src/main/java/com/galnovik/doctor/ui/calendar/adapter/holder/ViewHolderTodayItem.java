/*
 * Draws one read-only slot row: a numbered label plus a nested list of that slot's entries,
 * through a single TodayPlanListAdapter per holder that is refilled on each bind.
 */
package com.galnovik.doctor.ui.calendar.adapter.holder;

import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.FreeTimeInfoBean;
import com.galnovik.doctor.ui.calendar.adapter.TodayPlanListAdapter;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class ViewHolderTodayItem extends BaseViewHolder<FreeTimeInfoBean> {
    EasyRecyclerView recyclerView = $(R.id.recyclerView);
    TextView tv_title = $(R.id.tv_title);
    TodayPlanListAdapter adapter;

    public ViewHolderTodayItem(ViewGroup parent) {
        super(parent, R.layout.ad_today_plan_time_item);
        adapter = new TodayPlanListAdapter(getContext());
    }

    @Override
    public void setData(FreeTimeInfoBean data) {
        super.setData(data);
        // One-based count, so the row at position 0 ends its label with 1.
        tv_title.setText("可预约时间段" + (getLayoutPosition() + 1));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Emptied before the refill so a recycled holder shows only the current slot's entries.
        adapter.clear();
        adapter.addAll(data.getList());
    }
}
