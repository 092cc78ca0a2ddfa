/*
 * Shows saved entries in two layouts, picked by item type. Type ONE is a post with the author's
 * head image, name, date, title, a shortened content text and a three-column grid of pictures;
 * type TWO is a question with its answer. In a post, tapping the text opens the detail screen for
 * the entry's id, and tapping a picture opens the library's multi-image preview at that index.
 * Both layouts register the collection icon as a child click. Head images and pictures load with
 * Glide from a fixed server prefix plus the bean's path.
 */
package com.galnovik.doctor.ui.personal.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.galnovik.bttenlibrary.ui.img.MultiImagePreviewActivity;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.MyCollentionBean;
import com.galnovik.doctor.doctormoment.DoctorMomentDetailAc;
import com.galnovik.doctor.view.MySpannableTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionAdapter extends BaseMultiItemQuickAdapter<MyCollentionBean,BaseViewHolder>{

    /**
     * The item type each MyCollentionBean reports must be one of these for addItemType to map it
     * to a layout, and convert switches on the same values.
     */
    public final static int ONE = 1;
    public final static int TWO = 2;
    /**
     * Reassigned on every bind of a type ONE row, so it holds the grid adapter of the most
     * recently bound post, not one adapter per row.
     */
    CollectionImgaesAdapter adapter ;

    public MyCollectionAdapter(List<MyCollentionBean> data) {
        super(data);
        addItemType(ONE, R.layout.ad_collection_item_1);
        addItemType(TWO, R.layout.ad_collection_item_2);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollentionBean item) {
        switch (helper.getItemViewType()){
            case ONE:
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.img_patient_default_head)
                        .error(R.mipmap.img_patient_default_head);
                Glide.with(mContext).load("http://www.clinic-site.example/xyzl" + item.getImage()).apply(options).into((ImageView) helper.getView(R.id.img_head));
                helper.setText(R.id.tv_name,item.getRealname())
                        .setText(R.id.tv_date,item.getPublish_time());
                helper.setText(R.id.tv_title,item.getTitle());
                MySpannableTextView mTvContent = helper.getView(R.id.tv_content);
                // The row's adapter position and question order id are stored on the text view
                // before its content is set.
                mTvContent.setPos(helper.getAdapterPosition());
                mTvContent.setQuestion_order_id(item.getQuestion_order_id());
                // limitTextViewString is given 140 as its limit. The listener starts
                // DoctorMomentDetailAc with the entry's id under the key "id".
                mTvContent.limitTextViewString(item.getContent(),140, mTvContent, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent1 = new Intent(mContext, DoctorMomentDetailAc.class);
                        intent1.putExtra("id",item.getId());
                        mContext.startActivity(intent1);
                    }
                });
                RecyclerView mRv = helper.getView(R.id.rv);
                // A new layout manager and child adapter are created on each bind, so a recycled
                // row shows the current entry's pictures.
                mRv.setLayoutManager(new GridLayoutManager(mContext, 3));
                adapter = new CollectionImgaesAdapter(R.layout.ad_doctor_moment_imgaes_item);
                mRv.setAdapter(adapter);
                adapter.setNewData(item.getImages());
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                        ArrayList<String> photoList = new ArrayList<>();
                        // The address list is rebuilt from the bean on each tap, using the same
                        // prefix as the grid, so the preview shows the same pictures in the same
                        // order. The clicked position becomes "selectindex".
                        for (int i = 0; i < item.getImages().size(); i++) {
                            photoList.add("http://www.clinic-site.example/xyzl"+item.getImages().get(i).getPath());
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("selectindex", position);
                        // max_select_count is set to the grid's item count, which matches the size
                        // of default_list because the grid was filled from item.getImages().
                        bundle.putInt("max_select_count", quickAdapter.getData().size());
                        bundle.putStringArrayList("default_list", photoList);
                        Intent intent = new Intent(mContext, MultiImagePreviewActivity.class);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });
                // Clicks on the collection icon reach BaseQuickAdapter's item-child-click callback
                // rather than the row's item click.
                helper.addOnClickListener(R.id.img_collection);

                break;
            case TWO:
                RequestOptions options2 = new RequestOptions()
                        .placeholder(R.mipmap.img_patient_default_head)
                        .error(R.mipmap.img_patient_default_head);
                Glide.with(mContext).load("http://www.clinic-site.example/xyzl" + item.getImage()).apply(options2).into((ImageView) helper.getView(R.id.img_head));
                helper.setText(R.id.tv_name,item.getRealname())
                        .setText(R.id.tv_date,item.getPublish_time());
                        // Each span colors only the first three characters, which is exactly the
                        // three-character label placed before the text. If a label's length
                        // changes, the span end of 3 must change with it.
                        SpannableString m1 = new SpannableString("提问："+item.getContent());
                        m1.setSpan(new ForegroundColorSpan(Color.parseColor("#448eb5"))
                                , 0, 3
                                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                        SpannableString m2 = new SpannableString("回答："+item.getAnswer());
                        m2.setSpan(new ForegroundColorSpan(Color.parseColor("#448eb5"))
                                , 0, 3
                                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        helper.setText(R.id.tv_title,m1)
                                .setText(R.id.tv_content,m2);

                helper.addOnClickListener(R.id.img_collection);
                break;
        }
    }
}
