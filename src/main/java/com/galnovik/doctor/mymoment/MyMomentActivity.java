/*
 * Shows the user's circle as a paged list: loadData requests the page in currentPage, handleData
 * turns it into heading and member rows, and MyMomentAdapter renders them. Pull-to-refresh resets
 * currentPage to 1 and load-more increments it. Each response either replaces the data (page 1) or
 * appends to it (later pages), while LoadManager shows loading, empty or failure. Tapping a
 * member's operation icon opens a bottom dialog whose leave-word action opens ChatActivity.
 */
package com.galnovik.doctor.mymoment;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.galnovik.bttenlibrary.base.bean.ResponseBase;
import com.galnovik.bttenlibrary.http.CallBackBeseData;
import com.galnovik.doctor.R;
import com.galnovik.doctor.application.MyApplication;
import com.galnovik.doctor.bean.LoginBean;
import com.galnovik.doctor.chat.ChatActivity;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的圈子页面
 */
public class MyMomentActivity extends AppNavigationActivity {

    SwipeRefreshLayout refresh;
    private RecyclerView myMomentList;
    MyMomentAdapter adapter;
    LoadManager loadManager;
    private ConstraintLayout searchArea;

    @Override
    protected void initView() {
        setTitle(getString(R.string.my_moment));
        refresh = findViewById(R.id.my_moment_refresh);
        myMomentList = findViewById(R.id.my_moment_list);
        myMomentList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MyMomentAdapter(null);
        myMomentList.setAdapter(adapter);
        // LoadManager searches the whole window root for its overlay views and starts in the
        // loading display until the first response arrives.
        loadManager = new LoadManager(refresh.getRootView(), this);
        searchArea = findViewById(R.id.search_area);
    }

    @Override
    protected void initListener() {
        refresh.setOnRefreshListener(() -> {
            currentPage = 1;
            loadData();
        });
        // The adapter registers iv_operation clicks only on member rows, so the cast to MemberBean
        // holds here; the ease name is handed to the dialog as its id.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            MemberBean data = (MemberBean) adapter.getData().get(position);
            if (view.getId() == R.id.iv_operation) {
                showOperationDialog(data.getEase_name(), data.getRealname());
            }
        });
        adapter.setOnLoadMoreListener(() -> {
            currentPage++;
            loadData();
        }, myMomentList);
        searchArea.setOnClickListener(v -> jump(MyMomentSearchActivity.class));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_my_moment;
    }


    @Override
    protected void initData() {
        loadData();
    }

    /**
     * 1-based page sent with each request; loadData and handleData also use it to decide whether
     * data replaces or extends the list.
     */
    int currentPage = 1;

    final void loadData() {
        // Reads uid and token from the stored login bean on every request.
        HttpManager.getMyMoment(MyApplication.getInstance().getmLoginBean().getUid(), MyApplication.getInstance().getmLoginBean().getToken(), currentPage, "", new CallBackBeseData<MyMomentBean>() {
            @Override
            public void onSuccess(ResponseBase response) {
                MyMomentBean momentBean = (MyMomentBean) response;
                refresh.setRefreshing(false);
                // An empty first page clears the list and shows the empty display with a retry
                // that restarts from page 1; an empty later page only ends load-more, hiding its
                // footer.
                if (momentBean == null || VerificationUtil.getSize(momentBean.getData()) == 0) {//请求成功，但没有数据
                    if (currentPage == 1) {
                        adapter.setNewData(null);
                        loadManager.loadEmpty("您的圈子为空", R.mipmap.img_load_empty, v -> {
                            currentPage=1;
                            loadManager.loadding();
                            loadData();
                        });
                    } else {
                        loadManager.loadSuccess();
                        adapter.loadMoreEnd(true);
                    }

                } else {//请求成功，有数据
                    //只有在第一次加载的时候需要clear adapter数据
                    if (currentPage == 1) {
                        adapter.setNewData(handleData(momentBean));
                    } else {
                        adapter.addData(handleData(momentBean));
                    }
                    // loadMoreComplete lets the adapter fire the next load-more, and loadSuccess
                    // hides the overlay.
                    adapter.loadMoreComplete();
                    loadManager.loadSuccess();
                }
            }

            @Override
            public void onFail(String errorMsg) {
                // Any failure, even on a later page, clears the whole list and shows the error
                // text with a reload that restarts from page 1.
                adapter.setNewData(null);
                refresh.setRefreshing(false);
                loadManager.loadFail(errorMsg, view -> {
                    loadManager.loadding();
                    currentPage=1;
                    loadData();
                });

            }
        });
    }

    /**
     * Builds the rows for one page. Page 1 gets a manager heading, the logged-in user as a
     * non-member row with user_type "2", and a member heading carrying total_cnt. Every page then
     * adds one member row per DataBean. Example: page 1 with 3 members gives 6 rows, page 2 with 3
     * members gives 3.
     */
    final List<MultiItemEntity> handleData(MyMomentBean momentBean) {
        List<MultiItemEntity> list = new ArrayList();
        if (currentPage == 1) {//只有第一页需要圈子管理这个条目
            list.add(new LabelBean(getString(R.string.my_moment_manager)));
            LoginBean user = MyApplication.getInstance().getmLoginBean();
            MemberBean mem = new MemberBean(user.getUid(), "2", user.getRealname(), user.getChildImageUrl(), user.getEase_name(), false);
            list.add(mem);
        }
        if (momentBean != null) {
            List<MyMomentBean.DataBean> dataList = momentBean.getData();
            if (currentPage == 1) {
                list.add(new LabelBean(getString(R.string.my_moment_member, momentBean.getTotal_cnt())));
            }
            for (MyMomentBean.DataBean data : dataList) {
                MemberBean mem = new MemberBean(data.getUser_id(), data.getUser_type(), data.getRealname(), data.getImage(), data.getEase_name(), true);
                list.add(mem);
            }
        }

        return list;
    }

    /**
     * 显示成员操作对话框，留言时跳转到会话页面
     */
    private void showOperationDialog(String name, String realname) {
        FragmentManager fm = getSupportFragmentManager();
        if (fm != null) {
            // Reuses a dialog already attached under the tag "operation"; only a newly created one
            // receives these arguments and the callback.
            MyMomentOperationDialogFragment operationDialogFragment = (MyMomentOperationDialogFragment) fm.findFragmentByTag("operation");
            if (operationDialogFragment == null) {
                operationDialogFragment = MyMomentOperationDialogFragment.newInstance(name, realname);
                operationDialogFragment.setCallBack(new MyMomentOperationDialogFragment.CallBack() {
                    @Override
                    public void leaveWord(String easeId, String name) {
                        Bundle bundle = new Bundle();
                        bundle.putString("easeId", easeId);
                        bundle.putString("name", name);
                        // Hands the ease id and name to ChatActivity under the keys easeId and
                        // name.
                        jump(ChatActivity.class, bundle, false);
                    }
                });
            }
            operationDialogFragment.show(fm, "operation");
        }
    }
}
