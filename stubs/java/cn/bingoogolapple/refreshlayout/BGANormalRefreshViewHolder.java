package cn.bingoogolapple.refreshlayout;

import android.content.Context;

/**
 * Stand-in for BGARefreshLayout 1.1.x's BGANormalRefreshViewHolder (cn.bingoogolapple:bga-refreshlayout,
 * not served): only says whether loading more is on; the look is the support SwipeRefreshLayout's.
 */
public class BGANormalRefreshViewHolder {
    final boolean loadingMoreEnabled;

    public BGANormalRefreshViewHolder(Context context, boolean loadingMoreEnabled) {
        this.loadingMoreEnabled = loadingMoreEnabled;
    }
}
