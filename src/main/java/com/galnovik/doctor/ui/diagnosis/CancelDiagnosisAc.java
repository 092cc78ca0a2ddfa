/*
 * Lets the user pick a cancellation reason from a server-provided list and cancel an order with
 * it. initView builds the adapter with a fixed footer row, and initData reads the order id and
 * loads the reasons. Each reason text is wrapped in a RefundmMechanismBean so the shared AdCancel
 * adapter can display it. Tapping a row stores its reason text; the submit button sends that text
 * with the id and closes the screen on success.
 */
package com.galnovik.doctor.ui.diagnosis;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.CancelTextBean;
import com.galnovik.doctor.bean.RefundmMechanismBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.diagnosis.adapter.AdCancel;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class CancelDiagnosisAc extends AppNavigationActivity {

    private EasyRecyclerView recyclerView;
    private AdCancel adapter;
    private Button btn_submit;
    private View head, footer;
    /**
     * Reason text of the last tapped row; it stays null until a row is tapped.
     */
    private String remark;
    private String id;

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_cancel_diagnosis;
    }

    @Override
    protected void initView() {
        footer = View.inflate(this, R.layout.ad_cancel_reason_more, null);

        btn_submit = findView(R.id.btn_submit);
        recyclerView = findView(R.id.recyclerView);
        adapter = new AdCancel(this);

        // Adds the inflated footer as a fixed extra row after the reasons. It has no binding
        // logic, so it shows whatever its layout contains.
        adapter.addFooter(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                return footer;
            }

            @Override
            public void onBindView(View headerView) {
            }
        });
    }

    @Override
    protected void initListener() {
        btn_submit.setOnClickListener(this);
        // Each tap replaces remark with that row's reason, so only the latest choice is sent.
        adapter.setOnItemClickListener(position -> {
            adapter.setChecked(position);
            Log.e("Cancel", "" + position);
            remark = adapter.getItem(position).getEnd_reason();
        });


    }

    @Override
    protected void initData() {
        setTitle("取消会诊");
        Bundle bundle = getIntent().getExtras();
        id = bundle.getString("id");
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getCancelList();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_submit:
                // The cancel request is sent only when VerificationUtil.validator accepts the
                // remark; otherwise a toast asks the user to choose a reason.
                if (VerificationUtil.validator(remark)) {
                    cancelOrder(id, remark);
                } else {
                    ShowToast.showToast("请选择取消原因");
                }

                break;
        }
    }

    private void cancelOrder(String id, String remark) {
        HttpManager.cancelOrder(id, remark, new CallBackData<ResponseBean>() {

            @Override
            public void onSuccess(ResponseBean response) {
                ShowToast.showToast("取消成功");
                // The screen closes only on success. On failure it stays open and shows the server
                // message, so the user can submit again.
                finish();
            }

            @Override
            public void onFail(String msg) {
                ShowToast.showToast(msg);
            }
        });
    }

    //获取取消列表
    private void getCancelList() {
        HttpManager.getCancelTextList(new CallBackData<ArrayList<CancelTextBean>>() {

            @Override
            public void onSuccess(ResponseBean response) {

                ArrayList<CancelTextBean> beanList = (ArrayList<CancelTextBean>) response.getData();
                if (VerificationUtil.noEmpty(beanList)) {
                    // Copies each CancelTextBean's content into the end_reason of a new
                    // RefundmMechanismBean, because the adapter works on that type; other fields
                    // stay unset. For example, three texts become three beans whose end_reason is
                    // read back on tap.
                    List<RefundmMechanismBean> list = new ArrayList<RefundmMechanismBean>();
                    for (int i = 0; i < beanList.size(); i++) {
                        RefundmMechanismBean refundmMechanismBean = new RefundmMechanismBean();
                        refundmMechanismBean.setEnd_reason(beanList.get(i).getContent());
                        list.add(refundmMechanismBean);
                    }
                    adapter.addAll(list);
                } else {
                    // An empty or missing list leaves the adapter unchanged and shows a no-data
                    // toast.
                    ShowToast.showToast("暂无数据");
                }
            }

            @Override
            public void onFail(String msg) {
                ShowToast.showToast(msg);

            }
        });
    }

}
