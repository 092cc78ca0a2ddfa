/*
 * Shows call record pictures from CallDetailBean.ImageBean in two cell kinds, picked by each
 * Item's type. TYPE_IMG cells show a rounded image loaded by Glide from a fixed host prefix plus
 * the Item's img. TYPE_ALL cells open the full list. Items drive drawing while the separate
 * imageBeanList drives both tap handlers, so the caller sets both. Picture taps start
 * MultiImagePreviewActivity with prefixed URLs and the tapped position, and the other cell jumps
 * to ImgListActivity with the plain paths.
 */
package com.galnovik.doctor.ui.record.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galnovik.bttenlibrary.base.adapter.BtAdapter;
import com.galnovik.bttenlibrary.ui.img.MultiImagePreviewActivity;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.CallDetailBean;
import com.galnovik.doctor.ui.order.ImgListActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.joooonho.SelectableRoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class AdImg extends BtAdapter<AdImg.Item> {

    /**
     * Kept at 0 and 1 because getViewTypeCount returns 2 and view types must fall below that
     * count.
     */
    public static final int TYPE_IMG = 0;
    public static final int TYPE_ALL = 1;

    /**
     * Holds the full picture set used to build the lists sent on click; it is never read while
     * drawing.
     */
    private List<CallDetailBean.ImageBean> imageBeanList;


    public List<CallDetailBean.ImageBean> getImageBeanList() {
        return imageBeanList;
    }

    public void setImageBeanList(List<CallDetailBean.ImageBean> imageBeanList) {
        this.imageBeanList = imageBeanList;
    }

    public AdImg(Context context) {
        super(context);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Taken from the Item as given; only TYPE_IMG gets the picture layout.
        return getItem(position).getType();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if(getItemViewType(position) == TYPE_IMG){
            if(convertView == null){
                // Only a fresh view is inflated; a recycled one already has the right layout for
                // its type.
                convertView = mInflater.inflate(R.layout.ad_diagnosis_record_img,null);
            }

            SelectableRoundedImageView imageView = (SelectableRoundedImageView) convertView;
            // Reassigned each time so reused views do not keep an older row's position.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> defaultList = new ArrayList<String>();

                    // Each path gets the host prefix, e.g. two beans give two full URLs in the
                    // same order.
                    for(int i=0;i<getImageBeanList().size();i++){
                        defaultList.add("http://www.clinic.example/xyzl"+getImageBeanList().get(i).getPath());
                    }

                    Bundle bundle = new Bundle();
                    bundle.putInt("selectindex",position);
                    // Count of items minus one, e.g. six items give 5.
                    bundle.putInt("max_select_count",getCount()-1);
                    bundle.putStringArrayList("default_list",defaultList);

                    Intent intent = new Intent(context, MultiImagePreviewActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });

            // One default image covers both the loading and the failed state.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.img_news_default)
                    .error(R.mipmap.img_news_default);

            Glide.with(context)
                    .load("http://www.clinic.example/xyzl"+getItem(position).getImg())
                    .apply(requestOptions)
                    .into(imageView);
        }else{
            if(convertView == null){
                convertView = mInflater.inflate(R.layout.ad_diagnosis_record_all,null);
            }

            // The all-cell layout's root must be a LinearLayout for this cast.
            LinearLayout linearLayout = (LinearLayout)convertView;
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle =new Bundle();
                    ArrayList<String> defaultList = new ArrayList<String>();
                    for(int i=0;i<getImageBeanList().size();i++){
                        // Paths are copied unchanged, without the prefix.
                        defaultList.add(getImageBeanList().get(i).getPath());
                    }
                    bundle.putStringArrayList("list",defaultList);
                    jump(ImgListActivity.class,bundle,false);
                }
            });
        }

        return convertView;
    }

    /**
     * Holds a cell's view type and, for picture cells, the relative path loaded by Glide.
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
