/*
 * Shows the record of one order: an optional medical report link, a grid of images and a list of
 * text messages, each backed by one field of the fetched order details. initData reads the id,
 * creates both adapters and calls getData. Its callback sets visibility and moves LoadManager
 * between the loading, success, empty and failure states. Both lists get an empty trailing entry;
 * tapping the trailing text row, or receiving a JumpMoreEvent, opens the full text or image chat
 * list for the same id. The activity registers with EventBus while started and unregisters when
 * destroyed.
 */
package com.galnovik.doctor.ui.diagnosis;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnovik.bttenlibrary.base.bean.ResponseBase;
import com.galnovik.bttenlibrary.http.CallBackBeseData;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.bttenlibrary.view.CopyListView;
import com.galnovik.bttenlibrary.view.NoScrollGridView;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.OrderDetailsBean;
import com.galnovik.doctor.eventbus.JumpMoreEvent;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.chat.ChatImgListAc;
import com.galnovik.doctor.ui.chat.ChatTextListAc;
import com.galnovik.doctor.ui.diagnosis.adapter.AdImg;
import com.galnovik.doctor.ui.diagnosis.adapter.AdRecord;
import com.galnovik.doctor.ui.patient.PatientReportActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 问诊记录
 */
public class DiagnosisRecordAc extends AppNavigationActivity {

    private TextView tv_report;
    private NoScrollGridView gridView;
    private AdImg adImg;
    /**
     * Set by each successful fetch; the report click reads it, so the report link depends on data
     * having loaded.
     */
    private OrderDetailsBean orderDetailsBean;
    private LoadManager loadManager;
    private AdRecord adRecord;
    private CopyListView listView;
    private LinearLayout ll_textlist, ll_imglist;
    private String id;

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_diagnosis_record;
    }

    @Override
    protected void initView() {
        tv_report = findView(R.id.tv_report);
        gridView = findView(R.id.gridView);
        listView = findView(R.id.listView);
        ll_imglist = findView(R.id.ll_imglist);
        ll_textlist = findView(R.id.ll_textlist);

        // LoadManager works on the root view of the layout and is switched between states by
        // getData's callbacks.
        loadManager = new LoadManager(tv_report.getRootView(), this);
    }

    @Override
    protected void initListener() {
        tv_report.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Bundle bundle = new Bundle();
                // Passes the order's mid and its medical report id, converted to a string, to the
                // report screen.
                bundle.putString("mid", orderDetailsBean.getMid());
                bundle.putString("id", String.valueOf(orderDetailsBean.getMedical_report_id()));
                jump(PatientReportActivity.class, bundle, false);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the last row reacts, and that row is the empty entry appended in getData.
                // For example, three messages plus the appended entry give a count of 4, so only
                // position 3 opens ChatTextListAc.
                if ((adRecord.getCount() - 1) == position) {
                    Bundle bundle = new Bundle();
                    // The qualified DiagnosisRecordAc.this.id is needed because the listener's own
                    // id parameter hides the field.
                    bundle.putString("id", DiagnosisRecordAc.this.id);
                    jump(ChatTextListAc.class, bundle, false);
                }
            }
        });
    }

    @Override
    protected void initData() {
        id = getIntent().getExtras().getString("id");
        setTitle("随诊记录");

        adImg = new AdImg(this);
        gridView.setAdapter(adImg);
        adRecord = new AdRecord(this);
        getData(id);
    }

    private void getData(String id) {
        HttpManager.getOrderInfo(id, new CallBackBeseData<OrderDetailsBean>() {

            @Override
            public void onSuccess(ResponseBase response) {
                orderDetailsBean = (OrderDetailsBean) response;
                if (VerificationUtil.noEmpty(orderDetailsBean)) {
                    // The report link shows only for a positive report id; 0 or a negative value
                    // hides it.
                    if (orderDetailsBean.getMedical_report_id() > 0) {
                        tv_report.setVisibility(View.VISIBLE);
                    } else {
                        tv_report.setVisibility(View.GONE);
                    }
                    // If both the image and message lists are empty, the page shows an empty
                    // message with no retry action. If the bean itself is empty, the empty view
                    // offers a retry.
                    if (VerificationUtil.noEmpty(orderDetailsBean.getImages())
                            || VerificationUtil.noEmpty(orderDetailsBean.getMages())) {
                        if (VerificationUtil.noEmpty(orderDetailsBean.getImages())) {
                            OrderDetailsBean.ImagesEntity imagesEntity = new OrderDetailsBean.ImagesEntity();
                            // Appends an empty ImagesEntity to the response's own list, giving the
                            // grid one extra trailing cell after the real images.
                            orderDetailsBean.getImages().add(imagesEntity);
                            adImg.addList(orderDetailsBean.getImages(), false);
                            ll_imglist.setVisibility(View.VISIBLE);
                        } else {
                            ll_imglist.setVisibility(View.GONE);
                        }
                        if (VerificationUtil.noEmpty(orderDetailsBean.getMages())) {
                            OrderDetailsBean.magesEntity magesEntity = new OrderDetailsBean.magesEntity();
                            // Adds the same kind of trailing entry for messages; it becomes the
                            // last row, whose click opens the full text list.
                            orderDetailsBean.getMages().add(magesEntity);
                            adRecord.addList(orderDetailsBean.getMages(), false);
                            // adRecord is attached to listView only here, once messages exist.
                            listView.setAdapter(adRecord);
                            ll_textlist.setVisibility(View.VISIBLE);
                        } else {
                            ll_textlist.setVisibility(View.GONE);
                        }
                        loadManager.loadSuccess();
                    } else {
                        loadManager.loadEmpty("暂无相关内容");
                    }
                } else {
                    loadManager.loadEmpty("没有相关记录", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Retry switches to the loading state before fetching again with the
                            // same id.
                            loadManager.loadding();
                            getData(id);
                        }
                    });
                }
            }

            @Override
            public void onFail(String msg) {
                loadManager.loadFail(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadManager.loadding();
                        getData(id);
                    }
                });
            }
        });
    }

    /**
     * Any JumpMoreEvent received while registered opens the image list for this record's id; the
     * event's contents are not read.
     */
    @Subscribe
    public void jumpLeave(JumpMoreEvent event) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        jump(ChatImgListAc.class, bundle, false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the activity returns to the foreground, so this check avoids
        // registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
