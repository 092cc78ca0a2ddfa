/*
 * Binds a mixed list of MomentsBean rows into three layouts: type 1 is a full moment card, type 2
 * a top-level comment, and type 3 a reply that names its parent. The base adapter calls convert
 * for each row it shows, and convert switches on getItemType. Row views are recycled, so each
 * branch must set every view state it uses. Moment cards read the logged-in user from
 * MyApplication to build the like line, and they load the avatar and images by prefixing ROOT_URL
 * to stored paths. Card taps start DoctorMomentDetailAc or MultiImagePreviewActivity; the icon
 * taps are only registered here and are handled by whatever listens for child clicks on this
 * adapter.
 */
package com.galnovik.doctor.doctormoment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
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
import com.galnovik.doctor.view.MySpannableTextView;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class DoctorMomentAdapter extends BaseMultiItemQuickAdapter<MomentsBean, BaseViewHolder> {

    /**
     * Prefix joined to the relative avatar and image paths from MomentsBean; both the Glide avatar
     * load and the preview URL list depend on it.
     */
    private static final String ROOT_URL = "http://www.clinic-host.example/xyzl";

    /**
     * Reassigned on every type-1 bind, so it refers only to the image adapter of the card bound
     * most recently; each card keeps its own instance through its nested RecyclerView.
     */
    private DoctorMomentImgaesAdapter adapter;

    public DoctorMomentAdapter() {
        // Starts with no data; rows arrive later through the base adapter's data methods. Each
        // addItemType ties an item type value to a layout, so a row whose type has no mapping here
        // has no layout.
        super(null);
        addItemType(1, R.layout.doctor_moment_list_item);
        addItemType(2, R.layout.doctor_moment_comment_list_item_1);
        addItemType(3, R.layout.doctor_moment_comment_list_item_2);

    }

    @Override
    protected void convert(BaseViewHolder helper, MomentsBean item) {
        // Only types 1, 2 and 3 are handled; a row of any other type gets no binding at all.
        switch (item.getItemType()) {
            case 1:
                // The placeholder (the gap above a moment) is hidden on the first row only. Views
                // are recycled, so both branches must set it every time.
                if (helper.getAdapterPosition() == 0) {
                    helper.setGone(R.id.placeholder, false);
                } else {
                    helper.setGone(R.id.placeholder, true);
                }

                MySpannableTextView tv_doctor_moment_content = helper.getView(R.id.tv_doctor_moment_content);
                tv_doctor_moment_content.setPos(helper.getAdapterPosition());
                tv_doctor_moment_content.setQuestion_order_id(item.getQuestion_order_id());
                tv_doctor_moment_content.setAnswer(false);
                // The content and a limit of 140 go to the custom view, together with a listener
                // that opens the detail screen with the moment id. setPos, the question order id
                // and the answer flag are set first so the view knows which row and which text it
                // holds.
                tv_doctor_moment_content.limitTextViewString(item.getContent(), 140, tv_doctor_moment_content, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, DoctorMomentDetailAc.class);
                        intent.putExtra("id", item.getId());
                        mContext.startActivity(intent);
                    }
                });
                // The answer view is shown only when there is answer text; when the text is empty
                // the view is hidden and left unbound.
                if (TextUtils.isEmpty(item.getAnswer())) {
                    helper.setGone(R.id.tv_doctor_moment_answer, false);
                } else {
                    helper.setGone(R.id.tv_doctor_moment_answer, true);
                    MySpannableTextView tv_doctor_moment_answer = helper.getView(R.id.tv_doctor_moment_answer);
                    tv_doctor_moment_answer.setPos(helper.getAdapterPosition());
                    tv_doctor_moment_answer.setQuestion_order_id(item.getQuestion_order_id());
                    tv_doctor_moment_answer.setAnswer(true);
                    tv_doctor_moment_answer.limitTextViewString(item.getAnswer(), 140, tv_doctor_moment_answer, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, DoctorMomentDetailAc.class);
                            intent.putExtra("id", item.getId());
                            mContext.startActivity(intent);
                        }
                    });
                }
                // Any positive question order id hides the title; otherwise the title shows only
                // when VerificationUtil.validator accepts its text.
                if (item.getQuestion_order_id() > 0) {
                    helper.setGone(R.id.tv_title, false);
                } else {
                    if (VerificationUtil.validator(item.getTitle())) {
                        helper.setGone(R.id.tv_title, true);

                    } else {
                        helper.setGone(R.id.tv_title, false);

                    }
                }


                //1->已点赞
                if (item.getIs_like().equals("1")) {
                    helper.setImageResource(R.id.iv_like, R.mipmap.icon_has_like_red);
                } else {
                    helper.setImageResource(R.id.iv_like, R.mipmap.like);
                }

                // The collect and excellent flags, like the like flag, count as set only for the
                // exact string "1"; any other value picks the other icon.
                if (item.getIs_collect().equals("1")) {
                    helper.setImageResource(R.id.iv_collection, R.mipmap.icon_collection);
                } else {
                    helper.setImageResource(R.id.iv_collection, R.mipmap.icon_collection_unchecked);
                }
                if (item.getIs_excellent().equals("1")) {
                    helper.setImageResource(R.id.iv_best, R.mipmap.icon_best_gray);
                } else {
                    helper.setImageResource(R.id.iv_best, R.mipmap.icon_best);
                }


                //个人信息
                helper.setText(R.id.tv_doctor_moment_doctor_name, item.getRealname())
                        .setText(R.id.tv_doctor_moment_publish_time, item.getPublish_time())
                        .setText(R.id.tv_title, item.getTitle());

                //点击事件
                helper.addOnClickListener(R.id.iv_doctor_moment_more);
                // These ids are registered as child clicks, so taps reach the adapter's
                // child-click listener with the row position instead of being handled in this
                // class.
                helper.addOnClickListener(R.id.iv_like);
                helper.addOnClickListener(R.id.iv_comment);
                helper.addOnClickListener(R.id.iv_share);
                helper.addOnClickListener(R.id.iv_best);
                helper.addOnClickListener(R.id.iv_collection);
                helper.addOnClickListener(R.id.tv_like_people);

                // The same default image is shown while the avatar loads and when loading fails.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.img_news_default)
                        .error(R.mipmap.img_news_default);

                // The like line is hidden in two cases: is_like is "2" with no likes, or is_like
                // is "2" and the single like belongs to the logged-in user, matched by uid.
                boolean isAddlike = "2".equals(item.getIs_like()) && VerificationUtil.getSize(item.getLikes()) == 0;

                boolean containsLikes = VerificationUtil.getSize(item.getLikes()) == 1 && item.getLikes().get(0).getUser_id().equals
                        (MyApplication.getInstance().getmLoginBean().getUid()) && "2".equals(item.getIs_like());

                //是否添加 点赞列表
                if (isAddlike || containsLikes) {
                    helper.setGone(R.id.tv_like_people, false);
                } else {
                    helper.setGone(R.id.tv_like_people, true);
                    // The current user's real name goes first when is_like is "1", and the loop
                    // skips the current user's own entry in likes so that name is not listed
                    // twice. Example: is_like "1" with likes by me, A and B gives "MyName，A，B";
                    // is_like "2" with likes by A only gives "A".
                    String likeName = "";
                    if ("1".equals(item.getIs_like())) {
                        likeName = MyApplication.getInstance().getmLoginBean().getRealname();
                    }
                    for (int i = 0; i < item.getLikes().size(); i++) {
                        if (!MyApplication.getInstance().getmLoginBean().getUid().equals(item.getLikes().get(i).getUser_id())) {
                            if (TextUtils.isEmpty(likeName)) {
                                likeName = item.getLikes().get(i).getUser_name();
                            } else {
                                likeName = likeName + "，" + item.getLikes().get(i).getUser_name();
                            }
                        }
                    }
                    TextView textView = helper.getView(R.id.tv_like_people);
                    // The leading character is only a slot: the ImageSpan below covers index 0 to
                    // 1 and draws the like icon in its place, and the spaces keep the names clear
                    // of the icon.
                    SpannableString spannableString = new SpannableString("图   " + likeName);
                    //1、drawable来源
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_has_like_list);
                    //2、必须指定drawable的大小，否则无法显示
                    drawable.setBounds(0, 0, SizeUtils.dp2px(12), SizeUtils.dp2px(12));
                    //3、 用一个span将drawable拼接一个imagespan
                    ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                    spannableString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //4、使用textview的setText()方法显示
                    textView.setText(spannableString);
                }

                //头像
                Glide.with(mContext).load(ROOT_URL + item.getImage())
                        .apply(options).into((ImageView) helper.getView(R.id.iv_doctor_moment_doctor_photo));

                //内嵌 多图
                RecyclerView cl_doctor_moment_images = helper.getView(R.id.cl_doctor_moment_images);
                // Each bind sets a new 3-column grid manager and a new image adapter, so a
                // recycled row never shows the previous moment's images.
                cl_doctor_moment_images.setLayoutManager(new GridLayoutManager(mContext, 3));

                adapter = new DoctorMomentImgaesAdapter(R.layout.ad_doctor_moment_imgaes_item);

                cl_doctor_moment_images.setAdapter(adapter);
                adapter.setNewData(item.getImages());

                // The lambda's adapter parameter hides the field. On a tap, each image path
                // becomes a full URL, and the preview activity gets the tapped position as
                // selectindex, the image count as max_select_count and the URL list as
                // default_list.
                adapter.setOnItemClickListener((adapter, view, position) -> {

                    ArrayList<String> tupianList = new ArrayList<>();
                    for (int i = 0; i < item.getImages().size(); i++) {
                        tupianList.add(ROOT_URL + item.getImages().get(i).getPath());
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("selectindex", position);
                    bundle.putInt("max_select_count", item.getImages().size());
                    bundle.putStringArrayList("default_list", tupianList);
                    Intent intent = new Intent(mContext, MultiImagePreviewActivity.class);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);

                });
                break;
            // Renders "name：content" in one TextView, using two colour spans instead of separate
            // views.
            case 2:
                TextView textView2 = helper.getView(R.id.tv_comment);
                SpannableString string = new SpannableString(item.getCommentsBean().getUser_name() + "：" + item.getCommentsBean().getContent());
                ForegroundColorSpan fcs = new ForegroundColorSpan(0xffcc949b);
                ForegroundColorSpan fcs1 = new ForegroundColorSpan(0xff333333);
                // The first span ends at the name length plus 1 so that it also covers the
                // full-width colon. For the user name "Li" it colours indices 0 to 3 (exclusive),
                // that is "Li：", and the second span colours the rest.
                string.setSpan(fcs, 0, item.getCommentsBean().getUser_name().length() + 1, Spannable
                        .SPAN_INCLUSIVE_EXCLUSIVE);
                string.setSpan(fcs1, item.getCommentsBean().getUser_name().length() + 1, string.length(), Spannable
                        .SPAN_INCLUSIVE_INCLUSIVE);
                textView2.setText(string);
                break;
            case 3:
                // String.valueOf turns a null name or content into the text "null" before
                // escaping. The parent name and colon share the first colour, and the comment text
                // gets the dark colour.
                TextView textView = helper.getView(R.id.tv_comment);
                // 用户内容转义后再拼入HTML
                textView.setText(Html.fromHtml("<font color='#cc949b'>" + TextUtils.htmlEncode(String.valueOf(item.getChildsBean().getUser_name())) + "</font> 评论 " +
                        "<font color='#cc949b'>" + TextUtils.htmlEncode(String.valueOf(item.getChildsBean().getPname())) + "：</font><font color='#ff333333'>" +
                        TextUtils.htmlEncode(String.valueOf(item.getChildsBean().getContent())) + "</font>"));
                break;
        }
    }
}
