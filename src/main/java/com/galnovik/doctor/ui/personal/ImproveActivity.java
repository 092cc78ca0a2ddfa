/*
 * Collects a doctor's registration profile and submits it to the server. The text fields live in a
 * header view shown in an outer list. Three horizontal image lists hold ID-card, work-proof and
 * qualification photos, and each list starts with an add tile. Chooser screens for hospital,
 * department, title, images and payment details report back through onActivityResult, keyed by
 * request code. Picked images are shrunk to thumbnails on an IO thread and uploaded as one batch;
 * the returned server paths are kept as one pipe-joined string per section, which both rebuilds
 * that section's list and feeds the final request. The toolbar's right action checks the inputs in
 * a fixed order, then sends them with the phone and pwd extras from the launching Intent.
 */
package com.galnovik.doctor.ui.personal;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.ui.img.MultiImagePreviewActivity;
import com.galnovik.bttenlibrary.ui.img.MultiImageSelectorActivity;
import com.galnovik.bttenlibrary.util.DateUtils;
import com.galnovik.bttenlibrary.util.DensityUtil;
import com.galnovik.bttenlibrary.util.LogUtil;
import com.galnovik.bttenlibrary.util.NativeImageLoader;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.bttenlibrary.view.wheelPicker.picker.OptionPicker;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.HospitalsBean;
import com.galnovik.doctor.bean.OfficesBean;
import com.galnovik.doctor.bean.UploadImageBean;
import com.galnovik.doctor.config.BaseConfig;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.login.LoginActivity;
import com.galnovik.doctor.ui.payment.PaymentMethodAliActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Registration form screen; it is also its own OnClickListener, though every click handler below
 * is an anonymous listener set in initListener.
 */
