/*
 * Paged list of the detail rows for one bill. The bill id is read from the "id" extra that
 * MonthlybillsActvity supplies. Loading works as in the bill list. getData(page) handles page 1
 * from initData, refresh and retries by replacing the list. Load-more asks for currPage + 1 and
 * appends. LoadManager shows the empty, failed or loaded state. Rows have no click handling.
 */
package com.galnovik.doctor.ui.personal;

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
import com.galnovik.doctor.bean.MyBillsInfoBan;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.personal.adapter.MonthlybillsDetailsAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 功能描述：月账单详情列表
 */

public class MonthlybillsDetailsActvity extends AppNavigationActivity
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    private LoadManager loadManager;
    private MonthlybillsDetailsAdapter adapter;

    /**
     * Updated only by a successful response, so after a failed load-more the next request repeats
     * the same page number.
     */
    private int currPage = 1;//当前页
    /**
     * Read once in initData and sent with every page request. If the extra is absent it stays null
     * and is passed along as is.
     */
    private String id;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bill;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Wraps the root view so the state views can replace the list content.
        loadManager = new LoadManager(recyclerView.getRootView(), this);
        adapter = new MonthlybillsDetailsAdapter(R.layout.ad_monthbills_details_item);

    }

    @Override
    protected void initListener() {
        adapter.setOnLoadMoreListener(this, recyclerView);
        refresh.setOnRefreshListener(this);

    }


    @Override
    protected void initData() {
        setTitle("详情");
        id = getIntent().getStringExtra("id");
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getData(1);
    }


    /**
     * Every page request carries the same bill id, so refreshes and load-more stay within one
     * bill.
     */
    private void getData(int page) {
        HttpManager.getMyBillsInfo(id, page, new CallBackData<ArrayList<MyBillsInfoBan>>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                // Assigned before the empty check, so an empty later page still becomes the
                // current page.
                currPage = page;
                ArrayList<MyBillsInfoBan> data = (ArrayList<MyBillsInfoBan>) bean.getData();
//                无数据
                if (!VerificationUtil.noEmpty(data)) {
                    if (page == 1) {
                        refresh.setRefreshing(false);
                        // Unlike the bill list, an empty first page here offers a retry. The retry
                        // shows the loading state and asks for page 1 again.
                        loadManager.loadEmpty("暂无相关账单", R.mipmap.img_load_empty, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadManager.loadding();
                                getData(1);
                            }
                        });
                    } else {
                        // Passing true hides the end footer, and the rows already loaded stay in
                        // place.
                        adapter.loadMoreEnd(true);
                    }
                    return;
                }
//                有数据
                if (page == 1) {
                    adapter.setNewData(data);
                    refresh.setRefreshing(false);
                    // Turns load-more off when the first page is too short to fill the screen, so
                    // no second request fires right away.
                    adapter.disableLoadMoreIfNotFullPage();
                } else {
                    adapter.addData(data);
                }
                // Puts the footer back in its waiting state and then shows the list instead of any
                // state view.
                adapter.loadMoreComplete();
                loadManager.loadSuccess();
            }

            @Override
            public void onFail(String message) {
                // The spinner is stopped before branching, so it never stays on after a failure.
                refresh.setRefreshing(false);
                if (page > 1) {
                    adapter.loadMoreFail();
                    return;
                }
                // A failed page 1 is handled by retrying from page 1.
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
