/*
 * Binds each image of a collection entry into a grid cell. It loads the image with Glide from a
 * fixed server prefix joined to the bean's relative path, and shows one default picture while
 * loading and on failure.
 */
package com.galnovik.doctor.ui.personal.adapter;

import android.widget.ImageView;

import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.MyCollentionBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CollectionImgaesAdapter extends BaseQuickAdapter<MyCollentionBean.ImagesBean,BaseViewHolder> {

    public CollectionImgaesAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollentionBean.ImagesBean item) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_news_default)
                .error(R.mipmap.img_news_default);
        // getPath() is concatenated onto the prefix as it stands, with no separator added between
        // them.
        Glide.with(mContext).load("http://www.clinic-site.example/xyzl" + item.getPath()).apply(options).into((ImageView) helper.getView(R.id.iv_doctor_moment_doctor_image));
    }
}
