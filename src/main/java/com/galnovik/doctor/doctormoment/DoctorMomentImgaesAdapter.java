/*
 * Binds one grid cell per image: each ImagesBean path is appended to a fixed server prefix and
 * loaded into the cell's ImageView. The detail adapter uses it for both its question and answer
 * grids.
 */
package com.galnovik.doctor.doctormoment;

import android.widget.ImageView;

import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.MomentsBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DoctorMomentImgaesAdapter extends BaseQuickAdapter<MomentsBean.ImagesBean, BaseViewHolder> {

    public DoctorMomentImgaesAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MomentsBean.ImagesBean item) {
        // The default news image shows while loading and when the request fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_news_default)
                .error(R.mipmap.img_news_default);
        Glide.with(mContext)
                .load("http://www.medcircle.example/xyzl" + item.getPath())
                .apply(options)
                .into((ImageView) helper.getView(R.id.iv_doctor_moment_doctor_image));
    }

}
