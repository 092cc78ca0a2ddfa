/*
 * Shows a paged list of orders fetched with getOrderList using the fixed "0" argument, with
 * pull-to-refresh and scroll-to-load-more. onRefresh and onLoadMoreRequested both funnel into
 * getData, which swaps in page 1 or appends later pages and records the last loaded page in
 * currPage. Deletions come either from a direct setDelOrder call or from an OrderDelEvent posted
 * on the default EventBus, and each successful delete reloads page 1. initView must run before
 * initListener and initData, since both use the adapter and LoadManager it creates.
 */
package com.galnovik.doctor.ui.order.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galnovik.bttenlibrary.base.FragmentSupport;
import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.DensityUtil;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.OrderInfoBean;
import com.galnovik.doctor.eventbus.OrderDelEvent;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.ui.order.adapter.OrderAllAdpater;
import com.galnovik.doctor.view.MyDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FragmentOrderAll extends FragmentSupport implements
        BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener
        {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    /**
     * Last page that loaded successfully. Only onSuccess updates it, so a failed load-more leaves
     * it unchanged and the next request asks for the same page again: with currPage 2, a failed
     * page 3 keeps currPage at 2 and the retry fetches page 3.
     */
    private int currPage = 1;
    private OrderAllAdpater adapter;
    private LoadManager loadManager;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_all, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        // Built here because the LoadManager needs getView, which is non-null only after
        // onCreateView has returned.
        adapter = new OrderAllAdpater(this,R.layout.ad_order_call_answer_2);
        loadManager = new LoadManager(getView(),getContext());
    }

    @Override
    protected void initListener() {
        adapter.setOnLoadMoreListener(this, recyclerView);
        refresh.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new MyDecoration(DensityUtil.dip2px(getContext(),5)));
        adapter.openLoadAnimation();
        getData(1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    //获取订单列表
    public void getData(final int page) {
        HttpManager.getOrderList("0", page, new CallBackData<ArrayList<OrderInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean data) {
                // A reply can arrive after the activity or view is gone, and unbind has then
                // cleared the bound views, so the callback returns before touching refresh.
                if (getActivity() == null || getView() == null) {
                    return;
                }
                currPage = page;
                ArrayList<OrderInfoBean> list = (ArrayList<OrderInfoBean>) data.getData();
                // An empty or missing list on page 1 shows the empty state with a tap-to-retry
                // that reloads page 1. On a later page it ends paging and hides the footer, so no
                // further load-more is requested.
                if (!VerificationUtil.noEmpty(list)) {
                    if (page == 1) {
                        refresh.setRefreshing(false);
                        loadManager.loadEmpty("没有随诊订单",
                                R.mipmap.img_load_empty_order, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadManager.loadding();
                                getData(1);
                            }
                        });
                    } else {
                        adapter.loadMoreEnd(true);
                    }
                    return;
                }
                // Page 1 replaces the whole list, so a refresh or a post-delete reload drops stale
                // rows instead of duplicating them; later pages append.
                if (page == 1) {
                    adapter.setNewData(list);
                    // The refresh spinner is also stopped on an empty first page and on failure.
                    refresh.setRefreshing(false);
                } else {
                    adapter.addData(list);
                }
                adapter.loadMoreComplete();
                loadManager.loadSuccess();
            }

            @Override
            public void onFail(String msg) {
                if (getActivity() == null || getView() == null) {
                    return;
                }
                refresh.setRefreshing(false);
                // A failed later page only arms the footer's retry and keeps the rows already
                // shown; a failed first page replaces the content with the failure view.
                if (page > 1) {
                    adapter.loadMoreFail();
                    return;
                }
                loadManager.loadFail(msg, new View.OnClickListener() {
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
    public void onLoadMoreRequested() {
        getData(currPage + 1);
    }

    @Override
    public void onRefresh() {
        getData(1);
    }

    //删除订单
            public void setDelOrder(String id) {
                // On success the list is reloaded from page 1 so the deleted order disappears; on
                // failure the server message is toasted and the list is left as is.
                HttpManager.setDelOrder(id, new CallBackData<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean data) {
                        ShowToast.showToast("删除成功");
                        getData(1);
                    }

                    @Override
                    public void onFail(String msg) {
                        ShowToast.showToast(msg);
                    }
                });
            }


            /**
             * Receives OrderDelEvent from the default EventBus while registered, that is between
             * onStart and onDestroy, and deletes the order with the event's id.
             */
            @Subscribe
            public void del(OrderDelEvent orderDetail) {
                setDelOrder(orderDetail.id);
            }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check keeps a repeated onStart from registering twice, which EventBus
        // rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        // Reloads page 1 every time the fragment resumes, so the list is refetched after returning
        // from other screens; this runs in addition to the fetch in initData.
        super.onResume();
        getData(1);
    }

}
