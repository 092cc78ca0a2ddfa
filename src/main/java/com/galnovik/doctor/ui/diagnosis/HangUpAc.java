/*
 * Shows four fixed reasons for an interrupted call and submits the one picked for the order whose
 * id arrives in the launching intent. The AdCancel adapter is created in initView, and both
 * initListener and initData use it, so initView has to run first. Clicking a row marks it checked
 * in the adapter and copies its numeric type into the type field. The submit button sends that
 * type, the order id and the text of the hidden reason field through HttpManager.callOrder. A
 * progress dialog stays up until the request succeeds, which shows a toast and closes the screen,
 * or fails, which shows the message and keeps the screen open.
 */
package com.galnovik.doctor.ui.diagnosis;

import android.app.ProgressDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.RefundmMechanismBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.diagnosis.adapter.AdCancel;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 电话中断
 */
public class HangUpAc extends AppNavigationActivity {
    private Button btn_submit;
    private TextView tv_text;
    private EditText ed_fill_reason;
    private EasyRecyclerView recyclerView;

    private AdCancel adapter;
    private String id; //订单id
    /**
     * If submit is pressed before any row is clicked, this starting value of -1 is what gets sent
     * as order_status.
     */
    private int type = -1; //1未打通，稍后再拨 2临时挂断，稍后再拨 3正常结束 4免单
    ProgressDialog dialog;

    @Override
    protected void initView() {
        // Not cancellable, so the user cannot dismiss it while the request is in flight; only the
        // two callbacks in callOrder close it.
        dialog = new ProgressDialog(this);
        dialog.setMessage("正在提交...");
        dialog.setCancelable(false);
        btn_submit = findView(R.id.btn_submit);
        recyclerView = findView(R.id.recyclerView);

        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams(); //取列表当前的布局参数
        // Changes the list's existing params object in place, fixing the list height at 200dp
        // converted to pixels for the current screen density.
        linearParams.height = SizeUtils.dp2px(200);// 列表的高强制设成200dp
        tv_text = findView(R.id.tv_text);
        ed_fill_reason = findView(R.id.ed_fill_reason);
        // The reason input is hidden, but submit still reads its text and sends it as the reason.
        ed_fill_reason.setVisibility(View.GONE);

        adapter = new AdCancel(this);
    }

    @Override
    protected void initListener() {
        btn_submit.setOnClickListener(this);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                adapter.setChecked(position);
                // The type comes from the bean's last constructor argument, so clicking position 2
                // ("正常结束") sets type to 3.
                type = adapter.getItem(position).getType();
            }
        });
    }

    @Override
    protected void initData() {
        setTitle("电话中断");
        tv_text.setText("您为什么中断？");
        // Stays null if the caller put no "id" extra, and null is then passed on to the request.
        id = getIntent().getStringExtra("id");
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        AddData();
    }

    private void AddData() {
        List<RefundmMechanismBean> data = new ArrayList<>();
        // Each bean's last argument is the status code sent to the server, and the list order
        // follows codes 1 to 4.
        data.add(new RefundmMechanismBean("", "未打通，稍后再拨","", 1));
        data.add(new RefundmMechanismBean("", "临时挂断，稍后再拨","", 2));
        data.add(new RefundmMechanismBean("", "正常结束","", 3));
        data.add(new RefundmMechanismBean("", "免单","", 4));
        adapter.addAll(data);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_cancel_diagnosis;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_submit:
                if (dialog != null) {
                    dialog.show();
                }
                // Sends whatever type holds at this moment; the dialog is shown first so it covers
                // the whole request.
                callOrder(id, type, getEditText(ed_fill_reason));
                break;
        }
    }

    /**
     * 电话中断
     */
    private void callOrder(String id, int order_status, String reason) {
        // Both callbacks dismiss the dialog; only success calls finish, so after a failure the
        // user can pick again and resubmit.
        HttpManager.callOrder(id, order_status, reason, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ShowToast.showToast("提交成功");
                finish();
            }

            @Override
            public void onFail(String message) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ShowToast.showToast(message);
            }
        });
    }
}
