/*
 * Shows proof images in a row layout. Each bind sets the image height to one third of the screen
 * width minus 50dp. It then loads the image with Glide from a fixed server prefix plus the item
 * string, with a default picture for loading and errors.
 */
package com.galnovik.doctor.ui.personal.adapter;

import android.support.annotation.LayoutRes;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galnovik.bttenlibrary.util.DensityUtil;
import com.galnovik.doctor.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.troy.cameralib.util.DisplayUtil;

public class ProveAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public ProveAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The cast requires the image's parent in the item layout to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) helper.getView(R.id.img).getLayoutParams();;
        // For example, on a 1080 px wide screen at density 3, 50dp is 150 px, so the height is
        // (1080 - 150) / 3 = 310 px.
        params.height= (int)((DisplayUtil.getScreenWidth(mContext)-DensityUtil.dip2px(mContext,50))/3f);
        helper.getView(R.id.img).setLayoutParams(params);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_news_default)
                .error(R.mipmap.img_news_default);
        Glide.with(mContext).load("http://www.clinic-site.example/xyzl" + item).apply(options).into((ImageView) helper.getView(R.id.img));
    }
}
