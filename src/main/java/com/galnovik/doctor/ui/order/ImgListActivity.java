/*
 * Shows a three-column grid built from the relative paths in the "list" extra. Each path gets a
 * fixed host prefix, and Glide loads it into the row view itself. A tap opens
 * MultiImagePreviewActivity on the whole list, starting at the tapped image.
 */
package com.galnovik.doctor.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnovik.bttenlibrary.ui.img.MultiImagePreviewActivity;
import com.galnovik.doctor.R;
import com.galnovik.doctor.toobar.AppNavigationActivity;

import java.util.ArrayList;

/**
 * 全部图片：extra "list" 为图片相对路径，点开大图浏览。
 */
public class ImgListActivity extends AppNavigationActivity {

    private RecyclerView recyclerView;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_img_list;
    }

    @Override
    protected void initView() {
        recyclerView = findView(R.id.recyclerView);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        setTitle("全部图片");
        final ArrayList<String> urls = new ArrayList<>();
        // The extra must be present: a missing "list" yields null and this loop throws.
        for (String path : getIntent().getStringArrayListExtra("list")) {
            urls.add("http://www.clinic.example/xyzl" + path);
        }
        final RequestOptions options = new RequestOptions().placeholder(R.mipmap.img_news_default).error(R.mipmap.img_news_default);
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.ad_diagnosis_record_img, urls) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // The whole item view is cast to ImageView, so the ad_diagnosis_record_img
                // layout's root must be one.
                Glide.with(mContext).load(item).apply(options).into((ImageView) helper.itemView);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            Bundle bundle = new Bundle();
            // Preview extras are the start index, the list size as max_select_count, and the full
            // URL list. Tapping the third of five images sends 2, 5 and all five URLs.
            bundle.putInt("selectindex", position);
            bundle.putInt("max_select_count", urls.size());
            bundle.putStringArrayList("default_list", urls);
            startActivity(new Intent(this, MultiImagePreviewActivity.class).putExtras(bundle));
        });
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
    }
}
