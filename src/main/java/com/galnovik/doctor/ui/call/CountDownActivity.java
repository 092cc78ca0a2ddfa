/*
 * Shows how long is left until a consultation order's start time, lets the doctor exchange text
 * and images with the patient before the visit, and places the video call. initData reads the
 * order id from the intent and fires three requests. getData fills mid, emname, username and img
 * and starts the CountDownTimer; getImgList and getTextList load the chat history. It then builds
 * the two popup windows. Outgoing text and image links go out as CMD messages whose body is "1:"
 * or "2:" plus the payload, and handleMessage parses incoming ones while the activity is
 * registered between onResume and onStop. recLen is shared by the timer and the call button, and
 * placing a call reports to the server first, logging the chat client back in when it is
 * disconnected.
 */
package com.galnovik.doctor.ui.call;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnovik.bttenlibrary.base.bean.ResponseBase;
import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackBeseData;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.ui.img.MultiImagePreviewActivity;
import com.galnovik.bttenlibrary.ui.img.MultiImageSelectorActivity;
import com.galnovik.bttenlibrary.util.DateUtils;
import com.galnovik.bttenlibrary.util.NativeImageLoader;
import com.galnovik.bttenlibrary.util.ResourceHelper;
import com.galnovik.bttenlibrary.util.SharePreferenceUtils;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.application.MyApplication;
import com.galnovik.doctor.bean.ChatImgBean;
import com.galnovik.doctor.bean.ChatTextBean;
import com.galnovik.doctor.bean.ImageBean;
import com.galnovik.doctor.bean.OrderDetailsBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.toobar.ActivitySupport;
import com.galnovik.doctor.ui.call.adapter.AdImage;
import com.galnovik.doctor.ui.call.adapter.TalkAdapter;
import com.galnovik.doctor.ui.call.dialog.CallDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Gets its layout and its initView, initListener and initData hooks from ActivitySupport, and
 * receives chat message callbacks as the EMMessageListener.
 */
public class CountDownActivity extends ActivitySupport implements EMMessageListener {

