/*
 * Binds each bill detail row with its type name, its money amount prefixed with a plus sign, its
 * remark and its update time. All values come straight from the bean with no formatting.
 */
package com.galnovik.doctor.ui.personal.adapter;

import android.support.annotation.LayoutRes;

import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.MyBillsInfoBan;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MonthlybillsDetailsAdapter extends BaseQuickAdapter<MyBillsInfoBan,BaseViewHolder> {
    public MonthlybillsDetailsAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBillsInfoBan item) {
        helper.setText(R.id.tv_title,item.getType_name())
                .setText(R.id.tv_money,"+"+item.getMoney())
                .setText(R.id.tv_remarks,item.getRemark())
                .setText(R.id.tv_date,item.getUpdatetime());
    }
}
