/*
 * Binds home-page patient entries to list rows. Each row shows a status label whose text and
 * colour depend on patient_status, a circular avatar loaded with Glide, and the name, age, disease
 * type and latest follow-up time.
 */
package com.galnovik.doctor.ui.main.fragment.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.widget.ImageView;

import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.HomePageBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PatientAdapter extends BaseQuickAdapter<HomePageBean.MemberListEntity, BaseViewHolder> {

    public PatientAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageBean.MemberListEntity item) {

        // Statuses 1, 2 and 3 each get their own string resource and colour. Any other value falls
        // back to the unknown label, which uses the same colour as status 3.
        if (item.getPatient_status() == 1) {
            helper.setText(R.id.tv_state, mContext.getString(R.string.patient_list_under_way));
            helper.setTextColor(R.id.tv_state, Color.parseColor("#28b7a3"));
        } else if (item.getPatient_status() == 2) {
            helper.setText(R.id.tv_state, mContext.getString(R.string.patient_list_lost_to_follow_up));
            helper.setTextColor(R.id.tv_state, Color.parseColor("#6aaaff"));
        } else if (item.getPatient_status() == 3) {
            helper.setText(R.id.tv_state, mContext.getString(R.string.patient_list_dead));
            helper.setTextColor(R.id.tv_state, Color.parseColor("#ff7282"));
        } else {
            helper.setText(R.id.tv_state, mContext.getString(R.string.patient_list_unknown));
            helper.setTextColor(R.id.tv_state, Color.parseColor("#ff7282"));
        }

        // 加载圆形头像
        RequestOptions options = new RequestOptions()
                .circleCrop()//圆形
                .placeholder(R.mipmap.img_patient_default_head) //图片加载出来前，显示的图片
                .error(R.mipmap.img_patient_default_head); //图片加载失败后，显示的图片;
        // item.getImage() is used as the full source, with no base address prepended as in the
        // article list. If the load fails, the default head picture stays in place.
        Glide.with(mContext)
                .load(item.getImage())
                .apply(options)
                .into((ImageView) helper.getView(R.id.img_head));

        // The age is shown with a suffix appended directly, and the disease type falls back to
        // fixed text through VerificationUtil.verifyDefault. The latest visit time is shown raw
        // after a label prefix.
        helper.setText(R.id.tv_name, item.getRealname())
                .setText(R.id.tv_age, item.getAge() + "岁")
                .setText(R.id.tv_dname, VerificationUtil.verifyDefault(item.getDisease_type(),
                        "暂无疾病类型"))
                .setText(R.id.tv_date, "最近随诊时间：" + item.getLately_time());
    }
}
