/*
 * Shows one patient's details. initData reads the patient id and a status code from the launching
 * intent, sets the status badge, builds a three-tab pager of record fragments tied to that id, and
 * requests the patient detail through HttpManager. On success the header views are filled; on
 * failure a retry view is shown. LoadManager switches the screen between loading, empty, failed
 * and loaded states. The right toolbar area opens a status-edit dialog, and the result comes back
 * as an EditCallEvent on EventBus, which updates the badge while the activity is registered
 * between onStart and onDestroy.
 */
package com.galnovik.doctor.ui.patient;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnovik.bttenlibrary.base.bean.ResponseBase;
import com.galnovik.bttenlibrary.http.CallBackBeseData;
import com.galnovik.bttenlibrary.util.DateUtils;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.bttenlibrary.view.RoundImageView;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.CityBean;
import com.galnovik.doctor.bean.PatientInfoModel;
import com.galnovik.doctor.eventbus.EditCallEvent;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.toobar.ActivitySupport;
import com.galnovik.doctor.ui.main.fragment.EditPatientStatusDialogFragment;
import com.galnovik.doctor.ui.patient.adapter.PatientDetailRecordPagerAdapter;
import com.galnovik.doctor.ui.patient.fragment.PatientCallRecordFragment;
import com.galnovik.doctor.utli.JsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pl.droidsonroids.gif.GifImageView;

/**
 * 患者详情页面
 */

public class PatientInfoActivity extends ActivitySupport {


    /**
     * The views are injected by ButterKnife.bind, so they stay null until a bind call has run.
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_culture)
    TextView tvCulture;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_occupation)
    TextView tvOccupation;
    @BindView(R.id.tv_allergy)
    TextView tvAllergy;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    /**
     * This section is expanded or collapsed by tapping shouqi; img_open and shouqi's text change
     * with it.
     */
    @BindView(R.id.test)
    LinearLayout test;
    @BindView(R.id.shouqi)
    TextView shouqi;
    @BindView(R.id.tabLayout)
    MagicIndicator tabLayout;
    @BindView(R.id.patient_detail_record_viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_record_time)
    TextView tvRecordTime;
    @BindView(R.id.tv_diagnose_time)
    TextView tvDiagnoseTime;
    /**
     * Patient id taken from the intent extra "id". It is passed to the detail request, the record
     * pager adapter and the status-edit dialog.
     */
    private String id;

    @BindView(R.id.tv_state)
    TextView tv_state;

    @BindView(R.id.img_head)
    RoundImageView img_head;
    @BindView(R.id.img_open)
    ImageView img_open;

