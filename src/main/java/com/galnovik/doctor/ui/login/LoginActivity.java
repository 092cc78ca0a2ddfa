/*
 * Signs in by mobile and password, or starts a WeChat sign-in. The WeChat API object is created
 * and registered with APP_ID in initView, before any click can use it. A password log-in is
 * checked locally and sent to the server. On success the reply goes to enter, which stores the
 * account, signs in to the chat service and opens HomeActivity. The progress dialog is closed
 * through enter's done callback, or by onFail if the server rejects the log-in.
 */
package com.galnovik.doctor.ui.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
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
import com.galnovik.doctor.wxapi.WXEntryActivity;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 登录：手机号和密码登录，成功后保存账号和登录信息，登录聊天账号后进入首页。
 * 微信登录：发出微信授权请求，微信的回复由 WXEntryActivity 处理。
 */
public class LoginActivity extends ActivitySupport {

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private EditText etAccount, etPwd;
    private ProgressDialog dialog;
    private IWXAPI api;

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
        // The true argument asks the WeChat SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tv_login).setOnClickListener(this);
        findViewById(R.id.tv_register).setOnClickListener(this);
        findViewById(R.id.tv_forget).setOnClickListener(this);
        findViewById(R.id.tv_wx_login).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Index 0 fills the mobile field and index 1 the password; when no account is stored
        // (null), both fields stay empty.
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
            case R.id.tv_wx_login:
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                // WeChat hands the state value back with its reply, which is how the reply carries
                // what the request was for.
                req.state = WXEntryActivity.LOG_IN;
                api.sendReq(req);
                break;
            // Same mobile rule as the reset screen: non-empty and at least 11 characters. The
            // password only needs to be non-empty here.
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
                // The reply is cast to LoginBean. dialog::dismiss is passed as done, so the dialog
                // stays up through the chat log-in too.
                enter(LoginActivity.this, (LoginBean) responseBase, mobile, pwd, dialog::dismiss);
            }

            @Override
            public void onFail(String msg) {
                dialog.dismiss();
                ShowToast.showToast(msg);
            }
        });
    }

    /**
     * Keeps a log-in reply as the signed-in account (with mobile and pwd as the stored account),
     * logs in to chat with pwd and opens home in place of from; done runs first either way.
     * Password and WeChat log-in (WXEntryActivity) share it.
     */
    public static void enter(Activity from, LoginBean bean, String mobile, String pwd, Runnable done) {
        // The account and bean are stored before the chat log-in, so they stay saved even if the
        // chat log-in then fails.
        SharePreferenceUtils.savePreferences("mobile", mobile);
        SharePreferenceUtils.savePreferences("password", pwd);
        SharePreferenceUtils.saveBeanByFastJson("data", bean);
        MyApplication.getInstance().setmLoginBean(bean);
        // The chat log-in uses the bean's ease name with the same pwd as the app account. Each
        // result is posted through runOnUiThread before it touches the dialog, toasts or
        // activities.
        EMClient.getInstance().login(bean.getEase_name(), pwd, new EMCallBack() {
            @Override
            public void onSuccess() {
                from.runOnUiThread(() -> {
                    done.run();
                    from.startActivity(new Intent(from, HomeActivity.class));
                    from.finish();
                });
            }

            @Override
            public void onError(int code, String error) {
                // On chat failure the user stays on this screen with a toast showing the code and
                // reason, though the app account is already stored.
                from.runOnUiThread(() -> {
                    done.run();
                    ShowToast.showToast("错误代码：" + code + "错误原因：" + error);
                });
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }
}
