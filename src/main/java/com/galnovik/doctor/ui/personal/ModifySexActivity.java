/*
 * Screen for picking the user's sex. The starting choice comes from the int extra "sex", and taps
 * on the two rows change it. setSex shows the matching checkmark and stores "男" or "女" in result.
 * The toolbar action maps result to "0" or "1" and sends it through HttpManager.setUserMethod. On
 * success the chosen display string goes back to the caller and the screen closes.
 */
package com.galnovik.doctor.ui.personal;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.doctor.R;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;

public class ModifySexActivity extends AppNavigationActivity {

    @BindView(R.id.rl_man)
    RelativeLayout rlMan;
    @BindView(R.id.rl_female)
    RelativeLayout rlFemale;
    @BindView(R.id.img_man_selected)
    ImageView imgManSelected;
    @BindView(R.id.img_femal_selected)
    ImageView imgFemalSelected;
    /**
     * Holds the display string of the current choice. Every setSex call sets it, and initData
     * calls setSex once.
     */
    private String result;
    private ProgressDialog dialog;


    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        setTitle("性别");
        setRightText("完成");
        setRightTextColor(getResources().getColor(R.color.modify_pwd_right_text_color));
        // If the extra is absent the default 0 is used, which selects the first row.
        setSex(getIntent().getIntExtra("sex", 0));
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.rl_man, R.id.rl_female})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_man:
                setSex(0);
                break;
            case R.id.rl_female:
                setSex(1);
                break;
        }
    }


    /**
     * Only 0 selects the first option; any other value selects the second. For example, 2 shows
     * the second checkmark and sets result to "女".
     */
    private void setSex(int sex) {
        if (sex == 0) {
            imgManSelected.setVisibility(View.VISIBLE);
            imgFemalSelected.setVisibility(View.GONE);
            result = "男";
        } else {
            imgManSelected.setVisibility(View.GONE);
            imgFemalSelected.setVisibility(View.VISIBLE);
            result = "女";
        }
    }

    @Override
    public void actionToolRight() {
        super.actionToolRight();
        // A new dialog is made on each tap. The success and fail callbacks dismiss the latest one.
        dialog = new ProgressDialog(this);
        dialog.setMessage("请稍候...");
        dialog.show();

//        修改性别
        if (result.equals("男")) {
            setUserMethod("0");
        } else {
            setUserMethod("1");

        }

    }

    private void setUserMethod(String sex) {
        // Only the third argument carries a value; every other profile argument is passed as null.
        HttpManager.setUserMethod(null, null, sex, null, null, null, null, null, null, null, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                ShowToast.showToast("修改成功");
                dialog.dismiss();
//                        回传数据
                Intent intent = getIntent();
                intent.putExtra("sex", result);
                setResult(2111, intent);
                finish();
            }

            @Override
            public void onFail(String message) {
                // The dialog is dismissed but the screen stays open with the current choice, so
                // the action can be tried again.
                ShowToast.showToast(message);
                dialog.dismiss();
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_modifysex;
    }
}
