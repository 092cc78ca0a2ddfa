/*
 * Chat adapter that binds each ChatTextBean to one of two bubble layouts by item type: type 1 uses
 * my_talk and type 2 uses your_talk. Both show the content text and load the avatar through Glide.
 * They differ only in view ids and in the fallback avatar used while loading and on error.
 */
package com.galnovik.doctor.ui.call.adapter;

import android.content.Context;

import com.galnovik.bttenlibrary.view.RoundImageView;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.ChatTextBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TalkAdapter extends BaseMultiItemQuickAdapter<ChatTextBean, BaseViewHolder> {

    private Context context;

    public TalkAdapter(Context context) {
        super(null);
        this.context=context;
        addItemType(1, R.layout.my_talk);
        addItemType(2, R.layout.your_talk);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatTextBean item) {

        // Switches on the holder's view type; items whose type is neither 1 nor 2 are left
        // unbound.
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.chatlist_text_me,item.getContent());
                // The own avatar shows img_head while loading and again if the load fails.
                RequestOptions options2 = new RequestOptions().placeholder(R.mipmap.img_head)
                        .error(R.mipmap.img_head);
                Glide.with(mContext).load(item.getImage()).apply(options2).into((RoundImageView)helper.getView(R.id.chatlist_image_me));
                break;
            case 2:
                helper.setText(R.id.chatlist_text_other,item.getContent());
                RequestOptions options = new RequestOptions().placeholder(R.mipmap.img_patient_default_head)
                        .error(R.mipmap.img_patient_default_head);
                Glide.with(mContext).load(item.getImage()).apply(options).into((RoundImageView)helper.getView(R.id.chatlist_image_other));
                break;
        }
    }
}
