/*
 * Searches the logged-in user's circle members by a typed keyword and shows them in a paged,
 * pull-to-refresh list. A keyboard action or a pull-down resets currentPage to 1 and calls
 * loadData, while the adapter's load-more callback increments it first. The response callback uses
 * currentPage to decide whether to replace or append rows, and moves the LoadManager between its
 * loading, empty, failure and success states. Tapping a row's operation icon opens a dialog whose
 * callback opens a chat with that member.
 */
package com.galnovik.doctor.mymoment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.galnovik.doctor.toobar.ActivitySupport;
import com.galnovik.bttenlibrary.base.bean.ResponseBase;
import com.galnovik.bttenlibrary.http.CallBackBeseData;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.application.MyApplication;
import com.galnovik.doctor.chat.ChatActivity;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class MyMomentSearchActivity extends ActivitySupport {

    private RecyclerView myMomentList;
    private ImageView img_del;
    private EditText et_search;
    MyMomentAdapter adapter;

    SwipeRefreshLayout refresh;
    LoadManager loadManager;
    /**
     * 1-based page index shared by the refresh, load-more, search and retry paths; loadData's
     * callback treats 1 as a fresh list and anything higher as a page to append.
     */
    int currentPage = 1;


    @Override
    protected int getLayoutResId() {
        return R.layout.ac_mymoment_search;
    }

    @Override
    protected void initView() {
        refresh = findViewById(R.id.my_moment_refresh);
        myMomentList = findViewById(R.id.my_moment_list);
        myMomentList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter starts with no data; rows arrive only through setNewData or addData in
        // loadData's callback.
        adapter = new MyMomentAdapter(null);
        myMomentList.setAdapter(adapter);
        loadManager = new LoadManager(refresh.getRootView(), this);
        et_search = findViewById(R.id.et_search);
        img_del = findViewById(R.id.img_del);
    }

    @Override
    protected void initListener() {
        // Pull-to-refresh restarts from page 1 with whatever text is currently in the search
        // field.
        refresh.setOnRefreshListener(() -> {
            currentPage = 1;
            loadData();
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The cast holds because every row the adapter receives is built by handleData as a
            // MemberBean.
            MemberBean memberBean = (MemberBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.iv_operation:
                    showOperationDialog(memberBean.getEase_name(), memberBean.getRealname());
                    break;
            }
        });
        // The counter is bumped before the request, so loadData asks for the next page and its
        // callback appends rather than replaces.
        adapter.setOnLoadMoreListener(() -> {
            currentPage++;
            loadData();
        }, myMomentList);
        findView(R.id.tv_cancel).setOnClickListener(view -> finish());
        et_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // This runs in beforeTextChanged, so the clear icon's visibility follows the
                // field's content before this edit is applied, not after it.
                if (!VerificationUtil.validator(et_search)) {
                    img_del.setVisibility(View.VISIBLE);
                } else {
                    img_del.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Any editor action starts a new search: it shows the loading state, restarts at page 1,
        // requests data and hides the keyboard. Returning false leaves the action's default
        // handling in place.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            loadManager.loadding();
            currentPage = 1;
            loadData();
            closeKeyboard();
            return false;
        });
        img_del.setOnClickListener(view -> {
            // Clearing the text does not reload; the list keeps its last results until the next
            // search.
            et_search.setText("");
        });
    }

    @Override
    protected void initData() {
        // Nothing is requested when the screen opens, so the loader goes straight to its success
        // state over an empty list.
        loadManager.loadSuccess();
    }

    final void loadData() {
        // The text is read on every call, so load-more pages use the field's current text even if
        // it changed after page 1.
        String key = et_search.getText().toString();
        // The uid and token are taken from the stored login bean on each request.
        HttpManager.getMyMoment(MyApplication.getInstance().getmLoginBean().getUid(), MyApplication.getInstance().getmLoginBean().getToken(),
                currentPage, key, new CallBackBeseData<MyMomentBean>() {

                    @Override
                    public void onSuccess(ResponseBase responseBean) {
                        MyMomentBean myMomentBean = (MyMomentBean) responseBean;
                        refresh.setRefreshing(false);
                        // A null or empty result on page 1 clears the rows and shows the empty
                        // state, whose retry reloads page 1. On a later page it means there is
                        // nothing more, and loadMoreEnd(true) ends paging.
                        if (myMomentBean == null || com.galnovik.bttenlibrary.util.VerificationUtil.getSize(myMomentBean.getData()) == 0) {
                            if (currentPage == 1) {
                                adapter.setNewData(null);
                                loadManager.loadEmpty("您的圈子为空", R.mipmap.img_load_empty, view -> {
                                    currentPage = 1;
                                    loadManager.loadding();
                                    loadData();
                                });
                            } else {
                                loadManager.loadSuccess();
                                adapter.loadMoreEnd(true);
                            }
                        } else {
                            // For example, page 1 replaces the rows and page 2 appends to them;
                            // loadMoreComplete lets the adapter request the following page on
                            // scroll.
                            if (currentPage == 1) {
                                adapter.setNewData(handleData(myMomentBean));
                            } else {
                                adapter.addData(handleData(myMomentBean));
                            }
                            adapter.loadMoreComplete();
                            loadManager.loadSuccess();
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        // A failure clears every row, including pages already loaded, and its
                        // retry restarts from page 1.
                        adapter.setNewData(null);
                        refresh.setRefreshing(false);
                        loadManager.loadFail(message, view -> {
                            loadManager.loadding();
                            currentPage = 1;
                            loadData();
                        });
                    }
                });
    }

    /**
     * Maps each server entry to a MemberBean row, passing true as the last argument; a null bean
     * yields an empty list. loadData only calls this after checking that the data list is
     * non-empty.
     */
    final List<MultiItemEntity> handleData(MyMomentBean myMomentBean) {
        List<MultiItemEntity> list = new ArrayList<>();
        if (myMomentBean != null) {
            List<MyMomentBean.DataBean> data = myMomentBean.getData();
            for (MyMomentBean.DataBean dataBean : data) {
                MemberBean bean = new MemberBean(dataBean.getUser_id(), dataBean.getUser_type(), dataBean.getRealname(), dataBean.getImage(), dataBean.getEase_name(), true);
                list.add(bean);
            }
        }
        return list;
    }

    // 弹出操作对话框
    private void showOperationDialog(String ease, String name) {
        // A dialog already registered under the "operation" tag is reused. Only a newly created
        // one gets the arguments and the chat callback, so a reused instance keeps the member it
        // was created for.
        FragmentManager fragmentManager = getSupportFragmentManager();
        if(fragmentManager != null) {
            MyMomentOperationDialogFragment order_offerFragment = (MyMomentOperationDialogFragment) fragmentManager
                    .findFragmentByTag("operation");
            if (null == order_offerFragment) {
                order_offerFragment = MyMomentOperationDialogFragment.newInstance(ease, name);
                order_offerFragment.setCallBack(new MyMomentOperationDialogFragment.CallBack() {
                    @Override
                    public void leaveWord(String easeId, String name) {
                        Bundle bundle = new Bundle();
                        bundle.putString("easeId", easeId);
                        bundle.putString("name", name);
                        // The chat screen receives the member's easeId and name through the
                        // Bundle.
                        jump(ChatActivity.class, bundle, false);
                    }
                });
            }
            order_offerFragment.show(fragmentManager, "operation");
        }
    }

    private void closeKeyboard() {
        // peekDecorView returns null when the window has no decor yet, and then there is no
        // keyboard to hide.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


}
