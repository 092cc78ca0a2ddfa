/*
 * Binds OrderInfoBean rows in the all-orders list and keeps the owning FragmentOrderAll so that a
 * confirmed delete can be handed back to it. convert sets the visit-kind label from type. It then
 * sets the time title, status label, colour, time value and button visibility from status, and
 * finally fills the patient fields and the price. Three clicks are wired per row: details opens a
 * countdown screen for status 1 and the order-details screen otherwise, cancel opens
 * CancelDiagnosisAc, and delete asks for confirmation before calling setDelOrder.
 */
package com.galnovik.doctor.ui.order.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.OrderInfoBean;
import com.galnovik.doctor.ui.call.CountDownActivity;
import com.galnovik.doctor.ui.diagnosis.CancelDiagnosisAc;
import com.galnovik.doctor.ui.order.OrderDetailsActivity;
import com.galnovik.doctor.ui.order.fragment.FragmentOrderAll;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderAllAdpater extends BaseQuickAdapter<OrderInfoBean, BaseViewHolder> {
    /**
     * Receiver of confirmed deletes, set once in the constructor.
     */
    FragmentOrderAll fragmentOrderAll;
    public OrderAllAdpater(FragmentOrderAll fragmentOrderAll, @LayoutRes int layoutResId) {
        super(layoutResId);
        this.fragmentOrderAll = fragmentOrderAll;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderInfoBean item) {
        // A type of 1 gets one label, and any other value gets the other.
        if (item.getType() == 1) {
            helper.setText(R.id.tv_type, "随诊");
        } else {
            helper.setText(R.id.tv_type, "急诊");
        }

        // Only status 1 can be cancelled; statuses 4, 5 and 6 can be deleted instead. Other
        // statuses clear the status views and hide both buttons.
        if ("1".equals(item.getStatus())) {
            helper.setText(R.id.tv_title_time,"预约时间");
            helper.setText(R.id.tv_order_status, "已预约");
            helper.setTextColor(R.id.tv_order_status, 0xfffea150);
            // Status 1 shows the start time, while statuses 4 to 6 show the useful_date value
            // under a different title.
            helper.setText(R.id.tv_time,item.getStart_time());
            // setGone(id, true) leaves the view visible and false removes it from the layout, so
            // here cancel shows and delete is hidden.
            helper.setGone(R.id.tv_cancel,true);
            helper.setGone(R.id.tv_delete,false);
        }else if ("4".equals(item.getStatus())) {
            helper.setText(R.id.tv_title_time,"通话时长");
            helper.setText(R.id.tv_order_status, "已取消");
            helper.setTextColor(R.id.tv_order_status, 0xff333333);
            helper.setText(R.id.tv_time,item.getUseful_date());
            helper.setGone(R.id.tv_cancel,false);
            helper.setGone(R.id.tv_delete,true);
        } else if ("5".equals(item.getStatus())) {
            helper.setText(R.id.tv_title_time,"通话时长");
            helper.setText(R.id.tv_order_status, "已完成");
            helper.setTextColor(R.id.tv_order_status, 0xff333333);
            helper.setGone(R.id.tv_cancel,false);
            helper.setGone(R.id.tv_delete,true);
            helper.setText(R.id.tv_time,item.getUseful_date());
        }else if ("6".equals(item.getStatus())) {
            helper.setText(R.id.tv_title_time,"通话时长");
            helper.setText(R.id.tv_order_status, "已退款");
            helper.setTextColor(R.id.tv_order_status, 0xfffea150);
            helper.setGone(R.id.tv_cancel,false);
            helper.setGone(R.id.tv_delete,true);
            helper.setText(R.id.tv_time,item.getUseful_date());
        }else {
            // Each field set above is reset here because rows are recycled. Without the reset, an
            // unmatched status would keep the previous order's texts, colour and buttons.
            helper.setText(R.id.tv_title_time,"");
            helper.setText(R.id.tv_order_status, "");
            helper.setTextColor(R.id.tv_order_status, 0xff333333);
            helper.setText(R.id.tv_time,"");
            helper.setGone(R.id.tv_cancel,false);
            helper.setGone(R.id.tv_delete,false);
        }

        // setText returns the helper, so these calls chain onto one row.
        helper.setText(R.id.tv_name, item.getRealname())
                .setText(R.id.tv_age, item.getAge())
                .setText(R.id.tv_sex, item.getStringSex())
                .setText(R.id.tv_ill_type, VerificationUtil.verifyDefault(item.getDisease_type(), "暂无"));
        // The yen sign is prefixed and then shrunk. For money 120 the text is "¥120", and the span
        // over index 0 to 1 draws only the sign at 60% size.
        SpannableString spannableString = new SpannableString("\u00a5" + item.getMoney());
        spannableString.setSpan(new RelativeSizeSpan(0.6f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_order_price, spannableString);
        // Listeners are set on every bind so that each one captures the current row's item, and
        // the final parameter is what lets the anonymous classes read it.
        helper.getView(R.id.tv_details).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 1 goes to the countdown screen with the id under the extra key orderid.
                // Every other status opens details under key id, so the two targets read different
                // keys.
                if (item.getStatus().equals("1")){
                    mContext.startActivity(new Intent(mContext,CountDownActivity.class).putExtra("orderid",item.getId()));
                }else{
                    Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getId());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }

            }
        });


        helper.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the order id under key id. convert makes this button visible only for
                // status 1.
                mContext.startActivity(new Intent(mContext, CancelDiagnosisAc.class).putExtra("id",item.getId()));
            }
        });

        helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // 创建对话框创建器
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setMessage("是否确定删除？");
                // 设置确定按钮
                builder.setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Deletion runs only from the positive button, which hands the
                                // order id to the fragment's setDelOrder.
                                fragmentOrderAll.setDelOrder(item.getId());
                            }
                        });
                // 设置取消按钮
                builder.setNeutralButton("取消",
                        new DialogInterface.OnClickListener() {

                            // Empty handler. AlertDialog dismisses itself on any button press, so
                            // this button just closes the dialog without deleting.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                // show() builds the dialog and displays it in one call.
                builder.show();

            }
        });


    }
}
