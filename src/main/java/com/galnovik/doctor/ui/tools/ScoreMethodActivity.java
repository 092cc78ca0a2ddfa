/*
 * Shows one scoring tool, picked by the pos and index extras, from the bundled score.json. When
 * pos is 1 the screen shows only a static image chosen by the tool title. Otherwise it flattens
 * the tool's score groups into a four-column grid of headers and choices backed by
 * ScoreMethodAdapter, with a footer below that shows the score and its risk label. initView must
 * run before initListener, because the click handler sits on a footer view, and that handler reads
 * the adapter that initData builds.
 */
package com.galnovik.doctor.ui.tools;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovik.bttenlibrary.util.LogUtil;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.EvaluatingBean;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.tools.adapter.ScoreMethodAdapter;
import com.galnovik.doctor.utli.JsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ScoreMethodActivity extends AppNavigationActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.img_two)
    ImageView img_two;
    @BindView(R.id.ll_list)
    LinearLayout ll_list;
    /**
     * Inflated in initView but added below the grid only in the non-pos-1 branch of initData; its
     * five child views are looked up once and kept in the fields that follow.
     */
    private View footer;
    TextView tv_evaluation, tv_introduce, tv_number_score, tv_grading_results;
    ImageView img_introduce;
    private ScoreMethodAdapter adapter;
    /**
     * pos picks the entry of data and index the entry of its list in score.json; both default to 0
     * when the extras are absent.
     */
    private int pos;
    private int index;
    /**
     * Tool title from score.json; it selects the images, the introduction text and the getResults
     * table, so it must match those literal strings exactly.
     */
    private String st_title;

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_score_method;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        footer = View.inflate(this, R.layout.ac_score_method_footer, null);
        tv_evaluation = footer.findViewById(R.id.tv_evaluation);
        tv_introduce = footer.findViewById(R.id.tv_introduce);
        img_introduce = footer.findViewById(R.id.img_introduce);
        tv_number_score = footer.findViewById(R.id.tv_number_score);
        tv_grading_results = footer.findViewById(R.id.tv_grading_results);
    }

    @Override
    protected void initListener() {
        tv_evaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The score keeps its decimals only when the fraction part of its string form is
                // nonzero: 2.5 gives "分值为2.5。", while 3.0 splits to "0" and is cast to print
                // "分值为3。".
                if (Integer.valueOf((adapter.getNum() + "").split("\\.")[1]) > 0) {
                    tv_number_score.setText("分值为" + adapter.getNum() + "。");
                } else {
                    tv_number_score.setText("分值为" + (int) adapter.getNum() + "。");
                }
                tv_grading_results.setText(getResults(st_title, adapter.getNum()));
            }
        });
    }

    @Override
    protected void initData() {
        pos = getIntent().getIntExtra("pos", 0);
        index = getIntent().getIntExtra("index", 0);
        // The whole asset is parsed on every open, and pos and index must be valid positions in
        // the data and list or the get calls throw.
        EvaluatingBean bean = JsonUtils.JSONToObject(JsonUtils.getJson("score.json", this),EvaluatingBean.class);
        List<EvaluatingBean.DataBean.ListBean.ScoreListBean> scoreList = bean.getData().get(pos).getList().get(index).getScore_list();
        final List<EvaluatingBean.DataBean.ListBean.ScoreListBean> list = new ArrayList<>();
        st_title = bean.getData().get(pos).getList().get(index).getScore_type();
        setTitle(st_title);
        // pos 1 tools are shown as a single image: the list area is hidden and no adapter, grid or
        // footer is set up, so the footer and its click handler never appear.
        if (pos == 1) {
            ll_list.setVisibility(View.GONE);
            if (st_title.equals("DS分期")) {
                img_two.setBackgroundResource(R.mipmap.ic_dc);
            } else if (st_title.equals("ISS及R-ISS分期")) {
                img_two.setBackgroundResource(R.mipmap.ic_iss_r_iss);
            } else if (st_title.equals("Mayo诊所mSMART分层(2013)")) {
                img_two.setBackgroundResource(R.mipmap.ic_m_smart);
            } else if (st_title.equals("IMWG危险度分层(2014)")) {
                img_two.setBackgroundResource(R.mipmap.ic_imwg);
            }
        } else {
            // Each known title sets the footer introduction text and image; MIPI-c instead hides
            // the list area and shows an image, yet it still gets the grid and footer built below.
            if (st_title.equals("IPSS-R")) {
                tv_introduce.setText(R.string.IPSS_R);
                img_introduce.setImageResource(R.mipmap.ic_ipss_r);
            } else if (st_title.equals("IPSS")) {
                tv_introduce.setText(R.string.IPSS);
                img_introduce.setImageResource(R.mipmap.ic_ipss);
            } else if (st_title.equals("WPSS")) {
                tv_introduce.setText(R.string.WPSS);
                img_introduce.setImageResource(R.mipmap.ic_wpss);
            } else if (st_title.equals("MIPI")) {
                tv_introduce.setText(R.string.MIPI);
                img_introduce.setImageResource(R.mipmap.ic_mipi);
            } else if (st_title.equals("MIPI-c")) {
                ll_list.setVisibility(View.GONE);
                img_two.setBackgroundResource(R.mipmap.ic_mipi_c);
            }
            // Four spans per row; setSpanSize decides how many of them each entry takes.
            final GridLayoutManager manager = new GridLayoutManager(this, 4);
            recyclerView.setLayoutManager(manager);
            // Flattens the groups into one list: a header entry (the true flag) for each group,
            // then one entry per value tagged with the group id. Groups with 3 and 2 values give 7
            // entries: header, 3 values, header, 2 values.
            for (int i = 0; i < scoreList.size(); i++) {
                list.add(new EvaluatingBean.DataBean.ListBean.ScoreListBean(true, scoreList.get(i).getName(), scoreList.get(i).getId()));
                for (int j = 0; j < scoreList.get(i).getValue().size(); j++) {
                    list.add(new EvaluatingBean.DataBean.ListBean.ScoreListBean(scoreList.get(i).getValue().get(j), scoreList.get(i).getId()));
                }
            }
            adapter = new ScoreMethodAdapter(R.layout.item_score_method, R.layout.item_score_method_head, list);
            adapter.addFooterView(footer);
            recyclerView.setAdapter(adapter);
            // Pre-selects every entry whose t has id "1", so the footer shows a score before any
            // tap; entries that noEmpty rejects are skipped before getId is read.
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (VerificationUtil.noEmpty(adapter.getItem(i).t)) {
                    if (adapter.getItem(i).t.getId().equals("1")) {
                        adapter.setCheck(i);
                    }
                }
            }
            // Same formatting as the click handler, applied to adapter.getNum() right after the
            // pre-selection.
            if (Integer.valueOf((adapter.getNum() + "").split("\\.")[1]) > 0) {
                tv_number_score.setText("分值为" + adapter.getNum() + "。");
            } else {
                tv_number_score.setText("分值为" + (int) adapter.getNum() + "。");
            }
            tv_grading_results.setText(getResults(st_title, adapter.getNum()));
            // A tap on an item child only updates the selection; the footer score and label
            // refresh only when tv_evaluation is clicked.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    ScoreMethodActivity.this.adapter.setCheck(position);
                }
            });
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    LogUtil.e("position", position);
                    return setSpanSize(position, list);
                }
            });
        }
    }

    /**
     * Maps a tool title and score to a risk label through the ranges below, checked in order. IPSS
     * 1.5 falls in 1.5 to 2.0 and gives "中危-2,"; IPSS-R 3.5 is above 3.0 and at most 4.5, giving
     * "中危,". Unknown titles, and scores between listed values such as IPSS 0.3 or WPSS 1.5, fall
     * through to an empty string.
     */
    public String getResults(String score_name, double score) {
        if (score_name.equals("IPSS")) {
            if (score == 0) {
                return "低危,";
            } else if (score == 0.5 || score == 1.0) {
                return "中危-1,";
            } else if (score >= 1.5 && score <= 2.0) {
                return "中危-2,";
            } else if (score >= 2.5) {
                return "高危,";
            }
        } else if (score_name.equals("WPSS")) {
            if (score == 0) {
                return "极低危,";
            } else if (score == 1.0) {
                return "低危,";
            } else if (score == 2.0) {
                return "中危,";
            } else if (score == 3.0 || score == 4.0) {
                return "高危,";
            } else if (score == 5.0 || score == 6.0) {
                return "极高危,";
            }
        } else if (score_name.equals("IPSS-R")) {
            if (score <= 1.5) {
                return "极低危,";
            } else if (score > 1.5 && score <= 3) {
                return "低危,";
            } else if (score > 3.0 && score <= 4.5) {
                return "中危,";
            } else if (score > 4.5 && score <= 6.0) {
                return "高危,";
            } else if (score > 6.0) {
                return "极高危,";
            }
        } else if (score_name.equals("MIPI")) {
            // MIPI counts any score above -1 and below 4 as low, and only exactly 4 or 5 as
            // intermediate, so 4.5 falls through to the empty string.
            if (score > -1.0 && score < 4.0) {
                return "低危,";
            } else if (score == 4.0 || score == 5.0) {
                return "中危,";
            } else if (score >= 6.0) {
                return "高危,";
            }
        } else if (score_name.equals("MIPI-c")) {
            if (score == 0 && score < 4.0) {
                return "低危";
            } else if (score == 4.0) {
                return "低中危";
            } else if (score > 4.0 && score <= 10.0) {
                return "中高危";
            } else if (score > 10.0) {
                return "高危";
            }
        }
        return "";
    }

    /**
     * An entry whose t text is longer than 15 characters fills 3 of the 4 columns, the text
     * "10.00~14.99" fills 2, and other such entries fill 1. Entries that noEmpty rejects, and
     * positions at or past the list size (the footer), take the full row of 4.
     */
    private int setSpanSize(int position, List<EvaluatingBean.DataBean.ListBean.ScoreListBean> list) {
        if (position < list.size()) {
            if (VerificationUtil.noEmpty(list.get(position).t)) {
                if (list.get(position).t.getText().length() > 15) {
                    return 3;
                } else if (list.get(position).t.getText().equals("10.00~14.99")) {
                    return 2;
                } else return 1;
            }
        }
        return 4;
    }

    /**
     * Formats with exactly one decimal place, for example 3 gives "3.0" and 1.26 gives "1.3"; the
     * same string is also logged.
     */
    public String doubleToString(double num) {
        //使用0.00不足位补0，#.##仅保留有效位
        LogUtil.e("Score", new DecimalFormat("0.0").format(num));
        return new DecimalFormat("0.0").format(num);
    }

    private static final int MAX = 15;
}
