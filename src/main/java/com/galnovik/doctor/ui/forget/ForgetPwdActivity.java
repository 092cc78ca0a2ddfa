/*
 * Resets a password in two steps. The get-code button checks the mobile number, disables itself
 * and requests an SMS code; on success a 60-second countdown relabels it until it is enabled
 * again. The toolbar's right action checks all four fields, then verifies the code with the
 * server, and only after that submits the new password and returns to an existing LoginActivity.
 * Both flows share one ProgressDialog, whose message is swapped before each show.
 */
package com.galnovik.doctor.ui.forget;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.http.newmethod.callback.JsonCallBack;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.login.LoginActivity;
import com.lzy.okgo.model.Response;

/**
 * 忘记密码：手机号收验证码，校验后设置新密码，再回到登录。
 */
public class ForgetPwdActivity extends AppNavigationActivity {

    private EditText etAccount, etCode, etPwd, etConfirmPwd;
    private TextView tvGetcode;
    private ProgressDialog dialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initView() {
        etAccount = findView(R.id.et_account);
        etCode = findView(R.id.et_code);
        etPwd = findView(R.id.et_pwd);
        etConfirmPwd = findView(R.id.et_confirm_pwd);
        tvGetcode = findView(R.id.tv_getcode);
        // Touching outside cannot dismiss it, so each success and failure path must dismiss it
        // explicitly.
        dialog = new ProgressDialog(this);
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initListener() {
        tvGetcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkMobile()) {
                    return;
                }
                // Disabled before the request so repeated taps cannot send several codes; it is
                // enabled again only on error or when the countdown finishes.
                tvGetcode.setEnabled(false);
                dialog.setMessage("正在发送...");
                dialog.show();
                sendCode(getEditText(etAccount));
            }
        });
    }

    @Override
    protected void initData() {
        setTitle("忘记密码");
        setRightText("完成");
        setRightTextColor(getResources().getColor(R.color.modify_pwd_right_text_color));
    }

    /**
     * Passes when VerificationUtil accepts the field and it holds at least 11 characters; only
     * that lower bound is checked, so a 12-character entry also passes.
     */
    private boolean checkMobile() {
        if (!VerificationUtil.validator(etAccount)) {
            ShowToast.showToast("请输入手机号");
            return false;
        }
        if (etAccount.length() < 11) {
            ShowToast.showToast("请输入正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * Checks run in a fixed order and stop at the first failure: mobile, code, new password,
     * confirmation, then a minimum of six characters for the new password. For example, "12345"
     * fails only at the last check.
     */
    @Override
    public void actionToolRight() {
        if (!checkMobile()) {
            return;
        }
        if (!VerificationUtil.validator(etCode)) {
            ShowToast.showToast("请输入验证码");
            return;
        }
        if (!VerificationUtil.validator(etPwd)) {
            ShowToast.showToast("请输入新密码");
            return;
        }
        if (!VerificationUtil.validator(etConfirmPwd)) {
            ShowToast.showToast("请输入确认密码");
            return;
        }
        if (getEditText(etPwd).length() < 6) {
            ShowToast.showToast("密码长度不得少于6位");
            return;
        }
        dialog.setMessage("正在提交...");
        dialog.show();
        final String mobile = getEditText(etAccount);
        final String code = getEditText(etCode);
        // The code is verified first. forgetpwd runs only inside this success callback, so a
        // rejected code never reaches the reset request.
        HttpManager.check_cms(code, mobile, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                // The password fields are read again here, not captured earlier, so any edits made
                // while the code check was in flight are what gets sent.
                HttpManager.forgetpwd(mobile, getEditText(etPwd), getEditText(etConfirmPwd), code, new CallBackData<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean bean) {
                        dialog.dismiss();
                        ShowToast.showToast("修改成功");
                        // CLEAR_TOP with SINGLE_TOP reuses a LoginActivity already in the back
                        // stack and drops the screens above it, instead of stacking a new login
                        // screen.
                        startActivity(new Intent(ForgetPwdActivity.this, LoginActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        dialog.dismiss();
                        ShowToast.showToast(msg);
                    }
                });
            }

            @Override
            public void onFail(String msg) {
                dialog.dismiss();
                ShowToast.showToast(msg);
            }
        });
    }

    private void sendCode(String account) {
        // This callback style reports failure through onError with a Response rather than onFail.
        // The 2 is passed to sendcms unchanged.
        HttpManager.sendcms(account, 2, new JsonCallBack<ResponseBean>(ResponseBean.class) {
            @Override
            public void onSuccess(Response<ResponseBean> response) {
                dialog.dismiss();
                // Counts 60 seconds in one-second ticks and shows the whole seconds left. Integer
                // division truncates, so 59,400 ms left shows as (59s).
                new CountDownTimer(1000 * 60, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvGetcode.setText("(" + (millisUntilFinished / 1000) + "s)重新发送");
                    }

                    @Override
                    public void onFinish() {
                        tvGetcode.setEnabled(true);
                        tvGetcode.setText("重新发送");
                    }
                }.start();
                ShowToast.showToast("发送成功");
            }

            @Override
            public void onError(Response<ResponseBean> response) {
                super.onError(response);
                dialog.dismiss();
                tvGetcode.setEnabled(true);
                // The toast text comes from the exception stored on the failed response.
                ShowToast.showToast(response.getException().getMessage());
            }
        });
    }
}
