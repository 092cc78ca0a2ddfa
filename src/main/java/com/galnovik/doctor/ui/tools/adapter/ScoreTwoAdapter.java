/*
 * Lists the scoring items of one category, one row each in the item_score layout.
 */
package com.galnovik.doctor.ui.tools.adapter;

import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.EvaluatingBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ScoreTwoAdapter extends BaseQuickAdapter<EvaluatingBean.DataBean.ListBean,BaseViewHolder> {
    public ScoreTwoAdapter() {
        super(R.layout.item_score);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluatingBean.DataBean.ListBean item) {
        // With an empty score year the row shows only the score type. Otherwise it joins type,
        // year and the 评分 suffix with no spaces, so type A and year 2 give A2评分.
        if (item.getScore_year().equals("")){
            helper.setText(R.id.item_tv_score,item.getScore_type());
        }else {
            helper.setText(R.id.item_tv_score,item.getScore_type()+item.getScore_year()+"评分");
        }
    }
}
