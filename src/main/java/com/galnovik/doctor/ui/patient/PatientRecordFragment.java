/*
 * Shows a patient's answer list for the id passed in the fragment arguments, paging ten items per
 * request into a RecyclerView with load-more. initData reads the id, installs the adapter and
 * fetches page 1. Each scroll-triggered load-more asks for currPage + 1. The callback updates
 * currPage and tells the adapter whether loading finished, ended or failed.
 */
package com.galnovik.doctor.ui.patient;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnovik.bttenlibrary.base.FragmentSupport;
import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.AnswerBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.ui.patient.adapter.PatientListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class PatientRecordFragment extends FragmentSupport implements BaseQuickAdapter.RequestLoadMoreListener {
    private String id;
    private RecyclerView recyclerView;
    private PatientListAdapter adapter;
    /**
     * Last page loaded successfully. It changes only in onSuccess, so a failed request leaves it
     * as it was.
     */
    private int currPage = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.patient_detail_record_fragment, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        return view;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        // getArguments() returns null if the fragment was created without an arguments bundle,
        // which would throw here. The bundle must carry the key id.
        id = getArguments().getString("id");
        initAdapter();
        getAnswerData(id, 1);
    }

    private void initAdapter() {
        adapter = new PatientListAdapter(R.layout.patient_list_item);
        recyclerView.setAdapter(adapter);
        // Registers this fragment as the load-more listener. It relies on recyclerView having been
        // assigned in onCreateView.
        adapter.setOnLoadMoreListener(this, recyclerView);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with currPage 3 this requests page 4. On success currPage becomes 4; on failure
        // it stays 3, so the next load-more asks for page 4 again.
        getAnswerData(id, currPage + 1);
    }

    private void getAnswerData(String id, final int page) {
        HttpManager.getAnswerList(id, page, 10, new CallBackData<ResponseBean<List<AnswerBean>>>() {
            @Override
            public void onSuccess(ResponseBean raw) {
                ResponseBean<List<AnswerBean>> data = raw;
                currPage = page;
                adapter.setCount(data.getCount());
                List<AnswerBean> list = data.getData();
                // Page 1 replaces the list entirely, even when empty, while later pages append. An
                // empty later page calls loadMoreEnd(true), which ends paging and hides the
                // load-more footer.
                if (page == 1) {
                    adapter.setNewData(list);
                } else {
                    if (VerificationUtil.noEmpty(list)) {
                        adapter.addData(list);
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd(true);
                    }
                }
            }

            @Override
            public void onFail(String message) {
                ShowToast.showToast(message);
                // Page 1 is the initial load, not a load-more, so there is no load-more state to
                // mark as failed.
                if (page != 1) {
                    adapter.loadMoreFail();
                }
            }
        });
    }
}
