package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for SuspensionIndexBar 1.0.0's IndexBar (com.github.mcxtzhang:SuspensionIndexBar, not
 * served): a column of index letters (A-Z and #, or with setNeedRealIndex(true) only the tags of
 * the source data). Touching a letter shows it in the pressed-text view and scrolls the layout
 * manager to the first item with that tag; lifting the finger hides the text view. Tags come from
 * getDataHelper().sortSourceDatas, which has no pinyin conversion (see BaseIndexPinyinBean).
 */
public class IndexBar extends View {
    private static final String ALL = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DataHelper dataHelper = new DataHelper();
    private List<String> indexes = new ArrayList<>();
    private List<? extends BaseIndexPinyinBean> sourceDatas;
    private TextView pressedShowTextView;
    private boolean needRealIndex;
    private LinearLayoutManager layoutManager;

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setColor(0xff666666);
        setIndexes();
    }

    public IndexBar setmPressedShowTextView(TextView view) {
        pressedShowTextView = view;
        return this;
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        setIndexes();
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        this.sourceDatas = sourceDatas;
        setIndexes();
        return this;
    }

    public DataHelper getDataHelper() {
        return dataHelper;
    }

    private void setIndexes() {
        indexes = new ArrayList<>();
        for (int i = 0; i < ALL.length(); i++) {
            String s = ALL.substring(i, i + 1);
            if (!needRealIndex || firstPosition(s) >= 0) indexes.add(s);
        }
    }

    private int firstPosition(String tag) {
        if (sourceDatas != null) {
            for (int i = 0; i < sourceDatas.size(); i++) {
                if (tag.equals(sourceDatas.get(i).getBaseIndexTag())) return i;
            }
        }
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indexes.isEmpty()) return;
        float h = getHeight() / (float) indexes.size();
        for (int i = 0; i < indexes.size(); i++) {
            canvas.drawText(indexes.get(i), getWidth() / 2f, h * i + h / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (indexes.isEmpty() || getHeight() == 0) return false;
        int action = e.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (pressedShowTextView != null) pressedShowTextView.setVisibility(GONE);
            return true;
        }
        int i = Math.max(0, Math.min(indexes.size() - 1, (int) (e.getY() * indexes.size() / getHeight())));
        String tag = indexes.get(i);
        if (pressedShowTextView != null) {
            pressedShowTextView.setVisibility(VISIBLE);
            pressedShowTextView.setText(tag);
        }
        int position = firstPosition(tag);
        if (layoutManager != null && position >= 0) layoutManager.scrollToPositionWithOffset(position, 0);
        return true;
    }

    /** Tags and sorts the source data (see BaseIndexPinyinBean). */
    public static class DataHelper {
        /** Fills each item's tag, then sorts the list in place by tag ("#" last), then by target. */
        public void sortSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
            for (BaseIndexPinyinBean bean : datas) {
                if (!bean.isNeedToPinyin()) continue;
                // A target that starts with a Chinese character falls through to "#" here, because
                // nothing converts it. The library converts Chinese to pinyin first, so such a
                // name gets the tag of its pinyin initial.
                String target = bean.getTarget() == null ? "" : bean.getTarget().toUpperCase();
                char c = target.isEmpty() ? '#' : target.charAt(0);
                bean.setBaseIndexPinyin(target);
                bean.setBaseIndexTag(c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#");
            }
            Collections.sort(datas, (a, b) -> {
                int ta = ALL.indexOf(String.valueOf(a.getBaseIndexTag())), tb = ALL.indexOf(String.valueOf(b.getBaseIndexTag()));
                return ta != tb ? ta - tb : String.valueOf(a.getBaseIndexPinyin()).compareTo(String.valueOf(b.getBaseIndexPinyin()));
            });
        }
    }
}
