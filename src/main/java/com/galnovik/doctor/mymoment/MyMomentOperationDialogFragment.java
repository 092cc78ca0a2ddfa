/*
 * Bottom dialog for one circle member, offering leave-word and cancel. newInstance stores the ease
 * id and name in the fragment arguments, onCreateView reads them back and wires both buttons, and
 * the host supplies a CallBack through setCallBack. Any click dismisses the dialog, and only the
 * leave-word button then hands the stored id and name to the callback.
 */
package com.galnovik.doctor.mymoment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.galnovik.doctor.R;

/**
 * 圈子操作，留言会话
 */
public class MyMomentOperationDialogFragment extends DialogFragment implements View.OnClickListener {
    private String easeId, name;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private CallBack callBack;

    public interface CallBack {
        /**
         * @param easeId 环信
         * @param name   环信设置的用户名
         */
        void leaveWord(String easeId, String name);
    }

    /**
     * The values go into the arguments rather than fields so they survive the framework
     * re-creating the fragment.
     */
    public static MyMomentOperationDialogFragment newInstance(String easeId, String name) {
        MyMomentOperationDialogFragment fragment = new MyMomentOperationDialogFragment();
        Bundle args = new Bundle();
        args.putString("easeId", easeId);
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_my_moment_operation, container, false);
        root.findViewById(R.id.iv_leave_word).setOnClickListener(this);
        root.findViewById(R.id.tv_cancel).setOnClickListener(this);
        //设置窗口位置
        Window window = getDialog().getWindow();
        // Anchors the dialog to the bottom of the screen and makes the window background
        // transparent, so only the layout's own background shows.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            easeId = bundle.getString("easeId");
            name = bundle.getString("name");
        }

        return root;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setStyle has to run here, before the dialog is built, for the no-title style and
        // bottom_dialog theme to apply.
        super.onCreate(savedInstanceState);
        //修改style，主要是修改和主题
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.bottom_dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window size is set in onStart, once the dialog window exists, so the dialog spans
        // the full screen width and its height fits the content.
        Window window = getDialog().getWindow();
        if (window != null) {
            //设置宽高
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        }
    }

    @Override
    public void onClick(View v) {
        // Cancel, like any click, only dismisses; leave-word also reaches the callback, and with
        // no callback set it just closes.
        dismiss();
        if (v.getId() == R.id.iv_leave_word) {
            if (callBack != null) {
                callBack.leaveWord(easeId, name);
            }
        }
    }
}
