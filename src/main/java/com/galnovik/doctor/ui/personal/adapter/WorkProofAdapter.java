/*
 * Binds a list of image path strings into fixed-size grid cells, and treats the last position
 * differently from all the others. Each earlier position loads the fixed host prefix plus its path
 * into img with Glide and may show img_close, whose click is passed with the cell's position to
 * the listener set by setListener. The last position instead shows imgadd and ll_bg with fixed
 * drawables. Both branches size their view to one third of the screen width less margins, so three
 * cells fit side by side.
 */
package com.galnovik.doctor.ui.personal.adapter;

import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.galnovik.bttenlibrary.util.DensityUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.ui.personal.AdImages;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.troy.cameralib.util.DisplayUtil;

public class WorkProofAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Receives close clicks; it stays null until setListener is called, and clicks are ignored
     * until then.
     */
    private AdImages.onListener listener;
    /**
     * Read on every bind, so a change only reaches cells bound afterwards; visible cells keep
     * their old close button until the adapter is notified.
     */
    public boolean isEnableDel = true;
    public WorkProofAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    public void setEnableDel(boolean enableDel) {
        isEnableDel = enableDel;
    }

    /**
     * 设置图片监听器
     */
    public void setListener(AdImages.onListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final String item) {
        // The last data index takes this branch whatever string it holds; a one-element list shows
        // only this cell.
        if (getData().size() - 1 ==  helper.getLayoutPosition()) {
            helper.setGone(R.id.imgadd, true)
                    .setGone(R.id.img, false)
                    .setGone(R.id.ll_bg, true)
                    .setGone(R.id.img_close, false)
                    .setBackgroundRes(R.id.ll_bg, R.mipmap.img_item_word_bg)
                    .setImageResource(R.id.img, R.mipmap.img_idcard);

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) helper.getView(R.id.ll_bg).getLayoutParams();
            // Example: a 1080 px wide screen at density 3 gives (1080 - 150) / 3 - 30 = 280 px of
            // height.
            layoutParams.height = (int)((DisplayUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 50)) / 3.0f - DensityUtil.dip2px(mContext,10));
            helper.getView(R.id.ll_bg).setLayoutParams(layoutParams);
        }else{
            if (isEnableDel){
                helper.setGone(R.id.img_close, true);
            }else {
                helper.setGone(R.id.img_close, false);
            }
            helper.setGone(R.id.imgadd, false)
                    .setGone(R.id.img, true)
                    .setGone(R.id.ll_bg, false);

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) helper.getView(R.id.img).getLayoutParams();
            layoutParams.height = (int)((DisplayUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 50)) / 3.0f - DensityUtil.dip2px(mContext,10));
            helper.getView(R.id.img).setLayoutParams(layoutParams);

            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.img_word)
                    .error(R.mipmap.img_word);
            Glide.with(mContext)
                    .load("http://www.clinic-host.example/xyzl" + item)
                    .apply(options)
                    .into((ImageView) helper.getView(R.id.img));
            // The tag keeps the position from bind time, while the callback also gets the position
            // at click time; the two differ if items have moved since the last bind.
            helper.getView(R.id.img_close).setTag(helper.getLayoutPosition());
            helper.getView(R.id.img_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A missing or non-integer tag makes the cast throw, which is only logged.
                    try {
                        int tag = (int) v.getTag();
                        if(listener!= null){
                            listener.OnListener(helper.getLayoutPosition(), tag);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    public interface onListener{
        void OnListener(int position, int tag);
    }
}
