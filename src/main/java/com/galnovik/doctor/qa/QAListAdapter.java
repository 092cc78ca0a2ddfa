/*
 * Binds one question row of the question-management list: it switches the status and privacy icons
 * and the two action buttons by the row's status and type codes, fills name, time and question
 * text, and loads the avatar from a fixed base URL plus the stored image path. Each bind also
 * builds a fresh three-column image grid for the question's pictures. Tapping a picture opens
 * MultiImagePreviewActivity with the full URL list and the tapped index. Taps on the qa_more and
 * qa_a buttons are forwarded to the owning screen's child-click listener.
 */
package com.galnovik.doctor.qa;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.widget.ImageView;

import com.galnovik.bttenlibrary.ui.img.MultiImagePreviewActivity;
import com.galnovik.doctor.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

//提问管理列表
public class QAListAdapter extends BaseQuickAdapter<QABean, BaseViewHolder> {

    /**
     * Reassigned on every convert call, so it only ever holds the image adapter of the row bound
     * most recently.
     */
    private QAImgAdapter adapter;

    public QAListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, QABean data) {
        //默认隐藏
        helper.setGone(R.id.qa_more, false);
        // setVisible below switches between VISIBLE and INVISIBLE, so after either branch the
        // hidden button is invisible but still takes space, not gone.
        helper.setGone(R.id.qa_a, false);
        // Status "1" means waiting for a reply; every other value is shown as answered.
        // getStatus() must not be null here.
        if (data.getStatus().equals("1")) {
            //待回复，显示去回复
            helper.setImageResource(R.id.qa_status, R.mipmap.qa_pending_a);
            helper.setVisible(R.id.qa_more, false);
            helper.setVisible(R.id.qa_a, true);
            helper.setVisible(R.id.qa_status, true);
        } else {
            //已回复，显示更多
            helper.setImageResource(R.id.qa_status, R.mipmap.qa_has_a);
            helper.setVisible(R.id.qa_more, true);
            helper.setVisible(R.id.qa_a, false);
            helper.setVisible(R.id.qa_status, true);
        }

        // Type "1" is public and anything else private; SearchQAActivity uses the same test to
        // choose which bottom dialog to open.
        if (data.getType().equals("1")) {
            //公开，显示公开
            helper.setImageResource(R.id.qa_type, R.mipmap.qa_public);
        } else {
            //私密
            helper.setImageResource(R.id.qa_type, R.mipmap.qa_private);
        }

        // Registers these children so that taps reach the adapter's OnItemChildClickListener,
        // which tells them apart by view id.
        helper.addOnClickListener(R.id.qa_more);
        helper.addOnClickListener(R.id.qa_a);
        helper.setText(R.id.tv_q_people_name, data.getRealname())
                .setText(R.id.tv_q_time, data.getQuestion_time())
                .setText(R.id.tv_title, Html.fromHtml("<font color='#cc949b'>提问：</font>" + data.getQuestion()));

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_news_default)
                .error(R.mipmap.img_news_default);

        //头像
        Glide.with(mContext)
                .load("http://www.qa-service.example/xyzl" + data.getImage())
                .apply(options)
                .into((ImageView) helper.getView(R.id.iv_q_people_photo));

        // A new grid adapter is made on each bind, so a recycled row never keeps the previous
        // question's images.
        RecyclerView recyclerView = helper.getView(R.id.cl_q_images);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter = new QAImgAdapter(R.layout.ad_doctor_moment_imgaes_item);
        recyclerView.setAdapter(adapter);

        adapter.setNewData(data.getQimage());

        // For example, with 4 images and a tap on the third, the preview gets selectindex 2,
        // max_select_count 4 and four full URLs in list order.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ArrayList<String> mImgUrls = new ArrayList<>();

            for (int i = 0; i < data.getQimage().size(); i++) {
                mImgUrls.add("http://www.qa-service.example/xyzl" + data.getQimage().get(i).getPath());
            }

            Bundle bundle = new Bundle();
            bundle.putInt("selectindex", position);
            bundle.putInt("max_select_count", data.getQimage().size());
            bundle.putStringArrayList("default_list", mImgUrls);
            Intent intent = new Intent(mContext, MultiImagePreviewActivity.class);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });
    }
}
