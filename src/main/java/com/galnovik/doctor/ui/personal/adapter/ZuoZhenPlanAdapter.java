/*
 * Binds outpatient plan beans into rows that show the week and daytime joined with no separator,
 * plus the place. A click on the right view becomes a DeletePlanEvent on the default EventBus, and
 * whoever subscribes does the removal.
 */
package com.galnovik.doctor.ui.personal.adapter;

import android.support.annotation.LayoutRes;
import android.view.View;

import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.OutpatienPlanBean;
import com.galnovik.doctor.eventbus.DeletePlanEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

public class ZuoZhenPlanAdapter extends BaseQuickAdapter<OutpatienPlanBean, BaseViewHolder> {
    public ZuoZhenPlanAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OutpatienPlanBean item) {
        helper.setText(R.id.tv_date, item.getWeek() + item.getDaytime())
                .setText(R.id.tv_location, item.getPlace());
        helper.getView(R.id.right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not bind time, so it follows any shifts
                // since the row was bound.
                EventBus.getDefault().post(new DeletePlanEvent(helper.getLayoutPosition(), item.getId()));
            }
        });
    }
}
