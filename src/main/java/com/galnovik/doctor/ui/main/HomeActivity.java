/*
 * Runs the main screen: a bottom bar of five tabs, each backed by a lazily created fragment that
 * is shown in one container by hiding the previous fragment and then adding or showing the next.
 * The field index holds the current tab. switchFragment(Fragment) reads it to find the fragment to
 * hide, and switchSelected then overwrites it, so tab changes call them in that order. Changes
 * come from bar clicks, new intents and EventBus events, and an emergency event opens a dialog and
 * a popup. At start-up a push alias is set from the logged-in uid and retried after a time-out
 * until a preference records success.
 */
package com.galnovik.doctor.ui.main;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.galnovik.bttenlibrary.util.SharePreferenceUtils;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.doctor.R;
import com.galnovik.doctor.application.MyApplication;
import com.galnovik.doctor.doctormoment.DoctorMomentFragment;
import com.galnovik.doctor.eventbus.EmergencyEvent;
import com.galnovik.doctor.eventbus.JumpHomeEvent;
import com.galnovik.doctor.toobar.ActivitySupport;
import com.galnovik.doctor.ui.main.fragment.FragmentAnalysis;
import com.galnovik.doctor.ui.main.fragment.FragmentHomePager;
import com.galnovik.doctor.ui.main.fragment.FragmentPatient;
import com.galnovik.doctor.ui.main.fragment.FragmentPersonal;
import com.galnovik.doctor.utli.CompatiblePopupwindow;
import com.galnovik.doctor.utli.ExampleUtil;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.tencent.bugly.beta.Beta;

