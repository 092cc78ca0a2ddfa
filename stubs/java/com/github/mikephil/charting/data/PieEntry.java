package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart 3.0 (not served): one pie slice value; the optional data object is
 * a caller's tag that the chart does not draw.
 */
public class PieEntry extends Entry {

    public PieEntry(float value) {
        super(value);
    }

    /**
     * The data object is dropped here; MPAndroidChart keeps it for getData().
     */
    public PieEntry(float value, Object data) {
        super(value);
    }
}
