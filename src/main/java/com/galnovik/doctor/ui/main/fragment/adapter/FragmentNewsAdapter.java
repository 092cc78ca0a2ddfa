/*
 * Feeds a ViewPager three news pages (notices, articles and messages), with the page count and
 * titles taken from the caller's string list. Unlike the home adapter it caches nothing. Each
 * getItem call builds all three fragments, overwrites the fields and returns the one that matches
 * the position.
 */
package com.galnovik.doctor.ui.main.fragment.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galnovik.doctor.ui.main.fragment.fragmentnews.FragmentArticle;
import com.galnovik.doctor.ui.main.fragment.fragmentnews.FragmentMessage;
import com.galnovik.doctor.ui.main.fragment.fragmentnews.FragmentNotice;

import java.util.List;

public class FragmentNewsAdapter extends FragmentPagerAdapter {
    private FragmentNotice fragmentNotice;
    private FragmentArticle fragmentArticle;
    private FragmentMessage fragmentMessage;
    private List<String> list;

    public FragmentNewsAdapter(FragmentManager fm, List<String> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public android.support.v4.app.Fragment getItem(int position) {
        fragmentNotice = new FragmentNotice();
        fragmentArticle = new FragmentArticle();
        fragmentMessage = new FragmentMessage();

        // Position 0 gives notices and 1 gives articles; 2 or any higher index gives messages.
        if (position == 0) {
            return fragmentNotice;
        } else if (position == 1) {
            return fragmentArticle;
        } else {
            return fragmentMessage;
        }

    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
