package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart 3.0 (not served): the chart legend. This stand-in never draws a
 * legend (the app turns it off and draws its own), so setEnabled has nothing to change.
 */
public class Legend {

    /**
     * MPAndroidChart turns the legend on or off here; this stub ignores the argument.
     */
    public void setEnabled(boolean enabled) {
    }
}
