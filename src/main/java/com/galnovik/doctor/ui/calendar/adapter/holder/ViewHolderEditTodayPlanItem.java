/*
 * Draws one selectable slot row for EditPlanAdapter. The radio icon mirrors the parent adapter's
 * checked flag for this position, and the header shows a numbered label, the date and the time
 * span. A nested list shows the slot's entries through one TodayPlanListAdapter that is created
 * with the holder and reused on every bind.
 */
package com.galnovik.doctor.ui.calendar.adapter.holder;

import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.FreeTimeInfoBean;
import com.galnovik.doctor.ui.calendar.adapter.EditPlanAdapter;
import com.galnovik.doctor.ui.calendar.adapter.TodayPlanListAdapter;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class ViewHolderEditTodayPlanItem extends BaseViewHolder<FreeTimeInfoBean> {
    EasyRecyclerView recyclerView = $(R.id.recyclerView);
    ImageView img_radio = $(R.id.img_radio);
    TextView tv_title = $(R.id.tv_title);
    TextView tv_date = $(R.id.tv_date);
    TextView tv_time = $(R.id.tv_time);
    TodayPlanListAdapter todayPlanListAdapter;
    /**
     * Parent adapter, kept so that binding can read this row's selection flag.
     */
    EditPlanAdapter adapter;

    public ViewHolderEditTodayPlanItem(ViewGroup parent, EditPlanAdapter adapter) {
        super(parent, R.layout.ad_editplan_item);
        this.adapter = adapter;
        todayPlanListAdapter = new TodayPlanListAdapter(getContext());
    }

    @Override
    public void setData(FreeTimeInfoBean data) {
        super.setData(data);
        // Reads the flag by layout position, so the icon follows whatever EditPlanAdapter toggled
        // before it called notifyItemChanged.
        if (adapter.getChecked(getLayoutPosition())) {
            img_radio.setImageResource(R.mipmap.icon_news_selected);
        } else {
            img_radio.setImageResource(R.mipmap.icon_news_not_selected);
        }
        // The number is one-based: position 0 shows the label followed by 1.
        tv_title.setText("可预约时间段" + (getLayoutPosition() + 1));
        VerificationUtil.setViewValue(tv_date, data.getDate());
        // Joins start and end with a hyphen, so 08:00 and 12:00 become 08:00-12:00.
        tv_time.setText(data.getStart_time() + "-" + data.getEnd_time());
        recyclerView.setAdapter(todayPlanListAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Clearing first stops a recycled holder from keeping the previous slot's entries
        // alongside the new ones.
        todayPlanListAdapter.clear();
        todayPlanListAdapter.addAll(data.getList());
    }
}
