/*
 * Adapter for a diagnosis conversation record. Every row except the last shows an avatar, name and
 * content from a magesEntity. The last row is a fixed "more" layout. The fallback avatar depends
 * on type_status: 1 uses img_head, and any other value uses the default patient head.
 */
package com.galnovik.doctor.ui.diagnosis.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnovik.bttenlibrary.base.adapter.BtAdapter;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.bttenlibrary.util.ViewHolder;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.OrderDetailsBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.joooonho.SelectableRoundedImageView;

public class AdRecord extends BtAdapter<OrderDetailsBean.magesEntity> {
    public AdRecord(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == 0) {
            if (convertView == null)
                convertView = mInflater.inflate(R.layout.ad_diagnosis_record_text, null);

            // ViewHolder.get looks up child views inside the reused convertView, so repeated binds
            // don't search the layout again.
            SelectableRoundedImageView img_head = ViewHolder.get(convertView, R.id.img_head);
            TextView tv_name = ViewHolder.get(convertView, R.id.tv_name);
            TextView tv_content = ViewHolder.get(convertView, R.id.tv_content);

            VerificationUtil.setViewValue(tv_name, getItem(position).getRealname());
            VerificationUtil.setViewValue(tv_content, getItem(position).getContent());

            RequestOptions options;
            // Only a type_status of exactly 1 picks img_head; 0 or any other value falls through
            // to the patient default.
            if (getItem(position).getType_status() == 1) {
                options = new RequestOptions()
                        .placeholder(R.mipmap.img_head)
                        .error(R.mipmap.img_head);
            } else {
                options = new RequestOptions()
                        .placeholder(R.mipmap.img_patient_default_head)
                        .error(R.mipmap.img_patient_default_head);
            }

            // The placeholder shows while loading and the same image is kept if loading fails.
            Glide.with(context).load(getItem(position).getImage()).apply(options).into(img_head);
        } else {
            if (convertView == null)
                convertView = mInflater.inflate(R.layout.ad_diagnosis_record_more, null);
        }

        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the "more" row, so the data list's final element only fills
        // that slot and its fields are never shown.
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

}
