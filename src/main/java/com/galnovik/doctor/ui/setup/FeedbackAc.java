/*
 * Lets the user send feedback text. initData sets up the toolbar's right-hand text, and tapping it
 * runs actionToolRight. Input that fails validation gets a toast and nothing is sent. Otherwise a
 * progress dialog is shown while the text is sent. On success the screen closes. On failure the
 * server message is shown and the typed text stays for another try.
 */
package com.galnovik.doctor.ui.setup;

import android.app.ProgressDialog;
import android.widget.EditText;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;

/**
 * 意见反馈：提交后关闭。
 */
public class FeedbackAc extends AppNavigationActivity {

    private EditText etContent;
    private ProgressDialog dialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        etContent = findView(R.id.et_content);
        dialog = new ProgressDialog(this);
        dialog.setMessage("请稍候...");
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        setTitle("意见反馈");
        setRightText("提交");
        setRightTextColor(getResources().getColor(R.color.modify_pwd_right_text_color));
    }

    @Override
    public void actionToolRight() {
        if (!VerificationUtil.validator(etContent)) {
            ShowToast.showToast("请输入反馈内容");
            return;
        }
        // The dialog is dismissed in both callbacks, so it is hidden again however the request
        // ends.
        dialog.show();
        HttpManager.addfeedback(getEditText(etContent), new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                dialog.dismiss();
                ShowToast.showToast("提交成功");
                finish();
            }

            @Override
            public void onFail(String msg) {
                dialog.dismiss();
                ShowToast.showToast(msg);
            }
        });
    }
}
