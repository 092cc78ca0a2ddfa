/*
 * Lets the user give a reason for interrupting a video session and submits it. initData reads the
 * id from the launch extras, attaches the adapter and fetches refund rules, which fill the list.
 * Tapping a rule records its type and id; for type 3 it also reveals a free-text reason box and a
 * numeric percentage field. Submitting sends either the rule id or the typed reason and percentage
 * through one of two addHangUpReason overloads. On success the screen either opens the patient
 * report form (type 1) or closes.
 */
package com.galnovik.doctor.ui.diagnosis;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.RefundmMechanismBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.diagnosis.adapter.AdCancel;
import com.galnovik.doctor.ui.patient.PatientReportAddActivity;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class CancelCallDiagnosisAc extends AppNavigationActivity {

    private EasyRecyclerView recyclerView;
    private AdCancel adapter;
    private Button btn_submit;
    private EditText ed_fill_reason;
    private View head, footer;
    private String st_end_reason, st_refund_percent;
    /**
     * Type of the selected rule; -1 means nothing has been chosen yet and blocks submission.
     */
    private int type = -1;
    private String st_refund_rule_id;
    private String id, mid;
    private String refund_percent;
    private String end_reason;
    private RelativeLayout re_percentage;
    private EditText ed_percentage;

    private TextView tv_text;


    @Override
    protected int getLayoutResId() {
        return R.layout.ac_cancel_diagnosis;
    }

    @Override
    protected void initView() {
        footer = View.inflate(this, R.layout.ad_cancel_reason_more, null);
        btn_submit = findView(R.id.btn_submit);
        recyclerView = findView(R.id.recyclerView);
        tv_text = findView(R.id.tv_text);
        ed_fill_reason = findView(R.id.ed_fill_reason);
        ed_percentage = findView(R.id.ed_percentage);
        re_percentage = findView(R.id.re_percentage);
        adapter = new AdCancel(this);

    }

    @Override
    protected void initListener() {
        btn_submit.setOnClickListener(this);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Marks the tapped row as checked; the next lines copy that row's type and rule id
                // into the fields read at submit time.
                adapter.setChecked(position);
                Log.e("Cancel", "" + position);
                type = adapter.getItem(position).getType();
                st_refund_rule_id = adapter.getItem(position).getId();
                // Type 3 needs custom input, so the reason box and percentage row are shown. Any
                // other type hides them, and text already typed there is not sent because
                // submission branches on type.
                if (type == 3) {
                    ed_fill_reason.setVisibility(View.VISIBLE);
                    re_percentage.setVisibility(View.VISIBLE);
                } else {
                    end_reason = adapter.getItem(position).getEnd_reason();
                    refund_percent = adapter.getItem(position).getRefund_percenr();
                    ed_fill_reason.setVisibility(View.GONE);
                    re_percentage.setVisibility(View.GONE);
                }
            }

        });


    }

    @Override
    protected void initData() {
        setTitle("视频中断");
        tv_text.setText("您为什么中断？");
        // getExtras() is used without a check, so the launching intent must carry extras with an
        // id, which every submit request sends.
        Bundle bundle = getIntent().getExtras();
        id = bundle.getString("id");
        mid = bundle.getString("mid");
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Asks for a numeric keyboard on the percentage field.
        ed_percentage.setInputType(InputType.TYPE_CLASS_NUMBER);
        getData();
    }

    private void getData() {
        HttpManager.getRefundMechanism(new CallBackData<RefundmMechanismBean>() {
            @Override
            public void onSuccess(ResponseBean response) {
                // The response data is cast unchecked to a list of refund rules and appended to
                // whatever the adapter already holds.
                List<RefundmMechanismBean> list = (List<RefundmMechanismBean>) response.getData();
                adapter.addAll(list);
            }

            @Override
            public void onFail(String msg) {
                ShowToast.showToast(msg);
            }
        });
    }


    @Override
    public void onClick(View v) {
        // The base class handles the click first; only the submit button is handled here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_submit:
                // Both inputs are read on every submit, but only the type-3 path sends them.
                st_end_reason = ed_fill_reason.getText().toString();
                st_refund_percent = ed_percentage.getText().toString();
                if (type == -1) {
                    ShowToast.showToast("请选择取消原因");
                } else {
                    // For example, a type-3 choice with reason text and "20" calls the
                    // three-argument overload with an empty rule id. A type-2 choice calls the
                    // two-argument overload with an empty reason and percentage.
                    if (type == 3) {
                        addHangUpReason(type, st_end_reason, st_refund_percent);
                    } else {
                        addHangUpReason(type, st_refund_rule_id);
                    }
                }
                break;


        }
    }

    //设置中断原因
    private void addHangUpReason(final int type, String st_refund_rule_id) {
        // Sends the rule id with an empty reason and percentage. The type parameter shadows the
        // field, so the success branch tests the value passed in.
        HttpManager.addHangUpReason(id, type, st_refund_rule_id, "", "", new CallBackData<ResponseBean>() {

            @Override
            public void onSuccess(ResponseBean response) {
                ShowToast.showToast("提交成功");
                // Type 1 goes on to PatientReportAddActivity with the same id; every other type
                // just closes this screen.
                if (type == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    jump(PatientReportAddActivity.class, bundle, true);
                } else {
                    finish();
                }
            }

            @Override
            public void onFail(String msg) {
                ShowToast.showToast(msg);
            }
        });
    }

    //设置中断原因
    private void addHangUpReason(final int type, String st_end_reason, String st_refund_percent) {
        // Sends the typed reason and percentage with an empty rule id; success and failure are
        // handled the same way as in the other overload.
        HttpManager.addHangUpReason(id, type, "", st_end_reason, st_refund_percent, new CallBackData<ResponseBean>() {

            @Override
            public void onSuccess(ResponseBean response) {
                ShowToast.showToast("提交成功");
                if (type == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    jump(PatientReportAddActivity.class, bundle, true);
                } else {
                    finish();
                }
            }

            @Override
            public void onFail(String msg) {
                ShowToast.showToast(msg);
            }
        });
    }

}
