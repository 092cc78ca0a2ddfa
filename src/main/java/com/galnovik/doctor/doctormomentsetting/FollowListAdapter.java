/*
 * Binds each followed entry to a list row: avatar, name, department and occupation, plus a toggle
 * button whose text, color and background follow the entry's isSubscribe value. The button is
 * always shown and registered as a child click, which the settings screen handles to flip the
 * follow state.
 */
package com.galnovik.doctor.doctormomentsetting;

import android.widget.ImageView;

import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.MySubscribeBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FollowListAdapter extends BaseQuickAdapter<MySubscribeBean, BaseViewHolder> {
    public FollowListAdapter(int MyMainAttentionLayoutId){
        super(MyMainAttentionLayoutId);
    }
    @Override
    protected void convert(BaseViewHolder helper, MySubscribeBean item) {
        // The same head image is used while the avatar loads and if it fails to load.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.img_head).error(R.mipmap.img_head);
        // The entry's image path is appended to a fixed base address to form the avatar URL.
        Glide.with(mContext).load("http://www.medapp.example/xyzl" + item.getImage()).apply(options).into((ImageView) helper.getView(R.id.iv_doctor_photo));
        helper.setText(R.id.tv_doctor_name, item.getRealname()).setText(R.id.tv_doctor_department, item.getDepartment_name()).setText(R.id.tv_doctor_level, item.getOccupation());
        helper.setVisible(R.id.tv_doctor_cancel_follow, true);
        helper.addOnClickListener(R.id.tv_doctor_cancel_follow);
        // Value 1 draws the unfollow state in gray and 0 draws the follow state in red. Rows are
        // recycled, so any other value leaves the button as it was last drawn.
        if (item.getIsSubscribe() == 1) {
            helper.setText(R.id.tv_doctor_cancel_follow, "取消关注");
            helper.setTextColor(R.id.tv_doctor_cancel_follow, 0xff666666);
            helper.setBackgroundRes(R.id.tv_doctor_cancel_follow,R.drawable.doctor_moment_setting_cancel_follow_bg);
        } else if (item.getIsSubscribe() == 0) {
            helper.setTextColor(R.id.tv_doctor_cancel_follow, 0xfffe5858);
            helper.setText(R.id.tv_doctor_cancel_follow, "关注");
            helper.setBackgroundRes(R.id.tv_doctor_cancel_follow,R.drawable.doctor_moment_setting_follow_bg);
        }
    }
}
