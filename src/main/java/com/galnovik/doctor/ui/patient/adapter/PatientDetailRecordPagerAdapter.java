/*
 * Gives a view pager a fixed list of fragments, with tab titles from a parallel list, and hands
 * each fragment the same id as its "id" argument.
 */
package com.galnovik.doctor.ui.patient.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class PatientDetailRecordPagerAdapter extends FragmentPagerAdapter {
    private String id;
    private List<String> tabs;
    private List<Fragment> fragments;
    public PatientDetailRecordPagerAdapter(String id,FragmentManager fm, List<String> tabs, List<Fragment> fragments) {
        super(fm);
        this.id=id;
        this.tabs = tabs;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Arguments are set on the stored instance whenever the pager asks for it;
        // FragmentPagerAdapter asks only when the fragment is not already in the manager.
        Bundle bundle = new Bundle();
        bundle.putString("id",id);
        fragments.get(position).setArguments(bundle);
        return fragments.get(position);
    }
    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // tabs is indexed by the same position as fragments, so it needs at least as many entries.
        return tabs.get(position);
    }
}
