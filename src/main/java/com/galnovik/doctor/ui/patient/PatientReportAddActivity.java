/*
 * Builds the screen where a doctor writes a follow-up report for one consultation. On start it
 * reads the consultation id from the intent, fetches its details and fills in patient name, age
 * and time slot. Tapping the disease-type row fetches the illness catalogue into a two-level popup
 * list, and the pick is written into the type field. Submitting checks three fields, then posts
 * the report together with the mid taken from the fetched details and closes the screen on
 * success.
 */
package com.galnovik.doctor.ui.patient;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnovik.bttenlibrary.base.bean.ResponseBase;
import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackBeseData;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.DoctorReportBean;
import com.galnovik.doctor.bean.SelectionDiseaseTypeBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.main.fragment.adapter.PopAd;
import com.galnovik.doctor.utli.CompatiblePopupwindow;
import com.galnovik.doctor.utli.CustomDatePicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields annotated with BindView are filled from the layout when initView calls ButterKnife.bind,
 * so none may be used before that call.
 */
public class PatientReportAddActivity extends AppNavigationActivity {
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title_age)
    TextView tvTitleAge;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.suiz_time)
    TextView suizTime;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_type_title)
    TextView tvTypeTitle;
    @BindView(R.id.et_type)
    TextView etType;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.et_other)
    EditText etOther;
    @BindView(R.id.et_treatment)
    EditText etTreatment;
    @BindView(R.id.tv_time_title)
    TextView tvTimeTitle;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.date_picker)
    CustomDatePicker datePicker;
    private ProgressDialog progressDialog;
    /**
     * Looked up by the same id as datePicker, so both fields hold the same picker; initData styles
     * it through this one and submit reads the date through the other.
     */
    private CustomDatePicker date_picker;
    /**
     * id comes from the intent extras; mid is set only when getData succeeds, so a submit before
     * that sends null for it.
     */
    private String id,mid;
    private DoctorReportBean data;
    @BindView(R.id.et_evaluate)
    EditText etEvaluate;
    private CompatiblePopupwindow mPop;
    private PopAd adPop;
    private List<SelectionDiseaseTypeBean> illnessList;
    /**
     * Indexes of the chosen category and of the disease inside it; illType1Selected records
     * whether the popup is currently showing the second level.
     */
    private int illType1, illType2;
    private boolean illType1Selected;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        date_picker = (CustomDatePicker) findViewById(R.id.date_picker);
        progressDialog = new ProgressDialog(this);
        // Touches outside the dialog do not cancel it, so it stays up until addReport's callback
        // dismisses it.
        progressDialog.setCanceledOnTouchOutside(false);
        // The popup and its adapter are built once here and reused on every tap of the type row.
        initPop();
    }

    @Override
    protected void initData() {
        setTitle("随诊报告");
        setImgLeftStatus(ViewStatus.VIEW_GONE);
        // Throws if the activity was started without extras, since getExtras is not null-checked.
        id = getIntent().getExtras().getString("id");
        getData(id);
        date_picker.setDividerColor(Color.LTGRAY);
    }

    /**
     * A null or empty response stops with a toast and leaves the views blank. The type field is
     * cleared when the disease type fails validation, so an invalid value never shows up as a
     * choice. The date line is joined as "<application_time> <start_time>-<end_time>".
     */
    private void getData(String id) {
        HttpManager.getDoctorReport(id,new CallBackBeseData<DoctorReportBean>() {
            @Override
            public void onSuccess(ResponseBase bean) {
                data = (DoctorReportBean) bean;
                if (!VerificationUtil.noEmpty(data)) {
                    ShowToast.showToast("暂无数据");
                    return;
                }
                mid = data.getMid();
                if(!VerificationUtil.validator(data.getDisease_type())){
                    etType.setText(null);
                }else {
                    VerificationUtil.setViewValue(etType,data.getDisease_type());
                }
                VerificationUtil.setViewValue(tvName, data.getRealname());
                VerificationUtil.setViewValue(tvAge, data.getAge());
                VerificationUtil.setViewValue(tvDate, data.getApplication_time() + " " + data.getStart_time() + "-" + data.getEnd_time());
            }
            @Override
            public void onFail(String msg) {
                ShowToast.showToast(msg);
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_patient_add_report;
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void actionToolLeft() {
    }

    @OnClick({R.id.tv_submit,R.id.rl_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_type:
                getIllness();
                break;
            case R.id.tv_submit:
                // Checks run in order evaluation, advice, disease type; the first empty one shows
                // its toast and nothing is sent.
                if (!VerificationUtil.validator(etEvaluate)) {
                    ShowToast.showToast("请填写疗效评估");
                    return;
                }
                if (!VerificationUtil.validator(etTreatment)) {
                    ShowToast.showToast("请填写随诊建议");
                    return;
                }
                if (!VerificationUtil.validator(etType)) {
                    ShowToast.showToast("请输入疾病类型");
                    return;
                }
                progressDialog.setMessage("正在提交...");
                progressDialog.show();
                // The displayed date line is sent back as application_time, the advice text as
                // suggestion, and the picker's date as re_time.
                addReport(id,mid,getTextView(tvDate), getEditText(etOther), getEditText(etTreatment), getTextView(etType),
                        datePicker.getDate(), getEditText(etEvaluate));
                break;
        }
    }


    /**
     * Both callbacks dismiss the progress dialog that submit showed; only success closes the
     * activity, so a failed submit keeps the typed text for another try.
     */
    public void addReport(String id,String mid,String application_time,String other,String suggestion, String disease_type,String re_time,String evaluate) {
        HttpManager.addReport(id,mid,application_time,other,suggestion, disease_type,re_time,evaluate,new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                ShowToast.showToast("提交成功");
                finish();

            }

            @Override
            public void onFail(String msg) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                ShowToast.showToast(msg);
            }
        });
    }
    private void initPop() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_filter_item, null);
        ListView listView = view.findViewById(R.id.listView);
        LinearLayout ll_content = view.findViewById(R.id.ll_content);
        // The popup fills the screen and is focusable; ll_content is its backdrop, so a tap on it
        // closes the list without a choice.
        mPop = new CompatiblePopupwindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPop.setOutsideTouchable(true);
        ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPop.isShowing()) {
                    mPop.dismiss();
                }
            }
        });
        adPop = new PopAd(this);
        listView.setAdapter(adPop);
        // first tap picks the category, second tap picks the disease within it
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            // A tap on the row the adapter already reports as selected is ignored. The branch runs
            // only while the adapter's type is 50, the value both addList calls pass. For example,
            // tapping category 2 and then disease 0 puts
            // illnessList.get(2).getIllness().get(0).getTitle() into the type field.
            if (adPop.getSelect() != position) {
                adPop.select(position);
                if (adPop.getType() == 50) {
                    if (!illType1Selected) {
                        illType1Selected = true;
                        illType1 = position;
                        adPop.clearList();
                        adPop.addList(getIllnessType2List(), 50);
                    } else {
                        illType2 = position;
                        illType1Selected = false;
                        SelectionDiseaseTypeBean item1 = illnessList.get(illType1);
                        SelectionDiseaseTypeBean.IllnessBean item2 = item1.getIllness().get(illType2);
                        etType.setText(item2.getTitle());
                        mPop.dismiss();
                    }
                }
            }
        });
    }
    /**
     * Reads the illness list of the category at illType1, so illnessList must already hold the
     * catalogue from getIllness.
     */
    private List<String> getIllnessType2List() {
        List<String> list = new ArrayList<>();
        SelectionDiseaseTypeBean item1 = illnessList.get(illType1);
        List<SelectionDiseaseTypeBean.IllnessBean> lists = item1.getIllness();
        for (int i = 0; i < lists.size(); i++) {
            SelectionDiseaseTypeBean.IllnessBean item2 = lists.get(i);
            list.add(item2.getTitle());
        }
        return list;
    }
    /**
     * Each tap fetches the catalogue anew and resets the popup to the category level. The current
     * type text is handed to the adapter before the popup opens, and the popup is not reopened
     * when it is already visible.
     */
    private void getIllness() {
        HttpManager.getIllnessArr(new CallBackData<SelectionDiseaseTypeBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                // The response data is cast straight to a list of categories; an empty or null
                // list shows a toast and leaves the popup closed.
                illnessList =  (List<SelectionDiseaseTypeBean>) bean.getData();
                if (!VerificationUtil.noEmpty(illnessList)) {
                    ShowToast.showToast("暂无数据");
                    return;
                }
                List<String> list = new ArrayList<String>();
                for (int i = 0; i < illnessList.size(); i++) {
                    SelectionDiseaseTypeBean item = illnessList.get(i);
                    list.add(item.getTitle());
                }
                illType1Selected = false;
                adPop.clearList();
                adPop.addList(list, 50);
                if (!mPop.isShowing()) {
                    adPop.setSelect(getTextView(etType));
                    mPop.showAsDropDown(rlType);
                }
            }
            @Override
            public void onFail(String msg) {
                ShowToast.showToast(msg);
            }
        });
    }
}
