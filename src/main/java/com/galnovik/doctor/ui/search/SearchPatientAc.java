/*
 * Searches patients by keyword and pages through the results in a list. Pressing the keyboard's
 * action key shows the loading state and asks for page 1, and reaching the end of the list asks
 * for currPage + 1. getData handles both. Page 1 replaces the rows or shows the empty or error
 * state. Later pages append, mark the end, or mark a failed load-more. Tapping a row opens the
 * patient's details, and tapping its message icon opens a chat with that patient.
 */
package com.galnovik.doctor.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.PatientBean;
import com.galnovik.doctor.chat.ChatActivity;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.toobar.ActivitySupport;
import com.galnovik.doctor.ui.main.fragment.adapter.PatientInfoListAdapter;
import com.galnovik.doctor.ui.patient.PatientInfoActivity;

import java.util.ArrayList;

/**
 * 搜索患者：按输入的关键字查患者列表，分页加载。
 */
public class SearchPatientAc extends ActivitySupport {

    private EditText etSearch;
    private RecyclerView recyclerView;
    private PatientInfoListAdapter adapter;
    private LoadManager loadManager;
    /**
     * Last page that loaded successfully. It is set only in onSuccess, so after a failed load-more
     * the next attempt asks for the same page again.
     */
    private int currPage = 1;

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_search;
    }

    @Override
    protected void initView() {
        etSearch = findView(R.id.et_search);
        recyclerView = findView(R.id.recyclerView);
        loadManager = new LoadManager(recyclerView.getRootView(), this);
        adapter = new PatientInfoListAdapter(R.layout.ad_patient_item);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.img_del).setOnClickListener(v -> etSearch.setText(""));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
        adapter.setOnItemClickListener((a, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", adapter.getItem(position).getUid());
            bundle.putInt("type", adapter.getItem(position).getPatient_status());
            jump(PatientInfoActivity.class, bundle, false);
        });
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == R.id.iv_leave_word) {
                Bundle bundle = new Bundle();
                bundle.putString("easeId", adapter.getItem(position).getEase_name());
                bundle.putString("name", adapter.getItem(position).getRealname());
                jump(ChatActivity.class, bundle, false);
            }
        });
        // The box's text is read again at each load-more, so text edited without a new search is
        // used as the keyword for later pages.
        adapter.setOnLoadMoreListener(() -> getData(getEditText(etSearch), currPage + 1), recyclerView);
        etSearch.setOnEditorActionListener((view, actionId, event) -> {
            // The loading state covers the list before the request starts; each outcome in getData
            // replaces it with content, empty or error.
            loadManager.loadding();
            getData(getEditText(etSearch), 1);
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
            return false;
        });
    }

    @Override
    protected void initData() {
        // Starts in the content state with an empty list; nothing is fetched until the first
        // search.
        loadManager.loadSuccess();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void getData(final String keyword, final int page) {
        HttpManager.getPatientList(keyword, null, null, null, null, page, new CallBackData<ArrayList<PatientBean>>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                // Recorded before the empty check, so an empty later page still moves currPage
                // forward.
                currPage = page;
                ArrayList<PatientBean> data = (ArrayList<PatientBean>) bean.getData();
                // A missing or empty result shows the empty page for a first search, and ends
                // paging for a later one; in both cases the rows already shown stay in the
                // adapter.
                if (!VerificationUtil.noEmpty(data)) {
                    if (page == 1) {
                        loadManager.loadEmpty("暂无相关患者", R.mipmap.img_load_search_empty);
                    } else {
                        adapter.loadMoreEnd(true);
                    }
                    return;
                }
                // Page 1 replaces whatever an earlier keyword left, and later pages append to it.
                if (page == 1) {
                    adapter.setNewData(data);
                } else {
                    adapter.addData(data);
                }
                adapter.loadMoreComplete();
                loadManager.loadSuccess();
            }

            @Override
            public void onFail(String message) {
                // A failed later page only marks load-more as failed and keeps the rows. A failed
                // first page shows an error whose tap retries page 1 with the keyword captured at
                // that call, not the box's current text.
                if (page > 1) {
                    adapter.loadMoreFail();
                    return;
                }
                loadManager.loadFail(message, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadManager.loadding();
                        getData(keyword, 1);
                    }
                });
            }
        });
    }
}
