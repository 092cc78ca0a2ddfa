/*
 * Screen that changes the account password. Tapping the toolbar's right action checks that the
 * old, new and confirm fields are not blank, shows a progress dialog and sends all three values to
 * HttpManager.modifyPwd. On success it clears the stored account and logs out of the EMClient chat
 * session. The logout callbacks then post message 1 or 2 to mHandler, so the jump to LoginActivity
 * or the error toast runs on the handler's thread. The forgot-password link opens
 * ForgetPwdActivity.
 */
package com.galnovik.doctor.ui.personal;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.SharePreferenceUtils;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.doctor.R;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.forget.ForgetPwdActivity;
import com.galnovik.doctor.ui.login.LoginActivity;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

public class ModifyPwdActivity extends AppNavigationActivity {

    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_confirm_pwd)
    EditText etConfirmPwd;
    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.tv_forgotpwd)
    TextView tvForgotpwd;

    /**
     * A Handler built without a Looper attaches to the thread that constructs the activity, so
     * both cases run there even though the messages are posted from worker threads. Case 1 leaves
     * for the login screen; case 2 shows the text that onError stored in error just before
     * posting.
     */
    Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    jump(LoginActivity.class, true);
                    break;
                case 2:
                    ShowToast.showToast(error);
                    break;
            }
        }
    };
    private ProgressDialog dialog;
    /**
     * Written in the logout onError callback and read by mHandler case 2, so it must be set before
     * message 2 is sent.
     */
    private String error;

    @Override
    protected void initView() {
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        setTitle("修改密码");
        setRightText("完成");
        setRightTextColor(getResources().getColor(R.color.modify_pwd_right_text_color));
        dialog = new ProgressDialog(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void actionToolRight() {
        // Each check trims first, so a field holding only spaces counts as empty. The checks run
        // old, new, confirm and return at the first empty field, so only one toast is ever shown
        // per tap.
        if (TextUtils.isEmpty(etOldPwd.getText().toString().trim())) {
            ShowToast.showToast("请输入旧密码");
            return;
        }
        if (TextUtils.isEmpty(etNewPwd.getText().toString().trim())) {
            ShowToast.showToast("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(etConfirmPwd.getText().toString().trim())) {
            ShowToast.showToast("请输入确认密码");
            return;
        }
        // Shown here and dismissed in both onSuccess and onFail of modifyPwd, so every server
        // reply closes it.
        dialog.setMessage("正在修改...");
        dialog.show();
        modifyPwd(getEditText(etOldPwd), getEditText(etNewPwd), getEditText(etConfirmPwd));

    }

    @OnClick(R.id.tv_forgotpwd)
    public void onViewClicked() {
        jump(ForgetPwdActivity.class);
    }


    private void modifyPwd(String oldPwd, String newPwd, String confirmPwd) {
        HttpManager.modifyPwd(oldPwd, newPwd, confirmPwd, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                ShowToast.showToast("修改成功");
                dialog.dismiss();
                // Runs before the chat logout and whatever that logout returns, so the stored
                // account is cleared even when onError fires and the user stays on this screen.
                SharePreferenceUtils.logOutAccount();

//                退出聊天账号
                EMClient.getInstance().logout(true, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        // sendEmptyMessage only queues the message; mHandler then handles it on
                        // its own thread. The jump therefore does not run on the callback's
                        // thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                mHandler.sendEmptyMessage(1);
                            }
                        }).start();
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Example: code 300 with message "x" gives "错误代码：300错误原因：x", which case 2
                        // then shows as a toast.
                        error = "错误代码：" + code + "错误原因：" + message;
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                mHandler.sendEmptyMessage(2);
                            }
                        }).start();
                    }

                    @Override
                    public void onProgress(int progress, String status) {

                    }
                });
            }

            @Override
            public void onFail(String message) {
                // The server's message is shown and the screen stays open, so the user can edit
                // the fields and tap the action again.
                ShowToast.showToast(message);
                dialog.dismiss();
            }
        });
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_modify_pwd_one;
    }
}
