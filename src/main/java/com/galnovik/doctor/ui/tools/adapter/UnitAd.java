/*
 * Binds each SizeBean row of the unit converter: the unit name, its English unit, and the number
 * shown, which is the row's rate times the shared SizeBean.VALUE.
 */
package com.galnovik.doctor.ui.tools.adapter;

import com.galnovik.doctor.R;
import com.galnovik.doctor.ui.tools.SizeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 类描述：  单位转换
 */

public class UnitAd extends BaseQuickAdapter<SizeBean,BaseViewHolder> {
    public UnitAd() {
        super(R.layout.item_conversion_data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SizeBean item) {
        // VALUE is static, so every row scales by the same amount; for example, rate 100 with
        // VALUE 2 shows 200.0.
        helper.setText(R.id.tv_unit,item.getUnit())
                .setText(R.id.tv_number,""+item.getRate()*SizeBean.VALUE)
                .setText(R.id.tv_english_units,item.getEunit());
    }
}
