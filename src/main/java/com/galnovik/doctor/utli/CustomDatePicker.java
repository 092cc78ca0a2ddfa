/*
 * Extends the platform DatePicker so its date can be set and read as a "year-month-day" string and
 * its spinner columns restyled. Each constructor calls super first, so the framework has built the
 * child views, and then findNumberPicker caches the NumberPicker columns in mPickers.
 * setPickerMargin and setDividerColor only walk that cached list, and the divider code reaches
 * private NumberPicker fields by reflection.
 */
package com.galnovik.doctor.utli;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CustomDatePicker extends DatePicker {

    /**
     * Filled once per construction, in the order the columns sit in the layout.
     */
    public List<NumberPicker> mPickers;

    public CustomDatePicker(Context context) {
        super(context);
        findNumberPicker();
    }

    public CustomDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        findNumberPicker();
    }

    public CustomDatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        findNumberPicker();
    }

    /**
     * Walks a fixed layout path: the picker's first child, then that child's first child, whose
     * children are all cast to NumberPicker. Any other layout at that spot throws
     * ClassCastException or NullPointerException during construction.
     */
    private void findNumberPicker() {
        NumberPicker picker;
        mPickers = new ArrayList<>();
        LinearLayout ll = (LinearLayout) getChildAt(0);
        LinearLayout ll_part = (LinearLayout) ll.getChildAt(0);


        for (int i = 0; i < ll_part.getChildCount(); i++) {
            picker = (NumberPicker) ll_part.getChildAt(i);
            mPickers.add(i, picker);
        }
    }

    /**
     * Splits on "-" and needs exactly three parts; a month part of "05" becomes 4 because
     * updateDate takes 0-based months. A null or empty string, or one with a different number of
     * parts, falls back to the current date, while a non-numeric part throws
     * NumberFormatException.
     */
    public void setDate(String date) {
        if (!TextUtils.isEmpty(date)) {
            String[] dateString = date.split("-");
            if (dateString.length == 3) {
                updateDate(Integer.parseInt(dateString[0]), Integer.parseInt(dateString[1]) - 1, Integer.parseInt(dateString[2]));
                return;
            }
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);// 注意：月份是从0开始的，实际使用的时候要加一
        int year = calendar.get(Calendar.YEAR);
        updateDate(year, month, day);
    }

    /**
     * Adds 1 back to the 0-based month and pads each part to two digits, so month 0 and day 5 end
     * in "-01-05"; a year with more than two digits passes through unchanged.
     */
    public String getDate() {
        return format2Digits(getYear()) + "-" + format2Digits(getMonth() + 1) +
                "-" + format2Digits(getDayOfMonth());
    }

    private String format2Digits(int date) {
        return String.format("%02d", date);
    }

    /**
     * Scans NumberPicker's declared fields for the divider height and sets it to 1 pixel; if no
     * field has that name, nothing changes.
     */
    private void setNumberPickerDivider(NumberPicker numberPicker) {
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDividerHeight")) {
                pf.setAccessible(true);
                try {
                    pf.set(numberPicker, 1);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    public void setPickerMargin(int margin) {
        for (NumberPicker p :
                mPickers) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) p.getLayoutParams();
            lp.setMargins(margin, 0, margin, 0);
            // setMarginStart and setMarginEnd only exist from API 17, so older devices get only
            // the left and right margins.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                lp.setMarginStart(margin);
                lp.setMarginEnd(margin);
            }
            p.setLayoutParams(lp);
        }
    }

    public void setDividerColor(int color) {
        NumberPicker p;
        for (int i = 0; i < mPickers.size(); i++) {
            p = mPickers.get(i);
            // Exceptions are printed for each picker and the loop moves on, so a missing field
            // leaves that column's divider as it was.
            try {
                setNumberPickerDivider(mPickers.get(i));
                Field f = NumberPicker.class.getDeclaredField("mSelectionDivider");
                f.setAccessible(true);
                ColorDrawable colorDrawable = new ColorDrawable(color);
                f.set(p, colorDrawable);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

}
