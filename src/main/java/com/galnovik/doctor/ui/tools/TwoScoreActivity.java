/*
 * Shows the second level of the scoring menu, read from the bundled score.json file. The incoming
 * "pos" extra picks one category: its items fill the list and its type becomes the screen title.
 * Tapping an item opens ScoreMethodActivity with both the category index and the item index, so
 * that screen can locate the same entry in the same data. The adapter created in initView must
 * exist before initListener and initData use it.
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
import com.galnovik.doctor.ui.tools.adapter.ScoreTwoAdapter;
import com.galnovik.doctor.utli.JsonUtils;
import com.galnovik.doctor.view.DividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class TwoScoreActivity extends AppNavigationActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ScoreTwoAdapter adapter;
    private String score_id;
    /**
     * Category index into the JSON data list; a missing intent extra leaves it at 0, which shows
     * the first category.
     */
    private int pos = 0;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        adapter = new ScoreTwoAdapter();
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // pos is read when the click happens, so it holds the value that initData read
                // from the intent.
                bundle.putInt("pos",pos);
                bundle.putInt("index",position);
                jump(ScoreMethodActivity.class,bundle,false);
            }
        });
    }

    @Override
    protected void initData() {
        pos = getIntent().getIntExtra("pos", 0);
        String s = JsonUtils.getJson("score.json", this);
        EvaluatingBean evaluatingBean = JsonUtils.JSONToObject(s, EvaluatingBean.class);
        // pos must be a valid index into the data list; otherwise get throws before anything is
        // shown.
        List<EvaluatingBean.DataBean.ListBean> list = evaluatingBean.getData().get(pos).getList();
        setTitle(evaluatingBean.getData().get(pos).getType());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 0, 2, getResources().getColor(R.color.model_config_item_child_progress_edge)));
        // The data is set after the adapter and layout manager are attached, so the list renders
        // as soon as setNewData notifies it.
        adapter.setNewData(list);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_score;
    }
}
