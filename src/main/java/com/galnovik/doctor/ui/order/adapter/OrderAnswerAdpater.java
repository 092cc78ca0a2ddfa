/*
 * Binds QuestionBean rows in the answer-order list. Sex, question type and status codes are mapped
 * to fixed labels and colours before the patient fields and a price with a shrunken yen sign are
 * filled in. Clicks on the delete and details views are registered as child clicks, so they reach
 * the item-child click listener set on this adapter rather than being handled here.
 */
package com.galnovik.doctor.ui.order.adapter;

import android.support.annotation.LayoutRes;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.QuestionBean;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderAnswerAdpater extends BaseQuickAdapter<QuestionBean, BaseViewHolder> {
    public OrderAnswerAdpater(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionBean item) {


        // "0" means male and any other value, null included, means female.
        if ("0".equals(item.getSex())) {
            helper.setText(R.id.tv_sex, "男");
        } else {
            helper.setText(R.id.tv_sex, "女");
        }

        // A type of "1" gets one label, and any other value gets the other.
        if (item.getType().equals("1")) {
            helper.setText(R.id.tv_type, "公开");
        } else {
            helper.setText(R.id.tv_type, "私问");
        }

        // Status 1 is set by its own check. The chain below never matches "1", so that label
        // stays.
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
            // Statuses 3 and 5 share one label.
            helper.setText(R.id.tv_order_status, "已完成");
            helper.setTextColor(R.id.tv_order_status, 0xff333333);
        } else if ("4".equals(item.getStatus())) {
            helper.setText(R.id.tv_order_status, "已过期");
            helper.setTextColor(R.id.tv_order_status, 0xff333333);
        }


        // Only registers the two views; BaseQuickAdapter then reports their taps together with the
        // row position.
        helper.addOnClickListener(R.id.tv_delete).addOnClickListener(R.id.tv_details);


        // Each field goes through verifyDefault with an empty string as the fallback. In this
        // layout the start time fills the tv_record view.
        helper.setText(R.id.tv_name, VerificationUtil.verifyDefault(item.getRealname(),""))
                .setText(R.id.tv_age, VerificationUtil.verifyDefault(item.getAge(),""))
                .setText(R.id.tv_record, VerificationUtil.verifyDefault(item.getStart_time(),""));
        // For money 50 the text is "¥50", and only the sign at index 0 to 1 draws at 60% size.
        SpannableString spannableString = new SpannableString("\u00a5" + item.getMoney());
        spannableString.setSpan(new RelativeSizeSpan(0.6f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_order_price, spannableString);

    }
}
