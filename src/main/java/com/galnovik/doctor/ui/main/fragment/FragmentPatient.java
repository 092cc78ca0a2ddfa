/*
 * Shows a paginated patient list with four filter tabs (disease type, age, sex, status) that all
 * share one dropdown popup. Picking a filter, pull-to-refresh, onResume and the two EventBus
 * events all reload page 1 through getData with the current filter fields. Scrolling to the end
 * requests currPage + 1. getData's callback decides whether to replace the list, append to it,
 * show the empty or failure state, or end load-more. The disease list is fetched once in initData
 * into bean, which feeds both the disease popup rows and the mapping from a picked row to a
 * disease id.
 */
package com.galnovik.doctor.ui.main.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galnovik.bttenlibrary.base.FragmentSupport;
import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.DisplayUtil;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.IllnessBean;
import com.galnovik.doctor.bean.PatientBean;
import com.galnovik.doctor.chat.ChatActivity;
import com.galnovik.doctor.eventbus.EditCallEvent;
import com.galnovik.doctor.eventbus.MessageInfoEvent;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.ui.main.fragment.adapter.PatientInfoListAdapter;
import com.galnovik.doctor.ui.main.fragment.adapter.PopAd;
import com.galnovik.doctor.ui.patient.PatientInfoActivity;
import com.galnovik.doctor.ui.search.SearchPatientAc;
import com.galnovik.doctor.utli.CompatiblePopupwindow;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

/**
 * 患者
 */
