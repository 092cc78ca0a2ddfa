/*
 * Hosts two pages in a ViewPager and keeps the selected index in pos. Every page change writes
 * pos, and every resume moves the pager back to it. A caller that sets pos before the fragment
 * resumes therefore chooses the page; pos 1 opens the second page.
 */
package com.galnovik.doctor.ui.main.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnovik.bttenlibrary.base.FragmentSupport;
import com.galnovik.doctor.R;
import com.galnovik.doctor.ui.main.fragment.adapter.FragmentHomePagerAdapter;

import java.util.Arrays;

/**
 * 首页：工作台与服务两页，pos 为要显示的页。
 */
public class FragmentHomePager extends FragmentSupport {

    public int pos;
    private ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_pager, container, false);
    }

    @Override
    protected void initView() {
        viewPager = findView(R.id.viewPager);
    }

    @Override
    protected void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pos = position;
            }
        });
    }

    @Override
    protected void initData() {
        viewPager.setAdapter(new FragmentHomePagerAdapter(getChildFragmentManager(), Arrays.asList("工作台", "服务")));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a pos written from outside while the fragment was paused takes
        // effect when it returns.
        viewPager.setCurrentItem(pos);
    }
}
