/*
 * Shows a bottom sheet for a public question with three actions (set as essence, share, delete)
 * and a cancel button. Each action posts a CallMonmentEvent carrying its action type and circleId
 * on the default EventBus, then dismisses the sheet. The screen that subscribes, such as
 * SearchQAActivity, decides what the action does. onCreate sets the bottom style, onCreateView
 * pins the window to the bottom, and onStart stretches it to full width.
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
 * 公开提问时的更多
 */
public class QaBottomDialogFragment extends DialogFragment {

    /**
     * Public and meant to be set before show(); it is copied into every event as posted.
     * SearchQAActivity's subscriber finds the item by its own saved position, not by this value.
     */
    public String circleId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.about_qa_bottom_dialog_layout, container, false);
        ImageView best_icon = v.findViewById(R.id.doctor_moment_bottom_dialog_best_icon);
        TextView best_text = v.findViewById(R.id.doctor_moment_bottom_dialog_best_text);
        ImageView share_icon = v.findViewById(R.id.doctor_moment_bottom_dialog_share_icon);
        ImageView delete_icon = v.findViewById(R.id.doctor_moment_bottom_dialog_delete_icon);
        TextView cancel = v.findViewById(R.id.doctor_moment_bottom_dialog_cancel);
        best_icon.setBackgroundResource(R.mipmap.icon_doctor_moment_bottom_dialog_best);
        // The label is set in code here, not taken from the layout.
        best_text.setText("设为精华");
        best_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new CallMonmentEvent(CallMonmentEvent.BEST, circleId, false));
                getDialog().dismiss();
            }
        });
        share_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new CallMonmentEvent(CallMonmentEvent.SHARE, circleId, false));
                getDialog().dismiss();
            }
        });
        delete_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // The dialog exists by the time onCreateView runs, so the title can be removed and gravity
        // set before the content view is attached.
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
        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // is done in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.bottom_dialog);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Width and height are set in onStart, once the dialog window is in place: full screen
        // width, height wrapping the sheet's content.
        Window window = getDialog().getWindow();
        if (window != null) window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
