/*
 * Shows one follow-up report. initData reads id and mid from the launching intent and requests the
 * order with both. The success callback then copies each field of the returned OrderReportBean
 * into its bound TextView. initView must bind the views before that callback runs, because the
 * callback writes straight into these fields.
 */
package com.galnovik.doctor.ui.patient;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovik.bttenlibrary.base.bean.ResponseBase;
import com.galnovik.bttenlibrary.http.CallBackBeseData;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.OrderReportBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;

public class PatientReportActivity extends AppNavigationActivity {
    private String id;
    private String mid;
    /**
     * Filled by ButterKnife.bind in initView and null until then.
     */
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title_age)
    TextView tvTitleAge;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.suiz_time)
    TextView suizTime;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_type_title)
    TextView tvTypeTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.tv_treatment)
    TextView tvTreatment;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.tv_time_title)
    TextView tvTimeTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_curative_effect)
    TextView tvEffect;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_patient_report;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        setTitle("随诊报告");
        // getExtras() returns null when the intent carries no extras. Callers must launch this
        // activity with the id and mid keys set.
        Bundle bundle = getIntent().getExtras();
        id = bundle.getString("id");
        mid = bundle.getString("mid");
        getOrderData(id, mid);
    }

    @Override
    protected void initListener() {

    }

    private void getOrderData(String id, String mid) {
        HttpManager.getMedicalOrder(id, mid, new CallBackBeseData<OrderReportBean>() {
            @Override
            public void onSuccess(ResponseBase data) {
                // The callback is typed on OrderReportBean, so the ResponseBase received here is
                // cast back to it. A different subclass would throw ClassCastException.
                OrderReportBean bean = (OrderReportBean) data;
                if (VerificationUtil.noEmpty(bean)) {
                    VerificationUtil.setViewValue(tvName, bean.getRealname());
                    VerificationUtil.setViewValue(tvAge, bean.getAge());
                    VerificationUtil.setViewValue(tvDate, bean.getTime());
                    VerificationUtil.setViewValue(tvTreatment, bean.getProposal());
                    // Only this field gets a third argument: a fixed string passed to setViewValue
                    // alongside the proposal_other value.
                    VerificationUtil.setViewValue(tvOther, bean.getProposal_other(), "暂无其他建议");
                    VerificationUtil.setViewValue(tvType, bean.getDisease_type());
                    VerificationUtil.setViewValue(tvTime, bean.getVisiting_time());
                    VerificationUtil.setViewValue(tvEffect, bean.getCurative_effect());
                } else {
                    // When the bean is judged empty, the views keep whatever text the layout gave
                    // them and only a toast is shown.
                    ShowToast.showToast("暂无数据");
                }
            }

            @Override
            public void onFail(String message) {
                // Failures leave the views untouched; the server message is shown only as a toast.
                ShowToast.showToast(message);
            }
        });
    }
}
