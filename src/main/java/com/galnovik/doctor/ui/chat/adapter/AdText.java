/*
 * Binds chat text items into rows by setting the sender name and message content. It then loads
 * the sender's avatar with Glide, choosing the fallback drawable by the item's type status.
 */
package com.galnovik.doctor.ui.chat.adapter;

import android.support.annotation.LayoutRes;
import android.widget.ImageView;

import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.ChatTextBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AdText extends BaseQuickAdapter<ChatTextBean, BaseViewHolder> {

    public AdText(@LayoutRes int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, ChatTextBean item) {
        helper.setText(R.id.tv_name, item.getRealname())
                .setText(R.id.tv_content, item.getContent());


        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_head)
                .error(R.mipmap.img_head);
        RequestOptions options2 = new RequestOptions()
                .placeholder(R.mipmap.img_patient_default_head)
                .error(R.mipmap.img_patient_default_head);
        // A type status of exactly 1 uses the img_head fallback; every other value, including 0 or
        // negatives, uses the patient default head. The chosen drawable shows both while loading
        // and when loading fails.
        if (item.getType_status() == 1) {
            Glide.with(mContext).load(item.getImage()).apply(options).into((ImageView) helper.getView(R.id.img_head));
        } else {
            Glide.with(mContext).load(item.getImage()).apply(options2).into((ImageView) helper.getView(R.id.img_head));
        }

    }

}
