/*
 * Feeds a grid of images picked for a post, which mixes an "add" tile with the chosen images, each
 * row typed by MultiData. The adapter maps each type to its own layout. Only image rows get
 * content and click targets, and the caller handles those through its item-child click listener.
 */
package com.galnovik.doctor.answer.adapter;

import android.widget.ImageView;

import com.galnovik.doctor.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AdAnswerImg extends BaseMultiItemQuickAdapter<AdAnswerImg.MultiData, BaseViewHolder> {

    public AdAnswerImg() {
        // Starts with no data; rows arrive later through the adapter's data setters.
        super(null);
        addItemType(MultiData.ADD, R.layout.ad_publish_img_add);
        addItemType(MultiData.IMG, R.layout.answer_img_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiData item) {
        // The view type comes from MultiData.getItemType, so a row's type field decides both its
        // layout and which branch runs here.
        switch (helper.getItemViewType()) {
            case MultiData.ADD:
                break;
            case MultiData.IMG:
                ImageView view = helper.getView(R.id.img);
                Glide.with(view.getContext()).load(item.getImg()).into(view);
                // Taps on delete and on the image both reach the owner's child click listener,
                // which tells them apart by view id.
                helper.addOnClickListener(R.id.img_delete);
                helper.addOnClickListener(R.id.img);
                break;
            default:
                break;
        }
    }


    public static class MultiData implements MultiItemEntity {

        public MultiData(String img, int type) {
            this.img = img;
            this.type = type;
        }

        public static final int ADD = 0;
        public static final int IMG = 1;

        @Override
        public int getItemType() {
            return getType();
        }

        private String img;//内容

        private int type;// 0表示添加 1 表示要发布的图片

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
