/*
 * Runs one video consultation call tied to an order: it reads the peer and order from the
 * launching intent, wires the local and remote surfaces into EMClient's call manager, plays the
 * outgoing tone and arms a 50-second no-answer timeout. A call-state listener drives the screen:
 * ACCEPTED starts the remaining-time countdown and the elapsed chronometer, and DISCONNECTED picks
 * an end message, notifies the server if the call had been live, and finishes. During the call two
 * popups exchange text and images; each item is first saved through HttpManager and then announced
 * to the peer as a CMD message whose body is a one-digit kind, a colon and a payload. Incoming CMD
 * and text messages are parsed the same way. Kind 3 handles extension: the peer's request opens a
 * renew popup, whose answer goes back as 3:1 after a successful renewal or as 3:2 on refusal, and
 * a renewal adds ten minutes to the countdown.
 */
package com.galnovik.doctor.ui.call;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.ui.img.MultiImagePreviewActivity;
import com.galnovik.bttenlibrary.ui.img.MultiImageSelectorActivity;
import com.galnovik.bttenlibrary.util.DateUtils;
import com.galnovik.bttenlibrary.util.DensityUtil;
import com.galnovik.bttenlibrary.util.NativeImageLoader;
import com.galnovik.bttenlibrary.util.ResourceHelper;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.call.widget.MyChronometer;
import com.galnovik.doctor.R;
import com.galnovik.doctor.application.MyApplication;
import com.galnovik.doctor.bean.ChatImgBean;
import com.galnovik.doctor.bean.ChatTextBean;
import com.galnovik.doctor.bean.ImageBean;
import com.galnovik.doctor.eventbus.CallBackEvent;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.ui.call.adapter.AdImage;
import com.galnovik.doctor.ui.call.adapter.TalkAdapter;
import com.galnovik.doctor.ui.call.dialog.CallDialog;
import com.galnovik.doctor.ui.call.dialog.PromptDialog;
import com.galnovik.doctor.ui.diagnosis.CancelCallDiagnosisAc;
import com.galnovik.doctor.utli.CompatiblePopupwindow;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMCallManager;
import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVideoCallHelper;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.media.EMCallSurfaceView;
import com.hyphenate.util.EMLog;
import com.superrtc.sdk.VideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Also acts as the EMMessageListener for chat messages, registered from onResume to onStop;
 * handler, timeoutHangup, soundPool, streamID, callingState, username and orderid are inherited
 * from CallActivity.
 */
