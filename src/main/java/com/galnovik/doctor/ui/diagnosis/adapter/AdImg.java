/*
 * Adapter for order detail images. The last position is always a "see all" row and every earlier
 * position is an image. Images load through Glide from the entity's image URL. Tapping an image
 * opens MultiImagePreviewActivity at that position, with the URLs of all image rows. Tapping the
 * last row posts a JumpMoreEvent on the default EventBus, so whichever subscriber receives it
 * handles the navigation. The nested Item class is not used by this adapter's own code.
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
import com.galnovik.doctor.bean.OrderDetailsBean;
import com.galnovik.doctor.eventbus.JumpMoreEvent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.joooonho.SelectableRoundedImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AdImg extends BtAdapter<OrderDetailsBean.ImagesEntity> {
    public AdImg(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == 0) {
            if (convertView == null)
                convertView = mInflater.inflate(R.layout.ad_diagnosis_record_img, null);

            SelectableRoundedImageView view = (SelectableRoundedImageView) convertView;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> imgs = new ArrayList<>();
                    // Stops before the last position, so the entity in the "see all" slot is left
                    // out and the list length equals max_select_count.
                    for (int i = 0; i < getCount() - 1; i++) {
                        imgs.add(getItem(i).getImage());
                    }
                    Bundle bundle = new Bundle();
                    // Images occupy positions 0 to count-2 in order, so the adapter position is
                    // also the index in imgs.
                    bundle.putInt("selectindex", position);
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

            Glide.with(context).load(getItem(position).getImage()).apply(options).into(view);
        } else {
            if (convertView == null)
                convertView = mInflater.inflate(R.layout.ad_diagnosis_record_all, null);
            LinearLayout linearLayout = (LinearLayout) convertView;
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new JumpMoreEvent());
                }
            });
        }
        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        // The last data element only holds the "see all" slot; with a single item the list shows
        // no images at all.
        if (position == getCount() - 1) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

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
