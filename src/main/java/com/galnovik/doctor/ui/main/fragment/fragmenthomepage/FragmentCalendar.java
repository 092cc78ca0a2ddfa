/*
 * Home-page fragment that shows a Sunday-first month calendar as the list header, above a list of
 * moment and member rows. getMomentsIndex loads moments and then calls getData, which fetches
 * today's index info, merges the moments into it and turns the result into typed rows with
 * addData. getFreetime loads free-time and order dates for the selected month into markData, which
 * the calendar adapter uses to mark days. Swiping or arrow taps on the month pager update
 * currentDate and calendarDate, the month title, the marks and the pager height. The fragment
 * registers on EventBus from onStart to onDestroy, so posted events can reload the list or scroll
 * it.
 */
package com.galnovik.doctor.ui.main.fragment.fragmenthomepage;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galnovik.bttenlibrary.base.FragmentSupport;
import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.DateUtils;
import com.galnovik.bttenlibrary.util.DensityUtil;
import com.galnovik.bttenlibrary.util.LogUtil;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.HomePageBean;
import com.galnovik.doctor.bean.MomentsBean;
import com.galnovik.doctor.doctormoment.DoctorMomentDetailAc;
import com.galnovik.doctor.eventbus.ContentCloseEvent;
import com.galnovik.doctor.eventbus.Event;
import com.galnovik.doctor.eventbus.JumpHomeEvent;
import com.galnovik.doctor.eventbus.MessageInfoEvent;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.ui.calendar.TodayPlanActivity;
import com.galnovik.doctor.ui.diagnosis.CancelCallDiagnosisAc;
import com.galnovik.doctor.ui.main.fragment.adapter.CalendarAdapter;
import com.galnovik.doctor.ui.main.fragment.fragmenthomepage.tools.UnitActivity;
import com.galnovik.doctor.ui.model.ModelConfigAc;
import com.galnovik.doctor.ui.patient.PatientInfoActivity;
import com.galnovik.doctor.ui.tools.GuideAc;
import com.galnovik.doctor.ui.tools.ScoreActivity;
import com.galnovik.doctor.view.CustomDayView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Handles the header arrow and setup clicks and the pull-to-refresh gesture itself, so both
 * listener interfaces point back to this instance.
 */
