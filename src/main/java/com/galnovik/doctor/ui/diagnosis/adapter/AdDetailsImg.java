/*
 * Adapter for the images on a Q&A detail. Each Item has a type (TYPE_IMG or TYPE_ALL) and an image
 * path that decide its layout and content. Image rows load through Glide with a default
 * placeholder. Tapping one opens MultiImagePreviewActivity with full URLs built from imageBeanList
 * and the tapped position. Tapping the TYPE_ALL row opens ImgListActivity with the raw paths.
 * imageBeanList is a separate list from the adapter's items, set through its setter, and it must
 * be set before any row is tapped because both click handlers read it without a null check.
 */
package com.galnovik.doctor.ui.diagnosis.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galnovik.bttenlibrary.base.adapter.BtAdapter;
import com.galnovik.bttenlibrary.ui.img.MultiImagePreviewActivity;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.QaDetailsBean;
import com.galnovik.doctor.ui.order.ImgListActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.joooonho.SelectableRoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class AdDetailsImg extends BtAdapter<AdDetailsImg.Item> {
    /**
     * Item types must be 0 or 1, since getViewTypeCount reports 2.
     */
    public static final int TYPE_IMG = 0;
    public static final int TYPE_ALL = 1;

    public List<QaDetailsBean.QaImg> getImageBeanList() {
        return imageBeanList;
    }

    public void setImageBeanList(List<QaDetailsBean.QaImg> imageBeanList) {
        this.imageBeanList = imageBeanList;
    }

    private List<QaDetailsBean.QaImg> imageBeanList;


    public AdDetailsImg(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == TYPE_IMG) {
            if (convertView == null)
                convertView = mInflater.inflate(R.layout.ad_diagnosis_record_img, null);

            // The cast relies on the root of ad_diagnosis_record_img being a
            // SelectableRoundedImageView.
            SelectableRoundedImageView view = (SelectableRoundedImageView) convertView;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> imgs = new ArrayList<>();
                    // Each path gets the same fixed server prefix that is used for the displayed
                    // image.
                    for (int i = 0; i < getImageBeanList().size(); i++) {
                        imgs.add("http://www.medical-service.example/app" + getImageBeanList().get(i).getPath());
                    }
                    Bundle bundle = new Bundle();
                    // The adapter position equals the index in imgs only when image rows come
                    // first and in the same order as imageBeanList.
                    bundle.putInt("selectindex", position);
                    // With four image items plus one "all" item, getCount is 5 and this passes 4.
                    bundle.putInt("max_select_count", getCount() - 1);
                    bundle.putStringArrayList("default_list", imgs);
                    Intent intent = new Intent(context, MultiImagePreviewActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });

            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.img_news_default)
                    .error(R.mipmap.img_news_default);

            // The displayed image comes from Item.img, while the preview list is built from
            // imageBeanList.
            Glide.with(context).load("http://www.medical-service.example/app" + getItem(position).getImg()).apply(options).into(view);
        } else {
            if (convertView == null)
                convertView = mInflater.inflate(R.layout.ad_diagnosis_record_all, null);
            LinearLayout linearLayout = (LinearLayout) convertView;
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> imgs = new ArrayList<>();
                    for (int i = 0; i < getImageBeanList().size(); i++) {
                        // Unlike the preview URLs, these paths are passed on without the server
                        // prefix.
                        imgs.add(getImageBeanList().get(i).getPath());
                    }
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("list", imgs);
                    jump(ImgListActivity.class, bundle, false);
                }
            });
        }
        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        // The row kind is read from the item, so the data chooses each layout rather than the
        // position.
        return getItem(position).getType();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Row model for this adapter; type must be TYPE_IMG or TYPE_ALL.
     */
    public static class Item {

        public Item(int type, String img) {
            this.type = type;
            this.img = img;
        }

        private int type;
        private String img;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
