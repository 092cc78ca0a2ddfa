/*
 * Drives a mixed home-feed list whose rows come from HomePageBean items of five view types. Each
 * type is registered with its own layout, and convert branches on the holder's view type to fill
 * that layout. Moment rows (type 2) read item.getList(), and patient rows (type 5) read
 * item.getListEntity(). The news, tools and patient-header rows only register child views as
 * clickable, so taps on them go to whatever item-child click listener the owner sets.
 */
package com.galnovik.doctor.ui.main.fragment.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.galnovik.bttenlibrary.ui.img.MultiImagePreviewActivity;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.HomePageBean;
import com.galnovik.doctor.doctormoment.DoctorMomentImgaesAdapter;
import com.galnovik.doctor.view.MySpannableTextView;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class CalendarAdapter extends BaseMultiItemQuickAdapter<HomePageBean, BaseViewHolder> {

    /**
     * 医学资讯
     */
    public static final int ONE = 1;

    /**
     * 朋友圈
     */
    public static final int TWO = 2;

    /**
     * 工具
     */
    public static final int THREE = 3;

    /**
     * 患者头部
     */
    public static final int FOUR = 4;

    /**
     * 患者列表
     */
    public static final int FIVES = 5;


    /**
     * Starts with no data; the owner supplies items later. Each item's type must be one of the
     * five values registered here so a layout can be found.
     */
    public CalendarAdapter() {
        super(null);
        addItemType(CalendarAdapter.ONE, R.layout.ad_doctor_moment);
        addItemType(CalendarAdapter.TWO, R.layout.home_doctor_moment_item);
        addItemType(CalendarAdapter.THREE, R.layout.ad_tools);
        addItemType(CalendarAdapter.FOUR, R.layout.ad_calendar_patient_head);
        addItemType(CalendarAdapter.FIVES, R.layout.home_patient_list_item);
    }

    /**
     * Replaced on every type-2 bind, so it only ever refers to the images adapter of the most
     * recently bound moment row.
     */
    private DoctorMomentImgaesAdapter adapter;

    @Override
    protected void convert(BaseViewHolder helper, HomePageBean item) {
        // The view type, not a field of item, picks the branch; a type outside 1 to 5 matches no
        // case and the row is left unfilled.
        switch (helper.getItemViewType()) {
            case CalendarAdapter.ONE:
                // Registering the child makes taps on it reach the adapter's item-child click
                // listener, with the row position, instead of being handled here.
                helper.addOnClickListener(R.id.tv_news_more);
                break;
            case CalendarAdapter.TWO:
                MySpannableTextView mSpannableTextView = helper.getView(R.id.tv_doctor_moment_content);
                // Uses the adapter position at bind time together with the question order id, so
                // the text view knows which row it belongs to.
                mSpannableTextView.setPos(helper.getAdapterPosition());
                mSpannableTextView.setQuestion_order_id(item.getList().getQuestion_order_id());
                // 这里设置全文的点击事件为空，直接把设置全文的点击事件重写
                mSpannableTextView.limitTextViewString(item.getList().getContent(),
                        140, mSpannableTextView, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });

                // A moment linked to a question order (id above 0) never shows a title; otherwise
                // the title shows only when the validator accepts it. setGone(id, true) makes the
                // view visible and false hides it.
                if (item.getList().getQuestion_order_id() > 0) {
                    helper.setGone(R.id.tv_title, false);
                } else {
                    if (VerificationUtil.validator(item.getList().getTitle())) {
                        helper.setGone(R.id.tv_title, true);
                        helper.setText(R.id.tv_title, item.getList().getTitle());
                    } else {
                        helper.setGone(R.id.tv_title, false);
                    }
                }
                // Only the exact string "1" counts as collected; any other value shows the
                // unchecked icon.
                if (item.getList().getIs_collect().equals("1")) {
                    helper.setImageResource(R.id.iv_collection, R.mipmap.icon_collection);
                } else {
                    helper.setImageResource(R.id.iv_collection, R.mipmap.icon_collection_unchecked);
                }

                // The like and comment labels show the sizes of the likes and comments lists, for
                // example 3 likes gives "点赞(3)".
                helper
                        .setText(R.id.tv_doctor_moment_doctor_name, item.getList().getRealname())
                        .setText(R.id.tv_doctor_moment_publish_time, item.getList().getPublish_time())
                        .setText(R.id.tv_like, "点赞(" + item.getList().getLikes().size() + ")")
                        .setText(R.id.iv_comment, "评论(" + item.getList().getComments().size() + ")");
                // The same default image serves as both the loading placeholder and the fallback
                // when loading fails.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.img_news_default)
                        .error(R.mipmap.img_news_default);
                // The stored image value is a relative path, so the server address is put in front
                // of it before loading.
                Glide.with(mContext).load("http://www.app-server.example/xyzl" + item.getList().getImage()).apply(options).into((ImageView) helper.getView(R.id.iv_doctor_moment_doctor_photo));
                RecyclerView recyclerView = helper.getView(R.id.cl_doctor_moment_images);
                // A fresh three-column grid and images adapter are set on every bind, so a
                // recycled row never shows the previous moment's pictures.
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                adapter = new DoctorMomentImgaesAdapter(R.layout.ad_doctor_moment_imgaes_item);
                recyclerView.setAdapter(adapter);
                adapter.setNewData(item.getList().getImages());
                // On a tap, rebuilds the full URL of every image in this moment and opens the
                // preview at the tapped index. For example, tapping the third of four images sends
                // selectindex 2, max_select_count 4 and a list of four URLs.
                adapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
                    ArrayList<String> paths = new ArrayList<>();
                    for (int i = 0; i < item.getList().getImages().size(); i++) {
                        paths.add("http://www.app-server.example/xyzl" + item.getList().getImages().get(i).getPath());
                    }
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("selectindex", position); // 放入用户选择的图片位置
                    bundle1.putInt("max_select_count", item.getList().getImages().size());
                    bundle1.putStringArrayList("default_list", paths); // 显示列表
                    Intent intent1 = new Intent(mContext, MultiImagePreviewActivity.class);
                    intent1.putExtras(bundle1);
                    mContext.startActivity(intent1);
                });
                break;
            case CalendarAdapter.THREE:
                // The tools row exposes four separate tap targets, all reported through the
                // item-child click listener.
                helper.addOnClickListener(R.id.tv_calculation)
                        .addOnClickListener(R.id.tv_txt)
                        .addOnClickListener(R.id.tv_score)
                        .addOnClickListener(R.id.tv_guide);
                break;
            case CalendarAdapter.FOUR:
                helper.addOnClickListener(R.id.tv_more);
                break;
            case CalendarAdapter.FIVES:
                // Status 1, 2 and 3 each set their own label and color; any other status leaves
                // the tv_state text and color as they were.
                if (item.getListEntity().getPatient_status() == 1) {
                    helper.setText(R.id.tv_state, mContext.getString(R.string.patient_list_under_way));
                    helper.setTextColor(R.id.tv_state, Color.parseColor("#28b7a3"));
                } else if (item.getListEntity().getPatient_status() == 2) {
                    helper.setText(R.id.tv_state, mContext.getString(R.string.patient_list_lost_to_follow_up));
                    helper.setTextColor(R.id.tv_state, Color.parseColor("#6cabfa"));
                } else if (item.getListEntity().getPatient_status() == 3) {
                    helper.setText(R.id.tv_state, mContext.getString(R.string.patient_list_dead));
                    helper.setTextColor(R.id.tv_state, Color.parseColor("#ff808f"));
                }

                // circleCrop makes the patient photo round, and the default head image covers both
                // the loading and the failed states.
                RequestOptions options1 = new RequestOptions()
                        .circleCrop()
                        .placeholder(R.mipmap.img_patient_default_head)
                        .error(R.mipmap.img_patient_default_head);
                Glide.with(mContext).load(item.getListEntity().getImage())
                        .apply(options1).into((ImageView) helper.getView(R.id.img_head));

                // The age gets a "岁" suffix, the disease type goes through verifyDefault with
                // "暂无疾病类型" as the fallback, and the follow-up time gets a label prefix.
                helper.setText(R.id.tv_name, item.getListEntity().getRealname())
                        .setText(R.id.tv_age, item.getListEntity().getAge() + "岁")
                        .setText(R.id.tv_dname, com.galnovik.bttenlibrary.util.VerificationUtil.verifyDefault(item.getListEntity().getDisease_type(), "暂无疾病类型"))
                        .setText(R.id.tv_date, "最近随诊时间：" + item.getListEntity().getLately_time());
                break;
        }
    }
}
