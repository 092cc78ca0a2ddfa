/*
 * Shows a sectioned list of scoring options and tracks which option is chosen in each group, where
 * a group is all entries sharing the same getId value. Header rows show the header text. Option
 * rows get their margins and a selected or normal background, and they register tv_score as a
 * child click target so the screen can call setCheck with the tapped position. getNum then adds
 * the scores of all selected options to give the total.
 */
package com.galnovik.doctor.ui.tools.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galnovik.bttenlibrary.util.DensityUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.EvaluatingBean;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;

public class ScoreMethodAdapter extends BaseSectionQuickAdapter<EvaluatingBean.DataBean.ListBean.ScoreListBean,BaseViewHolder> {
    private List<EvaluatingBean.DataBean.ListBean.ScoreListBean> data;
    /**
     * Maps a position to its selected flag; a missing key counts as unselected.
     */
    HashMap<Integer, Boolean> isCheck;

    public ScoreMethodAdapter(int layoutResId, int sectionHeadResId, List<EvaluatingBean.DataBean.ListBean.ScoreListBean> data) {
        super(layoutResId, sectionHeadResId, data);
        this.data = data;
        isCheck = new HashMap<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluatingBean.DataBean.ListBean.ScoreListBean item) {
        // Options with id 1 or 5, and the options whose text is RAEB-1 or 大于15.00, get a 15dp left
        // margin. All others start flush at 0. Every option gets a 5dp right and a 15dp bottom
        // margin.
        if (item.t.getId().equals("1") || item.t.getId().equals("5")){
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(DensityUtil.dip2px(mContext,15),0,DensityUtil.dip2px(mContext,5),DensityUtil.dip2px(mContext,15));
            helper.getView(R.id.tv_score).setLayoutParams(layoutParams);
        }else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            if (item.t.getText().equals("RAEB-1") || item.t.getText().equals("大于15.00")) {
                layoutParams.setMargins(DensityUtil.dip2px(mContext, 15), 0, DensityUtil.dip2px(mContext, 5), DensityUtil.dip2px(mContext, 15));
            } else {
                layoutParams.setMargins(0, 0, DensityUtil.dip2px(mContext, 5), DensityUtil.dip2px(mContext, 15));
            }
            helper.getView(R.id.tv_score).setLayoutParams(layoutParams);
        }
        // Selection is looked up by layout position, which must match the data index that setCheck
        // and getNum use.
        boolean aBoolean = getCheck(helper.getLayoutPosition());
        if (aBoolean){
            helper.setBackgroundRes(R.id.tv_score, R.drawable.d_selector_score_method_tv_bg);
        }else {
            helper.setBackgroundRes(R.id.tv_score, R.drawable.d_score_method_tv_bg);
        }
        helper.setText(R.id.tv_score,item.t.getText()).addOnClickListener(R.id.tv_score);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, EvaluatingBean.DataBean.ListBean.ScoreListBean item) {
        helper.setText(R.id.tv_label_title,item.header);
    }

    /**
     * 记录选择这position
     * @param i
     */
    public void setCheck(int i){
        // Marks i as selected and clears every other entry with the same getId, so each group
        // holds at most one selection. For example, if entries 3 and 4 share an id and 3 is
        // selected, setCheck(4) sets 4 to true and 3 to false. Entries with other ids keep their
        // state.
        int len = data.size();
        for (int j = 0; j < len; j++) {
            String id = data.get(j).getId();
            if (i == j) {
                isCheck.put(i, true);
            } else {
                if (data.get(i).getId().equals(id)) {
                    isCheck.put(j, false);
                }
            }
        }
        notifyDataSetChanged();
    }

    public boolean getCheck(int i){
        return (isCheck.get(i) == null ? false : isCheck.get(i).booleanValue());
    }

    public double getNum(){
        double num = 0;
        for (int i=0;i<data.size();i++){
            if (getCheck(i)){
                // Only selected positions add their option's score, so the total is 0 when nothing
                // is selected.
                num+=data.get(i).t.getScore();
            }
        }
        return num;
    }
}
