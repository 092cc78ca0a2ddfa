/*
 * Edits one of three fees. The "type" extra picks the title and which argument of
 * HttpManager.setUserMethod carries the new amount, and the "value" extra fills the field
 * beforehand. When the entry is not empty, it shows a progress dialog, sends the amount and closes
 * the screen once the server confirms. On failure the screen stays open and shows the message.
 */
package com.galnovik.doctor.ui.personal;

import android.app.ProgressDialog;
import android.widget.EditText;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;

/**
 * 修改费用：extra "type" 11 电话咨询费、13 公开提问费、14 私密提问费，"value" 为当前金额。
 */
public class ModifyMoneyActivity extends AppNavigationActivity {

    private EditText etMoney;
    private ProgressDialog dialog;
    private int type;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_modify_money;
    }

    @Override
    protected void initView() {
        etMoney = findView(R.id.et_money);
        // The dialog is built once here and reused for every submit, shown before the request and
        // dismissed in both callbacks.
        dialog = new ProgressDialog(this);
        dialog.setMessage("请稍候...");
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        // Defaults to 11 when the extra is absent. Any type other than 11 or 13 is titled as the
        // private question fee.
        type = getIntent().getIntExtra("type", 11);
        setTitle(type == 11 ? "电话咨询费" : type == 13 ? "公开提问费" : "私密提问费");
        setRightText("完成");
        setRightTextColor(getResources().getColor(R.color.modify_pwd_right_text_color));
        etMoney.setText(getIntent().getStringExtra("value"));
    }

    @Override
    public void actionToolRight() {
        String money = getEditText(etMoney);
        if (!VerificationUtil.validator(money)) {
            ShowToast.showToast("请输入金额");
            return;
        }
        dialog.show();
        // The amount goes into exactly one slot: the first for 11, the third for 13 and the fourth
        // for 14, while the second is always null. For example, type 13 with 50 sends (null, null,
        // "50", null), and a type outside these three sends all nulls.
        HttpManager.setUserMethod(type == 11 ? money : null, null, type == 13 ? money : null, type == 14 ? money : null,
                new CallBackData<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        dialog.dismiss();
                        ShowToast.showToast("修改成功");
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        dialog.dismiss();
                        ShowToast.showToast(msg);
                    }
                });
    }
}
