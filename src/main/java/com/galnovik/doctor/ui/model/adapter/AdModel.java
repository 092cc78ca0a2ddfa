/*
 * Shows templates in an expandable list. Each group row is a TemplateBean with its title and
 * apply, edit and delete buttons, and its children are the entries of that bean's week list, each
 * drawn as a disabled range bar with a day label, a duration and a start-end time. The adapter
 * never expands or collapses rows itself: a tap on an expand footer goes to OnGroupExpandListener
 * as a group position, and a button tap goes to OnBtnClickListener with a TYPE_ constant, so the
 * host decides what happens. Positions travel through view tags that are reset on every bind, so
 * recycled rows report the position they show now. Either listener may be left null, and then its
 * taps do nothing.
 */
package com.galnovik.doctor.ui.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galnovik.bttenlibrary.util.DateUtils;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.bttenlibrary.util.ViewHolder;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.TemplateBean;
import com.jaygoo.widget.RangeSeekbar;

import java.util.ArrayList;
import java.util.List;

public class AdModel extends BaseExpandableListAdapter {

    private LayoutInflater mInflater;
    /**
     * Backing list of groups; setData swaps in the caller's list object, and addData appends to
     * whichever list is held.
     */
    private List<TemplateBean> data;

    private OnGroupExpandListener onGroupExpandListener;
    private OnBtnClickListener onBtnClickListener;

    public AdModel(Context context) {
        mInflater = LayoutInflater.from(context);
        data = new ArrayList<>();
    }

