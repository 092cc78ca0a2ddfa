/*
 * Fragment that shows yearly statistics: a per-month chart in singleView and, in a horizontal
 * list, two pie summaries, one by disease type and one by patient status. initData sets the
 * current year and month and calls getData with type 0, which fills both parts. Picking a year
 * from tv_year reloads only the chart (type 1), and a SelectionDateEvent opens a year-month picker
 * that reloads only the pies (type 2). Tapping a chart item opens AnalysisDetailsAc for that
 * month. The fragment listens on the default EventBus from onStart until onDestroy, and its view
 * bindings are released in onDestroyView.
 */
package com.galnovik.doctor.ui.main.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galnovik.bttenlibrary.base.FragmentSupport;
import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.DisplayUtil;
import com.galnovik.bttenlibrary.util.LogUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.AnalysisBean;
import com.galnovik.doctor.bean.PieChartBean;
import com.galnovik.doctor.eventbus.SelectionDateEvent;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.ui.analysis.AnalysisDetailsAc;
import com.galnovik.doctor.ui.main.fragment.adapter.DiseaseTypeAdpater;
import com.galnovik.doctor.view.SingleView;
import com.galnovik.doctor.view.wheel.framework.util.DateUtils;
import com.galnovik.doctor.view.wheel.picker.DatePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 分析页面
 */
