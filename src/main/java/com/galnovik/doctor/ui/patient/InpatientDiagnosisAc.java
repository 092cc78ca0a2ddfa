/*
 * Shows one inpatient record. initData reads the "id" and "mid" extras, starts the record request
 * and places the symptom fragment in fl_content. A successful reply fills the patient header and
 * posts a SysmptomInfoEvent with the symptom text. Four tab TextViews carry their tab index as a
 * tag, and switchTitle stores the selected index. switchFragment reads that index to pick the
 * fragment to hide, so onClick must call it before switchTitle. The symptom and diagnosis tabs
 * share one FragmentSymptom and differ only in the event posted to it.
 */
package com.galnovik.doctor.ui.patient;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.DateUtils;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.CityBean;
import com.galnovik.doctor.bean.InpatientDiagnosisBean;
import com.galnovik.doctor.eventbus.SysmptomInfoEvent;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.patient.fragment.FragmentInspect;
import com.galnovik.doctor.ui.patient.fragment.FragmentSymptom;
import com.galnovik.doctor.ui.patient.fragment.FragmentTreat;
import com.galnovik.doctor.utli.JsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.joooonho.SelectableRoundedImageView;

import org.greenrobot.eventbus.EventBus;

public class InpatientDiagnosisAc extends AppNavigationActivity {
    /**
     * Stays null until the record request succeeds; tab clicks skip posting their event while it
     * is null.
     */
    private InpatientDiagnosisBean data;
    private LinearLayout ll_hide_info;
    private TextView tv_expand, tv_state, tv_name, tv_age, tv_sex, tv_add, tv_edu, tv_pos, tv_phone,
            tv_allergy, tv_history, tv_confirm_date, tv_treatment_date,
            tv_symptom, tv_check, tv_diagnosis, tv_treatment;
    private SelectableRoundedImageView imghead;


    /**
     * Each value is both a tab's tag and its position in swtichs, so switchTitle can compare array
     * positions against these constants.
     */
    private final static int INDEX_SYMPTOM = 0,//病历
            INDEX_CHECK = 1,//检查
            INDEX_DIAGNOSIS = 2,//出院小结
            INDEX_TREATMENT = 3;//治疗

    private FragmentSymptom fragmentSymptom;
    private FragmentInspect fragmentInspect;
    private FragmentTreat fragmentTreat;

    /**
     * Both come from the launching intent and are reused for the record request and copied onto
     * each fragment before it is shown.
     */
    private String id, mid;

    @Override
    protected void initView() {
        imghead = findView(R.id.img_head);
        tv_state = findView(R.id.tv_state);
        tv_name = findView(R.id.tv_name);
        tv_sex = findView(R.id.tv_sex);
        tv_age = findView(R.id.tv_age);
        tv_add = findView(R.id.tv_add);
        tv_edu = findView(R.id.tv_edu);
        tv_pos = findView(R.id.tv_pos);
        tv_allergy = findView(R.id.tv_allergy);
        tv_history = findView(R.id.tv_history);
        tv_expand = findView(R.id.tv_expand);
        ll_hide_info = findView(R.id.ll_hide_info);
        tv_confirm_date = findView(R.id.tv_confirm_date);
        tv_treatment_date = findView(R.id.tv_treatment_date);
        tv_phone = findView(R.id.tv_phone);

        tv_symptom = findView(R.id.tv_symptom);
        tv_check = findView(R.id.tv_check);
        tv_diagnosis = findView(R.id.tv_diagnosis);
        tv_treatment = findView(R.id.tv_treatment);
    }

    @Override
    protected void initListener() {
        tv_expand.setOnClickListener(this);

        tv_symptom.setOnClickListener(this);
        tv_check.setOnClickListener(this);
        tv_diagnosis.setOnClickListener(this);
        tv_treatment.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        setTitle("住院记录");
        // Toggles from whatever ll_hide_info.isShown() reports at this point, so the starting
        // expanded or collapsed state depends on the layout.
        expandOrCollapse();
        tv_symptom.setTag(INDEX_SYMPTOM);
        tv_check.setTag(INDEX_CHECK);
        tv_diagnosis.setTag(INDEX_DIAGNOSIS);
        tv_treatment.setTag(INDEX_TREATMENT);
        swtichs = new TextView[]{tv_symptom, tv_check, tv_diagnosis, tv_treatment};
        // Since index starts at -1, this first call always applies the selection and leaves index
        // at 0, which the first tab click uses as the fragment to hide.
        switchTitle(0);
        id = getIntent().getStringExtra("id");
        mid = getIntent().getStringExtra("mid");
        getMedicalRecordInfo(id, mid);
        setDefaultFragment();
    }

