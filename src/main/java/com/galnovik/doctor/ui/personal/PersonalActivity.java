/*
 * Shows a doctor's profile and opens an editor screen from each row. getUserInfo fetches the
 * profile during initData and again on every onResume, fills the rows and the avatar, and keeps
 * the result in userInfoBean. The click handler reads userInfoBean to build each editor's Bundle.
 * Picking an avatar runs through onActivityResult, upload, uploadFiles and setUserMethod in that
 * order: a thumbnail is written next to the chosen file, uploaded, and the returned path is saved
 * on the profile and in the cached login data. The ProgressDialog made in initView is shown by
 * upload and dismissed by whichever step ends that chain.
 */
package com.galnovik.doctor.ui.personal;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnovik.bttenlibrary.base.bean.ResponseBase;
import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackBeseData;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.ui.img.MultiImageSelectorActivity;
import com.galnovik.bttenlibrary.util.NativeImageLoader;
import com.galnovik.bttenlibrary.util.SharePreferenceUtils;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.bttenlibrary.view.RoundImageView;
import com.galnovik.doctor.R;
import com.galnovik.doctor.application.MyApplication;
import com.galnovik.doctor.bean.UploadImageBean;
import com.galnovik.doctor.bean.UserInfoBean;
import com.galnovik.doctor.config.BaseConfig;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.utli.RequestAndResultCode;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.payment.PaymentMethodAliActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The view fields below are filled by ButterKnife.bind and stay null until it has run, so anything
 * that touches them must come after initView.
 */
