/*
 * Binds notice rows with the title and update time. It also holds a position-to-flag map and an
 * edit flag that callers can read and replace. setEdit redraws all rows, while setChecked only
 * swaps the map reference and triggers no redraw.
 */
package com.galnovik.doctor.ui.personal.adapter;

import android.support.annotation.LayoutRes;

import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.ArticleBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;

public class NoticeAdapter extends BaseQuickAdapter<ArticleBean, BaseViewHolder> {
    public HashMap<Integer, Boolean> getChecked() {
        return checked;
    }

    public void setChecked(HashMap<Integer, Boolean> checked) {
        this.checked = checked;
    }

    /**
     * getChecked hands out this same map, so a caller that changes it changes the adapter's state
     * directly.
     */
    private HashMap<Integer, Boolean> checked = new HashMap<>();

    public NoticeAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    public boolean getEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    private boolean isEdit ;

    @Override
    protected void convert(BaseViewHolder helper, ArticleBean item) {
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_date,item.getUpdate_time());
    }
}
