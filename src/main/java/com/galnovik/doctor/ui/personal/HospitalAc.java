/*
 * First step of choosing a hospital: a list of provinces fetched from the server, titled "选择省份".
 * Tapping a province opens HospitalTwoAc with request code 2004, passing the row position, the
 * province, the incoming id and the register flag. When that screen returns data, its id and
 * hospital are forwarded to this screen's caller under code 2004 and this screen closes.
 * LoadManager covers loading, empty and failure states, each with a retry.
 */
package com.galnovik.doctor.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.HospitalsArrBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.personal.adapter.HospitalAd;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 修改所在医院
 */
public class HospitalAc extends AppNavigationActivity implements BaseQuickAdapter.OnItemClickListener{

            @BindView(R.id.recyclerView)
            RecyclerView recyclerView;
            private HospitalAd adapter;
            /**
             * Both come from the incoming intent and are only passed on to HospitalTwoAc, never
             * changed here.
             */
            private boolean isRegister;
            private String id;
            private LoadManager loadManager;

            @Override
            protected void initView() {
                        ButterKnife.bind(this);
                        adapter = new HospitalAd();
                        // Must run after the bind, since LoadManager reads recyclerView's root
                        // view.
                        loadManager = new LoadManager(recyclerView.getRootView(),this);
            }

            @Override
            protected void initListener() {
                        adapter.setOnItemClickListener(this);
            }

            @Override
            protected void initData() {
                        setTitle("选择省份");
                        recyclerView.setAdapter(adapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(this));
                        isRegister = getIntent().getBooleanExtra("isRegister",false);
                        id = getIntent().getStringExtra("id");
                        getHospitals();
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("pos",pos);
                        bundle.putString("id",id);
                        bundle.putString("province",this.adapter.getItem(pos).getProvince());
                        bundle.putBoolean("isRegister",isRegister);
                        // Request code 2004 is what onActivityResult matches to forward the chosen
                        // hospital.
                        jump(HospitalTwoAc.class,bundle,2004);
            }

            //获取医院列表
            private void getHospitals() {
                        HttpManager.getHospitalsArr(new CallBackData<HospitalsArrBean>() {

                                    @Override
                                    public void onSuccess(ResponseBean data) {
                                                // The payload is cast to a list. An empty result
                                                // shows the empty state with a blank message and a
                                                // retry that fetches again.
                                                ArrayList<HospitalsArrBean> list = (ArrayList<HospitalsArrBean>) data.getData();
                                                if(!VerificationUtil.noEmpty(list)) {
                                                            loadManager.loadEmpty("", new View.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(View v) {
                                                                                    loadManager.loadding();
                                                                                    getHospitals();
                                                                        }
                                                            });
                                                            return;
                                                }
                                                adapter.setNewData(list);
                                                loadManager.loadSuccess();
                                    }

                                    @Override
                                    public void onFail(String e) {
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
            protected void onActivityResult(int requestCode, int resultCode, Intent data) {
                        super.onActivityResult(requestCode, resultCode, data);
                        // Only the request code is checked, not the result code. Null data, e.g.
                        // after backing out of the next screen, leaves this screen open. Any
                        // returned data is forwarded even if its extras are null.
                        if(requestCode == 2004) {
                                    if(data == null) return;
                                    String id = data.getStringExtra("id");
                                    String hospital = data.getStringExtra("hospital");
                                    Intent intent = getIntent();
                                    intent.putExtra("id",id);
                                    intent.putExtra("hospital",hospital);
                                    setResult(2004,intent);
                                    finish();
                        }
            }

            @Override
            protected int getLayoutResId() {
                        // Reuses the department screen's layout, which supplies the recyclerView
                        // id bound above.
                        return R.layout.activity_department;
            }
}
