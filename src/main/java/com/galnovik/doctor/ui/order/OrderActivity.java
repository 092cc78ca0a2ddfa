/*
 * Shows the three order lists (questions, phone, video) in one ViewPager, with a page title for
 * each from the list given to FragmentOrderAdapter, and opens on the page whose index arrives in
 * the "pos" extra.
 */
package com.galnovik.doctor.ui.order;

import android.support.v4.view.ViewPager;

import com.galnovik.doctor.R;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.order.adapter.FragmentOrderAdapter;

import java.util.Arrays;

/**
 * 我的订单：问答、电话、视频三页，extra "pos" 选择打开的页。
 */
public class OrderActivity extends AppNavigationActivity {

    private ViewPager viewPager;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_pager;
    }

    @Override
    protected void initView() {
        viewPager = findView(R.id.viewPager);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        setTitle("我的订单");
        viewPager.setAdapter(new FragmentOrderAdapter(getSupportFragmentManager(), Arrays.asList("问答订单", "电话订单", "视频订单")));
        // With no "pos" extra the first page (index 0) is shown; a value of 2 opens the video
        // order page.
        viewPager.setCurrentItem(getIntent().getIntExtra("pos", 0));
    }
}
