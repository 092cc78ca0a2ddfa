/*
 * Binds each question image entry to an image view in a BaseQuickAdapter list, loading it with
 * Glide.
 */
package com.galnovik.doctor.answer.adapter;

import android.widget.ImageView;

import com.galnovik.doctor.R;
import com.galnovik.doctor.qa.QABean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AdAnswer extends BaseQuickAdapter<QABean.QimageBean, BaseViewHolder> {

    public AdAnswer(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, QABean.QimageBean item) {
        //加载图片
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_news_default)
                .error(R.mipmap.img_news_default);//加载失败;
        // The stored path is relative, so it is appended to the fixed server prefix; the default
        // image shows while loading and on failure.
        Glide.with(mContext).load("http://www.medapp.example/xyzl" + item.getPath()).apply(options).into((ImageView) helper.getView(R.id.iv_doctor_moment_doctor_image));
    }
}
