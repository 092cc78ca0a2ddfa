/*
 * Binds image paths into a list through BaseQuickAdapter. Each image's height is set to a third of
 * the screen width less a fixed margin, and the picture is loaded with Glide from a fixed base
 * address plus the path.
 */
package com.galnovik.doctor.ui.order.adapter;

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

public class AdImg extends BaseQuickAdapter<String, BaseViewHolder> {
    public AdImg(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The cast requires the img view to sit inside a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) helper.getView(R.id.img).getLayoutParams();
        // Height is (screen width minus 51dp in pixels) / 3, with only the height changed. For
        // example, on a 1080px-wide screen at density 3 it is (1080 - 153) / 3 = 309px, and the
        // int cast truncates any fraction.
        params.height = (int) ((DisplayUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 51f)) / 3f);
        helper.getView(R.id.img).setLayoutParams(params);
        // Placeholder and error share one default image.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_news_default)
                .error(R.mipmap.img_news_default);
        Glide.with(mContext)
                .load("http://www.clinic.example/files" + item)
                .apply(options)
                .into((ImageView) helper.getView(R.id.img));
    }
}
