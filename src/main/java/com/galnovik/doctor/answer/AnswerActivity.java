/*
 * Screen for answering one question. It shows the question and lets the user type a reply, mark it
 * as essence and attach up to nine photos. The question arrives as a parcelable extra or, if that
 * is missing, is fetched by id and rebuilt into a QABean. Submitting checks the text, records the
 * essence flag, gathers the chosen photo paths into thumbFiles and shows a bottom dialog. Sending
 * starts only when a CallAnswerTypeEvent reaches answer(), which passes the event's type along.
 * upload compresses each photo off the main thread and then sends the reply; success closes the
 * screen, and every finish posts a refresh event for the question list.
 */
package com.galnovik.doctor.answer;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.ui.img.MultiImagePreviewActivity;
import com.galnovik.bttenlibrary.ui.img.MultiImageSelectorActivity;
import com.galnovik.bttenlibrary.util.NativeImageLoader;
import com.galnovik.bttenlibrary.util.ResourceHelper;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.answer.adapter.AdAnswer;
import com.galnovik.doctor.answer.adapter.AdAnswerImg;
import com.galnovik.doctor.answer.dialog.AnswerDialogFragment;
import com.galnovik.doctor.answerdetail.AnswerDetailBean;
import com.galnovik.doctor.eventbus.CallAnswerTypeEvent;
import com.galnovik.doctor.eventbus.RefreshQAListEvent;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.qa.QABean;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AnswerActivity extends AppNavigationActivity {
    /**
     * Progress dialog that stays up for the whole compress-and-send run in upload; both reply
     * callbacks dismiss it.
     */
    private ProgressDialog dialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_answer_layout;
    }

    private ImageView qa_type;
    private ImageView qPeoplePhoto;
    private TextView qPeopleName;
    private TextView qTime;
    private TextView qContent;
    private EditText aContent;
    private CheckBox aSetBest;
    private TextView aSubmit;
    private RecyclerView rv_q_images;
    private RecyclerView rv_img_area;
    /**
     * Photos to send: submit fills it with the original files, then upload swaps in a fresh list
     * that collects the compressed copies.
     */
    private ArrayList<File> thumbFiles;

    /**
     * Question being answered; answer() does nothing while this is still empty, as when the fetch
     * in getData has not returned yet.
     */
    private QABean qaBean;
    /**
     * Reply photo grid: items of type 1 hold a local path, and one type 0 item with an empty path
     * acts as the trailing add cell while fewer than nine photos are chosen.
     */
    private AdAnswerImg adAnswerImg;
    private AdAnswer adAnswer;
    /**
     * Essence flag sent with the reply: "1" when the checkbox is ticked and "2" otherwise, set
     * again on each submit.
     */
    private String is_essence;
    @Override
    protected void initView() {
        thumbFiles=new ArrayList<>();
        dialog = new ProgressDialog(this);
        qa_type=findView(R.id.qa_type);
        qPeoplePhoto=findViewById(R.id.iv_q_people_photo);
        qPeopleName=findViewById(R.id.tv_q_people_name);
        qTime=findViewById(R.id.tv_q_time);
        qContent=findViewById(R.id.tv_a_title);
        aContent=findViewById(R.id.a_input);
        aSetBest=findViewById(R.id.a_set_best);
        aSubmit=findViewById(R.id.a_submit);
        rv_q_images=findViewById(R.id.cl_q_images);
        rv_img_area=findViewById(R.id.a_img_area);

        adAnswerImg = new AdAnswerImg();
        adAnswer = new AdAnswer(R.layout.ad_doctor_moment_imgaes_item);

    }

    @Override
    protected void initListener() {
        findViewById(R.id.img_tool_left).setOnClickListener(this);
        aSubmit.setOnClickListener(this);
        adAnswer.setOnItemClickListener((adapter, view, position) -> {
            //预览当前状态
            List<QABean.QimageBean> data = adapter.getData();
            ArrayList<String > current = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                // Stored paths are relative, so each one gets the media host prefix before it is
                // handed to the previewer.
                current.add("http://www.media-host.example/uploads"+data.get(i).getPath());
            }
            Bundle bundle = new Bundle();
            bundle.putInt("selectindex",position);
            bundle.putInt("max_select_count",data.size());
            bundle.putStringArrayList("default_list",current);
            jump(MultiImagePreviewActivity.class,bundle,false);
        });
        adAnswerImg.setOnItemClickListener((adapter, view, position) -> {
            //进入相册
            if (position ==adapter.getData().size()-1 && adAnswerImg.getItem(position).getItemType()==0){
                ArrayList<String> temp = new ArrayList<>();
                Bundle bundle = new Bundle();
                // The size counts the placeholder, so the room left is 9 - size + 1: with three
                // photos plus the placeholder, size is 4 and six more may be picked.
                bundle.putInt("max_select_count",9-adAnswerImg.getData().size()+1);
                bundle.putStringArrayList("default_list",temp);
                // Request code 128 is the one matched in onActivityResult.
                jump(MultiImageSelectorActivity.class,bundle,128);
            }

        });
        adAnswerImg.setOnItemChildClickListener((adapter1, view, position) -> {

            switch (view.getId()){
                case R.id.img:
                    ArrayList<String> temp = new ArrayList<>();
                    for (int i = 0; i < adAnswerImg.getData().size(); i++) {
                        // Skips the placeholder so the previewer gets only real photo paths.
                        if (adAnswerImg.getItem(i).getItemType()==1)
                            temp.add(adAnswerImg.getData().get(i).getImg());
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("selectindex",position);
                    bundle.putInt("max_select_count",adAnswerImg.getData().size()-1);
                    bundle.putStringArrayList("default_list",temp);
                    Intent intent = new Intent(this, MultiImagePreviewActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    overridePendingTransition(ResourceHelper.getInstance(getApplicationContext()).getAnimId("right_in_anim"), ResourceHelper.getInstance(getApplicationContext()).getAnimId("left_out_anim"));
                    break;
                case R.id.img_delete:
                    adAnswerImg.remove(position);
                    // Once the list is below nine items, a placeholder is appended unless the last
                    // item already is one. For example, deleting from a full set of nine photos
                    // leaves eight and brings the add cell back.
                    if (adAnswerImg.getData().size()<9){
                        if (adAnswerImg.getData().get(adAnswerImg.getData().size()-1).getType()!=0){
                            adAnswerImg.addData(new AdAnswerImg.MultiData("",0));
                        }
                    }
                    break;

            }

        });
    }

    @Override
    protected void initData() {
        setTitle("回答");
        // Parcelable under the key "data"; when it is absent, the "id" extra is used below to load
        // the question.
        qaBean = getIntent().getParcelableExtra("data");
        rv_q_images.setLayoutManager(new GridLayoutManager(this,3));
        rv_img_area.setLayoutManager(new GridLayoutManager(this,3));
        rv_q_images.setAdapter(adAnswer);
        rv_img_area.setAdapter(adAnswerImg);

        // The list starts with only the add placeholder, so the first tap on the reply grid opens
        // the picker.
        ArrayList<AdAnswerImg.MultiData> multiDatas = new ArrayList<>();
        multiDatas.add(new AdAnswerImg.MultiData("",0));
        adAnswerImg.setNewData(multiDatas);
        if (VerificationUtil.noEmpty(qaBean))
            setData(qaBean);
        else {
            String id = getIntent().getStringExtra("id");
            getData(id);
        }
    }

    /**
     * Posting here covers every way out of the screen, so both the back button and a successful
     * submit make the question list refresh.
     */
    @Override
    public void finish() {
        super.finish();
        //刷新列表
        EventBus.getDefault().post(new RefreshQAListEvent());
    }

    private void setData(QABean bean){
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.img_news_default)
                .error(R.mipmap.img_news_default);
        Glide.with(this).load("http://www.media-host.example/uploads"+bean.getImage()).apply(requestOptions).into(qPeoplePhoto);
        VerificationUtil.setViewValue(qPeopleName,bean.getRealname());
        VerificationUtil.setViewValue(qTime,bean.getQuestion_time());
        VerificationUtil.setViewValue(qContent,bean.getQuestion());

        // Any type other than "1" shows the private icon.
        if (bean.getType().equals("1")){
            //公开
            qa_type.setImageResource(R.mipmap.qa_public);
        }else {
            //私下
            qa_type.setImageResource(R.mipmap.qa_private);
        }
        adAnswer.setNewData(bean.getQimage());

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.img_tool_left:
                finish();
                break;
                case R.id.a_submit:
                    // An empty reply stops here, before any photo is gathered or the dialog is
                    // shown.
                    if (!VerificationUtil.validator(aContent)){
                        ShowToast.showToast("请输入您要回答的内容");
                        return;
                    }
                    if (aSetBest.isChecked()){
                        is_essence="1";
                    }else {
                        is_essence="2";
                    }

                    // Cleared first so that a second submit does not add the photos again.
                    thumbFiles.clear();
                    for (int i = 0; i < adAnswerImg.getData().size(); i++) {
                        int type = adAnswerImg.getItem(i).getItemType();
                        // Type 0 is the add placeholder and is left out.
                        if (type==1){
                            File file = new File(adAnswerImg.getItem(i).getImg());
                            thumbFiles.add(file);
                        }
                    }

                    // Nothing is sent here; sending begins in answer() when a CallAnswerTypeEvent
                    // arrives.
                    showBottomDialog();
                break;
        }
    }

    /**
     * Sends the reply with the compressed files. Success closes the screen through finish, which
     * also triggers the list refresh. Failure leaves the screen open so the user can try again.
     */
    private void setReply(String order_id, String answer, String is_essence, ArrayList<File> image,String type){
        HttpManager.setReply(order_id, answer, is_essence, image,type, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                if (dialog!=null)
                    dialog.dismiss();
                ShowToast.showToast("提交成功");
                finish();
            }

            @Override
            public void onFail(String msg) {
                ShowToast.showToast(msg);
                if (dialog!=null)
                   dialog.dismiss();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 128:
                if (RESULT_OK==resultCode){
                    if (data==null)return;
                        ArrayList<String> list = data.getStringArrayListExtra("select_result");
                        if (VerificationUtil.noEmpty(list)){
                            for (int i = 0; i <list.size() ; i++) {
                                // Each pick is inserted at index 0, so the placeholder stays last
                                // and the picks appear at the front in reverse order.
                                adAnswerImg.addData(0,new AdAnswerImg.MultiData(list.get(i),1));
                                // Worked example: seven photos plus the placeholder allow two
                                // picks. The first pick makes nine items and the second makes ten,
                                // so the last item, the placeholder, is dropped and the loop stops
                                // with nine photos.
                                if (adAnswerImg.getData().size()>9){
                                    adAnswerImg.remove(adAnswerImg.getData().size()-1);
                                    break;
                                }
                            }
                        }
                }

        }
    }

    public void upload(String order_id, String answer, String is_essence, ArrayList<File> image,String type){
        // The caller passes the old thumbFiles as image, so replacing the field lets the stream
        // read the originals while onNext fills the new list with thumbnails. An empty list
        // completes at once and the reply is sent with no photos.
        thumbFiles =new ArrayList<>();
        dialog.setMessage("请稍候...");
        // Not cancelable, so the user cannot dismiss the wait while the request is running.
        dialog.setCancelable(false);
        dialog.show();
        Observable.from(image).map(new Func1<File, File>() {
            @Override
            public File call(File file) {
                try {
                    byte[] compressBitmap = NativeImageLoader.getInstance().getThumbBitmapForFile(file,true);
                    // Thumbnails go into a "doctor" folder on external storage, created on first
                    // use, and are named "thumb_" plus the original file name.
                    String rootDir = Environment.getExternalStorageDirectory() + File.separator +"doctor"+ File.separator;
                    File newFile1 = new File(rootDir);
                    if (!newFile1.exists()) {
                        newFile1.mkdirs();
                    }
                    File thumbFile = new File(rootDir,"thumb_"+file.getName());
                    if (!thumbFile.exists()) {
                        thumbFile.createNewFile();
                    }
                    FileOutputStream fos = new FileOutputStream(thumbFile);
                    fos.write(compressBitmap);
                    fos.flush();
                    fos.close();
                    return thumbFile;
                } catch (IOException e) {
                    e.printStackTrace();
                    // A file that fails to write yields null, which onNext skips, so the reply
                    // goes out without that photo instead of failing.
                    return null;
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<File>() {
                    @Override
                    public void onCompleted() {
                        // Runs only after every file has been handled, so thumbFiles is complete
                        // here.
                        setReply(order_id, answer, is_essence, thumbFiles,type);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error from any file ends the whole stream, so nothing is sent and the
                        // dialog closes so the user can retry.
                        ShowToast.showToast("上传错误，请重试");
                        dialog.dismiss();
                    }

                    @Override
                    public void onNext(File file) {
                        //注意为压缩后的图片
                        if (file!=null)
                            thumbFiles.add(file);
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs every time the screen comes back; the check avoids a second registration,
        // which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void answer(CallAnswerTypeEvent event){
        // The essence flag and the photo list come from the most recent submit in onClick.
        if (VerificationUtil.noEmpty(qaBean)){
            upload(qaBean.getId(), getEditText(aContent, ""), is_essence, thumbFiles,event.type);
        }
    }
    private void showBottomDialog() {
        FragmentManager fm = getSupportFragmentManager() ;
        if(null != fm) {
            // Looks up a dialog already registered under the tag and creates a new one only when
            // none is found.
            AnswerDialogFragment instanse = (AnswerDialogFragment)fm.findFragmentByTag("bottomDialogTag");

            if (null == instanse) {
                instanse = new AnswerDialogFragment();
            }
            instanse.show(fm,"bottomDialogTag");
        }
    }

    private void getData(String id){
        HttpManager.getQuestionDetail(id, new CallBackData<ResponseBean<AnswerDetailBean>>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                // Closed before the reply came: Glide refuses a destroyed activity.
                if (isDestroyed()) {
                    return;
                }
                // The detail response has its own image class, so each path is copied into a
                // QABean.QimageBean so that setData can be reused.
                AnswerDetailBean orderBean = (AnswerDetailBean) bean.getData();
                ArrayList<QABean.QimageBean> images = new ArrayList<>();
                List<AnswerDetailBean.QimageBean> qimage = orderBean.getQimage();
                for (int i = 0; i < qimage.size(); i++) {
                    AnswerDetailBean.QimageBean q = qimage.get(i);
                    images.add(new QABean.QimageBean(q.getPath()));
                }

                // Setting qaBean here is what allows answer() to submit a question that was loaded
                // by id.
                qaBean = new QABean(orderBean.getId(),
                        orderBean.getType(),
                        orderBean.getQuestion(),
                        orderBean.getQuestion_time(),
                        orderBean.getIs_essence(),
                        orderBean.getStatus(),
                        orderBean.getRealname(),
                        orderBean.getImage(),
                        images);
                setData(qaBean);
            }

            @Override
            public void onFail(String msg) {
                // On failure the question stays unset, so answer() will not send anything.
                ShowToast.showToast(msg);

            }
        });
    }
}
