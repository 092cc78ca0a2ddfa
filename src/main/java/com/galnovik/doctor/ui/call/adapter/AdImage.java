/*
 * Adapter that renders a mixed list of picture tiles and an add tile, choosing each row's layout
 * from the item's type. IMG items load their image string through Glide into the img view, while
 * every other type only looks up ll_add and binds nothing. MultiData holds both the image string
 * and the type, and getItemType returns that type, so calling setType changes which layout is used
 * on the next bind.
 */
package com.galnovik.doctor.ui.call.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galnovik.doctor.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AdImage extends BaseMultiItemQuickAdapter<AdImage.MultiData,BaseViewHolder> {
    public AdImage() {
        // Passing null starts the adapter without a data list; each addItemType call then maps a
        // type value to its layout.
        super(null);
        addItemType(MultiData.ADD, R.layout.ad_ring_up_add);
        addItemType(MultiData.IMG, R.layout.ad_ring_up_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiData item) {
        // Only IMG is handled here; ADD, and any other value, falls through to the else branch.
        if (MultiData.IMG == item.getType()) {
            ImageView img=helper.getView(R.id.img);
            Glide.with(img.getContext()).load(item.getImg()).into(img);
        } else {
            LinearLayout ll_add=helper.getView(R.id.ll_add);
        }
    }
    public static class MultiData implements MultiItemEntity {

        public static final int ADD=0;
        public static final int IMG=1;
        private String img;
        private int type;

        public MultiData(String img, int type) {
            this.img = img;
            this.type = type;
        }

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
