/*
 * Shows call-record thumbnails and a second kind of cell in a list adapter built on BtAdapter.
 * Each Item carries a view type and an image path. getItemViewType reads that type, so getView
 * inflates either an image cell or the other cell. Tapping an image opens
 * MultiImagePreviewActivity over the full path list held in imageBeanList, which is kept apart
 * from the items and set by callers. Tapping the other cell posts a JumpMoreEvent on the default
 * EventBus.
 */
package com.galnovik.doctor.ui.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galnovik.bttenlibrary.base.adapter.BtAdapter;
import com.galnovik.bttenlibrary.ui.img.MultiImagePreviewActivity;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.CallInfoBean;
import com.galnovik.doctor.eventbus.JumpMoreEvent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.joooonho.SelectableRoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AdCallImg extends BtAdapter<AdCallImg.Item> {

    /**
     * View-type codes read from Item.type. They must stay 0 and 1 because getViewTypeCount reports
     * 2, and list recycling expects types in the range 0 to count-1.
     */
    public static final int TYPE_IMG = 0;
    public static final int TYPE_ALL = 1;
    /**
     * Full path list for the preview screen, held apart from the adapter items. It must be set
     * before an image cell is tapped, because the click handler walks it.
     */
    private List<CallInfoBean.ImageBean> imageBeanList;

    public List<CallInfoBean.ImageBean> getImageBeanList() {
        return imageBeanList;
    }

    public void setImageBeanList(List<CallInfoBean.ImageBean> imageBeanList) {
        this.imageBeanList = imageBeanList;
    }

    public AdCallImg(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Any type other than TYPE_IMG falls to the second layout here, while getItemViewType
        // passes the raw value on.
        if (getItemViewType(position) == TYPE_IMG) {
            if (convertView == null) {
                // A recycled convertView is reused as-is, which works because getViewTypeCount
                // lets the list hand back only a view of the same type.
                convertView = mInflater.inflate(R.layout.ad_diagnosis_record_img, null);
            }
            // The cast requires the image layout's root view to be a SelectableRoundedImageView.
            SelectableRoundedImageView img = (SelectableRoundedImageView)convertView;
            // The listener is reattached on each bind so that it captures this call's position,
            // not the position the recycled view first had.
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> list = new ArrayList<>();
                    for (int i = 0;i<getImageBeanList().size();i++){
                        // Each stored path is appended to the same fixed base address used for the
                        // thumbnail below.
                        list.add("http://www.clinic.example/files"+getImageBeanList().get(i).getPath());
                    }
                    Bundle bundle = new Bundle();
                    // The tapped adapter position becomes the preview's start index into
                    // default_list.
                    bundle.putInt("selectindex",position);
                    // For example, with three image items and one other item, getCount() is 4 and
                    // max_select_count is 3.
                    bundle.putInt("max_select_count", getCount() - 1);
                    bundle.putStringArrayList("default_list", list);
                    Intent intent = new Intent(context, MultiImagePreviewActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
            // The same default picture fills the cell while loading and stays if the load fails.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.img_news_default)
                    .error(R.mipmap.img_news_default);
            Glide.with(context)
                    .load("http://www.clinic.example/files" + getItem(position).getImg())
                    .apply(options)
                    .into(img);
        } else {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.ad_diagnosis_record_all, null);
            }
            LinearLayout linAll = (LinearLayout)convertView;
            linAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row only posts the event, and the navigation is left to whatever
                    // subscriber is registered for JumpMoreEvent.
                    EventBus.getDefault().post(new JumpMoreEvent());
                }
            });
        }
        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the item's own type, so the list's recycling buckets follow Item.type.
        return getItem(position).getType();
    }

    @Override
    public int getViewTypeCount() {
        // Two cell kinds, matching TYPE_IMG and TYPE_ALL.
        return 2;
    }

    /**
     * Plain holder: type picks the cell layout, and img is a path appended to the base address
     * when the image is loaded. The second cell type never reads img.
     */
    public static class Item{
        private int type;
        private String img;

        public Item(int type, String img) {
            this.type = type;
            this.img = img;
        }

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
