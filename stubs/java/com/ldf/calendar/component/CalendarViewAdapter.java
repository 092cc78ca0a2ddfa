package com.ldf.calendar.component;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ldf.calendar.Utils;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for SuperCalendar 1.5/1.6's CalendarViewAdapter (not served): a support PagerAdapter
 * over a ring of three month pages (page position % 3), reused as the pager moves. A tapped date
 * becomes the selected date on every page before the listener hears of it.
 */
public class CalendarViewAdapter extends PagerAdapter {
    private final ArrayList<Calendar> pagers = new ArrayList<>();
    private CalendarDate seed = new CalendarDate();
    private CalendarDate selected;
    private int current = MonthPager.CURRENT_DAY_INDEX;

    /**
     * calendarType and weekArrayType are ignored here; SuperCalendar's adapter lays pages out by
     * them.
     */
    public CalendarViewAdapter(Context context, final OnSelectDateListener listener, CalendarAttr.CalendarType calendarType,
                               CalendarAttr.WeekArrayType weekArrayType, IDayRenderer dayRenderer) {
        OnSelectDateListener selecting = new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date) {
                selected = date;
                refresh();
                listener.onSelectDate(date);
            }

            @Override
            public void onSelectOtherMonth(int offset) {
                listener.onSelectOtherMonth(offset);
            }
        };
        for (int i = 0; i < 3; i++) pagers.add(new Calendar(context, selecting, dayRenderer));
    }

    public ArrayList<Calendar> getPagers() {
        return pagers;
    }

    /** Shows date's month on the current page and the months around it on the others. */
    public void notifyDataChanged(CalendarDate date) {
        seed = new CalendarDate(date.toCalendar(MonthPager.CURRENT_DAY_INDEX - current));
        refresh();
    }

    public void setMarkData(HashMap<String, String> markData) {
        Utils.setMarkData(markData);
    }

    public void invalidateCurrentCalendar() {
        pagers.get(current % pagers.size()).invalidate();
    }

    private void refresh() {
        for (Calendar c : pagers) {
            if (c.getTag() != null) show(c, (Integer) c.getTag());
        }
    }

    private void show(Calendar c, int position) {
        c.setTag(position);
        c.showDate(new CalendarDate(seed.toCalendar(position - MonthPager.CURRENT_DAY_INDEX)), selected);
    }

    @Override
    public int getCount() {
        return MonthPager.CURRENT_DAY_INDEX * 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Calendar c = pagers.get(position % pagers.size());
        if (c.getParent() != null) ((ViewGroup) c.getParent()).removeView(c);
        show(c, position);
        container.addView(c);
        return c;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page may already show another position after the ring reused it.
        if (Integer.valueOf(position).equals(((View) object).getTag())) container.removeView((View) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        current = position;
    }
}
