/*
 * Collects comment text and sends it as a new comment on an article or as a reply to a comment,
 * chosen by the "type" extra together with the target "id". The soft keyboard is opened after a
 * short delay. Tapping the toolbar's right text submits, and a ProgressDialog stays up until
 * success finishes the activity or failure shows the message.
 */
package com.galnovik.doctor.ui.article;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;

import java.util.Timer;
import java.util.TimerTask;

public class CommentInputAc extends AppNavigationActivity {
    private EditText ed_comment;
    private ProgressDialog progressDialog;
    private String id;
    // 1为评论，2为回复
    private int type;

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_comment_input;
    }

    @Override
    protected void initView() {
        ed_comment= (EditText) findView(R.id.ed_comment);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        // The task runs once, 500 ms later, on the Timer's own thread rather than the UI thread.
        Timer timer = new Timer();
        TimerTask ttask = new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) ed_comment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(ed_comment, 0);
            }
        };
        // 延迟显示输入法
        timer.schedule(ttask, 500);

        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("正在发送...");

        id=getIntent().getStringExtra("id");
        // A missing extra gives 0, which actionToolRight handles like any value other than 1, as a
        // reply.
        type=getIntent().getIntExtra("type",0);

        setTitle("发表评论");
        setRightText("提交");
        setRightTextColor(getResources().getColor(R.color.comment_input_submit));
    }

    @Override
    public void actionToolRight() {
        super.actionToolRight();
        // The dialog is shown only after the text passes validator, and both request callbacks
        // dismiss it. Rejected text gets a toast asking for a comment within 200 characters.
        if (VerificationUtil.validator(ed_comment)){
            progressDialog.show();
            if (type==1) {
                sendComment(getEditText(ed_comment));
            }else {
                CommentReply(getEditText(ed_comment));
            }
        }else {
            ShowToast.showToast("请输入200字以内评论");
        }
    }

    // 发送评论
    private void sendComment(String msg) {
        HttpManager.addComment(id, msg,new CallBackData<ResponseBean>() {
        @Override
        public void onSuccess(ResponseBean bean) {
            ShowToast.showToast("发送成功");
            progressDialog.dismiss();
            // The screen closes only on success, so after a failure the typed text is still there
            // to resend.
            finish();
        }
        @Override
        public void onFail(String message) {
            ShowToast.showToast(message);
            progressDialog.dismiss();
        }
    });}

    private void CommentReply(String msg){
        // Here id is the comment's id that CommentListAc passes from the tapped group, not an
        // article id.
        HttpManager.CommentReply(id, msg,new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                ShowToast.showToast("回复成功");
                progressDialog.dismiss();
                finish();
            }

            @Override
            public void onFail(String message) {
                ShowToast.showToast(message);
                progressDialog.dismiss();
            }
        });
    }
}
