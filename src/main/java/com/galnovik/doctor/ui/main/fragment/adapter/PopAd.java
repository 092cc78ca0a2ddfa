/*
 * Backs a filter popup list of strings with a single highlighted choice. addList loads a list,
 * records which filter it belongs to (one of the TYPE_ constants) and clears the selection. select
 * and setSelect then mark one row by position or by text, and getView draws the marked row with a
 * check icon and accent color.
 */
package com.galnovik.doctor.ui.main.fragment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnovik.bttenlibrary.base.adapter.BtAdapter;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;

import java.util.List;

public class PopAd extends BtAdapter<String> {

    public static final int TYPE_AGE = 0;
    public static final int TYPE_SEX = 1;
    public static final int TYPE_STATE = 2;
    public static final int TYPE_CR = 3;
    public static final int TYPE_TYPE = 4;
    public static final int TYPE_YEAR = 5;
    public static final int TYPE_HOSPITAL = 6;
    public static final int TYPE_DEPARTMENT = 7;
    public static final int TYPE_LEVEL = 8;
    public static final int TYPE_QA_STATUS = 9;
    public static final int TYPE_QA_TYPE = 10;
    public static final int TYPE_PROVINCE = 11;
    public static final int TYPE_ILLNESS = 50;

    /**
     * -1 means no row is selected. Both addList and a failed setSelect restore it.
     */
    private int currSelect = -1;

    private int type = -1;

    public PopAd(Context mContext) {
        super(mContext);
    }

    /**
     * The caller's type tag is kept so the popup's owner can tell which filter the current list
     * belongs to via getType.
     */
    public void addList(List<String> list, int type) {
        currSelect = -1;
        this.type = type;
        super.addList(list, false);
    }

    public int getType() {
        return type;
    }

    public void select(int position) {
        // Selecting the row that is already selected returns early, skipping a needless list
        // refresh.
        if (currSelect == position) {
            return;
        }
        currSelect = position;
        notifyDataSetChanged();
    }

    public int getSelect() {
        return currSelect;
    }

    public void setSelect(String name) {
        // An empty or null name leaves the selection unchanged and does not refresh.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        boolean isNo = false;
        // The loop does not stop at a match, so with duplicate entries the last match wins.
        for (int i = 0; i < list.size(); i++) {
            if (name.equals(list.get(i))) {
                currSelect = i;
                isNo = true;
            }
        }
        if (!isNo) {
            currSelect = -1;
        }
        notifyDataSetChanged();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are reused. The item layout's root must be a TextView, because it is cast
        // and returned as one.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.pop_ad_filter_item, null);
        }
        TextView tv = (TextView) convertView;
        String info = getItem(position);
        VerificationUtil.setViewValue(tv, info);
        // Both branches set every styled property, so a recycled view never keeps another row's
        // highlight.
        if (currSelect == position) {
            tv.setSelected(true);
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_pop_filter_s, 0);
            tv.setTextColor(0xFFFF808F);
        } else {
            tv.setSelected(false);
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tv.setTextColor(0xFF999999);
        }
        return tv;
    }

}
