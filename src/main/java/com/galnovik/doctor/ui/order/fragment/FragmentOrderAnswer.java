/*
 * Lists question-and-answer orders ten per page via getQuestionList, with pull-to-refresh,
 * scroll-to-load-more and per-row detail and delete buttons. initData, onRefresh,
 * onLoadMoreRequested and onResume all go through getData, which replaces the adapter's rows for
 * page 1, appends later pages and tracks the last loaded page in currPage. A row click either
 * opens a screen chosen by the question's status or calls setDelOrder, whose success reloads page
 * 1. The adapter and LoadManager are built in initView and must exist before initListener and
 * initData run.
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
import com.galnovik.doctor.answer.AnswerActivity;
import com.galnovik.doctor.bean.QuestionBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.ui.order.QaOrderDetailsActivity;
import com.galnovik.doctor.ui.order.adapter.OrderAnswerAdpater;
import com.galnovik.doctor.view.MyDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class FragmentOrderAnswer extends FragmentSupport implements
        BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    /**
     * Advanced only by a successful reply, so a failed load-more retries the same page number the
     * next time.
     */
    private int currPage = 1;
    private OrderAnswerAdpater adapter;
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
        adapter = new OrderAnswerAdpater(R.layout.ad_order_call_answer);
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

    public void getData(final int page) {

        HttpManager.getQuestionList(page,10,new CallBackData<ResponseBean<List<QuestionBean>>>() {

            @Override
            public void onSuccess(ResponseBean data) {
                // Drops replies that arrive after the activity or view is gone, because unbind has
                // already cleared the bound views.
                if (getActivity() == null || getView() == null) {
                    return;
                }
                currPage = page;
                List<QuestionBean> list = (List<QuestionBean>) data.getData();
                // An empty first page shows the empty state, whose retry refetches page, which is
                // always 1 in this branch. An empty later page ends paging and hides the load-more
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
                // Page 1 uses setNewData, so a refresh or post-delete reload discards old rows
                // instead of stacking them.
                if (page == 1) {
                    adapter.setNewData(list);
                    // The spinner is cleared on every first-page reply, empty or failed included.
                    refresh.setRefreshing(false);
                } else {
                    adapter.addData(list);
                }
                adapter.loadMoreComplete();
                loadManager.loadSuccess();
            }

            @Override
            public void onFail(String msg) {
                // A failed later page only arms the footer's retry and keeps the shown rows. For
                // page 1 the spinner is stopped only while refresh is still bound, then the
                // failure view offers a retry of page 1.
                if (page > 1) {
                    adapter.loadMoreFail();
                    return;
                }
                if (refresh != null) {
                    refresh.setRefreshing(false);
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

    //删除问答订单
    public void setDelOrder(String id) {
        // Deletes through delQuestionEssence. Success toasts and reloads page 1; failure toasts
        // the server message and leaves the list untouched.
        HttpManager.delQuestionEssence(id, new CallBackData<ResponseBean>() {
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
        // Refetches page 1 each time the fragment resumes, so returning from a detail screen
        // opened below shows a freshly loaded list.
        getData(1);
    }



    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is looked up by adapter position, and its id is what both branches pass on.
        QuestionBean questionBean = (QuestionBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.tv_details:
                // A status of exactly "1" opens AnswerActivity; any other status opens
                // QaOrderDetailsActivity. Both get the question id under the key "id".
                if (questionBean.getStatus().equals("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", questionBean.getId());
                    jump(AnswerActivity.class, bundle, false);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", questionBean.getId());
                    jump(QaOrderDetailsActivity.class, bundle, false);
                }
                break;
            case R.id.tv_delete:
                // Deletion starts as soon as the button is tapped; the row vanishes only after the
                // server succeeds and page 1 reloads.
                setDelOrder(questionBean.getId());
                break;
        }
    }
}
