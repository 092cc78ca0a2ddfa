/*
 * Lists the user's own published posts with pull-to-refresh and paging, opens a post only when its
 * status is "1", opens a search screen from the toolbar icon, and deletes a post after a
 * confirmation dialog. getData fetches ten posts per page: page 1 replaces the rows and stops the
 * spinner, later pages append, and currPage holds the last page answered so that load-more
 * requests currPage + 1. A confirmed delete calls delMoments and, if it succeeds, reloads page 1
 * so the list matches the server.
 */
package com.galnovik.doctor.ui.personal;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.DensityUtil;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.ReleaseBean;
import com.galnovik.doctor.doctormoment.DoctorMomentDetailAc;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.personal.adapter.MyReleaseAdapter;
import com.galnovik.doctor.view.MyDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own item-child click listener, so onItemChildClick at the end of the class
 * handles the delete icon.
 */
public class MyReleaseActivity extends AppNavigationActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private LoadManager loadManager;
    private int currPage = 1;
    private MyReleaseAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_myrelease;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Each row is inflated from ad_myrelease_item.
        adapter = new MyReleaseAdapter(R.layout.ad_myrelease_item);
        loadManager = new LoadManager(recyclerView.getRootView(), this);
    }

    @Override
    protected void initListener() {
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on a row whose status is anything other than "1" does nothing.
                ReleaseBean bean = (ReleaseBean) adapter.getData().get(position);
                if (bean.getStatus().equals("1")) {
                    Intent intent = new Intent(MyReleaseActivity.this, DoctorMomentDetailAc.class);
                    intent.putExtra("id", bean.getId());
                    startActivity(intent);
                }
            }
        });
        refresh.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        setTitle("我的发布");
        // The right toolbar icon opens the search screen through actionToolRight.
        setImgRightResource(R.mipmap.img_right_search);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Spacing between items is 4.5 dp, converted to pixels.
        recyclerView.addItemDecoration(new MyDecoration(DensityUtil.dip2px(this, 4.5f)));

        getData(1);
    }

    private void getData(final int page) {
        HttpManager.getMomentsMypublish(page, 10, new CallBackData<ResponseBean<List<ReleaseBean>>>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                // Set before the result is checked, so an empty page still becomes currPage.
                currPage = page;
                ArrayList<ReleaseBean> data = (ArrayList) bean.getData();
                if (VerificationUtil.noEmpty(data)) {
                    if (page == 1) {
                        adapter.setNewData(data);
                        // The spinner is stopped once the first page arrives.
                        refresh.setRefreshing(false);
                    } else {
                        adapter.addData(data);
                    }
                    adapter.loadMoreComplete();
                    loadManager.loadSuccess();
                } else {
                    if (page == 1) {
                        // An empty first page shows the empty state and clears any rows from
                        // before.
                        adapter.setNewData(new ArrayList<ReleaseBean>());
                        refresh.setRefreshing(false);
                        // The empty state is shown with an empty message string.
                        loadManager.loadEmpty("");
                    } else {
                        // An empty later page ends paging and hides the load-more footer.
                        adapter.loadMoreEnd(true);
                    }
                }
            }

            @Override
            public void onFail(String message) {
                refresh.setRefreshing(false);
                // Retrying from the failure view reloads page 1, whichever page failed.
                loadManager.loadFail(message, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadManager.loadding();
                        getData(1);
                    }
                });
            }
        });
    }

    @Override
    public void actionToolRight() {
        // The base handling runs first, then the search screen opens.
        super.actionToolRight();
        jump(MyReleaseSearchActivity.class);
    }

    @Override
    public void onRefresh() {
        getData(1);
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with currPage at 3 this requests page 4.
        getData(currPage + 1);
    }

    private void delPubs(String ids) {
        HttpManager.delMoments(ids, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                ShowToast.showToast("删除成功");
                // After a delete the list reloads from page 1, which also resets currPage to 1.
                getData(1);
            }

            @Override
            public void onFail(String message) {
                // On failure only a toast appears; the list is left unchanged.
                ShowToast.showToast(message);
            }
        });
    }

    /**
     * The id string is final so that the positive-button listener can capture it and pass it to
     * delPubs.
     */
    private void delDialogShow(final String ids) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定要删除吗?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                delPubs(ids);
            }
        });
        // The neutral button has an empty listener; tapping it only closes the dialog.
        builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.show();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ReleaseBean bean = (ReleaseBean) adapter.getItem(position);
        // Only the delete icon reacts; other child views in the row are ignored.
        if (view.getId() == R.id.img_del) {
            delDialogShow(bean.getId());
        }
    }
}
