/*
 * Binds a question's attached images. Each QimageBean path is joined directly to a fixed server
 * base, with no separator added, and loaded by Glide into the row's image view. The same default
 * picture is shown while loading and on error.
 */
package com.galnovik.doctor.qa;

import android.widget.ImageView;

import com.galnovik.doctor.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class QAImgAdapter extends BaseQuickAdapter<QABean.QimageBean, BaseViewHolder>{

    public QAImgAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, QABean.QimageBean item) {
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.img_news_default).error(R.mipmap.img_news_default);
        // The path is appended as is, so it must begin with "/" to form a valid URL.
        Glide.with(mContext).load("http://www.clinic-portal.example/xyzl" + item.getPath()).apply(options).into((ImageView) helper.getView(R.id.iv_doctor_moment_doctor_image));
    }
}
