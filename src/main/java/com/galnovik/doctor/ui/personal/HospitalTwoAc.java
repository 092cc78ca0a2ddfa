/*
 * Lists the hospitals of one province, taken by index from the full hospital list, and marks the
 * hospital whose id came in the "id" extra. Both the list callback and item clicks update the id
 * and hospital fields. The "完成" button checks those fields and back() returns them. In register
 * mode the choice is returned at once. Otherwise it is first saved through
 * HttpManager.setUserMethod and returned only if the save succeeds, with result code 2004.
 */
package com.galnovik.doctor.ui.personal;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.HospitalsArrBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.personal.adapter.HospitalarrTwoAd;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择医院：HospitalAc 选定的省（extra "pos"、"province"）下的医院；注册时直接带回，修改资料时先保存。
 * 以结果码 2004 带回 "id" 和 "hospital"。
 */
public class HospitalTwoAc extends AppNavigationActivity implements BaseQuickAdapter.OnItemClickListener {

    private RecyclerView recyclerView;
    private HospitalarrTwoAd adapter;
    /**
     * Swaps the root view between loading, empty, failure and content states around the hospital
     * request.
     */
    private LoadManager loadManager;
    private ProgressDialog dialog;
    /**
     * Selected hospital id, first taken from the "id" extra and replaced by each item click.
     */
    private String id;
    /**
     * Name of the selected hospital. It stays null until a list entry matches id or is tapped, and
     * while it is null the button refuses to finish.
     */
    private String hospital;
    /**
     * True when opened from registration; then the choice is returned without being saved.
     */
    private boolean isRegister;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_department;
    }

    @Override
    protected void initView() {
        recyclerView = findView(R.id.recyclerView);
        adapter = new HospitalarrTwoAd();
        loadManager = new LoadManager(recyclerView.getRootView(), this);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        setTitle(getIntent().getStringExtra("province"));
        setRightText("完成");
        setRightTextColor(getResources().getColor(R.color.modify_pwd_right_text_color));
        id = getIntent().getStringExtra("id");
        isRegister = getIntent().getBooleanExtra("isRegister", false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getHospitals();
    }

    private void getHospitals() {
        HttpManager.getHospitalsArr(new CallBackData<HospitalsArrBean>() {
            @Override
            public void onSuccess(ResponseBean data) {
                // The response holds every province. The "pos" extra (default 0) picks whose
                // hospitals to show, e.g. pos 3 takes the fourth province, so pos must be below
                // the number of provinces.
                ArrayList<HospitalsArrBean> arr = (ArrayList<HospitalsArrBean>) data.getData();
                List<HospitalsArrBean.HospitalBean> list = arr.get(getIntent().getIntExtra("pos", 0)).getHospital();
                // A null or empty list shows the empty state and leaves hospital unset, so the
                // button can only warn.
                if (!VerificationUtil.noEmpty(list)) {
                    loadManager.loadEmpty("暂无相关数据");
                    return;
                }
                adapter.setNewData(list);
                // The scan does not stop at the first hit, so if several entries share the
                // incoming id, the last of them is the one checked and named.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getId().equals(id)) {
                        adapter.setChecked(i);
                        hospital = list.get(i).getName();
                    }
                }
                loadManager.loadSuccess();
            }

            @Override
            public void onFail(String e) {
                // Retry puts the view back into loading and repeats the whole request from the
                // start.
                loadManager.loadFail(e, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadManager.loadding();
                        getHospitals();
                    }
                });
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap overwrites both fields, so the button sends the hospital tapped last, not the one
        // preselected from the extra.
        id = this.adapter.getItem(position).getId();
        hospital = this.adapter.getItem(position).getName();
        this.adapter.setChecked(position);
    }

    @Override
    public void actionToolRight() {
        // validator on the name catches both cases: nothing matched the incoming id, and nothing
        // was tapped.
        if (!VerificationUtil.validator(hospital)) {
            ShowToast.showToast("请选择医院");
            return;
        }
        // In register mode nothing is sent to the server; the caller receives the id and name
        // through the result.
        if (isRegister) {
            back();
            return;
        }
        dialog = new ProgressDialog(this);
        dialog.setMessage("请稍候...");
        dialog.show();
        // Only the fifth argument is filled, and it carries the hospital id; the other nine are
        // null.
        HttpManager.setUserMethod(null, null, null, null, id, null, null, null, null, null, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean data) {
                // The dialog is dismissed on both outcomes. Only success closes the screen and
                // returns the result.
                dialog.dismiss();
                ShowToast.showToast("修改成功");
                back();
            }

            @Override
            public void onFail(String e) {
                dialog.dismiss();
                ShowToast.showToast(e);
            }
        });
    }

    private void back() {
        // Reuses the launching intent as the result, so its original extras, such as "pos" and
        // "province", go back along with the updated "id" and "hospital".
        Intent intent = getIntent();
        intent.putExtra("id", id);
        intent.putExtra("hospital", hospital);
        setResult(2004, intent);
        finish();
    }
}
