/*
 * Fills an MPAndroidChart PieChart from parallel arrays of values and labels and builds a custom
 * legend beside it. initPieChart turns off the chart's own legend, slice text and value labels and
 * gives each slice a random colour. It passes that same colour array to setCustomizeLegend, so
 * each legend dot matches its slice and the percentages appear only in the legend.
 */
package com.galnovik.doctor.utli;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnovik.bttenlibrary.util.DensityUtil;
import com.galnovik.doctor.view.PointView;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PieChartUtils {
    /**
     * chartLabel must have at least y.length entries or the loop throws
     * ArrayIndexOutOfBoundsException; the colours change on every call.
     */
    public static void initPieChart(Context context, LinearLayout legendLayout, PieChart mChart, float[] y, String[] chartLabel) {
        mChart.setHoleRadius(55f); //半径
        mChart.setCenterTextSize(12f);
        mChart.setUsePercentValues(true);
        mChart.setTouchEnabled(false);
        mChart.getLegend().setEnabled(false);
        mChart.setDrawSliceText(false);
        List<PieEntry> value = new ArrayList<PieEntry>();
        List<String> legendLabel = new ArrayList<String>();
        int[] colors = new int[y.length];
        Random r = new Random();
        for (int i = 0; i < y.length; i++) {
            PieEntry ENTRY = new PieEntry(y[i], i);
            value.add(ENTRY);
            legendLabel.add(chartLabel[i]);

            // nextInt(200) returns 0 to 199, so each channel lies between 30 and 229, which keeps
            // slices away from pure black and pure white.
            colors[i] = Color.rgb(30 + r.nextInt(200), 30 + r.nextInt(200), 30 + r.nextInt(200));
        }
        PieDataSet pieDataSet = new PieDataSet(value, "");
        pieDataSet.setSliceSpace(2f);  //不同项之间有间隔（数值）
        pieDataSet.setValueTextColor(Color.WHITE);   //项的颜色
        pieDataSet.setValueTextSize(12f);
        pieDataSet.setColors(colors);
        PieData pieData = new PieData(pieDataSet);
        pieData.setValueFormatter(new PercentFormatter());  //设置为%形式
        setCustomizeLegend(legendLayout, context, colors, y, chartLabel);
        mChart.setData(pieData);
        PieData pdata = mChart.getData();

        // Turning off value drawing on every data set hides the percent labels the formatter would
        // otherwise draw on the slices.
        for (IDataSet<?> set : pdata.getDataSets()) {
            set.setDrawValues(false);
        }
    }

    /**
     * Appends one horizontal row per value, all weighted equally, to legendLayout without removing
     * its existing children, so a second call adds a second set of rows.
     */
    public static void setCustomizeLegend(LinearLayout legendLayout, Context context, int[] colors, float[] y, String[] chartLabel) {

        for (int i = 0; i < y.length; i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1;
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
            linearLayout.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                    DensityUtil.dip2px(context, 14), DensityUtil.dip2px(context, 14));
            imageParams.setMargins(DensityUtil.dip2px(context, 40.5f), 0, DensityUtil.dip2px(context, 8), 0);
            PointView pointImg = new PointView(context);
            pointImg.setLayoutParams(imageParams);
            pointImg.setColor(colors[i]);
            linearLayout.addView(pointImg);
            LinearLayout.LayoutParams textparams1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textparams1.gravity = Gravity.TOP;
            textparams1.setMargins(0, 0, DensityUtil.dip2px(context, 15), 0);
            TextView textView1 = new TextView(context);
            textView1.setText(chartLabel[i] + " ");
            textView1.setLayoutParams(textparams1);
            linearLayout.addView(textView1);
            TextView textView2 = new TextView(context);
            // The total is summed again for every row; if all values are zero, the division yields
            // NaN and the row shows "NaN%".
            float total = 0;
            for (int j = 0; j < y.length; j++) {
                total += y[j];
            }
            // The float's string form is cut to four characters, not rounded: 2 out of a total of
            // 3 gives "66.66667", shown as "66.6%".
            String percentage=y[i] / total * 100+"";
            textView2.setText(percentage.substring(0, Math.min(4, percentage.length())) + "%");
            textView2.setLayoutParams(textparams1);
            linearLayout.addView(textView2);
            legendLayout.addView(linearLayout);
        }

    }
}
