/*
 * Shows a paged list of CallOrderBean rows from getCallOrderList, ten per page, rendered by
 * OrderCallAdpater with the ad_order_all_item layout, with pull-to-refresh and
 * scroll-to-load-more. initData, onResume, onRefresh and onLoadMoreRequested all call getData,
 * which replaces rows for page 1, appends later pages and keeps the page number in currPage. Row
 * buttons open OrderDetailsActivity or delete through HttpManager.setDelOrder, and a successful
 * delete reloads page 1. del is annotated as an EventBus subscriber that forwards an OrderDelEvent
 * id to setDelOrder. initView must run before initListener and initData.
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
import com.galnovik.doctor.eventbus.OrderDelEvent;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.ui.order.OrderDetailsActivity;
import com.galnovik.doctor.ui.order.adapter.OrderCallAdpater;
import com.galnovik.doctor.view.MyDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class FragmentOrderVideo extends FragmentSupport implements
        BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    /**
     * Updated only on success, so a failed load-more does not skip a page: with currPage 1, a
     * failed page 2 leaves it at 1 and the next request is for page 2 again.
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
        adapter = new OrderCallAdpater(R.layout.ad_order_all_item);
        // getView is non-null only after onCreateView, so the LoadManager can be built here but
        // not earlier.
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

    //获取订单列表
        public void getData(final int page) {
        HttpManager.getCallOrderList(page,10,new CallBackData<ResponseBean<List<CallOrderBean>>>() {

            @Override
            public void onSuccess(ResponseBean data) {
                // A reply that arrives after the activity is gone is dropped before any view is
                // touched.
                if (getActivity() == null) {
                    return;
                }
                    currPage = page;
                    List<CallOrderBean> list = (List<CallOrderBean>) data.getData();
                    // No rows on page 1 shows the empty state, whose retry refetches page, which
                    // is 1 in this branch. No rows on a later page ends paging and hides the
                    // footer.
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
                    // setNewData on page 1 discards earlier rows, so a refresh or post-delete
                    // reload shows only what the server returned.
                    if (page == 1) {
                        adapter.setNewData(list);
                        // A first page, empty or not, stops the spinner.
                        refresh.setRefreshing(false);
                    } else {
                        adapter.addData(list);
                    }
                    adapter.loadMoreComplete();
                    loadManager.loadSuccess();
                }

                @Override
                public void onFail(String msg) {
                    // refresh is null after unbind, hence the check before stopping the spinner.
                    if (refresh != null) {
                        refresh.setRefreshing(false);
                    }
                    // Every failure, whatever the page, shows the failure view, whose retry
                    // reloads page 1.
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
                // Success toasts and reloads page 1; failure toasts the server's message and
                // leaves the list unchanged.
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
             * Deletes the order whose id the event carries, the same as tapping the row's delete
             * button.
             */
            @Subscribe
            public void del(OrderDelEvent orderDetail) {
                setDelOrder(orderDetail.id);
            }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks up the clicked row by adapter position; both branches use its id.
        CallOrderBean callOrderBean = (CallOrderBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.tv_details:
                Bundle bundle = new Bundle();
                bundle.putString("id", callOrderBean.getId());
                // The id travels under the key "id" in the bundle passed to jump.
                jump(OrderDetailsActivity.class, bundle, false);
                break;
            case R.id.tv_delete:
                setDelOrder(callOrderBean.getId());

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches page 1 each time the fragment resumes, for instance after returning from
        // OrderDetailsActivity, in addition to the fetch in initData.
        getData(1);
    }



}
