/*
 * Runs a settings screen. It shows and clears the cache size, opens the about, feedback, agreement
 * and WxBindActivity screens, and logs the user out. Logging out goes from a confirmation dialog
 * to a progress dialog and an EMClient logout. Only on success, back on the UI thread, does it
 * clear stored preferences and the application's login bean, stop JPush if it is running, and jump
 * to LoginActivity. On failure it only dismisses the dialog and shows the error.
 */
package com.galnovik.doctor.ui.personal;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.galnovik.bttenlibrary.util.SharePreferenceUtils;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.application.MyApplication;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.login.LoginActivity;
import com.galnovik.doctor.ui.register.ProtocolAc;
import com.galnovik.doctor.ui.setup.AboutAc;
import com.galnovik.doctor.ui.setup.FeedbackAc;
import com.galnovik.doctor.utli.DataCleanManager;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

public class SetUpActivity extends AppNavigationActivity {
    @BindView(R.id.img_user_more)
    ImageView imgUserMore;
    @BindView(R.id.cache_number)
    TextView cacheNumber;
    @BindView(R.id.rl_cleanup)
    RelativeLayout rlCleanup;
    @BindView(R.id.rl_feedback)
    RelativeLayout rlFeedback;
    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;
    @BindView(R.id.rl_agreement)
    RelativeLayout rlAgreement;
    @BindView(R.id.tv_quit)
    TextView tvQuit;

    /**
     * Created in initView and reused for the logout flow. It is shown when logout starts and
     * dismissed in both the success and error callbacks.
     */
    private ProgressDialog pd;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setup;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        pd = new ProgressDialog(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        setTitle("设置");
        // Computing the cache size may throw. The exception is caught and printed, and the label
        // is then left as it was.
        try {
            VerificationUtil.setViewValue(cacheNumber, DataCleanManager.getTotalCacheSize(this),"0B");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One handler serves six ids, and it branches on the tapped view's id. rl_wx is routed here
     * even though no field is bound for it.
     */
    @OnClick({R.id.rl_about, R.id.rl_cleanup, R.id.rl_feedback, R.id.rl_agreement, R.id.rl_wx,R.id.tv_quit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_about:
                jump(AboutAc.class);
                break;
            case R.id.rl_cleanup:
                // The cache is cleared first and the size recomputed afterwards, so the label
                // shows what remains after clearing.
                DataCleanManager.clearAllCache(this);
                ShowToast.showToast("清除缓存成功");
                try {
                    VerificationUtil.setViewValue(cacheNumber, DataCleanManager.getTotalCacheSize(this), "0B");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rl_feedback:
                jump(FeedbackAc.class);
                break;
            case R.id.rl_agreement:
                jump(ProtocolAc.class);
                break;
            case R.id.rl_wx:
                jump(WxBindActivity.class,false);
                break;
            case R.id.tv_quit:
                // Nothing is logged out until the user confirms with the positive button. The
                // neutral button only closes the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(SetUpActivity.this);
                builder.setTitle("温馨提示");
                builder.setMessage("是否退出当前账号?");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        pd.setMessage("正在退出...");
                        pd.show();
                        // The callbacks are not assumed to run on the main thread. Each one hops
                        // to the UI thread with runOnUiThread before it touches the dialog, the
                        // toast or the navigation.
                        EMClient.getInstance().logout(true, new EMCallBack() {
                            @Override
                            public void onSuccess() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        pd.dismiss();
                                        // Local session state is cleared before the jump, so the
                                        // login screen opens with no stored preferences and a null
                                        // login bean.
                                        SharePreferenceUtils.clearSharePre();
                                        MyApplication.getInstance().setmLoginBean(null);
                                        MyApplication.getInstance().finish();
                                        // stopPush is called only when push is not already
                                        // stopped, which avoids a redundant stop on repeated
                                        // logouts.
                                        if (!JPushInterface.isPushStopped(getApplicationContext())) {
                                            //停止推送
                                            JPushInterface.stopPush(getApplicationContext());
                                        }
                                        jump(LoginActivity.class);
                                    }
                                });
                            }

                            @Override
                            public void onError(final int code, final String message) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        pd.dismiss();
                                        // The code and message are joined with no separator. For
                                        // example, code 300 with message "x" appears as 300x after
                                        // the prefix, and the user stays logged in on this screen.
                                        ShowToast.showToast("错误代码："+code + message);
                                    }
                                });
                            }

                            @Override
                            public void onProgress(int progress, String status) {

                            }
                        });
                    }
                });

                builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
                break;
            default:
                break;
        }
    }
}
