/*
 * Shows a paged, pull-to-refresh list of articles fetched with HttpManager.getArticleList and
 * opens the detail screen for a tapped row. Every load goes through getData(page). Pull-to-refresh
 * and the first load ask for page 1 and replace the rows, while the adapter's load-more callback
 * asks for currPage+1 and appends. currPage is shared state that changes only when a reply
 * succeeds, and LoadManager is told about empty, loaded and failed first pages. The adapter is
 * built in initView and must exist before initListener and initData use it, and the search label
 * opens SearchAc.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galnovik.bttenlibrary.base.FragmentSupport;
import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.DensityUtil;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.ArticleBean;
import com.galnovik.doctor.bean.ReleaseBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.ui.article.ActicleDetailAc;
import com.galnovik.doctor.ui.personal.adapter.MyReleaseAdapter;
import com.galnovik.doctor.ui.search.SearchAc;
import com.galnovik.doctor.view.MyDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class FragmentArticle extends FragmentSupport implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private MyReleaseAdapter adapter;
    /**
     * Last page the server answered, starting at 1 so the first load-more asks for page 2. A
     * failed request leaves it unchanged, so the same page is asked for again.
     */
    private int currPage=1;
    private LoadManager loadManager;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, where unbinding
     * sets the bound views back to null.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_article,null);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    protected void initView() {
        adapter = new MyReleaseAdapter(R.layout.ad_myrelease_item);
        // Built from getView(), so it needs the view returned by onCreateView to exist when
        // initView runs.
        loadManager = new LoadManager(getView(),getContext());
    }

    @Override
    protected void initListener() {
        adapter.setOnLoadMoreListener(this,recyclerView);
        refresh.setOnRefreshListener(this);
        // Inside the listener the parameter named adapter hides the field, so the row is read
        // through FragmentArticle.this.adapter. Its id goes to ActicleDetailAc under the key "id".
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id",FragmentArticle.this.adapter.getItem(position).getId());
                jump(ActicleDetailAc.class,bundle,false);
            }
        });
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
        // Passes 1 as the first argument, where FragmentNotice passes 2, and both read the reply
        // as a list of ArticleBean.
        HttpManager.getArticleList(1, null, page, new CallBackData<ArrayList<ArticleBean>>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                //首先判断页面是否还存在，如果已经finish，就不进行刷新布局
                if(getActivity() == null || getView() == null){
                    return;
                }
                // Recorded before the empty check, so an empty page still counts: page 3 returning
                // nothing sets currPage to 3 and ends load-more.
                currPage = page;
                ArrayList<ArticleBean> data = (ArrayList<ArticleBean>) bean.getData();
                // Empty or missing data on page 1 shows the empty state with a tap-to-retry that
                // reloads page 1. On a later page, loadMoreEnd(true) tells the adapter there is
                // nothing more to load.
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
                        adapter.setNewData((ArrayList) data);
                        refresh.setRefreshing(false);
                    }else{
                        adapter.addData(data);
                    }
                    // Both branches end the adapter's load-more state and report success, so the
                    // next scroll to the end can request currPage+1.
                    adapter.loadMoreComplete();
                    loadManager.loadSuccess();
                }
            }

            @Override
            public void onFail(String msg) {
                if(getActivity() == null){
                    return;
                }
                // The binding's unbind sets refresh to null after onDestroyView, and this path
                // checks only the activity, so the view may already be gone.
                if(refresh != null){
                    refresh.setRefreshing(false);
                }
                if(page > 1){
                    adapter.loadMoreFail();
                    return;
                }
                // A failed page 1 shows the error screen, and retry starts again at page 1; a
                // failed later page only marks load-more failed above.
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
        // Pull-to-refresh restarts at page 1, and a successful reply sets currPage back to 1.
        getData(1);
    }

    /**
     * 加载更多数据
     */
    @Override
    public void onLoadMoreRequested() {
        // Example: after pages 1 and 2 have loaded, currPage is 2 and this asks for page 3.
        getData(currPage+1);
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        jump(SearchAc.class);
    }
}
