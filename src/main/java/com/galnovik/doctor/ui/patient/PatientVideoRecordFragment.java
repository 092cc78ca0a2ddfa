/*
 * Shows a patient's video consultation records as a paged vertical list. initData reads the
 * patient id from the fragment arguments, sets up the adapter, and requests page 1. When the list
 * nears its end the adapter calls onLoadMoreRequested, which asks for the page after the last one
 * that loaded. Each response also passes the total count and the id to the adapter.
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
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.VideoBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.ui.patient.adapter.VideoPatientListAdapter;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 咨询历史详情
 */

public class PatientVideoRecordFragment extends FragmentSupport implements BaseQuickAdapter
        .RequestLoadMoreListener{
    private String id;
    private RecyclerView recyclerView;
    private VideoPatientListAdapter adapter;
    /**
     * Highest page loaded so far; it changes only when a request succeeds.
     */
    private int currPage=1;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.patient_detail_record_fragment, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        return view;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        // Throws if the fragment was created without arguments, since getArguments is not
        // null-checked.
        id = getArguments().getString("id");
        initAdapter();
        getAnswerData(id,1);
    }

    @Override
    protected void initListener() {

    }
    private void initAdapter(){
        adapter=new VideoPatientListAdapter(R.layout.patient_list_item);
        recyclerView.setAdapter(adapter);
        // Registers this fragment as the load-more listener, so scrolling to the end of the list
        // calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this,recyclerView);
    }

    @Override
    public void onLoadMoreRequested() {
        // Because currPage moves only on success, a failed page is asked for again: after pages 1
        // and 2 load, a failed page 3 leaves currPage at 2, so the next request is again page 3.
        getAnswerData(id,currPage+1);
    }
    private void getAnswerData(String id, int page){
        // Pages hold 10 items each.
        HttpManager.getVideoList(id, page, 10, new CallBackData<ResponseBean<List<VideoBean>>>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                currPage=page;
                adapter.setCount(bean.getCount());
                adapter.setMid(id);
                List<VideoBean> list = (List<VideoBean>) bean.getData();
                // Page 1 replaces the whole list, even when it is empty; later pages append, and
                // an empty later page ends paging through loadMoreEnd(true).
                if (page==1) {
                    adapter.setNewData(list);
                }else {
                    if (VerificationUtil.noEmpty(list)) {
                        adapter.addData(list);
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd(true);
                    }
                }
            }
            // On failure of a later page the load-more footer is switched to its failed state.
            @Override
            public void onFail(String msg) {
                ShowToast.showToast(msg);
                if (page > 1) {
                    adapter.loadMoreFail();
                }
            }
        });
    }
}
