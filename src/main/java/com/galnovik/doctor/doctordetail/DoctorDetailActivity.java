/*
 * Shows one doctor's profile, fetched by the id passed in the launching intent, and lets the user
 * follow or unfollow that doctor. initView builds a non-cancelable progress dialog, seeds isFollow
 * from the intent extras and binds the views. initData then requests the detail; its success
 * callback stores infoBean, fills the views and replaces isFollow with the server's subscription
 * flag. A click on the follow button reads that shared isFollow to choose between the subscribe
 * and unsubscribe requests. Each of those requests dismisses the dialog and, on success, flips
 * isFollow and the button label.
 */
package com.galnovik.doctor.doctordetail;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.view.RoundImageView;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.DoctorInfoBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.toobar.ActivitySupport;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class DoctorDetailActivity extends ActivitySupport {
    /**
     * Shown only while a follow or unfollow request is pending; both callbacks of each request
     * dismiss it.
     */
    private ProgressDialog dialog;
    private RoundImageView iv_doctor_photo;
    private TextView tv_doctor_name;
    private TextView tv_doctor_level;
    private TextView tv_doctor_department;
    private TextView doctor_detail_hospital_info;
    private TextView doctor_detail_video_charge_standard_info;
    private TextView doctor_detail_photo_charge_standard_info;
    private TextView doctor_detail_doctor_introduction_info;
    private TextView followOrCancelFollow;
    /**
     * Null until the detail request succeeds; the follow click checks it before using its uid.
     */
    private DoctorInfoBean infoBean;
    /**
     * Starts from the intent's isFollow extra and is overwritten once the detail arrives, so after
     * loading the button acts on the server's state.
     */
    private boolean isFollow;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_doctor_detail;
    }

    @Override
    protected void initView() {
        dialog = new ProgressDialog(this);
        dialog.setMessage("请稍后...");
        // Not cancelable, so the user cannot back out of it; it stays up until a request callback
        // dismisses it.
        dialog.setCancelable(false);

        // Read before the detail loads, but the follow click cannot act on it alone, because that
        // click is blocked while infoBean is empty.
        getIntentData();

        TextView tvTitle = (TextView) this.findViewById(R.id.tv_title);
        iv_doctor_photo = (RoundImageView) findView(R.id.iv_doctor_photo);
        tv_doctor_name = (TextView) findView(R.id.tv_doctor_name);
        tv_doctor_level = (TextView) findView(R.id.tv_doctor_level);
        tv_doctor_department = (TextView) findView(R.id.tv_doctor_department);
        doctor_detail_hospital_info = (TextView) findView(R.id.doctor_detail_hospital_info);
        doctor_detail_video_charge_standard_info = (TextView) findView(R.id.doctor_detail_video_charge_standard_info);
        doctor_detail_photo_charge_standard_info = (TextView) findView(R.id.doctor_detail_photo_charge_standard_info);
        doctor_detail_doctor_introduction_info = (TextView) findView(R.id.doctor_detail_doctor_introduction_info);

        tvTitle.setText(R.string.doctor_detail_title);
        followOrCancelFollow = (TextView) findViewById(R.id.follow_or_cancel_follow);
    }

    @Override
    protected void initListener() {
        this.findViewById(R.id.img_tool_left).setOnClickListener(this);
        this.findViewById(R.id.follow_or_cancel_follow).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing extra gives null, which is passed to the request unchanged.
        String id = intent.getStringExtra("id");
        getDoctorDetail(id);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.img_tool_left:
                finish();
                break;

            case R.id.follow_or_cancel_follow:
                // Before the detail has loaded, or after loading failed, there is no uid to send,
                // so a toast is shown instead of a request.
                if (!VerificationUtil.noEmpty(infoBean)) {
                    ShowToast.showToast("暂无数据");
                    return;
                }
                if (dialog != null)
                    dialog.show();
                // The current state decides the action: when already followed the click unfollows,
                // otherwise it follows.
                if (isFollow) {
                    unsubscribe(infoBean.getUid());
                } else {
                    setSubscribe(infoBean.getUid());
                }
                break;
        }
    }

    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getBoolean returns false when the key is absent, so a bundle without it means not
            // followed.
            isFollow = bundle.getBoolean("isFollow");
        }
    }

    /*
        获取医生详情
     */
    private void getDoctorDetail(String id) {
        HttpManager.getDoctorDetail(id, new CallBackData<ResponseBean<DoctorInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                // Closed before the reply came: Glide refuses a destroyed activity.
                if (isDestroyed()) {
                    return;
                }
                // Kept in the field so the follow click can read its uid later.
                infoBean = (DoctorInfoBean) bean.getData();

                // The same default image covers both the loading period and a failed load.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.img_news_default)
                        .error(R.mipmap.img_news_default);
                Glide.with(DoctorDetailActivity.this)
                        .load("http://www.clinic-api.example/xyzl" + infoBean.getImage())
                        .apply(options)
                        .into(iv_doctor_photo);

                VerificationUtil.setViewValue(tv_doctor_name, infoBean.getRealname());
                VerificationUtil.setViewValue(tv_doctor_level, infoBean.getOccupation());
                VerificationUtil.setViewValue(tv_doctor_department, infoBean.getDepartment_name());
                VerificationUtil.setViewValue(doctor_detail_hospital_info, infoBean.getHospital_name());
                // Prices get unit suffixes: a money value of 20 shows as 20元/10分钟, and a
                // phone_money of 5 shows as 5元/次.
                VerificationUtil.setViewValue(doctor_detail_video_charge_standard_info, infoBean.getMoney() + "元/10分钟");
                VerificationUtil.setViewValue(doctor_detail_photo_charge_standard_info, infoBean.getPhone_money() + "元/次");
                VerificationUtil.setViewValue(doctor_detail_doctor_introduction_info, infoBean.getSynopsis());

                // Only the string "1" counts as followed; any other value leaves the button
                // offering to follow.
                if (infoBean.getIs_subscribe().equals("1")) {
                    isFollow = true;
                    followOrCancelFollow.setText(getString(R.string.doctor_detail_cancel_follow));
                } else {
                    isFollow = false;
                    followOrCancelFollow.setText(getString(R.string.doctor_detail_follow));
                }
            }

            @Override
            public void onFail(String msg) {
                // On failure only the message is shown; infoBean stays null, so the follow button
                // keeps answering with the no-data toast.
                ShowToast.showToast(msg);
            }
        });
    }

    /*
        关注医生
     */
    private void setSubscribe(String userid) {
        HttpManager.setSubscribe(userid, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                if (dialog != null)
                    dialog.dismiss();
                ShowToast.showToast("关注成功");
                // State and label change only after the server confirms; on failure both stay as
                // they were and only the dialog closes.
                isFollow = true;
                followOrCancelFollow.setText(getString(R.string.doctor_detail_cancel_follow));
            }

            @Override
            public void onFail(String msg) {
                if (dialog != null)
                    dialog.dismiss();
                ShowToast.showToast(msg);
            }
        });
    }

    /*
        设置取消关注
     */
    private void unsubscribe(String userid) {
        HttpManager.unsubscribe(userid, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                if (dialog != null)
                    dialog.dismiss();
                ShowToast.showToast("取消成功");
                // Mirrors the follow success: the flag goes back to false and the label again
                // offers to follow.
                isFollow = false;
                followOrCancelFollow.setText(getString(R.string.doctor_detail_follow));
            }

            @Override
            public void onFail(String msg) {
                if (dialog != null)
                    dialog.dismiss();
                ShowToast.showToast(msg);
            }
        });
    }
}
