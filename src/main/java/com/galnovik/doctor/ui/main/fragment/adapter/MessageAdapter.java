/*
 * Binds each MessageBean to one row of the message list. A row gets a read marker, a type icon,
 * and the title, type label and time texts, and two of its child views are registered for click
 * callbacks.
 */
package com.galnovik.doctor.ui.main.fragment.adapter;

import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.MessageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    public MessageAdapter() {
        super(R.layout.ad_message_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MessageBean item) {

        // setGone hides img_read when is_read is 1 and shows it for any other value, so the marker
        // appears only on messages not yet read.
        if (item.getIs_read() == 1) {
            helper.setGone(R.id.img_read, false);
        } else {
            helper.setGone(R.id.img_read, true);
        }

        // Types 1 and 5, and any value outside 1 to 6, all share ic_message1; types 2, 3, 4 and 6
        // each get their own icon.
        if (item.getType() == 1) {
            helper.setBackgroundRes(R.id.img, R.mipmap.ic_message1);
        } else if (item.getType() == 2) {
            helper.setBackgroundRes(R.id.img, R.mipmap.icon_notice);
        } else if (item.getType() == 3) {
            helper.setBackgroundRes(R.id.img, R.mipmap.ic_message3);
        } else if (item.getType() == 4) {
            helper.setBackgroundRes(R.id.img, R.mipmap.ic_message4);
        } else if (item.getType() == 5) {
            helper.setBackgroundRes(R.id.img, R.mipmap.ic_message1);
        } else if (item.getType() == 6) {
            helper.setBackgroundRes(R.id.img, R.mipmap.ic_message6);
        } else {
            helper.setBackgroundRes(R.id.img, R.mipmap.ic_message1);
        }
        helper.setText(R.id.tv_content, item.getTitle())
                .setText(R.id.tv_type, item.getStringType())
                .setText(R.id.tv_time, item.getAddtime());
        // Taps on the content and right views are reported through the adapter's item-child click
        // listener, which the hosting screen must set to react to them.
        helper.addOnClickListener(R.id.content);
        helper.addOnClickListener(R.id.right);
    }
}
