/*
 * Lets the user pick one of two answer types with a radio group and, on confirm, posts a
 * CallAnswerTypeEvent carrying that choice on the default EventBus. The radio listener updates the
 * type field and the confirm button reads it. Cancel closes the dialog without posting anything.
 */
package com.galnovik.doctor.answer.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galnovik.doctor.R;
import com.galnovik.doctor.eventbus.CallAnswerTypeEvent;

import org.greenrobot.eventbus.EventBus;

public class AnswerDialogFragment extends DialogFragment {

    /**
     * Holds the pick until confirm; if the radios are never touched, confirm posts NORMAL.
     */
    private String type = CallAnswerTypeEvent.NORMAL;//普通或免费回答

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_answer, container, false);
        RadioGroup rg = view.findViewById(R.id.type_rg);
        RadioButton normal_rb = view.findViewById(R.id.normal_rb);
        RadioButton free_rb = view.findViewById(R.id.free_rb);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Reads the checked id from the group rather than from the listener argument, then
                // swaps the two buttons' text colors so the picked one stands out.
                int id = radioGroup.getCheckedRadioButtonId();
                switch (id) {
                    case R.id.free_rb:
                        type = CallAnswerTypeEvent.FREE;
                        free_rb.setTextColor(Color.parseColor("#fe5858"));
                        normal_rb.setTextColor(Color.parseColor("#333333"));
                        break;
                    case R.id.normal_rb:
                        type = CallAnswerTypeEvent.NORMAL;
                        normal_rb.setTextColor(Color.parseColor("#fe5858"));
                        free_rb.setTextColor(Color.parseColor("#333333"));
                        break;
                }
            }
        });
        tv_cancel.setOnClickListener(e -> getDialog().dismiss());
        tv_confirm.setOnClickListener(e -> {
            // Subscribers receive the type only here, and the event goes out before the dialog
            // closes.
            EventBus.getDefault().post(new CallAnswerTypeEvent(type));
            getDialog().dismiss();
        });
        Window window = getDialog().getWindow();
        if (window != null) {
            // Zero is a fully transparent color, so the window's own background no longer frames
            // the inflated layout.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        return view;
    }
}
