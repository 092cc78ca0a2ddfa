/*
 * Shows a doctor's service list as a two-level expandable list and starts the follow-up step for a
 * tapped entry. getNewData fetches the list, generateDatas attaches each ServiceBean's nested
 * services as sub-items, and the adapter is fully expanded so both levels show. Tapping call on a
 * top-level entry opens a countdown or answer screen by service type, or else requests a cloud
 * number; the phone icon on a nested entry always requests one. The cloud number's ids are kept in
 * MyApplication, and on resume, unless the last dial came from a nested entry, the binding is
 * released and the hang-up screen opens for the saved id.
 */
package com.galnovik.doctor.ui.main.fragment.fragmenthomepage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galnovik.bttenlibrary.base.FragmentSupport;
import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.answer.AnswerActivity;
import com.galnovik.doctor.application.MyApplication;
import com.galnovik.doctor.bean.CloudNumberBean;
import com.galnovik.doctor.bean.ServiceBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.ui.call.CountDownActivity;
import com.galnovik.doctor.ui.diagnosis.HangUpAc;
import com.galnovik.doctor.ui.main.fragment.adapter.PatientListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class FragmentPatientList extends FragmentSupport {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    Unbinder unbinder;
    private PatientListAdapter adapter;
    /**
     * Switches the page between loading, empty, failed and loaded states.
     */
    private LoadManager loadManager;
    /**
     * Set true when the last cloud-number request came from a nested entry and false for a
     * top-level one; onResume reads it to decide whether to release the binding.
     */
    private boolean isRecordCall;
    /**
     * Id of the entry whose call was last started; passed to the hang-up screen once the binding
     * is released.
     */
    private String id;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_patientlist, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        loadManager = new LoadManager(getView(), getContext());
        adapter = new PatientListAdapter();
    }

    @Override
    protected void initListener() {
        // Pull-to-refresh reloads the whole list through the same path as the first load.
        refresh.setOnRefreshListener(this::getNewData);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // View type 1 holds a top-level ServiceBean and type 2 a nested ServiceBeans
                // entry, as the casts below require; any other type is ignored.
                switch (adapter.getItemViewType(position)) {
                    case 1:
                        ServiceBean bean0 = (ServiceBean) adapter.getItem(position);
                        switch (view.getId()) {
                            case R.id.tv_call://呼叫
                                // Type "1" opens the countdown with key "orderid", type "3" opens
                                // the answer flow with key "id", and any other type dials through
                                // a cloud number.
                                if (bean0.getService_type().equals("1")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("orderid", bean0.getId());
                                    jump(CountDownActivity.class, bundle, false);//进入倒计时
                                } else if (bean0.getService_type().equals("3")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", bean0.getId());
                                    jump(AnswerActivity.class, bundle, false);//进入答疑流程
                                } else {
                                    // Set before the request so that onResume, reached after the
                                    // dialer returns, knows to unbind and which entry to hang up.
                                    isRecordCall = false;
                                    id = bean0.getId();
                                    getCloudNumber(bean0.getMid());
                                }
                                break;
                            default:
                                break;
                        }

                        break;
                    case 2:
                        ServiceBean.ServiceBeans bean1 = (ServiceBean.ServiceBeans) adapter.getItem(position);
                        switch (view.getId()) {
                            case R.id.img_phone://呼叫
                                // Marks the dial as nested, so returning from the dialer skips
                                // unbinding.
                                isRecordCall = true;
                                id = bean1.getId();
                                getCloudNumber(bean1.getMid());
                                break;
                            default:
                                break;
                        }

                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getNewData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; callbacks that arrive later check refresh or getActivity
        // before touching the UI.
        unbinder.unbind();
    }

    /**
     * Turns the response into parents that carry their children: for two beans with 3 and 0 nested
     * services the result holds 2 entries, and the first gets 3 sub-items that expandAll later
     * shows as rows.
     */
    private ArrayList<MultiItemEntity> generateDatas(List<ServiceBean> datas) {
        ArrayList<MultiItemEntity> entitys = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            ServiceBean bean = datas.get(i);
            for (int j = 0; j < bean.getService().size(); j++) {
                bean.addSubItem(bean.getService().get(j));
            }
            entitys.add(bean);
        }
        return entitys;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag starts false, so even the first resume tries to release any binding still
        // stored in MyApplication.
        if (!isRecordCall) {
            unBindPhone();
        }
        // The list is refetched on every resume, in addition to the load in initData.
        getNewData();
    }

    /**
     * 解除云号码绑定
     */
    private void unBindPhone() {
        // The unbind request needs both the subscription id and the number; if either is missing
        // there is nothing to release.
        if (MyApplication.getInstance().getMidss() == null || MyApplication.getInstance().getPhoness() == null) {
            return;
        }
        HttpManager.unbindCloudNumber(MyApplication.getInstance().getMidss(), MyApplication.getInstance().getPhoness(), new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean t) {
                // 代表解绑成功
                // 当云号码的通话已解绑后 要对应挂断本地
                MyApplication.getInstance().setMidss(null);
                MyApplication.getInstance().setPhoness(null);
                // The stored ids are cleared before the activity check, so a later resume does not
                // send the unbind again even when the fragment is detached.
                if (getActivity() == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                jump(HangUpAc.class, bundle, false);
            }

            @Override
            public void onFail(String failMsg) {
                // On failure the stored ids stay, so the next resume retries the unbind.
                ShowToast.showToast(failMsg);
            }
        });
    }

    private void getNewData() {
        HttpManager.getService(new CallBackData<ResponseBean<List<ServiceBean>>>() {
            @Override
            public void onSuccess(ResponseBean t) {
                // The response can arrive after the fragment is detached; the UI is then left
                // untouched.
                if (getActivity() == null) {
                    return;
                }
                ArrayList<ServiceBean> datas = (ArrayList<ServiceBean>) t.getData();
                if (refresh != null) {
                    // Stops the pull spinner before branching, so it also stops when the list is
                    // empty.
                    refresh.setRefreshing(false);
                }
                // Empty or null data shows the empty state; tapping it puts the page back into
                // loading and fetches again.
                if (!VerificationUtil.noEmpty(datas)) {
                    loadManager.loadEmpty("暂无服务数据", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadManager.loadding();
                            getNewData();
                        }
                    });
                    return;
                }
                if (adapter != null) {
                    // Replaces the whole list, then expands every parent so the sub-items added by
                    // generateDatas are visible.
                    adapter.setNewData(generateDatas(datas));
                    adapter.expandAll();
                    loadManager.loadSuccess();
                }
            }

            @Override
            public void onFail(String failMsg) {
                if (getActivity() == null) {
                    return;
                }
                // Shows the server's message with a retry that reloads the same way as the empty
                // state.
                loadManager.loadFail(failMsg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadManager.loadding();
                        getNewData();
                    }
                });
            }
        });
    }


    private void getCloudNumber(String mid) {
        HttpManager.getCloudNumber(mid, new CallBackData<CloudNumberBean>() {
            @Override
            public void onSuccess(ResponseBean t) {
                if (getActivity() == null) {
                    return;
                }
                CloudNumberBean bean = (CloudNumberBean) t.getData();
                if (VerificationUtil.noEmpty(bean)) {
//                调用android原生打电话的界面,传递一个Uri对象。
                    //云号码 - 挂断的拨号必需
                    MyApplication.getInstance().setMidss(bean.getSubsId());
                    //云号码的值 - 去另一台手机号码的拨号必需
                    MyApplication.getInstance().setPhoness(bean.getSecretNo());
                    // Both ids are stored before dialing, because unBindPhone needs them on
                    // return; ACTION_DIAL only opens the dialer prefilled with the cloud number,
                    // leaving the user to place the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:" + bean.getSecretNo()));
                    startActivity(intent);

                } else {
                    // An empty bean and a failed request both end here with the same toast, and
                    // nothing is stored.
                    ShowToast.showToast("暂无可用号码");
                }
            }

            @Override
            public void onFail(String failMsg) {
                ShowToast.showToast("暂无可用号码");
            }
        });
    }
}
