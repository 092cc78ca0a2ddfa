/*
 * Shows the user's collected items as a paged list with pull-to-refresh and load-more, lets a row
 * be uncollected or opened, and scrolls the list to a position received over EventBus. getData
 * asks HttpManager for pages of ten: page 1 replaces the adapter rows and stops the refresh
 * spinner, and later pages are appended. currPage records the last page that answered, so the next
 * load-more asks for currPage + 1. Tapping a row's collection icon removes the row and calls
 * setMomentsCollect, with a modal progress dialog shown until that call returns. The activity
 * registers for events in onStart and unregisters in onDestroy.
 */
package com.galnovik.doctor.ui.personal;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.DensityUtil;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.MyCollentionBean;
import com.galnovik.doctor.doctormoment.DoctorMomentDetailAc;
import com.galnovik.doctor.eventbus.ContentCloseEvent;
import com.galnovik.doctor.eventbus.Event;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.personal.adapter.MyCollectionAdapter;
import com.galnovik.doctor.view.MyDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCollectionActivity extends AppNavigationActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private LoadManager loadManager;
    private MyCollectionAdapter adapter;
    /**
     * Last page the server answered, starting at 1; it is only changed in onSuccess, so after a
     * failed load-more the next request asks for the same page again.
     */
    private int currPage = 1;
    /**
     * Non-cancelable dialog shown while an uncollect request is in flight; both callbacks of
     * setMomentsCollect dismiss it.
     */
    private ProgressDialog dialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mycollection;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        dialog = new ProgressDialog(this);
        dialog.setMessage("请稍后");
        dialog.setCancelable(false);

        // The adapter starts with no rows; getData fills it.
        adapter = new MyCollectionAdapter(null);
        // loadManager is driven by getData's success, empty and failure branches.
        loadManager = new LoadManager(recyclerView.getRootView(), this);
    }

    @Override
    protected void initListener() {
        // Binding load-more to recyclerView makes reaching the end of the list call
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is read before the row is removed, so its id still belongs to the
                // tapped row.
                MyCollentionBean bean = (MyCollentionBean) adapter.getItem(position);
                if (view.getId() == R.id.img_collection) {
                    // The row leaves the adapter at once, before the server answers, and neither
                    // callback puts it back.
                    adapter.remove(position);
                    if (dialog != null) dialog.show();
                    setMomentsCollect(bean.getId());
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Reads through the activity's own adapter field rather than the callback
                // parameter, so getItem needs no cast.
                String id = MyCollectionActivity.this.adapter.getItem(position).getId();
                bundle.putString("id", id);
                jump(DoctorMomentDetailAc.class, bundle, false);
            }
        });
        refresh.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        setTitle("我的收藏");
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Spacing between items is 5 dp, converted to pixels.
        recyclerView.addItemDecoration(new MyDecoration(DensityUtil.dip2px(this, 5)));
        getData(1);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh always restarts at page 1 and replaces the current rows.
        getData(1);
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: after pages 1 and 2 have loaded, currPage is 2 and this asks for page 3.
        getData(currPage + 1);
    }

    private void getData(final int page) {
        // Ten items are requested per page.
        HttpManager.getCollentionList(page, 10, new CallBackData<ResponseBean<List<MyCollentionBean>>>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                // currPage is set before the list is checked, so an empty later page still
                // advances it.
                currPage = page;
                ArrayList<MyCollentionBean> list = (ArrayList) bean.getData();
                if (VerificationUtil.noEmpty(list)) {
                    if (page == 1) {
                        adapter.setNewData(list);
                        // The refresh spinner is stopped here for a non-empty first page; empty and
                        // failed refreshes stop it in their own branches.
                        refresh.setRefreshing(false);
                    } else {
                        adapter.addData(list);
                    }
                    // loadMoreComplete ends the adapter's load-more state so that the next page
                    // can be requested.
                    adapter.loadMoreComplete();
                    loadManager.loadSuccess();
                } else {
                    if (page == 1) {
                        // An empty first page clears any rows from before.
                        adapter.setNewData(new ArrayList<MyCollentionBean>());
                        refresh.setRefreshing(false);
                        loadManager.loadEmpty("");
                    } else {
                        // An empty later page marks the end of the list; with true the adapter
                        // hides its load-more footer.
                        adapter.loadMoreEnd(true);
                    }
                }
            }

            @Override
            public void onFail(String message) {
                // The spinner stops on failure too, whichever page failed.
                refresh.setRefreshing(false);
                // Retrying from the failure view shows the loading state and reloads page 1, even
                // if a later page had failed.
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

    private void setMomentsCollect(String id) {
        // Sends the moment id with the fixed argument 2. Both callbacks close the dialog; only a
        // failure tells the user, through a toast with the server's message.
        HttpManager.setMomentsCollect(id, 2, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                if (dialog != null) dialog.dismiss();
            }

            @Override
            public void onFail(String message) {
                if (dialog != null) dialog.dismiss();
                ShowToast.showToast(message);
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again each time the activity returns to the foreground, and the
        // isRegistered check stops a second registration, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Registration lasts until onDestroy, so events posted while the activity is stopped are
        // still received.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MAIN thread mode delivers the event on the main thread, which the scroll code needs in order
     * to touch recyclerView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if (event instanceof ContentCloseEvent) {
            ContentCloseEvent closeEvent = (ContentCloseEvent) event;
            Log.e("mx", "pos:" + closeEvent.getPos());
            final int pos = closeEvent.getPos();
            // -1 means there is no position to scroll to.
            if (pos != -1) {
                // The scroll is posted to the main-thread handler and runs 100 ms later.
                handler.postDelayed(() -> {
                    smoothMoveToPosition(pos);
                }, 100);
            }
        }
    }

    /**
     * The Handler is created during field initialisation, which runs on the main thread, so it
     * posts to the main looper.
     */
    private Handler handler = new Handler();

    /**
     * Picks one of three scroll methods by where n sits. Example, with positions 3 to 8 visible: n
     * = 2 scrolls to position 2; n = 5 scrolls by the top of child 2 and lifts it to the top edge;
     * n = 10 scrolls until position 10 appears.
     */
    private void smoothMoveToPosition(int n) {
        mToPosition = n;
        if (mToPosition == -1) return;
        // 第一个可见位置
        int firstItem;
        // 最后一个可见位置
        int lastItem;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) return;
        firstItem = layoutManager.findFirstVisibleItemPosition();
        lastItem = layoutManager.findLastVisibleItemPosition();
        // 然后区分情况
        if (mToPosition <= firstItem) {
            // 当要置顶的项在当前显示的第一个项的前面时
            recyclerView.smoothScrollToPosition(mToPosition);
        } else if (mToPosition <= lastItem) {
            // 当要置顶的项已经在屏幕上显示时
            int top = recyclerView.getChildAt(n - firstItem).getTop();
            // getChildAt counts only the attached views, starting at the first visible one, so n -
            // firstItem is the target's child index, and scrolling by its top moves it to the top
            // edge.
            recyclerView.smoothScrollBy(0, top);
        } else {
            // 当要置顶的项在当前显示的最后一项的后面时
            recyclerView.smoothScrollToPosition(n);
            mShouldScroll = true;
        }
    }

    /**
     * Target of the latest scroll request; smoothMoveToPosition stops early when this is -1.
     */
    private int mToPosition;
    private boolean mShouldScroll;
}
