/*
 * Binds chat image items into rows. Each row's image view is first resized to one third of the
 * screen width, less a fixed margin. Glide then loads the item's image into it, showing a default
 * drawable while loading and when loading fails.
 */
package com.galnovik.doctor.ui.chat.adapter;

import android.support.annotation.LayoutRes;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galnovik.bttenlibrary.util.DensityUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.ChatImgBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.troy.cameralib.util.DisplayUtil;

public class AdImg extends BaseQuickAdapter<ChatImgBean, BaseViewHolder> {

    public AdImg(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatImgBean item) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) helper.getView(R.id.img).getLayoutParams();
        // Height is (screen width minus 51dp converted to pixels) / 3. For example, a 1080px
        // screen at density 3 gives (1080 - 153) / 3 = 309px.
        params.height = (int) ((DisplayUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 17 * 3))
                / 3.0f);
        helper.getView(R.id.img).setLayoutParams(params);

        RequestOptions options1 = new RequestOptions()
                .placeholder(R.mipmap.img_news_default)
                .error(R.mipmap.img_news_default);
        Glide.with(mContext).load(item.getImages()).apply(options1).into((ImageView) helper.getView(R.id.img));

    }

}
