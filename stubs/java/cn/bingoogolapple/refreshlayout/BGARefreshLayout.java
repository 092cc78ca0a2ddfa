package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.widget.AbsListView;

/**
 * Stand-in for BGARefreshLayout 1.1.x (cn.bingoogolapple:bga-refreshlayout, not served): a support
 * SwipeRefreshLayout around one list (an AbsListView, e.g. ExpandableListView). Pulling down asks
 * the delegate to refresh; when a scroll stops with the list's last item in view, and the view
 * holder enables it, the delegate is asked to load more, once until endLoadingMore(). No footer
 * is shown while loading more.
 */
public class BGARefreshLayout extends SwipeRefreshLayout {
    private BGARefreshLayoutDelegate delegate;
    private BGANormalRefreshViewHolder holder;
    private boolean loadingMore;

    public interface BGARefreshLayoutDelegate {
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        /** Returns true while the load runs (until endLoadingMore). */
        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(() -> {
            if (delegate != null) delegate.onBGARefreshLayoutBeginRefreshing(this);
        });
    }

    @Override
    protected void onFinishInflate() {
        // Only an AbsListView as the last child works here; any other content view throws
        // ClassCastException, while BGARefreshLayout itself also accepts RecyclerView, ScrollView
        // and other views.
        super.onFinishInflate();
        ((AbsListView) getChildAt(getChildCount() - 1)).setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int state) {
                if (state == SCROLL_STATE_IDLE && view.getCount() > 0 && view.getLastVisiblePosition() == view.getCount() - 1
                        && !loadingMore && !isRefreshing() && delegate != null && holder != null && holder.loadingMoreEnabled) {
                    loadingMore = delegate.onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout.this);
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
            }
        });
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    public void setRefreshViewHolder(BGANormalRefreshViewHolder holder) {
        this.holder = holder;
    }

    public void endRefreshing() {
        setRefreshing(false);
    }

    public void endLoadingMore() {
        loadingMore = false;
    }
}
