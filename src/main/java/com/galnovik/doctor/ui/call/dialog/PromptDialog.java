/*
 * Generic yes/no dialog that never calls its caller back directly. Confirming posts a CONFIRM
 * CallBackEvent on the default EventBus, so only subscribers registered at that moment hear the
 * answer. Cancel posts nothing.
 */
package com.galnovik.doctor.ui.call.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnovik.doctor.R;
import com.galnovik.doctor.eventbus.CallBackEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 确认框：显示 message，确定时发出 CallBackEvent(CONFIRM)。
 */
public class PromptDialog extends DialogFragment {

    /**
     * Read once in onCreateView, so it must be set before the dialog is shown; later changes do
     * not reach the text.
     */
    public String message;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_prompt, container, false);
        ((TextView) view.findViewById(R.id.tv_message)).setText(message);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            EventBus.getDefault().post(new CallBackEvent(CallBackEvent.CONFIRM));
        });
        return view;
    }
}
