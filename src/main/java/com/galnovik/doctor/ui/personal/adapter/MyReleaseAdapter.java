/*
 * Binds a user's released post: a status badge, title, content, circle name, creation time, and
 * comment and like counts in labelled brackets. The delete icon is registered as a child click.
 * The title text is dark when VerificationUtil.validator accepts it and grey otherwise, and a
 * fallback text is passed to verifyDefault for it.
 */
package com.galnovik.doctor.ui.personal.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;

import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.ReleaseBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyReleaseAdapter extends BaseQuickAdapter<ReleaseBean,BaseViewHolder> {

    public MyReleaseAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReleaseBean item) {
        helper.addOnClickListener(R.id.img_del);
        // Status "0" and "1" each pick their own badge, and any other non-null value picks the
        // third. A null status sets nothing, so a recycled row keeps the badge it last showed.
        if (item.getStatus() != null) {
            if (item.getStatus().equals("0")) {
                helper.setBackgroundRes(R.id.img_status,R.mipmap.ic_review_2);
            } else if (item.getStatus().equals("1")) {
                helper.setBackgroundRes(R.id.img_status,R.mipmap.ic_review_3);
            } else {
                helper.setBackgroundRes(R.id.img_status,R.mipmap.ic_review_1);
            }
        }
        if (VerificationUtil.validator(item.getTitle())) {
            helper.setTextColor(R.id.tv_title, Color.parseColor("#333333"));
        } else {
            helper.setTextColor(R.id.tv_title, Color.parseColor("#999999"));
        }
        helper.setText(R.id.tv_title, VerificationUtil.verifyDefault(item.getTitle(), "暂未设置标题"))
                .setText(R.id.tv_content, VerificationUtil.verifyDefault(item.getContent()))
                .setText(R.id.tv_name, VerificationUtil.verifyDefault(item.getCircle_name()))
                .setText(R.id.tv_date, VerificationUtil.verifyDefault(item.getCreate_time()))
                .setText(R.id.tv_comment, "评论(" + VerificationUtil.verifyDefault(item.getComment_cnt()) + ")")
                .setText(R.id.tv_awesome, "点赞(" + VerificationUtil.verifyDefault(item.getLike_cnt()) + ")");
    }
}