public class PersonalActivity extends AppNavigationActivity {

    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_work_more)
    ImageView imgWorkMore;
    @BindView(R.id.img_money_more)
    ImageView imgMoneyMore;
    @BindView(R.id.img_shoukuan_more)
    ImageView imgShoukuanMore;
    @BindView(R.id.img_user_more)
    ImageView imgUserMore;
    @BindView(R.id.img_shenfen_zhen_more)
    ImageView imgShenfenZhenMore;
    @BindView(R.id.img_zhiye_more)
    ImageView imgZhiyeMore;
    @BindView(R.id.img_shenfen_more)
    ImageView imgShenfenMore;
    @BindView(R.id.img_phone_more)
    ImageView imgPhoneMore;
    @BindView(R.id.img_sex_more)
    ImageView imgSexMore;
    @BindView(R.id.img_department_more)
    ImageView imgDepartmentMore;
    @BindView(R.id.img_hospital_more)
    ImageView imgHospitalMore;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_shoukuan_pay)
    TextView tvShoukuanPay;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_shenfen)
    TextView tvShenfen;
    @BindView(R.id.tv_occupation)
    TextView tv_occupation;
    @BindView(R.id.tv_synopsis)
    TextView tv_synopsis;
    @BindView(R.id.tv_work_zhen)
    TextView tvWorkZhen;
    @BindView(R.id.tv_shenfen_zhen)
    TextView tvShenfenZhen;
    @BindView(R.id.tv_zhiye_zhen)
    TextView tvZhiyeZhen;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.img_head)
    RoundImageView imgHead;
    @BindView(R.id.rl_modify_pwd)
    RelativeLayout rlModifyPwd;
    @BindView(R.id.rl_work_zhen)
    RelativeLayout rlWorkZhen;
    @BindView(R.id.rl_money)
    RelativeLayout rlMoney;
    @BindView(R.id.rl_shoukuan)
    RelativeLayout rlShoukuan;
    @BindView(R.id.rl_user)
    RelativeLayout rlUser;
    @BindView(R.id.rl_shenfen_zhen)
    RelativeLayout rlShenfenZhen;
    @BindView(R.id.rl_zhiye_zhen)
    RelativeLayout rlZhiyeZhen;
    @BindView(R.id.rl_shenfen)
    RelativeLayout rlShenfen;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.rl_department)
    RelativeLayout rlDepartment;
    @BindView(R.id.rl_hospital)
    RelativeLayout rlHospital;
    @BindView(R.id.tv_phone_money)
    TextView tvPhoneMoney;
    @BindView(R.id.tv_phone_time)
    TextView tvPhoneTime;
    @BindView(R.id.tv_public_money)
    TextView tvPublicMoney;
    @BindView(R.id.tv_private_money)
    TextView tvPrivateMoney;

    /**
     * Holds the latest reply of getUserInfo and is replaced on each fetch; most click cases read
     * from it to seed the editor they open.
     */
    private UserInfoBean userInfoBean;//个人信息
    /**
     * Local path of the first picked image, loaded into the avatar before the upload finishes.
     */
    private String fileHeadPath;
    /**
     * Switches the root view between loading, empty, failure and content states for the profile
     * fetch.
     */
    private LoadManager loadManager;

    @Override
    protected void initData() {
        setTitle("个人资料");
        // First fetch of the profile; onResume starts another one each time the screen comes back.
        getUserInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching here lets rows edited in screens opened without a request code show their new
        // values when the user returns.
        getUserInfo();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Has to follow ButterKnife.bind, because tv_synopsis is null before binding and its root
        // view is what the load states cover.
        loadManager = new LoadManager(tv_synopsis.getRootView(), this);
        // One dialog is reused by the whole avatar upload chain, so every end of that chain
        // dismisses this same instance.
        dialog = new ProgressDialog(this);
        dialog.setMessage("请稍候...");
    }

    @OnClick({R.id.rl_phone_money, R.id.rl_phone_time, R.id.rl_public_money, R.id.rl_private_money, R.id.rl_head,
            R.id.rl_work_zhen, R.id.rl_money, R.id.rl_shoukuan,
            R.id.rl_shenfen_zhen, R.id.rl_zhiye_zhen, R.id.rl_shenfen, R.id.rl_phone, R.id.rl_department,
            R.id.rl_hospital, R.id.rl_modify_pwd, R.id.rl_occupation, R.id.rl_synopsis, R.id.rl_sex})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            //选择头像
            case R.id.rl_head:
                // The request code 2004 is matched in onActivityResult, and a count of 1 makes
                // jumpToSelector open the picker in single-select mode.
                jumpToSelector(2004, 1);
                break;

            //修改密码
            case R.id.rl_modify_pwd:
                jump(ModifyPwdActivity.class);
                break;

            //收费标准
            case R.id.rl_money:
                // When noEmpty rejects the profile, for example before the first fetch has
                // returned, the fee editor is not opened.
                if (!VerificationUtil.noEmpty(userInfoBean)) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("money", userInfoBean.getMoney());
                // The edited fee comes back under REQUEST_CODE_MONEY and onActivityResult writes
                // it to tvMoney right away.
                jump(FeescaleActivity.class, bundle, RequestAndResultCode.REQUEST_CODE_MONEY);
                break;

            //收款方式
            case R.id.rl_shoukuan:
                Bundle bundle5 = new Bundle();
                // Passes the payment method's type and platform with isEdit set to true. No
                // request code is given, so the row is refreshed by the next onResume fetch.
                bundle5.putInt("type", userInfoBean.getMethod().getMoney_type());
                bundle5.putBoolean("isEdit", true);
                bundle5.putString("platform", userInfoBean.getMethod().getPayType());
                jump(PaymentMethodAliActivity.class, bundle5, false);
                break;

            //工作证明
            case R.id.rl_work_zhen:
                Bundle bundle4 = new Bundle();
                bundle4.putString("title", "工作证明");
                bundle4.putString("img", userInfoBean.getWork_image());
                jump(WorkProofActivity.class, bundle4, false);

                break;

            //电话问诊
            case R.id.rl_phone_money:
                Bundle bundleDHMoney = new Bundle();
                // The int under "type" (11, 13 and 14 for ModifyMoneyActivity, 12 for
                // SetUpTimeActivity) is the only thing besides the value that tells these four
                // cases apart.
                bundleDHMoney.putInt("type", 11);
                bundleDHMoney.putString("value", userInfoBean.getPhone_money());
                jump(ModifyMoneyActivity.class, bundleDHMoney, false);
                break;

            case R.id.rl_phone_time:
                Bundle bundleDHTime = new Bundle();
                bundleDHTime.putInt("type", 12);
                bundleDHTime.putString("value", userInfoBean.getLast_phone_time());
                jump(SetUpTimeActivity.class, bundleDHTime, false);
                break;

            case R.id.rl_public_money:
                Bundle bundlePublic = new Bundle();
                bundlePublic.putInt("type", 13);
                bundlePublic.putString("value", userInfoBean.getQuestion_show_money());
                jump(ModifyMoneyActivity.class, bundlePublic, false);
                break;

            case R.id.rl_private_money:
                Bundle bundlePrivate = new Bundle();
                bundlePrivate.putInt("type", 14);
                bundlePrivate.putString("value", userInfoBean.getQuestion_hide_money());
                jump(ModifyMoneyActivity.class, bundlePrivate, false);
                break;

            //身份证明
            case R.id.rl_shenfen_zhen:
                Bundle bundle6 = new Bundle();
                bundle6.putString("title", "身份证明");
                bundle6.putString("img", userInfoBean.getIdcard_image());
                // The identity-proof and practice-qualification rows both open ProveAc and differ
                // only in the title and image path they pass.
                jump(ProveAc.class, bundle6, false);
                break;

            //执业医师资格证明
            case R.id.rl_zhiye_zhen:
                Bundle bundle7 = new Bundle();
                bundle7.putString("title", "执业医师资格证明");
                bundle7.putString("img", userInfoBean.getQuality_image());
                jump(ProveAc.class, bundle7, false);
                break;

            //科室
            case R.id.rl_department:
                Bundle bundle3 = new Bundle();
                bundle3.putString("id", userInfoBean.getDepartment_id());
                jump(DepartmentActivity.class, bundle3, false);
                break;

            //所在医院
            case R.id.rl_hospital:
                Bundle bundle1 = new Bundle();
                bundle1.putString("id", userInfoBean.getHospital_id());
                jump(HospitalAc.class, bundle1, false);
                break;
            case R.id.rl_occupation:
                // The occupation string is parsed only when validator accepts it and 0 is used
                // otherwise. For example "3" gives index 3 and an empty value gives 0.
                int occupation_id = VerificationUtil.validator(userInfoBean.getOccupation()) ?
                        Integer.valueOf(userInfoBean.getOccupation()) : 0;
                Bundle bundleOcc = new Bundle();
                bundleOcc.putInt("index", occupation_id);
                jump(OccupationAc.class,bundleOcc, false);
                break;
            case R.id.rl_synopsis:
                Bundle extraSynopsis = new Bundle();
                extraSynopsis.putString("synopsis", userInfoBean.getSynopsis());
                jump(SynopsisAc.class, extraSynopsis, false);
                break;
            case R.id.rl_sex:
                Bundle bundleSex = new Bundle();
                // Only the exact string "0" maps to 0; "1", "2" or null all map to 1.
                bundleSex.putInt("sex", "0".equals(userInfoBean.getSex()) ? 0 : 1);
                // The chosen sex comes back under REQUEST_CODE_SEX and onActivityResult puts it
                // into tvSex.
                jump(ModifySexActivity.class, bundleSex, RequestAndResultCode.REQUEST_CODE_SEX);
                break;

        }
    }

    @Override
    protected void initListener() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutResId() {
        // Layout that holds every view id bound above and listed in @OnClick.
        return R.layout.activity_personal;

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Fee (5112) and sex (2111) edits are shown at once; 2004 is the request code used by
        // jumpToSelector for the avatar; other results, and cancelled picks, are ignored here.
        if (requestCode == RequestAndResultCode.REQUEST_CODE_MONEY && resultCode == 5112) {
            // Uses the same unit suffix as getUserInfo, so the fee row looks the same after an
            // edit as after a fetch.
            tvMoney.setText(data.getStringExtra("money") + "元/10分钟");
        } else if (requestCode == RequestAndResultCode.REQUEST_CODE_SEX && resultCode == 2111) {
            tvSex.setText(data.getStringExtra("sex"));
        }
        if (requestCode == 2004 && resultCode == RESULT_OK) {
            // A RESULT_OK without an Intent carries no picked paths, so there is nothing to
            // upload.
            if (data == null)
                return;
            // Reads the paths under "select_result" and uses only the first one, since the picker
            // was opened for a single image.
            List<String> paths = data.getStringArrayListExtra("select_result");
            fileHeadPath = paths.get(0);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.img_head)
                    .error(R.mipmap.img_head);
            // Shows the local file at once, with the default head image if it cannot be decoded.
            Glide.with(this).load(fileHeadPath)
                    .apply(options)
                    .into(imgHead);

            ArrayList<File> files = new ArrayList<>();
            files.add(new File(fileHeadPath));
            // Starts the chain that makes a thumbnail, uploads it and saves the new path on the
            // profile.
            upload(files);
        }


    }

    /**
     * description:获取用户信息
     */
    private void getUserInfo() {

        // Each call sends a new request. The retry listeners below call this method again after
        // switching the view back to loading.
        HttpManager.getUserInfo(new CallBackBeseData<UserInfoBean>() {
            @Override
            public void onSuccess(ResponseBase data) {
                // Closed before the reply came: Glide refuses a destroyed activity.
                if (isDestroyed()) {
                    return;
                }

                // The reply is stored before the emptiness check, so a rejected reply still
                // replaces the previous profile.
                userInfoBean = (UserInfoBean) data;

                if (!VerificationUtil.noEmpty(userInfoBean)) {
                    // Shows the empty state with a retry that reloads the profile, and returns
                    // before any row is filled.
                    loadManager.loadEmpty("", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadManager.loadding();
                            getUserInfo();
                        }
                    });

                    return;
                }

                // setViewValue fills each row. The synopsis call uses the three-argument form,
                // which also passes a default text.
                VerificationUtil.setViewValue(tvName, userInfoBean.getRealname());
                VerificationUtil.setViewValue(tvSex, userInfoBean.getStringSex());
                VerificationUtil.setViewValue(tvDepartment, userInfoBean.getDepartment_name());
                VerificationUtil.setViewValue(tvHospital, userInfoBean.getHospital_name());
                // Written directly instead of through setViewValue, with the per-ten-minute unit
                // suffix that onActivityResult also uses.
                tvMoney.setText(userInfoBean.getMoney() + "元/10分钟");

                VerificationUtil.setViewValue(tvShoukuanPay, userInfoBean.getMethod().getPayType());

                VerificationUtil.setViewValue(tvPhone, userInfoBean.getMobile());
                VerificationUtil.setViewValue(tvShenfen, userInfoBean.getIdcard());
                VerificationUtil.setViewValue(tv_occupation, userInfoBean.getStringOccupation());
                VerificationUtil.setViewValue(tv_synopsis, userInfoBean.getSynopsis(),"暂无");

                // The unit suffix is added before setViewValue, so these price rows always get a
                // non-empty string even when the value is missing.
                VerificationUtil.setViewValue(tvPhoneMoney, userInfoBean.getPhone_money() + "元/每次");
                VerificationUtil.setViewValue(tvPhoneTime, userInfoBean.getLast_phone_time());
                VerificationUtil.setViewValue(tvPublicMoney, userInfoBean.getQuestion_show_money() + "元/每次");
                VerificationUtil.setViewValue(tvPrivateMoney, userInfoBean.getQuestion_hide_money() + "元/每次");

                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.img_head)
                        .error(R.mipmap.img_head);
                // Loads the server avatar over whatever picture was shown before, falling back to
                // the default head image.
                Glide.with(PersonalActivity.this).load(userInfoBean.getImage())
                        .apply(options)
                        .into(imgHead);

                // Shows the content only after every row has been filled.
                loadManager.loadSuccess();

            }

            @Override
            public void onFail(String message) {
                // Shows the failure message with a retry that reloads the profile.
                loadManager.loadFail(message, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadManager.loadding();
                        getUserInfo();
                    }
                });
            }
        });
    }

    /**
     * Collects the thumbnails made by upload; it is replaced with a new list at the start of each
     * upload.
     */
    private ArrayList<File> thumbFiles;
    private ProgressDialog dialog;

    private void uploadFiles(ArrayList<File> file) {

        // Uploads go to the configured base URL plus a fixed path, not to a per-request address.
        String url = new BaseConfig().getBaseUrl() + "Public/uploadImage";
        HttpManager.uploadFile(url, file, new CallBackData<UploadImageBean>() {

            @Override
            public void onSuccess(ResponseBean data) {
                UploadImageBean data1 = (UploadImageBean) data;
                // Both the bean and its url list must pass noEmpty before the first entry is used.
                if (VerificationUtil.noEmpty(data1) && VerificationUtil.noEmpty(data1.getUrl())) {
                    img = data1.getUrl().get(0);

                    // Sends the new image path with null for every other field. The dialog stays
                    // open here so setUserMethod's callbacks can close it.
                    setUserMethod(img, null, null, null, null,
                            null, null, null, null, null);
                    return;
                }
                ShowToast.showToast("返回数据为空");
                dialog.dismiss();

            }

            @Override
            public void onFail(String message) {
                ShowToast.showToast(message);
                dialog.dismiss();
            }
        });
    }

    /**
     * Path returned by the last upload. setUserMethod's callback reads it through
     * PersonalActivity.this, which is why it is a field.
     */
    private String img;

    private void upload(ArrayList<File> filePaths) {
        // A new list each time, so thumbnails from an earlier pick are never sent again.
        thumbFiles = new ArrayList<>();

        dialog.setMessage("请稍候...");
        dialog.show();

        // Makes each thumbnail on an IO thread and delivers the results on the main thread, where
        // the list is filled and the upload is started.
        Observable.from(filePaths)
                .map(new Func1<File, File>() {
                    @Override
                    public File call(File file) {

                        NativeImageLoader loader = NativeImageLoader.getInstance();
                        try {
                            byte[] bytes = loader.getThumbBitmapForFile(file, true);

                            // The thumbnail sits next to the source with a "thumb_" prefix:
                            // /pics/a.jpg becomes /pics/thumb_a.jpg, and FileOutputStream
                            // truncates any file already there.
                            File thumbFiles = new File(file.getParent(), "thumb_" + file.getName());
                            if (!thumbFiles.exists()) {
                                thumbFiles.createNewFile();
                            }
                            FileOutputStream fos = new FileOutputStream(thumbFiles);
                            fos.write(bytes);
                            fos.flush();
                            fos.close();
                            return thumbFiles;
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A failed file becomes null, which onNext skips; the stream goes on,
                            // so uploadFiles can still get a shorter or even empty list.
                            return null;
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<File>() {
                    @Override
                    public void onCompleted() {
                        // Runs once, after every file has been mapped, so uploadFiles gets the
                        // full list at once.
                        uploadFiles(thumbFiles
                        );
                    }

                    @Override
                    public void onError(Throwable e) {
                        ShowToast.showToast("上传错误，请重试");
                        // An error stops the chain before uploadFiles, so the dialog is closed
                        // here.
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

    private void jumpToSelector(int type, int count) {
        // Counts outside 1 to 9 return without opening the picker.
        if (count > 9 || count < 1) {
            return;
        }

        Bundle intent = new Bundle();
        intent.putBoolean("show_camera", true);
        // 最多选择数量
        intent.putInt("max_select_count", count);
        // 选择模式：0 单选，1 多选
        intent.putInt("select_count_mode",
                count == 1 ? 0
                        : 1);
        // The type argument is used as the request code that onActivityResult matches.
        jump(MultiImageSelectorActivity.class, intent, type);
    }

    private void setUserMethod(String img, String realname, String occupation_id, String sex_id, String money_type,
                               String profession, String country, String province, String city, String title_id) {

        // Passes all ten values to HttpManager.setUserMethod in the same order they arrive.
        HttpManager.setUserMethod(img, realname, occupation_id, sex_id, money_type, profession,
                country, province, city, title_id, new CallBackData<ResponseBean>() {

                    @Override
                    public void onSuccess(ResponseBean data) {
                        // When an image was sent, the cached login bean gets the new path and is
                        // saved under "data", so later reads of the saved login data see the new
                        // avatar.
                        if (VerificationUtil.validator(img)) {
                            MyApplication.getInstance().getmLoginBean().setImage(PersonalActivity.this.img);
                            SharePreferenceUtils.saveBeanByFastJson("data",
                                    MyApplication.getInstance().getmLoginBean());
                        }

                        RequestOptions options = new RequestOptions()
                                .placeholder(R.mipmap.img_head)
                                .error(R.mipmap.img_head);
                        // The server returns a relative path, so it is joined to the site prefix
                        // before loading.
                        // If the screen closed before the reply, the profile is still saved and
                        // only the picture is skipped: Glide refuses a destroyed activity.
                        if (!isDestroyed()) {
                            Glide.with(PersonalActivity.this).load("http://www.medsite.example/xyzl" + PersonalActivity.this.img)
                                    .apply(options)
                                    .into(imgHead);
                        }


                        // Reports success only after the cached login data has been updated.
                        ShowToast.showToast("修改成功");

                        // Closes the dialog that upload opened; on this path it is the last step
                        // of the avatar chain.
                        dialog.dismiss();

                    }

                    @Override
                    public void onFail(String message) {
                        // A failed profile save also ends the chain, so the dialog is closed here
                        // as well.
                        ShowToast.showToast(message);
                        dialog.dismiss();
                    }
                });
    }

}
