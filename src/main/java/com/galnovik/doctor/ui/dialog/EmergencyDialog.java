/*
 * Shows a non-cancellable emergency-order prompt with two choices, using the `id` and `username`
 * fields the caller sets before showing it. Agreeing closes the prompt and opens
 * `CountDownActivity` for the order. Declining closes it and sends the patient a fixed text
 * message through the Hyphenate chat client. A send failure is reported as a toast on the main
 * thread.
 */
package com.galnovik.doctor.ui.dialog;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.doctor.R;
import com.galnovik.doctor.ui.call.CountDownActivity;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

/**
 * 急诊订单提醒：同意进入订单 id 的视频候诊，拒绝时向患者 username 发出 "4:2"。
 */
public class EmergencyDialog extends DialogFragment {

    /**
     * The order id passed on as the "orderid" extra when the doctor agrees; it must be set before
     * the agree button is tapped.
     */
    public String id;
    /**
     * The chat account that the decline message is addressed to.
     */
    public String username;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Back and outside touches are ignored, so the prompt closes only through one of its two
        // buttons.
        setCancelable(false);
        View view = inflater.inflate(R.layout.pop_renew, container, false);
        ((TextView) view.findViewById(R.id.tv_content)).setText("您收一个10分钟急诊订单,请在20分钟内做出响应");
        view.findViewById(R.id.tv_agree).setOnClickListener(v -> {
            dismiss();
            startActivity(new Intent(getActivity(), CountDownActivity.class).putExtra("orderid", id));
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            // The decline is a plain text message with the body "4:2", sent to `username`.
            EMMessage message = EMMessage.createTxtSendMessage("4:2", username);
            // The callback is registered before the send starts, so no result can arrive without
            // it.
            message.setMessageStatusCallback(new EMCallBack() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(int code, String error) {
                    // The callback may arrive off the UI thread, so the toast is posted to the
                    // main looper. The toast text is the error code followed directly by the
                    // message.
                    new Handler(Looper.getMainLooper()).post(() -> ShowToast.showToast(code + error));
                }

                @Override
                public void onProgress(int progress, String status) {
                }
            });
            EMClient.getInstance().chatManager().sendMessage(message);
        });
        return view;
    }
}