public class FragmentPatient extends FragmentSupport implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.img_tool_left)
    ImageView imgToolLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_tool_right)
    ImageView imgToolRight;
    @BindView(R.id.tv_tool_right)
    TextView tvToolRight;
    @BindView(R.id.tv_tool_date)
    TextView tvToolDate;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    Unbinder unbinder;
    // 筛选部分
    @BindView(R.id.rl_one_type)
    RelativeLayout rlOneType;
    @BindView(R.id.tv_one_type)
    TextView tvOneType;
    @BindView(R.id.rl_age)
    RelativeLayout rlAge;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.rl_state)
    RelativeLayout rlState;
    @BindView(R.id.tv_state)
    TextView tvState;

    @BindView(R.id.lin_loading)
    LinearLayout linLoading;
    @BindView(R.id.img_loadding)
    GifImageView imgLoadding;
    @BindView(R.id.tv_server_error)
    TextView tvServerError;

    @BindView(R.id.img_network_error)
    ImageView imgNetworkError;
    @BindView(R.id.tv_load_fail)
    TextView tvLoadFail;
    @BindView(R.id.btn_reload)
    Button btnReload;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.layout_load)
    RelativeLayout layoutLoad;
    @BindView(R.id.img_load_empty)
    ImageView imgLoadEmpty;
    @BindView(R.id.tv_load_empty)
    TextView tvLoadEmpty;
    @BindView(R.id.btn_retry)
    Button btnRetry;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_load_fail)
    LinearLayout llLoadFail;
    private PatientInfoListAdapter adapter;
    /**
     * Last page that loaded successfully. Only onSuccess updates it, so load-more always asks for
     * the page after the last good one.
     */
    private int currPage = 1;
    /**
     * One popup serves all four tabs. Its rows are swapped through adPop whenever a different tab
     * opens it.
     */
    private CompatiblePopupwindow mPop;
    /**
     * adPop.getType() tells which tab's rows are loaded: 0 age, 1 sex, 2 status, 3 disease type,
     * as the switches in initPop and onViewClicked use them.
     */
    private PopAd adPop;
    /**
     * Each of these four filter fields is null when "不限" is chosen, which sends no filter for that
     * field.
     */
    private String disease_type; // 病种id
    private String age;  // 1 ：0~30岁。2：30~60岁。3：60-90岁
    private String sex;  // 0 ：男。1：女
    private String patient_status;  // 1 ：进行中。2：失访。3：死亡
    private LoadManager loadManager;
    /**
     * Disease list from getIllnessList. It stays null until that request succeeds. Entry i is
     * shown as popup row i + 1.
     */
    private ArrayList<IllnessBean> bean;

    /**
     * Arrow icons for the disease, age, sex and status tabs, in that order. openPop flips the one
     * for the open tab.
     */
    private ImageView ivCondition1;
    private ImageView ivCondition2;
    private ImageView ivCondition3;
    private ImageView ivCondition4;
    /**
     * The tab label and arrow whose popup is open. Both are null while no popup is open, which is
     * what closePop checks.
     */
    private TextView currentConditionTabText;
    private ImageView currentConditionTab;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_patient, null);
        // The unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        ivCondition1 = (ImageView) view.findViewById(R.id.iv_condition_1);
        ivCondition2 = (ImageView) view.findViewById(R.id.iv_condition_2);
        ivCondition3 = (ImageView) view.findViewById(R.id.iv_condition_3);
        ivCondition4 = (ImageView) view.findViewById(R.id.iv_condition_4);
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(MessageInfoEvent event) {
        // Only reloads while this page is resumed and visible, so a hidden or paused page does not
        // fire requests for each message.
        if (isResumed() && getUserVisibleHint()) {
            getData(disease_type, age, sex, patient_status, 1);
        }
    }

    @Override
    protected void initView() {
        adapter = new PatientInfoListAdapter(R.layout.ad_patient_item);
        loadManager = new LoadManager(getView(), getContext());
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // 患者信息
            Bundle bundle = new Bundle();
            // Uses this.adapter because the lambda parameter of the same name shadows the field.
            // The patient's status is passed as "type".
            bundle.putString("id", this.adapter.getItem(position).getUid());
            bundle.putInt("type", this.adapter.getItem(position).getPatient_status());
            jump(PatientInfoActivity.class, bundle, false);
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            //item子view点击事件
            PatientBean item = ((PatientInfoListAdapter) adapter).getItem(position);
            // The row may be gone after a data change, so a null item is ignored.
            if (item == null) {
                return;
            }
            switch (view.getId()) {
                case R.id.iv_leave_word: // 留言
                    jumpToChat(item.getEase_name(), item.getRealname());
                    break;
                case R.id.iv_status_edit: // 修改患者状态
                    showEditPatientStatusDialogFragment(item.getUid());
                    break;
            }
        });
        // Pull-to-refresh reloads page 1 with the current filters. onSuccess or onFail then stops
        // the spinner.
        refresh.setOnRefreshListener(() -> getData(disease_type, age, sex, patient_status, 1));
        // Load-more requests arrive in onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, recyclerView);
        imgToolRight.setOnClickListener(view -> jump(SearchPatientAc.class));
    }

    @Override
    protected void initData() {
        imgToolLeft.setVisibility(View.GONE);
        tvTitle.setText("你好医生");
        imgToolRight.setImageResource(R.mipmap.icon_search_2);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Runs alongside the first patient request. If the disease tab opens before it returns,
        // addCRData offers only "不限".
        getIllnessList();
        // First load uses no filters, matching the initial null filter fields.
        getData(null, null, null, null, 1);
        initPop();
    }

    private void jumpToChat(String easeId, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("easeId", easeId);
        bundle.putString("name", name);
        jump(ChatActivity.class, bundle, false);
    }

    /**
     * Row 0 is "不限" and rows 1..n are disease names in bean order, so row p maps to bean.get(p -
     * 1).
     */
    private List<String> addCRData() {
        List<String> list = new ArrayList<>();
        list.add("不限");
        if (bean != null) {
            for (int i = 0; i < bean.size(); i++) {
                list.add(bean.get(i).getName());
            }
        }
        return list;
    }

    /**
     * Row position equals the age code stored in age: "30~60岁" at row 2 becomes "2".
     */
    private List<String> addAgeData() {
        List<String> list = new ArrayList<>();
        list.add("不限");
        list.add("0~30岁");
        list.add("30~60岁");
        list.add("60~90岁");
        return list;
    }

    /**
     * Row position minus 1 gives the sex code: "男" at row 1 becomes "0".
     */
    private List<String> addSexData() {
        List<String> list = new ArrayList<>();
        list.add("不限");
        list.add("男");
        list.add("女");
        return list;
    }

    /**
     * Row position equals the status code: "失访" at row 2 becomes "2".
     */
    private List<String> addStateData() {
        List<String> list = new ArrayList<>();
        list.add("不限");
        list.add("进行中");
        list.add("失访");
        list.add("死亡");
        return list;
    }


    private void initPop() {
        //设置contentView
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_filter_item,
                null);
        ListView listView = (ListView) contentView.findViewById(R.id.listView);
        LinearLayout contentLayout = (LinearLayout) contentView.findViewById(R.id.ll_content);
        // Full-size popup with focusable set to true. The fourth constructor argument is
        // PopupWindow's focusable flag.
        mPop = new CompatiblePopupwindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);
        // A transparent background drawable lets PopupWindow dismiss on outside touches together
        // with setOutsideTouchable.
        mPop.setBackgroundDrawable(new ColorDrawable(0x00000000));

        mPop.setOutsideTouchable(true);
        // Every dismissal, however caused, restores the open tab's arrow and text color.
        mPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                closePop();
            }
        });

        // Tapping the popup's surrounding area closes it. closePop runs first, and the onDismiss
        // call that follows finds nothing left to reset.
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (mPop.isShowing()) {
                    closePop();
                    mPop.dismiss();
                }
            }
        });
        adPop = new PopAd(getActivity());
        listView.setAdapter(adPop);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the row that is already selected skips the reload and only dismisses the
                // popup.
                if (adPop.getSelect() != position) {
                    adPop.select(position);
                    switch (adPop.getType()) {
                        case 0:
                            // Age rows: "不限" (row 0) clears the filter, and any other row stores
                            // its position as the age code.
                            tvAge.setText(adPop.getItem(position));
                            if (position == 0) {
                                age = null;
                            } else {
                                age = position + "";
                            }
                            loadManager.loadding();
                            getData(disease_type, age, sex, patient_status, 1);
                            break;
                        case 1:
                            // 集合中第一项是"不限",所以这里需要-1
                            if (position == 0) {
                                sex = null;
                            } else {
                                sex = position - 1 + "";
                            }
                            tvSex.setText(adPop.getItem(position));
                            loadManager.loadding();
                            getData(disease_type, age, sex, patient_status, 1);
                            break;
                        case 2:
                            // Status rows: row 3 "死亡" stores "3", and row 0 clears the filter.
                            if (position == 0) {
                                patient_status = null;
                            } else {
                                patient_status = position + "";
                            }
                            tvState.setText(adPop.getItem(position));
                            loadManager.loadding();
                            getData(disease_type, age, sex, patient_status, 1);
                            break;
                        case 3:
                            // Disease rows: row 1 stores bean.get(0).getId(). Rows past 0 exist
                            // only if bean was non-null when addCRData built the list.
                            if (position == 0) {
                                disease_type = null;
                            } else {
                                disease_type = bean.get(position - 1).getId();
                            }
                            tvOneType.setText(adPop.getItem(position));
                            loadManager.loadding();
                            getData(disease_type, age, sex, patient_status, 1);
                            break;
                    }
                }
                // Dismissal also triggers the onDismiss listener, which resets the tab styling.
                mPop.dismiss();
            }
        });
    }


    /**
     * Safe to call repeatedly: the fields are cleared after the first reset, so later calls do
     * nothing.
     */
    private void closePop() {
        if (this.currentConditionTab != null && this.currentConditionTabText != null) {
            this.currentConditionTab.setImageResource(R.mipmap.icon_down);
            this.currentConditionTabText.setTextColor(0xff999999);
            currentConditionTab = null;
            currentConditionTabText = null;
        }
    }

    /**
     * Both arguments must be non-null. The arrow points up and the label turns pink until closePop
     * resets them.
     */
    private void openPop(ImageView currentConditionTab, TextView currentConditionTabText) {
        this.currentConditionTab = currentConditionTab;
        this.currentConditionTabText = currentConditionTabText;
        this.currentConditionTab.setImageResource(R.mipmap.icon_up);
        this.currentConditionTabText.setTextColor(0xffff808f);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.rl_one_type, R.id.rl_age, R.id.rl_sex, R.id.rl_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_one_type:
                // The rows are rebuilt only when another tab's rows are loaded, so reopening the
                // same tab keeps its list.
                if (3 != adPop.getType()) {
                    adPop.addList(addCRData(), 3);
                }
                // While the popup is already showing, a tap only swaps the row list and does not
                // re-anchor or restyle.
                if (!mPop.isShowing()) {
                    openPop(ivCondition1, tvOneType);
                    // The selected row is set from the tab's current label text before showing.
                    adPop.setSelect(getTextView(tvOneType));
                    mPop.showAsDropDown(rlOneType);
                }
                break;
            case R.id.rl_age:
                // Age tab: same pattern as the disease tab, with type 0.
                if (adPop.getType() != 0) {
                    adPop.addList(addAgeData(), 0);
                }
                if (!mPop.isShowing()) {
                    openPop(ivCondition2, tvAge);
                    adPop.setSelect(getTextView(tvAge));
                    mPop.showAsDropDown(rlAge);
                }
                break;
            case R.id.rl_sex:
                // Sex tab: type 1.
                if (1 != adPop.getType()) {
                    adPop.addList(addSexData(), 1);
                }
                if (!mPop.isShowing()) {
                    openPop(ivCondition3, tvSex);
                    adPop.setSelect(getTextView(tvSex));
                    mPop.showAsDropDown(rlSex);
                }
                break;
            case R.id.rl_state:
                // Status tab: type 2.
                if (2 != adPop.getType()) {
                    adPop.addList(addStateData(), 2);
                }
                if (!mPop.isShowing()) {
                    openPop(ivCondition4, tvState);
                    adPop.setSelect(getTextView(tvState));
                    mPop.showAsDropDown(rlState);
                }
                break;

            default:
                break;
        }
    }

    private void initToolbar() {
        // On KitKat and above, the toolbar grows by the status bar height and is padded by it, so
        // its content sits below a translucent status bar.
        ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = DisplayUtil.getStatusBarHeight(getContext());
            layoutParams.height += statusBarHeight;
            toolbar.setPadding(0, statusBarHeight, 0, 0);
        }
    }


    /**
     * The callback reads the filter parameters, not the fields, so its retry buttons resend this
     * request's filters with page 1.
     */
    private void getData(String disease_type, String age, String sex, String patient_status, int page) {
        HttpManager.getPatientList(null, disease_type, age, sex, patient_status, page,
                new CallBackData<ArrayList<PatientBean>>() {
                    @Override
                    public void onSuccess(ResponseBean bean) {
                        // Ignores responses that arrive after the fragment has left its activity,
                        // before any views are touched.
                        if (getActivity() == null) {
                            return;
                        }
                        // Set only on success. A failed load-more leaves currPage unchanged, so
                        // the next load-more asks for the same page again.
                        currPage = page;
                        ArrayList<PatientBean> data = (ArrayList<PatientBean>) bean.getData();
                        // An empty first page shows the empty state with a retry button. An empty
                        // later page ends load-more.
                        if (!VerificationUtil.noEmpty(data)) {
                            if (page == 1) {
                                refresh.setRefreshing(false);
                                loadManager.loadEmpty("暂无数据", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        loadManager.loadding();
                                        getData(disease_type, age, sex, patient_status, 1);
                                    }
                                });
                            } else {
                                // Passing true to BaseQuickAdapter's loadMoreEnd hides the
                                // end-of-list footer.
                                adapter.loadMoreEnd(true);
                            }
                            return;
                        }
                        // Page 1 replaces the list, and later pages are appended.
                        if (page == 1) {
                            refresh.setRefreshing(false);
                            adapter.setNewData(data);
                        } else {
                            adapter.addData(data);
                        }
                        // Re-arms load-more for the next scroll to the end, then hides the load
                        // overlay.
                        adapter.loadMoreComplete();
                        loadManager.loadSuccess();
                    }

                    @Override
                    public void onFail(String message) {
                        if (getActivity() == null) {
                            return;
                        }
                        // Stops the pull-to-refresh spinner whether page 1 or a later page failed.
                        refresh.setRefreshing(false);
                        if (page > 1) {
                            adapter.loadMoreFail();
                            return;
                        }
                        // The retry button reloads from page 1 with the current filters; a failed
                        // load-more only marks load-more failed above.
                        loadManager.loadFail(message, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadManager.loadding();
                                getData(disease_type, age, sex, patient_status, 1);
                            }
                        });
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks for the page after the last successful one, with the current filters.
        getData(disease_type, age, sex, patient_status, currPage + 1);
    }

    /*
     * 获取病种列表
     * */
    private void getIllnessList() {
        // On failure a toast is shown and bean stays null, so the disease tab lists only "不限".
        HttpManager.getIllnessList(new CallBackData<ArrayList<IllnessBean>>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                FragmentPatient.this.bean = (ArrayList<IllnessBean>) bean.getData();
            }

            @Override
            public void onFail(String message) {
                ShowToast.showToast(message);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this page reloads page 1 with the current filters.
        getData(disease_type, age, sex, patient_status, 1);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check avoids registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 取消注册
     */
    @Override
    public void onStop() {
        super.onStop();
        // Unregistering here means message and edit events are not delivered while the fragment is
        // stopped.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    private void showEditPatientStatusDialogFragment(String id) {
        final FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) return;
        // Reuses a dialog already added under this tag instead of creating a second one.
        DialogFragment dialogFragment = (DialogFragment) fragmentManager.findFragmentByTag("editPatientStatus");
        if (dialogFragment == null) {
            dialogFragment = new EditPatientStatusDialogFragment();
        }
        ((EditPatientStatusDialogFragment) dialogFragment).id = id;
        dialogFragment.show(fragmentManager, "editPatientStatus");
    }

    @Subscribe
    public void edit(EditCallEvent event) {
        getData(disease_type, age, sex, patient_status, 1);
    }
}
