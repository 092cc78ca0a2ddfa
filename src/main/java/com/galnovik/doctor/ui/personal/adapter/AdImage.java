/*
 * Backs a list of image thumbnails where each entry is either a picture or an add button, chosen
 * by Item.type. getView inflates one of two layouts for this. Pictures load through GlideUtils: a
 * string containing "http" is loaded as a remote address, and anything else as a local File. When
 * deletion is enabled, a picture's close icon removes that entry and appends a button entry if
 * none is left, so the list keeps one add slot after a delete.
 */
package com.galnovik.doctor.ui.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galnovik.bttenlibrary.base.adapter.BtAdapter;
import com.galnovik.bttenlibrary.util.GlideUtils;
import com.galnovik.bttenlibrary.util.ViewHolder;
import com.galnovik.doctor.R;

import java.io.File;

/**
 * 通用图片adapter
 */
public class AdImage extends BtAdapter<AdImage.Item> {

    /**
     * getItemViewType returns these values directly, and getViewTypeCount returns 2, so they must
     * stay 0 and 1.
     */
    public static final int TYPE_IMG = 0;
    public static final int TYPE_BTN = 1;
    public static final int MAXCOUNT = 9;
    /**
     * Read on each getView call. setEnableDel triggers no redraw, so a change shows only on rows
     * drawn after it.
     */
    private boolean isEnableDel = true;

    public AdImage(Context cxt) {
        super(cxt);
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).type;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    public void setEnableDel(boolean isEnableDel) {
        this.isEnableDel = isEnableDel;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == TYPE_IMG) {
            if (convertView == null)
                convertView = LayoutInflater.from(context).inflate(R.layout.ad_img, null);
            ImageView mImage = ViewHolder.get(convertView, R.id.img);
            ImageView mDel = ViewHolder.get(convertView, R.id.img_close);

            if (getItem(position).img.contains("http")) {
                GlideUtils.load(context, getItem(position).img, mImage);
            } else {
                GlideUtils.load(context, new File(getItem(position).img), mImage);
            }
            if (isEnableDel) {
                mDel.setVisibility(View.VISIBLE);
                // The row's position is stored in the tag and read back in onClick, so a click
                // removes the entry the row held when it was last bound.
                mDel.setTag(position);
                mDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            int i = (Integer) v.getTag();
                            remove(i);
                            // Looks for an existing button entry. If one is found, the list
                            // already has its add slot and nothing is appended.
                            for (int j = 0; j < getCount(); j++) {
                                if (TYPE_BTN == getItem(j).type) {
                                    return;
                                }
                            }
                            add(new Item(AdImage.TYPE_BTN, ""));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                mDel.setVisibility(View.GONE);
            }
        } else {
            if (convertView == null)
                convertView = LayoutInflater.from(context).inflate(R.layout.ad_img_camera, null);

            ImageView imageView = ViewHolder.get(convertView, R.id.img);
            // addtype picks the button's artwork: 1 and 2 each have their own image. Any other
            // value, including 0 from the two-argument constructor, falls to the third image.
            if (getItem(position).addtype == 1) {
                imageView.setImageResource(R.mipmap.img_identity);
            } else if (getItem(position).addtype == 2) {
                imageView.setImageResource(R.mipmap.img_work);
            } else {
                imageView.setImageResource(R.mipmap.img_practice);
            }
        }
        return convertView;
    }

    public static class Item {

        public int type;
        public String img;
        /**
         * Stays 0 when the two-argument constructor is used.
         */
        private int addtype;

        public Item(int type, String img, int addtype) {
            this.img = img;
            this.type = type;
            this.addtype = addtype;
        }

        public Item(int type, String img) {
            this.type = type;
            this.img = img;
        }
    }
}
