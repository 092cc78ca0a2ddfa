/*
 * Shows one day's free-time slots, each with the medical orders that fall inside it, under a week
 * calendar whose page changes set the title to the month as a Chinese numeral followed by 月. The
 * day string in the date field drives the screen. initData takes it from the intent, a click on
 * the current week can replace it, and getData, onResume, the add dialog and the edit button all
 * read it. getData fetches the list through HttpManager and flattens each slot into a start
 * marker, its orders and an end marker for TodayPlanAdapter, and LoadManager shows the loading,
 * empty or failed state. The add dialog's four pickers keep the end time after the start time
 * before addFreetime posts the slot and reloads.
 */
package com.galnovik.doctor.ui.calendar;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.DateUtils;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.FreeTimeInfoBean;
import com.galnovik.doctor.bean.FreeTimeListBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.calendar.adapter.TodayPlanAdapter;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.necer.ncalendar.calendar.WeekCalendar;
import com.necer.ncalendar.listener.OnClickWeekViewListener;
import com.necer.ncalendar.listener.OnWeekCalendarChangedListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

public class TodayPlanActivity extends AppNavigationActivity implements View.OnClickListener {

    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;

    @BindView(R.id.img_last_month)
    ImageView imgLastMonth;
    @BindView(R.id.img_next_month)
    ImageView imgNextMonth;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.ncalendar)
    WeekCalendar ncalendar;
    private LoadManager loadManager;
    private TodayPlanAdapter adapter;

    @Override
    protected void initView() {
        // Binding must run first, because recyclerView is read on the next line to find the root
        // view that LoadManager switches between content, empty and failure states.
        ButterKnife.bind(this);
        loadManager = new LoadManager(recyclerView.getRootView(), this);
        adapter = new TodayPlanAdapter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_today_plan;
    }

    @Override
    protected void initListener() {
        ncalendar.setOnWeekCalendarChangedListener(new OnWeekCalendarChangedListener() {

            @Override
            public void onWeekCalendarChanged(DateTime lastDateTime) {
                Log.e("当前月份：", lastDateTime.getMonthOfYear() + "");
                // lastDateTime's month, 1 to 12, goes through formatString, so month 3 gives the
                // title 三月. Any other value gives just 月.
                setTitle(formatString(lastDateTime.getMonthOfYear()) + "月");
            }
        });
        ncalendar.setOnClickWeekViewListener(new OnClickWeekViewListener() {

            @Override
            public void onClickCurrentWeek(final DateTime dateTime) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                // The date field is first overwritten with today's date in yyyy-MM-dd form, and it
                // is replaced by the clicked day only when DateUtils.isDateError returns true for
                // the arguments given here.
                date = dateFormat.format(new Date());
                if (DateUtils.isDateError(date.toString(), date, "yyyy-MM-dd")) {
                    // The clicked day is built without zero padding, e.g. month 3, day 5 gives
                    // year-3-5. getData passes it through StrToDate, which turns it into
                    // year-03-05 before the request.
                    date = dateTime.getYear() + "-" + dateTime.getMonthOfYear() + "-" + dateTime.getDayOfMonth();
                    getData(date);
                }
            }
        });
    }


    @Override
    protected void initData() {
        setRightText("编辑");
        // The date extra must be present in yyyy-MM-dd form. It becomes the day shown, the request
        // date and the value handed on to the edit screen.
        date = getIntent().getExtras().getString("date");
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            // Nested scrolling is disabled only on API 21 and above, where RecyclerView honours
            // the setting, so the list scrolls with its parent layout.
            recyclerView.setNestedScrollingEnabled(false);
        }
        // The title month comes from the separate int extra month, not from the date string, and
        // is mapped through formatString.
        setTitle(formatString(getIntent().getExtras().getInt("month")) + "月");
        getData(date);

    }

    @Override
    public void actionToolRight() {
        super.actionToolRight();
        Bundle bundle = new Bundle();
        bundle.putString("date", date);
        // The edit screen receives the adapter's current slot beans, including each slot's marker
        // and order list, as a parcelable list keyed data, along with the day keyed date.
        bundle.putParcelableArrayList("data", (ArrayList) adapter.getAllData());
        jump(EditPlanActivity.class, bundle, false);
    }

    @OnClick({R.id.img_last_month, R.id.img_next_month})
    public void onViewClicked(View view) {
        switch (view.getId()) {


            case R.id.img_last_month:
                // The arrows page the week calendar, which then fires onWeekCalendarChanged and
                // updates the title month.
                ncalendar.toLastPager();
                break;
            case R.id.img_next_month:
                ncalendar.toNextPager();
                break;

        }
    }


    private void addFreetime(String stime, String etime, String date) {
        HttpManager.setAddFreetime(stime, etime, date, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                ShowToast.showToast("设置成功");
                // The reload uses the activity's date field, not the date parameter, so the list
                // shown is always the screen's current day.
                getData(TodayPlanActivity.this.date);
            }

            @Override
            public void onFail(String message) {
                ShowToast.showToast(message);
            }
        });
    }

    @OnClick(R.id.img_add)
    public void onViewClicked() {
        createAndShowDialog();
    }

    /**
     * Holds the selected day as yyyy-MM-dd, or unpadded after a week click. It is shared by
     * getData, addFreetime, onWindowFocusChanged and actionToolRight.
     */
    private String date;

    private void getData(String date) {
        // The date parameter shadows the field, so the request, each bean's date and the retry all
        // use the day passed in.
        HttpManager.getFreetimeList(StrToDate(date), new CallBackData<FreeTimeListBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                FreeTimeListBean data = (FreeTimeListBean) bean.getData();
                // A response with no data or an empty free-time list shows the empty state instead
                // of clearing the adapter.
                if (VerificationUtil.noEmpty(data) && VerificationUtil.noEmpty(data.getFreeTime())) {
                    List<FreeTimeInfoBean> datas = new ArrayList<>();
                    for (int i = 0; i < data.getFreeTime().size(); i++) {
                        // For each slot the adapter gets an ordered list: a type 1 entry at the
                        // slot start, type 2 entries for orders, then a type 1 entry at the slot
                        // end. For a 09:00 to 11:00 slot with one 09:30 order, that is 09:00,
                        // 09:30, 11:00.
                        List<FreeTimeInfoBean.MedicalOrderEntity> orderList = new ArrayList<>();
                        FreeTimeInfoBean infoBean = new FreeTimeInfoBean();
                        infoBean.setId(data.getFreeTime().get(i).getId());
                        infoBean.setStart_time(data.getFreeTime().get(i).getStart_time());
                        infoBean.setEnd_time(data.getFreeTime().get(i).getEnd_time());
                        infoBean.setDate(date);
                        FreeTimeInfoBean.MedicalOrderEntity entry = new FreeTimeInfoBean.MedicalOrderEntity();
                        entry.setTime(data.getFreeTime().get(i).getStart_time());
                        entry.setType(1);
                        orderList.add(entry);
                        // Every medical order is tested against every slot. An order is added to
                        // each slot whose HH:mm range DateUtils.isDateError accepts for its start
                        // time, in server order and unsorted.
                        for (int j = 0; j < data.getMedicalOrder().size(); j++) {
                            FreeTimeInfoBean.MedicalOrderEntity bean2 = new FreeTimeInfoBean.MedicalOrderEntity();
                            if (DateUtils.isDateError(data.getMedicalOrder().get(j).getStart_time(), data.getFreeTime().get(i).getStart_time(), data.getFreeTime().get(i).getEnd_time(), "HH:mm")) {
                                bean2.setTime(data.getMedicalOrder().get(j).getStart_time());
                                bean2.setRealname(data.getMedicalOrder().get(j).getRealname());
                                bean2.setType(2);
                                bean2.setStatus(data.getMedicalOrder().get(j).getStatus());
                                // min holds the order's length as DateUtils.getTimeDifference
                                // computes it from the order's start and end strings.
                                bean2.setMin(DateUtils.getTimeDifference(data.getMedicalOrder().get(j).getStart_time(), data.getMedicalOrder().get(j).getEnd_time()));
                                orderList.add(bean2);
                            }
                        }
                        FreeTimeInfoBean.MedicalOrderEntity entry2 = new FreeTimeInfoBean.MedicalOrderEntity();
                        entry2.setTime(data.getFreeTime().get(i).getEnd_time());
                        entry2.setType(1);
                        orderList.add(entry2);
                        infoBean.setList(orderList);
                        datas.add(infoBean);
                    }
                    // The adapter is cleared before the new beans are added, so repeated loads
                    // from onResume or after adding a slot replace the list rather than append to
                    // it.
                    adapter.clear();
                    adapter.addAll(datas);
                    loadManager.loadSuccess();
                } else {
                    loadManager.loadEmpty("还没有设置空闲时间");
                }
            }

            @Override
            public void onFail(String message) {
                loadManager.loadFail(message, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Retry switches LoadManager back to its loading state before refetching
                        // the same day.
                        loadManager.loadding();
                        getData(date);
                    }
                });
            }
        });
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The week calendar is moved to the date field on every window focus change, including
        // when the add dialog closes and focus comes back.
        ncalendar.setDate(date);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is refetched each time the activity resumes, so slots changed on the edit
        // screen show on return.
        getData(date);
    }

    /**
     * 日期转换
     */
    public String StrToDate(String date) {
        // The parse with SimpleDateFormat's default lenient mode followed by a format normalises
        // unpadded input, e.g. year-3-5 becomes year-03-05. On a ParseException the input is
        // returned unchanged.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = date;
        try {
            dateString = format.format(format.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateString;
    }

    /**
     * These hold the pickers of the most recent dialog only. Each createAndShowDialog replaces
     * them, and the listeners and confirm button read them.
     */
    private NumberPickerView starthour, startmin, endhour, endmin;

    private String stime, etime;

    private int indexHour = 0, indexmin = 0;

    private void createAndShowDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_new_model_edit, null);
        ImageView img_shut = (ImageView) view.findViewById(R.id.img_close);
        starthour = (NumberPickerView) view.findViewById(R.id.starthour);
        startmin = (NumberPickerView) view.findViewById(R.id.startmin);
        endhour = (NumberPickerView) view.findViewById(R.id.endhour);
        endmin = (NumberPickerView) view.findViewById(R.id.endmin);
        // The defaults give starts from 09:00 to 20:50 and ends from 09:00 to 21:00, with the end
        // minute preset to 10.
        initTime();
        starthour.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(final NumberPickerView picker, int oldVal, int newVal) {
                // The end pickers are rebuilt so the end is always after the start. With start
                // minute 50, ends begin at the next hour, and a 20:50 start leaves only 21:00.
                // Otherwise ends begin at this hour with minutes from start minute plus 10; e.g.
                // 10:20 gives end hours 10 to 21 and end minutes 30 to 50.
                int hour = Integer.parseInt(picker.getContentByCurrValue());
                int hour2 = Integer.parseInt(endhour.getContentByCurrValue());
                int min = Integer.parseInt(startmin.getContentByCurrValue());
                int min2 = Integer.parseInt(endmin.getContentByCurrValue());
                if (min == 50) {
                    setHourData(endhour, hour + 1, 21, 0);
                    if (hour == 20) {
                        setMinData(endmin, 0, 0, 0);
                    } else {
                        setMinData(endmin, 0, 50, 0);
                    }
                } else {
                    setHourData(endhour, hour, 21, 0);
                    setMinData(endmin, min + 10, 50, 0);
                }
            }
        });
        startmin.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(final NumberPickerView picker, int oldVal, int newVal) {
                // The same rebuild as the start hour listener runs here, so changing either start
                // picker resets the end pickers to the earliest allowed end time.
                int hour = Integer.parseInt(starthour.getContentByCurrValue());
                int hour2 = Integer.parseInt(endhour.getContentByCurrValue());
                int min = Integer.parseInt(picker.getContentByCurrValue());
                int min2 = Integer.parseInt(endmin.getContentByCurrValue());
                if (min == 50) {
                    setHourData(endhour, hour + 1, 21, 0);
                    if (hour == 20) {
                        setMinData(endmin, 0, 0, 0);
                    } else {
                        setMinData(endmin, 0, 50, 0);
                    }
                } else {
                    setHourData(endhour, hour, 21, 0);
                    setMinData(endmin, min + 10, 50, 0);
                }
            }
        });

        endhour.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(final NumberPickerView picker, int oldVal, int newVal) {
                int hour = Integer.parseInt(starthour.getContentByCurrValue());
                int hour2 = Integer.parseInt(picker.getContentByCurrValue());
                int min = Integer.parseInt(startmin.getContentByCurrValue());
                int min2 = Integer.parseInt(endmin.getContentByCurrValue());
                // End hour 21 allows only minute 00. The same hour as the start lists minutes from
                // the start minute and selects index 1, e.g. start 10:20 lists 20 to 50 with 30
                // selected. Any other hour lists 00 to 50 and keeps the previous minute's
                // position, min2 / 10.
                if (hour2 == 21) {
                    setMinData(endmin, 0, 0, 0);
                } else if (hour == hour2) {
                    setMinData(endmin, min, 50, 1);
                } else {
                    setMinData(endmin, 0, 50, min2 / 10);
                }
            }
        });

        endmin.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(final NumberPickerView picker, int oldVal, int newVal) {
            }
        });
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);

        final Dialog dialog = new Dialog(this, R.style.Dialog);
        // The dialog cannot be dismissed by back or an outside touch, so it closes only through
        // the close icon or a successful confirm.
        dialog.setCancelable(false);
        dialog.setContentView(view);

        // The width is set on the window attributes after setContentView and before show, so the
        // dialog opens at the dialog_model_edit_w dimension.
        dialog.getWindow().getAttributes().width = getResources()
                .getDimensionPixelOffset(R.dimen.dialog_model_edit_w);
        // Each button carries the dialog as its tag, so the click listeners can take it back from
        // the clicked view.
        img_shut.setTag(dialog);
        btn_confirm.setTag(dialog);
        img_shut.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    Dialog dialog = (Dialog) v.getTag();
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Dialog dialog = (Dialog) v.getTag();
                    // Start and end are joined as HH:mm strings such as 09:30 and 10:00. When
                    // DateUtils.isDateError returns true, a toast asks for a valid range and the
                    // dialog stays open.
                    if (DateUtils.isDateError(starthour.getContentByCurrValue() + ":" + startmin.getContentByCurrValue(), endhour.getContentByCurrValue() + ":" + endmin.getContentByCurrValue(), "HH:mm")) {
                        ShowToast.showToast("请选择正常的时间范围");
                    } else {
                        // The slot is posted for the current day, normalised by StrToDate. The
                        // dialog closes at once, without waiting for the server, and success
                        // reloads the list.
                        addFreetime(starthour.getContentByCurrValue() + ":" + startmin.getContentByCurrValue(), endhour.getContentByCurrValue() + ":" + endmin.getContentByCurrValue(), StrToDate(date));
                        dialog.dismiss();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        dialog.show();
    }

    private void initTime() {
        // Start hours run 9 to 20 and end hours 9 to 21. The end minute starts at index 1, i.e.
        // 10, so the first end time is ten minutes after the first start time.
        setHourData(starthour, 9, 20, 0);
        setMinData(startmin, 0, 50, 0);
        setHourData(endhour, 9, 21, 0);
        setMinData(endmin, 0, 50, 1);
    }

    /**
     * This sets the picker's numeric range and value directly, without custom display strings.
     */
    private void setData(NumberPickerView picker, int minval, int maxval, int index) {
        picker.setMinValue(minval);
        picker.setMaxValue(maxval);
        picker.setValue(index);
    }

    private void setHourData(NumberPickerView picker, int minval, int maxval) {
        // Unlike the four-argument overload, this one writes hours without padding and leaves the
        // selected value unchanged.
        int length = maxval - minval + 1;
        String[] values = new String[length];
        for (int i = 0; i < length; i++) {
            values[i] = minval + i + "";
            Log.e("NumberPickerView", "values=" + values[i]);
        }
        picker.refreshByNewDisplayedValues(values);
    }

    private void setHourData(NumberPickerView picker, int minval, int maxval, int index) {
        int length = maxval - minval + 1;
        String[] values = new String[length];
        for (int i = 0; i < length; i++) {
            int value = minval + i;
            // Only 9 is zero-padded, because every range here starts at 9 or above, so 09:00 reads
            // as HH:mm. Integer.parseInt still reads "09" back as 9.
            if (value == 9) {
                values[i] = "09";
            } else {
                values[i] = value + "";
            }
            Log.e("NumberPickerView", "values=" + values[i]);
        }
        picker.refreshByNewDisplayedValues(values);
        // The index is a position in the new list, not an hour, so 0 selects minval.
        picker.setValue(index);
    }

    private void setMinData(NumberPickerView picker, int minval, int maxval, int index) {

        // Minutes go in steps of 10, so 30 to 50 gives (50 - 30) / 10 + 1 = 3 entries: 30, 40 and
        // 50. If minval equals maxval, a single entry results, as with 21:00.
        int length = (maxval - minval) / 10 + 1;
        String[] values = new String[length];
        for (int i = 0; i < length; i++) {
            int value = minval + i * 10;
            if (value == 0) {
                values[i] = "00";
            } else {
                values[i] = value + "";
            }
        }
        picker.refreshByNewDisplayedValues(values);
        picker.setValue(index);
    }

    /**
     * This maps months 1 to 12 to Chinese numerals for the title. Anything else gives an empty
     * string.
     */
    private String formatString(int index) {

        if (index == 1) {
            return "一";
        } else if (index == 2) {
            return "二";
        } else if (index == 3) {
            return "三";
        } else if (index == 4) {
            return "四";
        } else if (index == 5) {
            return "五";
        } else if (index == 6) {
            return "六";
        } else if (index == 7) {
            return "七";
        } else if (index == 8) {
            return "八";
        } else if (index == 9) {
            return "九";
        } else if (index == 10) {
            return "十";
        } else if (index == 11) {
            return "十一";
        } else if (index == 12) {
            return "十二";
        } else {
            return "";
        }

    }

}
