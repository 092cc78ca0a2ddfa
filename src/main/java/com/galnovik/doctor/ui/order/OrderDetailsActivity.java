/*
 * Loads one order by the "id" extra through HttpManager.getOrderInfo and fills six text views from
 * the returned OrderDetailsBean. initData stores the id before sending the request, and the record
 * button later forwards that same id to DiagnosisRecordAc. Between loading and navigation, the id
 * field is the only shared state. On failure the server message is shown as a toast and the views
 * keep their layout defaults.
 */
package com.galnovik.doctor.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galnovik.bttenlibrary.base.bean.ResponseBase;
import com.galnovik.bttenlibrary.http.CallBackBeseData;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.OrderDetailsBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.diagnosis.DiagnosisRecordAc;

/**
 * 视频订单详情（extra "id"）：订单状态、患者、费用与时间，可进入随诊记录。
 */
public class OrderDetailsActivity extends AppNavigationActivity {

    private TextView tvState, tvName, tvInfo, tvMoney, tvTime, tvRemark;
    /**
     * Order id read from the launching intent in initData and passed on unchanged to the diagnosis
     * record screen.
     */
    private String id;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initView() {
        tvState = findView(R.id.tv_state);
        tvName = findView(R.id.tv_name);
        tvInfo = findView(R.id.tv_info);
        tvMoney = findView(R.id.tv_money);
        tvTime = findView(R.id.tv_time);
        tvRemark = findView(R.id.tv_remark);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tv_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The record screen gets the id under the same "id" key this screen was opened
                // with.
                bundle.putString("id", id);
                jump(DiagnosisRecordAc.class, bundle, false);
            }
        });
    }

    @Override
    protected void initData() {
        setTitle("订单详情");
        id = getIntent().getStringExtra("id");
        HttpManager.getOrderInfo(id, new CallBackBeseData<OrderDetailsBean>() {
            @Override
            public void onSuccess(ResponseBase responseBase) {
                // The callback hands over the base ResponseBase, so it is cast to the bean type
                // given as the generic argument.
                OrderDetailsBean bean = (OrderDetailsBean) responseBase;
                tvState.setText(bean.getOrderStatus());
                VerificationUtil.setViewValue(tvName, bean.getRealname());
                // Sex 0 shows 男 and any other value shows 女; e.g. sex 1, age 30 and disease type X
                // give "女  30岁  X". verifyDefault replaces a missing value before it is joined.
                tvInfo.setText((bean.getSex() == 0 ? "男" : "女") + "  " + VerificationUtil.verifyDefault(bean.getAge()) + "岁  "
                        + VerificationUtil.verifyDefault(bean.getDisease_type()));
                // The amount is prefixed with the yuan sign U+00A5, so 200 shows as ¥200.
                tvMoney.setText("\u00a5" + VerificationUtil.verifyDefault(bean.getMoney()));
                tvTime.setText("预约时间：" + VerificationUtil.verifyDefault(bean.getApplication_time()));
                VerificationUtil.setViewValue(tvRemark, bean.getRemark());
            }

            @Override
            public void onFail(String msg) {
                ShowToast.showToast(msg);
            }
        });
    }
}
