/*
 * Binds a mixed list of moments and their comments, where type 1 rows are full moment cards and
 * types 2 and 3 are single comment lines shown under them. convert switches on each item's type. A
 * moment card sets visibility flags, the like and collect icons, its texts and a summary of who
 * liked it. It also registers child click ids, loads the avatar with Glide and fills a nested
 * three-column image grid whose taps open a full-screen preview. The only state kept between binds
 * is the nested image adapter field, which each moment bind replaces.
 */
package com.galnovik.doctor.best;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.galnovik.bttenlibrary.ui.img.MultiImagePreviewActivity;
import com.galnovik.doctor.R;
import com.galnovik.doctor.application.MyApplication;
import com.galnovik.doctor.bean.MomentsBean;
import com.galnovik.doctor.doctormoment.DoctorMomentDetailAc;
import com.galnovik.doctor.doctormoment.DoctorMomentImgaesAdapter;
import com.galnovik.doctor.view.MySpannableTextView;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BestListAdapter extends BaseMultiItemQuickAdapter<MomentsBean, BaseViewHolder> {

    /**
     * Holds the image adapter of the most recently bound moment row; every type 1 bind overwrites
     * it, so afterwards it refers to whichever row was bound last rather than to any particular
     * row.
     */
    private DoctorMomentImgaesAdapter adapter;

    public BestListAdapter(List<MomentsBean> data) {
        super(data);

        // The keys 1 to 3 must match the values MomentsBean.getItemType returns, since convert
        // switches on the same numbers; any other type reaches default and binds nothing.
        addItemType(1, R.layout.doctor_moment_list_item);
        addItemType(2, R.layout.doctor_moment_comment_list_item_1);
        addItemType(3, R.layout.doctor_moment_comment_list_item_2);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MomentsBean item) {
        switch (item.getItemType()) {
            case 1:

                //第一项隐藏占位view
                if (helper.getAdapterPosition() == 0) {
                    // setGone's boolean is the visibility, so false hides the view (GONE) and true
                    // shows it; here the placeholder is hidden only for the row at adapter
                    // position 0.
                    helper.setGone(R.id.placeholder, false);
                } else {
                    helper.setGone(R.id.placeholder, true);
                }

                //有问题单号时隐藏标题
                if (item.getQuestion_order_id() > 0) {
                    helper.setGone(R.id.tv_title, false);
                } else {
                    helper.setGone(R.id.tv_title, true);
                }

                MySpannableTextView textView = helper.getView(R.id.tv_doctor_moment_content);
                // The row position and question order id are handed to the custom view before its
                // text is set, then 140 is passed as the limit together with a listener that opens
                // the detail screen with the moment id under the "id" extra.
                textView.setPos(helper.getAdapterPosition());
                textView.setQuestion_order_id(item.getQuestion_order_id());
                textView.setText(item.getContent());
                textView.limitTextViewString(item.getContent(), 140, textView, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, DoctorMomentDetailAc.class);
                        intent.putExtra("id", item.getId());
                        mContext.startActivity(intent);
                    }
                });
                // Only the value "1" counts as liked here; any other value, including the "2"
                // tested further down, shows the plain icon.
                if (item.getIs_like().equals("1")) {
                    helper.setImageResource(R.id.iv_like, R.mipmap.icon_has_like_red);
                }else {
                    helper.setImageResource(R.id.iv_like, R.mipmap.like);
                }

                if (item.getIs_collect().equals("1")) {
                    helper.setImageResource(R.id.iv_collection, R.mipmap.icon_collection);
                }else {
                    helper.setImageResource(R.id.iv_collection, R.mipmap.icon_collection_unchecked);
                }

                helper.setText(R.id.tv_doctor_moment_doctor_name, item.getRealname())
                        .setText(R.id.tv_doctor_moment_publish_time, item.getPublish_time())
                        .setText(R.id.tv_title, item.getTitle())
                ;

                // These views report taps through the adapter's item-child click listener, so
                // like, comment, share, best, collect and more actions are handled by whoever owns
                // this adapter.
                helper.addOnClickListener(R.id.iv_doctor_moment_more);
                helper.addOnClickListener(R.id.iv_like);
                helper.addOnClickListener(R.id.iv_comment);
                helper.addOnClickListener(R.id.iv_share);
                helper.addOnClickListener(R.id.iv_best);
                helper.addOnClickListener(R.id.iv_collection);


                // Both flags mean the names row would carry no name. For example, with likes
                // holding just the current user and is_like "2", the loop below skips that entry
                // and leaves like empty, so the row is hidden instead.
                final boolean onlyme = "2".equals(item.getIs_like()) && //自己没点过赞
                        VerificationUtil.getSize(item.getLikes()) == 0;


                //只有自己的一条点赞记录
                boolean onlymepatient = VerificationUtil.getSize(item.getLikes()) == 1 &&
                        item.getLikes().get(0).getUser_id().equals(MyApplication.getInstance().getmLoginBean().getUid()) &&
                        "2".equals(item.getIs_like());     //自己没点过赞



                if (onlyme || onlymepatient) {
                    helper.setGone(R.id.tv_like_people, false);
                } else {
                    helper.setGone(R.id.tv_like_people, true);

                    // The list starts with the current user's real name if they liked it. Each
                    // other liker is then appended after a full-width comma, and entries with the
                    // logged-in uid are skipped so the user is not listed twice. For example,
                    // is_like "1" with likes [self, A, B] gives "me，A，B".
                    String like = "1".equals(item.getIs_like()) ? MyApplication.getInstance().getmLoginBean().getRealname() : "";
                    for (int i = 0; i < item.getLikes().size(); i++) {
                        if (MyApplication.getInstance().getmLoginBean().getUid().equals(item.getLikes().get(i).getUser_id())) {
                            continue;
                        }
                        if (TextUtils.isEmpty(like)) {
                            like = item.getLikes().get(i).getUser_name();
                        } else {
                            like += "，" + item.getLikes().get(i).getUser_name();
                        }
                    }

                    TextView likespan = helper.getView(R.id.tv_like_people);
                    // The first character is only a slot: the span over index 0 to 1 draws the
                    // 12dp like icon in its place, and the spaces after it separate the icon from
                    // the names.
                    String likeconstant  = "图   " + like;
                    SpannableString spannableString = new SpannableString(likeconstant);
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_has_like_list);
                    drawable.setBounds(0, 0, SizeUtils.dp2px(12), SizeUtils.dp2px(12));
                    //用点赞图标替换首字符
                    ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                    spannableString.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    likespan.setText(spannableString);

                }

                //头像
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.img_news_default)
                        .error(R.mipmap.img_news_default);

                // The avatar URL is a fixed media prefix joined to the item's relative image path,
                // and the default image covers both loading and failure.
                Glide.with(mContext)
                        .load("http://media.example/static" + item.getImage())
                        .apply(options)
                        .into((ImageView) helper.getView(R.id.iv_doctor_moment_doctor_photo));

                /*圈子里的图片*/
                RecyclerView recyclerViewImages = helper.getView(R.id.cl_doctor_moment_images);
                // A new three-column layout manager and image adapter are created on every bind,
                // so a recycled row never shows a previous moment's images.
                recyclerViewImages.setLayoutManager(new GridLayoutManager(mContext, 3));
                adapter = new DoctorMomentImgaesAdapter(R.layout.ad_doctor_moment_imgaes_item);
                recyclerViewImages.setAdapter(adapter);

                adapter.setNewData(item.getImages());

                // A tap rebuilds full URLs for every image of this moment and opens the preview.
                // It passes the tapped position as selectindex, the image count as
                // max_select_count and the URL list as default_list.
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        ArrayList<String> imagesUrls = new ArrayList<>();
                        for (int i = 0; i < item.getImages().size(); i++) {
                            imagesUrls.add("http://media.example/static" + item.getImages().get(i).getPath());
                        }

                        Bundle bundle = new Bundle();
                        bundle.putInt("selectindex", position);
                        bundle.putInt("max_select_count", item.getImages().size());
                        bundle.putStringArrayList("default_list", imagesUrls);
                        Intent imageIntent = new Intent(mContext, MultiImagePreviewActivity.class);
                        imageIntent.putExtras(bundle);
                        mContext.startActivity(imageIntent);
                    }
                });

                break;
            case 2:
                TextView tv_comment = helper.getView(R.id.tv_comment);
                // A direct comment renders as the commenter's name and a colon in one color,
                // followed by the content in dark grey, parsed from an HTML font string.
                tv_comment.setText(Html.fromHtml("<font color='#cc949b'>" + item.getCommentsBean().getUser_name() + "：</font>" + "<font color='#ff333333'>" + item.getCommentsBean().getContent() + "</font>"));
                break;
            case 3:
                TextView tv_comment1 = helper.getView(R.id.tv_comment);
                // A reply renders the replier's name, a fixed connecting word and the getPname
                // name, each name colored, then a colon and the content.
                tv_comment1.setText(Html.fromHtml("<font color='#cc949b'>" + item.getChildsBean().getUser_name() + "</font> 评论 " + "<font color='#cc949b'>" + item.getChildsBean().getPname() + "：</font>" + "<font color='#ff333333'>" + item.getChildsBean().getContent() + "</font>"));
                break;
            default:
                break;
        }
    }

}
