/*
 * Adapter for a publish screen's image grid that mixes an "add" tile with picked images. Each
 * MultiData carries an image string and a type code, and getItemType returns that code, so the
 * base adapter binds ADD (0) rows with the add layout and IMG (1) rows with the image layout.
 * Image rows load their picture with Glide and report taps on the picture and on its delete button
 * to the owner's child-click listener.
 */
package com.galnovik.doctor.publish.adapter;

import android.widget.ImageView;

import com.galnovik.doctor.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AdPublish extends BaseMultiItemQuickAdapter<AdPublish.MultiData, BaseViewHolder> {

    public AdPublish() {
        // Starts without data, and each type code is mapped to its layout before any row is bound.
        super(null);
        addItemType(MultiData.ADD, R.layout.ad_publish_img_add);
        addItemType(MultiData.IMG, R.layout.answer_img_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiData item) {
        switch (helper.getItemViewType()) {

            case MultiData.ADD:

                // The add tile has no per-item data to bind; its layout is shown as inflated.
                break;

            case MultiData.IMG:

                ImageView img = helper.getView(R.id.img);
                Glide.with(img.getContext()).load(item.getImg()).into(img);
                // Only registers the clicks; what a tap on delete or on the picture does is
                // decided by the child-click listener the owner sets.
                helper.addOnClickListener(R.id.img_delete);
                helper.addOnClickListener(R.id.img);
                break;


        }
    }

    public static class MultiData implements MultiItemEntity {

        private String img;
        private int type;


        public final static int ADD = 0;
        public final static int IMG = 1;

        public MultiData(String img, int type) {
            this.img = img;
            this.type = type;
        }

        /**
         * The row's layout follows the type field, so calling setType on an item changes which
         * layout it gets the next time it is bound.
         */
        @Override
        public int getItemType() {
            return getType();
        }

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
