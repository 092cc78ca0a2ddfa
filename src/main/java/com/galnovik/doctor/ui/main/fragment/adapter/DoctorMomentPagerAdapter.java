/*
 * Supplies ChildDoctorMomentFragment pages to a ViewPager from a list that the caller can replace;
 * the page count and each page come straight from that list.
 */
package com.galnovik.doctor.ui.main.fragment.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galnovik.doctor.doctormoment.ChildDoctorMomentFragment;

import java.util.List;

public class DoctorMomentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Replaces the page list and notifies the pager. FragmentPagerAdapter reuses a fragment it has
     * already created for a position, so such positions keep their old fragment rather than taking
     * the one from the new list.
     */
    public void setFragments(List<ChildDoctorMomentFragment> list) {
        this.fragments = list;
        notifyDataSetChanged();
    }

    private List<ChildDoctorMomentFragment> fragments;

    public DoctorMomentPagerAdapter(FragmentManager fm, List<ChildDoctorMomentFragment> fragments) {
        super(fm);
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Nullable
    @Override
    public ChildDoctorMomentFragment getItem(int position) {
        // Called only when the FragmentManager has no fragment for this position yet; the position
        // must be a valid index in the current list.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
