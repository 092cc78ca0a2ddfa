/*
 * Edits the user's profile text. initData fills the editor from the "synopsis" intent extra and
 * places the cursor at the end. The toolbar's right action rejects input that
 * VerificationUtil.validator refuses and shows a toast; otherwise it sends the text through
 * HttpManager.setUserMethod. On success it shows a toast and finishes; on failure it shows the
 * message and stays open.
 */
package com.galnovik.doctor.ui.personal;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;

public class SynopsisAc extends AppNavigationActivity{
    @BindView(R.id.et_content)
    EditText etContent;
    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        setTitle("个人简介");
        setRightText("提交");
        setRightTextColor(getResources().getColor(R.color.modify_pwd_right_text_color));
        String synopsis = getIntent().getStringExtra("synopsis");
        etContent.setText(synopsis);
        // The cursor goes after the last character so typing continues the existing text; a text
        // of length 0 puts it at position 0.
        etContent.setSelection(etContent.getText().toString().length());
    }

    @Override
    public void actionToolRight() {
        super.actionToolRight();
        // Validation happens before any request, so empty input never reaches the server.
        if (!VerificationUtil.validator(etContent)) {
            ShowToast.showToast("请输入您的个人简介");
            return;
        }
        setUpdateSynopsis();
    }

    private void setUpdateSynopsis() {
         // No progress dialog is shown here, so the user can tap the right action again while the
         // request is still running.
         HttpManager.setUserMethod(getEditText(etContent), new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                ShowToast.showToast("修改成功");
                finish();
            }

            @Override
            public void onFail(String msg) {
                ShowToast.showToast(msg);
            }
        });
    }

    @Override
    protected void initListener() {

    }
    @Override
    protected int getLayoutResId() {
        return R.layout.ac_synopsis;
    }
}
