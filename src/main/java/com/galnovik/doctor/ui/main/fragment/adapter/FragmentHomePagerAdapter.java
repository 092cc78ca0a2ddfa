/*
 * Supplies a ViewPager with two home pages, a calendar and a patient list, and takes the page
 * count and tab titles from the caller's string list. Both fragments are created on the first
 * getItem call and then reused. Position 0 maps to the calendar, and every other position maps to
 * the one patient-list instance.
 */
package com.galnovik.doctor.ui.main.fragment.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galnovik.doctor.ui.main.fragment.fragmenthomepage.FragmentCalendar;
import com.galnovik.doctor.ui.main.fragment.fragmenthomepage.FragmentPatientList;

import java.util.List;

public class FragmentHomePagerAdapter extends FragmentPagerAdapter {
    private FragmentCalendar fragmentCalendar;
    private FragmentPatientList fragmentPatientList;
    /**
     * Tab titles, indexed by page position; its size sets the page count.
     */
    private List<String> list;

    public FragmentHomePagerAdapter(FragmentManager fm, List<String> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public android.support.v4.app.Fragment getItem(int position) {
        if (fragmentCalendar == null) {
            fragmentCalendar = new FragmentCalendar();
        }
        if (fragmentPatientList == null) {
            fragmentPatientList = new FragmentPatientList();
        }
        if (position == 0) {
            return fragmentCalendar;
        } else {
            return fragmentPatientList;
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
