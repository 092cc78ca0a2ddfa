/*
 * Shows a prompt whose message names the service number. Cancel only closes it. The confirm button
 * is relabelled to call; it closes the dialog and then opens the dialer.
 */
package com.galnovik.doctor.ui.call.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnovik.doctor.R;

/**
 * 联系客服：确认后打开拨号界面。
 */
public class CallDialog extends DialogFragment {

    /** Placeholder: the first commit names no customer-service number. */
    private static final String PHONE = "YOUR_SERVICE_PHONE";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_prompt, container, false);
        ((TextView) view.findViewById(R.id.tv_message)).setText("联系客服：" + PHONE);
        ((TextView) view.findViewById(R.id.tv_confirm)).setText("呼叫");
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            // ACTION_DIAL only fills the number into the dialer, so it needs no call permission
            // and the user still has to press call there.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + PHONE)));
        });
        return view;
    }
}