    /**
     * Appends to the current groups; a list that VerificationUtil.noEmpty rejects leaves the
     * adapter unchanged and sends no refresh.
     */
    public void addData(List<TemplateBean> data) {
        if (VerificationUtil.noEmpty(data)) {
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends one group; null is ignored.
     */
    public void addData(TemplateBean data) {
        if (data != null) {
            this.data.add(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Keeps the caller's list object itself, so later edits to it show up on the next refresh; a
     * list that noEmpty rejects does not clear the adapter, so the old groups stay on screen.
     */
    public void setData(List<TemplateBean> data) {
        if (VerificationUtil.noEmpty(data)) {
            this.data = data;
            notifyDataSetChanged();
        }
    }

    public void setOnGroupExpandListener(OnGroupExpandListener l) {
        this.onGroupExpandListener = l;
    }

    public void setOnBtnClickListener(OnBtnClickListener l) {
        this.onBtnClickListener = l;
    }

    @Override
    public int getGroupCount() {
        return VerificationUtil.noEmpty(data) ? data.size() : 0;
    }

    @Override
    public int getChildrenCount(int i) {
        // Number of week entries for group i, or zero when either the groups or that group's week
        // list fails noEmpty; getGroupView and getChildView use this count to find the last child.
        return VerificationUtil.noEmpty(data) ? VerificationUtil.noEmpty(data.get(i).getWeek()) ? data.get(i).getWeek().size() : 0 : 0;
    }

    @Override
    public TemplateBean getGroup(int i) {
        return VerificationUtil.noEmpty(data) ? data.get(i) : null;
    }

    @Override
    public TemplateBean.ChildItem getChild(int i, int i1) {
        // Returns null when either list fails noEmpty; a child position past the end of a
        // non-empty week list still throws from List.get.
        return VerificationUtil.noEmpty(data) ? VerificationUtil.noEmpty(data.get(i).getWeek()) ? data.get(i).getWeek().get(i1) : null : null;
    }

    @Override
    public long getGroupId(int i) {
        // Ids are just positions; child ids start over at 0 in every group, and hasStableIds
        // reports false to match.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        // A reused row keeps its old state, so every visibility, text and listener below is set
        // again on each call.
        if (view == null) {
            view = mInflater.inflate(R.layout.ad_model_config_item_group, null);
        }
        TextView mName = (TextView) ViewHolder.get(view, R.id.tv_model_name);
        TextView tv_apply = (TextView) ViewHolder.get(view, R.id.tv_apply);
        TextView tv_edit = (TextView) ViewHolder.get(view, R.id.tv_edit);
        TextView tv_delete = (TextView) ViewHolder.get(view, R.id.tv_delete);
        FrameLayout fl_expand = (FrameLayout) ViewHolder.get(view, R.id.fl_expand);
        TextView tv_expand_tips = (TextView) ViewHolder.get(view, R.id.tv_expand_tips);
        View v_line = ViewHolder.get(view, R.id.v_line);

        VerificationUtil.setViewValue(mName, data.get(i).getTitle());
        // b is the expanded flag. An expanded group with no children shows the collapse footer
        // itself, since no child row exists to carry it; with children, the footer moves to the
        // last child instead (see getChildView).
        if (b) {
            if (getChildrenCount(i) == 0) {
                fl_expand.setVisibility(View.VISIBLE);
                tv_expand_tips.setText("收起");
                tv_expand_tips.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_item_up, 0);
                // The position is stored on the view so that the click reads the current one, not
                // one captured from an earlier bind.
                fl_expand.setTag(i);
                fl_expand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position = (int) view.getTag();
                        if (onGroupExpandListener != null) {
                            onGroupExpandListener.onShrink(position);
                        }
                    }
                });
                v_line.setVisibility(View.VISIBLE);
            } else {
                fl_expand.setVisibility(View.GONE);
                v_line.setVisibility(View.GONE);
            }
        } else {
            // A collapsed group always shows the expand footer, and a tap on it reports onExpand
            // with the group position.
            fl_expand.setVisibility(View.VISIBLE);
            tv_expand_tips.setText("展开");
            tv_expand_tips.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_item_down, 0);
            fl_expand.setTag(i);
            fl_expand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = (int) view.getTag();
                    if (onGroupExpandListener != null) {
                        onGroupExpandListener.onExpand(position);
                    }
                }
            });
            v_line.setVisibility(View.VISIBLE);
        }

        // Runs after both branches and overrides their separator choice: only the last group hides
        // it, e.g. with 5 groups, group 4 has no line and groups 0 to 3 do.
        if (i == getGroupCount() - 1) {
            v_line.setVisibility(View.GONE);
        } else {
            v_line.setVisibility(View.VISIBLE);
        }
        // All three buttons carry the group position in their tag; each listener reads it back and
        // passes it along with TYPE_APPLY, TYPE_DELETE or TYPE_EDIT.
        tv_apply.setTag(i);
        tv_delete.setTag(i);
        tv_edit.setTag(i);
        tv_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBtnClickListener != null) {
                    int position = (int) view.getTag();
                    onBtnClickListener.onClick(position, OnBtnClickListener.TYPE_APPLY);
                }
            }
        });
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBtnClickListener != null) {
                    int position = (int) view.getTag();
                    onBtnClickListener.onClick(position, OnBtnClickListener.TYPE_DELETE);
                }
            }
        });
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBtnClickListener != null) {
                    int position = (int) view.getTag();
                    onBtnClickListener.onClick(position, OnBtnClickListener.TYPE_EDIT);
                }
            }
        });

        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        // Rebound in full on reuse, like the group row.
        if (view == null) {
            view = mInflater.inflate(R.layout.ad_model_config_item_child, null);
        }
        TextView tv_week = (TextView) ViewHolder.get(view, R.id.tv_week);
        TextView tv_enable_time = (TextView) ViewHolder.get(view, R.id.tv_enable_time);
        RangeSeekbar rangeSeekbar = (RangeSeekbar) ViewHolder.get(view, R.id.rangeSeekBar);
        View v_split = ViewHolder.get(view, R.id.v_split);
        FrameLayout fl_expand = (FrameLayout) ViewHolder.get(view, R.id.fl_expand);
        TextView tv_expand_tips = (TextView) ViewHolder.get(view, R.id.tv_expand_tips);
        TextView tv_time = (TextView) ViewHolder.get(view, R.id.tv_time);
        View v_line = ViewHolder.get(view, R.id.v_line);

        // Only the last child of a group carries the collapse footer and separator; e.g. with 3
        // week entries, child 2 shows both and children 0 and 1 hide them.
        if (i1 == getChildrenCount(i) - 1) {
            fl_expand.setVisibility(View.VISIBLE);
            tv_expand_tips.setText("收起");
            tv_expand_tips.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_item_up, 0);
            // The tag holds the group position i, not the child position, because onShrink works
            // on whole groups.
            fl_expand.setTag(i);
            fl_expand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = (int) view.getTag();
                    if (onGroupExpandListener != null) {
                        onGroupExpandListener.onShrink(position);
                    }
                }
            });
            v_line.setVisibility(View.VISIBLE);
        } else {
            fl_expand.setVisibility(View.GONE);
            v_line.setVisibility(View.GONE);
        }
        // The bar is disabled here, so it only displays the stored range.
        rangeSeekbar.setEnable(false);
        VerificationUtil.setViewValue(tv_week, getGroup(i).getWeek().get(i1).getStringType());
        // Times are shifted by 540 minutes (9 × 60) into the bar's scale, which counts from 9:00,
        // matching AdModelEdit's drag handler, which adds 9 back to the hour; e.g. if
        // getStringToMin yields 630 for 10:30:00, the bar gets 90.
        rangeSeekbar.setValue(
                DateUtils.getStringToMin(getGroup(i).getWeek().get(i1).getStartime()) - 540,
                DateUtils.getStringToMin(getGroup(i).getWeek().get(i1).getEndtime()) - 540);
        //时长
        tv_time.setText(VerificationUtil.verifyDefault(getGroup(i).getWeek().get(i1).getWhen_long(), "0") + "h");
        //有效时段
        tv_enable_time.setText(VerificationUtil.verifyDefault(getGroup(i).getWeek().get(i1).getStartime(), "00:00:00") + "-" + VerificationUtil.verifyDefault(getGroup(i).getWeek().get(i1).getEndtime(), "00:00:00"));
        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return false;
    }

    /**
     * Implemented by the host to expand or collapse group groupPosition; onExpand comes from a
     * collapsed group's footer, and onShrink comes from the footer of an expanded empty group or
     * of a group's last child.
     */
    public interface OnGroupExpandListener {
        public void onExpand(int groupPosition);

        public void onShrink(int groupPosition);
    }

    /**
     * Receives the group position together with one of the TYPE_ constants, which tells which
     * button was tapped.
     */
    public interface OnBtnClickListener {
        public static final int TYPE_DELETE = 0;
        public static final int TYPE_EDIT = 1;
        public static final int TYPE_APPLY = 2;

        public void onClick(int groupPosition, int type);
    }
}
