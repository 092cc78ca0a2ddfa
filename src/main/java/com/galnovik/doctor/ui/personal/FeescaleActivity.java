/*
 * Edits the fee value. The "money" extra prefills the field and is kept as the original. On "完成"
 * an unchanged text just closes the screen. A changed text is sent through
 * HttpManager.setUserMethod behind a progress dialog and returned to the caller after success. On
 * failure the error is toasted and the screen stays open.
 */
package com.galnovik.doctor.ui.personal;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.doctor.R;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;

/**
 * 修改收费标准
 */
public class FeescaleActivity extends AppNavigationActivity {

            @BindView(R.id.et_money)
            EditText etMoney;
            private ProgressDialog dialog;
            /**
             * Original value from the intent. It is never updated, so comparisons are always
             * against what the screen opened with.
             */
            private String moeny;

            @Override
            protected void initView() {
                        ButterKnife.bind(this);
            }

            @Override
            protected void initData() {
                        setTitle("收费标准");
                        setRightText("完成");
                        setRightTextColor(getResources().getColor(R.color.modify_pwd_right_text_color));
                        moeny = getIntent().getStringExtra("money");
                        etMoney.setText(moeny);
            }

            @Override
            protected void initListener() {

            }

            @Override
            public void actionToolRight() {
                        super.actionToolRight();
                        // Plain string comparison, so "100" and "100.0" count as a change and
                        // trigger a request.
                        if(!moeny.equals(getEditText(etMoney))) {
                                    dialog = new ProgressDialog(this);
                                    dialog.setMessage("请稍候...");
                                    dialog.show();
                                    setUserMethod(getEditText(etMoney));
                        }else {
                                    finish();
                        }
            }

            /**
             * The parameter hides the field, so the field keeps the original value while the
             * edited text is sent and returned.
             */
            private void setUserMethod(final String moeny) {

                        // The fee travels as the seventh argument of setUserMethod; all other
                        // fields are null.
                        HttpManager.setUserMethod(null, null, null, null,null,null, moeny, null, null, null, new CallBackData<ResponseBean>() {
                                    @Override
                                    public void onSuccess(ResponseBean data) {
                                                ShowToast.showToast("修改成功");
                                                // dialog is always created in actionToolRight before
                                                // this request starts, so it is set here.
                                                dialog.dismiss();
                                                Intent intent = getIntent();
                                                // The fee is returned under the same "money" key as
                                                // the incoming extra, with code 5112.
                                                intent.putExtra("money",moeny);
                                                setResult(5112,intent);
                                                finish();
                                    }

                                    @Override
                                    public void onFail(String e) {
                                                ShowToast.showToast(e);
                                                dialog.dismiss();
                                    }
                        });
            }

            @Override
            protected int getLayoutResId() {
                        return R.layout.activity_feescale;
            }
}
