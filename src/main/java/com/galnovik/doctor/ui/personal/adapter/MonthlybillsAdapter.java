/*
 * Binds monthly bill rows with the title, the add time formatted by DateUtils.getStrTime, and the
 * achieved amount. The amount goes through VerificationUtil.verifyDefault and gets a leading plus
 * sign.
 */
package com.galnovik.doctor.ui.personal.adapter;

import android.support.annotation.LayoutRes;

import com.galnovik.bttenlibrary.util.DateUtils;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.MyBIllsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MonthlybillsAdapter extends BaseQuickAdapter<MyBIllsBean,BaseViewHolder> {

    public MonthlybillsAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBIllsBean item) {
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_date,DateUtils.getStrTime(item.getAddtime()))
                .setText(R.id.tv_money,"+"+ VerificationUtil.verifyDefault(item.getAchieve()));
    }
}
