/*
 * Lists phone-call orders ten per page from getCallOrderList, with pull-to-refresh,
 * scroll-to-load-more and detail and delete buttons on each row. Every load path (initData,
 * onResume, onRefresh and onLoadMoreRequested) goes through getData, which replaces rows for page
 * 1, appends later pages and records the page in currPage. Delete calls delPhoneOrder and reloads
 * page 1 on success; details open CallOrderDetailsActivity with the order id. initView has to run
 * before initListener and initData, because it creates the adapter and the LoadManager they use.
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
import com.galnovik.doctor.bean.CallOrderBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.ui.order.CallOrderDetailsActivity;
import com.galnovik.doctor.ui.order.adapter.OrderCallAdpater;
import com.galnovik.doctor.view.MyDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class FragmentOrderCall extends FragmentSupport implements
        BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    /**
     * Set only after a successful reply. For example, if page 4 fails while currPage is 3, the
     * next load-more asks for page 4 again.
     */
    private int currPage = 1;
    private OrderCallAdpater adapter;
    private LoadManager loadManager;
    Unbinder unbinder;
    public String type;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_all, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        // The LoadManager needs getView, which is non-null only after onCreateView, so it is built
        // here and not earlier.
        adapter = new OrderCallAdpater(R.layout.ad_order_call_answer_1);
        loadManager = new LoadManager(getView(),getContext());
    }

    @Override
    protected void initListener() {
        adapter.setOnLoadMoreListener(this, recyclerView);
        refresh.setOnRefreshListener(this);
        adapter.setOnItemChildClickListener(this);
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

    //获取电话订单列表
        public void getData(final int page) {
        HttpManager.getCallOrderList(page,10,new CallBackData<ResponseBean<List<CallOrderBean>>>() {

            @Override
            public void onSuccess(ResponseBean data) {
                // Ignores replies that arrive after the activity or view is gone, since the bound
                // views would already be cleared.
                if (getActivity() == null || getView() == null) {
                    return;
                }
                    currPage = page;
                    List<CallOrderBean> list = (List<CallOrderBean>) data.getData();
                    // An empty first page shows the empty state with a retry of page 1. An empty
                    // later page ends paging, so scrolling stops requesting more.
                    if (!VerificationUtil.noEmpty(list)) {
                        if (page == 1) {
                            refresh.setRefreshing(false);
                            loadManager.loadEmpty("暂无数据",
                                    R.mipmap.img_load_empty_order, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadManager.loadding();
                                    getData(page);
                                }
                            });
                        } else {
                            adapter.loadMoreEnd(true);
                        }
                        return;
                    }
                    // Page 1 resets the list, so reloading after a delete shows only the orders
                    // the server still returns.
                    if (page == 1) {
                        adapter.setNewData(list);
                        // A first page, empty or not, stops the refresh spinner.
                        refresh.setRefreshing(false);
                    } else {
                        adapter.addData(list);
                    }
                    // The load-more state is cleared and the content view shown for first and
                    // later pages alike.
                    adapter.loadMoreComplete();
                    loadManager.loadSuccess();
                }

                @Override
                public void onFail(String msg) {
                    // refresh is null once the view is unbound, so it is checked here before the
                    // spinner is stopped.
                    if (refresh != null) {
                        refresh.setRefreshing(false);
                    }
                    // A failed later page keeps the rows and lets the footer retry; only page 1
                    // swaps in the failure view.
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
        // Success toasts and reloads page 1; failure toasts the message from the server and
        // changes nothing.
        HttpManager.delPhoneOrder(id, new CallBackData<ResponseBean>() {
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



    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 whenever the fragment resumes, for instance after
        // CallOrderDetailsActivity is closed, on top of the fetch in initData.
        getData(1);
    }



    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked row's order is taken by position, and both buttons use its id.
        CallOrderBean callOrderBean = (CallOrderBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.tv_details:
                Bundle bundle = new Bundle();
                bundle.putString("id", callOrderBean.getId());
                jump(CallOrderDetailsActivity.class, bundle, false);
                break;
            case R.id.tv_delete:
                // Deletion starts at once; the row goes away only after the server accepts it and
                // the list reloads.
                setDelOrder(callOrderBean.getId());

                break;
        }
    }
}
