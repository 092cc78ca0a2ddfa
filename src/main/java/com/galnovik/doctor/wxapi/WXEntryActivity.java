package com.galnovik.doctor.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galnovik.bttenlibrary.base.bean.AccessTokenBean;
import com.galnovik.bttenlibrary.base.bean.ResponseBase;
import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackBeseData;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.http.CallData;
import com.galnovik.bttenlibrary.util.SharePreferenceUtils;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.doctor.application.MyApplication;
import com.galnovik.doctor.bean.LoginBean;
import com.galnovik.doctor.bean.WxBean;
import com.galnovik.doctor.eventbus.WxCallEvent;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.ui.login.LoginActivity;
import com.galnovik.doctor.ui.register.NewRegisterActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's answers come back here (the SDK requires {@code <applicationId>.wxapi.WXEntryActivity}).
 * An authorization code from WxBindActivity's request binds the signed-in account (Setup/wx_bind);
 * the WeChat nickname is stored with the login bean and posted as a WxCallEvent for the bind screen.
 * A code from the log-in screen's request (state {@link #LOG_IN}) logs in the doctor that WeChat
 * belongs to (New/wx_login); a WeChat no account knows goes to registration with its openid and
 * unionid from WeChat's token reply.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * This is the state the log-in screen's request carries. Any other state, null included, is
     * taken as a bind.
     */
    public static final String LOG_IN = "wx_login";
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        // handleIntent returns false when the intent holds no WeChat answer; with nothing to wait
        // for, the screen closes.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The answer comes to a screen that is already open; setIntent makes getIntent return this
        // answer and not the first one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests from WeChat are not handled; the screen only closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Denied or cancelled answers, and answers that are not authorizations, close the screen
        // without a request.
        if (resp.errCode != BaseResp.ErrCode.ERR_OK || !(resp instanceof SendAuth.Resp)) {
            finish();
            return;
        }
        if (LOG_IN.equals(((SendAuth.Resp) resp).state)) {
            logIn(((SendAuth.Resp) resp).code);
            return;
        }
        HttpManager.wxBind(((SendAuth.Resp) resp).code, new CallBackData<ResponseBean<WxBean>>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                WxBean wx = (WxBean) bean.getData();
                // A bind needs a signed-in account: the login bean is updated in place.
                LoginBean me = MyApplication.getInstance().getmLoginBean();
                me.setOpenid(wx.getOpenid());
                me.setNickname(wx.getNickname());
                // Saved under "data", the key the login bean is read back from, so the nickname is
                // still there after a restart.
                SharePreferenceUtils.saveBeanByFastJson("data", me);
                ShowToast.showToast("绑定成功");
                // The event is posted after the save, so the bind screen can show the nickname it
                // carries.
                EventBus.getDefault().post(new WxCallEvent(wx.getNickname()));
                finish();
            }

            @Override
            public void onFail(String msg) {
                ShowToast.showToast(msg);
                finish();
            }
        });
    }

    private void logIn(final String code) {
        HttpManager.wxLogin(code, new CallBackBeseData<LoginBean>() {
            @Override
            public void onSuccess(ResponseBase bean) {
                // A WeChat log-in has no password: the chat log-in takes the reply's token instead,
                // kept as the account's second value like a password log-in's (the call screens
                // log in to chat again with it).
                LoginBean me = (LoginBean) bean;
                // The screen finishes only once LoginActivity.enter calls back.
                LoginActivity.enter(WXEntryActivity.this, me, me.getMobile(), me.getToken(), () -> finish());
            }

            @Override
            public void onFail(final String msg) {
                // A failed WeChat log-in is taken as a WeChat no account knows. The same code is
                // exchanged at WeChat for the openid and unionid that registration needs.
                HttpManager.getAccess_token(APP_ID, APP_SECRET, code, new CallData<AccessTokenBean>() {
                    @Override
                    public void onSuccess(AccessTokenBean token) {
                        Intent intent = new Intent(WXEntryActivity.this, NewRegisterActivity.class);
                        intent.putExtra("openid", token.getOpenid());
                        intent.putExtra("unionid", token.getUnionid());
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onFail(String error) {
                        // This toast shows the log-in reply's message; the token error is not
                        // shown.
                        ShowToast.showToast(msg);
                        finish();
                    }
                });
            }
        });
    }
}
