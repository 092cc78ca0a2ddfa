package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for MPAndroidChart 3.0 (not served): the data of a pie chart, one PieDataSet; the
 * value settings here apply to it.
 */
public class PieData {
    private final PieDataSet set;

    public PieData(IPieDataSet dataSet) {
        // The cast makes any IPieDataSet other than PieDataSet throw here, unlike MPAndroidChart.
        set = (PieDataSet) dataSet;
    }

    /** The data set, for the chart that draws it. */
    public PieDataSet getDataSet() {
        return set;
    }

    public List<IPieDataSet> getDataSets() {
        return Collections.<IPieDataSet>singletonList(set);
    }

    public void setValueFormatter(IValueFormatter formatter) {
        set.setValueFormatter(formatter);
    }

    public void setValueTextSize(float size) {
        set.setValueTextSize(size);
    }

    public void setValueTextColor(int color) {
        set.setValueTextColor(color);
    }

    public void setValueTypeface(Typeface typeface) {
        set.setValueTypeface(typeface);
    }
}
