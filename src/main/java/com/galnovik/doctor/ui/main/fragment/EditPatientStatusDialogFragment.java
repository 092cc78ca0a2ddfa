/*
 * Dialog that lets the user pick one of three patient statuses and submit it for the patient whose
 * id is held in the public id field. Tapping a status row calls selectStatus to highlight that row
 * and stores a code of 1, 2 or 3 in type. Tapping enter works only once a code is set: it shows a
 * non-cancelable progress dialog and sends the code through HttpManager.setPatientStatus. On
 * success both dialogs close and an EditCallEvent carrying the code is posted on the default
 * EventBus. On failure only the progress dialog closes, so the user can choose again and resend.
 */
package com.galnovik.doctor.ui.main.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.doctor.R;
import com.galnovik.doctor.eventbus.EditCallEvent;
import com.galnovik.doctor.http.subscriber.HttpManager;

import org.greenrobot.eventbus.EventBus;

public class EditPatientStatusDialogFragment extends DialogFragment implements View.OnClickListener {

    private ImageView underWayIcon;
    private TextView underWayLabel;
    private ImageView lostToFollowUpIcon;
    private TextView lostToFollowUpLabel;
    private ImageView deadIcon;
    private TextView deadLabel;
    /**
     * Patient id sent with the request; nothing in this class assigns it, so the caller has to set
     * it before enter is pressed.
     */
    public String id;
    /**
     * Selected status code: it is 0 until a row is tapped, then 1, 2 or 3, and enter is ignored
     * while it is still 0.
     */
    private int type=0;
    private ProgressDialog  dialog;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate=inflater.inflate(R.layout.edit_patient_status_dialog_fragment_layout,container,false);
        // Made non-cancelable so the user cannot dismiss it while the request is pending; the
        // request callbacks are what close it.
        dialog = new ProgressDialog(getContext());
        dialog.setMessage("请稍后...");
        dialog.setCancelable(false);


        underWayIcon = (ImageView) inflate.findViewById(R.id.under_way_icon);
        underWayLabel = (TextView) inflate.findViewById(R.id.under_way_label);

        lostToFollowUpIcon = (ImageView) inflate.findViewById(R.id.lost_to_follow_up_icon);
        lostToFollowUpLabel = (TextView) inflate.findViewById(R.id.lost_to_follow_up_label);

        deadIcon = (ImageView) inflate.findViewById(R.id.dead_icon);
        deadLabel = (TextView) inflate.findViewById(R.id.dead_label);

        // Removing the title has to be requested before the dialog's content is installed, which
        // for a DialogFragment happens after onCreateView returns.
        Window window = getDialog().getWindow();
        if(window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        inflate.findViewById(R.id.under_way).setOnClickListener(this);
        inflate.findViewById(R.id.lost_to_follow_up).setOnClickListener(this);
        inflate.findViewById(R.id.dead).setOnClickListener(this);
        inflate.findViewById(R.id.cancel).setOnClickListener(this);
        inflate.findViewById(R.id.enter).setOnClickListener(this);
        return inflate;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.under_way:
                selectStatus(R.id.under_way);
                // The code is stored after the highlight; tapping another row overwrites it, so
                // the last row tapped is the one sent.
                type=1;
                break;
            case R.id.lost_to_follow_up:
                selectStatus(R.id.lost_to_follow_up);
                type=2;
                break;
            case R.id.dead:
                selectStatus(R.id.dead);
                type=3;
                break;
            case R.id.enter:
                if (type==0)return;
                if (dialog!=null){
                    dialog.show();
                }
                // The int code is sent as its decimal string, so type 2 goes out as "2".
                setStatus(String.valueOf(type));
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }

    /**
     * Clears every highlight first, so at most one row looks selected; an id other than the three
     * rows leaves all of them cleared.
     */
    private void selectStatus(int under_way) {
        reset();
        switch (under_way) {
            case R.id.under_way:
                underWayIcon.setSelected(true);
                underWayLabel.setTextColor(0xfffe5858);
                break;
            case R.id.lost_to_follow_up:
                lostToFollowUpIcon.setSelected(true);
                lostToFollowUpLabel.setTextColor(0xfffe5858);
                break;
            case R.id.dead:
                deadIcon.setSelected(true);
                deadLabel.setTextColor(0xfffe5858);
                break;
        }
    }

    /**
     * Restores the unselected look: every icon is deselected and every label is set back to the
     * default colour.
     */
    private void reset() {
        underWayIcon.setSelected(false);
        lostToFollowUpIcon.setSelected(false);
        deadIcon.setSelected(false);

        underWayLabel.setTextColor(0xff333333);
        lostToFollowUpLabel.setTextColor(0xff333333);
        deadLabel.setTextColor(0xff333333);
    }
    private void setStatus(String type) {
        HttpManager.setPatientStatus(id, type, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                if (dialog!=null){
                    dialog.dismiss();
                }
                if (getDialog()!=null){
                    getDialog().dismiss();
                }
                ShowToast.showToast("修改成功");
                EventBus.getDefault().post(new EditCallEvent(type));
            }

            @Override
            public void onFail(String msg) {
                // Leaves the status dialog open with type unchanged, so pressing enter again
                // resends the same code; the server's message is shown as given.
                if (dialog!=null){
                    dialog.dismiss();
                }
                ShowToast.showToast(msg);
            }
        });
    }
}
