package com.github.mikephil.charting.utils;

/**
 * Stand-in for MPAndroidChart 3.0 (not served): the chart's content-area handle passed to value
 * formatters; this stand-in's pie chart keeps no view-port state in it.
 */
public class ViewPortHandler {
}
