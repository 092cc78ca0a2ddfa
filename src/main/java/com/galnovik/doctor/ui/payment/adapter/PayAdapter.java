/*
 * Shows a list of payment options, each row with its name as text and its image as background, and
 * marks at most one row as selected. setChecked rebuilds a position-to-flag map so only the given
 * index is true, then redraws every row. convert reads that map to show or hide each row's
 * "selected" view.
 */
package com.galnovik.doctor.ui.payment.adapter;

import android.support.annotation.LayoutRes;
import android.view.View;

import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.PayInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;

public class PayAdapter extends BaseQuickAdapter<PayInfoBean,BaseViewHolder> {

            /**
             * Maps an adapter position to its selected flag. A position missing from the map
             * counts as unselected, so nothing is marked until setChecked is first called.
             */
            private HashMap<Integer,Boolean> checked = new HashMap<>();

            public PayAdapter(@LayoutRes int layoutResId) {
                        super(layoutResId);
            }

            @Override
            protected void convert(BaseViewHolder helper, PayInfoBean item) {

                        if(getChecked(helper.getLayoutPosition())) {
                                    helper.getView(R.id.selected).setVisibility(View.VISIBLE);
                        }else {
                                    helper.getView(R.id.selected).setVisibility(View.GONE);
                        }

                        helper.setText(R.id.tv_name,item.getName())
                                    .setBackgroundRes(R.id.img,item.getImg());
            }


            /**
             * Writes an entry for every current position, e.g. with 3 items setChecked(1) gives
             * {0:false, 1:true, 2:false}. A position outside 0..size-1 leaves all rows false.
             */
            public void setChecked(int position) {
                        for(int i = 0 ; i < getData().size();i++) {
                                    if(i == position) {
                                                checked.put(i,true);
                                    }else {
                                                checked.put(i,false);
                                    }
                        }
                        notifyDataSetChanged();
            }

            /**
             * The null check is needed because unboxing a missing entry would throw
             * NullPointerException.
             */
            private boolean getChecked(int position) {
                        return checked.get(position) != null && checked.get(position);
            }
}