public class FragmentAnalysis extends FragmentSupport {
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.img_tool_left)
    ImageView imgToolLeft;
    @BindView(R.id.img_tool_right)
    ImageView imgToolRight;
    @BindView(R.id.tv_tool_right)
    TextView tvToolRight;
    @BindView(R.id.tv_tool_date)
    TextView tvToolDate;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.singleView)
    SingleView singleView;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Year of the data on screen; either picker can change it, and chart taps and retries read it.
     */
    private int mYear;
    /**
     * Month of the pie data, 1-based (Calendar.MONTH plus one).
     */
    private int mMonth;
    /**
     * Subtitle for the disease-type pie, built from the year and a month value; the year-month
     * picker replaces it.
     */
    private String date;
    /**
     * Current calendar year, fixed in initData; it is both the upper bound and the starting
     * selection of the year picker.
     */
    private int mYears;
    private DiseaseTypeAdpater adpater;
    private List<Float> singlelist;
    private LoadManager load;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate=inflater.inflate(R.layout.fragment_analysis,null);
        // Fills the annotated fields; the returned Unbinder is released in onDestroyView.
        unbinder=ButterKnife.bind(this,inflate);
        return inflate;
    }

    @Override
    protected void initView() {
        // getView() is non-null only after onCreateView has returned, so this setup relies on
        // running after it.
        load = new LoadManager(getView(),getContext());
        adpater=new DiseaseTypeAdpater();
    }

    @Override
    protected void initListener() {
        singleView.setListener(new SingleView.getNumberListener() {
            @Override
            public void getNumber(int number,int x,int y) {
                LogUtil.e("singleView","number="+number+"  x="+x+"y="+y);
                Bundle bundle=new Bundle();
                bundle.putString("date",mYear+"-"+ DateUtils.fillZero(number+1));
                jump(AnalysisDetailsAc.class,bundle,false);
            }
        });
    }

    @Override
    protected void initData() {
        tvTitle.setText("你好医生");
        imgToolLeft.setVisibility(View.GONE);
        Calendar calendar=Calendar.getInstance();
        mYears=calendar.get(Calendar.YEAR);
        mYear=calendar.get(Calendar.YEAR);
        mMonth=calendar.get(Calendar.MONTH)+1;
        tvYear.setText(mYear+"年");
        date=mYear+"年"+DateUtils.fillZero(mMonth)+"月";
        recyclerView.setAdapter(adpater);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        // Both branches build a year-dash-month string, and months below 10 get a leading zero;
        // for example, month 3 gives "<year>-03".
        if (mMonth<10){
            getData(""+mYear,mYear+"-0"+mMonth,0);
        }else {
            getData(""+mYear,mYear+"-"+mMonth,0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 适配toolbar 状态栏
     */
    private void initToolbar() {
        ViewGroup.LayoutParams params = toolbar.getLayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = DisplayUtil.getStatusBarHeight(getContext());
            params.height = params.height + statusBarHeight;
            toolbar.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    /**
     * Copies each order entry's count, in list order, into a float list for the chart; an empty
     * order list gives an empty chart.
     */
    private void initSingle(AnalysisBean bean) {
        singlelist = new ArrayList<>();
        for (int i = 0; i < bean.getOrder().size(); i++) {
            singlelist.add(Float.valueOf(bean.getOrder().get(i).getUnmber()));
        }
        singleView.setList(singlelist);
    }

    /**
     * type chooses what is refreshed: 1 updates only the monthly chart, 2 only the two pies, and
     * any other value (0 at start and on retry) updates both. year and date are passed on as
     * given; each picker passes null for the value it does not change.
     */
    private void getData(String year, String date, final int type) {
        HttpManager.getYearStatistic(year, date, new CallBackData<AnalysisBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                // The reply can arrive after the fragment has left its activity; returning here
                // avoids touching views that are gone.
                if (getActivity()==null)return;
                AnalysisBean data = (AnalysisBean) bean.getData();
                if (type == 1) {
                    initSingle(data);
                    load.loadSuccess();
                } else if (type == 2) {
                    // The pie list is rebuilt from scratch each time: disease sums by disease type
                    // first, then patient sums by status. setNewData then replaces the adapter's
                    // contents.
                    List<PieChartBean> parentList = new ArrayList<>();
                    List<PieChartBean.DiseaseBean> yearList = new ArrayList<>();
                    for (int i = 0; i < data.getDisease().size(); i++) {
                        yearList.add(new PieChartBean.DiseaseBean(data.getDisease().get(i).getDisease_type(), data.getDisease().get(i).getSum()));
                    }
                    List<PieChartBean.DiseaseBean> diseaseList = new ArrayList<>();
                    for (int i = 0; i < data.getPatient().size(); i++) {
                        diseaseList.add(new PieChartBean.DiseaseBean(data.getPatient().get(i).getPatient_status(), data.getPatient().get(i).getSum()));
                    }
                    // Only the disease-type pie carries a subtitle, and it comes from the date
                    // field, not from the date parameter.
                    parentList.add(new PieChartBean("疾病类型统计", FragmentAnalysis.this.date, yearList));
                    parentList.add(new PieChartBean("状态统计", diseaseList));
                    adpater.setNewData(parentList);
                    load.loadSuccess();
                }else {
                    // Full refresh: the chart first, then the same two pies as in type 2.
                    initSingle(data);
                    List<PieChartBean> parentList = new ArrayList<>();
                    List<PieChartBean.DiseaseBean> yearList = new ArrayList<>();
                    for (int i = 0; i < data.getDisease().size(); i++) {
                        yearList.add(new PieChartBean.DiseaseBean(data.getDisease().get(i).getDisease_type(), data.getDisease().get(i).getSum()));
                    }
                    List<PieChartBean.DiseaseBean> diseaseList = new ArrayList<>();
                    for (int i = 0; i < data.getPatient().size(); i++) {
                        diseaseList.add(new PieChartBean.DiseaseBean(data.getPatient().get(i).getPatient_status(), data.getPatient().get(i).getSum()));
                    }
                    parentList.add(new PieChartBean("疾病类型统计", FragmentAnalysis.this.date, yearList));
                    parentList.add(new PieChartBean("状态统计", diseaseList));
                    adpater.setNewData(parentList);
                    load.loadSuccess();
                }
            }

            @Override
            public void onFail(String msg) {
                if (getActivity()==null)return;
                // Retry always reloads both parts for the stored mYear and mMonth, whichever type
                // failed.
                load.loadFail(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        load.loadding();
                        getData(""+mYear,mYear+"-"+DateUtils.fillZero(mMonth),0);
                    }
                });
            }
        });
    }


    @OnClick(R.id.tv_year)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_year:
                // The picker runs from 2017 to the current year and starts on the current year,
                // not on the year last picked.
                DatePicker picker = new DatePicker(getActivity(), 3);
                picker.setSubmitText("确定");
                picker.setSubmitTextColor(Color.parseColor("#ff4c61"));
                picker.setCancelText("");

                picker.setRange(2017, mYears);
                picker.setSelectedItem(mYears);
                picker.setTextColor(Color.parseColor("#333333"), Color.parseColor("#717171"));
                picker.setTextSize(14);
                picker.setOnDatePickListener(new DatePicker.OnYearPickListener() {
                    @Override
                    public void onDatePicked(String year) {
                        // Only the chart reloads (type 1, with no month), so mMonth and the pie
                        // subtitle keep their old values.
                        mYear = Integer.valueOf(year);
                        tvYear.setText(year + "年");
                        getData(year, null, 1);
                    }
                });
                picker.show();
                break;
        }
    }

    @Subscribe
    public void SelectionDate(SelectionDateEvent event) {
        DatePicker picker = new DatePicker(getActivity(), 1);
        picker.setSubmitText("确定");
        picker.setSubmitTextColor(Color.parseColor("#ff4c61"));
        picker.setCancelText("");

        picker.setRange(2017, mYear);
        picker.setSelectedItem(mYear, mMonth);
        picker.setTextColor(Color.parseColor("#333333"), Color.parseColor("#717171"));
        picker.setTextSize(14);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {

            @Override
            public void onDatePicked(String year, String month) {
                // Stores the new subtitle and month before the request, so the pie title and any
                // retry use them; only the pies reload (type 2, with no year).
                FragmentAnalysis.this.date = year + "年" + month + "月";
                mMonth = Integer.valueOf(month);
                getData(null, year + "-" + month, 2);

            }
        });
        picker.show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times in the fragment's life; the check avoids a second
        // registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart; because it is not undone in onStop, events
        // posted while the fragment is stopped still reach it.
        EventBus.getDefault().unregister(this);
    }

}
