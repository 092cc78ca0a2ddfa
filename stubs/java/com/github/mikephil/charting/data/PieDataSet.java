package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart 3.0 (not served): the slices of a pie with their colours (used in
 * turn), the gap between slices and how slice values are drawn.
 */
public class PieDataSet implements IPieDataSet {
    private final List<PieEntry> entries;
    private List<Integer> colors = new ArrayList<>();
    private float sliceSpace;
    private boolean drawValues = true;
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 17f;
    private Typeface valueTypeface;
    private IValueFormatter valueFormatter;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
        colors.add(Color.rgb(140, 234, 255));
    }

    /** Gap between slices, in dp. */
    public void setSliceSpace(float spaceDp) {
        // Kept in dp with no bounds; MPAndroidChart clamps to 0 to 20 dp and stores pixels.
        sliceSpace = spaceDp;
    }

    /** How far a highlighted slice moves out; this stand-in draws no highlights. */
    public void setSelectionShift(float shift) {
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public void setColors(int... colors) {
        this.colors = new ArrayList<>();
        for (int color : colors) this.colors.add(color);
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    /** Value text size, in dp. */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setValueTypeface(Typeface typeface) {
        valueTypeface = typeface;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        valueFormatter = formatter;
    }

    // read by the chart when it draws
    public List<PieEntry> getEntries() { return entries; }
    public int getColor(int index) { return colors.get(index % colors.size()); }
    public float getSliceSpace() { return sliceSpace; }
    public int getValueTextColor() { return valueTextColor; }
    public float getValueTextSize() { return valueTextSize; }
    public Typeface getValueTypeface() { return valueTypeface; }
    public IValueFormatter getValueFormatter() { return valueFormatter; }

    @Override
    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }
}
