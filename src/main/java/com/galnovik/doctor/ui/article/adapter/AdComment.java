/*
 * Adapts a list of CommentBean objects to an expandable list, with each comment as a group row and
 * the entries of its getReplys list as that group's child rows. Callers fill it through addData or
 * setData, which refresh the list. The view methods then read back through getGroup and
 * getChildrenCount to fill the rows and to choose the divider and padding for each one. Avatars
 * load through Glide, which falls back to a default head image.
 */
package com.galnovik.doctor.ui.article.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.bttenlibrary.util.ViewHolder;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.CommentBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.joooonho.SelectableRoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class AdComment extends BaseExpandableListAdapter {

    private LayoutInflater mInflater;
    /**
     * Holds one entry per group. setData swaps in the caller's own list instead of copying it, so
     * later addData calls append to that same list.
     */
    private List<CommentBean> data;

    public AdComment(Context context){
        mInflater = LayoutInflater.from(context);
        data = new ArrayList<>();
    }
    /**
     * Appends a page of comments and refreshes the list. If VerificationUtil.noEmpty rejects the
     * input, nothing is added and no refresh is sent.
     */
    public void addData(List<CommentBean> demoList) {
        if (VerificationUtil.noEmpty(demoList)){
            this.data.addAll(demoList);
            this.notifyDataSetChanged();
        }

    }
    /**
     * Appends a single comment. A null argument is ignored without a refresh.
     */
    public void addData(CommentBean demoList) {
        if (demoList !=null){
            this.data.add(demoList);
            this.notifyDataSetChanged();
        }

    }
    /**
     * Replaces all comments. If VerificationUtil.noEmpty rejects the new list, the previous
     * comments stay and no refresh happens.
     */
    public void setData(List<CommentBean> listBeen){
        if (VerificationUtil.noEmpty(listBeen)){
            this.data = listBeen;
            notifyDataSetChanged();
        }

    }

    @Override
    public int getGroupCount() {
        // Reports zero groups whenever the data check fails, so the list draws nothing.
        return VerificationUtil.noEmpty(data)? data.size():0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Gives the reply count of the comment at groupPosition, or 0 when that comment has no
        // replies or the data check fails.
        return VerificationUtil.noEmpty(data)?(VerificationUtil.noEmpty(data.get(groupPosition).getReplys())? data.get(groupPosition).getReplys().size():0):0;
    }

    @Override
    public CommentBean getGroup(int groupPosition) {
        return VerificationUtil.noEmpty(data)?data.get(groupPosition):null;
    }

    @Override
    public CommentBean.ReplysEntity getChild(int groupPosition, int childPosition) {
        return VerificationUtil.noEmpty(data)?(VerificationUtil.noEmpty(data.get(groupPosition).getReplys())?data.get(groupPosition).getReplys().get(childPosition):null):null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Child ids are only positions inside their own group, so the same id repeats across groups.
     * hasStableIds below returns false.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }



    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Inflates a row only when there is no recycled view to reuse. Every view below is
        // refilled each time, so nothing stale from the old row remains.
        if (convertView == null){
            convertView = mInflater.inflate(R.layout.ad_comment_list_item_group,null);
        }
        SelectableRoundedImageView imgHead = (SelectableRoundedImageView) ViewHolder.get(convertView,R.id.img_head);
        TextView tvName = (TextView) ViewHolder.get(convertView,R.id.tv_name);
        TextView tvTime = (TextView) ViewHolder.get(convertView,R.id.tv_time);
        ImageView ivAnswer = (ImageView) ViewHolder.get(convertView,R.id.ic_answer);
        TextView tvContent = (TextView) ViewHolder.get(convertView,R.id.tv_content);
        View vLine = ViewHolder.get(convertView,R.id.v_line);
        // A comment that has replies hides its own divider, because the last reply row shows one
        // instead. A comment with no replies shows the divider directly under itself.
        if (getChildrenCount(groupPosition)>0){
            vLine.setVisibility(View.GONE);
        }else {
            vLine.setVisibility(View.VISIBLE);
        }
        VerificationUtil.setViewValue(tvName,getGroup(groupPosition).getRealname());
        VerificationUtil.setViewValue(tvTime,getGroup(groupPosition).getAddtime());
        VerificationUtil.setViewValue(tvContent,getGroup(groupPosition).getContent());
        // The same default head is used as placeholder and error image, so it shows while the
        // avatar loads and also if the load fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_patient_default_head)
                .error(R.mipmap.img_patient_default_head);
        Glide.with(imgHead).load(getGroup(groupPosition).getImage()).apply(options).into(imgHead);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null){
            convertView = mInflater.inflate(R.layout.ad_comment_list_item_child,null);
        }
        View vLine = ViewHolder.get(convertView,R.id.v_line);
        LinearLayout llContent = (LinearLayout) ViewHolder.get(convertView,R.id.ll_content);
        TextView tvName = (TextView) ViewHolder.get(convertView,R.id.tv_name);
        TextView tvContent = (TextView) ViewHolder.get(convertView,R.id.tv_content);
        // The reply author's name gets a full-width colon appended, which makes the row read as
        // "name：content".
        VerificationUtil.setViewValue(tvName,getGroup(groupPosition).getReplys().get(childPosition).getRealname()+"：");
        VerificationUtil.setViewValue(tvContent,getGroup(groupPosition).getReplys().get(childPosition).getContent());
        // ptlr is used for the top, left and right padding, and pb for the bottom padding, both
        // taken from dimension resources.
        int ptlr = llContent.getResources().getDimensionPixelOffset(R.dimen.comment_list_item_child_content_ptlr);
        int pb = llContent.getResources().getDimensionPixelOffset(R.dimen.comment_list_item_child_content_pb);

        // The single-reply case must be tested first, because that reply is both first and last.
        // With three replies, child 0 gets top padding ptlr, child 1 gets no top padding and a
        // hidden divider, and child 2 gets no top padding and a visible divider that closes the
        // block.
        if (getChildrenCount(groupPosition) == 1) {
            vLine.setVisibility(View.VISIBLE);
            llContent.setPadding(ptlr, ptlr, ptlr, pb);
        } else if(childPosition == getChildrenCount(groupPosition)-1){
            vLine.setVisibility(View.VISIBLE);
            llContent.setPadding(ptlr, 0, ptlr, pb);
        }else if (childPosition == 0){
            llContent.setPadding(ptlr, ptlr, ptlr, pb);
        } else {
            vLine.setVisibility(View.GONE);
            llContent.setPadding(ptlr, 0, ptlr, pb);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows cannot be selected, so clicking a reply has no effect.
        return false;
    }


    public static class GroupItem {
        private String name;
        private List<ChildItem> list;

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

        public static class ChildItem{
            private String item;

            public String getItem() {
                return item;
            }

            public void setItem(String item) {
                this.item = item;
            }
        }
    }
}
