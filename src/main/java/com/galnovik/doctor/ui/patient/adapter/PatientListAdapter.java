/*
 * Lists question-and-answer records as rows with question text, time and a type label, each with a
 * link that opens AnswerRecordActivity for the record's id. The caller sets count so that the last
 * row can drop its divider. A confirm dialog and a transfer request both lead to DiagnosisRecordAc
 * with an id and mid. Cancel opens that screen directly, and confirm first calls
 * HttpManager.getTransfrcaht and opens it on success.
 */
package com.galnovik.doctor.ui.patient.adapter;

import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.AnswerBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.ui.diagnosis.DiagnosisRecordAc;
import com.galnovik.doctor.ui.record.AnswerRecordActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PatientListAdapter extends BaseQuickAdapter<AnswerBean, BaseViewHolder> {
    /**
     * The row count as reported by the caller; it is not read from the adapter's data, so the
     * divider rule depends on the caller keeping it in step with the list.
     */
    public int count;

    public int getCount() {
        return count;
    }
    public void setCount(int count) {
        this.count = count;
    }
    public PatientListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder helper, AnswerBean bean) {
        // With count 5, the row at layout position 4 hides its divider; with count left at 0 no
        // position matches -1, so every row keeps its divider.
        if (helper.getLayoutPosition() == getCount() - 1) {
            helper.getView(R.id.line_normal).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.line_normal).setVisibility(View.VISIBLE);
        }
        // Type 1 gets the first label, and every other value, including unknown ones, gets the
        // second.
        if(bean.getType()==1){
            helper.setText(R.id.tv_type, "类型:公开");
        }else{
            helper.setText(R.id.tv_type, "类型:私问");
        }

        // The listener captures this bind's bean, and it is replaced on each bind, so a reused row
        // opens its current record.
        helper.getView(R.id.tv_text).setOnClickListener(view -> {
            Intent intent = new Intent(mContext, AnswerRecordActivity.class);
            intent.putExtra("id", bean.getId());
            mContext.startActivity(intent);
        });
        helper.setText(R.id.show_title, bean.getQuestion())
                .setText(R.id.show_time, "时间：" + bean.getQuestion_time())
                .setText(R.id.tv_text, "查看问答记录");
    }

    private void createAndShowDialog(final String id, final String mid){
        View rootDialog = LayoutInflater.from(mContext).inflate(R.layout.dialog_import_chat, null);
        TextView tv_cencel = (TextView) rootDialog.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) rootDialog.findViewById(R.id.tv_confirm);
        // Back and outside touches do not close the dialog, so one of the two buttons has to close
        // it.
        Dialog dialog = new Dialog(mContext, R.style.Dialog);
        dialog.setCancelable(false);
        dialog.setContentView(rootDialog);
        final Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams attriNew = dialogWindow.getAttributes();
        // The width comes from a dimension resource in pixels and is set on the window's
        // attributes object.
        attriNew.width = mContext.getResources().getDimensionPixelOffset(R.dimen.dialog_model_edit_w);
        // Each button carries the dialog as its tag, and its listener reads the tag back from the
        // clicked view to dismiss it.
        tv_cencel.setTag(dialog);
        tv_cencel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If startActivity throws, the exception is printed and dismiss is skipped, so the
                // dialog stays open.
                try{
                    Dialog d = (Dialog) view.getTag();
                    mContext.startActivity(new Intent(mContext, DiagnosisRecordAc.class)
                            .putExtra("id", id)
                            .putExtra("mid", mid));
                    d.dismiss();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        tv_confirm.setTag(dialog);
        tv_confirm.setOnClickListener(v -> {
            try{
                Dialog d = (Dialog) v.getTag();
                // The request is only started here; the dialog closes at once, and the screen
                // opens later from the callback.
                getTransfrcaht(id, mid);
                d.dismiss();
            }catch (Exception e){
                e.printStackTrace();
            }
        });
        dialog.show();
    }
    private void getTransfrcaht(final String id, final String mid){
        // Only id is sent; mid is kept for the intent opened after success.
        HttpManager.getTransfrcaht(id, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean t) {
                ShowToast.showToast("迁移成功");
                mContext.startActivity(new Intent(mContext, DiagnosisRecordAc.class)
                        .putExtra("id", id)
                        .putExtra("mid", mid));
            }

            @Override
            public void onFail(String msg) {
                // On failure the callback's message is shown and no screen is opened.
                ShowToast.showToast(msg);
            }
        });
    }

}
