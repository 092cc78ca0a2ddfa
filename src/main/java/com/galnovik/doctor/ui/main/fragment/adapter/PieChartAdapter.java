/*
 * Lists disease types, each with a colored dot and its share of a total the caller must supply
 * through setSum before rows are bound.
 */
package com.galnovik.doctor.ui.main.fragment.adapter;

import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.PieChartBean;
import com.galnovik.doctor.view.PointView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PieChartAdapter extends BaseQuickAdapter<PieChartBean.DiseaseBean, BaseViewHolder> {

    /**
     * This total is the denominator for every row's percentage. It is shared by all rows and never
     * computed here.
     */
    private int sum;

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public PieChartAdapter() {
        super(R.layout.ad_diseasetype_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PieChartBean.DiseaseBean data) {
        PointView pointView = helper.getView(R.id.pv);
        pointView.setColor(data.getColor());
        pointView.setRadio(3);
        //计算百分比
        helper.setText(R.id.tv_value, Math.round(data.getSum() / (float) getSum() * 100) + "%")
                .setText(R.id.tv_type, data.getDisease_type());
    }
}
