/*
 * Shows one phone-call record, fetched by the id from the launching intent. initView binds the
 * views, builds the image adapter and looks up the time view, and then initData attaches the
 * adapter and sends the request. On success the record's images fill the grid, trimmed to five
 * plus one extra cell. The caller's image, name, question and time fill the header, while a failed
 * request changes nothing on screen.
 */
package com.galnovik.doctor.ui.record;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.bttenlibrary.view.NoScrollGridView;
import com.galnovik.bttenlibrary.view.RoundImageView;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.CallDetailBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.record.adapter.AdImg;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class CallRecordActivity extends AppNavigationActivity {

    @BindView(R.id.img_head)
    RoundImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.gridView)
    NoScrollGridView gridView;

    /**
     * Not among the bound fields, so it is found by id in initView.
     */
    private TextView tvTime;

    AdImg adImg;

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_call_record;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        adImg = new AdImg(this);
        tvTime = (TextView) findViewById(R.id.tv_time);
    }

    @Override
    protected void initData() {
        setTitle("电话记录");
        showDivider();
        gridView.setAdapter(adImg);

        getData(getIntent().getStringExtra("id"));
    }

    @Override
    protected void initListener() {
    }


    private void getData(String id) {
        HttpManager.getCallDetailList(id, new CallBackData<ResponseBean<CallDetailBean>>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                // Closed before the reply came: Glide refuses a destroyed activity.
                if (isDestroyed()) {
                    return;
                }
                CallDetailBean callDetailBean = (CallDetailBean) responseBean.getData();
                // With no images the grid is hidden entirely.
                if (callDetailBean.getImage().size() == 0) {
                    gridView.setVisibility(View.GONE);
                } else {
                    // Up to five type 0 cells are built from the paths, plus one type 1 cell with
                    // an empty path when there are more; seven images thus make six cells.
                    List<AdImg.Item> imgList = new ArrayList<>();
                    for (int j = 0; j < callDetailBean.getImage().size(); j++) {
                        if (j < 5) {
                            imgList.add(new AdImg.Item(0, callDetailBean.getImage().get(j).getPath()));
                        }
                    }
                    if (callDetailBean.getImage().size() > 5) {
                        imgList.add(new AdImg.Item(1, ""));
                    }
                    // The adapter also receives the complete image list, not just the trimmed
                    // cells.
                    adImg.setImageBeanList(callDetailBean.getImage());
                    adImg.addList(imgList, false);
                }

                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.img_news_default)
                        .error(R.mipmap.img_news_default);
                Glide.with(CallRecordActivity.this)
                        .load("http://www.clinic-host.example/xyzl" + callDetailBean.getM_image())
                        .apply(options)
                        .into(imgHead);

                VerificationUtil.setViewValue(tvName, callDetailBean.getM_name());
                VerificationUtil.setViewValue(tvContent, callDetailBean.getQuestion());
                // Set directly, unlike the other texts, so a null time simply shows an empty view.
                tvTime.setText(callDetailBean.getQuestion_time());

            }

            @Override
            public void onFail(String fail) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
