/*
 * Shows a fixed list of scoring items read from the local score.json text; tapping an item opens
 * TwoScoreActivity with that item's position. initView creates the adapter that initListener and
 * initData then use, so it must run before both. No network request is made; the list contents
 * depend only on that JSON.
 */
package com.galnovik.doctor.ui.tools;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.EvaluatingBean;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.tools.adapter.ScoreAdapter;
import com.galnovik.doctor.utli.JsonUtils;
import com.galnovik.doctor.view.DividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 评分
 */
public class ScoreActivity extends AppNavigationActivity {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ScoreAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_score;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        adapter = new ScoreAdapter();
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // Only the tapped position is passed on, under the key "pos", so the next screen
                // has to look up the same data by index.
                Bundle bundle = new Bundle();
                bundle.putInt("pos", position);
                jump(TwoScoreActivity.class, bundle, false);
            }
        });
    }

    @Override
    protected void initData() {
        setTitle("评分");
        // The data is added before the adapter is attached to the RecyclerView.
        addData();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this,
                0, 2, this.getResources().getColor(R.color.model_config_item_child_progress_edge)));
    }

    private void addData() {
        // JsonUtils.getJson supplies the JSON text for score.json, which is parsed into an
        // EvaluatingBean whose data list fills the adapter.
        EvaluatingBean bean = JsonUtils.JSONToObject(JsonUtils.getJson("score.json", this), EvaluatingBean.class);
        adapter.addData(bean.getData());
    }
}
