/*
 * Shows the doctor's outpatient schedule entries and lets the doctor add or delete them. getData
 * fetches the list into the adapter and switches LoadManager between its empty, success and fail
 * states, with a retry on failure. Adding works as a chain: the toolbar's right action runs
 * AddressInitTask, an AddPlanEvent stores a week and daytime in fields, getHospitalsList shows an
 * OptionPicker of hospital names, and the chosen name goes to addOutpatienPlan with those stored
 * values. A DeletePlanEvent opens a confirm dialog before del runs. Each successful add or delete
 * reloads the whole list through getData.
 */
package com.galnovik.doctor.ui.personal;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.bttenlibrary.view.wheelPicker.picker.OptionPicker;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.HospitalsYardBean;
import com.galnovik.doctor.bean.OutpatienPlanBean;
import com.galnovik.doctor.eventbus.AddPlanEvent;
import com.galnovik.doctor.eventbus.DeletePlanEvent;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.personal.adapter.ZuoZhenPlanAdapter;
import com.galnovik.doctor.view.wheel.picker.AddressInitTask;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*
* 坐诊计划
* */
public class ZuoZhenPlanActivity extends AppNavigationActivity {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ZuoZhenPlanAdapter adapter;

    private LoadManager loadManager;

    /**
     * Kept from the latest AddPlanEvent until the picker submits; a second event before submitting
     * replaces them.
     */
    private String week;
    private String daytime;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_zuozhenplan;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // LoadManager is attached to the RecyclerView's root view and shows the loading, empty and
        // error states over it.
        loadManager = new LoadManager(recyclerView.getRootView(), this);
    }

    @Override
    protected void initData() {
        setTitle("坐诊计划");
        setImgRightResource(R.mipmap.img_right_add);
        adapter = new ZuoZhenPlanAdapter(R.layout.ad_zuozhenplan_item);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getData();
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void actionToolRight() {
        AddressInitTask task = new AddressInitTask(this, "zuozhen.json",1);
        task.execute("周一", "上午");
    }


    private void getData() {
        HttpManager.getOutpatienPlanList(new CallBackData<ArrayList<OutpatienPlanBean>>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                // The response data is cast to the plan list. A list that noEmpty rejects shows
                // the empty message and leaves the adapter's earlier data in place.
                ArrayList<OutpatienPlanBean> list = (ArrayList<OutpatienPlanBean>) bean.getData();
                if (!VerificationUtil.noEmpty(list)) {
                    loadManager.loadEmpty("暂无坐诊计划");
                    return;
                }
                adapter.setNewData(list);
                loadManager.loadSuccess();
            }

            @Override
            public void onFail(String msg) {
                // The retry listener sets the loading state and calls getData again, so the user
                // can retry as many times as needed.
                loadManager.loadFail(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadManager.loadding();
                        getData();
                    }
                });
            }
        });
    }

    public void addOutpatienPlan(String hospital, String day, String time) {

        Log.e("Doctor", hospital + "  日期：" + day + " " + time);

        HttpManager.addOutpatienPlan(hospital, day, time, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                ShowToast.showToast("添加成功");
                // Reloads from the server instead of inserting locally, so the list shows the
                // stored plans.
                getData();
            }

            @Override
            public void onFail(String msg) {
                ShowToast.showToast(msg);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Skips registering when already registered, since EventBus throws on a second
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void addPlan(AddPlanEvent event) {
        week = event.week;
        daytime = event.daytime;
        // week and daytime are stored before the fetch, because the picker callback reads them
        // later.
        getHospitalsList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void getHospitalsList() {
        HttpManager.getHospitalsYardList(new CallBackData<ArrayList<HospitalsYardBean>>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                ArrayList<HospitalsYardBean> list = (ArrayList<HospitalsYardBean>) bean.getData();
                if (!VerificationUtil.noEmpty(list)) {
                    ShowToast.showToast("暂无数据");
                    return;
                }
                // Names are copied in server order, so the picker's index lines up with the
                // hospital list.
                ArrayList<String> data = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    data.add(list.get(i).getName());
                }
                final OptionPicker picker = new OptionPicker(ZuoZhenPlanActivity.this, data);
                picker.setCancelText("添加坐诊地点");
                picker.setSubmitText("提交");
                picker.setOffset(2);
                picker.setSelectedIndex(1);
                picker.setTextSize(14);
                picker.setTextColor(getResources().getColor(R.color.pop_title));
                picker.setCancelTextColor(getResources().getColor(R.color.pop_title));
                picker.setSubmitTextColor(getResources().getColor(R.color.pop_submit));
                picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        // Reads week and daytime from the fields when the user picks, not when the
                        // event arrived.
                        addOutpatienPlan(item, week, daytime);
                    }
                });
                picker.show();
            }

            @Override
            public void onFail(String msg) {
                ShowToast.showToast(msg);
            }
        });
    }


    @Subscribe
    public void delete(DeletePlanEvent event) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setMessage("是否确定删除?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The id of the event that opened this dialog is passed to del only after
                // confirmation.
                del(event.id);
            }
        });
        // The neutral button only closes the dialog; nothing is deleted.
        builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    private void del(String id) {
        HttpManager.delOutpatienPlan(id, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                ShowToast.showToast("删除成功");
                // Reloads after deleting; if that was the last plan, getData shows the empty
                // message.
                getData();
            }

            @Override
            public void onFail(String msg) {
                ShowToast.showToast(msg);
            }
        });
    }
}
