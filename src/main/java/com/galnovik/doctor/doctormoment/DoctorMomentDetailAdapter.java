/*
 * Renders a moment's detail screen as a multi-type list, where each MomentsBean's item type picks
 * one of three layouts and convert fills that layout from the bean. The head item shows several
 * things: the author and title, the collect and like state, the question and answer text with
 * their image grids, and the names of the people who liked it. Comment and reply items each show
 * one comment or one reply line. Image grids use DoctorMomentImgaesAdapter, and tapping a cell
 * opens MultiImagePreviewActivity with the URLs of that whole grid. The head also reads the
 * logged-in user from MyApplication to decide how the like line is worded.
 */
package com.galnovik.doctor.doctormoment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.galnovik.bttenlibrary.ui.img.MultiImagePreviewActivity;
import com.galnovik.doctor.R;
import com.galnovik.doctor.application.MyApplication;
import com.galnovik.doctor.bean.MomentsBean;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class DoctorMomentDetailAdapter extends BaseMultiItemQuickAdapter<MomentsBean, BaseViewHolder> {

    /**
     * Item-type keys. The constructor maps each one to its layout and convert switches on them;
     * convert's switch has no default branch, so any other value leaves the row unbound.
     */
    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int THREE = 3;

    public DoctorMomentDetailAdapter() {
        // Passing null starts the base adapter with an empty list.
        super(null);
        addItemType(ONE, R.layout.doctor_moment_detail_head);
        addItemType(TWO, R.layout.a_detail_list_item_3);
        addItemType(THREE, R.layout.a_detail_list_item_4);
    }

    @Override
    protected void convert(BaseViewHolder helper, MomentsBean item) {

        switch (item.getItemType()) {
            case ONE://头部
                // A positive question_order_id puts the head in question-and-answer form.
                // tv_doctor_moment_qa_content gets the question and tv_doctor_moment_content gets
                // the answer, and both are made visible along with the answer-image grid.
                if (item.getQuestion_order_id() > 0) {
                    SpannableString q = new SpannableString("提问：" + item.getContent());
                    SpannableString a = new SpannableString("回答：" + item.getAnswer());
                    // The span 0..3 covers exactly the three-character label (two characters plus
                    // the full-width colon), so only the label is coloured and the text after it
                    // keeps the default colour.
                    q.setSpan(new ForegroundColorSpan(Color.parseColor("#ff808f")), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置颜色
                    a.setSpan(new ForegroundColorSpan(Color.parseColor("#ff808f")), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置颜色

                    helper.setText(R.id.tv_doctor_moment_content, a)
                            .setText(R.id.tv_doctor_moment_qa_content, q);
                    helper.setGone(R.id.tv_doctor_moment_content, true)
                            .setGone(R.id.cl_doctor_moment_images, true);
                } else {
                    // Without a question order, the answer text and answer-image grid are hidden
                    // and the qa view holds the moment's plain content.
                    helper.setGone(R.id.tv_doctor_moment_content, false)
                            .setGone(R.id.cl_doctor_moment_images, false);
                    helper.setText(R.id.tv_doctor_moment_qa_content, item.getContent());
                }
                // The title shows only for ordinary moments whose title VerificationUtil.validator
                // accepts. Question-and-answer heads never show it.
                if (item.getQuestion_order_id() > 0) {
                    helper.setGone(R.id.tv_title, false);
                } else {
                    if (VerificationUtil.validator(item.getTitle())) {
                        helper.setGone(R.id.tv_title, true)
                                .setText(R.id.tv_title, item.getTitle());
                    } else {
                        helper.setGone(R.id.tv_title, false);
                    }
                }

                // Collect taps go to this adapter's child-click listener. An is_collect of "1"
                // shows the filled icon; any other value shows the normal one.
                helper.addOnClickListener(R.id.img_tool_right);
                if (item.getIs_collect().equals("1")) {
                    helper.setImageResource(R.id.img_tool_right, R.mipmap.collect);
                } else {
                    helper.setImageResource(R.id.img_tool_right, R.mipmap.collect_normal);
                }

                // setCompoundDrawables draws nothing for a drawable without bounds, so both icons
                // first get their minimum size as bounds.
                Drawable hasLikeInfo = mContext.getResources().getDrawable(R.mipmap.icon_has_like_red);
                Drawable likeInfo = mContext.getResources().getDrawable(R.mipmap.like);
                hasLikeInfo.setBounds(0, 0, hasLikeInfo.getMinimumWidth(), hasLikeInfo.getMinimumHeight());
                likeInfo.setBounds(0, 0, likeInfo.getMinimumWidth(), likeInfo.getMinimumHeight());

                TextView tv_like = helper.getView(R.id.tv_like);
                // An is_like of "1" is the same value that later puts the logged-in user's name
                // first in the like line; here it picks the red icon.
                if (item.getIs_like().equals("1")) {
                    tv_like.setCompoundDrawables(hasLikeInfo, null, null, null);
                } else {
                    tv_like.setCompoundDrawables(likeInfo, null, null, null);
                }
                helper.setText(R.id.tv_doctor_moment_doctor_name, item.getRealname())
                        .setText(R.id.tv_doctor_moment_publish_time, item.getPublish_time())
                        .setText(R.id.tv_title, item.getTitle());

                // The avatar path is appended to a fixed server prefix, and the default head image
                // shows while loading and on failure.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.img_head)
                        .error(R.mipmap.img_head);
                Glide.with(mContext)
                        .load("http://www.medcircle.example/xyzl" + item.getImage())
                        .apply(options)
                        .into((ImageView) helper.getView(R.id.iv_doctor_moment_doctor_photo));
                // These views report through the outer adapter's child-click listener, so the host
                // handles share, like and like-list taps.
                helper.addOnClickListener(R.id.tv_share)
                        .addOnClickListener(R.id.tv_like)
                        .addOnClickListener(R.id.iv_like_people_icon)
                        .addOnClickListener(R.id.tv_like_people);
                // Question images get a fresh three-column grid and adapter on every bind, so a
                // recycled holder shows this moment's images rather than the last one's.
                RecyclerView recyclerView = helper.getView(R.id.cl_doctor_moment_qa_images);
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                DoctorMomentImgaesAdapter doctorMomentImgaesAdapter = new DoctorMomentImgaesAdapter(R.layout.ad_doctor_moment_imgaes_item);
                recyclerView.setAdapter(doctorMomentImgaesAdapter);
                doctorMomentImgaesAdapter.setNewData(item.getImages());
                doctorMomentImgaesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Full URLs are built for every image, not just the tapped one, so the
                        // preview can page through the set. For example, tapping the second of
                        // three images sends selectindex 1, max_select_count 3 and three URLs.
                        ArrayList<String> previewImages = new ArrayList<>();
                        for (int i = 0; i < item.getImages().size(); i++) {
                            previewImages.add("http://www.medcircle.example/xyzl" + item.getImages().get(i).getPath());
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("selectindex", position);//当前index
                        bundle.putInt("max_select_count", item.getImages().size());
                        bundle.putStringArrayList("default_list", previewImages);
                        Intent intent = new Intent(mContext, MultiImagePreviewActivity.class);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });
                // The answer grid is built only when answer_image has entries, and its tap handler
                // mirrors the question grid's, using the answer list instead.
                if (VerificationUtil.noEmpty(item.getAnswer_image())) {
                    RecyclerView doctor_moment_images = helper.getView(R.id.cl_doctor_moment_images);
                    doctor_moment_images.setLayoutManager(new GridLayoutManager(mContext, 3));
                    DoctorMomentImgaesAdapter doctorMomentImgaesAdapter1 = new DoctorMomentImgaesAdapter(R.layout.ad_doctor_moment_imgaes_item);
                    doctor_moment_images.setAdapter(doctorMomentImgaesAdapter1);
                    doctorMomentImgaesAdapter1.setNewData(item.getAnswer_image());
                    doctorMomentImgaesAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            ArrayList<String> previewImages = new ArrayList<>();
                            for (int i = 0; i < item.getAnswer_image().size(); i++) {
                                previewImages.add("http://www.medcircle.example/xyzl" + item.getAnswer_image().get(i).getPath());
                            }
                            Bundle bundle = new Bundle();
                            bundle.putInt("selectindex", position);//当前index
                            bundle.putInt("max_select_count", item.getAnswer_image().size());
                            bundle.putStringArrayList("default_list", previewImages);
                            Intent intent = new Intent(mContext, MultiImagePreviewActivity.class);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        }
                    });
                }
                // The like line is hidden in two cases: nobody liked (is_like "2" and a likes size
                // of 0), or the only like carries the logged-in uid while is_like is "2".
                boolean noHasLike = "2".equals(item.getIs_like()) && VerificationUtil.getSize(item.getLikes()) == 0;
                boolean hasOneAndIsMy = VerificationUtil.getSize(item.getLikes()) == 1 && item.getLikes().get(0).getUser_id().equals(MyApplication.getInstance().getmLoginBean().getUid()) && "2".equals(item.getIs_like());
                if (noHasLike || hasOneAndIsMy) {
                    helper.setGone(R.id.tv_like_people, false);
                } else {
                    helper.setGone(R.id.tv_like_people, true);
                    // The name list starts with the logged-in realname when is_like is "1", then
                    // appends every other liker, joined by a full-width comma. Entries with the
                    // logged-in uid are skipped so that name is not repeated; for example, is_like
                    // "1" with likes [me, A, B] gives my realname followed by "，A，B".
                    String finName = "1".equals(item.getIs_like()) ? MyApplication.getInstance().getmLoginBean().getRealname() : "";
                    for (int i = 0; i < item.getLikes().size(); i++) {
                        if (MyApplication.getInstance().getmLoginBean().getUid().equals(item.getLikes().get(i).getUser_id())) {
                            continue;
                        }
                        if (TextUtils.isEmpty(finName)) {
                            finName = item.getLikes().get(i).getUser_name();
                        } else {
                            finName = finName + "，" + item.getLikes().get(i).getUser_name();
                        }
                    }
                    TextView tv_like_people = helper.getView(R.id.tv_like_people);
                    // The first character is only a placeholder that the ImageSpan covers with a
                    // 12dp like icon, and the three spaces separate the icon from the names.
                    SpannableString ss = new SpannableString("图" + "   " + finName);
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_has_like_list);
                    drawable.setBounds(0, 0, SizeUtils.dp2px(12), SizeUtils.dp2px(12));
                    ss.setSpan(new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tv_like_people.setText(ss);
                }
                break;

            case TWO://评论
                // A comment row is bound only when VerificationUtil.noEmpty accepts the comment
                // bean; the comment icon's click goes to the child-click listener.
                if (VerificationUtil.noEmpty(item.getCommentsBean())) {
                    RequestOptions options2 = new RequestOptions()
                            .placeholder(R.mipmap.img_head)
                            .error(R.mipmap.img_head);
                    Glide.with(mContext)
                            .load("http://www.medcircle.example/xyzl" + item.getCommentsBean().getUser_image())
                            .apply(options2)
                            .into((ImageView) helper.getView(R.id.iv_q_people_photo));
                    helper.addOnClickListener(R.id.iv_comment);
                    helper.setText(R.id.tv_q_people_name, item.getCommentsBean().getUser_name())
                            .setText(R.id.tv_q_time, item.getCommentsBean().getCreate_time())
                            .setText(R.id.tv_title, item.getCommentsBean().getContent());
                }
                break;

            case THREE://回复
                if (VerificationUtil.noEmpty(item.getChildsBean())) {
                    TextView tv_comment = helper.getView(R.id.tv_comment);
                    // Builds one line reading "user 评论 pname：content", with both names in the
                    // accent colour and the content in dark grey.
                    tv_comment.setText(Html.fromHtml("<font color='#cc949b'>" + item.getChildsBean().getUser_name() + "</font>" + " 评论 " + "<font color='#cc949b'>" + item.getChildsBean().getPname() + "：</font>" +
                            "<font color='#ff333333'>" + item.getChildsBean().getContent() + "</font>"));
                }
                break;
        }
    }

}
