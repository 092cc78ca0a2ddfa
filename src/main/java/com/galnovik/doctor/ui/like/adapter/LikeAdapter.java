/*
 * Binds each LikeBean to a row. Glide loads the avatar from a fixed host prefix followed by the
 * bean's image path, with the default head image shown while loading and on failure. The real name
 * fills tv_name.
 */
package com.galnovik.doctor.ui.like.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.LikeBean;

/**
 * 点赞列表：头像和姓名。
 */
public class LikeAdapter extends BaseQuickAdapter<LikeBean, BaseViewHolder> {

    public LikeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LikeBean item) {
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.img_head).error(R.mipmap.img_head);
        Glide.with(mContext).load("http://www.medcircle.example/xyzl" + item.getImage()).apply(options).into((ImageView) helper.getView(R.id.img_head));
        helper.setText(R.id.tv_name, item.getRealname());
    }
}
