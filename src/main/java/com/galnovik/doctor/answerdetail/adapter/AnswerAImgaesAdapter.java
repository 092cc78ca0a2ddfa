/*
 * Shows the images attached to an answer detail as list rows. The quick adapter creates one row
 * per QimageBean from the layout id passed to the constructor, and convert fills that row's
 * ImageView through Glide.
 */
package com.galnovik.doctor.answerdetail.adapter;

import android.widget.ImageView;

import com.galnovik.doctor.R;
import com.galnovik.doctor.answerdetail.AnswerDetailBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AnswerAImgaesAdapter extends BaseQuickAdapter<AnswerDetailBean.QimageBean,BaseViewHolder> {
    public AnswerAImgaesAdapter(int layoutResId ) {
        super(layoutResId  );
    }
    /**
     * Builds the image address by appending the item's path to a fixed host prefix. The default
     * news image is shown while loading and again if the load fails, so a row never stays blank.
     */
    @Override
    protected void convert(BaseViewHolder helper, AnswerDetailBean.QimageBean item) {

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_news_default)
                .error(R.mipmap.img_news_default);
        Glide.with(mContext)
                .load("http://www.clinic-host.example/xyzl"+item.getPath())
                .apply(options)
                .into((ImageView) helper.getView(R.id.iv_doctor_moment_doctor_image));
    }

}
