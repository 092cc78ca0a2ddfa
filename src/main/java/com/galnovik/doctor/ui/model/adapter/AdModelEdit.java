/*
 * Edits the time slots of a template in an expandable list. Each group is a GroupItem showing its
 * name and an add button, and each child is one ChildItem drawn as a draggable range bar with its
 * duration and start-end text. The adapter has no listener interfaces and talks to the rest of the
 * app through the default EventBus instead. Adding posts a ModelEvent.ADD with a one-based group
 * number, removing posts a ModelEvent.DEL with the slot id, and dragging writes new times into the
 * ChildItem and posts a WeekEvent. The drag handler converts bar values, which count minutes from
 * 9:00, back into clock strings.
 */
package com.galnovik.doctor.ui.model.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovik.bttenlibrary.util.DateUtils;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.bttenlibrary.util.ViewHolder;
import com.galnovik.doctor.R;
import com.galnovik.doctor.eventbus.ModelEvent;
import com.galnovik.doctor.eventbus.WeekEvent;
import com.jaygoo.widget.RangeSeekbar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AdModelEdit extends BaseExpandableListAdapter {
    private LayoutInflater mInflater;
    private List<GroupItem> data;
    private Context context;

    public AdModelEdit(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        data = new ArrayList<>();
    }

    /**
     * Unlike AdModel.addData, this replaces the contents: the list is cleared before the copy, so
     * it acts as a reset; a list that noEmpty rejects keeps the old groups.
     */
    public void addData(List<GroupItem> data) {
        if (VerificationUtil.noEmpty(data)) {
            this.data.clear();
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends one group; null is ignored.
     */
    public void addData(GroupItem data) {
        if (data != null) {
            this.data.add(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Keeps the caller's list object. Neither setter copies the GroupItems or ChildItems, so edits
     * made while dragging change the caller's objects.
     */
    public void setData(List<GroupItem> data) {
        if (VerificationUtil.noEmpty(data)) {
            this.data = data;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getGroupCount() {
        return VerificationUtil.noEmpty(data) ? data.size() : 0;
    }

    @Override
    public int getChildrenCount(int i) {
        // Zero when either the groups or that group's slot list fails noEmpty.
        return VerificationUtil.noEmpty(data) ? VerificationUtil.noEmpty(data.get(i).getList()) ? data.get(i).getList().size() : 0 : 0;
    }

    @Override
    public GroupItem getGroup(int i) {
        return VerificationUtil.noEmpty(data) ? data.get(i) : null;
    }

    @Override
    public GroupItem.ChildItem getChild(int i, int i1) {
        return VerificationUtil.noEmpty(data) ? VerificationUtil.noEmpty(data.get(i).getList()) ? data.get(i).getList().get(i1) : null : null;
    }

    @Override
    public long getGroupId(int i) {
        // Positional ids; child ids restart at 0 in each group.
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
    public View getGroupView(final int i, boolean b, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = mInflater.inflate(R.layout.ad_model_edit_item_group, null);
        }
        TextView tv_week = (TextView) ViewHolder.get(view, R.id.tv_week);
        ImageView img_add = (ImageView) ViewHolder.get(view, R.id.img_add);

        // The listener is recreated on each bind, so the captured final i matches the row's
        // current group. The event carries i + 1 as a string, e.g. group 0 posts "1".
        img_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //添加有效时段
                EventBus.getDefault().post(new ModelEvent(ModelEvent.ADD, String.valueOf(i + 1)));

            }
        });
        VerificationUtil.setViewValue(tv_week, getGroup(i).getName());

        return view;
    }

    @Override
    public View getChildView(final int i, final int i1, boolean b, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = mInflater.inflate(R.layout.ad_model_edit_item_child, null);
        }
        final TextView tv_enable_time = (TextView) ViewHolder.get(view, R.id.tv_enable_time);
        ImageView img_close = (ImageView) ViewHolder.get(view, R.id.img_close);
        // Captures final i and i1 and looks the slot up at click time, posting its id rather than
        // its position.
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //删除有效时段
                EventBus.getDefault().post(new ModelEvent(ModelEvent.DEL, getGroup(i).getList().get(i1).getId()));
            }
        });
        final TextView tv_time = (TextView) ViewHolder.get(view, R.id.tv_time);
        RangeSeekbar rangeSeekbar = (RangeSeekbar) ViewHolder.get(view, R.id.rangeSeekBar);
        // Bar values are minutes after 9:00, hence the 540 (9 × 60) shift; if getStringToMin
        // yields 600 for a 10:00:00 start, the bar starts at 60.
        int start = DateUtils.getStringToMin(getGroup(i).getList().get(i1).getStartime()) - 540;
        int end = DateUtils.getStringToMin(getGroup(i).getList().get(i1).getEndtime()) - 540;
        rangeSeekbar.setValue(start, end);
        Log.e("ModelEdit", "stime=" + start + " etime=" + end + "  endtime=" + getGroup(i).getList().get(i1).getEndtime());
        //时长
        tv_time.setText(VerificationUtil.verifyDefault(getGroup(i).getList().get(i1).getWhen_long(), "0") + "h");
        //有效时段
        tv_enable_time.setText(VerificationUtil.verifyDefault(getGroup(i).getList().get(i1).getStartime(), "00:00:00") + "-" + VerificationUtil.verifyDefault(getGroup(i).getList().get(i1).getEndtime(), "00:00:00"));
        // Set after the setValue above. The isFromUser check below keeps values set from code on a
        // reused row from rewriting a slot, so only real drags change data.
        rangeSeekbar.setOnRangeChangedListener(new RangeSeekbar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekbar view, float min, float max, boolean isFromUser) {
                Log.e("ModelEdit", "max=" + max);
                if (isFromUser) {
                    // seekbar values are minutes counted from 9:00
                    String stime;
                    // Worked example: min = 75 gives start = 1.25, so the hour is (int)(1.25 + 9)
                    // = 10 and startmin = 75 − 60 = 15, giving "10:15". min = 5 gives hour 9 and
                    // minute 5, and the minute is padded to "9:05". Hours are never padded, so the
                    // result is "9:05", not "09:05".
                    float start = min / 60;
                    float startmin = min - ((int) start) * 60;

                    if (startmin < 10) {
                        stime = (int) (start + 9) + ":" + "0" + (int) startmin;
                    } else {
                        stime = (int) (start + 9) + ":" + (int) startmin;
                    }
                    String etime;
                    float end = max / 60;
                    // Same conversion for the end: max = 175 gives end ≈ 2.92, hour (int)(2.92 +
                    // 9) = 11 and endmin = 175 − 120 = 55, so "11:55".
                    float endmin = max - ((int) end) * 60;

                    if (endmin < 10) {
                        etime = (int) (end + 9) + ":" + "0" + (int) endmin;
                    } else {
                        etime = (int) (end + 9) + ":" + (int) endmin;
                    }
                    // Seconds are fixed at :00 when stored, so the slot becomes e.g. "10:15:00".
                    // The ChildItem is changed in place and no notifyDataSetChanged follows, so
                    // the two TextViews are updated directly below.
                    getGroup(i).getList().get(i1).setStartime(stime + ":00");
                    getGroup(i).getList().get(i1).setEndtime(etime + ":00");
                    // Duration in hours with one decimal: a range from 75 to 175 gives 100 / 60 ≈
                    // 1.67, formatted as "1.7". The same string is stored on the slot and shown
                    // with an h suffix.
                    DecimalFormat df = new DecimalFormat("0.0");
                    getGroup(i).getList().get(i1).setWhen_long(df.format((max - min) / 60) + "");
                    tv_time.setText(df.format((max - min) / 60) + "h");
                    //有效时间
                    tv_enable_time.setText(stime + ":00-" + etime + ":00");
                    //周更新有效时段时间
                    EventBus.getDefault().post(new WeekEvent(getGroup(i).getList().get(i1).getId(), stime, etime));
                }
            }
        });

        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return false;
    }

    /**
     * One group row: name is its header text, and list holds its time slots, which
     * getChildrenCount, getChildView and the event handlers read.
     */
    public static class GroupItem {
        private String name;
        private List<ChildItem> list;

        public GroupItem(String name, List<ChildItem> list) {
            this.name = name;
            this.list = list;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ChildItem> getList() {
            return list;
        }

        public void setList(List<ChildItem> list) {
            this.list = list;
        }

        /**
         * One time slot. id identifies it in DEL and WeekEvent posts, startime and endtime are
         * clock strings that the adapter reads and rewrites on drag, and when_long is the duration
         * in hours as text.
         */
        public static class ChildItem {
            private String id;
            private String startime;
            private String endtime;
            private String when_long;
            private int type;
            private String template_id;

            public ChildItem(String id, String startime, String endtime, String when_long, int type, String template_id) {
                this.id = id;
                this.startime = startime;
                this.endtime = endtime;
                this.when_long = when_long;
                this.type = type;
                this.template_id = template_id;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getStartime() {
                return startime;
            }

            public void setStartime(String startime) {
                this.startime = startime;
            }

            public String getEndtime() {
                return endtime;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }

            public String getWhen_long() {
                return when_long;
            }

            public void setWhen_long(String when_long) {
                this.when_long = when_long;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getTemplate_id() {
                return template_id;
            }

            public void setTemplate_id(String template_id) {
                this.template_id = template_id;
            }
        }
    }
}
