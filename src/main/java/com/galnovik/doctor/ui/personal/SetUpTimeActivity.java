/*
 * Lets the user choose a latest reply time as hours and minutes and save it. initData shows the
 * current value from the "value" intent extra and starts a time picker at that time. Tapping
 * rl_main opens the picker, and a selection writes the time back into tvTime as HH:mm. The
 * toolbar's right action sends tvTime's text through HttpManager.setUserMethod while a progress
 * dialog is shown, then closes the screen on success. initView must run first, because it creates
 * the dialog that actionToolRight uses.
 */
package com.galnovik.doctor.ui.personal;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.DateUtils;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.doctor.R;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;

import java.util.Calendar;
import java.util.Date;

/**
 * 设置最晚回复时间
 */
public class SetUpTimeActivity extends AppNavigationActivity {


    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_man)
    RelativeLayout rlMan;
    /**
     * The picker is built in initData, so onViewClicked depends on initData having run.
     */
    TimePickerView pvTime;
    private ProgressDialog dialog;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        dialog = new ProgressDialog(this);
        dialog.setMessage("请稍候...");
    }

    @Override
    public void actionToolRight() {
        super.actionToolRight();
        dialog.show();
        // Only the second argument carries the time and the others are null; the text sent is
        // whatever tvTime shows, whether it came from the intent or from the picker.
        HttpManager.setUserMethod(null,getTextView(tvTime), null, null, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                ShowToast.showToast("修改成功");
                dialog.dismiss();
                finish();

            }

            @Override
            public void onFail(String msg) {
                // On failure the dialog closes but the screen stays open, so the user can retry.
                dialog.dismiss();
                ShowToast.showToast(msg);
            }
        });

    }

    @Override
    protected void initData() {
        setTitle("设置最晚回复时间");
        setRightText("完成");
        setRightTextColor(getResources().getColor(R.color.modify_pwd_right_text_color));
        String value = getIntent().getStringExtra("value");
        tvTime.setText(value);
        // The picker is limited to hours and minutes: only the fourth and fifth type flags are
        // true. It opens at the time parsed from the extra.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.StrToDate(value, "HH:mm"));
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen Date is formatted back in the same HH:mm pattern used for parsing;
                // for example, a pick of 9:05 pm shows as 21:05.
                tvTime.setText(DateUtils.StrToTime(date, "HH:mm"));
            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})
                .setDate(calendar)
                .build();

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_setup_time;
    }

    @OnClick(R.id.rl_main)
    public void onViewClicked() {
        // Clicks arrive through the no-argument binding registered for rl_main.
        pvTime.show();
    }
}
