/*
 * Shows a paged, pull-to-refresh list of notices and opens NoticeDetailAc for a tapped row.
 * getData(page) fetches through HttpManager.getArticleList with 2 as the first argument. It
 * replaces the rows for page 1 and appends them for later pages, and currPage records the last
 * page returned so onLoadMoreRequested can ask for the next one. The fragment itself is the item
 * click listener, and LoadManager is told about empty, loaded and failed first pages, each with a
 * retry that reloads page 1.
 */
package com.galnovik.doctor.ui.main.fragment.fragmentnews;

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
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.ArticleBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.ui.article.NoticeDetailAc;
import com.galnovik.doctor.ui.personal.adapter.NoticeAdapter;
import com.galnovik.doctor.view.MyDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class FragmentNotice extends FragmentSupport implements BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private NoticeAdapter adapter;
    /**
     * Last page the server answered. A failed request leaves it alone, so load-more retries that
     * page.
     */
    private int currPage=1;
    private LoadManager loadManager;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice,null);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    protected void initView() {
        // Needs getView(), so initView must follow onCreateView. The adapter built here must exist
        // before initListener and initData use it.
        loadManager = new LoadManager(getView(),getContext());
        adapter = new NoticeAdapter(R.layout.ad_notice_item);
    }

    @Override
    protected void initListener() {
        adapter.setOnLoadMoreListener(this,recyclerView);
        refresh.setOnRefreshListener(this);
        // The fragment itself handles taps through onItemClick below.
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new MyDecoration(DensityUtil.dip2px(getContext(),4.5f)));
        getData(1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 获取数据
     *
     *
     */
    private void getData(final int page) {
        HttpManager.getArticleList(2, null, page, new CallBackData<ArrayList<ArticleBean>>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                //首先判断页面是否还存在，如果已经finish，就不进行刷新布局
                if(getActivity() == null || getView() == null){
                    return;
                }
                // Set before the empty check, so an empty page 4 still sets currPage to 4 while
                // loadMoreEnd(true) stops further requests.
                currPage = page;
                ArrayList<ArticleBean> data = (ArrayList<ArticleBean>) bean.getData();
                // An empty page 1 shows the empty state with a retry, and an empty later page ends
                // load-more instead.
                if(!VerificationUtil.noEmpty(data)){
                    if(page == 1){
                        refresh.setRefreshing(false);
                        loadManager.loadEmpty("暂无相关内容",R.mipmap.img_load_empty,new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadManager.loadding();
                                getData(1);
                            }
                        });
                    }else{
                        adapter.loadMoreEnd(true);
                    }
                }else{
                    if(page == 1){
                        // A refresh replaces the rows and stops the spinner; an empty or failed
                        // refresh stops it in its own branch.
                        adapter.setNewData(data);
                        refresh.setRefreshing(false);
                    }else{
                        adapter.addData(data);
                    }
                    // Ends the load-more state and reports success, so the next scroll to the end
                    // asks for currPage+1.
                    adapter.loadMoreComplete();
                    loadManager.loadSuccess();
                }
            }

            @Override
            public void onFail(String msg) {
                if(getActivity() == null){
                    return;
                }
                // onDestroyView unbinds the views and this path checks only the activity, so
                // refresh may already be null.
                if(refresh != null){
                    refresh.setRefreshing(false);
                }
                if(page > 1){
                    adapter.loadMoreFail();
                    return;
                }
                // Only a failed page 1 gets the error state, and its retry shows loading and asks
                // for page 1 again.
                loadManager.loadFail( msg, new View.OnClickListener() {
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

    /**
     * 加载更多数据
     */
    @Override
    public void onLoadMoreRequested() {
        // Example: with pages 1 and 2 loaded, currPage is 2, so this requests page 3. If that
        // fails, currPage stays 2 and the next request is page 3 again.
        getData(currPage+1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("id",this.adapter.getItem(position).getId());
        jump(NoticeDetailAc.class,bundle,false);
    }
}
