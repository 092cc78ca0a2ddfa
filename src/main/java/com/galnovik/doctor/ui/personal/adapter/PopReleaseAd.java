/*
 * Backs a popup filter list of strings in which at most one row is selected; that row is drawn
 * selected with a trailing mark. addList clears the selection, records a caller-given type that
 * getType returns, and passes the list to the base addList with false. select chooses a row by
 * index and setSelect by matching text, and getView derives each row's selected state from
 * currSelect.
 */
package com.galnovik.doctor.ui.personal.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnovik.bttenlibrary.base.adapter.BtAdapter;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;

import java.util.List;

public class PopReleaseAd extends BtAdapter<String>{

    public static final int TYPE_ONE = 0;
    public static final int TYPE_STATE = 1;

    /**
     * -1 means no row is selected; no position matches it in getView.
     */
    private int currSelect = -1;
    private int type = -1;

    public PopReleaseAd(Context cxt) {
        super(cxt);
    }

    public void addList(List<String> list, int type) {
        currSelect = -1;
        this.type = type;
        super.addList(list, false);
    }

    public int getType() {
        return type;
    }

    public void select(int select) {
        // Skips the redraw when the index is already selected.
        if (currSelect == select)
            return;
        currSelect = select;
        notifyDataSetChanged();
    }

    public int getSelect() {
        return currSelect;
    }

    public void setSelect(String select) {
        // Null or empty text leaves the selection unchanged and triggers no redraw.
        if (!TextUtils.isEmpty(select)) {
            boolean isListView =false;
            // The loop runs to the end, so the last match wins. For example, with ["A","B","A"]
            // and "A", the selection is 2. With no match, the selection is reset to -1.
            for (int i = 0;i<list.size();i++){
                if (select.equals(list.get(i))) {
                    currSelect = i;
                    isListView = true;
                }
            }
            if (!isListView) {
                currSelect = -1;
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.pop_ad_filter_item, null);
        }
        // The inflated root is cast straight to TextView, so pop_ad_filter_item must have a
        // TextView as its root.
        TextView textView = (TextView) convertView;
        VerificationUtil.setViewValue(textView, getItem(position));
        textView.setSelected(currSelect == position);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, (currSelect == position ? R.mipmap.ic_pop_filter_s : 0), 0);
        return convertView;
    }
}
