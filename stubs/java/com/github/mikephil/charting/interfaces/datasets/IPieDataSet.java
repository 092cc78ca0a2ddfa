package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;

/** Stand-in for MPAndroidChart 3.0 (not served): a pie chart data set. */
public interface IPieDataSet extends IDataSet<PieEntry> {
}