    @BindView(R.id.tv_tool_date)
    TextView tvToolDate;
    @BindView(R.id.tv_tool_right)
    TextView tvToolRight;
    @BindView(R.id.img_tool_left)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.layout_load)
    RelativeLayout layoutLoad;
    /**
     * Built in initView around the root view. getData uses it to show the empty, failed, retrying
     * and loaded states.
     */
    LoadManager loadManager;
    @BindView(R.id.tv_load_empty)
    TextView tvLoadEmpty;
    @BindView(R.id.img_network_error)
    ImageView imgNetworkError;
    @BindView(R.id.tv_load_fail)
    TextView tvLoadFail;
    @BindView(R.id.img_loadding)
    pl.droidsonroids.gif.GifImageView imgLoadding;
    @BindView(R.id.tv_server_error)
    TextView tvServerError;
    @BindView(R.id.img_load_empty)
    ImageView imgLoadEmpty;
    @BindView(R.id.lin_loading)
    LinearLayout linLoading;
    @BindView(R.id.btn_retry)
    Button btnRetry;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.ll_load_fail)
    LinearLayout llLoadFail;

    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.btn_reload)
    Button btnReload;

    @BindView(R.id.img_tool_right)
    ImageView imgToolRight;
    @BindView(R.id.img_edit)
    ImageView imgEdit;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.tv_msg_center_num)
    TextView tvMsgCenterNum;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.fl_msg_center)
    FrameLayout flMsgCenter;


    @Override
    protected void initView() {
        // Binding has to happen before viewPager is used on the next line, or viewPager would
        // still be null.
        ButterKnife.bind(this);
        loadManager = new LoadManager(viewPager.getRootView(), this);
        rlRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListener() {
        back.setOnClickListener(this);
        rlRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the field at click time, so the dialog gets whatever id initData stored.
                showEditPatientStatusDialogFragment(id);
            }
        });
    }


    @Override
    protected void initData() {
        title.setText(getString(R.string.patient_detail_title));
        Bundle b = getIntent().getExtras();
        // id must be set here, before initTabAndViewPager and getData run, because both of them
        // read it.
        id = b.getString("id");
        // Bundle.getInt returns 0 when "type" is missing, so that case falls into the last branch.
        int type = b.getInt("type");
        // Status codes 1, 2 and 3 each choose a label, text color and edit icon. Any other code
        // sets only the label and keeps the layout's default color and icon. edit() repeats this
        // mapping, so the two must be changed together.
        if (type == 1) {
            tvEdit.setText("进行中");
            tvEdit.setTextColor(Color.parseColor("#28b7a3"));
            imgEdit.setImageResource(R.mipmap.green_patients_edit);
        } else if (type == 2) {
            tvEdit.setText("失访");
            tvEdit.setTextColor(Color.parseColor("#6aaaff"));
            imgEdit.setImageResource(R.mipmap.blue_patients_edit);
        } else if (type == 3) {
            tvEdit.setText("死亡");
            imgEdit.setImageResource(R.mipmap.red_patients_edit);
            tvEdit.setTextColor(Color.parseColor("#ff7282"));
        } else {
            tvEdit.setText("未知");
        }
        initTabAndViewPager();
        getData(id, 1);
    }


    @OnClick(R.id.shouqi)
    public void onViewClicked() {
        // Toggles the detail section and keeps the arrow icon and the toggle text in step with its
        // visibility.
        if (test.getVisibility() == View.VISIBLE) {
            test.setVisibility(View.GONE);
            img_open.setImageResource(R.mipmap.icon_item_down);
            shouqi.setText("展开");
        } else {
            test.setVisibility(View.VISIBLE);
            img_open.setImageResource(R.mipmap.icon_item_up);
            shouqi.setText("收起");
        }
    }


    @Override
    public void onClick(View view) {
        // Calls the base handler first, then handles the back arrow by closing the screen.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.img_tool_left:
                finish();
                break;
        }
    }

    /**
     * The titles and fragments are matched by position, so the two lists must be added in the same
     * order. For example, index 1 pairs the call-record title with PatientCallRecordFragment.
     */
    private void initTabAndViewPager() {
        List<String> titleList = new ArrayList<>();
        titleList.add(getString(R.string.patient_detail_qa_record));
        titleList.add(getString(R.string.patient_detail_call_record));
        titleList.add(getString(R.string.patient_detail_video_record));

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new PatientRecordFragment());
        fragmentList.add(new PatientCallRecordFragment());
        fragmentList.add(new PatientVideoRecordFragment());
        // The adapter receives id as well as the lists, so id must already be set when this runs.
        PatientDetailRecordPagerAdapter adapter = new PatientDetailRecordPagerAdapter(id, getSupportFragmentManager(), titleList, fragmentList);
        viewPager.setAdapter(adapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                // Colors are ARGB ints with full alpha. Titles fade from the normal gray to the
                // selected color as the pager moves.
                colorTransitionPagerTitleView.setNormalColor(0xff666666);
                colorTransitionPagerTitleView.setSelectedColor(0xfffe5858);
                colorTransitionPagerTitleView.setText(titleList.get(index));
                // Tapping a title moves the pager to the matching page.
                colorTransitionPagerTitleView.setOnClickListener(view -> viewPager.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(0xfffe5858);
                // Wrap-content mode makes the underline match the width of the title text.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return linePagerIndicator;
            }
        });
        tabLayout.setNavigator(commonNavigator);
        // Connects pager scroll and selection to the indicator so both stay in sync.
        ViewPagerHelper.bind(tabLayout, viewPager);
    }

    /**
     * The caller passes the status code as type; every call shown here uses 1.
     */
    private void getData(String id, int type) {
        HttpManager.getPatientDetail(id, type, new CallBackBeseData<PatientInfoModel>() {
            @Override
            public void onSuccess(ResponseBase responseBase) {
                // Closed before the reply came: Glide refuses a destroyed activity.
                if (isDestroyed()) {
                    return;
                }
                // The callback hands over the base response type, which is cast to the detail
                // model here.
                PatientInfoModel detailModel = (PatientInfoModel) responseBase;
                // Returns early with the empty state, so none of the header views below are
                // touched.
                if (!VerificationUtil.noEmpty(detailModel)) {
                    loadManager.loadEmpty("暂无数据");
                    return;
                }
                // The loaded state is switched on before the views are filled.
                loadManager.loadSuccess();

                // Uses the same default head image while loading and when loading fails.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.img_patient_default_head)
                        .error(R.mipmap.img_patient_default_head);

                Glide.with(PatientInfoActivity.this)
                        .load("http://www.clinic-host.example/xyzl" + detailModel.getImage())
                        .apply(options)
                        .into(img_head);
                VerificationUtil.setViewValue(tvName, detailModel.getRealname());
                // The age value is joined with the age suffix before it is passed on, so the
                // suffix is always included in the text sent to the view.
                VerificationUtil.setViewValue(tvAge, detailModel.getAge() + "岁");
                VerificationUtil.setViewValue(tvSex, detailModel.getSex());
                VerificationUtil.setViewValue(tvCulture, detailModel.getCulture());
                // The residence code is turned into a readable place name by getCity.
                VerificationUtil.setViewValue(tvCity, getCity(detailModel.getResidence()));
                VerificationUtil.setViewValue(tvOccupation, detailModel.getOccupation());
                VerificationUtil.setViewValue(tvAllergy, detailModel.getAllergy());
                VerificationUtil.setViewValue(tvHistory, detailModel.getHistory());
                VerificationUtil.setViewValue(tv_state, detailModel.getTreat());

                // The label prefix is always shown; the value part is the formatted date, or the
                // fallback text from verifyDefault.
                tvDiagnoseTime.setText("首次确诊时间：" + VerificationUtil.verifyDefault(DateUtils.StrToStr(detailModel.getDiagnose_time()), "暂无"));
                tvRecordTime.setText("首次治疗时间：" + VerificationUtil.verifyDefault(DateUtils.StrToStr(detailModel.getMedical_record_time()), "暂无"));

                mobile.setText("联系方式：" + VerificationUtil.verifyDefault(detailModel.getMobile(), "暂无"));

            }

            @Override
            public void onFail(String errorMsg) {
                // Retry shows the loading state again and repeats the same request. A further
                // failure installs a new retry listener, so the user can retry any number of
                // times.
                loadManager.loadFail(errorMsg, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadManager.loadding();
                        getData(id, 1);
                    }
                });

            }
        });
    }

    private String getCity(String city) {
        // A record without a residence shows no place.
        if (city == null) {
            return "";
        }

        // The bundled city3.json asset is read and parsed again on every call.
        CityBean cityBean = JsonUtils.JSONToObject(JsonUtils.getJson("city3.json", this), CityBean.class);
        String cityName = "";
        // "province,city" form: the first part is matched against the top-level ids and the second
        // against the city ids of the matching entry. For "P,C", where P names X and C names Y,
        // the result is "XY". If only P matches, the result is "X". If neither matches, it is "".
        if (city.contains(",")) {
            String[] s = city.split(",");
            String pro = "";
            String s1 = "";
            // The loops do not break, so when an id appears twice the last match wins.
            for (int i = 0; i < cityBean.getData().size(); i++) {

                if (s[0].equals(cityBean.getData().get(i).getId())) {
                    pro = cityBean.getData().get(i).getRegion_name();
                    for (int i1 = 0; i1 < cityBean.getData().get(i).getCity().size(); i1++) {
                        if (s[1].equals(cityBean.getData().get(i).getCity().get(i1).getId())) {
                            s1 = cityBean.getData().get(i).getCity().get(i1).getRegion_name();
                        }
                    }
                }
            }
            cityName = pro + s1;
        } else {
            // A code without a comma is looked up only among the top-level entries. It returns ""
            // when nothing matches.
            for (int i = 0; i < cityBean.getData().size(); i++) {
                if (city.equals(cityBean.getData().get(i).getId())) {
                    cityName = cityBean.getData().get(i).getRegion_name();
                }
            }
        }

        return cityName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views right after the base onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_patient_info;
    }


    private void showEditPatientStatusDialogFragment(String id) {
        FragmentManager fm = getSupportFragmentManager();
        // If the fragment manager is missing, the method returns without showing anything.
        if (fm == null) return;
        // Looks up a dialog already registered under the tag and reuses it, so repeated taps do
        // not create a new instance each time.
        DialogFragment fragment = (DialogFragment) fm.findFragmentByTag("editPatientStatus");
        if (fragment == null) {
            fragment = new EditPatientStatusDialogFragment();
        }
        ((EditPatientStatusDialogFragment) fragment).id = id;
        fragment.show(fm, "editPatientStatus");

    }

    /**
     * The default EventBus thread mode delivers on the posting thread. Because this handler
     * changes views, the event has to be posted from the main thread.
     */
    @Subscribe
    public void edit(EditCallEvent editCallEvent) {
        // type arrives as a string. A non-numeric value makes parseInt throw
        // NumberFormatException.
        int type = Integer.parseInt(editCallEvent.type);
        if (type == 1) {
            tvEdit.setText("进行中");
            tvEdit.setTextColor(Color.parseColor("#28b7a3"));
            imgEdit.setImageResource(R.mipmap.green_patients_edit);
        } else if (type == 2) {
            tvEdit.setText("失访");
            tvEdit.setTextColor(Color.parseColor("#6aaaff"));
            imgEdit.setImageResource(R.mipmap.blue_patients_edit);
        } else if (type == 3) {
            tvEdit.setText("死亡");
            imgEdit.setImageResource(R.mipmap.red_patients_edit);
            tvEdit.setTextColor(Color.parseColor("#ff7282"));
        } else {
            tvEdit.setText("未知");
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // onStart can run again after onStop. The check stops a second register call, which
        // EventBus rejects for an already registered subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//注册
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here ends event delivery, so the bus no longer holds this destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//反注册
        }
    }

}
