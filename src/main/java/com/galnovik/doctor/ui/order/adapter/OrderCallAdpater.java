/*
 * Binds CallOrderBean rows in the call-order list using the same sex and status mappings as the
 * answer-order adapter, without a question-type label. Patient name, age and start time fill their
 * views, and the price gets a reduced-size yen sign. Delete and details taps are registered as
 * child clicks for the adapter's item-child click listener.
 */
package com.galnovik.doctor.ui.order.adapter;

import android.support.annotation.LayoutRes;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.CallOrderBean;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderCallAdpater extends BaseQuickAdapter<CallOrderBean, BaseViewHolder> {

    public OrderCallAdpater(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CallOrderBean item) {


        // "0" means male and any other value, null included, means female.
        if ("0".equals(item.getSex())) {
            helper.setText(R.id.tv_sex, "男");
        } else {
            helper.setText(R.id.tv_sex, "女");
        }
        // Status 1 gets its label from this separate check, which the else-if chain below leaves
        // untouched.
        if ("1".equals(item.getStatus())) {
            helper.setText(R.id.tv_order_status, "已提问");
            helper.setTextColor(R.id.tv_order_status, 0xffff808f);
        }

        if ("6".equals(item.getStatus())) {
            helper.setText(R.id.tv_order_status, "已取消");
            helper.setTextColor(R.id.tv_order_status, 0xffff808f);
        }  else if ("2".equals(item.getStatus())) {
            helper.setText(R.id.tv_order_status, "已回答");
            helper.setTextColor(R.id.tv_order_status, 0xff333333);

        } else if ("3".equals(item.getStatus()) || "5".equals(item.getStatus())) {
            // Statuses 3 and 5 map to one label.
            helper.setText(R.id.tv_order_status, "已完成");
            helper.setTextColor(R.id.tv_order_status, 0xff333333);
        } else if ("4".equals(item.getStatus())) {
            helper.setText(R.id.tv_order_status, "已过期");
            helper.setTextColor(R.id.tv_order_status, 0xff333333);
        }


        // Taps on these views are reported to the adapter's item-child click listener along with
        // the row position.
        helper.addOnClickListener(R.id.tv_delete).addOnClickListener(R.id.tv_details);


        // Here the start time goes to tv_time, and an empty string is the fallback passed to
        // verifyDefault.
        helper.setText(R.id.tv_name, VerificationUtil.verifyDefault(item.getRealname(),""))
                .setText(R.id.tv_age, VerificationUtil.verifyDefault(item.getAge(),""))
                .setText(R.id.tv_time, VerificationUtil.verifyDefault(item.getStart_time(),""));
        // For example, money 200 gives "¥200", and the span shrinks just the sign at index 0.
        SpannableString spannableString = new SpannableString("\u00a5" + item.getMoney());
        spannableString.setSpan(new RelativeSizeSpan(0.6f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_order_price, spannableString);


    }
}
