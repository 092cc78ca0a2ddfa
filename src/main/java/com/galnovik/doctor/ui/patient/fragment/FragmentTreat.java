/*
 * Shows the treatment section of a medical record fetched by id and mid. A RecyclerView driven by
 * AdTreat holds the course entries, and an image grid sits in a header view attached as the list's
 * footer. initView finds the views and inflates the header. initListener waits for the grid's
 * first layout to size its columns, create AdImg and load list. initData resets list, attaches
 * AdTreat and sends the request. On success, the course entries are rebuilt into a two-level tree,
 * the title is set to "治疗" or hidden, and course_record_url supplies the footer images.
 */
package com.galnovik.doctor.ui.patient.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.galnovik.bttenlibrary.base.FragmentSupport;
import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.bttenlibrary.view.NoScrollGridView;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.CouresBean;
import com.galnovik.doctor.bean.CouresListBean;
import com.galnovik.doctor.bean.InpatientDiagnosisBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.ui.patient.adapter.AdImg;
import com.galnovik.doctor.ui.patient.adapter.AdTreat;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class FragmentTreat extends FragmentSupport {
    private View head;
    private NoScrollGridView gridView;
    private RecyclerView recyclerView;
    private AdImg adapter;
    private TextView tv_title;
    private AdTreat adTreat;
    /**
     * Images for the grid. Emptied in initData, replaced by course_record_url, and read by the
     * adapter once at the grid's first layout.
     */
    public List<InpatientDiagnosisBean.CourseRecordUrlEntity> list;
    /**
     * Together with mid, this must be set before initData, because both go out as request
     * parameters.
     */
    public String id;
    public String mid;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The symptom layout is reused here; it supplies the recyclerView and tv_title ids that
        // initView looks up.
        return inflater.inflate(R.layout.fragment_symptom, container, false);
    }

    @Override
    protected void initView() {
        recyclerView = (RecyclerView) findView(R.id.recyclerView);
        tv_title = (TextView) findView(R.id.tv_title);
        head = View.inflate(getContext(), R.layout.ad_symptom_head, null);
        gridView = (NoScrollGridView) head.findViewById(R.id.gridView);
    }

    @Override
    protected void initListener() {
        gridView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Example: width 1080, 2 columns, spacing 30 gives (1080 - 30) / 2 = 525.
                int columnWidth = (gridView.getWidth() - (gridView.getNumColumns() - 1)
                        * gridView.getHorizontalSpacing())
                        / gridView.getNumColumns();
                adapter = new AdImg(getActivity(), columnWidth);// 这里放数据
                gridView.setAdapter(adapter);
                adapter.addList(list, false);
                // Self-removal keeps this to one adapter, created on the first layout pass only.
                gridView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        adTreat = new AdTreat();
        recyclerView.setAdapter(adTreat);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getMedicalRecordInfo(id, mid);
    }

    private void getMedicalRecordInfo(String id, String mid) {
        HttpManager.getMedicalRecordInfo(id, mid, new CallBackData<ResponseBean<InpatientDiagnosisBean>>() {
            @Override
            public void onSuccess(ResponseBean raw) {
                ResponseBean<InpatientDiagnosisBean> data = raw;
                // A detached fragment has no activity, so the reply is dropped before any view is
                // touched.
                if(getActivity() ==null){
                    return;
                }
                InpatientDiagnosisBean bean = data.getData();
                // The title is set here rather than in initData, so it is visible only when there
                // are course entries and hidden otherwise.
                if (VerificationUtil.noEmpty(bean.getCourse())){
                    adTreat.setNewData(generateData(bean.getCourse()));
                    tv_title.setVisibility(View.VISIBLE);
                    tv_title.setText("治疗");
                }else {
                    tv_title.setVisibility(View.GONE);
                }
                // The footer holding the grid is attached only when image URLs are present, so
                // without them no grid is laid out.
                if (VerificationUtil.noEmpty(bean.getCourse_record_url())) {
                    adTreat.addFooterView(head);
                    list = bean.getCourse_record_url();
                }
            }

            @Override
            public void onFail(String error) {
                if(getActivity() ==null){
                    return;
                }
                ShowToast.showToast(error);
            }
        });
    }

    /**
     * Works in two passes. First, each response course is copied into a new CouresBean with its
     * title and a new CouresListBean for each element of its getList(), so the response objects
     * themselves are not mutated. Second, each rebuilt bean gets every element of its getData()
     * added as a sub-item. Example: two courses produce two top-level items in the same order.
     */
    private ArrayList<MultiItemEntity> generateData(List<CouresBean> list) {
        List<CouresBean> res1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            List<CouresListBean> res2 = new ArrayList<>();
            for (int j = 0; j < list.get(i).getList().size(); j++) {
                //二级标题
                res2.add(new CouresListBean(list.get(i).getList().get(j)));
            }
            //一级标题
            res1.add(new CouresBean(list.get(i).getTitle(), res2));
        }
        
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        for (int i = 0; i < res1.size(); i++) {
            CouresBean couresBean=res1.get(i);
            // A rebuilt course with empty data is still added, as a heading with no children.
            if (VerificationUtil.noEmpty(couresBean.getData())) {
                for (int j = 0; j <couresBean.getData().size() ; j++) {

                    couresBean.addSubItem(couresBean.getData().get(j));
                }
            }
            res.add(couresBean);
        }
        return res;
    }



}
