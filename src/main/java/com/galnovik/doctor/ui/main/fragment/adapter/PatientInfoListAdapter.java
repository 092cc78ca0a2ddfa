/*
 * Binds PatientBean records to rows of the patient info list. Besides the status text and colour,
 * the avatar and the detail texts, it sets a status-edit icon matching the status. It also
 * registers the edit icon and the leave-word icon for child click callbacks, so the hosting screen
 * can act on a single row.
 */
package com.galnovik.doctor.ui.main.fragment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.widget.ImageView;

import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.PatientBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PatientInfoListAdapter extends BaseQuickAdapter<PatientBean, BaseViewHolder> {

    private Context context;

    public PatientInfoListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PatientBean item) {

        // Statuses 1 to 3 each set text, colour and an edit icon together; the fallback branch
        // sets only the text and colour.
        if (item.getPatient_status() == 1) {
            helper.setText(R.id.tv_state, "进行中");
            helper.setImageResource(R.id.iv_status_edit, R.mipmap.icon_under_way);
            helper.setTextColor(R.id.tv_state, Color.parseColor("#28b7a3"));
        } else if (item.getPatient_status() == 2) {
            helper.setText(R.id.tv_state, "失访");
            helper.setImageResource(R.id.iv_status_edit, R.mipmap.icon_lost_to_follow_up_edit);
            helper.setTextColor(R.id.tv_state, Color.parseColor("#6aaaff"));
        } else if (item.getPatient_status() == 3) {
            helper.setText(R.id.tv_state, "死亡");
            helper.setImageResource(R.id.iv_status_edit, R.mipmap.icon_dead_edit);
            helper.setTextColor(R.id.tv_state, Color.parseColor("#ff7282"));
        } else {
            helper.setText(R.id.tv_state, "未知");
            helper.setTextColor(R.id.tv_state, Color.parseColor("#ff7282"));
        }

        // Both icons report taps through the adapter's item-child click listener; they are
        // registered again on each bind, since a row view can be rebound to another record.
        helper.addOnClickListener(R.id.iv_status_edit);
        helper.addOnClickListener(R.id.iv_leave_word);

        // 加载圆形头像
        RequestOptions options = new RequestOptions()
                .circleCrop()//圆形
                .placeholder(R.mipmap.img_patient_default_head) //图片加载出来前，显示的图片
                .error(R.mipmap.img_patient_default_head); //图片加载失败后，显示的图片;
        // Like PatientAdapter, the image value is the full source with no base address added, and
        // the default head picture covers loading and failure.
        Glide.with(mContext)
                .load(item.getImage())
                .apply(options)
                .into((ImageView) helper.getView(R.id.img_head));

        // Unlike PatientAdapter, the name and age also pass through VerificationUtil.verifyDefault
        // with fallback values. For example, the age can fall back to "0" before the suffix is
        // added. The visit time is read from latest_visit_time instead of lately_time.
        helper.setText(R.id.tv_name, VerificationUtil.verifyDefault(item.getRealname(), "暂无"))
                .setText(R.id.tv_age, VerificationUtil.verifyDefault(item.getAge(), "0") + "岁")
                .setText(R.id.tv_dname, VerificationUtil.verifyDefault(item.getDisease_type(),
                        "暂无疾病类型"))
                .setText(R.id.tv_date, "最近随诊时间：" + item.getLatest_visit_time());

    }
}
