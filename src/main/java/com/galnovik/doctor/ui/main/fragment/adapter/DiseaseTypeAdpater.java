/*
 * Renders one pie chart card per PieChartBean, with a nested list of that bean's diseases under
 * the chart. Each bind sums the disease counts, turns each count into a percentage slice with a
 * random color, and writes that color back onto the disease entry. Those same entries, together
 * with the sum, are then handed to the nested adapter. An empty disease list draws a single
 * light-gray full circle instead. Only the first row shows the date label; tapping it posts a
 * SelectionDateEvent.
 */
package com.galnovik.doctor.ui.main.fragment.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.PieChartBean;
import com.galnovik.doctor.eventbus.SelectionDateEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class DiseaseTypeAdpater extends BaseQuickAdapter<PieChartBean, BaseViewHolder> {

    public DiseaseTypeAdpater() {
        super(R.layout.ad_piechart_item);
    }
    @Override
    protected void convert(BaseViewHolder helper, PieChartBean item) {

        helper.setText(R.id.tv_type, item.getType()).setText(R.id.tv_time, item.getDate());
        PieChart pieChart = helper.getView(R.id.pieChart);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new nested adapter is created on every bind, so a recycled row never keeps the
        // previous bean's list.
        PieChartAdapter pieChartAdapter = new PieChartAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(pieChartAdapter);

        // An empty description stops the chart from drawing its default description label.
        Description description = new Description();
        description.setText("");
        pieChart.setDescription(description);
        pieChart.setHoleRadius(45f);  //半径
        // Radius 0 removes the translucent ring around the hole, and the legend is hidden because
        // the nested list names the slices.
        pieChart.setTransparentCircleRadius(0f);
        pieChart.getLegend().setEnabled(false);

        ArrayList<PieEntry> values = new ArrayList<PieEntry>();
        // 饼状图数据 ，单后所有数据加起来占比100%

        String[] parties    =new String[item.getDisease().size()];
        // The arrays are sized to the disease count, so they are empty when there are no diseases;
        // they are filled only in the loop below.
        float[] percentage  =new float[item.getDisease().size()];
        int[] colors        =new int[item.getDisease().size()];
        // The total is an int. If every count is 0, each share is set to 0 rather than 0/0.
        int sum=0;
        // When noEmpty rejects the disease list, one entry worth 100 fills the whole circle, and
        // it gets its single gray color further down.
        if(!VerificationUtil.noEmpty(item.getDisease())){
            values.add(new PieEntry(100));
        }else{
            // Adds up the raw counts; sum stays 0 for an empty list and is later passed to the
            // nested adapter.
            for (int i = 0; i <item.getDisease().size() ; i++) {
                sum=sum+item.getDisease().get(i).getSum();
            }
            // A new generator on every bind means the slice colors change each time the row is
            // rebound.
            Random random = new Random();
            for (int i = 0; i <item.getDisease().size() ; i++) {
                // Each color channel falls in 30 to 229, so no slice is pure black or pure white.
                int param1 = random.nextInt(200) + 30; //30~229
                int param2 = random.nextInt(200) + 30; //30~229
                int param3 = random.nextInt(200) + 30; //30~229
                parties[i]=item.getDisease().get(i).getDisease_type();
                // Converts the count to float first so the division is not an integer division.
                // For example, counts 3 and 1 give sum 4 and shares 75.0 and 25.0, while an
                // integer 1/4 would give 0.
                percentage[i]=sum==0?0f:(Float.valueOf(item.getDisease().get(i).getSum())/sum)*100;
                colors[i]=Color.rgb(param1,param2,param3);
                // Stores the slice color on the disease entry itself; these entries are the data
                // given to the nested adapter.
                item.getDisease().get(i).setColor(colors[i]);
                values.add(new PieEntry(percentage[i]));
            }
        }


        pieChartAdapter.setSum(sum);
        PieDataSet dataSet = new PieDataSet(values,"");
        // No gap between slices and no enlargement when a slice is selected.
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(0f);
        // 饼状图颜色
        ArrayList<Integer> colors1 = new ArrayList<Integer>();
        // Colors are added in the same order as the entries, so slice i gets colors[i]; the empty
        // case adds one gray for its one entry.
        if(!VerificationUtil.noEmpty(item.getDisease())){
            colors1.add(Color.parseColor("#f5f5f5"));
        }else{
            for (int i = 0; i <item.getDisease().size() ; i++) {
                colors1.add(colors[i]);
            }
        }
        pieChartAdapter.setNewData(item.getDisease());
        dataSet.setColors(colors1);

        PieData data = new PieData(dataSet);
        // PercentFormatter only formats a value with a percent sign; the entries already hold
        // percentages, because percent-value mode is never switched on.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);     //百分比数字颜色
        data.setValueTypeface(Typeface.DEFAULT);
        pieChart.setData(data);
        pieChart.setDrawSliceText(false);


        // Inverts each data set's draw-values flag; a new data set draws values by default, so
        // after this loop they are turned off.
        for (IDataSet<?> set : pieChart.getData().getDataSets()){
            set.setDrawValues(!set.isDrawValuesEnabled());
        }
        // Clears any selected slice, then invalidate redraws the chart with the new data.
        pieChart.highlightValues(null);
        pieChart.invalidate();
        // The date label is visible only on the row at layout position 0 and hidden on all others.
        if(helper.getLayoutPosition()==0){
            helper.setGone(R.id.tv_time,true);
        }else{
            helper.setGone(R.id.tv_time,false);
        }
        TextView tv_date=helper.getView(R.id.tv_time);
        // Reads the layout position when the tap happens, not when the row is bound, and posts it
        // with the date TextView so the event subscriber can update that label.
        helper.getView(R.id.tv_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new SelectionDateEvent(helper.getLayoutPosition(),tv_date));
            }
        });

    }
}
