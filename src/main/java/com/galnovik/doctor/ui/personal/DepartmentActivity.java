/*
 * Lets the user pick a department from a list fetched from the server. The row matching the
 * incoming "id" is preselected, or the first row when no id was given. Taps change the selection,
 * and id and department always track the checked row. On "完成", register mode returns id and
 * department straight to the caller with result code 3112. Otherwise the choice is first saved
 * through HttpManager.setUserMethod and then returned the same way. LoadManager covers loading,
 * empty and failure states, each with a retry that repeats the request.
 */
package com.galnovik.doctor.ui.personal;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.OfficesBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.personal.adapter.DepartmentAd;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 修改科室
 */
public class DepartmentActivity extends AppNavigationActivity implements BaseQuickAdapter.OnItemClickListener {

            @BindView(R.id.recyclerView)
            RecyclerView recyclerView;
            private DepartmentAd adapter;
            private ProgressDialog dialog;
            /**
             * Current selection. id starts from the intent and both fields are overwritten by
             * preselection and by taps.
             */
            private String id;
            private String department;
            /**
             * From the "isRegister" extra, false when absent. It decides whether "完成" saves to the
             * server before returning.
             */
            private boolean isRegister;
            private LoadManager loadManager;
            private int pos;

            @Override
            protected void initView() {
                        // Views must be bound before LoadManager reads recyclerView's root view.
                        ButterKnife.bind(this);
                        adapter = new DepartmentAd();
                        loadManager = new LoadManager(recyclerView.getRootView(),this);
            }

            @Override
            protected void initListener() {
                        adapter.setOnItemClickListener(this);
            }

            @Override
            protected void initData() {
                        setTitle("选择科室");
                        setRightText("完成");
                        setRightTextColor(getResources().getColor(R.color.modify_pwd_right_text_color));
                        // id must be read before getOfficesList so the response handler can
                        // preselect the matching row.
                        id = getIntent().getStringExtra("id");
                        isRegister = getIntent().getBooleanExtra("isRegister",false);
                        recyclerView.setAdapter(adapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(this));
                        getOfficesList();
            }

            @Override
            public void actionToolRight() {
                        super.actionToolRight();
                        // Without a department the screen stays open and only a toast is shown.
                        if(!VerificationUtil.validator(department)) {
                                    ShowToast.showToast("请选择科室");
                                    return;
                        }


                        if(isRegister) {
                                    Intent intent = getIntent();
                                    intent.putExtra("id",id);
                                    intent.putExtra("department",department);
                                    // Both paths return the same extras under code 3112, so the
                                    // caller cannot tell register mode from a saved change by the
                                    // result alone.
                                    setResult(3112,intent);
                                    finish();
                        }else {
                                    dialog = new ProgressDialog(this);
                                    dialog.setMessage("请稍候...");
                                    dialog.show();
                                    setUserMethod(id);
                        }

            }

            //获取科室列表
            private void getOfficesList() {
                        HttpManager.getOfficesList(new CallBackData<ArrayList<OfficesBean>>() {
                                    @Override
                                    public void onSuccess(ResponseBean data) {
                                                // The payload is cast to the list type. An empty
                                                // result shows the empty state, and its retry resets
                                                // to loading and fetches again.
                                                final ArrayList<OfficesBean> list = (ArrayList<OfficesBean>) data.getData();
                                                if(!VerificationUtil.noEmpty(list)) {
                                                            loadManager.loadEmpty("暂无相关数据", new View.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(View v) {
                                                                                    loadManager.loadding();
                                                                                    getOfficesList();
                                                                        }
                                                            });
                                                            return;
                                                }
                                                adapter.setNewData(list);

                                                // Every row whose id equals the incoming id is
                                                // checked in turn, so the last match wins. If none
                                                // matches, nothing is checked and department keeps
                                                // its previous value.
                                                if(VerificationUtil.validator(id)) {
                                                            for(int i = 0; i < list.size();i++) {
                                                                        if(id.equals(list.get(i).getId())) {
                                                                                    adapter.setChecked(i);
                                                                                    department = adapter.getItem(i).getName();
                                                                        }
                                                            }
                                                }else {
                                                            // Safe to index 0 here because the empty case
                                                            // already returned. id and department are taken from
                                                            // the first row.
                                                            adapter.setChecked(0);
                                                            id = adapter.getItem(0).getId();
                                                            department = adapter.getItem(0).getName();
                                                }

                                                // The success state is only shown after the adapter
                                                // holds the data and the selection is set.
                                                loadManager.loadSuccess();
                                    }

                                    @Override
                                    public void onFail(String e) {
                                                loadManager.loadFail(e, new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                        loadManager.loadding();
                                                                        getOfficesList();
                                                            }
                                                });
                                    }
                        });
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The parameter named adapter hides the field, hence this.adapter. id and
                        // department are updated before the redraw triggered by setChecked.
                        id = this.adapter.getItem(position).getId();
                        department = this.adapter.getItem(position).getName();
                        this.adapter.setChecked(position);
            }

            private void setUserMethod(final String id) {

                        // Only the fourth argument, the department id, is sent, and every other
                        // field is null. The parameter id has the same value as the field when
                        // called from actionToolRight.
                        HttpManager.setUserMethod(null, null, null, id, null, null, null, null, null, null, new CallBackData<ResponseBean>() {
                                    @Override
                                    public void onSuccess(ResponseBean data) {
                                                ShowToast.showToast("修改成功");
                                                if(dialog!= null)
                                                            dialog.dismiss();
                                                Intent intent = getIntent();
                                                intent.putExtra("id",id);
                                                intent.putExtra("department",department);
                                                setResult(3112,intent);
                                                finish();
                                    }

                                    @Override
                                    public void onFail(String e) {
                                                // On failure the dialog closes and the screen stays
                                                // open, so the user can press "完成" again.
                                                ShowToast.showToast(e);
                                                if(dialog!= null)
                                                            dialog.dismiss();
                                    }
                        });
            }

            @Override
            protected int getLayoutResId() {
                        return R.layout.activity_department;
            }
}
