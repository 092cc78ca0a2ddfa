package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart 3.0 (not served): the text drawn at the chart's bottom right. */
public class Description {
    /**
     * Null until set here; MPAndroidChart starts with "Description Label".
     */
    private String text;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