    private void expandOrCollapse() {
        // The params object is changed in place. Each branch removes the other branch's rule, so
        // tv_expand never has both alignments at once.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv_expand.getLayoutParams();
        if (ll_hide_info.isShown()) {
            ll_hide_info.setVisibility(View.GONE);
            tv_expand.setText("展开");
            tv_expand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_item_down, 0);
            // When collapsed, the toggle sits on tv_history's baseline; when expanded, it is
            // pinned to the bottom of the revealed block.
            params.removeRule(RelativeLayout.ALIGN_BOTTOM);
            params.addRule(RelativeLayout.ALIGN_BASELINE, R.id.tv_history);
        } else {
            ll_hide_info.setVisibility(View.VISIBLE);
            tv_expand.setText("收起");
            tv_expand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_item_up, 0);
            params.removeRule(RelativeLayout.ALIGN_BASELINE);
            params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.ll_hide_info);
        }

    }


    /**
     * The order must match the INDEX_* constants, because switchTitle selects entry j when j
     * equals the requested index.
     */
    private TextView[] swtichs;
    /**
     * -1 means no tab is selected yet and forces the first switchTitle call to update every tab.
     */
    private int index = -1;

    /**
     * description: 切换tab选中或未选中
     */
    private void switchTitle(int i) {
        // Re-selecting the current tab skips the loop. Otherwise exactly one tab is marked
        // selected and the rest are cleared.
        if (index != i) {
            for (int j = 0; j < swtichs.length; j++) {
                swtichs[j].setSelected(j == i);
            }
        }
        index = i;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_expand:
                expandOrCollapse();
                break;
            case R.id.tv_symptom:
                if (fragmentSymptom == null)
                    fragmentSymptom = new FragmentSymptom();
                // switchFragment runs before switchTitle, so index still holds the previous tab
                // and the previous tab's fragment is hidden.
                switchFragment(fragmentSymptom);
                switchTitle(INDEX_SYMPTOM);
                if (data != null)
                    EventBus.getDefault().post(new SysmptomInfoEvent("症状", data.getDiagnosis(), null,data.getDiagnosis_url()));
                break;
            case R.id.tv_check:
                if (fragmentInspect == null)
                    fragmentInspect = new FragmentInspect();
                // The fields are assigned on every click, not only on creation, so the fragment
                // always holds the activity's current id and mid.
                fragmentInspect.id = id;
                fragmentInspect.mid = mid;
                switchFragment(fragmentInspect);
                switchTitle(INDEX_CHECK);
                break;
            case R.id.tv_diagnosis:
                // The diagnosis tab reuses the symptom fragment instance. Switching between these
                // two tabs hides and shows the same fragment, and only the event below changes its
                // content.
                if (fragmentSymptom == null)
                    fragmentSymptom = new FragmentSymptom();
                switchFragment(fragmentSymptom);
                switchTitle(INDEX_DIAGNOSIS);
                if (data != null)
                    EventBus.getDefault().post(new SysmptomInfoEvent("诊断", data.getDischarge(), null,data.getDischarge_summary_url()));
                break;
            case R.id.tv_treatment:
                if (fragmentTreat == null)
                    fragmentTreat = new FragmentTreat();
                fragmentTreat.id = id;
                fragmentTreat.mid = mid;
                switchFragment(fragmentTreat);
                switchTitle(INDEX_TREATMENT);
                break;
        }
    }

    private void getMedicalRecordInfo(String id, String mid) {
        HttpManager.getMedicalRecordInfo(id, mid, new CallBackData<ResponseBean<InpatientDiagnosisBean>>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                // Closed before the reply came: Glide refuses a destroyed activity.
                if (isDestroyed()) {
                    return;
                }
                // The callback receives a raw ResponseBean, so the payload is cast back to the
                // bean type named in the CallBackData generic.
                data = (InpatientDiagnosisBean) responseBean.getData();
                VerificationUtil.setViewValue(tv_name, data.getRealname());
                VerificationUtil.setViewValue(tv_sex, data.getSex());
                // The suffix is appended before setViewValue sees the value, so the value passed
                // here is never null or empty.
                VerificationUtil.setViewValue(tv_age, data.getAge() + "岁");
                // getCity returns "" for a null or unmatched residence code.
                VerificationUtil.setViewValue(tv_add, getCity(data.getResidence()));
                VerificationUtil.setViewValue(tv_edu, data.getCulture());
                VerificationUtil.setViewValue(tv_pos, data.getOccupation());
                VerificationUtil.setViewValue(tv_allergy, data.getAllergy());
                VerificationUtil.setViewValue(tv_history, data.getHistory());
                VerificationUtil.setViewValue(tv_confirm_date, DateUtils.StrToStr(data.getDiagnose_time()), "暂无");
                VerificationUtil.setViewValue(tv_treatment_date, DateUtils.StrToStr(data.getMedical_record_time()), "暂无");
                VerificationUtil.setViewValue(tv_state, data.getTreat());
                VerificationUtil.setViewValue(tv_phone, data.getMobile());
                RequestOptions options = new RequestOptions().placeholder(R.mipmap.img_patient_default_head).error(R.mipmap.img_patient_default_head);
                Glide.with(InpatientDiagnosisAc.this).load(data.getImage()).apply(options).into(imghead);

                // After loading, the shared fragment gets the symptom content, which matches the
                // symptom tab that initData selects.
                EventBus.getDefault().post(new SysmptomInfoEvent("症状", data.getDiagnosis(), null, data.getDiagnosis_url()));

            }

            @Override
            public void onFail(String msg) {
                // On failure only a toast is shown, and data stays null.
                ShowToast.showToast(msg);
            }
        });
    }


    @Override
    protected int getLayoutResId() {
        // This layout must hold every view id looked up in initView plus the fl_content container
        // used for fragments.
        return R.layout.ac_inpatient_diagnosis;
    }

    /**
     * Resolves a residence code to a display name using the bundled city3.json. A code like "a,b"
     * gives the province name of "a" followed by the city name of "b" inside that province. Parts
     * after the second comma are ignored. A code with no comma is matched against provinces only.
     * Any part that matches nothing contributes "", so an unknown or null code returns "".
     */
    private String getCity(String code) {
        String city = "";
        if (code == null) {
            return city;
        }
        // The bundled JSON is read and parsed again on every call; the method keeps no cached
        // copy.
        CityBean bean = JsonUtils.JSONToObject(JsonUtils.getJson("city3.json", this), CityBean.class);
        if (code.contains(",")) {
            String[] strings = code.split(",");
            String area = "";
            String region_name = "";
            // The loops never break, so if several entries share an id, the last match wins. With
            // code "a,b", the city list is searched only inside a province whose id equals "a".
            for (int i = 0; i < bean.getData().size(); i++) {
                if (strings[0].equals(bean.getData().get(i).getId())) {
                    region_name = bean.getData().get(i).getRegion_name();
                    for (int j = 0; j < bean.getData().get(i).getCity().size(); j++) {
                        if (strings[1].equals(bean.getData().get(i).getCity().get(j).getId())) {
                            area = bean.getData().get(i).getCity().get(j).getRegion_name();
                        }
                    }
                }

            }
            // Each part is "" when unmatched, so a known province with an unknown city yields just
            // the province name.
            city = region_name + area;
        } else {
            for (int i = 0; i < bean.getData().size(); i++) {
                if (code.equals(bean.getData().get(i).getId())) {
                    city = bean.getData().get(i).getRegion_name();
                }
            }
        }
        return city;
    }


    /**
     * Null arguments do nothing. The "to" fragment is added to fl_content on first use and only
     * shown on later calls, so each fragment keeps its state while hidden. "from" is hidden in the
     * same fade transaction.
     */
    public void switchFragment(Fragment from, Fragment to) {
        if (from == null || to == null)
            return;
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        if (!to.isAdded()) {
            transaction.hide(from).add(R.id.fl_content, to).commit();
        } else {
            transaction.hide(from).show(to).commit();
        }
    }

    /**
     * The current index decides which fragment is hidden. Any value other than 0, 1 or 2 falls to
     * the last branch, and a missing source fragment is created first so the two-argument overload
     * is never skipped for a null "from".
     */
    private void switchFragment(Fragment fragment) {
        if (index == INDEX_SYMPTOM) {//病历
            if (fragmentSymptom == null)
                fragmentSymptom = new FragmentSymptom();
            switchFragment(fragmentSymptom, fragment);
        } else if (index == INDEX_CHECK) {//检查
            if (fragmentInspect == null)
                fragmentInspect = new FragmentInspect();
            switchFragment(fragmentInspect, fragment);
        } else if (index == INDEX_DIAGNOSIS) {//诊断
            if (fragmentSymptom == null)
                fragmentSymptom = new FragmentSymptom();
            switchFragment(fragmentSymptom, fragment);
        } else {//治疗
            if (fragmentTreat == null)
                fragmentTreat = new FragmentTreat();
            switchFragment(fragmentTreat, fragment);
        }
    }

    /**
     * replace clears anything already in fl_content. Only this fragment gets id and mid here,
     * because the others receive them when their tab is clicked. commitAllowingStateLoss lets the
     * commit go through even after the activity's state has been saved.
     */
    private void setDefaultFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (fragmentSymptom == null)
            fragmentSymptom = new FragmentSymptom();
        fragmentSymptom.id = id;
        fragmentSymptom.mid = mid;
        transaction.replace(R.id.fl_content, fragmentSymptom);
        transaction.commitAllowingStateLoss();
    }

}
