/*
 * Shows the examination section of a medical record fetched by id and mid: a RecyclerView driven
 * by AdInspect, and an image grid kept in a header view that is attached as the list's footer.
 * initView must run first, because initListener and initData use the views it finds. On the grid's
 * first layout, the global layout listener computes a column width, creates AdImg and loads
 * whatever list holds at that moment. initData resets list, attaches AdInspect and sends the
 * request. The success callback builds a three-level tree from the checklist for AdInspect,
 * toggles the title, and, when image URLs exist, attaches the footer and replaces list.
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
import com.galnovik.doctor.bean.InpatientDiagnosisBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.ui.patient.adapter.AdImg;
import com.galnovik.doctor.ui.patient.adapter.AdInspect;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class FragmentInspect extends FragmentSupport {
    private View head;
    private NoScrollGridView gridView;
    private RecyclerView recyclerView;
    private AdImg adapter;
    private TextView tv_title;
    private AdInspect adInspect;
    /**
     * This holds the image entries handed to the grid adapter. It is emptied in initData and
     * replaced by checklist_url from the response. The grid adapter reads it once, at its first
     * layout.
     */
    public List<InpatientDiagnosisBean.CourseRecordUrlEntity> list;
    /**
     * Together with mid, this must be assigned by whoever creates the fragment before initData
     * runs, since both are sent as request parameters.
     */
    public String id;
    public String mid;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_inspect, container, false);
    }

    @Override
    protected void initView() {
        recyclerView = (RecyclerView) findView(R.id.recyclerView);
        tv_title = (TextView) findView(R.id.tv_title);
        // The header is inflated without a parent and joins the list only through addFooterView.
        // The grid is therefore laid out, and its adapter created, only after a response that
        // carries image URLs.
        head = View.inflate(getContext(), R.layout.ad_symptom_head, null);
        gridView = (NoScrollGridView) head.findViewById(R.id.gridView);
    }

    @Override
    protected void initListener() {
        // A global layout listener is used because the grid's width is still 0 until it has been
        // measured and laid out.
        gridView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Width left after subtracting the gaps between columns, split evenly. Example:
                // width 1000, 3 columns, spacing 20 gives (1000 - 2*20) / 3 = 320.
                int columnWidth = (gridView.getWidth() - (gridView.getNumColumns() - 1)
                        * gridView.getHorizontalSpacing())
                        / gridView.getNumColumns();
                adapter = new AdImg(getActivity(), columnWidth);// 这里放数据
                gridView.setAdapter(adapter);
                adapter.addList(list, false);
                // The listener removes itself so that the adapter is created only once; later
                // layout passes do not rebuild it.
                gridView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        adInspect = new AdInspect();
        recyclerView.setAdapter(adInspect);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        tv_title.setText("检查");
        getMedicalRecordInfo(id, mid);
    }

    private void getMedicalRecordInfo(String id, String mid) {
        HttpManager.getMedicalRecordInfo(id, mid, new CallBackData<ResponseBean<InpatientDiagnosisBean>>() {
            @Override
            public void onSuccess(ResponseBean raw) {
                ResponseBean<InpatientDiagnosisBean> data = raw;
                // The reply can arrive after the fragment has been detached; in that case
                // getActivity() is null and no view is touched.
                if(getActivity() ==null){
                    return;
                }
                InpatientDiagnosisBean bean = data.getData();
                // With no data, nothing changes: the title keeps its state and no footer is added.
                if (!VerificationUtil.noEmpty(bean)){
                    return;
                }
                // An empty or missing checklist hides the "检查" title instead of showing a heading
                // over an empty list.
                if (VerificationUtil.noEmpty(bean.getChecklist())) {
                    tv_title.setVisibility(View.VISIBLE);
                    adInspect.setNewData(generateData(bean.getChecklist()));
                }else {
                    tv_title.setVisibility(View.GONE);
                }

                if (VerificationUtil.noEmpty(bean.getChecklist_url())){
                    // The footer is added only when image URLs exist, and list is replaced after
                    // that. Both happen on this callback's single pass.
                    adInspect.addFooterView(head);
                    list = bean.getChecklist_url();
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
     * Builds the expandable tree in place. Each OneBean under a CheckListEntity becomes its
     * sub-item, and each two_data value becomes a Person sub-item of its OneBean, labelled with
     * that OneBean's getTwo(). Only the top-level entities go into the result. Example: one entry
     * with 2 OneBeans holding 3 values each gives a result of size 1, with 2 children of 3 Persons
     * each. Because addSubItem mutates the response beans, this should run once per fresh
     * response.
     */
    private ArrayList<MultiItemEntity> generateData(List<InpatientDiagnosisBean.CheckListEntity> list) {
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            InpatientDiagnosisBean.CheckListEntity chickList = list.get(i);
            // An entry whose one list is empty or null is still added below, as a top-level item
            // with no children.
            if (VerificationUtil.noEmpty(chickList.getOne())) {
                for (int j = 0; j < chickList.getOne().size(); j++) {//key的外循环
                    InpatientDiagnosisBean.CheckListEntity.OneBean keyBean=chickList.getOne().get(j);
                    if (VerificationUtil.noEmpty(keyBean.getTwo_data())){
                        for (int k = 0; k <keyBean.getTwo_data().size() ; k++) {
                            keyBean.addSubItem(new InpatientDiagnosisBean.CheckListEntity.OneBean.Person(keyBean.getTwo(),keyBean.getTwo_data().get(k)));

                        }
                    }
                    chickList.addSubItem(keyBean);
                }
            }

            res.add(chickList);
        }
        return res;
    }
}