import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeActivity extends ActivitySupport {

    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.webView)
    WebView webview;

    @BindView(R.id.img_news)
    ImageView imgNews;
    @BindView(R.id.tv_news)
    TextView tvNews;
    @BindView(R.id.rl_doctor_moment)
    RelativeLayout rlNews;

    @BindView(R.id.img_patient)
    ImageView imgPatient;
    @BindView(R.id.tv_patient)
    TextView tvPatient;
    @BindView(R.id.rl_patient)
    RelativeLayout rlPatient;


    @BindView(R.id.img_home)
    ImageView imgHome;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.rl_home)
    RelativeLayout rlHome;

    @BindView(R.id.img_analysis)
    ImageView imgAnalysis;
    @BindView(R.id.tv_analysis)
    TextView tvAnalysis;
    @BindView(R.id.rl_analysis)
    RelativeLayout rlAnalysis;


    @BindView(R.id.img_personal)
    ImageView imgPersonal;
    @BindView(R.id.tv_personal)
    TextView tvPersonal;
    @BindView(R.id.rl_personal)
    RelativeLayout rlPersonal;
    @BindView(R.id.view)
    View view;
    /**
     * Tab fragments are created on first use and then kept. They are hidden rather than removed
     * when the user leaves them, so each keeps its views; each stays null until its tab is first
     * needed.
     */
    private DoctorMomentFragment fragmentNews;
    private FragmentPatient fragmentPatient;
    private FragmentHomePager fragmentHomePager;
    private FragmentAnalysis fragmentAnalysis;
    private FragmentPersonal fragmentPersonal;

    /**
     * Tab positions. These values must match the index tests in switchFragment(Fragment) and the
     * pos tests in switchSelected, which use the bare numbers 0 to 4, so renumbering one side
     * alone breaks the mapping.
     */
    public final int TYPE_NEWS = 0;
    public final int TYPE_PATIENT = 1;
    public final int TYPE_HOME = 2;
    public final int TYPE_ANALYSIS = 3;
    public final int TYPE_PERSONAL = 4;
    /**
     * Current tab, -1 until switchSelected first runs. Any value outside 0 to 4 makes
     * switchFragment(Fragment) treat the home fragment as the one to hide.
     */
    private int index = -1;

    private ProgressDialog progressDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // The bound view fields stay null until this runs, and switchSelected and emergency
        // dereference them.
        ButterKnife.bind(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        Beta.checkUpgrade();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntExtra returns 0 when the extra is absent, so only an intent carrying type 1 moves
        // to the home tab; any other new intent changes nothing here.
        if (intent.getIntExtra("type", 0) == 1) {
            if (fragmentHomePager == null) {
                fragmentHomePager = new FragmentHomePager();
            }
            // Set before the switch so the fragment already carries the value when it is shown.
            fragmentHomePager.pos = 1;
            switchFragment(fragmentHomePager);
            switchSelected(TYPE_HOME);
        }
    }

    @Override
    protected void initData() {
        webview.loadUrl("http://www.home.example/");

        // switchSelected runs before setDefaultFragment and sets index to 2, so the home fragment
        // that setDefaultFragment places is the one the next tab change hides.
        setAlias();
        switchSelected(TYPE_HOME);
        setDefaultFragment();
        // Builds the emergency popup once. emergency() reuses it and would throw on a null
        // mPopWindow if an event arrived before this ran.
        initPop();
        Beta.checkUpgrade(false, false);
    }

    @Override
    protected void initListener() {

    }

    // 切换所需的frament
    private void switchFragment(Fragment newFragment) {
        // index still names the tab being left, because callers update it with switchSelected only
        // after this returns. For example, with index 1 and a click on analysis, the patient
        // fragment is hidden and the analysis fragment shown. The from-fragment is created if
        // null, so the two-argument call is not skipped for a null argument.
        if (index == 0) {
            if (fragmentNews == null) {
                fragmentNews = new DoctorMomentFragment();
            }
            switchFragment(fragmentNews, newFragment);
        } else if (index == 1) {
            if (fragmentPatient == null) {
                fragmentPatient = new FragmentPatient();
            }
            switchFragment(fragmentPatient, newFragment);
        } else if (index == 2) {
            if (fragmentHomePager == null) {
                fragmentHomePager = new FragmentHomePager();
            }
            switchFragment(fragmentHomePager, newFragment);
        } else if (index == 3) {
            if (fragmentAnalysis == null) {
                fragmentAnalysis = new FragmentAnalysis();
            }
            switchFragment(fragmentAnalysis, newFragment);
        } else if (index == 4) {
            if (fragmentPersonal == null) {
                fragmentPersonal = new FragmentPersonal();
            }
            switchFragment(fragmentPersonal, newFragment);
        } else {
            if (fragmentHomePager == null) {
                fragmentHomePager = new FragmentHomePager();
            }
            switchFragment(fragmentHomePager, newFragment);
        }
    }

    // 切换frament
    public void switchFragment(Fragment fromFragment, Fragment targetFragment) {

        // Either fragment being null makes the switch a no-op, and no transaction is started.
        if (fromFragment == null || targetFragment == null) {

            return;
        }

        // This uses commitAllowingStateLoss(), so calling it after the activity state has been
        // saved does not throw.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE); // 动画效果
        // 先判断是否被add过
        if (!targetFragment.isAdded()) {
            // 隐藏当前的fragment，add下一个到Activity中
            fragmentTransaction.hide(fromFragment)
                    .add(R.id.container, targetFragment).commitAllowingStateLoss();
        } else {
            // 隐藏当前fragment，显示下一个
            fragmentTransaction.hide(fromFragment).show(targetFragment).commitAllowingStateLoss();
        }

    }

    // 切换时改变状态
    private void switchSelected(int pos) {
        // index is written first so the next switchFragment(Fragment) call hides this tab. Each
        // icon and label then turns red when its number equals pos and gray otherwise. For
        // example, pos 3 reddens only the analysis pair, and a pos outside 0 to 4 leaves all five
        // gray.
        index = pos;
        imgNews.setImageResource(pos == 0 ? R.mipmap.doctor_moment_tab_red : R.mipmap.icon_doctor_moment);
        imgPatient.setImageResource(pos == 1 ? R.mipmap.img_patient_red : R.mipmap.img_patient);
        imgHome.setImageResource(pos == 2 ? R.mipmap.img_home_red : R.mipmap.img_home);
        imgAnalysis.setImageResource(pos == 3 ? R.mipmap.img_analysis_red : R.mipmap.img_analysis);
        imgPersonal.setImageResource(pos == 4 ? R.mipmap.img_personal_red : R.mipmap.img_personal);
        tvNews.setTextColor(pos == 0 ? ContextCompat.getColor(this, R.color.home_bottom_red_color) : ContextCompat.getColor(this, R.color.home_bottom_gray_color));
        tvPatient.setTextColor(pos == 1 ? ContextCompat.getColor(this, R.color.home_bottom_red_color) : ContextCompat.getColor(this, R.color.home_bottom_gray_color));
        tvHome.setTextColor(pos == 2 ? ContextCompat.getColor(this, R.color.home_bottom_red_color) : ContextCompat.getColor(this, R.color.home_bottom_gray_color));
        tvAnalysis.setTextColor(pos == 3 ? ContextCompat.getColor(this, R.color.home_bottom_red_color) : ContextCompat.getColor(this, R.color.home_bottom_gray_color));
        tvPersonal.setTextColor(pos == 4 ? ContextCompat.getColor(this, R.color.home_bottom_red_color) : ContextCompat.getColor(this, R.color.home_bottom_gray_color));
    }

    @OnClick({R.id.rl_doctor_moment, R.id.rl_patient, R.id.rl_home, R.id.rl_analysis,
            R.id.rl_personal})
    public void onViewClicked(View view) {
        // Each case creates its fragment on the first click, switches to it while index still
        // names the old tab, then records the new tab with the matching TYPE constant.
        switch (view.getId()) {
            case R.id.rl_doctor_moment:
                if (fragmentNews == null) {
                    fragmentNews = new DoctorMomentFragment();
                }
                switchFragment(fragmentNews);
                switchSelected(TYPE_NEWS);
                break;
            case R.id.rl_patient:
                if (fragmentPatient == null) {
                    fragmentPatient = new FragmentPatient();
                }
                switchFragment(fragmentPatient);
                switchSelected(TYPE_PATIENT);
                break;
            case R.id.rl_home:

                if (fragmentHomePager == null) {
                    fragmentHomePager = new FragmentHomePager();
                }
                switchFragment(fragmentHomePager);
                switchSelected(TYPE_HOME);
                break;
            case R.id.rl_analysis:

                if (fragmentAnalysis == null) {
                    fragmentAnalysis = new FragmentAnalysis();
                }
                switchFragment(fragmentAnalysis);
                switchSelected(TYPE_ANALYSIS);
                break;

            case R.id.rl_personal:
                if (fragmentPersonal == null) {
                    fragmentPersonal = new FragmentPersonal();
                }
                switchFragment(fragmentPersonal);
                switchSelected(TYPE_PERSONAL);
                break;
        }
    }

    private void setDefaultFragment() {
        // Uses replace rather than add, so whatever the container held is removed and the home
        // fragment becomes its only child.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragmentHomePager == null) {
            fragmentHomePager = new FragmentHomePager();
        }
        transaction.replace(R.id.container, fragmentHomePager);
        transaction.commitAllowingStateLoss();
    }


    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible, and the isRegistered check keeps a
        // second register call from throwing. Registration lasts until onDestroy, so events also
        // arrive while the screen is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void jumpLeave(JumpHomeEvent event) {
        // Only the PATIENT type leads to the patient tab; every other type falls to the news tab.
        // No thread mode is given, so this runs on the thread that posts the event.
        if (event.type == JumpHomeEvent.PATIENT) {
            if (fragmentPatient == null) {
                fragmentPatient = new FragmentPatient();
            }
            switchFragment(fragmentPatient);
            switchSelected(TYPE_PATIENT);
        } else {
            if (fragmentNews == null) {
                fragmentNews = new DoctorMomentFragment();
            }
            switchFragment(fragmentNews);
            switchSelected(TYPE_NEWS);
        }
    }

    private CompatiblePopupwindow mPopWindow;
    // The patient of the emergency order that the popup shows: declining is sent to them.
    private String emergencyUsername;

    private void initPop() {
        // The popup fills the whole window and is built once. Its cancel listener therefore reads
        // emergencyUsername at click time and addresses the user of the latest emergency event.
        View view = LayoutInflater.from(HomeActivity.this).inflate(R.layout.pop_renew, null);
        mPopWindow = new CompatiblePopupwindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);

        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);

        tvContent.setText("您收一个10分钟急诊订单,请在20分钟内做出响应");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the message is built, so it closes even when the
                // send later fails.
                mPopWindow.dismiss();
                // Tapping tv_cancel dismisses the popup and sends the text "4:2" to the order's
                // patient through the chat client. A send failure is reported through the handler
                // as message 2.
                EMMessage message = EMMessage.createTxtSendMessage("4:2", emergencyUsername);
                // The callback is attached before sendMessage is called.
                message.setMessageStatusCallback(new EMCallBack() {//设置消息发送callback

                    //消息发送成功
                    @Override
                    public void onSuccess() {
                        // Results are posted to mHandler, which runs its messages on the thread
                        // that built the activity's fields. Message 1 falls to its default branch
                        // and does nothing.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                mHandler.sendEmptyMessage(1);
                            }
                        }).start();
                    }

                    //消息发送失败
                    @Override
                    public void onError(int i, String s) {
                        // error is written before the thread posts message 2, so the handler shows
                        // the code and text joined; for example, code 201 with text "x" gives
                        // "201x".
                        error = i + s;
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                mHandler.sendEmptyMessage(2);
                            }
                        }).start();
                    }

                    //消息发送进度
                    @Override
                    public void onProgress(int i, String s) {

                    }
                });
                EMClient.getInstance().chatManager().sendMessage(message);
            }
        });

        TextView tvDismiss = (TextView) view.findViewById(R.id.tv_agree);
        tvDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tv_agree only closes the popup; no message is sent on this path.
                mPopWindow.dismiss();
            }
        });
        mPopWindow.setAnimationStyle(R.style.MyPopupWindow_anim_style);
        // A non-null background together with outside-touchable lets a tap outside the content
        // close the popup.
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#30000000")));
        mPopWindow.setFocusable(true);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.update();
    }

    /**
     * Holds the last send-failure text, which the chat callback writes and mHandler reads.
     */
    private String error;

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    ShowToast.showToast(error);
                    break;
                default:
                    break;
            }
        }
    };

    @SuppressWarnings("unused")
    @Subscribe
    public void emergency(EmergencyEvent event) {
        // The dialog comes first, and the username is stored before the popup opens, so a cancel
        // tap sees this event's user. mPopWindow must already exist from initPop.
        createAndShowDialog();
        emergencyUsername = event.username;
        mPopWindow.showAtLocation(container.getRootView(), Gravity.BOTTOM, 0, 0);
    }

    private void createAndShowDialog() {
        // Each call inflates and shows a new dialog; setCancelable(false) keeps a back press from
        // closing it.
        View view = LayoutInflater.from(HomeActivity.this).inflate(R.layout.dialog_call, null);
        Dialog dialog = new Dialog(HomeActivity.this, R.style.Dialog);
        dialog.setCancelable(false);
        dialog.setContentView(view);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = getResources().getDimensionPixelOffset(R.dimen.dialog_model_edit_w);
        dialog.show();
    }

    /**
     * for push
     */

    private MessageReceiver mMessageReceiver;

    /**
     * These are the action and extra keys that MessageReceiver matches against incoming
     * broadcasts.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    public static boolean isForeground = false;

    /**
     * Message code used on mHandler1 for both the first alias attempt and its retries.
     */
    private static final int MSG_SET_ALIAS = 1001;

    /**
     * Handles the alias result. Code 0 stores the alias preference as true, so mHandler1 skips
     * later attempts. Code 6002 posts the same alias again after 1000 * 60 = 60000 ms, and other
     * codes end the attempt. mHandler1 is declared below; this works because it is read only when
     * a result arrives, after construction.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    SharePreferenceUtils.savePreferences("alias", true);
                    break;
                case 6002:
                    // timed out, retry after 60s
                    mHandler1.sendMessageDelayed(mHandler1.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                default:
                    logs = "Failed with errorCode = " + code;
                    break;
            }
        }
    };
    /**
     * Sends the alias only while the "alias" preference is not true, so a saved success stops both
     * first attempts and queued retries.
     */
    private final Handler mHandler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    if (!SharePreferenceUtils.getValueByBoolean("alias")) {
                        JPushInterface.setAlias(getApplicationContext(), (String) msg.obj, mAliasCallback);
                    }
                    break;
            }
        }
    };

    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Comparing on the constant keeps a null action from throwing, and the catch block
                // drops any exception raised while reading the extras.
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append("message : " + messge + "\n");
                    if (!ExampleUtil.isEmpty(extras)) {
                        showMsg.append("extras : " + extras + "\n");
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    private void setAlias() {
        // The logged-in user's uid becomes the push alias, and a null or empty uid skips alias
        // setup entirely. The attempt goes through mHandler1 rather than calling JPush directly,
        // so the first try and the retries share one path.
        String athCode = MyApplication.getInstance().getmLoginBean().getUid();
        if (TextUtils.isEmpty(athCode)) {
            return;
        }
        mHandler1.sendMessage(mHandler1.obtainMessage(MSG_SET_ALIAS, athCode));
    }


    private int backCount = 0;//退出程序的按钮计数！

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Every back press is consumed by returning true, so the default handling never
                // finishes the activity. The press that makes the count exactly 2 calls exit, and
                // every other press shows the toast. Other keys go to the superclass.
                backCount++;
                if (backCount == 2) {
                    MyApplication.getInstance().exit();
                } else
                    ShowToast.showToast(this, "再按一次退出程序");
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
