/*
 * Shows a patient's phone-call records as a paged list. initData reads the patient id, attaches
 * the adapter and requests page 1. Each later page is requested by the adapter's load-more
 * callback as currPage + 1. getAnswerData applies every response: page 1 replaces the list, and
 * later pages either append or end paging.
 */
package com.galnovik.doctor.ui.patient.fragment;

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
import com.galnovik.doctor.bean.PhoneBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.ui.patient.adapter.CallPatientListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class PatientCallRecordFragment extends FragmentSupport implements BaseQuickAdapter.RequestLoadMoreListener {

    private RecyclerView recyclerView;

    private String id;

    private CallPatientListAdapter adapter;

    /**
     * Holds the last page that loaded successfully. It starts at 1 because page 1 is requested
     * first.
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
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The id is kept in a field because onLoadMoreRequested reuses it for every later page.
        id = getArguments().getString("id");
        initAdapter();
        getAnswerData(id, 1);
    }

    private void initAdapter() {
        adapter = new CallPatientListAdapter(R.layout.patient_list_item);
        recyclerView.setAdapter(adapter);
        // Registering against the RecyclerView lets the adapter call onLoadMoreRequested when the
        // list is scrolled to its end.
        adapter.setOnLoadMoreListener(this, recyclerView);
    }

    @Override
    public void onLoadMoreRequested() {
        // For example, after page 2 loads, this asks for page 3. If page 3 fails, currPage stays
        // 2, so a retry asks for page 3 again.
        getAnswerData(id, currPage + 1);
    }

    private void getAnswerData(String id, final int page) {
        // Each page holds 10 records. The callback captures the requested page, so each response
        // is applied to the page that was asked for.
        HttpManager.getPhoneList(id, page, 10, new CallBackData<ResponseBean<List<PhoneBean>>>() {
            @Override
            public void onSuccess(ResponseBean raw) {
                ResponseBean<List<PhoneBean>> datas = raw;
                currPage = page;
                adapter.setCount(datas.getCount());
                List<PhoneBean> data = datas.getData();
                if (page == 1) {
                    // Page 1 replaces any existing list instead of appending to it.
                    adapter.setNewData(data);
                } else {
                    if (VerificationUtil.noEmpty(data)) {
                        adapter.addData(datas.getData());
                        adapter.loadMoreComplete();
                    } else {
                        // An empty later page means there are no more records, so the footer
                        // switches to its end state.
                        adapter.loadMoreEnd(true);
                    }
                }
            }

            @Override
            public void onFail(String message) {
                // A failed later page puts the footer into its failed state so paging can be retried.
                if (page != 1) {
                    adapter.loadMoreFail();
                }
                ShowToast.showToast(message);
            }
        });
    }
}
