/*
 * Lists the conversion categories and opens ConversionActivity for the tapped one, passing its
 * name under the "company" key that ConversionActivity reads. initListener and initData both use
 * the adapter created in initView, so initView must run first.
 */
package com.galnovik.doctor.ui.main.fragment.fragmenthomepage.tools;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.UnitBean;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.main.fragment.adapter.UnitAdapter;
import com.galnovik.doctor.view.DividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 换算转换
 */

public class UnitActivity extends AppNavigationActivity{

    /**
     * Holds the category rows; the getCompany() value of each item is what gets passed on when it
     * is tapped.
     */
    private UnitAdapter adapter;
    private EasyRecyclerView recyclerView;

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_unit;
    }

    @Override
    protected void initView() {
        recyclerView = findView(R.id.recyclerView);
        adapter = new UnitAdapter();
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle =new Bundle();
                // The tapped row's getCompany() is sent unchanged. It must equal one of the
                // strings ConversionActivity.unit() compares against, or that screen shows no
                // rows.
                bundle.putString("company",UnitActivity.this.adapter.getItem(position).getCompany());
                jump(ConversionActivity.class,bundle,false);
            }
        });
    }

    @Override
    protected void initData() {
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 0, 2, getResources().getColor(R.color.model_config_item_child_progress_edge)));
        setTitle("换算");
        addData();
    }

    /**
     * 各种单位
     */
    private void addData() {
        // Each name here also serves as a key for ConversionActivity.unit(), so renaming or adding
        // a category needs a matching branch there. The order here is the on-screen order.
        List<UnitBean> list = new ArrayList<>();
        list.add(new UnitBean("重量"));
        list.add(new UnitBean("长度"));
        list.add(new UnitBean("时间"));
        list.add(new UnitBean("面积"));
        list.add(new UnitBean("动力粘度"));
        list.add(new UnitBean("体积"));
        list.add(new UnitBean("密度"));
        list.add(new UnitBean("压力"));
        list.add(new UnitBean("浓度"));
        list.add(new UnitBean("摩尔"));
        list.add(new UnitBean("酶活性"));
        list.add(new UnitBean("血管阻力"));
        list.add(new UnitBean("能量"));
        list.add(new UnitBean("氧气单位"));
        list.add(new UnitBean("阿片类药物"));
        list.add(new UnitBean("盐皮质类固醇"));
        list.add(new UnitBean("糖皮质类固醇"));
        list.add(new UnitBean("苯二氮卓类"));
        adapter.addData(list);
    }
}
