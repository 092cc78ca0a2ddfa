/*
 * Paged list of monthly bills with pull-to-refresh and load-more. getData(page) is the only
 * loader. Page 1 comes from initData, from a refresh and from the fail-view retry, and it replaces
 * the list. A load-more request asks for currPage + 1 and appends. LoadManager switches the screen
 * between empty, failed and loaded states. Tapping a row opens MonthlybillsDetailsActvity with the
 * row's id under "id".
 */
package com.galnovik.doctor.ui.personal;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.MyBIllsBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.personal.adapter.MonthlybillsAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 功能描述：月账单列表
 */

public class MonthlybillsActvity extends AppNavigationActivity
        implements BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    private LoadManager loadManager;
    private MonthlybillsAdapter adapter;

    /**
     * Changes only when a response succeeds, so a failed load-more asks for the same page again.
     * Example: if currPage is 2 and page 3 fails, the next request is still page 3.
     */
    private int currPage = 1;//当前页

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bill;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Built over the root view so its empty and fail states can take the place of the list
        // content.
        loadManager = new LoadManager(recyclerView.getRootView(), this);
        adapter = new MonthlybillsAdapter(R.layout.ad_month_bill_item);

    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(this);
        // Passing recyclerView lets the adapter start onLoadMoreRequested when that list scrolls
        // to its end.
        adapter.setOnLoadMoreListener(this, recyclerView);
        refresh.setOnRefreshListener(this);

    }


    @Override
    protected void initData() {
        setTitle("月账单");
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getData(1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The typed field this.adapter is used rather than the raw BaseQuickAdapter parameter, so
        // getItem returns a MyBIllsBean and its id can be read.
        bundle.putString("id", this.adapter.getItem(position).getId());
        jump(MonthlybillsDetailsActvity.class, bundle, false);
    }


    private void getData(int page) {
        HttpManager.getMyBills(page, new CallBackData<ArrayList<MyBIllsBean>>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                // Set before the empty check, so an empty page 3 still moves currPage to 3.
                currPage = page;
                ArrayList<MyBIllsBean> data = (ArrayList<MyBIllsBean>) bean.getData();
//                无数据
                if (!VerificationUtil.noEmpty(data)) {
                    // An empty first page swaps in the empty view. An empty later page only ends
                    // load-more and keeps the rows already shown.
                    if (page == 1) {
                        refresh.setRefreshing(false);
                        loadManager.loadEmpty("暂无相关订单", R.mipmap.img_load_empty_order);
                    } else {
                        // In BaseQuickAdapter, true hides the end-of-list footer instead of
                        // showing it.
                        adapter.loadMoreEnd(true);
                    }
                    return;
                }
//                有数据
                if (page == 1) {
                    adapter.setNewData(data);
                    refresh.setRefreshing(false);
                    // If the first page does not fill the screen, load-more is turned off so it
                    // does not fire at once on a short list.
                    adapter.disableLoadMoreIfNotFullPage();
                } else {
                    adapter.addData(data);
                }
                // Resets the load-more footer so the next scroll to the end can request another
                // page, then shows the list in place of any state view.
                adapter.loadMoreComplete();
                loadManager.loadSuccess();
            }

            @Override
            public void onFail(String message) {
                // Stops the refresh spinner on any failure, whether page 1 or a load-more request
                // failed.
                refresh.setRefreshing(false);
                if (page > 1) {
                    adapter.loadMoreFail();
                    return;
                }
                // Only a failed page 1 shows the fail view; its retry restarts at page 1.
                loadManager.loadFail(message, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadManager.loadding();
                        getData(1);
                    }
                });
            }
        });
    }

    @Override
    public void onRefresh() {
        getData(1);
    }

    @Override
    public void onLoadMoreRequested() {
        getData(currPage + 1);
    }
}
