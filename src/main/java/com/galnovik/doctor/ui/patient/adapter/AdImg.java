/*
 * Shows each CourseRecordUrlEntity as a square, center-cropped thumbnail loaded by Glide from its
 * path. A tap opens MultiImagePreviewActivity with every path in the adapter and the tapped index,
 * and the constructor's width sets the cell size.
 */
package com.galnovik.doctor.ui.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.galnovik.bttenlibrary.base.adapter.BtAdapter;
import com.galnovik.bttenlibrary.ui.img.MultiImagePreviewActivity;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.InpatientDiagnosisBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class AdImg extends BtAdapter<InpatientDiagnosisBean.CourseRecordUrlEntity> {
    private Context context;
    private int width;

    public AdImg(Context context, int width) {
        super(context);
        this.context = context;
        this.width = width;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Views are built in code only when none can be reused, so size and scale type are set
        // once per view.
        if (convertView == null) {
            convertView = new ImageView(context);
            convertView.setLayoutParams(new AbsListView.LayoutParams(width, width));
            ((ImageView) convertView).setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // The listener is replaced on every bind, so a reused view opens the preview at its
        // current position rather than an old one.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Paths are gathered at click time; with three items and a tap on position 1 the
                // preview gets selectindex 1, max_select_count 3 and all three paths.
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (int i = 0; i < getCount(); i++) {
                    stringArrayList.add(getItem(i).getPath());
                }
                Bundle bundle = new Bundle();
                bundle.putInt("selectindex", position);
                bundle.putInt("max_select_count", getCount());
                bundle.putStringArrayList("default_list", stringArrayList);
                Intent intent = new Intent(context, MultiImagePreviewActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_news_default)
                .error(R.mipmap.img_news_default);
        // The same default image is shown while loading and when the load fails.
        Glide.with(context).load(getItem(position).getPath()).apply(options).into((ImageView) convertView);
        return convertView;
    }
}
