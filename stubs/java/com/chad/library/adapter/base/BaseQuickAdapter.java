package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.IExpandable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.9 (not served): a RecyclerView.Adapter over a
 * list, with one header row and one footer row (each a vertical LinearLayout of the added
 * views), a load-more row after them, item and child click listeners, and expandable items.
 * Positions given to listeners and taken by getItem/remove/addData are data positions; expand,
 * collapse and expandAll take adapter positions.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    static final int HEADER_VIEW = 0x111, LOADING_VIEW = 0x222, FOOTER_VIEW = 0x333;
    private static final int LOAD_IDLE = 0, LOAD_RUNNING = 1, LOAD_FAIL = 2, LOAD_END = 3, LOAD_END_GONE = 4;

    protected Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;
    private LinearLayout mHeaderLayout, mFooterLayout;
    private OnItemClickListener mItemClickListener;
    OnItemChildClickListener mChildClickListener;
    private RequestLoadMoreListener mLoadMoreListener;
    private RecyclerView mRecyclerView;
    private boolean mLoadMoreEnable = true;
    private int mLoadState = LOAD_IDLE;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    /** View type of the data item at this data position. */
    int getDefItemViewType(int position) {
        return 0;
    }

    int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    void bind(K holder, T item) {
        convert(holder, item);
    }

    int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int footerCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int loadMoreCount() {
        return mLoadMoreListener != null && mLoadMoreEnable && mLoadState != LOAD_END_GONE && !mData.isEmpty() ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + mData.size() + footerCount() + loadMoreCount();
    }

    @Override
    public int getItemViewType(int position) {
        int index = position - getHeaderLayoutCount();
        if (index < 0) return HEADER_VIEW;
        if (index < mData.size()) return getDefItemViewType(index);
        return index - mData.size() < footerCount() ? FOOTER_VIEW : LOADING_VIEW;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        if (viewType == HEADER_VIEW || viewType == FOOTER_VIEW) {
            view = viewType == HEADER_VIEW ? mHeaderLayout : mFooterLayout;
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        } else if (viewType == LOADING_VIEW) {
            // The load-more row is a plain padded TextView showing the texts set in bindLoadMore,
            // whereas the library inflates a load-more layout with a progress bar.
            TextView text = new TextView(mContext);
            text.setGravity(Gravity.CENTER);
            int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            text.setPadding(pad, pad, pad, pad);
            view = text;
        } else {
            view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
        }
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Every holder is a plain BaseViewHolder cast to K. The library creates an instance of the
        // adapter's own K class, so a BaseViewHolder subclass used as K is not built here.
        final K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        if (viewType != HEADER_VIEW && viewType != FOOTER_VIEW && viewType != LOADING_VIEW) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && mItemClickListener != null) {
                        mItemClickListener.onItemClick(BaseQuickAdapter.this, v, position - getHeaderLayoutCount());
                    }
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == LOADING_VIEW) {
            bindLoadMore((TextView) holder.itemView);
        } else if (viewType != HEADER_VIEW && viewType != FOOTER_VIEW) {
            bind(holder, mData.get(position - getHeaderLayoutCount()));
        }
    }

    private void bindLoadMore(TextView view) {
        view.setOnClickListener(null);
        if (mLoadState == LOAD_FAIL) {
            view.setText("加载失败，请点我重试");
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mLoadState = LOAD_IDLE;
                    notifyItemChanged(getItemCount() - 1);
                }
            });
        } else if (mLoadState == LOAD_END) {
            view.setText("没有更多数据");
        } else {
            view.setText("正在加载中...");
            if (mLoadState == LOAD_IDLE) {
                mLoadState = LOAD_RUNNING;
                // posted: the listener usually changes the data, which is not allowed during layout
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        mLoadMoreListener.onLoadMoreRequested();
                    }
                });
            }
        }
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mLoadMoreListener = listener;
        mRecyclerView = recyclerView;
        mLoadState = LOAD_IDLE;
        mLoadMoreEnable = true;
    }

    private void setLoadState(int state) {
        if (loadMoreCount() == 0) return;
        mLoadState = state;
        notifyDataSetChanged();
    }

    /** The page arrived: the load-more row asks again when it is next bound. */
    public void loadMoreComplete() {
        setLoadState(LOAD_IDLE);
    }

    /** No more pages: shows "no more data", or removes the load-more row when gone is true. */
    public void loadMoreEnd(boolean gone) {
        setLoadState(gone ? LOAD_END_GONE : LOAD_END);
    }

    public void loadMoreFail() {
        setLoadState(LOAD_FAIL);
    }

    /** Turns load-more off until the list is found, after its layout, to fill the page. */
    public void disableLoadMoreIfNotFullPage() {
        mLoadMoreEnable = false;
        notifyDataSetChanged();
        // Only LinearLayoutManager and its GridLayoutManager subclass are checked, and any other
        // manager leaves load-more off. The library also checks a StaggeredGridLayoutManager.
        if (mRecyclerView == null || !(mRecyclerView.getLayoutManager() instanceof LinearLayoutManager)) return;
        final LinearLayoutManager manager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (manager.findLastCompletelyVisibleItemPosition() + 1 != getItemCount()
                        || manager.findFirstCompletelyVisibleItemPosition() != 0) {
                    mLoadMoreEnable = true;
                    notifyDataSetChanged();
                }
            }
        }, 50);
    }

    /** Item entry animation is not reproduced: no-op. */
    public void openLoadAnimation() {
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLoadState = LOAD_IDLE;
        mLoadMoreEnable = true;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void addData(T data) {
        mData.add(data);
        notifyItemInserted(mData.size() - 1 + getHeaderLayoutCount());
    }

    public void addData(int position, T data) {
        mData.add(position, data);
        notifyItemInserted(position + getHeaderLayoutCount());
    }

    public void addData(Collection<? extends T> newData) {
        mData.addAll(newData);
        notifyItemRangeInserted(mData.size() - newData.size() + getHeaderLayoutCount(), newData.size());
    }

    public void remove(int position) {
        mData.remove(position);
        if (mData.isEmpty()) {
            // the load-more row goes with the last item
            notifyDataSetChanged();
            return;
        }
        notifyItemRemoved(position + getHeaderLayoutCount());
        notifyItemRangeChanged(position + getHeaderLayoutCount(), mData.size() - position);
    }

    public void addHeaderView(View header) {
        mHeaderLayout = addTo(mHeaderLayout, header);
    }

    public void addFooterView(View footer) {
        mFooterLayout = addTo(mFooterLayout, footer);
    }

    private LinearLayout addTo(LinearLayout layout, View view) {
        if (layout == null) {
            layout = new LinearLayout(view.getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        layout.addView(view);
        notifyDataSetChanged();
        return layout;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mChildClickListener = listener;
    }

    // ---- expandable items (IExpandable): the shown children of an expanded item follow it in mData

    @SuppressWarnings("unchecked")
    private void flatten(IExpandable item, List<T> out) {
        if (item.getSubItems() == null) return;
        for (Object sub : item.getSubItems()) {
            out.add((T) sub);
            if (sub instanceof IExpandable && ((IExpandable) sub).isExpanded()) flatten((IExpandable) sub, out);
        }
    }

    private static void expandTree(IExpandable item) {
        item.setExpanded(true);
        if (item.getSubItems() == null) return;
        for (Object sub : item.getSubItems()) {
            if (sub instanceof IExpandable) expandTree((IExpandable) sub);
        }
    }

    /** Shows the item's children (and theirs, where expanded); returns the number of rows added. */
    public int expand(int position) {
        int index = position - getHeaderLayoutCount();
        if (!(getItem(index) instanceof IExpandable)) return 0;
        IExpandable item = (IExpandable) mData.get(index);
        if (item.isExpanded()) return 0;
        item.setExpanded(true);
        List<T> shown = new ArrayList<>();
        flatten(item, shown);
        mData.addAll(index + 1, shown);
        // Rows are refreshed with notifyDataSetChanged, so no insert animation plays, unlike the
        // library's range notifications. collapse refreshes the same way.
        notifyDataSetChanged();
        return shown.size();
    }

    /** Expands the item and every level below it; returns the number of rows added. */
    public int expandAll(int position, boolean animate) {
        // The animate argument is ignored here, whereas the library uses it to animate the
        // inserted rows.
        int index = position - getHeaderLayoutCount();
        if (!(getItem(index) instanceof IExpandable)) return 0;
        collapse(position);
        expandTree((IExpandable) mData.get(index));
        List<T> shown = new ArrayList<>();
        flatten((IExpandable) mData.get(index), shown);
        mData.addAll(index + 1, shown);
        notifyDataSetChanged();
        return shown.size();
    }

    /** Expands every item in the list, all levels. */
    public void expandAll() {
        for (int i = mData.size() - 1; i >= 0; i--) {
            if (mData.get(i) instanceof IExpandable) expandAll(i + getHeaderLayoutCount(), false);
        }
    }

    /** Hides the item's shown descendants; returns the number of rows removed. */
    public int collapse(int position) {
        int index = position - getHeaderLayoutCount();
        if (!(getItem(index) instanceof IExpandable)) return 0;
        IExpandable item = (IExpandable) mData.get(index);
        if (!item.isExpanded()) return 0;
        List<T> shown = new ArrayList<>();
        flatten(item, shown);
        mData.subList(index + 1, index + 1 + shown.size()).clear();
        item.setExpanded(false);
        notifyDataSetChanged();
        return shown.size();
    }

    /** Data position of the nearest expandable item above this one with a lower level, or -1. */
    public int getParentPosition(T item) {
        int position = mData.indexOf(item);
        int level = item instanceof IExpandable ? ((IExpandable) item).getLevel() : Integer.MAX_VALUE;
        for (int i = position - 1; i >= 0; i--) {
            T above = mData.get(i);
            if (above instanceof IExpandable && ((IExpandable) above).getLevel() < level) return i;
        }
        return -1;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
