/*
 * Shows a paged list of doctors that the user can follow or unfollow, filtered by hospital,
 * department, level and province. initView binds the views and creates the adapter, initListener
 * wires clicks, pull-to-refresh and load-more onto it, and initData attaches the adapter, builds
 * the single shared filter popup and requests page 1. Tapping a filter tab fetches that filter's
 * options, loads them into the one PopAd list and drops the popup under the tab. Picking an entry
 * stores the matching id in a field and reloads page 1 with the current hospital, department and
 * occupation ids. Follow and unfollow replies update the row whose position was saved by the last
 * button click.
 */
package com.galnovik.doctor.doctormomentaddfollow;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.HospitalsBean;
import com.galnovik.doctor.bean.OccupationBean;
import com.galnovik.doctor.bean.OfficesBean;
import com.galnovik.doctor.bean.ProvinceBean;
import com.galnovik.doctor.doctordetail.DoctorDetailActivity;
import com.galnovik.doctor.doctormomentsetting.FollowBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.toobar.ActivitySupport;
import com.galnovik.doctor.ui.main.fragment.adapter.PopAd;
import com.galnovik.doctor.utli.CompatiblePopupwindow;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加关注
 */
public class DoctorMomentAddFollowActivity extends ActivitySupport {

    private TextView tvSideBarHint;
    private RecyclerView addFollowList;
    private CompatiblePopupwindow mPop;
    private List<HospitalsBean> hospitalsBeanList;
    private List<OfficesBean> officesBeanList;
    private List<OccupationBean> occupationBeanList;
    private List<ProvinceBean> provinceBeanList;
    private TextView hospital, department, level, province;
    private ImageView currentPopTab, ivProvince, ivHospital, ivDepartment, ivLevel;
    private TextView currentPopTabText;
    /**
     * Filter values passed to every getData call; null means no restriction and is set when the
     * "不限" entry at index 0 is chosen.
     */
    private String hospital_id, department_id, occupation;
    /**
     * Holds a region name rather than an id; it is passed to getNewHospitalList to limit the
     * hospital options.
     */
    private String province_id;
    /**
     * Adapter of the shared popup list; its type code (6 hospital, 7 department, 8 level, 11
     * province) records which option list it currently holds.
     */
    private PopAd adPop;
    SuspensionDecoration mDecoration;
    IndexBar indexBar;
    SwipeRefreshLayout add_follow_refresh_layout;
    LoadManager loadManager;
    /**
     * Row index from the last follow or cancel-follow click, read later by the asynchronous
     * setSubscribe and unsubscribe callbacks.
     */
    private int pos = -1;
    /**
     * Last page that came back successfully; load-more asks for currPage + 1, so a failed request
     * does not advance it.
     */
    int currPage = 1;
    DoctorMomentAddFollowAdapter adapter;
    private RelativeLayout rlHospital, rlDepartment, rlLevel, rlProvince;
    private LinearLayoutManager linearLayoutManager;
    private ImageView search;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_doctor_moment_add_follow;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.doctor_moment_add_follow_title));
        province = findView(R.id.tv_province);
        rlProvince = findView(R.id.rl_province);
        add_follow_refresh_layout = findViewById(R.id.add_follow_refresh_layout);
        search = findViewById(R.id.img_tool_right);
        search.setImageResource(R.mipmap.icon_search_2);
        indexBar = findViewById(R.id.indexBar);
        tvSideBarHint = findViewById(R.id.tvSideBarHint);
        addFollowList = findViewById(R.id.add_follow_list);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        addFollowList.setLayoutManager(linearLayoutManager);
        rlHospital = findViewById(R.id.rl_hospital);
        rlDepartment = findViewById(R.id.rl_department);
        rlLevel = findViewById(R.id.rl_level);
        hospital = findViewById(R.id.tv_hospital);
        department = findViewById(R.id.tv_department);
        level = findViewById(R.id.tv_level);
        ivProvince = findViewById(R.id.iv_province);
        ivHospital = findViewById(R.id.iv_hospital);
        ivDepartment = findViewById(R.id.iv_department);
        ivLevel = findViewById(R.id.iv_level);
        //初始化
        loadManager = new LoadManager(addFollowList.getRootView(), this);
        // Created here rather than in initAdapter because initListener registers the load-more
        // listener on it before initData runs.
        adapter = new DoctorMomentAddFollowAdapter(R.layout.follow_list_item);

    }

    @Override
    protected void initListener() {
        findViewById(R.id.img_tool_left).setOnClickListener(this);
        search.setOnClickListener(this);
        findViewById(R.id.rl_hospital).setOnClickListener(this);
        findViewById(R.id.rl_department).setOnClickListener(this);
        findViewById(R.id.rl_level).setOnClickListener(this);
        findViewById(R.id.rl_province).setOnClickListener(this);
        //设置下拉刷新
        add_follow_refresh_layout.setOnRefreshListener(() -> getData(hospital_id, department_id, occupation, 1));

        //上拉加载
        adapter.setOnLoadMoreListener(() -> getData(hospital_id, department_id, occupation, currPage + 1), addFollowList);

    }

    @Override
    protected void initData() {
        // initAdapter must run before any getData reply arrives, because onSuccess uses
        // mDecoration, which it creates.
        initAdapter();
        initPop();
        getData(hospital_id, department_id, occupation, 1);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Each filter tab first fetches its options; the popup is shown only once that request
        // succeeds.
        switch (view.getId()) {
            case R.id.img_tool_left:
                finish();
                break;
            case R.id.img_tool_right:
                jump(DoctorMomentSearchAddFollowActivity.class, false);
                break;
            case R.id.rl_department://科室
                getNewOfficeList();
                break;
            case R.id.rl_hospital://医院
                getNewHospitalList(province_id);
                break;
            case R.id.rl_level://级别
                getOccupationList();
                break;
            case R.id.rl_province:
                getProvince();
                break;
        }
    }

    /**
     * 设置item点击事件
     */
    private void initAdapter() {
        // The position is stored before the request is sent, so the callback knows which row to
        // redraw.
        adapter.setOnItemChildClickListener((adapter, view, pos) -> {
            DoctorMomentAddFollowActivity.this.pos = pos;
            FollowBean followBean = (FollowBean) adapter.getItem(pos);
            switch (view.getId()) {
                case R.id.tv_doctor_follow://关注
                    setSubscribe(followBean.getUid());
                    break;
                case R.id.tv_doctor_cancel_follow://取消关注
                    unsubscribe(followBean.getUid());
                    break;
            }
        });
        adapter.setOnItemClickListener((adapter, view, i) -> {
            jumpToDoctorDetail(i);
        });
        addFollowList.setAdapter(adapter);
        //设置右侧inedx View
        mDecoration = new SuspensionDecoration(this, null);
        addFollowList.addItemDecoration(mDecoration);
        // The index bar scrolls the list through the same LinearLayoutManager the RecyclerView
        // uses.
        indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(linearLayoutManager);//设置RecyclerView的LayoutManager
    }

    /**
     * 初始化弹窗
     */
    private void initPop() {
        // One popup and one ListView serve all four filters; only the PopAd contents and type
        // change.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_filter_item, null);
        ListView view1 = (ListView) view.findViewById(R.id.listView);
        LinearLayout content = view.findViewById(R.id.ll_content);

        mPop = new CompatiblePopupwindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A transparent background together with outside touch lets taps outside the list dismiss
        // the popup.
        mPop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPop.setOutsideTouchable(true);
        // Every dismissal restores the arrow and text colour of the tab that opened the popup.
        mPop.setOnDismissListener(() -> closePop());
        // Taps on the area around the list close the popup as well.
        content.setOnClickListener(view2 -> {
            if (mPop.isShowing()) {
                closePop();
                mPop.dismiss();
            }
        });

        adPop = new PopAd(this);
        view1.setAdapter(adPop);
        // Reselecting the current entry only dismisses the popup; otherwise list index i maps to
        // bean i - 1 because index 0 is "不限", e.g. i = 3 reads hospitalsBeanList.get(2).
        view1.setOnItemClickListener((adapterView, view12, i, l) -> {
            if (adPop.getSelect() != i) {
                adPop.select(i);
                switch (adPop.getType()) {
                    case 6://医院
                        hospital.setText(adPop.getItem(i));
                        if (i == 0) {
                            hospital_id = null;
                        } else {
                            hospital_id = hospitalsBeanList.get(i - 1).getId();
                        }
                        loadManager.loadding();
                        getData(hospital_id, department_id, occupation, 1);
                        break;
                    case 7://科室
                        if (i == 0) {
                            department_id = null;
                        } else {
                            department_id = officesBeanList.get(i - 1).getId();
                        }
                        department.setText(adPop.getItem(i));
                        loadManager.loadding();
                        getData(hospital_id, department_id, occupation, 1);
                        break;
                    case 8://级别
                        if (i == 0) {

                            occupation = null;
                        } else {
                            occupation = occupationBeanList.get(i - 1).getId();
                        }
                        level.setText(adPop.getItem(i));
                        loadManager.loadding();
                        getData(hospital_id, department_id, occupation, 1);

                        break;
                    // Choosing a province also resets the hospital tab label and hospital id,
                    // since the hospital options are fetched per region name.
                    case 11://省份
                        if (i == 0) {
                            province_id = null;
                        } else {
                            province_id = provinceBeanList.get(i - 1).getRegion_name();
                        }
                        province.setText(adPop.getItem(i));
                        hospital.setText("医院");
                        hospital_id = "";
                        getData(hospital_id, department_id, occupation, 1);
                        break;
                    default:
                        break;
                }
            }
            // Dismissing also fires the dismiss listener, which resets the tab styling.
            mPop.dismiss();

        });

    }


    /**
     * @Title: closePop
     * @Description: 收起弹窗
     */
    private void closePop() {
        // The null check makes a second call a no-op: a tap on the content area calls closePop and
        // then dismiss, which calls it again.
        if (currentPopTab != null && currentPopTabText != null) {
            currentPopTab.setImageResource(R.mipmap.icon_down);
            currentPopTabText.setTextColor(0xff999999);
            currentPopTab = null;
            currentPopTabText = null;
        }
    }

    /**
     * @Title: openPop
     * @Description: 打开弹窗
     */
    private void openPop(ImageView arrowView, TextView txt) {
        // Remembers the tab so closePop can restore the same arrow and label.
        currentPopTab = arrowView;
        currentPopTabText = txt;
        currentPopTab.setImageResource(R.mipmap.icon_up);
        currentPopTabText.setTextColor(0xffff808f);
    }


    /**
     * 跳转到医生详情
     */
    private void jumpToDoctorDetail(int pos) {
        // The detail screen gets the row's uid, and isFollow is always false here, whatever the
        // row's follow state.
        Bundle bundle = new Bundle();
        bundle.putString("id", adapter.getItem(pos).getUid());
        bundle.putBoolean("isFollow", false);
        jump(DoctorDetailActivity.class, bundle, false);
    }


    /**
     * 获取列表
     */
    final void getData(String hospital_id, String department_id, String occupation, int page) {
        // Requests pages of 10 rows; the fourth filter argument is always null on this screen.
        HttpManager.getDoctorList(hospital_id, department_id, occupation, null, page, 10, new CallBackData<ResponseBean<List<FollowBean>>>() {

            @Override
            public void onSuccess(ResponseBean data) {

                // currPage is updated even when the page comes back empty.
                currPage = page;
                List<FollowBean> followBeanList = (List<FollowBean>) data.getData();
                // An empty first page shows the empty view with a retry that reloads page 1, while
                // an empty later page ends paging.
                if (!VerificationUtil.noEmpty(followBeanList)) {
                    if (page == 1) {
                        if (add_follow_refresh_layout != null) {
                            add_follow_refresh_layout.setRefreshing(false);
                        }
                        loadManager.loadEmpty("暂无相关内容", R.mipmap.img_load_empty, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loadManager.loadding();
                                getData(hospital_id, department_id, occupation, 1);
                            }
                        });
                    } else {
                        adapter.loadMoreEnd(true);
                    }
                    return;
                }

                // Page 1 replaces the list, so a filter change or refresh drops old rows; later
                // pages are appended.
                if (page == 1) {
                    adapter.setNewData(followBeanList);
                    if (add_follow_refresh_layout != null) {
                        add_follow_refresh_layout.setRefreshing(false);
                    }
                } else {
                    adapter.addData(followBeanList);
                }
                // The decoration and index bar are given the whole adapter list, which is sorted
                // through the index bar's helper before the full refresh, so headers and index
                // letters match the rows.
                adapter.loadMoreComplete();
                mDecoration.setmDatas(adapter.getData());
                indexBar.getDataHelper().sortSourceDatas(adapter.getData());
                adapter.notifyDataSetChanged();
                indexBar.setmSourceDatas(adapter.getData()).invalidate();
                loadManager.loadSuccess();
            }

            @Override
            public void onFail(String msg) {
                // The refresh spinner stops on any failure; a failed later page keeps the rows
                // shown and marks load-more failed.
                if (add_follow_refresh_layout != null) {
                    add_follow_refresh_layout.setRefreshing(false);
                }
                if (page != 1) {
                    adapter.loadMoreFail();
                    return;
                }
                // Only a failed first page replaces the list with the failure view, whose retry
                // reloads page 1.
                loadManager.loadFail(msg, view -> {
                    loadManager.loadding();
                    getData(hospital_id, department_id, occupation, 1);
                });
            }
        });
    }

    /**
     * 主动关注
     *
     * @param uuid 用户id
     */
    private void setSubscribe(String uuid) {
        // On success the row at pos is marked "1", which the adapter renders with the
        // cancel-follow button.
        HttpManager.setSubscribe(uuid, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean data) {
                ShowToast.showToast("关注成功");
                adapter.getData().get(pos).setIs_subscribe("1");
                adapter.notifyItemChanged(pos);
            }

            @Override
            public void onFail(String msg) {
                ShowToast.showToast(msg);
            }
        });
    }

    /**
     * 取消关注
     *
     * @param uuid 用户id
     */
    private void unsubscribe(String uuid) {
        // On success the row at pos is marked "2", which the adapter renders with the follow
        // button.
        HttpManager.unsubscribe(uuid, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean data) {
                ShowToast.showToast("取消成功");
                adapter.getData().get(pos).setIs_subscribe("2");
                adapter.notifyItemChanged(pos);
            }

            @Override
            public void onFail(String msg) {
                ShowToast.showToast(msg);
            }
        });
    }

    /**
     * 获取所有医院
     */
    private void getNewHospitalList(String region_name) {
        // The region name is null when no province is chosen.
        HttpManager.getNewHospitalList(region_name, new CallBackData<ResponseBean<List<HospitalsBean>>>() {

            @Override
            public void onSuccess(ResponseBean data) {
                // The bean list is kept in a field so the popup's item click can turn a list index
                // into a hospital id.
                hospitalsBeanList = (List<HospitalsBean>) data.getData();
                if (!VerificationUtil.noEmpty(hospitalsBeanList)) {
                    ShowToast.showToast("暂无数据");
                    return;
                }
                List<String> list = new ArrayList<>();
                list.add("不限");
                for (int i = 0; i < hospitalsBeanList.size(); i++) {
                    list.add(hospitalsBeanList.get(i).getName());
                }

                // The popup list is replaced only when it holds another filter's options.
                if (6 != adPop.getType()) {
                    adPop.addList(list, 6);
                }

                // A second tap while the popup is open only refreshes the option list.
                if (!mPop.isShowing()) {//判断目前是否在显示popWindows
                    openPop(ivHospital, hospital);
                    adPop.setSelect(getTextView(hospital));
                    mPop.showAsDropDown(rlHospital);
                }
            }

            @Override
            public void onFail(String msg) {
                ShowToast.showToast(msg);
            }
        });
    }

    /**
     * 获取所有科室
     */
    private void getNewOfficeList() {

        // Works like getNewHospitalList, but for departments, with type 7.
        HttpManager.getNewOfficeList(new CallBackData<ResponseBean<List<OfficesBean>>>() {

            @Override
            public void onSuccess(ResponseBean data) {
                officesBeanList = (List<OfficesBean>) data.getData();
                if (!VerificationUtil.noEmpty(officesBeanList)) {
                    ShowToast.showToast("暂无数据");
                    return;
                }
                List<String> list = new ArrayList<>();
                list.add("不限");
                for (int i = 0; i < officesBeanList.size(); i++) {
                    list.add(officesBeanList.get(i).getName());
                }
                // With type 7 already loaded, the existing list is kept.
                if (7 != adPop.getType()) {//类型不同时更新列表
                    adPop.addList(list, 7);
                }

                if (!mPop.isShowing()) {//判断目前是否在显示popWindows
                    openPop(ivDepartment, department);
                    adPop.setSelect(getTextView(department));
                    mPop.showAsDropDown(rlDepartment);
                }
            }

            @Override
            public void onFail(String msg) {
                ShowToast.showToast(msg);
            }
        });
    }

    /**
     * 获取所有级别
     */
    private void getOccupationList() {

        // Works like getNewHospitalList, but for levels, with type 8; the chosen bean's id becomes
        // occupation.
        HttpManager.getOccupationList(new CallBackData<ResponseBean<List<OccupationBean>>>() {
            @Override
            public void onSuccess(ResponseBean data) {
                occupationBeanList = (List<OccupationBean>) data.getData();
                if (!VerificationUtil.noEmpty(occupationBeanList)) {
                    ShowToast.showToast("暂无数据");
                    return;
                }
                List<String> list = new ArrayList<>();
                list.add("不限");
                for (int i = 0; i < occupationBeanList.size(); i++) {
                    list.add(occupationBeanList.get(i).getName());
                }
                if (8 != adPop.getType()) {
                    adPop.addList(list, 8);
                }

                if (!mPop.isShowing()) {//判断目前是否在显示popWindows
                    openPop(ivLevel, level);
                    adPop.setSelect(getTextView(level));
                    mPop.showAsDropDown(rlLevel);
                }
            }

            @Override
            public void onFail(String msg) {
                ShowToast.showToast(msg);
            }
        });
    }

    /**
     * 获取所有省份
     */
    private void getProvince() {

        // Works like getNewHospitalList, but for provinces, with type 11.
        HttpManager.getProvince(new CallBackData<ResponseBean<List<ProvinceBean>>>() {
            @Override
            public void onSuccess(ResponseBean data) {
                provinceBeanList = (List<ProvinceBean>) data.getData();

                if (!VerificationUtil.noEmpty(provinceBeanList)) {
                    ShowToast.showToast("暂无数据");
                    return;
                }
                List<String> list = new ArrayList<>();
                list.add("不限");
                for (int i = 0; i < provinceBeanList.size(); i++) {
                    // Labels are region names, the same values the item click stores in
                    // province_id.
                    list.add(provinceBeanList.get(i).getRegion_name());
                }
                if (11 != adPop.getType()) {//类型不同时更新列表
                    adPop.addList(list, 11);
                }

                if (!mPop.isShowing()) {//判断目前是否在显示popWindows
                    openPop(ivProvince, province);
                    adPop.setSelect(getTextView(province));
                    mPop.showAsDropDown(rlProvince);
                }
            }

            @Override
            public void onFail(String msg) {
                ShowToast.showToast(msg);
            }
        });
    }
}