public class ImproveActivity extends AppNavigationActivity implements  View.OnClickListener {
    /**
     * Outer list whose only visible content is the inflated header, added to adapter3 in initData;
     * it is the only view bound by ButterKnife, and every other view is looked up on the header.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * These three inner lists sit inside the header and show the ID-card, work-proof and
     * qualification images, in that order.
     */
    RecyclerView recyclerView1;
    RecyclerView recyclerView2;
    RecyclerView recyclerView3;
    /**
     * Image adapters for section types 1, 2 and 3 respectively; adapter3 never receives items and
     * only carries the header view.
     */
    private AdImages adapter;
    private AdImages adapter1;
    private AdImages adapter2;
    private AdImages adapter3;
    /**
     * Thumbnail files written during the latest upload; upload replaces this list on each pick and
     * uploadFiles sends its contents.
     */
    private ArrayList<File> thumbFiles;
    TextView tvHospital;
    TextView tvDepartment;
    TextView tvMoneyInfo;
    TextView tvTime;
    EditText etName;
    EditText etIdcard;
    EditText etMoney;
    EditText etPhoneMoney;
    EditText etPublicQuestionMoney;
    EditText etPrivateQuestionMoney;
    TextView maleGroupID;
    TextView femaleGroupID;
    private View head;
    /**
     * Server ids chosen on the hospital and department screens; they are sent with the form and
     * passed back to those screens so they receive the current choice.
     */
    private String hospital_id;
    private String department_id;
    /**
     * 1 for female and 0 for male, as set by setSex; initData selects 1 before the user touches
     * the controls.
     */
    private int sex = 0;
    Drawable drawable;
    Drawable drawable1;
    TimePickerView pvTime;
    TextView tvOccupations;
    /**
     * Title id from the occupation screen; the title click parses it with Integer.valueOf, so when
     * set it must hold a decimal number.
     */
    private String occupation_id;
    /**
     * These four values come from the launching Intent extras and are forwarded unchanged to the
     * registration request.
     */
    private String unionid;
    private String image;
    private String nickname;
    private String openid;
    private String phone;
    private String pwd;
    private ProgressDialog dialog;
    /**
     * Pipe-joined server paths of the uploaded ID-card images, for example "a.jpg|b.jpg";
     * work_image and quality_image hold the same form for sections 2 and 3.
     */
    private String img;
    private String quality_image;
    private String work_image;
    /**
     * Payment details returned by PaymentMethodAliActivity under request 1112; they are handed
     * back to that screen on its next launch, and only mid is sent with the registration.
     */
    private String cardname;
    private String ali;
    private String mid;
    private String account;
    private String platform;
    private String name;
    /**
     * Payment kind from the payment screen: 1 makes the label show ali, 2 wechat and 3 account,
     * each followed by the platform in parentheses.
     */
    private int type = 0;
    private String payphone;
    private String wechat;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_improve;
    }

    /**
     * Builds the header and the image adapters; the header is attached to the outer list in
     * initData.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The header is inflated separately, so each field must be found on head rather than on
        // the activity.
        head = View.inflate(this, R.layout.activity_improve_head, null);
        etName = (EditText) head.findViewById(R.id.et_name);
        etIdcard = (EditText) head.findViewById(R.id.et_idcard);
        tvHospital = (TextView) head.findViewById(R.id.tv_hospital);
        tvDepartment = (TextView) head.findViewById(R.id.tv_department);
        etMoney = (EditText) head.findViewById(R.id.et_money);
        tvMoneyInfo = (TextView) head.findViewById(R.id.tv_money_info);
        recyclerView1 = (RecyclerView) head.findViewById(R.id.recyclerView1);
        recyclerView2 = (RecyclerView) head.findViewById(R.id.recyclerView2);
        recyclerView3 = (RecyclerView) head.findViewById(R.id.recyclerView3);
        femaleGroupID = (TextView) head.findViewById(R.id.femaleGroupID);
        tvTime = (TextView) head.findViewById(R.id.tv_time);
        maleGroupID = (TextView) head.findViewById(R.id.maleGroupID);
        tvOccupations = (TextView) head.findViewById(R.id.tv_occupations);
        etPhoneMoney = (EditText) head.findViewById(R.id.et_phone_money);
        etPublicQuestionMoney = (EditText) head.findViewById(R.id.et_public_question_money);
        etPrivateQuestionMoney = (EditText) head.findViewById(R.id.et_private_question_money);
        // adapter3 is left empty because it only hosts the header view.
        adapter3 = new AdImages();
        adapter = new AdImages();
        adapter.setEnableDel(true);
        // Item(1, "", 1) is the add tile for section 1: type 1 marks a tile and type 0 an uploaded
        // image, as the click handlers and the rebuild in DialogShow test.
        adapter.addData(new AdImages.Item(1, "", 1));
        adapter1 = new AdImages();
        adapter1.setEnableDel(true);
        adapter1.addData(new AdImages.Item(1, "", 2));
        adapter2 = new AdImages();
        adapter2.setEnableDel(true);
        adapter2.addData(new AdImages.Item(1, "", 3));
    }

    /**
     * Wires each chooser row to its request code, each image list to add, preview or delete, and
     * the money field's Enter key.
     */
    @Override
    protected void initListener() {
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pvTime is built in initData, so this click relies on that method having run
                // first.
                pvTime.show();
            }
        });
        femaleGroupID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The female row selects 1 and the male row below selects 0, matching the values
                // setSex expects.
                setSex(1);
            }
        });
        tvHospital.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isRegister", true);
                bundle.putString("id", hospital_id);
                // Request 2004 brings back "id" and "hospital" in onActivityResult; the current
                // hospital_id is sent so the chooser can mark it.
                jump(HospitalAc.class, bundle, 2004);

            }
        });
        tvDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isRegister", true);
                bundle.putString("id", department_id);
                // Request 3112 brings back "id" and "department" in onActivityResult.
                jump(DepartmentActivity.class, bundle, 3112);

            }
        });
        tvMoneyInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends every payment value received earlier, so the payment screen reopens with
                // the last choice; before the first return these are null and type is 0.
                Bundle bn = new Bundle();
                bn.putString("account", account);
                bn.putString("platform",platform);
                bn.putString("name",name);
                bn.putString("payphone",payphone);
                bn.putInt("type",type);
                bn.putString("cardname",cardname);
                bn.putString("wechat",wechat);
                bn.putString("ali",ali);
                // Request 1112 fills the payment fields and the tvMoneyInfo label in
                // onActivityResult.
                jump(PaymentMethodAliActivity.class,bn,1112);
            }
        });
        tvOccupations.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isRegister", true);
                // The "index" extra is added only when an occupation has already been chosen;
                // Integer.valueOf parses the stored id as that index.
                if (VerificationUtil.validator(occupation_id))
                    bundle.putInt("index", Integer.valueOf(occupation_id));
                // Request 3114 brings back "id" and "occupations".
                jump(OccupationAc.class, bundle, 3114);

            }
        });
        maleGroupID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSex(0);
            }
        });
        // Delete requests from each image adapter open the confirm dialog with that adapter, its
        // section type and the index AdImages reports.
        adapter.setListener(new AdImages.onListener() {
            @Override
            public void OnListener(int key, int mode) {
                DialogShow(adapter, 1, key);
            }
        });
        adapter1.setListener(new AdImages.onListener() {
            @Override
            public void OnListener(int key, int mode) {
                DialogShow(adapter1, 2, key);
            }
        });
        adapter2.setListener(new AdImages.onListener() {
            @Override
            public void OnListener(int key, int mode) {
                DialogShow(adapter2, 3, key);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Collects only type-0 items, so the add tile is skipped and the list holds every
                // uploaded image with a fixed server address put in front of its stored path.
                ArrayList<String> imgPath = new ArrayList<>();
                for (int i = 0; i < ImproveActivity.this.adapter.getData().size(); i++) {
                    AdImages.Item item = ImproveActivity.this.adapter.getData().get(i);
                    if (item.type==0)
                        imgPath.add("http://www.clinic-service.example/xyzl" + item.img);
                }
                Bundle param = new Bundle();
                // Tapping the add tile opens the picker; tapping an image opens the preview
                // instead.
                if (1 == ImproveActivity.this.adapter.getItem(position).type) {
                    // Two uploaded ID images is the limit, so a third pick is refused with a
                    // toast; for example, with [tile, a, b] imgPath has size 2 and the picker does
                    // not open.
                    if (imgPath.size() == 2) {
                        ShowToast.showToast("身份证最多上传2张");
                        return;
                    }
                    param.putInt("select_count_mode", 0);
                    // The picker result arrives under request 2001 and is uploaded as section 1.
                    jump(MultiImageSelectorActivity.class, param, 2001);
                } else {
                    // The add tile sits at position 0 ahead of the images, so list position 2 is
                    // the second image, at preview index 1.
                    param.putInt("selectindex", position - 1);
                    param.putStringArrayList("default_list", imgPath);
                    jump(MultiImagePreviewActivity.class, param, false);
                }
            }
        });
        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ArrayList<String> imgPath = new ArrayList<>();
                for (int i = 0; i < ImproveActivity.this.adapter1.getData().size(); i++) {
                    AdImages.Item item = ImproveActivity.this.adapter1.getData().get(i);
                    if (item.type==0)
                        imgPath.add("http://www.clinic-service.example/xyzl" + item.img);
                }
                Bundle param = new Bundle();
                // Unlike the ID-card handler, this sets the mode extra before the branch, so the
                // preview screen also receives it.
                param.putInt("select_count_mode", 0);

                if (1 == ImproveActivity.this.adapter1.getItem(position).type) {
                    // Work-proof images are capped at nine already uploaded; the result of a pick
                    // arrives under request 2002.
                    if (imgPath.size() == 9) {
                        ShowToast.showToast("最多上传9张");
                        return;
                    }
                    jump(MultiImageSelectorActivity.class, param, 2002);
                } else {
                    param.putInt("selectindex", position - 1);
                    param.putStringArrayList("default_list", imgPath);
                    jump(MultiImagePreviewActivity.class, param, false);
                }
            }
        });
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ArrayList<String> imgPath = new ArrayList<>();
                for (int i = 0; i < ImproveActivity.this.adapter2.getData().size(); i++) {
                    AdImages.Item item = ImproveActivity.this.adapter2.getData().get(i);
                    if (item.type==0)
                        imgPath.add("http://www.clinic-service.example/xyzl" + item.img);
                }
                Bundle param = new Bundle();
                param.putInt("select_count_mode", 0);

                if (1 == ImproveActivity.this.adapter2.getItem(position).type) {
                    // Qualification images are capped at nine as well; the result of a pick
                    // arrives under request 2003.
                    if (imgPath.size() == 9) {
                        ShowToast.showToast("最多上传9张");
                        return;
                    }
                    jump(MultiImageSelectorActivity.class, param, 2003);
                } else {
                    param.putInt("selectindex", position - 1);
                    param.putStringArrayList("default_list", imgPath);
                    jump(MultiImagePreviewActivity.class, param, false);
                }
            }
        });
        etMoney.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // onKey fires for both key down and key up, so Enter hides the keyboard on each;
                // returning false lets the field still handle the key itself.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    closeKeyboard();
                }
                return false;
            }
        });
    }

    /**
     * Reads the launch extras, attaches the adapters to their lists and prepares the sex icons and
     * the time picker.
     */
    @Override
    protected void initData() {
        openid = getIntent().getStringExtra("openid");
        nickname = getIntent().getStringExtra("nickname");
        image = getIntent().getStringExtra("image");
        unionid = getIntent().getStringExtra("unionid");
        setTitle("完善资料");

        setRightText("提交");
        setRightTextColor(getResources().getColor(R.color.modify_pwd_right_text_color));
        dialog = new ProgressDialog(this);
        // phone and pwd are read from the extras bundle, which must be present for getString to be
        // called on it.
        Bundle bundle = getIntent().getExtras();
        phone = bundle.getString("phone");
        pwd = bundle.getString("pwd");

        recyclerView.setAdapter(adapter3);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The header is the outer list's only row because adapter3 holds no data.
        adapter3.addHeaderView(head);

        recyclerView1.setAdapter(adapter);
        recyclerView1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        recyclerView2.setAdapter(adapter1);
        recyclerView2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        recyclerView3.setAdapter(adapter2);
        recyclerView3.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Both icons get explicit bounds because setCompoundDrawables, unlike the
        // WithIntrinsicBounds variant, draws a drawable at the bounds it already has; 19.5dp is
        // converted to pixels for the device.
        drawable = getResources().getDrawable(R.mipmap.unselected);
        drawable.setBounds(0, 0, DensityUtil.dip2px(this, 19.5f), DensityUtil.dip2px(this, 19.5f));
        drawable1 = getResources().getDrawable(R.mipmap.dx_checkbox_on);
        drawable1.setBounds(0, 0, DensityUtil.dip2px(this, 19.5f), DensityUtil.dip2px(this, 19.5f));
        // The icons must exist before this call, since setSex puts them on the two rows.
        setSex(1);
        Calendar startDate = Calendar.getInstance();
        // The boolean array follows the year, month, day, hour, minute, second order of
        // TimePickerBuilder, so only hour and minute wheels show, matching the "HH:mm" text
        // written on selection.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvTime.setText(DateUtils.StrToTime(date, "HH:mm"));
            }
        }).setType(new boolean[]{false, false, false, true, true, false})
                .setDate(startDate)
                .build();
    }

    /**
     * Checks the inputs in a fixed order; each failed check shows its toast and returns, so only
     * the first missing field is reported.
     */
    @Override
    public void actionToolRight() {
        super.actionToolRight();
        if (!VerificationUtil.validator(etName)) {
            ShowToast.showToast("请输入姓名");
            return;
        }
        if (!VerificationUtil.validator(etIdcard)) {
            ShowToast.showToast("请输入身份证号码");
            return;
        }
        if (!VerificationUtil.validator(tvHospital)) {
            ShowToast.showToast("请选择医院");
            return;
        }
        if (!VerificationUtil.validator(tvDepartment)) {
            ShowToast.showToast("请选择科室");
            return;
        }
        if (!VerificationUtil.validator(tvOccupations)) {
            ShowToast.showToast("请选择职称");
            return;
        }
        if (!VerificationUtil.validator(etMoney)) {
            ShowToast.showToast("请输入收款标准");
            return;
        }
        if (!VerificationUtil.validator(tvMoneyInfo)) {
            ShowToast.showToast("请选择收款信息");
            return;
        }
        if (!VerificationUtil.validator(etPhoneMoney)) {
            ShowToast.showToast("请输入金额");
            return;
        }
        if (!VerificationUtil.validator(tvTime)) {
            ShowToast.showToast("请设置最晚回复时间");
            return;
        }

        if (!VerificationUtil.validator(etPublicQuestionMoney)) {
            ShowToast.showToast("请输入金额");
            return;
        }

        if (!VerificationUtil.validator(etPrivateQuestionMoney)) {
            ShowToast.showToast("请输入金额");
            return;
        }
        // Counts include the add tile: three items means at least two ID images, and two items in
        // each of the other sections means at least one image.
        if (adapter.getData().size() < 3) {
            ShowToast.showToast("请添加您要上传的身份证正反面");
            return;
        }
        if (adapter1.getData().size() < 2) {
            ShowToast.showToast("请添加您要上传的工作证明");
            return;
        }
        if (adapter2.getData().size() < 2) {
            ShowToast.showToast("请添加您要上传的执业医生资格证");
            return;
        }

        // Sends a constant remark value; the image strings go in the order img, quality_image,
        // work_image, which is the order retwo's parameters expect.
        retwo(getTextView(tvTime), getEditText(etPhoneMoney), getEditText(etPublicQuestionMoney), getEditText(etPrivateQuestionMoney),
                openid, nickname, image, unionid, phone, pwd, "测试", getEditText(etName), sex, getEditText(etIdcard)
                , hospital_id, department_id, getEditText(etMoney), mid, img, quality_image, work_image, occupation_id);
    }

    /**
     * Deletes every thumbnail on an IO thread, then on completion returns RESULT_OK with the
     * caller's "activity_num" extra passed through, defaulting to 0, and closes the screen; on
     * error it closes without setting a result.
     */
    private void deleteThumbFile() {
        // With no thumbnails the stream never starts, so the dialog stays open and the screen
        // stays open.
        if (VerificationUtil.noEmpty(thumbFiles)) {
            Observable.from(thumbFiles)
                    .map(new Func1<File, File>() {
                        @Override
                        public File call(File file) {
                            file.delete();
                            return file;
                        }
                    }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<File>() {
                @Override
                public void onCompleted() {
                    dialog.dismiss();
                    Intent intent = new Intent();
                    intent.putExtra("activity_num", getIntent().getIntExtra("activity_num", 0));
                    setResult(RESULT_OK, intent);
                    finish();
                }

                @Override
                public void onError(Throwable e) {
                    LogUtil.e(e.toString());
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void onNext(File file) {

                }
            });
        }
    }

    /**
     * Single-file upload: it appends the returned paths to the section string like the list
     * version below, but does not rebuild the image list.
     */
    private void uploadFiles(File file, int type) {
        HttpManager.uploadFile(new BaseConfig().getBaseUrl() + "Public/uploadImage", file, new CallBackData<UploadImageBean>() {
            @Override
            public void onSuccess(ResponseBean mResponseBean) {
                UploadImageBean RBean = ((UploadImageBean) mResponseBean);
                ShowToast.showToast("上传成功");
                // The success toast is shown before this check, so an empty response still shows
                // it first and is then followed by the empty-data toast.
                if (!VerificationUtil.noEmpty(RBean)) {
                    ShowToast.showToast("返回数据为空");
                    dialog.dismiss();
                    return;
                }
                for (int i = 0; i < RBean.getUrl().size(); i++) {

                    // Type 1 feeds img, type 2 work_image and any other value quality_image; each
                    // URL is appended with a "|" separator, or stored alone when the string is
                    // still empty.
                    if (type == 1) {
                        if (!VerificationUtil.validator(img))
                            img = RBean.getUrl().get(i);
                        else
                            img += "|" + RBean.getUrl().get(i);
                    } else if (type == 2) {
                        if (!VerificationUtil.validator(work_image))
                            work_image = RBean.getUrl().get(i);
                        else
                            work_image += "|" + RBean.getUrl().get(i);
                    } else {
                        if (!VerificationUtil.validator(quality_image))
                            quality_image = RBean.getUrl().get(i);
                        else
                            quality_image += "|" + RBean.getUrl().get(i);
                    }

                }
                dialog.dismiss();
            }

            @Override
            public void onFail(String result) {
                ShowToast.showToast(result);
                dialog.dismiss();
            }
        });
    }

    /**
     * Uploads the thumbnail batch and merges the returned paths into the section's pipe-joined
     * string, rebuilding that section's list from it.
     */
    private void uploadFiles(ArrayList<File> file, int type) {
        HttpManager.uploadFile(new BaseConfig().getBaseUrl() + "Public/uploadImage", file, new CallBackData<UploadImageBean>() {
            @Override
            public void onSuccess(ResponseBean mResponseBean) {
                UploadImageBean RBean = ((UploadImageBean) mResponseBean);
                ShowToast.showToast("上传成功");
                if (!VerificationUtil.noEmpty(RBean)) {
                    ShowToast.showToast("返回数据为空");
                    dialog.dismiss();
                    return;
                }

                // addData runs after every appended URL, so the list is rebuilt once per URL and
                // the last call leaves the full set; for example, img "a" with returned ["b","c"]
                // becomes "a|b" then "a|b|c", shown as [tile, a, b, c].
                for (int i = 0; i < RBean.getUrl().size(); i++) {
                    if (type == 1) {
                        if (!VerificationUtil.validator(img))
                            img = RBean.getUrl().get(i);
                        else
                            img += "|" + RBean.getUrl().get(i);
                        addData(1, img);
                    } else if (type == 2) {
                        if (!VerificationUtil.validator(work_image))
                            work_image = RBean.getUrl().get(i);
                        else
                            work_image += "|" + RBean.getUrl().get(i);
                        addData(2, work_image);
                    } else {
                        if (!VerificationUtil.validator(quality_image))
                            quality_image = RBean.getUrl().get(i);
                        else
                            quality_image += "|" + RBean.getUrl().get(i);
                        addData(3, quality_image);
                    }
                }
                // This dismiss, or the one in onFail, ends the progress dialog that upload opened.
                dialog.dismiss();
            }

            @Override
            public void onFail(String result) {
                ShowToast.showToast(result);
                dialog.dismiss();
            }
        });
    }

    /**
     * Writes a thumbnail for each picked file on an IO thread, collects the results on the main
     * thread and, once all are done, uploads them as one batch for the given section type.
     */
    private void upload(final ArrayList<File> file, final int type) {
        // Each new pick starts a fresh list, so only the thumbnails of this pick are uploaded.
        thumbFiles = new ArrayList<>();
        dialog.setMessage("请稍候...");
        dialog.show();
        Observable.from(file)
                .map(new Func1<File, File>() {
                    @Override
                    public File call(File file) {
                        try {
                            byte[] thumbBitmapForFile = NativeImageLoader.getInstance().getThumbBitmapForFile(file, true);
                            // The thumbnail sits next to the source with a "thumb_" prefix, for
                            // example dir/a.jpg becomes dir/thumb_a.jpg; an existing file of that
                            // name is overwritten because FileOutputStream truncates it.
                            File imgFile = new File(file.getParent(),"thumb_"+file.getName());
                            if (!imgFile.exists()){
                                imgFile.createNewFile();
                            }
                            FileOutputStream fos = new FileOutputStream(imgFile);
                            fos.write(thumbBitmapForFile);
                            fos.flush();
                            fos.close();
                            return imgFile;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // RxJava 1 lets map emit null, and onNext drops it, so a file that fails
                        // here is skipped while the rest still upload.
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<File>() {
                    @Override
                    public void onCompleted() {
                        // Runs on the main thread after every file has been processed, so
                        // thumbFiles is complete when it is handed over.
                        uploadFiles(thumbFiles, type);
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
     * Forwards all form values to HttpManager.retwo; on success it shows the pending-review toast
     * and jumps to LoginActivity, and on failure it only shows the server message, so the form
     * stays filled.
     */
    private void retwo(String time, String phoneMoney, String publicQuestionMoney, String privateQuestionMoney,
                       String openid, String nickname, String image, String unionid, String phone, String pwd,
                       String remark, String name, int sex, String idcard, String hospitalID,
                       String departmentID, String money,String mid, String img,
                       String quality_image, String work_image, String occupations) {
        HttpManager.retwo(time, phoneMoney, publicQuestionMoney, privateQuestionMoney, openid, nickname, image,
                unionid, phone, pwd, remark, name, sex, idcard, hospitalID, departmentID, money,mid,
                img, quality_image, work_image, occupations, new CallBackData<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean mResponseBean) {
                        ShowToast.showToast("注册成功，正在审核中，请耐心等待！");
                        jump(LoginActivity.class, true);
                    }

                    @Override
                    public void onFail(String result) {
                        ShowToast.showToast(result);
                    }
                });
    }


    /**
     * Loads hospitals from the server and shows their names in an OptionPicker; the picked row
     * sets hospital_id from the same index of the returned list.
     */
    private void getHospitalsList() {
        HttpManager.getHospitalsList(new CallBackData<ArrayList<HospitalsBean>>() {
            @Override
            public void onSuccess(ResponseBean mResponseBean) {
                final ArrayList<HospitalsBean> list = (ArrayList<HospitalsBean>) mResponseBean.getData();
                // An empty or missing list shows a toast and no picker is opened.
                if (!VerificationUtil.noEmpty(list)) {
                    ShowToast.showToast("暂无数据");
                    return;
                }
                ArrayList<String> listName = new ArrayList<String>();
                for (int i = 0; i < list.size(); i++) {
                    listName.add(list.get(i).getName());
                }
                OptionPicker picker = new OptionPicker(ImproveActivity.this, listName);
                picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        hospital_id = list.get(index).getId();
                        VerificationUtil.setViewValue(tvHospital, item);
                    }
                });

                // The picker has just been created, so this check passes and it is shown.
                if (!picker.isShowing()){
                    picker.show();
                }
            }

            @Override
            public void onFail(String result) {
                ShowToast.showToast(result);
            }
        });
    }

    /**
     * Same flow as getHospitalsList, but for departments, setting department_id and the department
     * label.
     */
    private void getOfficesList() {
        HttpManager.getOfficesList(new CallBackData<ArrayList<OfficesBean>>() {
            @Override
            public void onSuccess(ResponseBean mResponseBean) {
                final ArrayList<OfficesBean> list = (ArrayList<OfficesBean>) mResponseBean.getData();
                if (!VerificationUtil.noEmpty(list)) {
                    ShowToast.showToast("暂无数据");
                    return;
                }
                ArrayList<String> listName = new ArrayList<String>();
                for (int i = 0; i < list.size(); i++) {
                    listName.add(list.get(i).getName());
                }
                OptionPicker picker = new OptionPicker(ImproveActivity.this, listName);
                picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        department_id = list.get(index).getId();
                        VerificationUtil.setViewValue(tvDepartment, item);
                    }
                });
                if (!picker.isShowing()){
                    picker.show();
                }
            }

            @Override
            public void onFail(String result) {
                ShowToast.showToast(result);
            }
        });
    }

    /**
     * Routes each chooser result by request code; image picks (2001 to 3) need RESULT_OK and
     * become uploads, while the other codes read their extras whenever data is present.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2001:
                if (null == data) {
                    return;
                }
                if (Activity.RESULT_OK == resultCode) {
                    // Each returned path becomes a File; this depends on the picker putting
                    // "select_result" in the result, since the loop reads its size directly.
                    ArrayList<String> paths = data.getStringArrayListExtra("select_result");
                    ArrayList<File> files = new ArrayList<File>();
                    for (int i = 0; i < paths.size(); i++) {
                        files.add(new File(paths.get(i)));
                    }
                    // Section types 1, 2 and 3 match request codes 2001, 2002 and 2003, and decide
                    // which string and list the upload updates.
                    upload(files, 1);
                }
                break;
            case 2002:
                if (null == data) {
                    return;
                }
                if (Activity.RESULT_OK == resultCode) {
                    ArrayList<String> paths = data.getStringArrayListExtra("select_result");
                    ArrayList<File> files = new ArrayList<File>();
                    for (int i = 0; i < paths.size(); i++) {
                        files.add(new File(paths.get(i)));
                    }
                    upload(files, 2);
                }
                break;
            case 2003:
                if (null == data) {
                    return;
                }
                if (Activity.RESULT_OK == resultCode) {
                    ArrayList<String> paths = data.getStringArrayListExtra("select_result");
                    ArrayList<File> files = new ArrayList<File>();
                    for (int i = 0; i < paths.size(); i++) {
                        files.add(new File(paths.get(i)));
                    }
                    upload(files, 3);
                }
                break;
            case 2004:
                if (null == data) {
                    return;
                }
                hospital_id = data.getStringExtra("id");
                String hospital = data.getStringExtra("hospital");
                VerificationUtil.setViewValue(tvHospital, hospital);
                break;
            case 3112:
                if (null == data) {
                    return;
                }
                department_id = data.getStringExtra("id");
                String department = data.getStringExtra("department");
                VerificationUtil.setViewValue(tvDepartment, department);
                break;
            case 3114:
                if (null == data) {
                    return;
                }
                occupation_id = data.getStringExtra("id");
                String occupations = data.getStringExtra("occupations");
                VerificationUtil.setViewValue(tvOccupations, occupations);
                break;
            case 1112:
                // A missing result leaves the earlier payment values as they were.
                if (!VerificationUtil.noEmpty(data))
                    return;
                ali = data.getStringExtra("ali");
                wechat = data.getStringExtra("wechat");
                mid = data.getStringExtra("mid");
                account = data.getStringExtra("account");
                platform = data.getStringExtra("platform");
                name= data.getStringExtra("name");
                type = data.getIntExtra("type",0);
                payphone = data.getStringExtra("payphone");
                cardname = data.getStringExtra("cardname");
                // The label uses the field that matches the type; for example type 2, wechat "abc"
                // and platform "P" give "abc(P)". Any other type leaves the label unchanged, while
                // the fields above are still overwritten.
                if (type==1){
                    VerificationUtil.setViewValue(tvMoneyInfo, ali+"("+platform+")");
                }else if(type==2){
                    VerificationUtil.setViewValue(tvMoneyInfo, wechat+"("+platform+")");
                }else if(type==3){
                    VerificationUtil.setViewValue(tvMoneyInfo, account+"("+platform+")");
                }

                break;
            default:
                break;
        }
    }

    /**
     * Turns a content Uri into a File by reading MediaStore's DATA column from the first row; when
     * the query returns no cursor it falls back to the Uri's own path.
     */
    private File uri2File(Uri uri) {
        Cursor cursor = this.managedQuery(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        String img_path;
        if (cursor == null) {
            img_path = uri.getPath();
        } else {
            int idx = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            img_path = cursor.getString(idx);
        }
        return new File(img_path);
    }

    /**
     * 1 means female and 0 means male. drawable1 is the checked icon and drawable the unchecked
     * one.
     */
    private void setSex(int i) {
        // Stored before the icons change, so the sent value always matches the checked row.
        sex = i;
        if (i == 1) {
            femaleGroupID.setCompoundDrawables(drawable1, null, null, null);
            maleGroupID.setCompoundDrawables(drawable, null, null, null);
        } else {
            femaleGroupID.setCompoundDrawables(drawable, null, null, null);
            maleGroupID.setCompoundDrawables(drawable1, null, null, null);
        }
    }

    /**
     * Asks for confirmation, then removes the item at index from the given adapter and rebuilds
     * that section's pipe-joined string from the items left, so the upload string and the list
     * stay in step.
     */
    private void DialogShow(AdImages adapter, int type, int index) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否确定删除?");//提示内容

        //添加确定按钮并监听
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The item is removed before the rebuild, so the deleted path is left out of the
                // new string; for example, removing b from [tile, a, b, c] gives "a|c".
                adapter.remove(index);
                adapter.notifyItemChanged(index);
                if (type == 1) {
                    // Only type-0 items contribute to the rebuilt string; the add tile is type 1.
                    // Items keep their stored form, which matches the uploaded paths.
                    img = "";
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (adapter.getData().get(i).getType() == 0) {
                            if (!VerificationUtil.validator(img))
                                img = adapter.getData().get(i).getImg();
                            else {
                                img += "|" + adapter.getData().get(i).getImg();
                            }
                        }
                    }
                } else if (type == 2) {
                    work_image = "";
                    // Sections 2 and 3 read the adapter1 and adapter2 fields, which are the same
                    // objects DialogShow receives for those types.
                    for (int i = 0; i < ImproveActivity.this.adapter1.getData().size(); i++) {
                        if (ImproveActivity.this.adapter1.getData().get(i).getType() == 0) {
                            if (!VerificationUtil.validator(work_image))
                                work_image = ImproveActivity.this.adapter1.getData().get(i).getImg();
                            else {
                                work_image += "|" + ImproveActivity.this.adapter1.getData().get(i).getImg();
                            }
                        }
                    }

                } else {
                    quality_image = "";
                    for (int i = 0; i < ImproveActivity.this.adapter2.getData().size(); i++) {
                        if (ImproveActivity.this.adapter2.getData().get(i).getType() == 0) {
                            if (!VerificationUtil.validator(quality_image))
                                quality_image = ImproveActivity.this.adapter2.getData().get(i).getImg();
                            else {
                                quality_image += "|" + ImproveActivity.this.adapter2.getData().get(i).getImg();
                            }
                        }
                    }
                }
            }
        });
        //添加取消按钮并监听
        builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
            // Cancel does nothing beyond closing the dialog, so the list and strings keep their
            // values.
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();//显示
    }

    /**
     * Rebuilds one section's list from its full pipe-joined string, replacing whatever the adapter
     * held.
     */
    private void addData(int type, String img) {
        // Splits the stored pipe-joined paths, e.g. "/uploads/a.jpg|/uploads/b.jpg" becomes two
        // items. Every path is kept as the server returned it; nothing is prepended.
        String[] IMG = img.split("\\|");
        List<AdImages.Item> list = new ArrayList<>();
        // The add tile is always put first, which is why the item click handlers use position - 1
        // as the preview index.
        list.add(new AdImages.Item(1, "", type));
        for (int i = 0; i < IMG.length; i++) {
            if (i == 0)
                list.add(new AdImages.Item(0, IMG[i], type));
            else
                list.add(new AdImages.Item(0, IMG[i], type));
        }
        // Types 1 and 2 pick their adapters, and any other value falls through to adapter2.
        if (type == 1)
            adapter.setNewData(list);
        else if (type == 2)
            adapter1.setNewData(list);
        else
            adapter2.setNewData(list);

    }

    private void closeKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The window token of etMoney identifies the window whose keyboard is hidden; the flag 0
        // sets no extra hiding conditions.
        imm.hideSoftInputFromWindow(etMoney.getWindowToken(), 0);
    }
}
