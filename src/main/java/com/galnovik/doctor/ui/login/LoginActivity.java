package com.galnovik.doctor.ui.login;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;

import com.galnovik.bttenlibrary.base.bean.ResponseBase;
import com.galnovik.bttenlibrary.http.CallBackBeseData;
import com.galnovik.bttenlibrary.util.SharePreferenceUtils;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.application.MyApplication;
import com.galnovik.doctor.bean.LoginBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.toobar.ActivitySupport;
import com.galnovik.doctor.ui.forget.ForgetPwdActivity;
import com.galnovik.doctor.ui.main.HomeActivity;
import com.galnovik.doctor.ui.register.NewRegisterActivity;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

/**
 * 登录：手机号和密码登录，成功后保存账号和登录信息，登录聊天账号后进入首页。
 */
public class LoginActivity extends ActivitySupport {

    private EditText etAccount, etPwd;
    private ProgressDialog dialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        etAccount = findView(R.id.et_account);
        etPwd = findView(R.id.et_pwd);
        dialog = new ProgressDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage("正在登录...");
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tv_login).setOnClickListener(this);
        findViewById(R.id.tv_register).setOnClickListener(this);
        findViewById(R.id.tv_forget).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        String[] account = SharePreferenceUtils.getAccount();
        if (account != null) {
            etAccount.setText(account[0]);
            etPwd.setText(account[1]);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_register:
                jump(NewRegisterActivity.class);
                break;
            case R.id.tv_forget:
                jump(ForgetPwdActivity.class);
                break;
            case R.id.tv_login:
                if (!VerificationUtil.validator(etAccount)) {
                    ShowToast.showToast("请输入手机号");
                    return;
                }
                if (etAccount.length() < 11) {
                    ShowToast.showToast("请输入正确的手机号");
                    return;
                }
                if (!VerificationUtil.validator(etPwd)) {
                    ShowToast.showToast("请输入密码");
                    return;
                }
                dialog.show();
                login(getEditText(etAccount), getEditText(etPwd));
                break;
        }
    }

    private void login(final String mobile, final String pwd) {
        HttpManager.Login(mobile, pwd, new CallBackBeseData<LoginBean>() {
            @Override
            public void onSuccess(ResponseBase responseBase) {
                LoginBean bean = (LoginBean) responseBase;
                SharePreferenceUtils.saveBeanByFastJson("data", bean);
                MyApplication.getInstance().setmLoginBean(bean);
                SharePreferenceUtils.savePreferences("mobile", mobile);
                SharePreferenceUtils.savePreferences("password", pwd);
                EMClient.getInstance().login(bean.getEase_name(), SharePreferenceUtils.getAccount()[1], new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        runOnUiThread(() -> {
                            dialog.dismiss();
                            jump(HomeActivity.class, true);
                        });
                    }

                    @Override
                    public void onError(int code, String error) {
                        runOnUiThread(() -> {
                            dialog.dismiss();
                            ShowToast.showToast("错误代码：" + code + "错误原因：" + error);
                        });
                    }

                    @Override
                    public void onProgress(int progress, String status) {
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
}
