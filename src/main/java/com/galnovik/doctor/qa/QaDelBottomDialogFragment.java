/*
 * Shows a bottom sheet for a private question that offers only delete and cancel. Delete posts a
 * CallMonmentEvent of type DELETE with circleId on the default EventBus and dismisses the sheet.
 * Cancel only dismisses it. The window is set up the same way as in QaBottomDialogFragment: bottom
 * gravity in onCreateView and full width in onStart.
 */
package com.galnovik.doctor.qa;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovik.doctor.R;
import com.galnovik.doctor.eventbus.CallMonmentEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * 私有删除提问
 */
public class QaDelBottomDialogFragment extends DialogFragment {

    /**
     * Sent in the delete event as it stands when the tap happens; null if the caller never set it.
     */
    public String circleId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.about_qa_del_bottom_dialog_layout, container, false);
        ImageView delete_icon = v.findViewById(R.id.img_del);
        TextView cancel = v.findViewById(R.id.doctor_moment_bottom_dialog_cancel);

        delete_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only DELETE is posted from here, so a subscriber that branches on type takes its
                // delete path.
                EventBus.getDefault().post(new CallMonmentEvent(CallMonmentEvent.DELETE, circleId, false));
                getDialog().dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置 dialog 位于底部
        Window window = dialog.getWindow();
        if (window != null) {
            window.getAttributes().gravity = Gravity.BOTTOM;
        }

        return v;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the dialog is created for the bottom_dialog style to apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.bottom_dialog);
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Stretches the sheet to full width and lets its height follow the layout.
        if (window != null) window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
