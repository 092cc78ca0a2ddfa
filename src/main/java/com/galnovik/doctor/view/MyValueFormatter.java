/*
 * Turns each chart value into a string through StringUtils.double2String with 2 as its second
 * argument, ignoring the entry, data set index and viewport handler.
 */
package com.galnovik.doctor.view;

import com.galnovik.bttenlibrary.util.StringUtils;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

    public  class  MyValueFormatter implements IValueFormatter
    {
        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            return StringUtils.double2String(value,2);
        }
    }
