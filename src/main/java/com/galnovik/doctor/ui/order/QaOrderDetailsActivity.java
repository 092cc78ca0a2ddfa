/*
 * Shows one question-and-answer order loaded from the server by id, and lets the user delete it.
 * initView binds the views and builds the progress dialog, the load-state manager and two
 * image-grid adapters. initData stores the "id" extra in orderId and calls getData. A successful
 * reply fills the screen through setData, and a failure shows a retry that calls getData again.
 * The toolbar's right action asks for confirmation and then calls setDelOrder, which closes the
 * activity on success.
 */
package com.galnovik.doctor.ui.order;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.bttenlibrary.view.NoScrollGridView;
import com.galnovik.bttenlibrary.view.RoundImageView;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.QaDetailsBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.diagnosis.adapter.AdDetailsImg;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class QaOrderDetailsActivity extends AppNavigationActivity {

    @BindView(R.id.tv_order_state)
    TextView tvOrderState;

    @BindView(R.id.ll_qaorder_detail_marks)
    LinearLayout ll_qaorder_detail_marks;

    @BindView(R.id.tv_qaorder_detail_marks)
    TextView tv_qaorder_detail_marks;

    @BindView(R.id.tv_nmae)
    TextView tvNmae;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_sex)
    TextView tvSex;

    @BindView(R.id.tv_type)
    TextView tvType;

    @BindView(R.id.tv_talktime)
    TextView tvTalktime;

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_a_content)
    TextView tvPatientContent;

    @BindView(R.id.img_a_head)
    RoundImageView imgDoctorHead;
    @BindView(R.id.tv_a_name)
    TextView tvDoctorName;

    /**
     * Looked up with findViewById in initView rather than bound, so it is null until initView runs
     * and the binding class never sets or clears it.
     */
    private TextView tvTime;

    @BindView(R.id.tv_content)
    TextView tvDoctorAnswer;

    /**
     * Cannot be cancelled by the user, so it stays up until a delete callback dismisses it.
     */
    private ProgressDialog dialog;

    @BindView(R.id.gridView)
    NoScrollGridView listPatient;

    @BindView(R.id.gridView2)
    NoScrollGridView listDoctor;
    /**
     * adImg feeds the question-image grid (listPatient) and adImg2 the answer-image grid
     * (listDoctor).
     */
    private AdDetailsImg adImg;
    private AdDetailsImg adImg2;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_qa_order_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Switches the page between its success, empty and failure states, wrapping the root view
     * found through tvOrderState.
     */
    LoadManager loadManager;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("请稍后...");
        // Reads the root view through a bound field, so this must run after ButterKnife.bind.
        loadManager = new LoadManager(tvOrderState.getRootView(), this);

        adImg = new AdDetailsImg(this);
        adImg2 = new AdDetailsImg(this);
        listPatient.setAdapter(adImg);
        listDoctor.setAdapter(adImg2);

        tvTime = (TextView) findViewById(R.id.tv_a_time);

    }

    @Override
    protected void initData() {
        setTitle("问答记录");
        // Kept in a field because actionToolRight later needs the same id for deletion.
        orderId = getIntent().getExtras().getString("id");
        getData(orderId);
    }

    /**
     * The id is final so the retry listener below can request the same order again.
     */
    private void getData(final String id) {
        HttpManager.getUserQaDetail(id, new CallBackData<ResponseBean<QaDetailsBean>>() {

            @Override
            public void onSuccess(ResponseBean bean) {
                // Closed before the reply came: Glide refuses a destroyed activity.
                if (isDestroyed()) {
                    return;
                }
                QaDetailsBean data = (QaDetailsBean)bean.getData();
                // A reply without usable data shows the empty state instead of filling the views.
                if (VerificationUtil.noEmpty(data)) {
                    setData(data);
                    loadManager.loadSuccess();
                } else {
                    loadManager.loadEmpty("暂无数据");
                }

            }

            @Override
            public void onFail(String errorStr) {
                // Each retry click starts a new request with the same id, and the same callbacks
                // handle its result.
                loadManager.loadFail(errorStr, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        getData(id);
                    }
                });

            }
        });
    }

    private void setData(QaDetailsBean bean) {
        // Reset to hidden first, so the reason row shows only when the status is "6".
        ll_qaorder_detail_marks.setVisibility(View.GONE);
        // Status "1" sets a label without the delete action. "2", "6" and any other non-empty
        // value also set the delete text on the right of the toolbar. If the status fails
        // validation, the state text is left as the layout has it.
        if (VerificationUtil.validator(bean.getStatus())) {
            if (bean.getStatus().equals("1")) {
                tvOrderState.setText("已提问");
            } else if (bean.getStatus().equals("2")) {
                tvOrderState.setText("已回答");
                setRightText("删除");
            } else if (bean.getStatus().equals("6")) {
                tvOrderState.setText("已取消");
                setRightText("删除");
                ll_qaorder_detail_marks.setVisibility(View.VISIBLE);
                tv_qaorder_detail_marks.setText(bean.getReason());
            } else {
                tvOrderState.setText("已完成");
                setRightText("删除");
            }
        }
        // Type "1" gets one label and every other validated value gets the other one.
        if (VerificationUtil.validator(bean.getType())) {
            if (bean.getType().equals("1")) {
                tvType.setText("公开");
            } else {
                tvType.setText("私问");
            }

        }

        // Sex "0" gets one label and any other validated value gets the other one.
        if (VerificationUtil.validator(bean.getM_sex())) {
            if (bean.getM_sex().equals("0")) {
                tvSex.setText("男");
            } else {
                tvSex.setText("女");
            }

        }

        VerificationUtil.setViewValue(tvNmae, bean.getM_name());
        VerificationUtil.setViewValue(tvAge, bean.getM_age());
        // The same question time appears twice: with a prefix in the header, and bare in tvTime.
        tvTalktime.setText("提问时间：" + VerificationUtil.verifyDefault(bean.getQuestion_time()));
        tvTime.setText(VerificationUtil.verifyDefault(bean.getQuestion_time()));
        SpannableString msp = new SpannableString("¥" + bean.getMoney());
        // The span covers index 0 to 1, so only the currency sign is drawn at 60% size. For money
        // "30", the text is "¥30" with a small sign and full-size digits.
        msp.setSpan(new RelativeSizeSpan(0.6f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvMoney.setText(msp);

        VerificationUtil.setViewValue(tvPatientContent, bean.getQuestion());

        // Placeholder and error use the same default head, so the default stays visible both while
        // loading and when the load fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_patient_default_head)
                .error(R.mipmap.img_patient_default_head);
        // d_image is a relative path appended to a fixed base address.
        Glide.with(this).load("http://www.clinic.example/xyzl" + bean.getD_image()).apply(options).into(imgDoctorHead);
        VerificationUtil.setViewValue(tvDoctorName, bean.getD_name());
        VerificationUtil.setViewValue(tvDoctorAnswer, bean.getAnswer());

        // At most five thumbnails are shown; a "more" item follows when there are extra images
        if (bean.getImage().size() == 0) {
            listPatient.setVisibility(View.GONE);
        } else {
            List<AdDetailsImg.Item> adjustList = new ArrayList<AdDetailsImg.Item>();
            for (int i = 0; i < bean.getImage().size(); i++) {
                if (i < 5) {
                    adjustList.add(new AdDetailsImg.Item(0, bean.getImage().get(i).getPath()));
                }
            }

            if (bean.getImage().size() > 5) {
                adjustList.add(new AdDetailsImg.Item(1, ""));
            }
            // The adapter gets the complete image list as well as the trimmed display items.
            adImg.setImageBeanList(bean.getImage());
            adImg.addList(adjustList, false);
        }

        // Same trimming as the question images, applied to the answer images in the second grid.
        if (bean.getAnswer_image().size() == 0) {
            listDoctor.setVisibility(View.GONE);
        } else {
            List<AdDetailsImg.Item> adjustList = new ArrayList<AdDetailsImg.Item>();
            for (int i = 0; i < bean.getAnswer_image().size(); i++) {
                if (i < 5) {
                    adjustList.add(new AdDetailsImg.Item(0, bean.getAnswer_image().get(i).getPath()));
                }
            }
            if (bean.getAnswer_image().size() > 5) {
                adjustList.add(new AdDetailsImg.Item(1, ""));
            }
            adImg2.setImageBeanList(bean.getAnswer_image());
            adImg2.addList(adjustList, false);
        }
    }

    @Override
    protected void initListener() {

    }

    private String orderId;

    /**
     * Shows a confirmation dialog. Only the positive button starts deletion; the neutral button
     * just closes the dialog.
     */
    @Override
    public void actionToolRight() {
        super.actionToolRight();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否确定删除？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Qualified with the activity because the click parameter named dialog shadows the
                // progress-dialog field.
                if (QaOrderDetailsActivity.this.dialog != null) {
                    QaOrderDetailsActivity.this.dialog.show();
                }
                setDelOrder(orderId);
            }
        });
        builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * Both callbacks dismiss the progress dialog shown by the confirmation. Success also shows a
     * toast and closes the screen.
     */
    public void setDelOrder(String orderId) {
        HttpManager.delQuestionEssence(orderId, new CallBackData<ResponseBean>() {

            @Override
            public void onSuccess(ResponseBean bean) {

                if (dialog != null) {
                    dialog.dismiss();
                }
                ShowToast.showToast("删除成功");
                QaOrderDetailsActivity.this.finish();
            }

            @Override
            public void onFail(String errorStr) {
                // On failure the activity stays open, so the user can try the delete again.
                ShowToast.showToast(errorStr);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

}
