/*
 * Renders a two-level expandable list of patient services. Each ServiceBean is a TYPE_INFO header
 * showing the patient, the service kind ("1" video, "3" Q&A, anything else phone) and an expand
 * toggle, and its ServiceBeans children are TYPE_RECORD rows drawn as a timeline. Tapping a header
 * expands or collapses its children through the base adapter. Tapping a child's link opens the
 * record screen that matches the child's service_type. Children take their colors from the parent
 * found by getParentPosition. Follow-up records whose hanging_state and is_chat are both 0 first
 * show a dialog offering to migrate chat history through HttpManager before the record screen
 * opens.
 */
package com.galnovik.doctor.ui.main.fragment.adapter;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.answer.AnswerActivity;
import com.galnovik.doctor.bean.ServiceBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.ui.diagnosis.CancelDiagnosisAc;
import com.galnovik.doctor.ui.diagnosis.DiagnosisRecordAc;
import com.galnovik.doctor.ui.patient.InpatientDiagnosisAc;
import com.galnovik.doctor.ui.record.AnswerRecordActivity;
import com.galnovik.doctor.ui.record.CallRecordActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Header rows must hold ServiceBean and child rows ServiceBean.ServiceBeans, because convert casts
 * each item by its view type.
 */
public class PatientListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_INFO = 1;
    public static final int TYPE_RECORD = 2;

    /**
     * The adapter starts with no data. Both view types are registered with their layouts here, so
     * the base adapter can inflate either kind of row.
     */
    public PatientListAdapter() {
        super(null);
        addItemType(TYPE_INFO, R.layout.ad_service_list_item);
        addItemType(TYPE_RECORD, R.layout.ad_service_list_record_item);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_INFO:
                // The header's service_type is compared with equals on the bean's own value, so it
                // must not be null.
                final ServiceBean infoBean = ((ServiceBean) item);
                if (infoBean.getService_type().equals("1")) {
                    // The img_jizhen badge appears only when service_type is "1" and type is 2.
                    // Every other combination hides it, so a recycled row never keeps a stale
                    // badge.
                    if (infoBean.getType() == 2) {
                        helper.setVisible(R.id.img_jizhen, true);
                    } else {
                        helper.setVisible(R.id.img_jizhen, false);
                    }
                } else
                    helper.setVisible(R.id.img_jizhen, false);
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.img_patient_default_head)
                        .error(R.mipmap.img_patient_default_head);

                // The avatar URL is a fixed host prefix plus the member's image path. The default
                // head image stands in while loading and on failure.
                Glide.with(mContext).load("http://www.media-host.example/xyzl" +
                        infoBean.getMember().getImage()).apply(options).into((ImageView) helper.getView(R.id.img_head));
                TextView tvCall = ((TextView) helper.getView(R.id.tv_call));
                // tv_cancel is hidden first and shown again only in the video branch, because
                // recycled rows would otherwise keep it from an earlier bind.
                helper.setGone(R.id.tv_cancel, false);
                if (infoBean.getService_type().equals("1")) {//视频
                    helper.setGone(R.id.tv_cancel, true);
                    // setCompoundDrawables draws nothing without bounds, so each icon gets bounds
                    // from its minimum size before it is attached. The same pattern repeats for
                    // every drawable below.
                    Drawable draw = mContext.getResources().getDrawable(R.mipmap.ic_video);
                    draw.setBounds(0, 0, draw.getMinimumWidth(), draw.getMinimumHeight());
                    helper.setText(R.id.tv_time_title, "随诊时间：");
                    helper.setTextColor(R.id.tv_time, Color.parseColor("#ff4c61"));
                    helper.setTextColor(R.id.tv_cancel, Color.parseColor("#ff4c61"));
                    tvCall.setCompoundDrawables(draw, null, null, null);
                    helper.setBackgroundRes(R.id.tv_call, R.drawable.drawable_btn_video_bg);
                    helper.setText(R.id.tv_call, "视频");
                } else if (infoBean.getService_type().equals("3")) {//问答
                    Drawable draw = mContext.getResources().getDrawable(R.mipmap.ic_qa);
                    draw.setBounds(0, 0, draw.getMinimumWidth(), draw.getMinimumHeight());
                    helper.setText(R.id.tv_time_title, "提问时间：");
                    helper.setTextColor(R.id.tv_time, Color.parseColor("#fe9861"));
                    tvCall.setCompoundDrawables(draw, null, null, null);
                    helper.setBackgroundRes(R.id.tv_call, R.drawable.drawable_btn_qa_bg);
                    helper.setText(R.id.tv_call, "问答");
                } else {//拨打电话
                    Drawable draw = mContext.getResources().getDrawable(R.mipmap.ic_call_phone);
                    draw.setBounds(0, 0, draw.getMinimumWidth(), draw.getMinimumHeight());
                    tvCall.setCompoundDrawables(draw, null, null, null);
                    helper.setText(R.id.tv_call, "电话");
                    helper.setText(R.id.tv_time_title, "电话时间：");
                    helper.setTextColor(R.id.tv_time, Color.parseColor("#5570ec"));
                    helper.setBackgroundRes(R.id.tv_call, R.drawable.drawable_btn_call_bg);
                }
                helper.setText(R.id.tv_time, infoBean.getTime());
                helper.setText(R.id.tv_name_and_age, infoBean.getMember().getRealname() +
                        "　　" + infoBean.getMember().getAge() + "岁");
                helper.setText(R.id.tv_condition, VerificationUtil.
                        verifyDefault(infoBean.getMember().getDisease_type(), "暂无疾病类型"));
                // The expanded flag toggles the two side images and the state label between the
                // collapse and expand texts. The arrow icon points up when expanded and down when
                // collapsed.
                if (infoBean.isExpanded()) {
                    helper.getView(R.id.img_left).setVisibility(View.VISIBLE);
                    helper.getView(R.id.img_right).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.img_left).setVisibility(View.GONE);
                    helper.getView(R.id.img_right).setVisibility(View.GONE);
                }
                final TextView tvState = ((TextView) helper.getView(R.id.tv_state));

                if (infoBean.isExpanded()) {
                    helper.getView(R.id.img_left).setVisibility(View.VISIBLE);
                    helper.getView(R.id.img_right).setVisibility(View.VISIBLE);
                    Drawable draw = mContext.getResources().getDrawable(R.mipmap.icon_item_up);
                    draw.setBounds(0, 0, draw.getMinimumWidth(), draw.getMinimumHeight());
                    tvState.setCompoundDrawables(null, null, draw, null);
                    tvState.setText("收起");
                } else {
                    helper.getView(R.id.img_left).setVisibility(View.GONE);
                    helper.getView(R.id.img_right).setVisibility(View.GONE);
                    Drawable draw = mContext.getResources().getDrawable(R.mipmap.icon_item_down);
                    draw.setBounds(0, 0, draw.getMinimumWidth(), draw.getMinimumHeight());
                    tvState.setCompoundDrawables(null, null, draw, null);
                    tvState.setText("展开");
                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than captured at bind time,
                        // because expanding or collapsing other headers shifts the layout
                        // positions.
                        int pos = helper.getLayoutPosition();
                        // A header with no child services shows a toast and neither expands nor
                        // collapses, so the base adapter is never asked to expand an empty group.
                        if (!VerificationUtil.noEmpty(infoBean.getService())) {
                            ShowToast.showToast("暂无数据");
                            return;
                        }
                        if (infoBean.isExpanded()) {
                            // collapse and expand are inherited from the base adapter. They remove
                            // or insert this header's sub-items directly after pos and flip its
                            // expanded flag.
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });

                // Taps on tv_call are not handled here. They go to whatever item-child click
                // listener the adapter's owner registers.
                helper.addOnClickListener(R.id.tv_call);
                helper.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only video headers show tv_cancel, so this cancel screen is reached only
                        // for service_type "1". It receives the header's id.
                        mContext.startActivity(new Intent(mContext, CancelDiagnosisAc.class)
                                .putExtra("id", infoBean.getId()));
                    }
                });
                break;
            case TYPE_RECORD:
                final ServiceBean.ServiceBeans levelOne = (ServiceBean.ServiceBeans) item;
                // The parent header is looked up to drive the child's colors, and its service_type
                // is parsed as an int. That value must be numeric, or parseInt throws.
                int parentPos = getParentPosition(levelOne);
                int beanType = Integer.parseInt(((ServiceBean) getData().get(parentPos)).getService_type());
                // Both icons are hidden up front. They reappear only when the parent type is 1 and
                // the child's own service_type is "1", and the info icon additionally needs
                // patient_chat == 1.
                helper.getView(R.id.img_phone).setVisibility(View.GONE);
                helper.getView(R.id.img_reservati_information).setVisibility(View.GONE);
                if (beanType == 1) {//随诊
                    helper.setBackgroundRes(R.id.tvDot, R.mipmap.icon_timepoint);
                    helper.setBackgroundColor(R.id.tvTopLine, Color.parseColor("#ff808f"));
                    helper.setBackgroundColor(R.id.tv_bottom_line, Color.parseColor("#ff808f"));
                    helper.setTextColor(R.id.tv_look, Color.parseColor("#ff808f"));
                    helper.setBackgroundRes(R.id.img_lock, R.mipmap.ic_red_lock);
                    if ("1".equals(levelOne.getService_type())) {
                        helper.getView(R.id.img_phone).setVisibility(View.VISIBLE);
                        if (levelOne.getPatient_chat() == 1) {
                            helper.getView(R.id.img_reservati_information).setVisibility(View.VISIBLE);
                        } else {
                            helper.getView(R.id.img_reservati_information).setVisibility(View.GONE);
                        }
                    }
                } else if (beanType == 3) {//问答
                    helper.setBackgroundRes(R.id.tvDot, R.mipmap.service_orange_point);
                    helper.setBackgroundColor(R.id.tvTopLine, Color.parseColor("#fe9861"));
                    helper.setBackgroundColor(R.id.tv_bottom_line, Color.parseColor("#fe9861"));
                    helper.setTextColor(R.id.tv_look, Color.parseColor("#fe9861"));
                    helper.setBackgroundRes(R.id.img_lock, R.mipmap.ic_orange_lock);
                } else {//电话
                    helper.setBackgroundRes(R.id.tvDot, R.mipmap.service_blue_point);
                    helper.setBackgroundColor(R.id.tvTopLine, Color.parseColor("#4ca1fc"));
                    helper.setBackgroundColor(R.id.tv_bottom_line, Color.parseColor("#4ca1fc"));
                    helper.setTextColor(R.id.tv_look, Color.parseColor("#4ca1fc"));
                    helper.setBackgroundRes(R.id.img_lock, R.mipmap.ic_blue_lock);
                }
                // A child sitting directly after its parent is the first in the timeline. For
                // example, parent at 4 and child at 5 gives 5 - (4 + 1) = 0, so its top line is
                // hidden and rl_line is shown.
                if (helper.getAdapterPosition() - (getParentPosition(levelOne) + 1) == 0) {
                    helper.getView(R.id.tvTopLine).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.rl_line).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tvTopLine).setVisibility(View.VISIBLE);
                    helper.getView(R.id.rl_line).setVisibility(View.GONE);
                }
                // The bottom line is hidden when this child's id is the same String reference as
                // the id of the parent's last sub-item, which holds when this row is that last
                // sub-item. The sub-item list cannot be empty here because this child came from
                // it.
                if (levelOne.getId() == ((ServiceBean) getData().get(parentPos))
                        .getSubItem(((ServiceBean) getData().get(parentPos)).getSubItems().size() - 1).getId()) {
                    helper.getView(R.id.tv_bottom_line).setVisibility(View.INVISIBLE);
                } else {
                    helper.getView(R.id.tv_bottom_line).setVisibility(View.VISIBLE);
                }
                // The link label follows the child's own service_type: "1" follow-up record, "2"
                // inpatient diagnosis, "3" Q&A record, and anything else a phone record.
                if (levelOne.getService_type().equals("1")) {
                    helper.setText(R.id.tv_look, "查看随诊记录");
                } else if (levelOne.getService_type().equals("2")) {
                    helper.setText(R.id.tv_look, "查看住院诊断");
                } else if (levelOne.getService_type().equals("3")) {
                    helper.setText(R.id.tv_look, "查看问答记录");
                } else {
                    helper.setText(R.id.tv_look, "查看电话记录");
                }
                helper.getView(R.id.tv_look).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (levelOne.getService_type().equals("1")) {//随诊记录
                            // Only when both hanging_state and is_chat are 0 does the user get the
                            // migrate-or-view dialog. Any other combination opens
                            // DiagnosisRecordAc directly with id and mid.
                            if (levelOne.getHanging_state() == 0 && levelOne.getIs_chat() == 0) { //挂起状态为0
                                createAndShowDialog(levelOne.getId(), levelOne.getMid());
                            } else {
                                mContext.startActivity(new Intent(mContext, DiagnosisRecordAc.class)
                                        .putExtra("id", levelOne.getId())
                                        .putExtra("mid", levelOne.getMid()));
                            }

                        } else if (levelOne.getService_type().equals("2")) {
                            // Inpatient diagnosis records need both the record id and the member
                            // id mid.
                            mContext.startActivity(new Intent(mContext, InpatientDiagnosisAc.class)
                                    .putExtra("id", levelOne.getId())
                                    .putExtra("mid", levelOne.getMid()));
                        } else if (levelOne.getService_type().equals("3")) {

                            Intent intent;
                            // Status "1" opens AnswerActivity. Any other status, including null
                            // because "1".equals(null) is false, opens AnswerRecordActivity. Both
                            // receive only the id.
                            if ("1".equals(levelOne.getStatus())) {
                                intent = new Intent(mContext, AnswerActivity.class);
                            } else {
                                intent = new Intent(mContext, AnswerRecordActivity.class);
                            }
                            intent.putExtra("id", levelOne.getId());
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, CallRecordActivity.class);
                            intent.putExtra("id", levelOne.getId());
                            mContext.startActivity(intent);
                        }
                    }
                });
                // Like tv_call, img_phone taps are forwarded to the owner's item-child click
                // listener.
                helper.addOnClickListener(R.id.img_phone);
                helper.setText(R.id.tv_title, levelOne.getType_name())
                        .setText(R.id.tv_time, "时间：" + levelOne.getTime())
                        .setText(R.id.tv_type, "类型：" + levelOne.getTypeStr());
                break;
        }
    }

    /**
     * 弹窗选择直接查看随诊记录或先迁移聊天记录
     */
    private void createAndShowDialog(String id, String mid) {
        // The dialog uses dialog_import_chat with the R.style.Dialog theme and is not cancelable.
        // Back presses and outside taps cannot close it, so only its two buttons dismiss it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_import_chat, null);
        TextView tvCancel = ((TextView) view.findViewById(R.id.tv_cancel));
        TextView tvOk = ((TextView) view.findViewById(R.id.tv_confirm));
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // The width is written into the window's existing attributes object, using the
        // dialog_model_edit_w dimension in pixels.
        attributes.width = mContext.getResources().getDimensionPixelOffset(R.dimen.dialog_model_edit_w);
        // The dialog is stored as each button's tag so the click handler can fetch and dismiss it
        // from the clicked view.
        tvCancel.setTag(dialog);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //去诊断
                try {
                    Dialog dialog = (Dialog) v.getTag();
                    // Skipping migration opens the follow-up record right away and then closes the
                    // dialog. Any exception is printed and leaves the dialog open.
                    mContext.startActivity(new Intent(mContext, DiagnosisRecordAc.class).putExtra("id", id).putExtra("mid", mid));
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        tvOk.setTag(dialog);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //迁移聊天记录
                try {
                    Dialog dialog = (Dialog) v.getTag();
                    // The migration request is asynchronous, so the dialog closes at once. The
                    // record screen opens later, and only if the request succeeds.
                    getTransfrcaht(id, mid);
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
    }

    private void getTransfrcaht(String id, String mid) {
        // Only the record id is sent to the server. mid is kept solely for the DiagnosisRecordAc
        // intent after success, while a failure shows the error text and opens nothing.
        HttpManager.getTransfrcaht(id, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean response) {
                ShowToast.showToast("迁移成功");
                mContext.startActivity(new Intent(mContext, DiagnosisRecordAc.class).putExtra("id", id).putExtra("mid", mid));
            }

            @Override
            public void onFail(String e) {
                ShowToast.showToast(e);
            }
        });
    }
}
