/*
 * Binds home-page article entries to list rows: the title, a formatted update date, the view
 * count, and a cover image loaded with Glide.
 */
package com.galnovik.doctor.ui.main.fragment.adapter;

import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.ImageView;

import com.galnovik.bttenlibrary.util.DateUtils;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.HomePageBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NewsAdapter extends BaseQuickAdapter<HomePageBean.ArticleEntity, BaseViewHolder> {

    public NewsAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageBean.ArticleEntity item) {

        // The cover view is collapsed when cover_url fails VerificationUtil.validator, so that row
        // lays out as text only.
        if (!VerificationUtil.validator(item.getCover_url())) {
            helper.getView(R.id.img_cover).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.img_cover).setVisibility(View.VISIBLE);
        }

        // update_time goes through DateUtils.StrToStr before display; the view count is shown as
        // returned.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_date, DateUtils.StrToStr(item.getUpdate_time()))
                .setText(R.id.tv_click_rate, item.getView());
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_news_default) //图片加载出来前，显示的图片
                .error(R.mipmap.img_news_default); //图片加载失败后，显示的图片;
        // The source is cover_url appended to a fixed base address. This load runs for every row,
        // whether or not the cover view was hidden above, and the placeholder stops a recycled row
        // from briefly showing another row's cover.
        Glide.with(mContext)
                .load("http://www.media-host.example/xyzl" + item.getCover_url())
                .apply(options)
                .into((ImageView) helper.getView(R.id.img_cover));

    }
}
