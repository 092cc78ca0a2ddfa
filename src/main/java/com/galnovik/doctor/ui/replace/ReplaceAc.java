/*
 * Lets the user pick another doctor from a server-loaded list and asks the server to make that
 * doctor cover for them. initListener and initData use the adapter, LoadManager and progress
 * dialog that initView creates, so initView has to run first. Tapping a row marks it in ReplaceAd
 * and opens a confirm dialog. Confirming reads the marked row back through getPos and calls
 * setSwitchDoctor. A failed switch is sorted by the text of the server message: it either opens a
 * dialog that leads to the order list or to today's free-time plan, or it shows a toast.
 */
package com.galnovik.doctor.ui.replace;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.DoctorBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.calendar.TodayPlanActivity;
import com.galnovik.doctor.ui.order.OrderActivity;
import com.galnovik.doctor.ui.replace.adapter.ReplaceAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ldf.calendar.model.CalendarDate;

import java.util.ArrayList;

/**
 * The activity registers itself as the adapter's item click listener in initListener, so row taps
 * arrive at onItemClick.
 */
public class ReplaceAc extends AppNavigationActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ReplaceAd replaceAd;
    private LoadManager loadManager;
    /**
     * Shown only while the switch request started from the confirm dialog is running; both
     * callbacks of setSwitchDoctor dismiss it.
     */
    private ProgressDialog progressDialog;


    @Override
    protected int getLayoutResId() {
        return R.layout.ac_replace;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        loadManager = new LoadManager(recyclerView.getRootView(), this);
        replaceAd = new ReplaceAd();
        //请求数据加载dialog
        progressDialog = new ProgressDialog(this);
        // Taps outside the progress dialog do not close it, so it stays up until a setSwitchDoctor
        // callback dismisses it.
        progressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initListener() {
        replaceAd.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        setTitle("代班医生");
        setRightTextColor(getResources().getColor(R.color.modify_pwd_right_text_color));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(replaceAd);
        // The list is requested once here; any later request comes only from the retry listeners
        // inside getData.
        getData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is marked before the dialog opens because the dialog's confirm handler does not
        // receive this position and reads the selection back through getPos instead.
        replaceAd.setChecked(position);
        createAndShowHintDialog(replaceAd.getItem(position).getRealname() + replaceAd.getItem(position).getStringOccupation());
    }

    /**
     * 获取代班医生列表
     */
    private void getData() {
        // Each callback ends in one LoadManager state (empty, loaded or failed); both retry
        // listeners switch to loading and send the whole request again.
        HttpManager.getUserDoctorList(new CallBackData<DoctorBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                // The payload is cast without a check, so this relies on the server returning a
                // list of DoctorBean.
                ArrayList<DoctorBean> data = (ArrayList<DoctorBean>) bean.getData();
                // A null or empty list shows the empty state with a retry action and leaves the
                // adapter's current rows as they are.
                if (!VerificationUtil.noEmpty(data)) {
                    loadManager.loadEmpty("暂无代班医生", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loadManager.loadding();
                            getData();
                        }
                    });
                    return;
                }
                replaceAd.setNewData(data);
                loadManager.loadSuccess();
            }

            @Override
            public void onFail(String message) {
                loadManager.loadFail(message, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadManager.loadding();
                        getData();
                    }
                });
            }
        });
    }

    /**
     * 创建并显示dialog
     * type = 1 进入我的订单
     * type = 2 进入今日空闲时间点击确定之后进入今日空闲时间
     */
    private void createAndShowDialog(final String message, final int type) {
        // Called only from setSwitchDoctor's failure path: type 2 for a free-time message and type
        // 1 for an order message; any value other than 1 takes the free-time branch.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_prompt, null);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView tvMessage = view.findViewById(R.id.tv_message);

        tvMessage.setText(message);
        tvCancel.setText("取消");
        tvConfirm.setText("去处理");

        //创建dialog
        final Dialog dialog = new Dialog(this, R.style.Dialog);
        // The back key cannot close this dialog, so it only goes away through the cancel or
        // confirm button.
        dialog.setCancelable(false);
        //给dialog设置自定义大小的view
        dialog.setContentView(view);
        //重置dialog宽度
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = getResources().getDimensionPixelOffset(R.dimen.dialog_model_edit_w);
        //dialog取消点击事件
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //dialog确定点击事件
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    //跳转到我的订单
                    jump(OrderActivity.class, true);
                } else {
                    //跳转到今日空闲时间
                    Bundle bundle = new Bundle();
                    // Both extras come from new CalendarDate instances: its toString under the key
                    // date and its month under the key month.
                    bundle.putString("date", (new CalendarDate()).toString());
                    bundle.putInt("month", (new CalendarDate()).getMonth());
                    jump(TodayPlanActivity.class, bundle, true);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 创建并显示dialog
     * 确认是否选择医生为代班医生
     */
    private void createAndShowHintDialog(String message) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_prompt, null);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView tvMessage = view.findViewById(R.id.tv_message);

        // The name and the occupation are joined with no separator inside the question text, just
        // as they appear in the list rows.
        tvMessage.setText("是否确认选择" + message + "为您代班");
        tvCancel.setText("取消");
        tvConfirm.setText("确定");

        //创建dialog
        final Dialog dialog = new Dialog(this, R.style.Dialog);
        dialog.setCancelable(false);
        //给dialog设置自定义大小的view
        dialog.setContentView(view);
        //重置dialog宽度
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = getResources().getDimensionPixelOffset(R.dimen.dialog_model_edit_w);
        //dialog取消点击事件
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //dialog确定点击事件
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress dialog is shown before the request starts and is dismissed by
                // whichever callback runs.
                progressDialog.setMessage("加载中..");
                progressDialog.show();
                // Uid and name are taken from the row getPos reports, which is the row that
                // onItemClick marked; 1 is passed unchanged as the switch type.
                setSwitchDoctor(replaceAd.getItem(replaceAd.getPos()).getUid(), 1,
                        replaceAd.getItem(replaceAd.getPos()).getRealname());
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 设置代班医生
     */
    private void setSwitchDoctor(String uid, final int type, String realname) {
        HttpManager.setSwitchDoctor(uid, type, new CallBackData<DoctorBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                // On success the progress dialog is dismissed before finish closes the screen, and
                // a toast confirms the change.
                progressDialog.dismiss();
                finish();
                ShowToast.showToast("设置代班医生成功");
            }

            @Override
            public void onFail(String message) {
                progressDialog.dismiss();
                // The failure is classified by substring search and the free-time keyword is
                // checked first. So a message containing both keywords opens the type 2 dialog,
                // and a message containing only 订单 opens the type 1 dialog.
                if (message.indexOf("空闲时间") != -1) {
                    //当前选择代班时间没有空闲时间
                    createAndShowDialog(message, 2);
                } else if (message.indexOf("订单") != -1) {
                    //选择医生在当前选择代班时间有订单正在处理
                    createAndShowDialog(message, 1);
                } else {
                    // A message with neither keyword is shown as a plain toast and the screen
                    // stays open.
                    ShowToast.showToast(message);
                }
            }
        });
    }
}
