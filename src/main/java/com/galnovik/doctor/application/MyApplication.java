/*
 * Sets up the application process, networking and chat. onCreate stores the singleton, configures
 * OkGo, Bugly and JPush, and initialises EaseUI with a profile provider. In the main process only,
 * it also starts the chat client, registers the incoming-call receiver and adds a message
 * listener. The listener caches each sender's nickname and avatar in shared preferences as
 * "nick&avatar" under the sender id, and getUserInfo reads that entry back when EaseUI asks for a
 * profile. The cached login bean supplies the current user's avatar, and a Handler can raise an
 * emergency dialog on the top activity.
 */
package com.galnovik.doctor.application;

import android.app.ActivityManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.galnovik.bttenlibrary.application.BtApplication;
import com.galnovik.bttenlibrary.util.SharePreferenceUtils;
import com.galnovik.call.receiver.CallReceiver;
import com.galnovik.call.utils.Constant;
import com.galnovik.doctor.bean.LoginBean;
import com.galnovik.doctor.config.BaseConfig;
import com.galnovik.doctor.eventbus.MessageInfoEvent;
import com.galnovik.doctor.ui.dialog.EmergencyDialog;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.util.EMLog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.tencent.bugly.Bugly;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

public class MyApplication extends BtApplication {

    /**
     * Id of the sender of the most recent received message; it is overwritten for every message in
     * each batch.
     */
    private String hxIdFrom;
    /**
     * Static singleton set in onCreate; getInstance returns null before that point.
     */
    public static MyApplication myApplication;
    public static MyApplication getInstance() {
        return myApplication;
    }

    private Context appContext = null;
    private EaseUI easeUI;
    private String mid;
    private String orderid;

