/*
 * Binds a two-level expandable list of treatment courses. CouresBean group rows expand or collapse
 * one level on tap, and CouresListBean rows split their text into a title and a result. Both
 * levels reuse the inspection list's header and sub-heading layouts.
 */
package com.galnovik.doctor.ui.patient.adapter;

import android.text.TextUtils;
import android.view.View;

import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.CouresBean;
import com.galnovik.doctor.bean.CouresListBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AdTreat extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder>{
    public static final int TYPE_ONE=1;
    public static final int TYPE_TWO=2;
    public AdTreat() {
        super(null);
        addItemType(TYPE_ONE, R.layout.ad_inspect_head);
        addItemType(TYPE_TWO, R.layout.ad_inspect_item_head);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_ONE:
                final CouresBean bean0 = (CouresBean) item;
                if (bean0.isExpanded()) {
                    helper.setImageResource(R.id.img_up, R.mipmap.icon_up);
                } else {
                    helper.setImageResource(R.id.img_up, R.mipmap.icon_open);
                }
                // The arrow icon reflects the expanded state at bind time and changes when the row
                // is bound again after a toggle.
                helper.setText(R.id.tv_title, bean0.getTitle());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, since other groups opening or
                        // closing move this row after it was bound.
                        int pos = helper.getLayoutPosition();
                        // A group with empty data shows a toast instead of expanding.
                        if(!VerificationUtil.noEmpty(bean0.getData())){
                            ShowToast.showToast("暂无数据");
                            return;
                        }
                        if (bean0.isExpanded()) {
                            collapse(pos);
                        } else {
                            // Unlike the inspection list, expand opens only the direct children of
                            // the group.
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_TWO:
                CouresListBean bean1 = (CouresListBean) item;
                // Empty text, or text without the full-width colon, gets the same placeholder in
                // both views.
                if (TextUtils.isEmpty(bean1.getText())){
                    helper.setText(R.id.tv_title, "暂无");
                    helper.setText(R.id.tv_result, "暂无");
                }else{
                    // Text is split on the full-width colon into title and result. Only the first
                    // two parts are shown, so more text after a second colon is dropped. With
                    // nothing after the colon the result is shown empty.
                    if(bean1.getText().contains("：")){
                        // For "Dose：5mg" the title is "Dose" and the result "5mg"; the text is
                        // split once per view.
                        helper.setText(R.id.tv_title, bean1.getText().split("：", -1)[0]);
                        helper.setText(R.id.tv_result, bean1.getText().split("：", -1)[1]);
                    }else{
                        helper.setText(R.id.tv_title, "暂无");
                        helper.setText(R.id.tv_result, "暂无");
                    }
                }

                break;
        }
    }
}
