/*
 * Shows each string in the list as the text of one row in the given layout, with no other binding
 * or click handling.
 */
package com.galnovik.doctor.ui.patient.adapter;

import android.support.annotation.LayoutRes;

import com.galnovik.doctor.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SymptomAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
    public SymptomAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_text,item);
    }
}
