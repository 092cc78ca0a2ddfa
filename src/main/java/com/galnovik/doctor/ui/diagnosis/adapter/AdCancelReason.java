/*
 * ListView adapter for cancellation reasons that picks one of three layouts by position. The first
 * row uses a title layout, the last uses a "more" layout, and every row between is a reason
 * showing its text and a checkbox icon. Selection works like AdCancel, through a position-keyed
 * map, but only middle rows can be checked.
 */
package com.galnovik.doctor.ui.diagnosis.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovik.bttenlibrary.base.adapter.BtAdapter;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.bttenlibrary.util.ViewHolder;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.CancelTextBean;

import java.util.HashMap;

public class AdCancelReason extends BtAdapter<CancelTextBean> {

    public AdCancelReason(Context context) {
        super(context);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row type depends only on position, so the first and last data items just hold the
        // title and footer slots and their content is never read.
        if (getItemViewType(position) == 0) {
            if (convertView == null)
                convertView = mInflater.inflate(R.layout.ad_cancel_reason_title, null);

        } else if (1 == getItemViewType(position)) {
            if (convertView == null)
                convertView = mInflater.inflate(R.layout.ad_cancel_reason_item, null);

            TextView textView = ViewHolder.get(convertView, R.id.tv_reason);
            ImageView imageView = ViewHolder.get(convertView, R.id.img_cbx);

            // Reusing convertView is safe here because getViewTypeCount reports 3, so a recycled
            // view always comes from the same row type.
            if (getChecked(position))
                imageView.setImageResource(R.mipmap.icon_news_selected);
            else
                imageView.setImageResource(R.mipmap.ic_cancel_reason_unselect);

            VerificationUtil.setViewValue(textView,getItem(position).getContent());
        } else if (2 == getItemViewType(position)) {
            if (convertView == null)
                convertView = mInflater.inflate(R.layout.ad_cancel_reason_more, null);
        }
        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        // With one item, position 0 is both first and last and the first check wins, so it becomes
        // a title; with two items there are no reason rows.
        if (position == 0) {
            return 0;
        } else if (position == getCount() - 1) {
            return 2;
        }
        return 1;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    /**
     * 用于存放item选中状态
     */
    private HashMap<Integer, Boolean> checked = new HashMap<>();

    public void setChecked(int position) {
        // The loop skips the first and last positions, so passing 0 or the last index clears every
        // selection.
        for (int i = 1; i < getCount() - 1; i++) {
            if (position == i)
                checked.put(i, true);
            else
                checked.put(i, false);
        }
        notifyDataSetChanged();
    }

    private boolean getChecked(int position) {
        return checked.get(position) != null && checked.get(position);
    }
}
