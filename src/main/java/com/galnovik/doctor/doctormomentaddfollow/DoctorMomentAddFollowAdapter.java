/*
 * Binds each FollowBean to a follow_list_item row: it shows either the follow or the cancel-follow
 * button according to is_subscribe. It registers both buttons as child-click targets so the
 * activity's child listener receives them. It loads the photo with Glide and fills in the name,
 * department and level.
 */
package com.galnovik.doctor.doctormomentaddfollow;

import android.widget.ImageView;

import com.galnovik.doctor.R;
import com.galnovik.doctor.doctormomentsetting.FollowBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 添加关注
 */
public class DoctorMomentAddFollowAdapter extends BaseQuickAdapter<FollowBean, BaseViewHolder> {

    public DoctorMomentAddFollowAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowBean item) {
        // "2" means not followed and shows the follow button; any other value shows cancel-follow,
        // and is_subscribe must not be null.
        if (item.getIs_subscribe().equals("2")) {//关注
            helper.setVisible(R.id.tv_doctor_follow, true);
            helper.setVisible(R.id.tv_doctor_cancel_follow, false);
        } else {//取消关注
            helper.setVisible(R.id.tv_doctor_follow, false);
            helper.setVisible(R.id.tv_doctor_cancel_follow, true);
        }
        helper.addOnClickListener(R.id.tv_doctor_cancel_follow);
        helper.addOnClickListener(R.id.tv_doctor_follow);

        //加载图片
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.img_news_default).error(R.mipmap.img_news_default);
        Glide.with(mContext).load("http://www.clinic-host.example/xyzl" + item.getImage()).apply(options).into((ImageView) helper.getView(R.id.iv_doctor_photo));
        helper.setText(R.id.tv_doctor_name, item.getRealname())
                .setText(R.id.tv_doctor_department, item.getDepartment_name())
                .setText(R.id.tv_doctor_level, item.getOccupation());
    }
}
