/*
 * Bottom action sheet for one moment. The caller sets circleId, isBestUI and the isTop, isBest and
 * isCollect flags on the instance before showing it, because onCreateView reads them once when it
 * builds the view. onCreate picks the bottom_dialog style, onCreateView labels each option from
 * the flags and wires its tap, and onStart widens the window to full width. No action is carried
 * out here: each option posts a CallMonmentEvent with its action constant, circleId and isBestUI
 * on the default EventBus and closes the dialog, leaving the work to a subscriber.
 */
package com.galnovik.doctor.doctormoment;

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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovik.doctor.R;
import com.galnovik.doctor.application.MyApplication;
import com.galnovik.doctor.eventbus.CallMonmentEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 底部DialogFragment
 */
public class DoctorMomentBottomDialogFragment extends DialogFragment {

    /**
     * Passed back in every event, and also compared with the logged-in uid to decide whether the
     * top option appears.
     */
    public String circleId;
    /**
     * Sent along with each event; when it is true the top option is never made visible here.
     */
    public boolean isBestUI;
    //是否置顶
    public boolean isTop;
    //是否精华
    public boolean isBest;
    //是否收藏
    public boolean isCollect;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.about_doctor_moment_bottom_dialog_layout, container, false);

        ImageView doctor_moment_bottom_dialog_best_icon = view.findViewById(R.id.doctor_moment_bottom_dialog_best_icon);
        TextView doctor_moment_bottom_dialog_best_text = view.findViewById(R.id.doctor_moment_bottom_dialog_best_text);

        ImageView doctor_moment_bottom_dialog_collection_icon = view.findViewById(R.id.doctor_moment_bottom_dialog_collection_icon);
        TextView doctor_moment_bottom_dialog_collection_text = view.findViewById(R.id.doctor_moment_bottom_dialog_collection_text);


        ImageView doctor_moment_bottom_dialog_share_icon = view.findViewById(R.id.doctor_moment_bottom_dialog_share_icon);

        ImageView doctor_moment_bottom_dialog_delete_icon = view.findViewById(R.id.doctor_moment_bottom_dialog_delete_icon);

        TextView doctor_moment_bottom_dialog_cancel = view.findViewById(R.id.doctor_moment_bottom_dialog_cancel);


        ImageView doctor_moment_bottom_dialog_top_icon = view.findViewById(R.id.doctor_moment_bottom_dialog_top_icon);
        TextView doctor_moment_bottom_dialog_top_text = view.findViewById(R.id.doctor_moment_bottom_dialog_top_text);


        //匹配 当前登录人和创建者 是否显显示置顶item
        if (!isBestUI && MyApplication.getInstance().getmLoginBean().getUid().equals(circleId)) {
            doctor_moment_bottom_dialog_top_icon.setVisibility(View.VISIBLE);
            doctor_moment_bottom_dialog_top_text.setVisibility(View.VISIBLE);
        }

        // Each flag picks its option's icon and label, and a set flag shows the undo action; for
        // example, isCollect true shows "取消收藏".
        if (isTop) {
            doctor_moment_bottom_dialog_top_icon.setImageResource(R.mipmap.cancel_top);
            doctor_moment_bottom_dialog_top_text.setText(getString(R.string.doctor_moment_bottom_dialog_cancel_top));
        } else {
            doctor_moment_bottom_dialog_top_icon.setImageResource(R.mipmap.top);
            doctor_moment_bottom_dialog_top_text.setText(getString(R.string.doctor_moment_bottom_dialog_top));
        }

        if (isBest) {
            doctor_moment_bottom_dialog_best_icon.setBackgroundResource(R.mipmap.icon_cancel_best);
            doctor_moment_bottom_dialog_best_text.setText("取消精华");

        } else {
            doctor_moment_bottom_dialog_best_icon.setBackgroundResource(R.mipmap.icon_doctor_moment_bottom_dialog_best);
            doctor_moment_bottom_dialog_best_text.setText("设为精华");
        }

        if (isCollect) {
            doctor_moment_bottom_dialog_collection_icon.setBackgroundResource(R.mipmap.icon_cancel_collection);
            doctor_moment_bottom_dialog_collection_text.setText("取消收藏");
        } else {
            doctor_moment_bottom_dialog_collection_icon.setBackgroundResource(R.mipmap.icon_doctor_moment_bottom_dialog_collection);
            doctor_moment_bottom_dialog_collection_text.setText("收藏");

        }


        // The listeners sit on the icons, so only a tap on an icon acts; the text labels have no
        // listener. Each action posts its event before dismissing, so a subscriber still receives
        // it even though the dialog closes at once.
        doctor_moment_bottom_dialog_top_icon.setOnClickListener(v -> {
            EventBus.getDefault().post(new CallMonmentEvent(CallMonmentEvent.TOP, circleId, isBestUI));
            dismiss();
        });
        doctor_moment_bottom_dialog_best_icon.setOnClickListener(v -> {

            EventBus.getDefault().post(new CallMonmentEvent(CallMonmentEvent.BEST, circleId, isBestUI));
            getDialog().dismiss();
        });

        doctor_moment_bottom_dialog_collection_icon.setOnClickListener(v -> {

            EventBus.getDefault().post(new CallMonmentEvent(CallMonmentEvent.COLLECTION, circleId, isBestUI));
            getDialog().dismiss();

        });

        doctor_moment_bottom_dialog_share_icon.setOnClickListener(v -> {
            EventBus.getDefault().post(new CallMonmentEvent(CallMonmentEvent.SHARE, circleId, isBestUI));
            getDialog().dismiss();

        });

        doctor_moment_bottom_dialog_delete_icon.setOnClickListener(v -> {
            EventBus.getDefault().post(new CallMonmentEvent(CallMonmentEvent.DELETE, circleId, isBestUI));
            getDialog().dismiss();

        });

        // Cancel only closes the dialog and posts no event.
        doctor_moment_bottom_dialog_cancel.setOnClickListener(v -> getDialog().dismiss());

        // getDialog already returns the dialog here because the fragment creates its dialog before
        // its view. The gravity written into the window attributes places the sheet at the bottom.
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
        }

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because setStyle only takes effect if it is called before
        // the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.bottom_dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The size is set in onStart, after the base class has shown the dialog; MATCH_PARENT
        // spans the screen width and WRAP_CONTENT keeps the height to the content.
        Window window = getDialog().getWindow();
        if (window != null)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }
}