public class FragmentCalendar extends FragmentSupport implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private LoadManager loadManager;

    /**
     * These header views are looked up by hand from head, because they live in the separately
     * inflated header layout and not in the root view that ButterKnife binds.
     */
    TextView tvMonth;
    TextView btnSetup;
    ImageView imgLastMonth;
    ImageView imgNextMonth;
    MonthPager monthPager;
    /**
     * Bound from the root view and cleared again by unbinder.unbind(), so request callbacks check
     * refresh for null before touching views.
     */
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private CalendarAdapter adapter;
    private View head;
    Unbinder unbinder;
    /**
     * Month currently shown by the pager; date taps are compared against it to ignore days from
     * neighbouring months.
     */
    private CalendarDate currentDate;
    private CalendarDate today;
    /**
     * Date passed to getFreetime on resume and refresh; set by page selection and by tapping a
     * date, so it keeps the last month the user looked at.
     */
    private CalendarDate calendarDate;
    private OnSelectDateListener onSelectDateListener;
    private CalendarViewAdapter calendarAdapter;
    /**
     * Last list returned by getMomentsIndex, null until the first success; getData attaches it to
     * each index response.
     */
    private ArrayList<MomentsBean> momentsBeans;
    /**
     * Together with mToPosition, holds the second leg of a two-step scroll started by
     * smoothMoveToPosition.
     */
    private boolean mShouldScroll;
    private int mToPosition;
    private ArrayList<Calendar> currentCalendars = new ArrayList<>();
    private int mCurrentPage = MonthPager.CURRENT_DAY_INDEX;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_calendar, null);
        head = LayoutInflater.from(getContext()).inflate(R.layout.ad_homepager_head, null);
        tvMonth = (TextView) head.findViewById(R.id.tv_month);
        btnSetup = (TextView) head.findViewById(R.id.btn_setup);
        imgLastMonth = (ImageView) head.findViewById(R.id.img_last_month);
        imgNextMonth = (ImageView) head.findViewById(R.id.img_next_month);
        monthPager = (MonthPager) head.findViewById(R.id.monthPager);
        // Binding happens after the header lookups and only on rootView, so only refresh and
        // recyclerView come from ButterKnife.
        unbinder = ButterKnife.bind(this, rootView);

        // tvMonth must already be found, because the title is set here, and the dates must exist
        // before the calendar listener can compare against currentDate.
        initCurrentDate();
        initCalendarView();
        return rootView;
    }

    /**
     * Set after the first layout pass of the pager; getFreetime only invalidates the visible
     * calendar once this is true.
     */
    private boolean initiated;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The global layout listener stays attached and fires on every layout pass, so the
        // initiated flag makes the adapter refresh run once.
        monthPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!initiated) {
                    CalendarDate today = new CalendarDate();
                    calendarAdapter.notifyDataChanged(today);
                    initiated = true;
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(MessageInfoEvent messageInfoEvent) {
        // Only reloads when the fragment is resumed and visible to the user, because it stays
        // registered on the bus after onStop.
        if (isResumed() && getUserVisibleHint()) {
            getMomentsIndex();
        }
    }

    @Override
    protected void initView() {
        // LoadManager wraps the fragment's root view, so this needs getView() to be non-null and
        // must run after onCreateView.
        loadManager = new LoadManager(getView(), getContext());
        adapter = new CalendarAdapter();
        // The calendar header becomes part of the list, so it scrolls away together with the rows;
        // adapter must exist before initListener attaches its click handlers.
        adapter.addHeaderView(head);
    }

    @Override
    protected void initListener() {
        refresh.setOnRefreshListener(this);
        imgNextMonth.setOnClickListener(this);
        imgLastMonth.setOnClickListener(this);
        btnSetup.setOnClickListener(this);
        // Child clicks are chosen by view id; the two "more" links post a JumpHomeEvent with NEWS
        // or PATIENT on the default bus, and any response is left to its subscribers.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_calculation:
                    jump(UnitActivity.class);
                    break;
                case R.id.tv_txt:
                    ShowToast.showToast(getString(R.string.tools_unopened));
                    break;
                case R.id.tv_guide:
                    jump(GuideAc.class);
                    break;
                case R.id.tv_score:
                    jump(ScoreActivity.class);
                    break;
                case R.id.tv_news_more:
                    EventBus.getDefault().post(new JumpHomeEvent(JumpHomeEvent.NEWS));
                    break;
                case R.id.tv_more:
                    EventBus.getDefault().post(new JumpHomeEvent(JumpHomeEvent.PATIENT));
                    break;
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomePageBean bean = (HomePageBean) adapter.getItem(position);
                // Row types come from addData: type 2 rows open a moment by its id, type 5 rows
                // open a patient with uid and status, and header types 1, 3 and 4 do nothing.
                switch (bean.getItemType()) {
                    case 2:
                        Bundle bundle = new Bundle();
                        bundle.putString("id", bean.getList().getId());
                        jump(DoctorMomentDetailAc.class, bundle, false);
                        break;
                    case 5:
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("id", bean.getListEntity().getUid());
                        bundle1.putInt("type", bean.getListEntity().getPatient_status());
                        jump(PatientInfoActivity.class, bundle1, false);
                        break;
                }
            }
        });
        // Second leg of smoothMoveToPosition: when the first scroll changes state and
        // mShouldScroll is set, the flag is cleared and the same target is scrolled to again.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mShouldScroll) {
                    mShouldScroll = false;
                    smoothMoveToPosition(mToPosition);
                }
            }
        });


    }

    /**
     * Maps dates in "yyyy-M-d" form to "0" for free time or "1" for an order; the same map
     * instance is cleared and refilled on each getFreetime response.
     */
    private HashMap<String, String> markData;

    @Override
    protected void initData() {

        markData = new HashMap<>();
        recyclerView.setAdapter(adapter);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        imgLastMonth.setFocusableInTouchMode(true);
        imgLastMonth.requestFocus();
        // The first load starts with the moments request, which chains into getData.
        getMomentsIndex();
    }

    /**
     * Created with the fragment, so its delayed tasks run on the main thread.
     */
    private Handler handler = new Handler();

    private void initCalendarView() {
        onSelectDateListener = new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date) {
                // Only dates in the month currently shown open TodayPlanActivity; for example,
                // with month 3 displayed, tapping a greyed day of month 4 is ignored.
                if (currentDate.getYear() == date.getYear() && currentDate.getMonth() == date.getMonth()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("date", date.toString());
                    bundle.putInt("year", date.getYear());
                    bundle.putInt("month", date.getMonth());
                    bundle.putInt("day", date.getDay());
                    calendarDate = date;
                    jump(TodayPlanActivity.class, bundle, false);
                }
            }

            @Override
            public void onSelectOtherMonth(int offset) {


            }
        };

        // Days are drawn with the custom_day layout in a month grid whose weeks start on Sunday,
        // which scrollTo relies on when it counts rows.
        CustomDayView customDayView = new CustomDayView(getContext(), R.layout.custom_day);
        calendarAdapter = new CalendarViewAdapter(
                getContext(),
                onSelectDateListener,
                CalendarAttr.CalendarType.MONTH,
                CalendarAttr.WeekArrayType.Sunday,
                customDayView);
        initMonthPager();


    }

    /**
     * 更新点击事件之后更新控件状态
     *
     * @param date
     */
    private void refreshClickDate(CalendarDate date) {
        calendarDate = date;
        currentDate = date;
        tvMonth.setText(date.getYear() + "年" + date.getMonth() + "月");
        getFreetime(date);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the ButterKnife views, which the null checks in the request callbacks
        // rely on.
        unbinder.unbind();
    }

    /**
     * 初始化monthPager，MonthPager继承自ViewPager
     */
    private void initMonthPager() {
        monthPager.setAdapter(calendarAdapter);
        // The listener is added after this call, so the starting page sets no title or marks here;
        // initCurrentDate and onResume cover that.
        monthPager.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        monthPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // 简单的渐变动画
                page.setAlpha((float) Math.sqrt(1 - Math.abs(position)));
            }
        });

        monthPager.addOnPageChangeListener(new MonthPager.OnPageChangeListener() {


            @Override
            public void onPageSelected(int position) {
                LogUtil.e("pos", position);
                mCurrentPage = position;
                // The adapter keeps a small ring of Calendar pages, so the pager position is
                // reduced modulo its size; with 3 pages, position 7 maps to page 1.
                currentCalendars = calendarAdapter.getPagers();
                if (currentCalendars.get(position % currentCalendars.size()) != null) {
                    // The seed date of the selected page becomes both the displayed month and the
                    // date used for marks, then the title, marks and pager height follow it.
                    CalendarDate date = currentCalendars.get(position % currentCalendars.size()).getSeedDate();
                    calendarDate = date;
                    currentDate = date;
                    tvMonth.setText(date.getYear() + "年" + date.getMonth() + "月");
                    getFreetime(date);
                    scrollTo();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }
        });

    }


    /**
     * 初始化当前日期
     */
    private void initCurrentDate() {
        // Each field gets its own default-constructed CalendarDate, so later assignments to one do
        // not change the others.
        currentDate = new CalendarDate();
        calendarDate = new CalendarDate();
        today = new CalendarDate();
        tvMonth.setText(currentDate.getYear() + "年" + currentDate.getMonth() + "月");

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_last_month:
                // The arrows only move the pager by one page; onPageSelected then does all the
                // updates for the new month.
                monthPager.setCurrentItem(monthPager.getCurrentPosition() - 1);
                break;
            case R.id.img_next_month:
                monthPager.setCurrentItem(monthPager.getCurrentPosition() + 1);
                break;
            case R.id.btn_setup:
                jump(ModelConfigAc.class);
                break;
        }

    }

    /**
     * Always asks for today's index data in "yyyy-MM-dd" form, whatever month the calendar shows.
     */
    private void getData() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

        String date = formatter.format(new Date());
        HttpManager.getIndexInfo(date, new CallBackData<HomePageBean>() {

            @Override
            public void onSuccess(ResponseBean bean) {
                // The request may return after the fragment has left its activity or lost its
                // view. The early return keeps the callback from touching views or the load
                // manager in that case.
                if (getActivity() == null || refresh == null) {
                    return;
                }
                HomePageBean data = (HomePageBean) bean.getData();
                refresh.setRefreshing(false);
                if (VerificationUtil.noEmpty(data)) {
                    // Moments from the last getMomentsIndex call are attached before addData
                    // builds the rows, so they appear first.
                    data.setMomentsBeans(momentsBeans);
                    adapter.setNewData(addData(data));
                    Bundle bundle = new Bundle();
                    // A positive order id opens CancelCallDiagnosisAc with that id as a string.
                    if (data.getOrderId() > 0) {
                        bundle.putString("id", data.getOrderId() + "");
                        jump(CancelCallDiagnosisAc.class, bundle, false);
                    } else if (data.getMedical_report() > 0) {
                        bundle.putString("id", data.getMedical_report() + "");
                    }
                    loadManager.loadSuccess();
                } else {
                    // An empty response shows the empty state; its retry shows loading and calls
                    // getData again, reusing the stored moments.
                    loadManager.loadEmpty("暂时没有相关内容", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadManager.loadding();
                            getData();
                        }
                    });
                }
            }

            @Override
            public void onFail(String info) {
                if (getActivity() == null || refresh == null) {
                    return;
                }
                refresh.setRefreshing(false);
                loadManager.loadFail(info, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadManager.loadding();
                        getData();
                    }
                });
            }
        });
    }

    private void scrollTo() {

        // Sets the pager height to fit the month: a Sunday-first grid needs six rows when a 30-day
        // month starts on Saturday (周六) or a 31-day month starts on Friday (周五) or Saturday.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) monthPager.getLayoutParams();
        if (DateUtils.getMonthDays(currentDate.getYear() + "-" + currentDate.getMonth() + "-" + 1) == 30 && DateUtils.getWeek(currentDate.getYear() + "-" + currentDate.getMonth() + "-" + 1).equals("周六")
                || DateUtils.getMonthDays(currentDate.getYear() + "-" + currentDate.getMonth() + "-" + 1) == 31 && (DateUtils.getWeek(currentDate.getYear() + "-" + currentDate.getMonth() + "-" + 1).equals("周五") || DateUtils.getWeek(currentDate.getYear() + "-" + currentDate.getMonth() + "-" + 1).equals("周六"))) {
            // Example: a 31-day month starting Friday puts days 1–2 in row one, days 3–30 in rows
            // two to five and day 31 in row six, so it gets 270dp instead of 230dp.
            layoutParams.height = DensityUtil.dip2px(getContext(), 270);
        } else {
            layoutParams.height = DensityUtil.dip2px(getContext(), 230);
        }

        monthPager.setLayoutParams(layoutParams);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads the index and the marks for calendarDate each time the fragment resumes, for
        // example on return from TodayPlanActivity.
        getData();
        getFreetime(this.calendarDate);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void getFreetime(CalendarDate date) {
        // The calendar date is normalised to "yyyy-MM-dd" by StrToDate before it is sent.
        HttpManager.getFreeTime(StrToDate(date.toString()), new CallBackData<HomePageBean>() {

            @Override
            public void onSuccess(ResponseBean bean) {
                if (getActivity() == null) {
                    return;
                }
                HomePageBean data = (HomePageBean) bean.getData();
                if (VerificationUtil.noEmpty(data)) {
                    markData.clear();
                    if (VerificationUtil.noEmpty(data.getFreetime())) {
                        for (int i = 0; i < data.getFreetime().size(); i++) {
                            // Free-time dates are stored first with "0"; orders are stored after
                            // them with "1", so a date that has both ends up marked "1".
                            markData.put(StrToDates(data.getFreetime().get(i).getApplication_time()), "0");
                        }
                    }
                    if (VerificationUtil.noEmpty(data.getOrder())) {
                        for (int i = 0; i < data.getOrder().size(); i++) {
                            markData.put(StrToDates(data.getOrder().get(i).getApplication_time()), "1");
                        }
                    }
                    calendarAdapter.setMarkData(markData);
                    // Before the first layout pass the marks are only handed to the adapter; once
                    // initiated is set, the visible calendar is redrawn with them.
                    if (initiated) {
                        calendarAdapter.invalidateCurrentCalendar();
                    }
                } else {
                    // The retry handlers capture the same date, so a retry reloads the month that
                    // failed, not the one shown at retry time.
                    loadManager.loadEmpty("暂时没有相关内容", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadManager.loadding();
                            getFreetime(date);
                        }
                    });
                }
            }

            @Override
            public void onFail(String info) {
                if (getActivity() == null) {
                    return;
                }
                loadManager.loadFail(info, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadManager.loadding();
                        getFreetime(date);
                    }
                });
            }
        });
    }

    /**
     * Reparses and reformats to zero-padded "yyyy-MM-dd", so month 3 day 5 come out as 03 and 05;
     * on a ParseException the input is returned unchanged.
     */
    public String StrToDate(String date) {
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = null;
        try {
            date1 = formatter1.parse(date);

            date = formatter1.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Same as StrToDate but with "yyyy-M-d", which drops zero padding so 03 and 05 become 3 and 5;
     * parse reads only the leading date, so trailing time text is ignored.
     */
    public String StrToDates(String date) {
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-M-d");
        Date date1 = null;
        try {
            date1 = formatter1.parse(date);

            date = formatter1.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.e("Calendar", date);
        return date;
    }

    @Override
    public void onRefresh() {
        getData();
        getFreetime(calendarDate);
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus rejects a second registration of the same subscriber, so the check keeps
        // repeated onStart calls from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Builds the flat row list: a type 1 header and one type 2 row per moment, then type 3 and 4
     * headers and one type 5 row per member; 2 moments and 3 members give 8 rows, and no data
     * gives an empty list.
     */
    private List<HomePageBean> addData(HomePageBean data) {
        List<HomePageBean> list = new ArrayList<>();
        if (VerificationUtil.noEmpty(data.getMomentsBeans())) {
            list.add(new HomePageBean(1));
            for (int i = 0; i < data.getMomentsBeans().size(); i++) {
                HomePageBean homePageBean1 = new HomePageBean(2);
                homePageBean1.setList(data.getMomentsBeans().get(i));
                list.add(homePageBean1);
            }
        }
        if (VerificationUtil.noEmpty(data.getMemberList())) {
            list.add(new HomePageBean(3));
            list.add(new HomePageBean(4));
            for (int i = 0; i < data.getMemberList().size(); i++) {
                HomePageBean homePageBean = new HomePageBean(5);
                homePageBean.setListEntity(data.getMemberList().get(i));
                list.add(homePageBean);
            }
        }
        return list;
    }


    public void getMomentsIndex() {
        // Loads moments with fixed arguments; on success the list is stored and getData runs,
        // whose own callback does the lifecycle checks.
        HttpManager.getMomentsIndex("0", null, null, 1, 3, new CallBackData<ResponseBean<ArrayList<MomentsBean>>>() {


            @Override
            public void onSuccess(ResponseBean response) {
                momentsBeans = (ArrayList<MomentsBean>) response.getData();
                getData();
            }

            @Override
            public void onFail(String info) {
                if (getActivity() == null || refresh == null) {
                    return;
                }
                refresh.setRefreshing(false);
                // The retry calls getData, not this method, so the rows are rebuilt with whatever
                // moments were stored before.
                loadManager.loadFail(info, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadManager.loadding();
                        getData();
                    }
                });
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if (event instanceof ContentCloseEvent) {
            ContentCloseEvent contentCloseEvent = (ContentCloseEvent) event;
            Log.e("mx", "pos:" + contentCloseEvent.getPos());
            // A position of -1 means nothing to scroll to; otherwise the scroll waits 100 ms and
            // runs only if the list is still bound.
            int pos = contentCloseEvent.getPos();
            if (pos != -1) {
                handler.postDelayed(() -> {
                    if (recyclerView != null) {
                        smoothMoveToPosition(pos);
                    }
                }, 100);
            }
        }
    }

    /**
     * 滑动到指定位置
     */
    private void smoothMoveToPosition(int position) {
        // Stored so the scroll listener can repeat the scroll to the same target.
        mToPosition = position;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (null == layoutManager) {
            return;
        }
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        if (position <= firstVisibleItemPosition) {
            // 如果跳转位置firstItem 之前(已经显示的项之前)，则使用smoothScrollToPosition
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastVisibleItemPosition) {
            // 如果跳转位置在firstItem 之后，且已显示在当前屏幕内，则使用滚动跳转
            int movePosition = position - firstVisibleItemPosition;
            // getChildAt counts from the first visible item; with first visible 4 and target 7 it
            // reads child 3 and scrolls by its top, so that row reaches the top of the list.
            int top = recyclerView.getChildAt(movePosition).getTop();
            recyclerView.smoothScrollBy(0, top);
        } else {
            // 如果要跳转的位置在lastItem 之后，则先调用smoothScrollToPosition 将要跳转的位置滚动到可见区域，
            // 再通过onScrollStateChanged 控制再次滚动，进入上一个判断中
            recyclerView.smoothScrollToPosition(position);
            // Set after the first scroll starts; the next scroll-state change calls this method
            // again, and by then the target is usually in the visible range.
            mShouldScroll = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in onStart, so events keep arriving while
        // the fragment is stopped but not destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


}
