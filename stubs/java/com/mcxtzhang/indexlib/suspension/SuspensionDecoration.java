package com.mcxtzhang.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * Stand-in for SuspensionIndexBar 1.0.0's SuspensionDecoration (not served): a RecyclerView
 * ItemDecoration that leaves room above the first item of each index-tag group and draws the tag
 * there, and keeps the tag of the first visible item pinned at the top of the list.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int titleHeight, padding;
    private List<? extends BaseIndexPinyinBean> datas;

    public SuspensionDecoration(Context context, List<? extends BaseIndexPinyinBean> datas) {
        this.datas = datas;
        float density = context.getResources().getDisplayMetrics().density;
        titleHeight = (int) (30 * density);
        padding = (int) (16 * density);
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setmDatas(List<? extends BaseIndexPinyinBean> datas) {
        this.datas = datas;
    }

    private String tag(int position) {
        return datas == null || position < 0 || position >= datas.size() || !datas.get(position).isShowSuspension()
                ? null : datas.get(position).getBaseIndexTag();
    }

    /** Whether a header goes above the item at position: it starts a new tag group. */
    private boolean startsGroup(int position) {
        String tag = tag(position);
        return tag != null && (position == 0 || !tag.equals(tag(position - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, startsGroup(parent.getChildAdapterPosition(view)) ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsGroup(position)) drawTitle(c, parent, child.getTop() - titleHeight, tag(position));
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) return;
        String tag = tag(parent.getChildAdapterPosition(parent.getChildAt(0)));
        // The pinned title always stays fixed at the top padding. The library's decoration also
        // pushes it upward as the next group's title scrolls up into it.
        if (tag != null) drawTitle(c, parent, parent.getPaddingTop(), tag);
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String tag) {
        paint.setColor(0xfff2f2f2);
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + titleHeight, paint);
        paint.setColor(0xff999999);
        c.drawText(tag, parent.getPaddingLeft() + padding, top + titleHeight / 2f - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
