/*
 * Shows one question-and-answer record, fetched by the id passed in the launching intent. initView
 * binds the views and builds the two image adapters, then initData attaches them and starts the
 * request, so the adapters exist before the reply can arrive. On success the question images fill
 * the first grid and the answer images the second, each with at most six cells. The header image,
 * name, time, question and answer text are filled in at the same time, while a failed request
 * leaves the screen as laid out.
 */
package com.galnovik.doctor.ui.record;

import android.os.Bundle;
import android.text.Html;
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
import com.galnovik.doctor.bean.AnswerDetailBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.record.adapter.AdAnswerImg;
import com.galnovik.doctor.ui.record.adapter.AdAnswersImg;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class AnswerRecordActivity extends AppNavigationActivity {

    @BindView(R.id.img_a_head)
    RoundImageView imgAHead;
    @BindView(R.id.tv_a_name)
    TextView tvAName;
    @BindView(R.id.tv_a_content)
    TextView tvAContent;
    @BindView(R.id.gridView)
    NoScrollGridView gridView;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.gridView2)
    NoScrollGridView gridView2;

    /**
     * Not among the bound fields, so it is looked up by id in initView.
     */
    private TextView time;
    AdAnswerImg adImg;
    AdAnswersImg adAnswersImg;

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_answer_record;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        time = (TextView) findViewById(R.id.tv_a_time);
        adImg = new AdAnswerImg(this);
        adAnswersImg = new AdAnswersImg(this);
    }

    @Override
    protected void initData() {
        setTitle("问答记录");
        showDivider();
        gridView.setAdapter(adImg);
        gridView2.setAdapter(adAnswersImg);
        // A missing extra passes null as the id to the request.
        getData(getIntent().getStringExtra("id"));
    }

    @Override
    protected void initListener() {
    }

    private void getData(String id) {
        HttpManager.getAnswerDetail(id, new CallBackData<ResponseBean<AnswerDetailBean>>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                // Closed before the reply came: Glide refuses a destroyed activity.
                if (isDestroyed()) {
                    return;
                }
                AnswerDetailBean answerDetailBean = (AnswerDetailBean) responseBean.getData();
                // An empty list hides the grid instead of leaving an empty area.
                if (answerDetailBean.getImage().size() == 0) {
                    gridView.setVisibility(View.GONE);
                } else {
                    // Only the first five paths become image cells of type 0; with more, a sixth
                    // cell of type 1 with an empty path is appended. Eight images give five image
                    // cells plus one extra cell, while exactly five give five cells and no extra.
                    List<AdAnswerImg.Item> imgList = new ArrayList<>();
                    for (int i = 0; i < answerDetailBean.getImage().size(); i++) {
                        if (i < 5) {
                            imgList.add(new AdAnswerImg.Item(0, answerDetailBean.getImage().get(i).getPath()));
                        }
                    }
                    if (answerDetailBean.getImage().size() > 5) {
                        imgList.add(new AdAnswerImg.Item(1, ""));
                    }
                    // The adapter receives the full untrimmed list in addition to the trimmed
                    // cells.
                    adImg.setImageBeanList(answerDetailBean.getImage());
                    adImg.addList(imgList, false);
                }

                if (answerDetailBean.getAnswer_image().size() == 0) {
                    gridView2.setVisibility(View.GONE);
                } else {
                    // Same trimming to five cells plus one extra as for the question images,
                    // applied to the answer images.
                    List<AdAnswersImg.Item> imgList = new ArrayList<>();
                    for (int i = 0; i < answerDetailBean.getAnswer_image().size(); i++) {
                        if (i < 5) {
                            imgList.add(new AdAnswersImg.Item(0, answerDetailBean.getAnswer_image().get(i).getPath()));
                        }
                    }
                    if (answerDetailBean.getAnswer_image().size() > 5) {
                        imgList.add(new AdAnswersImg.Item(1, ""));
                    }
                    adAnswersImg.setImageBeanList(answerDetailBean.getAnswer_image());
                    adAnswersImg.addList(imgList, false);
                }

                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.img_news_default)
                        .error(R.mipmap.img_news_default);
                // The header loads the answering side's image path, prefixed with the fixed host.
                Glide.with(AnswerRecordActivity.this)
                        .load("http://www.clinic-host.example/xyzl" + answerDetailBean.getD_image())
                        .apply(options)
                        .into(imgAHead);
                VerificationUtil.setViewValue(tvAName, answerDetailBean.getD_name());
                VerificationUtil.setViewValue(time, answerDetailBean.getQuestion_time());
                // The asker's name is wrapped in a font tag so it renders in the accent colour
                // ahead of the question text.
                tvAContent.setText(Html.fromHtml("<font color='#ff808f'>" + answerDetailBean.getM_name() + "</font>" + "  提问：" + answerDetailBean.getQuestion()));
                VerificationUtil.setViewValue(tvContent, answerDetailBean.getAnswer());

            }

            @Override
            public void onFail(String fail) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields once the base onCreate has run.
        ButterKnife.bind(this);
    }
}
