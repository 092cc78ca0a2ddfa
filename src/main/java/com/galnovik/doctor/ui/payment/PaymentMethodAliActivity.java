/*
 * Screen for adding or editing a receiving account of one of three kinds held in type: kinds 1 and
 * 2 use the single account row rlOne, and kind 3 uses the bank-card form llTwo. initData reads the
 * launching intent extras. In add mode it fills the form from those extras, and in edit mode it
 * loads the server list through getPayList. Tapping rl_select opens PaymentMethodActivity with
 * request 1111, and onActivityResult switches type and platform and redraws the form. The right
 * toolbar action validates the visible fields. Add mode then calls setPay and returns every value
 * with result 1112; edit mode calls setEditPAY followed by setUserMethod. Bank names come from
 * CardNumberWatcher through getBankName, or from a PayCardNameEvent posted on EventBus.
 */
package com.galnovik.doctor.ui.payment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnovik.bttenlibrary.base.bean.ResponseBase;
import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackBeseData;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.PayBean;
import com.galnovik.doctor.bean.PayListBean;
import com.galnovik.doctor.eventbus.PayCardNameEvent;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * desc ：添加支付方式
 */
public class PaymentMethodAliActivity extends AppNavigationActivity {

    @BindView(R.id.tv_platform)
    TextView tvPlatform;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.et_wechat)
    EditText etWechat;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_cardname)
    TextView tvCardname;
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * Server list stored by getPayList; it stays null until the first successful response.
     */
    private ArrayList<PayListBean> payListBeen;
    private int type = 0;//1-支付宝,2-微信,3-银行卡
    private ProgressDialog dialog;
    /**
     * Last known account for type 2. It is seeded from the intent, updated in setPay and reused by
     * onActivityResult to refill etWechat when the user switches back.
     */
    private String wechat;
    /**
     * initData overwrites this with the "platform" extra, which is null when the caller did not
     * supply it.
     */
    private String platform = "请选择";
    /**
     * Last known account for type 1, kept the same way as wechat.
     */
    private String ali;
    private boolean isEdit;//true-编辑,false-添加
    /**
     * A single instance, so getBankName can detach and reattach exactly the listener added in
     * initListener.
     */
    private final CardNumberWatcher cardNumberWatcher = new CardNumberWatcher();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_payment_method_ali;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        dialog = new ProgressDialog(this);
        dialog.setMessage("正在修改");
    }

    @Override
    protected void initListener() {
        etCode.addTextChangedListener(cardNumberWatcher);
    }

    @Override
    protected void initData() {
        setTitle("收款信息");
        setRightText("完成");
        setRightTextColor(getResources().getColor(R.color.modify_pwd_right_text_color));
        // The default 0 means no kind is chosen yet, which hides both forms in add mode.
        type = getIntent().getIntExtra("type", 0);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        platform = getIntent().getStringExtra("platform");
        ali = getIntent().getStringExtra("ali");
        wechat = getIntent().getStringExtra("wechat");
        if (isEdit) {
            // In edit mode the layout shown here is provisional: getPayList later overwrites it
            // with the saved server entry.
            if (type == 1 || type == 2) {
                rlOne.setVisibility(View.VISIBLE);
                llTwo.setVisibility(View.GONE);
                // The labels and hint are built from the platform text passed in by the caller
                // rather than from fixed strings.
                etWechat.setHint("请输入" + platform + "号");
                tvAccount.setText(platform + "号");
                tvPlatform.setText(platform);
                getPayList();
            } else if (type == 3) {
                //走接口
                rlOne.setVisibility(View.GONE);
                llTwo.setVisibility(View.VISIBLE);
                getPayList();
            } else {
                rlOne.setVisibility(View.GONE);
                llTwo.setVisibility(View.VISIBLE);
            }
        } else {
            if (type == 1) {
                rlOne.setVisibility(View.VISIBLE);
                llTwo.setVisibility(View.GONE);
                tvAccount.setText("支付宝号");
                tvPlatform.setText("支付宝");
                VerificationUtil.setViewValue(tvPlatform, "支付宝");
                // When the cached account fails VerificationUtil.validator, only the hint is
                // shown; otherwise the field is prefilled with it.
                if (!VerificationUtil.validator(ali)) {
                    etWechat.setHint("请输入支付宝号");
                } else {
                    etWechat.setText(ali);
                }
            } else if (type == 2) {
                rlOne.setVisibility(View.VISIBLE);
                llTwo.setVisibility(View.GONE);
                tvAccount.setText("微信号");
                tvPlatform.setText("微信");
                if (!VerificationUtil.validator(wechat)) {
                    etWechat.setHint("请输入微信号");
                } else {
                    etWechat.setText(wechat);
                }
            } else if (type == 3) {
                rlOne.setVisibility(View.GONE);
                llTwo.setVisibility(View.VISIBLE);
                tvPlatform.setText("银行卡");
                // The bank-card fields are restored from the extras of the launching intent.
                VerificationUtil.setViewValue(etCode, getIntent().getStringExtra("account"));
                VerificationUtil.setViewValue(etName, getIntent().getStringExtra("name"));
                VerificationUtil.setViewValue(etPhone, getIntent().getStringExtra("payphone"));
                VerificationUtil.setViewValue(tvCardname, getIntent().getStringExtra("cardname"));
            } else {
                rlOne.setVisibility(View.GONE);
                llTwo.setVisibility(View.GONE);
                tvPlatform.setText("请选择");
            }
        }
        // Moves the cursor after any prefilled text so the user continues typing at the end.
        etWechat.setSelection(etWechat.getText().toString().length());
    }

    @Override
    public void actionToolRight() {
        super.actionToolRight();
        // For type 3, getAccount returns the card number, so this check already covers etCode.
        if (!VerificationUtil.validator(getAccount())) {
            ShowToast.showToast("请输入账号");
            return;
        }
        if (type == 3) {
            if (!VerificationUtil.validator(etName)) {
                ShowToast.showToast("请输入持卡人姓名");
                return;
            }
            if (!VerificationUtil.validator(etCode)) {
                ShowToast.showToast("请输入卡号");
                return;
            }
            // Checks the character count only: a 15-character number is rejected and a
            // 16-character one passes.
            if (etCode.length() < 16) {
                ShowToast.showToast("请输入正确的银行卡号");
                return;
            }
            // tvCardname is filled only by the bank lookup, the event, the extras or the server
            // entry, so an empty value means no bank was identified.
            if (!VerificationUtil.validator(tvCardname)) {
                ShowToast.showToast("暂不支持该银行卡");
                return;
            }
            if (!VerificationUtil.validator(etPhone)) {
                ShowToast.showToast("请输入手机号");
                return;
            }
            // The phone number must have at least 11 characters; shorter input is rejected before
            // any request.
            if (etPhone.length() < 11) {
                ShowToast.showToast("请输入正确的手机号");
                return;
            }
        }
        if (!isEdit) {
            setPay();
        } else {
            setEditPAY();
        }
    }

    private void setPay() {
        // The same argument list is sent for every type, so for types 1 and 2 the hidden bank
        // fields go out with whatever text they hold.
        HttpManager.setPay(getAccount(), type, getTextView(tvCardname), getEditText(etName), getEditText(etPhone), new CallBackBeseData<PayBean>() {
            @Override
            public void onSuccess(ResponseBase responseBase) {
                PayBean bean = (PayBean) responseBase;
                if (!VerificationUtil.noEmpty(bean)) {
                    ShowToast.showToast("返回数据为空");
                    return;
                }
                // Caches the saved account so the result below reflects what the server accepted.
                if (type == 1) {
                    ali = getEditText(etWechat);
                } else if (type == 2) {
                    wechat = getEditText(etWechat);
                }
                ShowToast.showToast("设置成功");
                // The result carries every field regardless of type, so the caller receives both
                // cached accounts and the bank data together.
                Intent intent = new Intent();
                intent.putExtra("mid", bean.getMethod_id());
                intent.putExtra("ali", ali);
                intent.putExtra("wechat", wechat);
                intent.putExtra("account", getEditText(etCode));
                intent.putExtra("name", getEditText(etName));
                intent.putExtra("payphone", getEditText(etPhone));
                intent.putExtra("cardname", getTextView(tvCardname));
                intent.putExtra("type", type);
                intent.putExtra("platform", VerificationUtil.verifyDefault(platform, "请选择"));
                // Result code 1112 and finish hand control back to the screen that started this
                // one.
                setResult(1112, intent);
                finish();
            }

            @Override
            public void onFail(String message) {
                ShowToast.showToast(message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only answers from the selector launched in onViewClicked are handled.
        if (requestCode != 1111) {
            return;
        }
        if (!VerificationUtil.noEmpty(data)) {
            return;
        }
        type = data.getExtras().getInt("type");
        platform = data.getExtras().getString("platform");
        // In edit mode the form for the newly chosen type is refilled from the server list instead
        // of from local state.
        if (isEdit) {
            getPayList();
        } else {
            if (type == 1) {
                tvPlatform.setText("支付宝");
                tvAccount.setText("支付宝号");
                rlOne.setVisibility(View.VISIBLE);
                llTwo.setVisibility(View.GONE);
                etWechat.setText(null);
                etWechat.setHint("请输入支付宝号");
                // Refills the field with the account cached in initData or setPay; when that is
                // null the field stays empty and the hint shows.
                etWechat.setText(ali);
            } else if (type == 2) {
                tvPlatform.setText("微信");
                tvAccount.setText("微信号");
                rlOne.setVisibility(View.VISIBLE);
                llTwo.setVisibility(View.GONE);
                etWechat.setText(null);
                etWechat.setHint("请输入微信号");
                etWechat.setText(wechat);
            } else if (type == 3) {
                tvPlatform.setText("银行卡");
                rlOne.setVisibility(View.GONE);
                llTwo.setVisibility(View.VISIBLE);
                // The bank fields are restored from the launching intent's extras, not from text
                // typed before the user switched kinds.
                VerificationUtil.setViewValue(etCode, getIntent().getStringExtra("account"));
                VerificationUtil.setViewValue(etName, getIntent().getStringExtra("name"));
                VerificationUtil.setViewValue(etPhone, getIntent().getStringExtra("payphone"));
                VerificationUtil.setViewValue(tvCardname, getIntent().getStringExtra("cardname"));
            } else {
                tvPlatform.setText("请选择");
                rlOne.setVisibility(View.GONE);
                llTwo.setVisibility(View.GONE);
            }
        }
    }

    private void getPayList() {
        HttpManager.getPayList(new CallBackData<ArrayList<PayListBean>>() {
            @Override
            public void onSuccess(ResponseBean response) {
                payListBeen = (ArrayList<PayListBean>) response.getData();
                // A null or empty list resets the screen to the unchosen state with both forms
                // hidden.
                if (!VerificationUtil.noEmpty((payListBeen))) {
                    tvPlatform.setText("请选择");
                    rlOne.setVisibility(View.GONE);
                    llTwo.setVisibility(View.GONE);
                    return;
                }
                // Without a break the loop keeps the last match: entries of money_type 3 at
                // indices 0 and 2 give position 2.
                int position = -1;
                for (int i = 0; i < payListBeen.size(); i++) {
                    if (type == payListBeen.get(i).getMoney_type()) {
                        position = i;
                    }
                }
                // When the server has no entry for this type, the matching form is shown empty.
                if (position == -1) {
                    if (type == 1) {
                        tvPlatform.setText("支付宝");
                        tvAccount.setText("支付宝号");
                        rlOne.setVisibility(View.VISIBLE);
                        llTwo.setVisibility(View.GONE);
                        etWechat.setText(null);
                        etWechat.setHint("请输入支付宝账号");
                    } else if (type == 2) {
                        tvPlatform.setText("微信");
                        tvAccount.setText("微信号");
                        rlOne.setVisibility(View.VISIBLE);
                        llTwo.setVisibility(View.GONE);
                        etWechat.setText(null);
                        etWechat.setHint("请输入微信号");
                    } else if (type == 3) {
                        tvPlatform.setText("银行卡");
                        rlOne.setVisibility(View.GONE);
                        llTwo.setVisibility(View.VISIBLE);
                    }
                } else {
                    // When a saved entry exists, the matching form is filled from it.
                    if (type == 1) {
                        tvPlatform.setText("支付宝");
                        tvAccount.setText("支付宝号");
                        etWechat.setHint("请输入支付宝账号");
                        rlOne.setVisibility(View.VISIBLE);
                        llTwo.setVisibility(View.GONE);
                        etWechat.setText(payListBeen.get(position).getAccount());
                    } else if (type == 2) {
                        tvPlatform.setText("微信");
                        tvAccount.setText("微信号");
                        etWechat.setHint("请输入微信号");
                        rlOne.setVisibility(View.VISIBLE);
                        llTwo.setVisibility(View.GONE);
                        etWechat.setText(payListBeen.get(position).getAccount());
                    } else if (type == 3) {
                        tvPlatform.setText("银行卡");
                        rlOne.setVisibility(View.GONE);
                        llTwo.setVisibility(View.VISIBLE);
                        etName.setText(payListBeen.get(position).getBank_card_own());
                        tvCardname.setText(payListBeen.get(position).getBank_card_name());
                        // Setting etCode fires CardNumberWatcher, so a number longer than 6
                        // characters also starts a bank lookup that rewrites tvCardname.
                        etCode.setText(payListBeen.get(position).getBank_card_num());
                        etPhone.setText(payListBeen.get(position).getBank_card_phone());
                    }
                }
            }

            @Override
            public void onFail(String message) {
                ShowToast.showToast(message);
            }
        });
    }

    private void setUserMethod(String method_id) {
        // Only method_id is passed; every other argument of the request is null.
        HttpManager.setUserMethod(null, null, null, null, null, null, null, method_id, null, null, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean response) {
                ShowToast.showToast("修改成功");
                // The progress dialog is dismissed on both outcomes.
                dialog.dismiss();
                // Finishes without calling setResult, unlike the add path in setPay.
                finish();
            }

            @Override
            public void onFail(String message) {
                ShowToast.showToast(message);
                dialog.dismiss();
            }
        });
    }

    /**
     * 获取账号
     */
    private String getAccount() {
        // Any other type, including 0, reads the card number field.
        if (type == 1 || type == 2) {
            return getEditText(etWechat);
        }
        return getEditText(etCode);
    }

    private void setEditPAY() {
        // The edit path takes two requests: it saves the method here, and on success setUserMethod
        // submits the returned method id.
        HttpManager.setEditPAY(getAccount(), type, getTextView(tvCardname), getEditText(etName), getEditText(etPhone), new CallBackBeseData<PayBean>() {
            @Override
            public void onSuccess(ResponseBase responseBase) {
                PayBean bean = (PayBean) responseBase;
                if (!VerificationUtil.noEmpty(bean)) {
                    ShowToast.showToast("返回数据为空");
                    return;
                }
                setUserMethod(bean.getMethod_id());
            }

            @Override
            public void onFail(String message) {
                ShowToast.showToast(message);
            }
        });
    }

    /**
     * 根据银行卡号获取银行
     */
    private void getBankName(String code) {
        HttpManager.getBankName(code, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean response) {
                // The response data is cast to a String and shown as the bank name.
                String data = (String) response.getData();
                tvCardname.setText(data);
            }

            @Override
            public void onFail(String message) {
                ShowToast.showToast(message);
                // The watcher is detached while the fields are cleared so the programmatic change
                // skips afterTextChanged. It is then reattached so later typing still triggers
                // lookups.
                etCode.removeTextChangedListener(cardNumberWatcher);
                etCode.setText("");
                tvCardname.setText("");
                etCode.addTextChangedListener(cardNumberWatcher);
            }
        });
    }

    @OnClick(R.id.rl_select)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_select:
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putBoolean("isEdit", isEdit);
                // Passes the current type and mode to the selector. Request code 1111 is the one
                // onActivityResult accepts.
                jump(PaymentMethodActivity.class, bundle, 1111);
                break;
        }
    }

    @Subscribe
    public void addPlan(PayCardNameEvent event) {
        // Shows the bank name and card type joined by one space, for example name "A" and type "B"
        // give "A B".
        tvCardname.setText(event.name + " " + event.type);
    }

    /**
     * 根据卡号输入获取银行名
     */
    class CardNumberWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // A lookup is sent once the text passes 6 characters. The 7th character and every
            // later edit each send a new request, and deleting back to 6 stops them.
            if (getEditText(etCode).length() > 6) {
                getBankName(getEditText(etCode));
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart can run many times over the activity's life, and EventBus rejects registering
        // the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onStart so EventBus stops delivering PayCardNameEvent to
        // a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