    // what 为 1 时在栈顶界面弹出急诊对话框
    Handler mHandler = new Handler() {
        // Other message codes are ignored. The dialog is shown only when a top activity exists,
        // and any exception from showing it is printed rather than allowed to crash the handler.
        @Override
        public void dispatchMessage(Message msg) {
            if (msg.what == 1) {
                try {
                    if (MyApplication.getInstance().getTopActivity() != null) {
                        EmergencyDialog dialog = new EmergencyDialog();
                        dialog.id = orderid;
                        dialog.show(MyApplication.getInstance().getTopActivity().getFragmentManager(), "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    public String getMidss() {
        return midss;
    }

    public void setMidss(String midss) {
        this.midss = midss;
    }

    public String getPhoness() {
        return phoness;
    }

    public void setPhoness(String phoness) {
        this.phoness = phoness;
    }

    private String midss;
    private String phoness;

    private LoginBean mLoginBean;

    /**
     * Runs once in every process the app starts. Everything before the process-name check
     * therefore runs in secondary processes too, while the chat client and listeners are set up
     * only in the main process.
     */
    @Override
    public void onCreate() {

        MultiDex.install(this);//分包
        // myApplication is assigned before httpInit and the chat setup, so OkGo is initialised
        // with this application and getInstance works from the providers and listeners.
        super.onCreate();
        myApplication = this;
        httpInit();
        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
//初始化bugly
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        JPushInterface.setDebugMode(true);// 设置开启日志,发布时请关闭日志
        JPushInterface.init(this);

        EMOptions options = new EMOptions();
        // 不自动同意好友请求
        options.setAcceptInvitationAlways(false);
        // 初始化
        EaseUI.getInstance().init(this, options);
        // 获取到EaseUI实例
        easeUI = EaseUI.getInstance();
        // 需要EaseUI库显示用户头像和昵称设置此provider
        setEaseUIProviders();
        // 初始化所需参数
        appContext = this;
        // appContext must be assigned first, because getAppName reads its system services.
        String processAppName = getAppName(android.os.Process.myPid());

        // For a secondary process the name differs from the package name, or it comes back null,
        // so the chat SDK is not initialised twice.
        if (processAppName == null || !processAppName.equalsIgnoreCase(appContext.getPackageName())) {
            // 非主进程，直接返回
            return;
        }
        // 初始化环信SDK
        EMClient.getInstance().init(appContext, options);
        //register incoming call receiver
        IntentFilter callFilter = new IntentFilter(EMClient.getInstance().callManager().getIncomingCallBroadcastAction());
        registerReceiver(new CallReceiver(), callFilter);

    // 注册消息监听
        {
            EMClient.getInstance().chatManager().addMessageListener(new EMMessageListener() {
                @Override
                public void onMessageReceived(List<EMMessage> messages) {
                    // Each message posts its own MessageInfoEvent, so subscribers receive one
                    // event per message rather than one per batch.
                    for (EMMessage message : messages) {

                        EMLog.d("docutor", "onMessageReceived id : " + message.getMsgId());

                        MessageInfoEvent event = new MessageInfoEvent("ss");
                        EventBus.getDefault().post(event);
                        // Each attribute defaults to an empty string when the message lacks it, so
                        // the stored value is at least "&".
                        String nickname = message.getStringAttribute(Constant.USER_NAME,"");
                        String towuser = message.getStringAttribute(Constant.USER,"");
                        String headimage = message.getStringAttribute(Constant.HEAD_IMAGE_URL,"");
                        hxIdFrom = message.getFrom();
                        EaseUser easeUser = new EaseUser(hxIdFrom);
                        easeUser.setAvatar(headimage);
                        easeUser.setNick(nickname);
                        // A later message from the same sender overwrites the entry, so the newest
                        // nickname and avatar win. getUserInfo splits this value at the first '&'.
                        SharePreferenceUtils.savePreferences(hxIdFrom,nickname+"&"+headimage);
                    }
                }

                // Command, read, delivered, recalled and changed callbacks are left empty; only
                // normal incoming messages are handled.
                @Override
                public void onCmdMessageReceived(List<EMMessage> messages) {
                }

                @Override
                public void onMessageRead(List<EMMessage> messages) {
                }

                @Override
                public void onMessageDelivered(List<EMMessage> message) {
                }

                @Override
                public void onMessageRecalled(List<EMMessage> messages) {
                }

                @Override
                public void onMessageChanged(EMMessage message, Object change) {
                }
            });
        }
    }

    /**
     * Hook called by the base application to supply its configuration object.
     */
    @Override
    protected void setBaseConfig() {
        mAbaseConfig = new BaseConfig();
    }

    @Override
    protected void setDebug() {
        // Hook called by the base application; it always reports non-debug mode.
        isDebug = false;
    }

    /**
     * attachBaseContext runs before onCreate, so secondary dex files are loaded before any class
     * in them is touched.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }


    /**
     * Loads the bean from the "data" preference entry with FastJson on first use and keeps it
     * afterwards. A later change to that preference is not seen unless setmLoginBean replaces the
     * cached object.
     */
    public LoginBean getmLoginBean() {
        if (mLoginBean==null){
            mLoginBean = SharePreferenceUtils.getBeanByFastJson("data",LoginBean.class);
        }
        return mLoginBean;
    }

    public void setmLoginBean(LoginBean mLoginBean) {
        this.mLoginBean = mLoginBean;
    }

    /**
     * Scans the running processes for the given pid and returns its process name.
     * getApplicationInfo is called with the process name, so a process such as "pkg:remote"
     * throws, the exception is swallowed, and the method returns null. The result is also null
     * when no process matches.
     */
    private String getAppName(int pID) {
        String processName = null;
        ActivityManager am = (ActivityManager) appContext.getSystemService(ACTIVITY_SERVICE);
        List l = am.getRunningAppProcesses();
        Iterator i = l.iterator();
        PackageManager pm = appContext.getPackageManager();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i.next());
            try {
                if (info.pid == pID) {
                    CharSequence c = pm.getApplicationLabel(pm
                            .getApplicationInfo(info.processName,
                                    PackageManager.GET_META_DATA));
                    processName = info.processName;
                    return processName;
                }
            } catch (Exception e) {
            }
        }
        return processName;
    }

    /**
     * 设置获取用户信息
     */
    protected void setEaseUIProviders() {
        // EaseUI calls this provider whenever it needs a user's nickname or avatar for display.
        easeUI.setUserProfileProvider(new EaseUI.EaseUserProfileProvider() {

            @Override
            public EaseUser getUser(String username) {
                return getUserInfo(username);
            }
        });
    }

    /**
     * 根据hxId获取用户信息
     */
    private EaseUser getUserInfo(String username) {
        // For the logged-in user, the avatar comes from the login bean's image path behind the
        // host prefix, and no nickname is set.
        if (username.equals(EMClient.getInstance().getCurrentUser())){
            EaseUser easeUser = new EaseUser(username);
            easeUser.setAvatar("http://www.clinic-host.example"+getmLoginBean().getChildImageUrl());
            return easeUser;
        }else {
            EaseUser easeUser = new EaseUser(username);
            // The message listener stores the sender as "nick&avatar" under its id.
            String info = SharePreferenceUtils.getValueByString(username);
            // The nickname is the text before the first '&'; with no '&', indexOf gives -1 and
            // max(0, -1) yields an empty nickname. For example, "Ann&/a.png" gives nick "Ann" and
            // avatar "/a.png".
            easeUser.setNick(info.substring(0, Math.max(0, info.indexOf('&'))));
            // The avatar is everything after the first '&'; with no '&', substring(0) returns the
            // whole string.
            easeUser.setAvatar(info.substring(info.indexOf('&') + 1));
            return easeUser;
        }
    }
    /**
     * Must run after myApplication is assigned, because OkGo is initialised with it. Requests log
     * full bodies, time out after 20 seconds for each of connect, read and write, use no cache,
     * and retry once.
     */
    public static void httpInit() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //log，okhttp
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor("HttpManagerOkGo");
        interceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        interceptor.setColorLevel(Level.INFO);
        builder.addInterceptor(interceptor);
        //设置超时
        builder.readTimeout(20000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(20000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(20000, TimeUnit.MILLISECONDS);

        OkGo.getInstance()
                .init(myApplication)
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(CacheEntity.CACHE_NEVER_EXPIRE)
                .setRetryCount(1);
    }

}
