package com.galnovik.doctor.ui.diagnosis.adapter.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.RefundmMechanismBean;
import com.galnovik.doctor.ui.diagnosis.adapter.AdCancel;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * Row for one reason in AdCancel: the reason text and a check mark that follows the adapter's
 * single selection.
 */
public class ViewHolderCancelItem extends BaseViewHolder<RefundmMechanismBean> {
    /**
     * Field initializers run after super(...) has inflated ad_cancel_reason_item, so these lookups
     * find that layout's views.
     */
    TextView tv_reason = $(R.id.tv_reason);
    ImageView img_cbx = $(R.id.img_cbx);
    AdCancel adapter;

    public ViewHolderCancelItem(ViewGroup parent, AdCancel adapter) {
        super(parent, R.layout.ad_cancel_reason_item);
        // The adapter is kept because it holds the selection. The row only reads it for each bind
        // and never changes it here.
        this.adapter = adapter;
    }

    @Override
    public void setData(RefundmMechanismBean data) {
        super.setData(data);
        // The selection lives in the adapter, so the mark is read from it on every bind.
        if (adapter.getChecked(getLayoutPosition())) {
            img_cbx.setImageResource(R.mipmap.icon_news_selected);
        } else {
            img_cbx.setImageResource(R.mipmap.ic_cancel_reason_unselect);
        }
        VerificationUtil.setViewValue(tv_reason, data.getEnd_reason());
    }
}
