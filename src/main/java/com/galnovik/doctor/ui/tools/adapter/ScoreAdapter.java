/*
 * Lists the top-level scoring categories, one row per category in the item_score layout, with the
 * category type as the row text.
 */
package com.galnovik.doctor.ui.tools.adapter;

import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.EvaluatingBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ScoreAdapter extends BaseQuickAdapter<EvaluatingBean.DataBean,BaseViewHolder> {
    public ScoreAdapter() {
        super(R.layout.item_score);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluatingBean.DataBean item) {
        helper.setText(R.id.item_tv_score,item.getType());
    }
}
