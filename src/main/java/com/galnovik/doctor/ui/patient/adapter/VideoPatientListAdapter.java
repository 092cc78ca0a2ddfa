/*
 * Binds each VideoBean to one row of a list layout, filling the type, state and link labels and
 * the title and time text from the bean's fields. The row's link either opens DiagnosisRecordAc or
 * InpatientDiagnosisAc with the record id and mid, or, for a follow-up record that is still in
 * progress and has is_chat 0, first shows a non-cancelable dialog. In that dialog, cancel opens
 * the record directly, while confirm calls getTransfrcaht on the server and opens the record only
 * when that call succeeds. The caller must set count and mid, because convert and every launch
 * read them.
 */
package com.galnovik.doctor.ui.patient.adapter;

import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.VideoBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.ui.diagnosis.DiagnosisRecordAc;
import com.galnovik.doctor.ui.patient.InpatientDiagnosisAc;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class VideoPatientListAdapter extends BaseQuickAdapter<VideoBean,BaseViewHolder> {
    /**
     * The caller must set this to the number of rows; convert hides the divider only on the row
     * whose layout position equals count - 1. It starts at 0, so until it is set the target
     * position is -1 and every row shows its divider.
     */
    private int count;
    /**
     * This is passed unchanged as the "mid" extra to every activity this adapter starts. It is
     * null if setMid was never called.
     */
    private String mid;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public VideoPatientListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, VideoBean item) {
        // Example: with count 5, the row at position 4 hides line_normal and rows 0 to 3 show it.
        // The else branch is needed because holders are recycled, and a reused last-row holder
        // would otherwise keep its divider hidden.
        if(helper.getLayoutPosition() == getCount() -1){
            helper.getView(R.id.line_normal).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.line_normal).setVisibility(View.VISIBLE);
        }
        // A type of 1 gets the follow-up label; any other value, including 0, gets the emergency
        // label.
        if(item.getType() ==1){
            helper.setText(R.id.tv_type,"类型:随诊");
        }else {
            helper.setText(R.id.tv_type,"类型:急诊");
        }
        // A hanging_state of 0 means in progress and 1 means completed; every other value falls
        // through to the not-completed label.
        if(item.getHanging_state() == 0){
            helper.setText(R.id.tv_state, "状态:进行中");
        }else if(item.getHanging_state() ==1){
            helper.setText(R.id.tv_state, "状态:已完成");
        }else {
            helper.setText(R.id.tv_state, "状态:未完成");
        }
        // type_status selects both this link text and the click target below, so the two branches
        // must stay in step. Value 1 means the follow-up record; anything else means inpatient
        // diagnosis.
        if(item.getType_status() ==1){
            helper.setText(R.id.tv_text, "查看随诊记录" );
        }else {
            helper.setText(R.id.tv_text, "查看住院诊断" );
        }
        helper.setVisible(R.id.tv_state, true);
        helper.setText(R.id.show_title, item.getType_name())
                .setText(R.id.show_time,"时间：" +item.getApplication_time());
        // The listener is set again on every bind so that the captured item always belongs to the
        // row currently shown in this recycled holder.
        helper.getView(R.id.tv_text).setOnClickListener(v -> {
            if(item.getType_status() ==1){
                // Only an in-progress follow-up (hanging_state 0) with is_chat 0 goes through the
                // dialog. For example, type_status 1 with hanging_state 1 opens DiagnosisRecordAc
                // directly.
                if(item.getHanging_state() == 0 && item.getIs_chat() ==0 ){
                    createAndShowDialog(item.getId(),mid);
                }else {
                    mContext.startActivity(new Intent(mContext, DiagnosisRecordAc.class).putExtra("id",item.getId()).putExtra("mid", mid));
                }
            }else {
                mContext.startActivity(new Intent(mContext, InpatientDiagnosisAc.class).putExtra("id",item.getId()).putExtra("mid", mid));
            }
        });
    }

    /**
     * The view is inflated with a null root and the dialog is non-cancelable, so back presses and
     * outside taps do nothing and the user must pick one of the two buttons. The width from
     * dialog_model_edit_w is written into the window attributes before show.
     */
    private void createAndShowDialog(String id, String mid) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_import_chat, null);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView confirm = (TextView) view.findViewById(R.id.tv_confirm);
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.getWindow().getAttributes().width = mContext.getResources().getDimensionPixelOffset(R.dimen.dialog_model_edit_w);
        // The dialog is stored as the view tag so the listener can dismiss it; cancel still opens
        // DiagnosisRecordAc with the same id and mid, just without the server call.
        cancel.setTag(dialog);
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    final Dialog dialog = (Dialog) v.getTag();
                    mContext.startActivity(new Intent(mContext, DiagnosisRecordAc.class).putExtra("id",id).putExtra("mid", mid));
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        confirm.setTag(dialog);
        // The dialog is dismissed right after the request is sent, without waiting for the reply,
        // so a failed getTransfrcaht leaves the user on the list with only a toast.
        confirm.setOnClickListener(v -> {
            try {
                final Dialog dialog1 = (Dialog) v.getTag();
                getTransfrcaht(id, mid);
                dialog1.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        dialog.show();
    }

    /**
     * Only id is sent to the server; mid is used only for the activity started after success. On
     * failure the server's error text is toasted and nothing is opened.
     */
    private void getTransfrcaht(String id, String mid) {
        HttpManager.getTransfrcaht(id, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                ShowToast.showToast("迁移成功");
                mContext.startActivity(new Intent(mContext, DiagnosisRecordAc.class).putExtra("id",id).putExtra("mid", mid));
            }

            @Override
            public void onFail(String error) {
                ShowToast.showToast(error);
            }
        });
    }
}
