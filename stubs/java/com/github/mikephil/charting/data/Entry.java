package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart 3.0 (not served): one chart value. */
public class Entry {
    /**
     * Only y is kept; MPAndroidChart's Entry also holds an x value.
     */
    private final float y;

    Entry(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