public class MyCallActivity extends CallActivity implements EMMessageListener {
    /**
     * Local camera preview; initView orders it above the remote surface so it is not covered by
     * the peer video.
     */
    @BindView(R.id.local_surface)
    EMCallSurfaceView localSurface;
    @BindView(R.id.opposite_surface)
    EMCallSurfaceView oppositeSurface;
    //视频通话管理类
    private EMVideoCallHelper callHelper;
    //是否正在通话，
    boolean isInCalling;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_call_sendimg)
    TextView tvCallSendimg;
    @BindView(R.id.tv_chat)
    TextView tvChat;
    @BindView(R.id.tv_call_state)
    TextView tvCallState;
    //挂断电话
    @BindView(R.id.img_hangup)
    ImageView imgHangup;
    //客服
    @BindView(R.id.img_kf)
    ImageView imgKf;
    //显示网络状态
    @BindView(R.id.tv_network_status)
    TextView tvNetworkStatus;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    //医生的本地消息列表存取
    private List<ChatTextBean> list1;
    /**
     * Adapter for the text chat list in the text popup; history from getTextList replaces its
     * data, while sent and received messages are appended.
     */
    private TalkAdapter talkAdapter;
    /**
     * The first manager scrolls the text chat list and is passed to moveToPosition; the second
     * lays the image strip out horizontally.
     */
    private LinearLayoutManager linearLayoutManager, linearLayoutManager2;
    /**
     * Image strip adapter whose last item is always the empty add tile placed by getImgList; click
     * handling relies on that to tell the tile from real images.
     */
    private AdImage adapter;
    /**
     * Backing list handed to the image adapter; rebuilt from scratch on every getImgList call.
     */
    private List<AdImage.MultiData> list;
    /**
     * Send button inside the text popup; it exists only after initChatTextPop, so initListener
     * must run after initData.
     */
    private TextView sendmessage;
    /**
     * Handle回调
     */
    Handler uiHandler;
    //亮度相关对象
    private BrightnessDataProcess dataProcessor = new BrightnessDataProcess();
    /**
     * Set only by the CallBackEvent hang-up handler; when an answered call then ends, it keeps the
     * hanging-up text that handler wrote instead of the peer-hung-up message.
     */
    boolean endCallTriggerByMe = false;
    //剩余通话时长
    protected long recLen = 0;
    //消息的input
    private EditText edit_content;
    //返回图片
    private ImageView img_choose_close, img_choose_next, img_back;

    //自定义控件
    //通话计时
    @BindView(R.id.chronometer)
    MyChronometer chronometer;
    //计时器对象
    protected MyCountDownTimer myCountDownTimer;

    /**
     * 1:文本
     * 2:图片
     * 3：续费
     **/
    protected String answer;
    /**
     * Last error code and message reported while sending the renewal refusal, shown as a toast.
     */
    protected String error;
    //图片list
    protected String[] imglist;
    //发送消息列表和发送图片列表
    private RecyclerView recyclerView, recyclerView2;
    //弹窗
    private CompatiblePopupwindow chatImgPop, chatTextPop;
    /**
     * Values taken from the launch intent: a display name for the header and chat entries, the
     * peer's avatar for received messages, and an id passed to the renewal and diagnosis calls.
     */
    private String emname, img, mid;
    /**
     * Selects the countdown length: 2 gives a fixed ten minutes, 1 reads seconds from time, and
     * any other value leaves the countdown at zero.
     */
    private int type;
    /**
     * Remaining seconds as text, parsed only when type is 1; a null or non-numeric value makes
     * Long.valueOf throw during initData.
     */
    private String time;
    /**
     * Progress dialog kept open from the start of upload until uploadFiles' callback or an upload
     * error dismisses it.
     */
    private ProgressDialog dialog;
    /**
     * Thumbnails made during the current upload; reset when each upload starts and filled by
     * onNext before onCompleted sends them.
     */
    private ArrayList<File> thumbFiles;

    /**
     * Setup order matters: views are bound first, initView creates the adapters and layout manager
     * that the popups built in initData attach to, and initListener needs the popup widgets that
     * initData creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-null saved state means the system recreated the activity; the call is not restored
        // and the screen simply closes.
        if (savedInstanceState != null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_call_video);
        ButterKnife.bind(this);
        // Window flags for this activity.
        int flags = WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        // Lets an incoming call wake the device, show over the lock screen and keep the screen on
        // for the whole call.
        getWindow().addFlags(flags);
        dialog = new ProgressDialog(this);
        initView();
        initData();
        initListener();


    }

    /**
     * Wires the send button and the image strip clicks; both targets are created in initData.
     */
    private void initListener() {
        //发送消息
        sendmessage.setOnClickListener(view -> {
            // Blank input is refused with a toast; otherwise the text goes to sendText, which
            // clears the field only after the server accepts it.
            if (!VerificationUtil.validator(edit_content)) {
                ShowToast.showToast("请先填写文字");
                return;
            }
            sendText(edit_content.getText().toString());
        });
        //图片点击事件
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The last position is always the add tile, so tapping it opens the selector; with two
            // images the data holds three items and position 2 is the tile.
            if (position == adapter.getData().size() - 1) {
                ArrayList<String> list = new ArrayList<>();
                //跳转选择窗口
                Bundle bundle = new Bundle();
                // Up to nine images may be picked, with nothing preselected; the result returns
                // through onActivityResult under request code 128.
                bundle.putInt("max_select_count", 9);
                bundle.putStringArrayList("default_list", list);
                jump(MultiImageSelectorActivity.class, bundle, 128);

            } else {
                ArrayList<String> list = new ArrayList<>();
                // Collects every image URL except the trailing tile, so the preview index matches
                // the tapped position.
                for (int i = 0; i < this.adapter.getData().size() - 1; i++) {
                    list.add(this.adapter.getData().get(i).getImg());
                }
                //跳转查看窗口
                Bundle bundle = new Bundle();
                bundle.putInt("selectindex", position);
                // Size minus one excludes the tile; with three items the preview gets two images.
                bundle.putInt("max_select_count", this.adapter.getData().size() - 1);
                bundle.putStringArrayList("default_list", list);
                Intent intent = new Intent(this, MultiImagePreviewActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                overridePendingTransition(ResourceHelper.getInstance(getApplicationContext())
                        .getAnimId("right_in_anim"), ResourceHelper.getInstance(getApplicationContext()).getAnimId("left_out_anim"));

            }
        });
    }

    private void initView() {
        ButterKnife.bind(this);
        list1 = new ArrayList<>();
        //布局管理
        linearLayoutManager = new LinearLayoutManager(this);
        // Adapters exist before initData builds the popups because initChatTextPop and
        // initChatImgPop attach them to their lists.
        talkAdapter = new TalkAdapter(this);
        adapter = new AdImage();
        //设置视频通话view的顶层显示
        localSurface.setZOrderMediaOverlay(true);
        // Media overlay plus on-top ordering draws the local preview above the remote video
        // surface.
        localSurface.setZOrderOnTop(true);

    }

    /**
     * Reads the call parameters, prepares the popups, sound and surfaces, starts the ringing and
     * the timeout, and loads chat history and images.
     */
    private void initData() {
        initChatTextPop();
        initChatImgPop();
        initPop();
        // uiHandler only carries the delayed close posted after a disconnect.
        uiHandler = new Handler();
        // isComingCall defaults to false, so a missing extra is treated as an outgoing call.
        isInComingCall = getIntent().getBooleanExtra("isComingCall", false);
        // username is the peer id that every CMD message is addressed to; orderid identifies the
        // order in every HttpManager request.
        username = getIntent().getStringExtra("username");
        emname = getIntent().getStringExtra("emname");
        orderid = getIntent().getStringExtra("orderid");
        mid = getIntent().getStringExtra("mid");
        img = getIntent().getStringExtra("img");
        type = getIntent().getIntExtra("type", 0);
        time = getIntent().getStringExtra("time");
        if (type == 2) {
            // 10 * 60 * 500 * 2 = 600,000 ms, ten minutes; the same amount is added on each
            // successful renewal.
            recLen = 10 * 60 * 500 * 2;
        } else if (type == 1) {
            // time is in seconds, so "900" becomes 900,000 ms.
            recLen = Long.valueOf(time) * 1000;
        }
        // The timer is only built here; it starts on ACCEPTED, so nothing counts down while
        // ringing. Ticks come once a second.
        myCountDownTimer = new MyCountDownTimer(recLen, 1000);
        tvName.setText(emname);
        // A fresh random id for this call screen, stored in the inherited msgid field.
        msgid = UUID.randomUUID().toString();
        addCallStateListener();
        // A single-stream pool on the ring audio stream holds the outgoing tone loaded below.
        soundPool = new SoundPool(1, AudioManager.STREAM_RING, 0);
        //init outgoing sound
        outgoing = soundPool.load(this, R.raw.em_outgoing, 1);
        //设置视频播放的surfaceview
        EMClient.getInstance().callManager().setSurfaceView(localSurface, oppositeSurface);

        handler.sendEmptyMessage(0);
        // Playing is delayed 300 ms after the load; the stream id saved here is what the ACCEPTED
        // branch stops.
        handler.postDelayed(new Runnable() {
            public void run() {
                streamID = playMakeCallSounds();
            }
        }, 300);

        // Removing first keeps a single pending timeout; if nothing answers within 50 seconds
        // timeoutHangup runs, unless ACCEPTED or DISCONNECTED removes it earlier.
        handler.removeCallbacks(timeoutHangup);
        handler.postDelayed(timeoutHangup, 50 * 1000);

        // After the helper is fetched, camera frames are routed through dataProcessor; with yDelta
        // left at 0 it only clamps luma values to 16..235.
        callHelper = EMClient.getInstance().callManager().getVideoCallHelper();
        // set camera data process callback, not required.
        EMClient.getInstance().callManager().setCameraDataProcessor(dataProcessor);
        // Aspect fill scales the peer video to cover the whole view, cropping edges rather than
        // letterboxing.
        oppositeSurface.setScaleMode(VideoView.EMCallViewScaleMode.EMCallViewScaleModeAspectFill);
        // Both lists load from the server by orderid; the image strip shows only the add tile
        // until the response arrives.
        getImgList();
        getTextList();
    }

    /**
     * Handles only the image selector result (request 128 with RESULT_OK); a null intent or an
     * empty selection does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (128 == requestCode && RESULT_OK == resultCode) {
            if (data == null) {
                return;
            }
            // select_result holds local file paths; each becomes a File and the batch goes to
            // upload for thumbnailing.
            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("select_result");
            if (VerificationUtil.noEmpty(stringArrayListExtra)) {
                ArrayList<File> files = new ArrayList<>();
                for (int i = 0; i < stringArrayListExtra.size(); i++) {
                    files.add(new File(stringArrayListExtra.get(i)));
                }
                upload(files);
            }
        }
    }

    /**
     * 上传图片
     */

    private void uploadFiles(ArrayList<File> files) {
        // Posts the thumbnail files for this order; on success the returned URL field may hold
        // several URLs joined by |, and each one is sent to the peer as its own 2: CMD message
        // before the strip is reloaded.
        HttpManager.uploadXXPic(orderid,
                "http://www.clinic.example/api/doctorapi.php/MedicalOrder/sendChatMessage",
                files, new CallBackData<ImageBean>() {

                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        // The dialog is closed before any checks, so an empty body or blank URL
                        // ends without a toast or any message to the peer.
                        dialog.dismiss();
                        ImageBean data = (ImageBean) responseBean;
                        if (VerificationUtil.noEmpty(data)) {
                            if (VerificationUtil.validator(data.getUrl())) {
                                // Example: "a.jpg|b.jpg" splits into two messages, 2:a.jpg and
                                // 2:b.jpg; the | is escaped because split takes a regex.
                                if (data.getUrl().contains("|")) {
                                    //有多张图片
                                    String[] split = data.getUrl().split("\\|");
                                    for (int i = 0; i < split.length; i++) {
                                        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                                        String action = "2:" + split[i];
                                        EMCmdMessageBody emCmdMessageBody = new EMCmdMessageBody(action);
                                        message.setTo(username);
                                        message.addBody(emCmdMessageBody);
                                        EMClient.getInstance().chatManager().sendMessage(message);
                                    }
                                } else {
                                    EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                                    String action = "2:" + data.getUrl();
                                    EMCmdMessageBody emCmdMessageBody = new EMCmdMessageBody(action);
                                    message.setTo(username);
                                    message.addBody(emCmdMessageBody);
                                    EMClient.getInstance().chatManager().sendMessage(message);
                                }
                                ShowToast.showToast("上传成功");
                                // Reloading rebuilds the strip from the server, so new images show
                                // up in server order rather than being inserted locally.
                                getImgList();
                            }
                        }

                    }

                    @Override
                    public void onFail(String errorMsg) {
                        ShowToast.showToast(errorMsg);
                        dialog.dismiss();
                    }
                });
    }

    /**
     * 生成缩略图后上传
     *
     * @param files 上传的image集合（也可以传一个）
     */
    private void upload(ArrayList<File> files) {
        // Starts a fresh thumbnail list and shows the progress dialog; the dialog stays until
        // uploadFiles' callback or onError closes it.
        thumbFiles = new ArrayList<>();
        dialog.setMessage("请稍候...");
        dialog.show();
        //原始图片转化成缩略图文件
        Observable.from(files)
                .map(new Func1<File, File>() {
                    @Override
                    public File call(File file) {
                        try {
                            // Runs on an io thread: each picked file becomes thumbnail bytes
                            // written under a doctor folder in external storage as thumb_ plus the
                            // original name.
                            byte[] bytes = NativeImageLoader.getInstance().getThumbBitmapForFile(file, true);
                            String name = Environment.getExternalStorageDirectory() + File.separator + "doctor" + File.separator;
                            File thumbPath = new File(name);
                            if (!thumbPath.exists()) {
                                thumbPath.mkdirs();
                            }
                            // The same original name gives the same thumb path, so a later upload
                            // overwrites the earlier thumb file.
                            File file2 = new File(name, "thumb_" + file.getName());
                            if (!file2.exists()) {
                                file2.createNewFile();
                            }
                            FileOutputStream outputStream = new FileOutputStream(file2);
                            outputStream.write(bytes);
                            outputStream.flush();
                            outputStream.close();

                            return file2;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // On IOException the map emits null instead of failing the stream, and
                        // onNext drops it; other exceptions reach onError.
                        return null;
                    }
                })
                //放在子线程中执行
                .subscribeOn(Schedulers.io())
                //在UI线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<File>() {
                    @Override
                    public void onCompleted() {
                        // Runs once after every file is processed, on the main thread, with
                        // whichever thumbnails succeeded; if all failed the list is empty.
                        uploadFiles(thumbFiles);

                    }

                    @Override
                    public void onError(Throwable e) {
                        ShowToast.showToast("上传错误，请重试");
                        dialog.dismiss();

                    }

                    @Override
                    public void onNext(File file) {
                        if (file != null) {
                            thumbFiles.add(file);
                        }
                    }
                });
    }

    /**
     * Binds the on-screen buttons; tapping the background only hides the keyboard.
     */
    @OnClick({R.id.img_hangup, R.id.img_kf, R.id.tv_chat, R.id.tv_call_sendimg,R.id.root_layout})
    public void onViewClicked(View view) {
        PromptDialog promptDialog;
        switch (view.getId()) {
            case R.id.root_layout:
                closeKeyboard();
                break;
            // The hang-up button only opens a PromptDialog; the hang-up steps on this screen run
            // in the CallBackEvent subscriber.
            case R.id.img_hangup:
                promptDialog = new PromptDialog();
                // Once the call is live the prompt warns that it cannot be restarted after hanging
                // up; before that it only asks to confirm.
                if (isInCalling) {
                    promptDialog.message = "挂断后无法再次唤起，是否确定要挂断?";
                } else {
                    promptDialog.message = "是否确定要挂断?";
                }
                promptDialog.show(getFragmentManager(), "call");
                break;
            case R.id.img_kf:
                final CallDialog dialog = new CallDialog();
                dialog.show(getSupportFragmentManager(), "call");
                break;

            // Both popups open anchored to the bottom of the root layout; their dismiss listeners
            // restore the button icons.
            case R.id.tv_chat:
                chatTextPop.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_call_sendimg:
                chatImgPop.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
                break;
            default:
                break;
        }
    }


    /**
     * 获取图片列表
     */
    private void getImgList() {
        // Resets the strip to just the add tile, then inserts each server image at index 0; server
        // order [a, b] ends as [b, a, tile], keeping the tile last.
        list = new ArrayList<>();
        list.add(new AdImage.MultiData("", 0));
        adapter.setNewData(list);
        HttpManager.getImgList(orderid, new CallBackData<ArrayList<ChatImgBean>>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                ArrayList<ChatImgBean> data = (ArrayList<ChatImgBean>) responseBean.getData();
                for (int i = 0; i < data.size(); i++) {
                    // Each image path from the server is prefixed with a fixed API base to form a
                    // full URL; kind 1 marks a real image, kind 0 the tile.
                    adapter.addData(0, new AdImage.MultiData("http://www.clinic.example/api" + data.get(i).getImage(), 1));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                ShowToast.showToast(errorMsg);
            }
        });
    }

    /**
     * Starts cls for a result with the optional extras, using the same slide-in and slide-out
     * animation pair as the preview.
     */
    protected void jump(Class<?> cls, Bundle intent, int request) {
        Intent temp = new Intent(this, cls);
        if (intent != null) {
            temp.putExtras(intent);
        }
        startActivityForResult(temp, request);
        overridePendingTransition(ResourceHelper.getInstance(getApplicationContext()).getAnimId(
                "right_in_anim"), ResourceHelper.getInstance(getApplicationContext()).getAnimId(
                "left_out_anim"));
    }

    /**
     * 获取历史信息列表
     */
    private void getTextList() {
        // Loads this order's text history; a null or empty reply leaves the current list as it is.
        HttpManager.getTxtList(orderid, new CallBackData<ArrayList<ChatTextBean>>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                ArrayList<ChatTextBean> data = (ArrayList<ChatTextBean>) responseBean.getData();
                if (!VerificationUtil.noEmpty(data)) {
                    return;
                }
                // Replaces the list with the history and scrolls to the newest entry.
                talkAdapter.setNewData(data);
                if (talkAdapter.getItemCount() > 0) {
                    moveToPosition(linearLayoutManager, recyclerView2, talkAdapter.getItemCount() - 1);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                ShowToast.showToast(errorMsg);
            }
        });
    }

    /**
     * 监听通话状态
     */
    void addCallStateListener() {
        // One listener handles every call state; view changes happen inside runOnUiThread so they
        // land on the main thread whichever thread delivers the state.
        callStateListener = (state, error) -> {
            switch (state) {
                case CONNECTING:
                    //正在连接对方
                    runOnUiThread(() -> tvCallState.setText(R.string.Are_connected_to_each_other));
                    break;
                case CONNECTED:
                    runOnUiThread(() -> tvCallState.setText(R.string.have_connected_with));
                    break;
                // ACCEPTED is the only place isInCalling becomes true, the countdown starts and
                // the chronometer base is set, so elapsed and remaining time count from the
                // answer, not from dialing.
                case ACCEPTED:
                    // Cancels the 50-second no-answer timeout.
                    handler.removeCallbacks(timeoutHangup);
                    runOnUiThread(() -> {
                        // 电话接通成功，停止拨号音
                        try {
                            // Stopping uses the streamID saved when the tone started; exceptions
                            // are only logged so the rest of the setup still runs.
                            if (soundPool != null) {
                                soundPool.stop(streamID);
                            }
                            EMLog.d("EMCallManager", "soundPool stop ACCEPTED");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        openSpeakerOn();
                        isInCalling =true;
                        tvTime.setVisibility(View.VISIBLE);
                        myCountDownTimer.start();
                        chronometer.setBase(SystemClock.elapsedRealtime());
                        //开始计时
                        chronometer.start();
                        tvCallState.setText(R.string.In_the_call);
                        // NORMAL marks an answered call; the DISCONNECTED branch uses it to tell a
                        // cancelled outgoing call from one that had connected.
                        callingState =CallingState.NORMAL;
                    });
                    break;
                // Network states only toggle the status text; NETWORK_NORMAL hides it again but
                // keeps its layout space, being INVISIBLE rather than GONE.
                case NETWORK_DISCONNECTED:
                    //网络断开
                    runOnUiThread(() -> {
                        tvNetworkStatus.setVisibility(View.VISIBLE);
                        tvNetworkStatus.setText(R.string.network_unavailable);
                    });
                    break;
                case NETWORK_UNSTABLE:
                    runOnUiThread(() -> {
                        tvNetworkStatus.setVisibility(View.VISIBLE);
                        // ERROR_NO_DATA shows the no-call-data message; any other unstable error
                        // shows the generic unstable text.
                        if (error == EMCallStateChangeListener.CallError.ERROR_NO_DATA) {
                            //无通话数据
                            tvNetworkStatus.setText(R.string.no_call_data);
                        } else {
                            tvNetworkStatus.setText(R.string.network_unstable);
                        }
                    });
                    break;
                case NETWORK_NORMAL:
                    //网络恢复正常
                    runOnUiThread(() -> tvNetworkStatus.setVisibility(View.INVISIBLE));
                    break;
                case VIDEO_PAUSE:
                    runOnUiThread(() -> {
                    });
                    break;
                // Ends the screen: the timeout is cleared, the end reason is shown, and the
                // activity finishes 200 ms later.
                case DISCONNECTED:
                    //走的ui线程
                    handler.removeCallbacks(timeoutHangup);
                    runOnUiThread(new Runnable() {
                        private void postDelayedCloseMsg() {
                            // After 200 ms: if the call had been answered the server hang-up runs,
                            // then the listener is removed, the record saved and the activity
                            // finished.
                            uiHandler.postDelayed(() -> {
                                // isInCalling gates the server hang-up, so a call that never
                                // connected neither calls hangup(orderid) nor opens the diagnosis
                                // screen.
                                if (isInCalling)
                                    hangup(orderid);
                                removeCallStateListener();
                                saveCallRecord();
                                Animation animation = new AlphaAnimation(1.0f, 0.0f);
                                animation.setDuration(1200);
                                rootLayout.startAnimation(animation);
                                finish();
                            }, 200);

                        }

                        @Override
                        public void run() {
                            // The chronometer is stopped first so callDruationText captures the
                            // final elapsed time for saveCallRecord.
                            chronometer.stop();
                            callDruationText = chronometer.getText().toString();
                            String st1 = getResources().getString(R.string.The_other_party_refused_to_accept);
                            String st2 = getResources().getString(R.string.Connection_failure);
                            String st3 = getResources().getString(R.string.The_other_party_is_not_online);
                            String st4 = getResources().getString(R.string.The_other_is_on_the_phone_please);
                            String st5 = getResources().getString(R.string.The_other_party_did_not_answer);
                            String st6 = getResources().getString(R.string.hang_up);
                            String st7 = getResources().getString(R.string.The_other_is_hang_up);
                            String st8 = getResources().getString(R.string.did_not_answer);
                            String st9 = getResources().getString(R.string.Has_been_cancelled);
                            String st20 = getResources().getString(R.string.Refused);
                            // SDK error codes take priority; only when none of them matches do the
                            // isRefused, isAnswered and call-direction flags decide the text.
                            if (error == EMCallStateChangeListener.CallError.REJECTED) {
                                callingState = CallingState.BEREFUSED;
                                tvCallState.setText(st1);
                            } else if (error == EMCallStateChangeListener.CallError.ERROR_TRANSPORT) {
                                tvCallState.setText(st2);
                            } else if (error == EMCallStateChangeListener.CallError.ERROR_UNAVAILABLE) {
                                callingState = CallingState.OFFLINE;
                                tvCallState.setText(st3);
                            } else if (error == EMCallStateChangeListener.CallError.ERROR_BUSY) {
                                callingState = CallingState.BUSY;
                                tvCallState.setText(st4);
                            } else if (error == EMCallStateChangeListener.CallError.ERROR_NORESPONSE) {
                                callingState = CallingState.NO_RESPONSE;
                                tvCallState.setText(st5);
                            } else if(error == EMCallStateChangeListener.CallError.ERROR_LOCAL_SDK_VERSION_OUTDATED ||
                                    error == EMCallStateChangeListener.CallError.ERROR_REMOTE_SDK_VERSION_OUTDATED) {
                                callingState = CallingState.VERSION_NOT_SAME;
                                tvCallState.setText(R.string.call_version_inconsistent);
                            } else {
                                // For example, an outgoing call never answered and never NORMAL
                                // becomes CANCELLED; an answered call ended by this side leaves
                                // the hanging-up text untouched.
                                if (isRefused) {
                                    callingState = CallingState.REFUSED;
                                    tvCallState.setText(st20);
                                } else if (isAnswered) {
                                    callingState = CallingState.NORMAL;
                                    if (endCallTriggerByMe) {
                                    } else {
                                        tvCallState.setText(st7);
                                    }
                                } else {
                                    if (isInComingCall) {
                                        callingState = CallingState.UNANSWERED;
                                        tvCallState.setText(st8);
                                    } else {
                                        // An outgoing call that reached NORMAL without isAnswered
                                        // shows the plain hang-up text instead of cancelled.
                                        if (callingState != CallingState.NORMAL) {
                                            callingState = CallingState.CANCELLED;
                                            tvCallState.setText(st9);
                                        } else {
                                            tvCallState.setText(st6);
                                        }
                                    }
                                }
                            }
                            // The same text is toasted so it stays visible after the activity
                            // closes.
                            Toast.makeText(MyCallActivity.this, tvCallState.getText(), Toast.LENGTH_SHORT).show();
                            postDelayedCloseMsg();
                        }
                    });

                    break;
                default:
                    break;
            }
        };
        // Registered once from initData; the only removal is in the delayed close after
        // DISCONNECTED.
        EMClient.getInstance().callManager().addCallStateChangeListener(callStateListener);
    }

    /**
     * Uses the same callStateListener reference that was registered, which removal needs.
     */
    void removeCallStateListener() {
        EMClient.getInstance().callManager().removeCallStateChangeListener(callStateListener);
    }


    /**
     * Counts down the time the order has left and shows it; onFinish does nothing, so reaching
     * zero does not itself end the call.
     */
    class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Skips updates once the activity is finishing, so no view is touched during shutdown.
            if (!MyCallActivity.this.isFinishing()) {
                // recLen holds the latest remaining time, which setRenew adds ten minutes to when
                // it rebuilds the timer.
                recLen = millisUntilFinished;
                tvTime.setText(DateUtils.formatTimes(millisUntilFinished));
            }
        }

        @Override
        public void onFinish() {

        }
    }


    /**
     * data processor to process brightness
     */
    class BrightnessDataProcess implements EMCallManager.EMCameraDataProcessor {
        /**
         * Signed brightness offset added to each luma sample, -128 to 127; at 0 values change only
         * through the clamp.
         */
        byte yDelta = 0;

        /**
         * synchronized together with onProcessData so a change never lands halfway through a
         * frame.
         */
        synchronized void setYDelta(byte yDelta) {
            Log.d("VideoCallActivity", "brigntness uDelta:" + yDelta);
            this.yDelta = yDelta;
        }

        /**
         * Edits the frame in place; only the first width*height bytes are touched, which in a
         * planar or semi-planar YUV frame are the luma samples, so colour is unchanged.
         */
        public synchronized void onProcessData(byte[] data, Camera camera, int width, int height, int rotateAngle) {

            int frameSize = width * height;
            for (int i = 0; i < frameSize; i++) {
                // & 0xFF reads the byte unsigned: byte -56 is 200, and with yDelta 20 it becomes
                // 220.
                int tmp = (data[i] & 0xFF) + yDelta;
                // Clamping to 16..235 keeps luma in video range: 240 becomes 235 and 10 becomes
                // 16.
                if (tmp < 16)
                    tmp = 16;
                if (tmp > 235)
                    tmp = 235;

                // Casting back stores values above 127 as negative bytes, the same bit pattern the
                // unsigned read expects.
                data[i] = (byte) tmp;
            }
        }
    }


    /**
     * Cancels the countdown so no tick touches views after destroy, disposes both video renderers
     * and unregisters from EventBus.
     */
    @Override
    protected void onDestroy() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
        if (localSurface != null) {
            localSurface.getRenderer().dispose();
            localSurface = null;
        }
        if (oppositeSurface != null) {
            oppositeSurface.getRenderer().dispose();
            oppositeSurface = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    @Override
    public void onBackPressed() {
        // Captures the elapsed time text before the default back handling in CallActivity.
        callDruationText = chronometer.getText().toString();
        super.onBackPressed();
    }

    /**
     * Leaving through home or recents pauses outgoing video while the call is live; onResume
     * resumes it.
     */
    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        //退到后台暂停视频传送
        if (isInCalling) {
            try {
                //暂停视频传输
                EMClient.getInstance().callManager().pauseVideoTransfer();
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Registers for chat messages each time the screen returns; onStop removes the listener, so
     * messages are handled only while the screen is visible.
     */
    @Override
    protected void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(this);
        // Only a live call resumes video; failures are logged.
        if (isInCalling) {
            try {
                EMClient.getInstance().callManager().resumeVideoTransfer();
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }
    }

    //挂断电话
    private void hangup(String orderid) {
        // Tells the server the call for this order has ended; on success it opens the diagnosis
        // screen with the order id and mid.
        HttpManager.hangup(orderid, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                Log.e("CallActivity", "挂断成功");
                //挂断后跳转到诊断页面
                startActivity(new Intent(MyCallActivity.this, CancelCallDiagnosisAc.class).putExtra("id", MyCallActivity.this.orderid).putExtra("mid", mid));
            }

            @Override
            public void onFail(String errorMsg) {
                ShowToast.showToast(errorMsg);

            }
        });
    }

    /**
     * Saves the text to the server as kind "1" first; only after success is it shown locally, sent
     * to the peer as a 1: CMD message and the input cleared, so a failed send keeps the typed
     * text.
     */
    private void sendText(final String content) {
        HttpManager.setChatMessage(orderid, "1", content, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                //获取系统时间
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH-mm-ss");
                // Timestamps use hyphens, for example 14-05-09, for both sent and received
                // entries.
                String time = simpleDateFormat.format(new Date());
                // list1 is cleared each time so addData appends just this one message, with this
                // side's avatar and kind 1.
                list1.clear();
                list1.add(new ChatTextBean(content, emname, MyApplication.getInstance().getmLoginBean().getChildImageUrl(), time, 1));
                talkAdapter.addData(list1);
                moveToPosition(linearLayoutManager, recyclerView2, talkAdapter.getItemCount() - 1);
                //通知视频对方有文本消息发送
                EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                // Example: "hello" goes out as 1:hello; handleMessage on the receiving side drops
                // the first two characters to get the text back.
                String action = "1:" + content;
                EMCmdMessageBody emCmdMessageBody = new EMCmdMessageBody(action);
                message.setTo(username);
                message.addBody(emCmdMessageBody);
                EMClient.getInstance().chatManager().sendMessage(message);
                edit_content.setText("");
            }

            @Override
            public void onFail(String errorMsg) {
                ShowToast.showToast(errorMsg);
            }
        });
    }

    /**
     * RecyclerView 移动到当前位置，
     *
     * @param manager       设置RecyclerView对应的manager
     * @param mRecyclerView 当前的RecyclerView
     * @param n             要跳转的位置
     */
    public void moveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        // Above the visible range it jumps, inside it scrolls the item's top to the view's top,
        // and below it jumps so the item comes into view.
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // Example: with items 3 to 8 visible and n = 5, child 2 is the target and the list
            // scrolls by its top offset.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }

    }


    /**
     * EventBus handler for CallBackEvent; it disables the hang-up button against repeat taps,
     * stops the chronometer and marks this side as ending the call before handler message 4 is
     * sent.
     */
    @Subscribe
    public void hangup(CallBackEvent event) {
        imgHangup.setEnabled(false);
        // 结束自己计时器
        chronometer.stop();
        // 设置结束类型
        endCallTriggerByMe = true;
        // 设置状态为挂断
        tvCallState.setText(getResources().getString(R.string.hanging_up));
        EMLog.d("CallActivity", "btn_hangup_call");
        handler.sendEmptyMessage(4);
    }

    /**
     * Registration is guarded because onStart runs on every return to the foreground and EventBus
     * rejects registering the same subscriber twice.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Both callbacks parse only the first message of each batch, using the body's string form and
     * the prefix to strip.
     */
    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        handleMessage(messages.get(0).getBody().toString(), "txt:");
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
        handleMessage(messages.get(0).getBody().toString(), "cmd:");
    }

    /**
     * Parses a body string such as cmd:"1:hello": the prefix and all double quotes are removed,
     * the first character gives the kind, and the payload starts after the kind and colon.
     */
    private void handleMessage(final String text, String head) {
        // replaceAll takes head as a regex; txt: and cmd: hold no special characters, so they
        // match literally. Quotes anywhere in the text are removed too.
        String replace = text.replaceAll(head, "").replaceAll("\"", "");
        if (replace.isEmpty()) {
            return;
        }
        // Kinds other than 1, 2 or 3 are ignored.
        String type = replace.substring(0, 1);
        Log.e("mx", "text:" + text);
        if (type.equals("1")) {
            // A lone kind character is dropped; "1:" yields an empty payload.
            if (replace.length() < 2) {
                return;
            }
            answer = replace.substring(2, replace.length());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // With the text popup closed, the chat button gets the highlighted icon to
                    // flag a new message; with it open, the plain icon.
                    if (!chatTextPop.isShowing()) {
                        //判断是否有新消息
                        Drawable drawable = getResources().getDrawable(R.mipmap.file_select);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvChat.setCompoundDrawables(drawable, null, null, null);
                    } else {
                        Drawable drawable = getResources().getDrawable(R.mipmap.file);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvChat.setCompoundDrawables(drawable, null, null, null);
                    }
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH-mm-ss");
                    String time = simpleDateFormat.format(new Date());

                    // Received entries use the peer's avatar and kind 2, and the list scrolls to
                    // the newest item.
                    talkAdapter.addData(new ChatTextBean(answer, emname, img, time, 2));
                    moveToPosition(linearLayoutManager, recyclerView2, talkAdapter.getData().size() - 1);
                }
            });

        } else if (type.equals("2")) {
            if (replace.length() < 2) {
                return;
            }
            // Several URLs arrive joined by |; they are kept in imglist, while the strip itself is
            // refreshed from the server.
            imglist = replace.substring(2, replace.length()).split("\\|");
            runOnUiThread(() -> {
                if (!chatImgPop.isShowing()) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.pic_select);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvCallSendimg.setCompoundDrawables(drawable, null, null, null);
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.pic);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvCallSendimg.setCompoundDrawables(drawable, null, null, null);
                }
                getImgList();
            });
        } else if (type.equals("3")) {
            //进行续费
            runOnUiThread(() -> {
                // Kind 3 ignores its payload and opens the renew popup, whose buttons answer with
                // 3:1 or 3:2.
                mPopWindow.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
            });
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onResume.
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    /**
     * 初始化发送的消息
     */
    private void initChatTextPop() {
        // Builds the text chat popup once: 340 dp high and focusable, holding the chat list, the
        // input and the send button.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_chat_text, null);
        chatTextPop = new CompatiblePopupwindow(view, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this, 340), true);
        recyclerView2 = (RecyclerView) view.findViewById(R.id.recyclerView);
        img_back = (ImageView) view.findViewById(R.id.img_back);
        // The rl_text area outside the chat panel closes it, hiding the keyboard and restoring the
        // plain chat icon.
        view.findViewById(R.id.rl_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击窗口之外所进行的处理
                closeKeyboard();
                Drawable drawable = getResources().getDrawable(R.mipmap.file);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvChat.setCompoundDrawables(drawable, null, null, null);
                chatTextPop.dismiss();
            }
        });
        sendmessage = (TextView) view.findViewById(R.id.sendmessage);
        edit_content = (EditText) view.findViewById(R.id.edit_content);
        recyclerView2.setAdapter(talkAdapter);
        recyclerView2.setLayoutManager(linearLayoutManager);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Drawable drawable = getResources().getDrawable(R.mipmap.file);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvChat.setCompoundDrawables(drawable, null, null, null);
                chatTextPop.dismiss();
                closeKeyboard();
            }
        });
        // Any dismissal, including outside touch or back, restores the chat icon and hides the
        // keyboard.
        chatTextPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.file);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvChat.setCompoundDrawables(drawable, null, null, null);
                chatTextPop.dismiss();
                closeKeyboard();
            }
        });

    }

    /**
     * 初始化图片的弹窗
     */
    private void initChatImgPop() {
        // Builds the image popup with a horizontal strip bound to the image adapter; closing it in
        // any way restores the plain image icon.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_chat_img, null);
        chatImgPop = new CompatiblePopupwindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        img_choose_close = (ImageView) view.findViewById(R.id.img_choose_close);
        img_choose_next = (ImageView) view.findViewById(R.id.img_choose_next);
        img_choose_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Drawable drawable = getResources().getDrawable(R.mipmap.pic);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvCallSendimg.setCompoundDrawables(drawable, null, null, null);
                chatImgPop.dismiss();
            }
        });
        chatImgPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.pic);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvCallSendimg.setCompoundDrawables(drawable, null, null, null);
                chatImgPop.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        linearLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager2);
    }

    /**
     * 现在进行续费
     */
    private void setRenew() {
        // Asks the server to extend this order; on success the countdown is rebuilt from the
        // remaining time plus ten minutes and the peer is told with 3:1.
        HttpManager.setRenew(orderid, mid, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                ShowToast.showToast("续费成功");
                myCountDownTimer.cancel();
                // Example: 180,000 ms left becomes a new 780,000 ms timer; a CountDownTimer cannot
                // be extended, so it is cancelled and replaced.
                myCountDownTimer = new MyCountDownTimer(recLen + 10 * 60 * 500 * 2, 1000);
                myCountDownTimer.start();
                EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                String action = "3:1";
                EMCmdMessageBody emCmdMessageBody = new EMCmdMessageBody(action);
                message.setTo(username);
                message.addBody(emCmdMessageBody);
                EMClient.getInstance().chatManager().sendMessage(message);

            }

            @Override
            public void onFail(String errorMsg) {
                ShowToast.showToast(errorMsg);
            }
        });
    }

    CompatiblePopupwindow mPopWindow;

    /**
     * Builds the 200 dp renew popup shown when the peer sends kind 3.
     */
    private void initPop() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_renew, null);
        mPopWindow = new CompatiblePopupwindow(view, ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(200), true);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvAgree = (TextView) view.findViewById(R.id.tv_agree);
        // Refusing sends 3:2 and watches its status; on error the code and message are stored in
        // error and toasted on the main thread.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                String action = "3:2";
                EMCmdMessageBody emCmdMessageBody = new EMCmdMessageBody(action);
                message.setTo(username);
                message.addBody(emCmdMessageBody);
                message.setMessageStatusCallback(new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        runOnUiThread(() -> {
                        });
                    }

                    @Override
                    public void onError(int i, String s) {
                        error = i + s;
                        runOnUiThread(() -> ShowToast.showToast(error));
                    }

                    @Override
                    public void onProgress(int i, String s) {

                    }
                });
                EMClient.getInstance().chatManager().sendMessage(message);
            }
        });
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreeing runs setRenew, which reports 3:1 only after the server accepts.
                setRenew();
                mPopWindow.dismiss();
            }
        });
    }

    /**
     * Hides the soft keyboard using the text popup's input field token.
     */
    private void closeKeyboard() {
        //点击的时候隐藏键盘
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(edit_content.getWindowToken(), 0);
    }

    /**
     * Read, delivery, recall and change notices need no handling on this screen, so these
     * callbacks are empty.
     */
    @Override
    public void onMessageRead(List<EMMessage> messages) {
    }

    @Override
    public void onMessageDelivered(List<EMMessage> messages) {
    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
    }
}
