/*
 * Shows the user's paged list of followed entries with pull-to-refresh and load-more, and lets
 * each row be followed or unfollowed in place. getMySubscribe is the one loader: page 1 replaces
 * the rows and stops the refresh spinner, later pages append, and currPage records the last page
 * that succeeded. A row's button stores its position in pos, shows a progress dialog and calls the
 * matching endpoint. The callback then flips that row's isSubscribe and redraws only that row.
 * finish posts a RefreshMySubscribeEvent on the default EventBus.
 */
package com.galnovik.doctor.doctormomentsetting;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.MySubscribeBean;
import com.galnovik.doctor.doctordetail.DoctorDetailActivity;
import com.galnovik.doctor.doctormomentaddfollow.DoctorMomentAddFollowActivity;
import com.galnovik.doctor.eventbus.RefreshMySubscribeEvent;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.toobar.ActivitySupport;
import com.galnovik.bttenlibrary.util.ShowToast;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class DoctorMomentSettingActivity extends ActivitySupport {
    FollowListAdapter adapter;
    SwipeRefreshLayout refreshLayout;
    LoadManager loadManager;
    /**
     * Updated only in getMySubscribe's onSuccess, so a failed page is asked for again on the next
     * load-more.
     */
    int currPage = 1;
    private ImageView addFollow;
    private RecyclerView recyclerView;
    /**
     * Row position of the pending follow or unfollow request; the success callbacks read it back
     * to find the row to update.
     */
    private int pos;
    /**
     * Not cancelable, so the user cannot dismiss it while a request is pending; only the request
     * callbacks dismiss it.
     */
    private ProgressDialog dialog;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_doctor_moment_setting;
    }

    @Override
    protected void initView() {
        dialog = new ProgressDialog(this);
        dialog.setMessage("请稍后...");
        dialog.setCancelable(false);
        TextView title = (TextView) findViewById(R.id.tv_title);
        title.setText(getString(R.string.doctor_moment_setting_title));
        //设置添加关注的按钮
        addFollow = (ImageView) findViewById(R.id.img_tool_right);
        addFollow.setImageResource(R.mipmap.icon_doctor_moment_setting_add_follow);
        //获取管理关注列表的刷新布局，并设计布局管理器
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.doctor_moment_setting_refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.doctor_moment_setting_recyclerView);
        // Built on the root view of the list; getMySubscribe drives it through its loading, empty,
        // failed and success states.
        loadManager = new LoadManager(recyclerView.getRootView(),DoctorMomentSettingActivity.this);
        recyclerView.setLayoutManager(new LinearLayoutManager(DoctorMomentSettingActivity.this,LinearLayoutManager.VERTICAL,false));
    }

    @Override
    protected void initListener() {
        ImageView back = (ImageView) findViewById(R.id.img_tool_left);
        back.setOnClickListener((v) -> {
            finish();
        });
        //添加关注
        addFollow.setOnClickListener((v) -> {
            jumpToAddFollow();
        });
        //下拉刷新--关注列表刷新
        refreshLayout.setOnRefreshListener(() -> {
                getMySubscribe(1);
        });

    }

    @Override
    protected void initData() {
        // The adapter must exist before the first load, because getMySubscribe writes into it.
        initFollowListAdapter();
        //获取关注列表
        getMySubscribe(1);
    }
    @Override
    public void finish() {
        // The event is posted after super.finish on each exit through finish, including the
        // toolbar back button.
        super.finish();
        EventBus.getDefault().post(new RefreshMySubscribeEvent());
    }

    /**
     * 初始化FollowListAdapter
     */
    private void initFollowListAdapter() {
        adapter = new FollowListAdapter(R.layout.follow_list_setting_item);
        //点击Item跳转到医生详情
        adapter.setOnItemClickListener((a,v,pos)-> {jumpToDoctorDetail(pos);});
        //点击Item的响应事件
        adapter.setOnItemChildClickListener((a,v,pos)-> {
            switch (v.getId()){
                case R.id.tv_doctor_cancel_follow://取消关注
                    // The position goes into a field because the request callbacks run later and
                    // have no other way to find the row.
                    this.pos = pos;
                    if (dialog != null) {
                        dialog.show();
                    }
                    MySubscribeBean bean = adapter.getItem(pos);
                    // isSubscribe 1 means followed and sends an unfollow, and 0 sends a follow;
                    // the request carries the entry's circle_id, not its uid.
                    if (bean != null && bean.getIsSubscribe() == 1) {//关注
                        unsubscribe(bean.getCircle_id());
                    } else if (bean != null && bean.getIsSubscribe() == 0) {//取消关注
                        setSubscribe(bean.getCircle_id());
                    }
                    break;

            }
        });
        //上拉加载更多
        adapter.setOnLoadMoreListener(() -> {
            // Requests the page after the last successful one; after pages 1 and 2 this asks for
            // page 3.
            getMySubscribe(currPage + 1);
        },recyclerView);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 跳转到添加关注页面
     */
    private void jumpToAddFollow(){
        jump(DoctorMomentAddFollowActivity.class);
    }
    /**
     * 跳转到医生详情
     */
    private void jumpToDoctorDetail(int pos){
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFollow",true);
        bundle.putString("id",adapter.getItem(pos).getUid());
        jump(DoctorDetailActivity.class,bundle,false);
    }
    /**
     * 获取当前关注列表
     */
    public void getMySubscribe(int pg) {
        // Asks for page pg with 10 rows per page; the third argument is fixed at 2.
        HttpManager.getMySubscribe(pg, 10, 2, new CallBackData<ResponseBean<ArrayList<MySubscribeBean>>>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                    currPage = pg;
                    ArrayList<MySubscribeBean> list = (ArrayList<MySubscribeBean>) bean.getData();
                    // When noEmpty rejects a later page, loadMoreEnd tells the adapter the list
                    // has ended, so load-more stops.
                    if (!VerificationUtil.noEmpty(list)) {
                        if (pg == 1) {
                            // An empty first page shows the empty state with its own retry and
                            // stops the pull-to-refresh spinner.
                            if (refreshLayout != null) {
                                refreshLayout.setRefreshing(false);
                            }
                            loadManager.loadEmpty("您还没有关注任何同行", R.mipmap.img_load_empty, (v) -> {
                                loadManager.loadding();
                                getMySubscribe(1);
                            });
                        } else {
                            adapter.loadMoreEnd(true);
                        }
                        return;
                    }
                    // For example, pages of 10 and then 3 rows give 13 rows: the first call resets
                    // the list to 10 and the second appends 3.
                    if (pg == 1) {
                        adapter.setNewData(list);
                        if(refreshLayout != null){
                            // Stops the spinner on a non-empty first page.
                            refreshLayout.setRefreshing(false);
                        }
                    } else {
                        adapter.addData(list);
                    }
                    adapter.loadMoreComplete();
                    loadManager.loadSuccess();
            }

            @Override
            public void onFail(String errorMessage) {
                // Any failure stops the pull-to-refresh spinner, whichever page was requested.
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                if (pg != 1) {
                    adapter.loadMoreFail();
                }
                loadManager.loadFail(errorMessage, (v) -> {
                    loadManager.loadding();
                    getMySubscribe(1);
                });
            }
        });
    }

    /**
     * 关注
     */
    private void setSubscribe(String uid) {
        HttpManager.setSubscribe(uid,new CallBackData<ResponseBean>(){

            @Override
            public void onSuccess(ResponseBean bean) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Updates the row locally instead of reloading: the stored pos picks the row,
                // isSubscribe becomes 1, and notifyItemChanged rebinds just that row, which the
                // adapter then draws in its unfollow state.
                MySubscribeBean mySubscribeBean = adapter.getData().get(pos);
                mySubscribeBean.setIsSubscribe(1);
                adapter.notifyItemChanged(pos);
            }
            @Override
            public void onFail(String errorMessage) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ShowToast.showToast(errorMessage);
            }
        });
    }
    /**
     * 取消关注时调用此方法
     */
    private void unsubscribe(String uid) {
        HttpManager.unsubscribe(uid,new CallBackData<ResponseBean>(){

            @Override
            public void onSuccess(ResponseBean bean) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Mirror of the follow case: isSubscribe becomes 0, so the rebound row shows the
                // follow button again.
                MySubscribeBean mySubscribeBean = adapter.getData().get(pos);
                mySubscribeBean.setIsSubscribe(0);
                adapter.notifyItemChanged(pos);
            }

            @Override
            public void onFail(String errorMessage) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ShowToast.showToast(errorMessage);
            }
        });
    }
   /**
     * 监听resume方法-刷新关注动态列表
     */
    @Override
    protected void onResume() {
        // Reloads page 1 each time the screen returns to the foreground, for example back from
        // adding a follow or from a doctor's detail page; this replaces any pages loaded before.
        super.onResume();
        //刷新关注动态列表
        getMySubscribe(1);
    }

}
