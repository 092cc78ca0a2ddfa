/*
 * Binds each StatisticBean into one R.layout.ad_analysis_item row of a BaseQuickAdapter list,
 * writing labelled name, sex, age and disease-type text into that row's views.
 */
package com.galnovik.doctor.ui.analysis.adapter;

import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.StatisticBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AnalysisDetailsAdapter extends BaseQuickAdapter<StatisticBean, BaseViewHolder> {
    public AnalysisDetailsAdapter() {
        super(R.layout.ad_analysis_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatisticBean item) {
        // 给每一项赋值
        helper.setText(R.id.tv_name,"姓名："+item.getRealname())
                .setText(R.id.tv_title,item.getApplication_time()+item.getType_name())
                .setText(R.id.tv_sex,"性别："+item.getStringSex())
                .setText(R.id.tv_age,"年龄："+item.getAge())
                .setText(R.id.tv_type,"疾病类型："+ VerificationUtil.verifyDefault(item.getDisease_type(),"暂无"));
    }
}
