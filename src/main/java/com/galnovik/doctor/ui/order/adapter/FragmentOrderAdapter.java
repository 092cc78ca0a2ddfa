/*
 * Supplies the order screen's pager pages. The titles and the page count come from the list passed
 * in. getItem maps position 0 to the answer-order fragment, 1 to the call-order fragment and any
 * other position to the all-orders fragment. Each fragment is created on its first request and
 * kept in a field, so later requests for the same kind return the same instance.
 */
package com.galnovik.doctor.ui.order.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galnovik.doctor.ui.order.fragment.FragmentOrderAll;
import com.galnovik.doctor.ui.order.fragment.FragmentOrderAnswer;
import com.galnovik.doctor.ui.order.fragment.FragmentOrderCall;

import java.util.List;

public class FragmentOrderAdapter extends FragmentPagerAdapter {
    /**
     * One title per page; its size is what getCount returns, so it decides how many pages exist.
     */
    private List<String> list;
    public FragmentOrderAdapter(FragmentManager fm, List<String> list) {
        super(fm);
        this.list = list;
    }

    private FragmentOrderAnswer fragmentOrderAnswer;
    private FragmentOrderCall fragmentOrderCall;
    private FragmentOrderAll fragmentOrderAll;

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem when its FragmentManager holds no fragment for that
        // page yet. The fields below make a repeated call reuse the earlier instance instead of
        // building a new one.
        Fragment fragment = null;
        if (position == 0) {
            if (fragmentOrderAnswer == null) {
                fragmentOrderAnswer = new FragmentOrderAnswer();
            }
            fragment = fragmentOrderAnswer;
        }else if(position == 1){
            if (fragmentOrderCall == null) {
                fragmentOrderCall = new FragmentOrderCall();
            }
            fragment = fragmentOrderCall;
        }else{
            // Every position from 2 upward shares this one instance.
            if (fragmentOrderAll == null) {
                fragmentOrderAll = new FragmentOrderAll();
            }
            fragment = fragmentOrderAll;
        }
        return fragment;
    }



    @Override
    public CharSequence getPageTitle(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
