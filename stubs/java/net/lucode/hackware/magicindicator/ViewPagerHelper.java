package net.lucode.hackware.magicindicator;

import android.support.v4.view.ViewPager;

/** Stand-in for MagicIndicator 1.5 (not served): keeps an indicator on the pager's selected page. */
public class ViewPagerHelper {
    public static void bind(final MagicIndicator indicator, ViewPager viewPager) {
        // Only selection is passed on here; the library's helper also forwards scroll offsets and
        // scroll state.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }
        });
    }
}