    @BindView(R.id.tv_time_tips)
    TextView tvTimeTips;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_img)
    TextView tvImg;
    @BindView(R.id.tv_file)
    TextView tvFile;
    @BindView(R.id.img_call)
    ImageView imgCall;
    @BindView(R.id.img_close)
    ImageView imgClose;
    /**
     * Milliseconds left until sdate, used as CountDownTimer's duration; onTick overwrites it,
     * onFinish sets it to -1, and the call button for orders whose type is not "2" needs it at
     * zero or below.
     */
    protected long recLen;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.img_custom)
    ImageView imgCustom;
    LoadManager loadManager;
    /**
     * Stays null until getOrderInfo succeeds; the call button does nothing while it is empty.
     */
    OrderDetailsBean orderDetailsBean;
    protected String mid;
    protected String emname;
    protected String date;
    /**
     * Target start time in "yyyy-MM-dd HH:mm:ss" form, computed in getData from the order type;
     * recLen is measured against it.
     */
    protected String sdate;
    protected String img;
    /**
     * Filled from the order's mobile field; it is the recipient of every outgoing chat message and
     * the name passed to the call screen.
     */
    protected String username;
    protected String orderid;
    /**
     * Latest incoming text, written in handleMessage and read inside its UI runnable.
     */
    protected String answer;
    /**
     * Built in the send-error callback and read by the UI-thread runnable that shows it.
     */
    protected String error;
    protected String[] imglist;
    protected String updatetime;
    private PopupWindow chatTextPop, chatImgPop;
    private RecyclerView recyclerView, recyclerView2;
    /**
     * Thumbnails gathered by the current upload; upload replaces the list each time before its
     * stream starts.
     */
    private ArrayList<File> thumbFiles;
    private TalkAdapter talkAdapter;
    /**
     * Horizontal image strip whose last item is always the type-0 placeholder that getImgList
     * seeds, so real images sit at positions 0 to size-2.
     */
    private AdImage adapter;
    private EditText edit_content;
    private LinearLayoutManager linearLayoutManager, linearLayoutManager2;
    private TextView sendmessage;
    /**
     * One progress dialog shared by the image upload and by the logout/login sequence.
     */
    ProgressDialog dialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_countdown;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Switches the root view between loading, empty, success and fail states for getData.
        loadManager = new LoadManager(rootLayout.getRootView(), this);
        linearLayoutManager = new LinearLayoutManager(this);
        // initChatImgPop replaces this manager with a new one of the same orientation before
        // attaching it.
        linearLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // Both adapters are created here because the network callbacks and popups set up in
        // initData bind and fill them.
        talkAdapter = new TalkAdapter(this);
        adapter = new AdImage();
        dialog = new ProgressDialog(this);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The final item is the placeholder: tapping it opens the picker for up to 9
                // images with nothing preselected, and request code 128 routes the result to
                // onActivityResult.
                if (position == (adapter.getData().size() - 1)) {
                    final ArrayList<String> selectStr = new ArrayList<>();
                    Bundle bundle = new Bundle();
                    bundle.putInt("max_select_count", 9);
                    bundle.putStringArrayList("default_list", selectStr);
                    jump(MultiImageSelectorActivity.class, bundle, 128);
                } else {
                    // Collects the image URLs while skipping the placeholder; with 3 images the
                    // data size is 4, so 3 URLs go to the preview and max_select_count is 3.
                    ArrayList<String> list = new ArrayList<>();
                    for (int i = 0; i < CountDownActivity.this.adapter.getData().size() - 1; i++) {
                        list.add(CountDownActivity.this.adapter.getData().get(i).getImg());
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("selectindex", position);
                    bundle.putInt("max_select_count", CountDownActivity.this.adapter.getData().size() - 1);
                    bundle.putStringArrayList("default_list", list);
                    Intent intent = new Intent(CountDownActivity.this, MultiImagePreviewActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // Slide animations are looked up by resource name through ResourceHelper
                    // rather than by R ids.
                    overridePendingTransition(ResourceHelper.getInstance(getApplicationContext()).getAnimId("right_in_anim"),
                            ResourceHelper.getInstance(getApplicationContext()).getAnimId("left_out_anim"));
                }
            }
        });
    }

    @Override
    protected void initData() {
        //赋值
        orderid = getIntent().getStringExtra("orderid");
        //获取数据
        getData(orderid);
        getImgList();
        getTextList();
        //沟通框
        initChatTextPop();
        //沟通框相册
        initChatImgPop();
    }

    @OnClick({R.id.img_call, R.id.img_close, R.id.img_custom, R.id.root_layout, R.id.tv_file, R.id.tv_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_call:
                // Ignores the tap until order details have loaded.
                if (!VerificationUtil.noEmpty(orderDetailsBean)) return;
                // Type "2" orders can call at once; other types must wait for the countdown.
                if (orderDetailsBean.getType().equals("2")) {
                    startVideoCall(2, username, orderid, mid, emname, img);
                } else {
                    // A start time already passed gives a non-positive recLen, and after onFinish
                    // it is -1, so either case lets the call through.
                    if (recLen <= 0) {
                        startVideoCall(1, username, orderid, mid, emname, img);
                    } else {
                        ShowToast.showToast("预约时间还未到达,请稍后再拨");
                    }
                }
                break;
            case R.id.img_close:
                finish();
                break;
            case R.id.img_custom:
                // Opens the CallDialog fragment under the tag "call".
                CallDialog dialog = new CallDialog();
                dialog.show(getSupportFragmentManager(), "call");
                break;
            case R.id.root_layout:
                // Tapping the background only dismisses the soft keyboard.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                //隐藏软键盘
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case R.id.tv_file:
                // Opening the text popup puts the normal icon back, clearing the new-message
                // highlight that handleMessage sets.
                Drawable txtDrawable = getResources().getDrawable(R.mipmap.file);
                /// 这一步必须要做,否则不会显示.
                txtDrawable.setBounds(0, 0, txtDrawable.getMinimumWidth(), txtDrawable.getMinimumHeight());
                tvFile.setCompoundDrawables(txtDrawable, null, null, null);
                // The text popup fills the window and is anchored at the bottom of the root
                // layout.
                chatTextPop.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_img:
                Drawable imgDrawable = getResources().getDrawable(R.mipmap.pic);
                /// 这一步必须要做,否则不会显示.
                imgDrawable.setBounds(0, 0, imgDrawable.getMinimumWidth(), imgDrawable.getMinimumHeight());
                // Opening the image popup likewise clears the image highlight icon.
                tvImg.setCompoundDrawables(imgDrawable, null, null, null);
                chatImgPop.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Makes a thumbnail for each selected file on an IO thread, writes it to a "doctor" folder on
     * external storage, collects the results on the main thread and uploads them all once the
     * stream completes.
     */
    private void upload(ArrayList<File> selectList) {
        thumbFiles = new ArrayList<>();
        dialog.setMessage("请稍候...");
        dialog.show();
        Observable.from(selectList).map(new Func1<File, File>() {
            @Override
            public File call(File file) {
                try {
                    // Thumbnail bytes come from NativeImageLoader; the file is written with them
                    // in one write.
                    byte[] bitmap = NativeImageLoader.getInstance().getThumbBitmapForFile(file, true);
                    String rootpath = Environment.getExternalStorageDirectory() + File.separator + "doctor" + File.separator;//建立新目录
                    File rootpathFile = new File(rootpath);
                    if (!rootpathFile.exists())//若指定文件夹不存在，创建文件夹
                        rootpathFile.mkdirs();
                    // The name is "thumb_" plus the source name, so two sources with the same name
                    // write to the same thumbnail file.
                    File compressFile = new File(rootpath, "thumb_" + file.getName());
                    if (!compressFile.exists()) {
                        compressFile.createNewFile();
                    }
                    FileOutputStream fileOutputStream = new FileOutputStream(compressFile);
                    fileOutputStream.write(bitmap);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    return compressFile;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // An IOException for one file yields null, which onNext drops, so the rest of the
                // batch still uploads; if every file fails, uploadFiles gets an empty list.
                return null;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<File>() {
                    @Override
                    public void onCompleted() {
                        // Runs only after every file has been mapped; the dialog stays up until
                        // uploadFiles' callback dismisses it.
                        uploadFiles(thumbFiles);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any other error thrown in the map ends the whole stream, so nothing from
                        // the batch is uploaded.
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
     * Posts the thumbnails for this order, then tells the patient about each returned link and
     * reloads the strip.
     */
    private void uploadFiles(ArrayList<File> uploadFiles) {
        HttpManager.uploadXXPic(orderid, "http://api.clinic-service.example/xyzl/doctorapi.php/MedicalOrder/sendChatMessage", uploadFiles, new CallBackData<ImageBean>() {
            @Override
            public void onSuccess(ResponseBean res) {
                dialog.dismiss();
                ImageBean picUpResult = (ImageBean) res;
                // An empty result or URL ends here silently, after the dialog is gone, with no
                // toast and no reload.
                if (!VerificationUtil.noEmpty(picUpResult) || !VerificationUtil.validator(picUpResult.getUrl()))
                    return;
                // Several uploads come back as one string joined by "|"; split takes a regex,
                // hence the escape. For "a.jpg|b.jpg" two messages go out, "2:a.jpg" and
                // "2:b.jpg".
                if (picUpResult.getUrl().contains("|")) {
                    String[] imgs = picUpResult.getUrl().split("\\|");
                    for (int i = 0; i < imgs.length; i++) {
                        //发送消息
                        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                        String str = 2 + ":" + imgs[i];
                        EMCmdMessageBody cmdBody = new EMCmdMessageBody(str);
                        message.setTo(username);
                        message.addBody(cmdBody);
                        EMClient.getInstance().chatManager().sendMessage(message);
                    }
                } else {
                    //发送消息
                    EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                    // The "2:" prefix marks an image message, matching the type check in
                    // handleMessage.
                    String str = 2 + ":" + picUpResult.getUrl();
                    EMCmdMessageBody cmdBody = new EMCmdMessageBody(str);
                    message.setTo(username);
                    message.addBody(cmdBody);
                    EMClient.getInstance().chatManager().sendMessage(message);
                }
                ShowToast.showToast("上传成功");
                // Reloads from the server instead of adding the new links locally.
                getImgList();
            }

            @Override
            public void onFail(String msg) {
                ShowToast.showToast(msg);
                dialog.dismiss();
            }
        });
    }

    /**
     * Resets the strip to just the placeholder before the request, so a reload never duplicates
     * images.
     */
    private void getImgList() {
        List<AdImage.MultiData> list = new ArrayList<>();
        list.add(new AdImage.MultiData("", 0));
        adapter.setNewData(list);
        HttpManager.getImgList(orderid, new CallBackData<ArrayList<ChatImgBean>>() {
            @Override
            public void onSuccess(ResponseBean res) {
                ArrayList<ChatImgBean> data = (ArrayList<ChatImgBean>) res.getData();
                // Null or empty data leaves only the placeholder.
                if (!VerificationUtil.noEmpty(data)) return;
                for (int i = 0; i < data.size(); i++) {
                    // Each image is inserted at index 0 with the server base prefixed, so server
                    // order [A, B] shows as [B, A, placeholder].
                    adapter.addData(0, new AdImage.MultiData("http://api.clinic-service.example/xyzl" + data.get(i).getImage(), 1));
                }
            }

            @Override
            public void onFail(String msg) {
                ShowToast.showToast(msg);
            }
        });
    }

    private void getTextList() {
        HttpManager.getTxtList(orderid, new CallBackData<ArrayList<ChatTextBean>>() {
            @Override
            public void onSuccess(ResponseBean res) {
                // Null or empty data returns before setNewData, so the current list stays as it
                // is.
                ArrayList<ChatTextBean> data = (ArrayList<ChatTextBean>) res.getData();
                if (!VerificationUtil.noEmpty(data)) return;
                talkAdapter.setNewData(data);
                // Scrolls to the newest message; the count check keeps the position from being -1.
                if (talkAdapter.getItemCount() > 0) {
                    moveToPosition(linearLayoutManager, recyclerView2, talkAdapter.getData().size() - 1);
                }
            }

            @Override
            public void onFail(String msg) {
                ShowToast.showToast(msg);
            }
        });
    }

    /**
     * Adds the doctor's own bubble (type 1, with the login avatar) and clears the input before
     * sending, so the bubble stays even if the send later fails.
     */
    private void sendText(final String msg) {
        //发送消息
        //获取系统当前时间（24小时制）
        SimpleDateFormat df = new SimpleDateFormat("HH-mm-ss");
        String time = df.format(new Date());
        talkAdapter.addData(new ChatTextBean(msg, emname, MyApplication.getInstance().getmLoginBean().getChildImageUrl(), time, 1));
        moveToPosition(linearLayoutManager, recyclerView2, talkAdapter.getData().size() - 1);

        edit_content.setText("");

        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        // The "1:" prefix marks a text message for handleMessage on the receiving side.
        String str = 1 + ":" + msg;
        EMCmdMessageBody cmdBody = new EMCmdMessageBody(str);
        message.setTo(username);
        message.addBody(cmdBody);
        // The status callback is attached before sendMessage is called. The server-side record in
        // sendMessage(String) is written only after the client reports success, and that call is
        // moved to the UI thread.
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sendMessage(msg);
                    }
                });
            }

            @Override
            public void onError(int i, final String s) {
                // Kept in a field because the runnable that shows it runs later on the UI thread.
                error = "错误代码：" + i + "错误原因：" + s;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ShowToast.showToast(error);
                    }
                });
            }

            @Override
            public void onProgress(int i, String s) {
                Log.e("Call message", i + s);
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * Stores the sent text against the order with type "1"; success is only logged and failure
     * shows the server message.
     */
    private void sendMessage(String text) {
        HttpManager.setChatMessage(orderid, "1", text, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean res) {
                Log.e("Call message", "记录成功");
            }

            @Override
            public void onFail(String msg) {
                ShowToast.showToast(msg);
            }
        });
    }

    /**
     * Brings item n into view: off screen above or below, it uses scrollToPosition; if visible, it
     * scrolls by that child's top so the item reaches the top edge.
     */
    public void moveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // Children are the visible items in order, so item n is child n - firstItem; with
            // first 3, last 8 and n 5, child 2's top is the scroll distance.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or an empty selection uploads nothing.
        if (128 == requestCode && RESULT_OK == resultCode) {
            // A RESULT_OK with no intent is ignored.
            if (data == null) return;
            ArrayList<String> selectList = data.getStringArrayListExtra("select_result");
            if (VerificationUtil.noEmpty(selectList)) {
                ArrayList<File> files = new ArrayList<>();
                // Each selected path becomes a File for the thumbnail step.
                for (int i = 0; i < selectList.size(); i++)
                    files.add(new File(selectList.get(i)));
                upload(files);
            }
        }
    }

    /**
     * Reports the call start to the server first; on success it opens MyCallActivity with the
     * order and patient data and finishes this screen, or, if the chat client is disconnected,
     * runs logout and login, which call this method again.
     */
    final void startVideoCall(final int type, final String name, final String oid, final String mid, final String emname, final String img) {
        HttpManager.startVideoCall(oid, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean res) {
                // The reconnect path calls the server again when easeLogin retries this method.
                if (!EMClient.getInstance().isConnected()) {
                    logout(type);
                } else {
                    // Passes the order's total_time, so order details must already be loaded,
                    // which the call button ensures.
                    startActivity(new Intent(CountDownActivity.this, MyCallActivity.class).putExtra("username", name).putExtra("orderid", oid)
                            .putExtra("mid", mid).putExtra("isComingCall", false).putExtra("emname", emname).putExtra("img", img).putExtra("type", type).putExtra("time", orderDetailsBean.getTotal_time()));
                    finish();
                }
            }

            @Override
            public void onFail(String msg) {
                ShowToast.showToast(msg);
            }
        });
    }

    /**
     * The parameter is the order id; on success it fills the patient fields, works out sdate and
     * starts the countdown, and on failure shows a retry view that reloads with the same id.
     */
    final void getData(String data) {
        HttpManager.getOrderInfo(data, "1", new CallBackBeseData<OrderDetailsBean>() {
            @Override
            public void onSuccess(ResponseBase t) {
                orderDetailsBean = (OrderDetailsBean) t;
                if (!VerificationUtil.noEmpty(orderDetailsBean)) {
                    loadManager.loadEmpty("");
                } else {
                    loadManager.loadSuccess();
                    mid = orderDetailsBean.getMid();
                    emname = orderDetailsBean.getRealname();
                    username = orderDetailsBean.getMobile();
                    img = orderDetailsBean.getImg();
                    date = orderDetailsBean.getCurrent_time();
                    updatetime = CountDownActivity.this.orderDetailsBean.getUpdatetime();
                    if (orderDetailsBean.getType().equals("2")) {
                        // Type "2": the start is updatetime plus 20 through DateUtils.addInterval,
                        // formatted back in the same pattern.
                        sdate = DateUtils.DateToStr(DateUtils.addInterval(DateUtils.StrToDate(updatetime, "yyyy-MM-dd HH:mm:ss"), 20), "yyyy-MM-dd HH:mm:ss");
                    } else if (orderDetailsBean.getType().equals("1")) {
                        // Type "1": the booked date and start time are joined with a space and
                        // must parse with the pattern used on the next line.
                        sdate = orderDetailsBean.getApplication_time() + " " + orderDetailsBean.getStart_time();
                    }
                    // Measured from the server's current_time rather than the device clock, and
                    // used as milliseconds by CountDownTimer.
                    recLen = DateUtils.dateDiff(date, sdate, "yyyy-MM-dd HH:mm:ss");
                    new CountDownTimer(recLen, 1000L) {
                        @Override
                        public void onTick(long l) {
                            // Keeps recLen current so the call button sees the time still left.
                            recLen = l;
                            tvTime.setText(DateUtils.formatTime(l));
                        }

                        @Override
                        public void onFinish() {
                            // -1 passes the call button's recLen <= 0 check.
                            recLen = -1;
                            if (orderDetailsBean.getType().equals("2")) {
                                tvTime.setText("等待您发起视频就诊");
                            } else {
                                tvTime.setText("预约时间已到达");
                            }
                        }
                    }.start();
                }
            }

            @Override
            public void onFail(String msg) {
                // The retry view switches back to loading and repeats the request.
                loadManager.loadFail(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadManager.loadding();
                        getData(orderid);
                    }
                });
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The listener is removed in onStop, so messages that arrive while the activity is stopped
        // are not handled here.
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Added again on each resume to pair with the removal in onStop.
        EMClient.getInstance().chatManager().addMessageListener(this);
    }

    @Override
    public void onMessageReceived(List<EMMessage> list) {
        // Handles only the first message in the list, and the body's string form carries a "txt:"
        // prefix that handleMessage strips.
        handleMessage(list.get(0).getBody().toString(), "txt:");
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> list) {
        // Command bodies carry a "cmd:" prefix instead; both routes share the same "type:payload"
        // parsing.
        handleMessage(list.get(0).getBody().toString(), "cmd:");
    }

    @Override
    public void onMessageRead(List<EMMessage> list) {

    }

    @Override
    public void onMessageDelivered(List<EMMessage> list) {

    }

    @Override
    public void onMessageRecalled(List<EMMessage> list) {

    }

    @Override
    public void onMessageChanged(EMMessage emMessage, Object o) {

    }

    /**
     * Strips the prefix and all double quotes, reads the type from the first character and the
     * payload from index 2; if the string is cmd:"1:hi", the type is "1" and answer is "hi".
     * Quotes inside the text are removed too.
     */
    private void handleMessage(String message, String replace) {
        String parameter = message.replaceAll(replace, "").replaceAll("\"", "");
        String type = parameter.substring(0, 1);
        Log.e("mx", "text:" + message);
        if (type.equals("1")) {
            answer = parameter.substring(2, parameter.length());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // With the text popup closed the icon switches to the highlighted one as an
                    // unread cue; with it open the normal icon is kept. The bubble is added either
                    // way.
                    if (!chatTextPop.isShowing()) {
                        //选中时的状态
                        Drawable txtDrawable = getResources().getDrawable(R.mipmap.file_select);
                        /// 这一步必须要做,否则不会显示.
                        txtDrawable.setBounds(0, 0, txtDrawable.getMinimumWidth(), txtDrawable.getMinimumHeight());
                        tvFile.setCompoundDrawables(txtDrawable, null, null, null);
                    } else {
                        //恢复状态
                        Drawable txtDrawable = getResources().getDrawable(R.mipmap.file);
                        /// 这一步必须要做,否则不会显示.
                        txtDrawable.setBounds(0, 0, txtDrawable.getMinimumWidth(), txtDrawable.getMinimumHeight());
                        tvFile.setCompoundDrawables(txtDrawable, null, null, null);
                    }
                    //获取系统当前时间（24小时制）
                    SimpleDateFormat df = new SimpleDateFormat("HH-mm-ss");
                    String time = df.format(new Date());
                    // Type 2 shows the bubble on the patient's side, with their name and avatar
                    // from order details.
                    talkAdapter.addData(new ChatTextBean(answer, emname, img, time, 2));
                    moveToPosition(linearLayoutManager, recyclerView2, talkAdapter.getData().size() - 1);
                }
            });
        } else if (type.equals("2")) {
            // Links are split on "|" like the upload response, but the strip is then reloaded from
            // the server.
            imglist = parameter.substring(2, parameter.length()).split("\\|");
            runOnUiThread(() -> {
                if (!chatImgPop.isShowing()) {
                    //选中时的状态
                    Drawable txtDrawable = getResources().getDrawable(R.mipmap.pic_select);
                    /// 这一步必须要做,否则不会显示.
                    txtDrawable.setBounds(0, 0, txtDrawable.getMinimumWidth(), txtDrawable.getMinimumHeight());
                    tvImg.setCompoundDrawables(txtDrawable, null, null, null);
                } else {
                    //恢复状态
                    Drawable txtDrawable = getResources().getDrawable(R.mipmap.pic);
                    /// 这一步必须要做,否则不会显示.
                    txtDrawable.setBounds(0, 0, txtDrawable.getMinimumWidth(), txtDrawable.getMinimumHeight());
                    tvImg.setCompoundDrawables(txtDrawable, null, null, null);
                }
                getImgList();
            });
        }
    }

    /**
     * Builds the full-screen, focusable text popup and wires its list, input and close controls;
     * it must run before sendText or closeKeyboard, which use edit_content.
     */
    private void initChatTextPop() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_chat_text, null);
        chatTextPop = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        recyclerView2 = (RecyclerView) popupView.findViewById(R.id.recyclerView);
        ImageView img_back = (ImageView) popupView.findViewById(R.id.img_back);
        sendmessage = (TextView) popupView.findViewById(R.id.sendmessage);
        RelativeLayout rl_text = (RelativeLayout) popupView.findViewById(R.id.rl_text);//收起按钮
        // The collapse button hides the keyboard, then dismisses the popup.
        rl_text.setOnClickListener(view -> {
            closeKeyboard();
            chatTextPop.dismiss();
        });
        // Keeps the keyboard from opening by itself when the popup shows.
        chatTextPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        edit_content = (EditText) popupView.findViewById(R.id.edit_content);
        // Uses the shared talkAdapter and the vertical manager from initView, which getTextList
        // and sendText scroll through moveToPosition.
        recyclerView2.setAdapter(talkAdapter);
        recyclerView2.setLayoutManager(linearLayoutManager);
        //返回
        img_back.setOnClickListener(v -> {
            //恢复状态
            Drawable txtDrawable1 = getResources().getDrawable(R.mipmap.file);
            /// 这一步必须要做,否则不会显示.
            txtDrawable1.setBounds(0, 0, txtDrawable1.getMinimumWidth(), txtDrawable1.getMinimumHeight());
            tvFile.setCompoundDrawables(txtDrawable1, null, null, null);
            closeKeyboard();
            chatTextPop.dismiss();
        });
        //pop监听
        chatTextPop.setOnDismissListener(() -> {
            //恢复状态
            Drawable txtDrawable1 = getResources().getDrawable(R.mipmap.file);
            /// 这一步必须要做,否则不会显示.
            txtDrawable1.setBounds(0, 0, txtDrawable1.getMinimumWidth(), txtDrawable1.getMinimumHeight());
            tvFile.setCompoundDrawables(txtDrawable1, null, null, null);
            closeKeyboard();
        });
        sendmessage.setOnClickListener(v -> {
            // Empty input shows a toast and sends nothing.
            if (!VerificationUtil.validator(edit_content)) {
                ShowToast.showToast("请先填写文字");
                return;
            }
            sendText(getEditText(edit_content));
        });
    }

    /**
     * Builds the image popup around the shared strip adapter; it is as wide as the window and as
     * tall as its content.
     */
    private void initChatImgPop() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_chat_img, null);
        chatImgPop = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        recyclerView = (RecyclerView) popupView.findViewById(R.id.recyclerView);
        ImageView img_choose_close = (ImageView) popupView.findViewById(R.id.img_choose_close);
        ImageView img_choose_next = (ImageView) popupView.findViewById(R.id.img_choose_next);

        recyclerView.setAdapter(adapter);
        linearLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager2);
        //pop监听
        chatImgPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复状态
                Drawable imgDrawable = getResources().getDrawable(R.mipmap.pic);
                /// 这一步必须要做,否则不会显示.
                imgDrawable.setBounds(0, 0, imgDrawable.getMinimumWidth(), imgDrawable.getMinimumHeight());
                tvImg.setCompoundDrawables(imgDrawable, null, null, null);
            }
        });
        //返回
        img_choose_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //恢复状态
                Drawable imgDrawable = getResources().getDrawable(R.mipmap.pic);
                /// 这一步必须要做,否则不会显示.
                imgDrawable.setBounds(0, 0, imgDrawable.getMinimumWidth(), imgDrawable.getMinimumHeight());
                tvImg.setCompoundDrawables(imgDrawable, null, null, null);
                chatImgPop.dismiss();
            }
        });
        img_choose_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls to the last item, which is always the placeholder.
                moveToPosition(linearLayoutManager2, recyclerView, adapter.getData().size() - 1);
            }
        });
    }

    /**
     * Uses the input field's window token, so it needs initChatTextPop to have run.
     */
    private void closeKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        //隐藏软键盘
        imm.hideSoftInputFromWindow(edit_content.getWindowToken(), 0);
    }

    /**
     * Logs the chat client in; on success it closes the progress dialog and retries startVideoCall
     * with the fields from getData, and on error it closes the dialog and shows the message.
     */
    private void easeLogin(final int type, String userName, String password) {
        EMClient.getInstance().login(userName, password, new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    dialog.dismiss();
                    startVideoCall(type, username, orderid, mid, emname, img);
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(final int code, final String message) {
                dialog.dismiss();
                runOnUiThread(() -> ShowToast.showToast(message));
            }
        });
    }

    /**
     * Shows a progress dialog that a touch outside cannot close, logs the chat client out, then
     * logs back in with the login bean's name and the second element of
     * SharePreferenceUtils.getAccount().
     */
    private void logout(final int type) {
        dialog.setMessage("正在连接服务器...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Login starts only after logout succeeds; a logout error closes the
                        // dialog and shows the code and message.
                        easeLogin(type, MyApplication.getInstance().getmLoginBean().getEase_name(), SharePreferenceUtils.getAccount()[1]);
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(final int code, final String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        ShowToast.showToast("错误代码：" + code + message);
                    }
                });
            }
        });
    }
}
