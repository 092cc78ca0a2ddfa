/*
 * Lists the users who liked the item whose id arrives as the "mid" intent extra, 10 per page from
 * HttpManager.getLike, in a LikeAdapter on a RecyclerView. The first load, pull-to-refresh and
 * load-more all go through getData. Page 1 replaces the list and later pages append to it.
 * currPage remembers the last page that succeeded, and load-more asks for the page after it.
 * LoadManager covers the whole screen with empty or error states, each with a retry.
 */
package com.galnovik.doctor.ui.like;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.LikeBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.like.adapter.LikeAdapter;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class LikeListAc extends AppNavigationActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    LoadManager  loadManager;
    LikeAdapter likeAdapter;
    @BindView(R.id.refresh)
    SwipeRefreshLayout   refresh;
    private String mid;
    /**
     * This changes only in onSuccess. If a load-more fails, the next attempt asks for the same
     * page again.
     */
    private int    currPage = 1;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        likeAdapter = new LikeAdapter(R.layout.ad_like_item);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(likeAdapter);
        // The adapter and loadManager are created in initView so they exist before any getData
        // callback can use them.
        loadManager = new LoadManager(rv.getRootView(), this);
    }

    @Override
    protected void initListener() {
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(mid, 1);
            }
        });
        likeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // For example, once pages 1 and 2 have loaded, currPage is 2 and this requests
                // page 3.
                getData(mid, currPage + 1);
            }
        }, rv);
    }

    @Override
    protected void initData() {
        mid = getIntent().getStringExtra("mid");
        getData(mid, 1);
    }

    private void getData(final String mid, final int page) {
        // Page size is fixed at 10. page and mid are final so the callback can use them for the
        // branch choice and for the retry handlers.
        HttpManager.getLike(mid, page, 10, new CallBackData<ResponseBean<List<LikeBean>>>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                // This is set even when the returned list is empty. An empty page 3, for example,
                // still sets currPage to 3.
                currPage = page;
                // The cast is unchecked because the override takes a raw ResponseBean.
                List<LikeBean> list = (List<LikeBean>) responseBean.getData();
                // The response's total count goes through verifyDefault with "0" as the default,
                // and the title shows it with a fixed suffix. The title is updated on every
                // successful page.
                setTitle(VerificationUtil.verifyDefault(String.valueOf(responseBean.getCount()), "0") + "人觉得很赞");
                if (VerificationUtil.noEmpty(list)) {
                    if (page == 1) {
                        likeAdapter.setNewData(list);
                        // A non-empty page 1 stops the swipe spinner here. If a pull-to-refresh
                        // returns an empty list or fails, the spinner is stopped in that branch.
                        if (refresh != null && refresh.isRefreshing()) {
                            refresh.setRefreshing(false);
                        }
                    } else {
                        likeAdapter.addData(list);
                    }
                    // Load-more state is reset after page 1 as well, so a refresh re-enables
                    // paging.
                    likeAdapter.loadMoreComplete();
                    loadManager.loadSuccess();
                } else {
                    if (page == 1) {
                        if (refresh != null && refresh.isRefreshing()) {
                            refresh.setRefreshing(false);
                        }
                        // An empty first page swaps the list for the empty state. Its click
                        // reloads page 1.
                        loadManager.loadEmpty("暂无数据", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getData(mid, 1);
                            }
                        });
                    } else {//No more data
                        // Passing true to BaseQuickAdapter's loadMoreEnd hides the end-of-list
                        // footer instead of showing it.
                        likeAdapter.loadMoreEnd(true);
                    }
                }
            }

            @Override
            public void onFail(String errStr) {
                // The spinner is stopped whichever page failed.
                if (refresh != null && refresh.isRefreshing()) {
                    refresh.setRefreshing(false);
                }
                if (page > 1) {
                    // A failed later page keeps the rows already loaded and shows the adapter's
                    // load-more failure footer.
                    likeAdapter.loadMoreFail();
                    return;
                }
                // A failed first page shows the full-page error state, and retrying starts again
                // from page 1.
                loadManager.loadFail(errStr, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The loading state is shown before the request so the error view does not
                        // stay up while the retry runs.
                        loadManager.loadding();
                        getData(mid, 1);
                    }
                });
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_like;
    }
}
