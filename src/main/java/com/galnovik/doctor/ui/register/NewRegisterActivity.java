/*
 * Runs phone sign-up: the user asks for an SMS code, enters a password twice, ticks the agreement
 * image, then submits. On success it forwards the phone, the password and four values read from
 * the launching intent to ImproveActivity. One ProgressDialog is shared by the send-code and
 * register requests; it is shown before each call and dismissed in each callback. The getcode
 * label is disabled while a code request or its 60-second countdown is running.
 */
package com.galnovik.doctor.ui.register;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnovik.doctor.toobar.ActivitySupport;
import com.galnovik.bttenlibrary.base.bean.ResponseBase;
import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackBeseData;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.http.newmethod.callback.JsonCallBack;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.ui.personal.ImproveActivity;
import com.lzy.okgo.model.Response;

public class NewRegisterActivity extends ActivitySupport {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_confirm_pwd)
    EditText etConfirmPwd;
    @BindView(R.id.tv_register)
    TextView tvRegister;

    @BindView(R.id.xieyi)
    ImageView xieyi;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    /**
     * Starts false, so the agreement image must be tapped once before registration is allowed; the
     * image and this flag always flip together.
     */
    private boolean isagree;
    private ProgressDialog dialog;
    private String openid;
    private String nickname;
    private String image;
    private String unionid;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_register;
    }

    @Override
    protected void initView() {
        // initListener reads xieyi and tvProtocol, so the fields must be bound before listeners
        // are attached.
        ButterKnife.bind(this);
        dialog = new ProgressDialog(this);
        // Touches outside do not close the dialog; the request callbacks dismiss it.
        dialog.setCanceledOnTouchOutside(false);

    }

    @Override
    protected void initListener() {
        xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isagree){
                    xieyi.setImageResource(R.mipmap.unselected);
                    isagree = false;
                }else{
                    xieyi.setImageResource(R.mipmap.dx_checkbox_on);
                    isagree = true;
                }
            }
        });
        tvProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jump(ProtocolAc.class);
            }
        });
    }

    @Override
    protected void initData() {
        // Each extra is null when the launching intent lacks it; these values are only passed
        // along after registration.
        openid = getIntent().getStringExtra("openid");
        nickname = getIntent().getStringExtra("nickname");
        image = getIntent().getStringExtra("image");
        unionid = getIntent().getStringExtra("unionid");
    }


    /**
     * phone and pwd are final because the success callback forwards them; the response body is not
     * read, so any success moves on.
     */
    private void reone(final String phone, String cms, final String pwd,
                       String confirmPwd) {
        HttpManager.reone(phone, cms, pwd, confirmPwd, new CallBackBeseData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBase responsebase) {
                if (dialog != null) {
                    dialog.dismiss();
                }

                Bundle bundle = new Bundle();
                bundle.putString("phone", phone);//手机号
                bundle.putString("pwd", pwd);
                bundle.putString("openid", openid);
                bundle.putString("nickname", nickname);
                bundle.putString("image", image);
                bundle.putString("unionid", unionid);
                // Carries the entered phone and password plus the four intent extras to the next
                // screen.
                jump(ImproveActivity.class, bundle, true);
            }

            @Override
            public void onFail(String msg) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ShowToast.showToast(msg);
            }
        });

    }

    @OnClick({R.id.img_back, R.id.tv_getcode, R.id.tv_register,R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Back and the login link both just finish this screen.
                finish();
                break;
            case R.id.tv_getcode:
                // VerificationUtil.validator decides whether the field counts as filled; nothing
                // is sent otherwise.
                if (!VerificationUtil.validator(etAccount)) {
                    ShowToast.showToast("请输入手机号");
                    return;
                }

                // Disabled before the request so repeated taps cannot send twice; only the error
                // callback or the end of the countdown enables it again.
                tvGetcode.setEnabled(false);
                dialog.setMessage("正在发送...");
                dialog.show();
                sendCode(getEditText(etAccount));
                break;
            case R.id.tv_register:
                if (!VerificationUtil.validator(etAccount)) {
                    ShowToast.showToast("请输入手机号");
                    return;
                }
                if (!VerificationUtil.validator(etCode)) {
                    ShowToast.showToast("请输入验证码");
                    return;
                }
                if (!VerificationUtil.validator(etPwd)) {
                    ShowToast.showToast("请输入密码");
                    return;
                }
                if (!VerificationUtil.validator(etConfirmPwd)) {
                    ShowToast.showToast("请输入确认密码");
                    return;
                }

                // Only the first password is length-checked, after trimming, e.g. "12345 " trims
                // to 5 characters and is rejected; the two entries are not compared here, and both
                // go to HttpManager.reone.
                if (etPwd.getText().toString().trim().length() < 6) {
                    ShowToast.showToast("密码长度不得少于6位");
                    return;
                }
                // Checked after the fields, so missing input is reported before the agreement
                // prompt.
                if(!isagree){
                    ShowToast.showToast("请同意网络咨询协议");
                    return;
                }
                // The register request has no disabled button, so the dialog covers the screen
                // until a callback dismisses it.
                dialog.setMessage("正在注册...");
                dialog.show();
                reone(getEditText(etAccount), getEditText(etCode),
                        getEditText(etPwd), getEditText(etConfirmPwd));//注册
                break;
            case R.id.tv_login:
                finish();
                break;
        }
    }

    private void sendCode(String account) {
        HttpManager.sendcms(account, 1, new JsonCallBack<ResponseBean>(ResponseBean.class) {
            @Override
            public void onSuccess(Response<ResponseBean> response) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Sixty seconds in one-second ticks; integer division turns e.g. 59400 ms into 59
                // for the label.
                CountDownTimer timer = new CountDownTimer(1000 * 60, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvGetcode.setText("("
                                + (millisUntilFinished / 1000) + "s)重新发送");
                    }

                    @Override
                    public void onFinish() {
                        // Runs only after the full minute, so a second request cannot start from
                        // this screen before then.
                        tvGetcode.setEnabled(true);
                        tvGetcode.setText("重新发送");
                    }
                };
                timer.start();
                ShowToast.showToast("发送成功");
            }

            @Override
            public void onError(Response<ResponseBean> response) {
                super.onError(response);
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Re-enabled at once on failure so the user can retry without waiting for a
                // countdown.
                tvGetcode.setEnabled(true);
                // Shows the message of the exception carried by the failed response.
                ShowToast.showToast(response.getException().getMessage());
            }
        });
    }
}
