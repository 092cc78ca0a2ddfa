/*
 * Lets the logged-in user link or unlink a WeChat account, treating a stored login nickname that
 * passes VerificationUtil.validator as the sign of an existing link. initData registers the WeChat
 * API and picks the row labels, and a tap on the row either sends a WeChat authorization request
 * or calls HttpManager.wxUnbind. The authorization result comes back as a WxCallEvent over
 * EventBus, and update refreshes the labels from it. A successful unbind clears the openid and
 * nickname on the shared login bean and saves the bean again.
 */
package com.galnovik.doctor.ui.personal;

import android.app.ProgressDialog;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.SharePreferenceUtils;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.application.MyApplication;
import com.galnovik.doctor.eventbus.WxCallEvent;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*
* 微信绑定
* */
public class WxBindActivity extends AppNavigationActivity {


    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_wx)
    RelativeLayout rlWx;

    /**
     * Passed to both createWXAPI and registerApp, so the authorization request goes out under this
     * one id.
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private IWXAPI api;
    /**
     * Built non-cancelable in initView; both wxUnbind callbacks null-check it and then dismiss it.
     */
    ProgressDialog dialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_wxbind;
    }

    @Override
    protected void initView() {
        // Fills tvWx, tvName and rlWx, which initData and the callbacks write to.
        ButterKnife.bind(this);
        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("请稍后..");
    }

    private void regToWx() {
        // The final true turns on the WeChat SDK's signature check.
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);
    }

    @Override
    protected void initData() {
        setTitle("账号与安全");
        // Sets api, which onViewClicked needs before it can send a request.
        regToWx();
        // A nickname that passes the validator means an account is linked, so the row offers
        // unbinding and shows the name.
        if (VerificationUtil.validator(MyApplication.getInstance().getmLoginBean().getNickname())) {
            tvWx.setText("微信解绑");
            tvName.setText(MyApplication.getInstance().getmLoginBean().getNickname());
        } else {
            tvWx.setText("微信绑定");
        }
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.rl_wx)
    public void onViewClicked() {
        // Uses the same nickname test as initData: with no nickname, a tap starts authorization;
        // otherwise it unbinds.
        if (!VerificationUtil.validator(MyApplication.getInstance().getmLoginBean().getNickname())) {
            SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo asks WeChat for the user-info scope, and the state value is echoed
            // back in WeChat's response.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            // The result does not come back here; this screen only learns of it through update.
            api.sendReq(req);
        } else {
            wxUind();
        }
    }

    private void wxUind() {
        HttpManager.wxUnbind(new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ShowToast.showToast("解绑成功");
                tvWx.setText("微信绑定");
                tvName.setText("");
                // Both values are emptied so that later nickname checks see the account as
                // unlinked.
                MyApplication.getInstance().getmLoginBean().setOpenid("");
                MyApplication.getInstance().getmLoginBean().setNickname("");
                // Saves the changed bean under the "data" key so the stored copy matches the one
                // in memory.
                SharePreferenceUtils.saveBeanByFastJson("data", MyApplication.getInstance().getmLoginBean());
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

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, and onStart can run several
        // times.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registration lasts from onStart to onDestroy, so events posted while the screen is
        // stopped still arrive.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void update(WxCallEvent callEvent) {
        // Only the labels change here; the login bean's nickname is not updated by this handler.
        if (VerificationUtil.validator(callEvent.nickname)) {
            tvWx.setText("微信解绑");
            tvName.setText(callEvent.nickname);
        } else {
            tvWx.setText("微信绑定");
            tvName.setText("");
        }
    }
}
