/*
 * Shows the symptom section: a text list driven by SymptomAdapter, with an image grid in a header
 * view that is always attached as the list's footer. The text list, title and images arrive
 * through a SysmptomInfoEvent on EventBus; the network request refreshes only the images, from
 * diagnosis_url. Images take one of two routes. If the grid adapter already exists, they are
 * pushed into it directly. Otherwise they are kept in list, and the layout listener loads them
 * when it creates the adapter. The fragment subscribes in onStart and unsubscribes in onDestroy.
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
import com.galnovik.bttenlibrary.util.DensityUtil;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.view.NoScrollGridView;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.InpatientDiagnosisBean;
import com.galnovik.doctor.eventbus.SysmptomInfoEvent;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.ui.patient.adapter.AdImg;
import com.galnovik.doctor.ui.patient.adapter.SymptomAdapter;
import com.galnovik.doctor.view.MyDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FragmentSymptom extends FragmentSupport {
    private View head;
    private NoScrollGridView gridView;
    private RecyclerView recyclerView;
    private SymptomAdapter symptomAdapter;
    private AdImg adapter;
    private TextView tv_title;
    /**
     * This is a hand-off buffer for images that arrive before the grid's first layout has created
     * the adapter. It is replaced by an event or the response, not appended to.
     */
    public List<InpatientDiagnosisBean.CourseRecordUrlEntity> list;
    public String id;
    public String mid;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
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
                // Example: width 720, 4 columns, spacing 8 gives (720 - 3*8) / 4 = 174 pixels per
                // column.
                int columnWidth = (gridView.getWidth() - (gridView.getNumColumns() - 1)
                        * gridView.getHorizontalSpacing())
                        / gridView.getNumColumns();
                adapter = new AdImg(getActivity(), columnWidth);// 这里放数据
                gridView.setAdapter(adapter);
                adapter.addList(list, false);
                // The listener is removed so AdImg is created once; Symptom, update and the
                // response reuse it afterwards.
                gridView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        symptomAdapter = new SymptomAdapter(R.layout.ad_symptom_list);
        recyclerView.setAdapter(symptomAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Row spacing of 12 dp, converted to pixels for this device's density.
        recyclerView.addItemDecoration(new MyDecoration(DensityUtil.dip2px(getContext(),12)));
        // The footer is attached before any data arrives, so the grid is laid out right away and
        // the adapter usually exists before the response or event comes in.
        symptomAdapter.addFooterView(head);
        getMedicalRecordInfo(id, mid);
    }


    @Subscribe
    public void Symptom(SysmptomInfoEvent event) {
        symptomAdapter.setNewData(event.textlist);
        if (adapter != null) {
            adapter.addList(event.imglist, false);
        } else {
            list = event.imglist;
        }
        tv_title.setText(event.title);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs every time the fragment becomes visible again, and EventBus throws if the
        // same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in onStart. Between onStop and onDestroy the fragment
        // stays subscribed and still receives events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * This needs the grid's first layout to have happened, because adapter is null until then.
     */
    public void update(List<InpatientDiagnosisBean.CourseRecordUrlEntity> list) {
        adapter.addList(list, false);
    }

    private void getMedicalRecordInfo(String id, String mid) {
        HttpManager.getMedicalRecordInfo(id, mid, new CallBackData<ResponseBean<InpatientDiagnosisBean>>() {
            @Override
            public void onSuccess(ResponseBean raw) {
                ResponseBean<InpatientDiagnosisBean> data = raw;
                // The reply can come after detachment; getActivity() null means the views are not
                // touched.
                if(getActivity() ==null){
                    return;
                }
                InpatientDiagnosisBean bean = data.getData();
                // The field is replaced here; if the grid has already been laid out, its adapter
                // is refreshed as well.
                list = bean.getDiagnosis_url();
                if (adapter != null) {
                    adapter.addList(list, false);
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
}
