/*
 * Renders the flattened comment rows of the answer detail list. Type 1 rows are top-level comments
 * with avatar, name, time and text, and type 2 rows are replies drawn as one colored line. A row's
 * item type picks the layout registered in the constructor, and only comment rows expose a
 * clickable reply icon.
 */
package com.galnovik.doctor.answerdetail;

import android.text.Html;
import android.text.Spanned;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovik.doctor.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AnswerDetailAdapter extends BaseMultiItemQuickAdapter<AnswerDetailBean, BaseViewHolder> {

    public AnswerDetailAdapter(List<AnswerDetailBean> data) {
        super(data);
        addItemType(1, R.layout.a_detail_list_item_3);
        addItemType(2, R.layout.a_detail_list_item_4);
    }

    @Override
    protected void convert(BaseViewHolder holder, AnswerDetailBean item) {
        switch (holder.getItemViewType()) {
            case 1:
                //加载图片
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.img_news_default)
                        .error(R.mipmap.img_news_default);//加载失败;
                // The avatar path is relative and is joined to the server prefix; the default
                // image covers both loading and failure.
                Glide.with(mContext).load("http://www.medapp.example/xyzl" + item.getCommentsBean().getUser_image()).apply(options).into((ImageView) holder.getView(R.id.iv_q_people_photo));
                holder.setText(R.id.tv_q_people_name, item.getCommentsBean().getUser_name());
                holder.setText(R.id.tv_q_time, item.getCommentsBean().getCreate_time());
                holder.setText(R.id.tv_title, item.getCommentsBean().getContent());
                // A tap on the icon reaches the owner's child click listener with this row's
                // position.
                holder.addOnClickListener(R.id.iv_comment);
                break;
            case 2:
                TextView tv_comment = holder.getView(R.id.tv_comment);
                // Builds "replier 评论 parent：content" as HTML, so both names share one color and
                // the content gets another.
                Spanned spanned = Html.fromHtml("<font color='#cc949b'>" + item.getChildsBean().getUser_name() + "</font>" + " 评论 "
                        + "<font color='#cc949b'>" + item.getChildsBean().getPname() + "：" + "</font>" + "<font color='#ff333333'>" + item.getChildsBean().getContent() + "</font>");
                tv_comment.setText(spanned);
                break;
            default:
                break;
        }
    }
}
