/*
 * Shows a paged, pull-to-refresh list of moments for one circle, requested with type "2" and
 * flattened into rows of type 1 (moment), 2 (comment) and 3 (reply). getData handles both the
 * first page and load-more. It feeds the adapter through addData and switches the LoadManager
 * between its content, empty and failure views. Tapping a child view stores the row index in pos,
 * and the later like, collect, excellent, comment, share and delete callbacks read pos to find
 * their item. The bottom dialog's actions arrive as EventBus events handled on the main thread,
 * and a separate event scrolls the list to a given row.
 */
package com.galnovik.doctor.best;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.kevin.floatingeditor.EditorCallback;
import cn.kevin.floatingeditor.EditorHolder;
import cn.kevin.floatingeditor.FloatEditorActivity;

import com.galnovik.bttenlibrary.base.bean.ResponseBase;
import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackBeseData;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.MomentsBean;
import com.galnovik.doctor.doctormoment.DoctorMomentBottomDialogFragment;
import com.galnovik.doctor.doctormoment.DoctorMomentDetailAc;
import com.galnovik.doctor.eventbus.CallMonmentEvent;
import com.galnovik.doctor.eventbus.ContentCloseEvent;
import com.galnovik.doctor.eventbus.Event;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.toobar.ActivitySupport;
import com.galnovik.doctor.view.ShareDialog;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BestActivity extends ActivitySupport {

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private BestListAdapter adapter;
    private LoadManager loadManager;
    private ImageView search;
    /**
     * Read from the launching intent in initData. It is passed to every list request and to the
     * search screen, and callDialog ignores events whose circle id differs from it.
     */
    private String circle_id;
    private ProgressDialog dialog;

    /**
     * Last page fetched successfully; only getData's onSuccess sets it. Load-more asks for
     * currPage + 1, so a failed page leaves it unchanged and the same page is requested again.
     */
    private int currPage = 1;

    /**
     * Adapter position of the last child-view click, -1 until the first one. Like, collect,
     * excellent, comment, share and delete all act on this row, including in network callbacks
     * that finish later.
     */
    private int pos = -1;

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(BestActivity.this.getString(R.string.best_title));

        search = (ImageView) findViewById(R.id.img_tool_right);
        search.setImageResource(R.mipmap.icon_search_2);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        loadManager = new LoadManager(recyclerView.getRootView(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Not cancelable, so the delete progress stays on screen until delMoments's callback
        // dismisses it on success or failure.
        dialog = new ProgressDialog(this);
        dialog.setMessage("正在删除...");
        dialog.setCancelable(false);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.img_tool_left).setOnClickListener(this);
        search.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads page 1 with no keyword, and getData then replaces the adapter
                // data instead of appending.
                getData(circle_id,null, 1);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Second step of smoothMoveToPosition's far-target case. Once the first scroll
                // changes state, the target row is visible and the method runs again to align it.
                // The flag is cleared first so the retry happens once.
                if (mShouldScroll) {
                    mShouldScroll = false;
                    smoothMoveToPosition(mToPosition);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The content view is shown at once; the empty or failure view replaces it only when page
        // 1 returns nothing or fails.
        loadManager.loadSuccess();
        // The adapter must exist before getData runs, because the request callbacks write into it.
        initAdapter();
        circle_id = getIntent().getStringExtra("circle_id");
        getData(circle_id,null, 1);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_best;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume with a circle id that passes the validator fetches page 1 again, replacing
        // the list and its load-more state.
        if (VerificationUtil.validator(circle_id)) {
            getData(circle_id, null, 1);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.img_tool_left:
                finish();
                break;
            case R.id.img_tool_right:
                Bundle b = new Bundle();
                b.putString("circle_id", circle_id);
                jump(SearchBestActivity.class, b, false);
                break;
            default:

                break;
        }
    }

    private void initAdapter() {
        adapter = new BestListAdapter(null);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // pos is recorded before the switch, so every branch and any asynchronous callback
                // it starts refers to this row.
                pos = position;
                switch (view.getId()) {
                    case R.id.iv_doctor_moment_more:
                        showBottomDialog();
                        break;
                    case R.id.iv_like:
                        // is_like "1" means already liked, so status 2 (unlike) is sent; any other
                        // value sends 1 (like). setMomentsLike's onSuccess uses the same 1/2
                        // mapping to update the flag.
                        if (BestActivity.this.adapter.getItem(position).getIs_like().equals("1")) {
                            setMomentsLike(BestActivity.this.adapter.getItem(position).getId(), 2);
                        } else {
                            setMomentsLike(BestActivity.this.adapter.getItem(position).getId(), 1);
                        }
                        break;
                    case R.id.iv_comment:
                        // The typed text comes back through editorCallback.onSubmit, which
                        // comments on the row at pos.
                        FloatEditorActivity.openEditor(BestActivity.this, editorCallback, new EditorHolder(R.layout.view_layout_input, R.id.tv_cancel, R.id.tv_send, R.id.et_text));
                        break;
                    case R.id.iv_best:
                        // Here the current flag value is passed through: is_excellent "1" sends 1
                        // and anything else sends 2. On success the whole first page is reloaded
                        // instead of the row being updated.
                        if (BestActivity.this.adapter.getItem(BestActivity.this.pos).getIs_excellent().equals("1")) {
                            setMomentsExcellent(BestActivity.this.adapter.getItem(BestActivity.this.pos).getId(), 1);
                        } else {
                            setMomentsExcellent(BestActivity.this.adapter.getItem(BestActivity.this.pos).getId(), 2);
                        }
                        break;
                    case R.id.iv_collection:
                        // Same mapping as like: "1" sends 2 to remove the collection, otherwise 1
                        // to add it.
                        if (BestActivity.this.adapter.getItem(BestActivity.this.pos).getIs_collect().equals("1")) {
                            setMomentsCollect(BestActivity.this.adapter.getItem(BestActivity.this.pos).getId(), 2);
                        } else {
                            setMomentsCollect(BestActivity.this.adapter.getItem(BestActivity.this.pos).getId(), 1);
                        }
                        break;
                    case R.id.iv_share:
                        showShareDialog();
                        break;
                }


            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the page after the last one loaded; getData appends it and closes the
                // load-more footer.
                getData(circle_id,null, currPage + 1);
            }
        }, recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final MomentsBean item = (MomentsBean) adapter.getItem(position);
                // Only moment rows (type 1) open the detail screen with the moment id; comment and
                // reply rows ignore taps.
                switch (adapter.getItemViewType(position)) {
                    case 1:
                        Bundle b = new Bundle();
                        b.putString("id", item.getId());
                        jump(DoctorMomentDetailAc.class, b, false);
                        break;
                    default:

                        break;
                }
            }
        });

    }


    private void showBottomDialog() {
        // 显示 bottompopwindow
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Reuses the fragment registered under the tag if one exists. Its fields are set on every
        // call before show, so the dialog always reflects the row at pos.
        if (fragmentManager != null) {
            DoctorMomentBottomDialogFragment tag = (DoctorMomentBottomDialogFragment) fragmentManager.findFragmentByTag("bottomDialogTag");
            if (tag == null) {
                tag = new DoctorMomentBottomDialogFragment();
            }
            tag.isBestUI = true;
            tag.circleId = circle_id;
            // Taken from getIsBest, which is true when the row is not marked excellent.
            tag.isBest = getIsBest();
            tag.isCollect = getIsCollect();
            tag.show(fragmentManager, "bottomDialogTag");
        }
    }

    public boolean getIsBest() {
        // true for any is_excellent other than "1": "2" gives true, "1" gives false.
        return !adapter.getItem(pos).getIs_excellent().equals("1");
    }

    public boolean getIsCollect() {
        return adapter.getItem(pos).getIs_collect().equals("1");
    }

    public void getData(String circle_id, String keyWord, final int page) {
        // Arguments after the keyword are the list type "2", the page number and a page size of
        // 10.
        HttpManager.getMomentsIndex(circle_id, keyWord, "2", page, 10, new CallBackData<ResponseBean<ArrayList<MomentsBean>>>() {
            @Override
            public void onSuccess(ResponseBean raw) {
                ResponseBean<ArrayList<MomentsBean>> bean = raw;
                // Set on every success, even an empty one, so the next load-more starts after this
                // page.
                currPage = page;

                final ArrayList<MomentsBean> data = bean.getData();

                // Empty result: on page 1 the spinner stops and the empty view appears with a
                // retry that reloads page 1; on later pages the footer is marked as having no more
                // data.
                if (!com.galnovik.bttenlibrary.util.VerificationUtil.noEmpty(data)) {
                    if (page == 1) {
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                        loadManager.loadEmpty("暂无相关内容", R.mipmap.img_load_empty, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadManager.loadding();
                                getData(circle_id, null, 1);
                            }
                        });
                    } else {
                        adapter.loadMoreEnd(true);
                    }

                    return;
                }
                // Page 1 replaces all rows and stops the pull spinner; later pages append and end
                // the load-more state.
                if (page == 1) {
                    adapter.setNewData(addData(data));
                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(false);
                    }
                } else {
                    adapter.addData(addData(data));
                    adapter.loadMoreComplete();
                }
                loadManager.loadSuccess();
            }

            @Override
            public void onFail(String message) {
                // A later page failing only marks load-more as failed, keeping the loaded rows and
                // currPage. A page-1 failure shows the failure view with a retry that reloads page
                // 1.
                if (page > 1) {
                    adapter.loadMoreFail();
                    return;
                }
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                loadManager.loadFail(message, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadManager.loadding();
                        getData(circle_id, null, 1);
                    }
                });
            }
        });
    }

    /**
     * Flattens moments into adapter rows in display order. Example: one moment whose first comment
     * has one reply and whose second has none yields [moment(1), comment(2), reply(3),
     * comment(2)], four rows. The moment beans themselves are mutated to type 1 rather than
     * copied.
     */
    private List<MomentsBean> addData(List<MomentsBean> reqdata) {
        List<MomentsBean> items = new ArrayList<MomentsBean>();
        for (int i = 0; i < reqdata.size(); i++) {
            final MomentsBean moment = reqdata.get(i);
            moment.setAddItemType(1); // 设置 动态的item类型
            items.add(moment);

            for (int j = 0; j < reqdata.get(i).getComments().size(); j++) {
                final MomentsBean partition_item = new MomentsBean(2); // 评论
                partition_item.setCommentsBean(reqdata.get(i).getComments().get(j));
                items.add(partition_item);

                // Replies are added only when the comment's child list is non-empty, directly
                // after that comment.
                if (VerificationUtil.noEmpty(reqdata.get(i).getComments().get(j).getChilds())) {
                    for (int k = 0; k < reqdata.get(i).getComments().get(j).getChilds().size(); k++) {

                        final MomentsBean item = new MomentsBean(3); // 回复
                        item.setChildsBean(reqdata.get(i).getComments().get(j).getChilds().get(k));
                        items.add(item);
                    }
                }
            }
        }
        return items;
    }

    EditorCallback editorCallback = new EditorCallback() {
        @Override
        public void onAttached(ViewGroup keyboardView) {
        }

        @Override
        public void onCancel() {
            closeKeyboard();
        }

        @Override
        public void onSubmit(String input) {
            // Passing a null cid sends a comment on the moment itself rather than a reply to a
            // comment.
            setComment(adapter.getItem(pos).getId(), null, input);
            closeKeyboard();
        }
    };

    private void setComment(String id, String cid, String com) {
        HttpManager.setMomentsComment(id, cid, com, new CallBackBeseData<MomentsBean.CommentsBean>() {
            @Override
            public void onSuccess(ResponseBase bean) {
                final MomentsBean.CommentsBean re = (MomentsBean.CommentsBean) bean;
                final MomentsBean add = new MomentsBean(2);
                add.setCommentsBean(re.getComment());
                // The new comment is inserted at pos + 1, right under the moment, so it becomes
                // that moment's first comment row without a reload.
                adapter.addData(pos + 1, add);
            }

            @Override
            public void onFail(String message) {
                ShowToast.showToast(message);
            }
        });
    }

    /*点赞*/
    private void setMomentsLike(String id, final int doctor_status) {
        HttpManager.setMomentsLike(id, doctor_status, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                // Success flips the local flag and redraws only the row at pos instead of fetching
                // the list again.
                if (doctor_status == 1) {
                    ShowToast.showToast(getString(R.string.set_like_success));
                    adapter.getItem(pos).setIs_like("1");
                } else {
                    adapter.getItem(pos).setIs_like("2");
                    ShowToast.showToast(getString(R.string.cancel_like_success));
                }
                adapter.notifyItemChanged(pos);
            }

            @Override
            public void onFail(String message) {
                ShowToast.showToast(message);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callDialog(CallMonmentEvent event) {
        // Three guards: the event must be for this circle, a row must have been chosen, and the
        // event must come from the best-list variant of the dialog.
        if (!event.circleId.equals(circle_id)) {
            return;
        }
        if (pos == -1) {
            return;
        }
        if (!event.isBestUI) {
            return;
        }
        // BEST uses the same pass-through mapping as the excellent icon, and COLLECTION uses the
        // same toggle as the collect icon. Any type other than BEST, COLLECTION or SHARE deletes
        // the row.
        if (event.type == CallMonmentEvent.BEST) {
            if (adapter.getItem(pos).getIs_excellent().equals("1")) {
                setMomentsExcellent(adapter.getItem(pos).getId(), 1);
            } else {
                setMomentsExcellent(adapter.getItem(pos).getId(), 2);
            }
        } else if (event.type == CallMonmentEvent.COLLECTION) {
            if (adapter.getItem(pos).getIs_collect().equals("1")) {
                setMomentsCollect(adapter.getItem(pos).getId(), 2);
            } else {
                setMomentsCollect(adapter.getItem(pos).getId(), 1);
            }
        } else if (event.type == CallMonmentEvent.SHARE) {
            showShareDialog();
        } else {
            if (dialog != null) {
                dialog.show();
            }
            delMoments(adapter.getItem(pos).getId());
        }
    }

    /*设置精华*/
    private void setMomentsExcellent(String id, int excellent) {
        HttpManager.setMomentsExcellent(id, excellent, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                // Reloading page 1 rebuilds every row, so row indexes, including the one pos
                // referred to, can shift.
                getData(circle_id, null, 1);
            }

            @Override
            public void onFail(String message) {
                ShowToast.showToast(message);
            }
        });
    }

    /*删除动态*/
    private void delMoments(String moments_id) {
        HttpManager.delMoments(moments_id, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ShowToast.showToast("删除成功");
                // Removes the moment row at pos together with its comment and reply rows.
                adapter.remove(pos);
                // After the first remove, the following rows slide into pos. Example: [moment A,
                // comment, reply, moment B] with pos 0 removes A, the comment and the reply, then
                // stops when moment B (type 1) reaches index 0, or at the end of the list.
                while (pos < adapter.getData().size() && adapter.getItemViewType(pos) != 1) {
                    adapter.remove(pos);
                }
            }

            @Override
            public void onFail(String message) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ShowToast.showToast(message);
            }
        });
    }

    /*收藏Or取消收藏*/
    private void setMomentsCollect(String id, final int collection) {
        HttpManager.setMomentsCollect(id, collection, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                if (collection == 1) {
                    // Same local update as like: set the flag, show a toast, and redraw only the
                    // row at pos.
                    adapter.getItem(pos).setIs_collect("1");
                    ShowToast.showToast(getString(R.string.set_collect_success));
                } else {
                    adapter.getItem(pos).setIs_collect("2");
                    ShowToast.showToast(getString(R.string.cancel_collect_success));
                }
                adapter.notifyItemChanged(pos);
            }

            @Override
            public void onFail(String message) {
                ShowToast.showToast(message);
            }
        });

    }

    private void showShareDialog() {
        // The share link carries the moment id, and the dialog also gets the title, the content
        // and a subtitle built from the circle name.
        MomentsBean item = adapter.getItem(pos);
        String url = "http://www.share-host.example/xyzl/WeChat/detail.html?moment_id=" + item.getId();
        ShareDialog dialog = ShareDialog.newInstance(url,
                item.getTitle(), item.getContent(), "来自" + item.getCircle_name() + "医生的随医圈");
        dialog.show(getSupportFragmentManager(), "share");
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check stops a second registration when onStart runs again. Unregistering happens
        // only in onDestroy, so events still arrive while the activity is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void closeKeyboard() {
        // peekDecorView does not create the decor view, so the keyboard is hidden only when a
        // window view already exists.
        View view = getWindow().peekDecorView();//获取当前窗口的DecorView
        if (null != view) {
            //获得InputMethodManager
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // 调用hideSoftInputFromWindow方法隐藏软键盘
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {

        // Only ContentCloseEvent is acted on. A position of -1 means there is nothing to scroll
        // to. The local pos shadows the field and leaves the selected row unchanged.
        if (event instanceof ContentCloseEvent) {
            ContentCloseEvent contentCloseEvent = (ContentCloseEvent) event;

            Log.e("mx", "pos:" + contentCloseEvent.getPos());
            final int pos = contentCloseEvent.getPos();
            if (pos == -1) {
                return;
            }
            // The scroll waits 100 ms on the main-thread handler before it runs.
            handler.postDelayed(() -> smoothMoveToPosition(pos), 100);
        }
    }


    //目标项是否在最后一个可见项之后
    private boolean mShouldScroll;
    //记录目标项位置
    private int mToPosition;

    /**
     * Created while the activity is constructed, so it posts to the main thread's looper.
     */
    private Handler handler = new Handler();

    /**
     * 滑动到指定位置
     */
    private void smoothMoveToPosition(int mToPosition) {
        // Stored so that onScrollStateChanged can call this method again with the same target.
        this.mToPosition = mToPosition;
        // 第一个可见位置
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        // 最后一个可见位置
        int lastItem = layoutManager.findLastVisibleItemPosition();
        // Example with rows 5 to 9 visible: target 3 scrolls there directly; target 7 scrolls by
        // the top of child 2; target 12 scrolls it into view, sets mShouldScroll and aligns it on
        // the next scroll-state change.
        if (mToPosition <= firstItem) {
            // 如果跳转位置firstItem 之前(滑出屏幕的情况)，就smoothScrollToPosition可以直接跳转，
            recyclerView.smoothScrollToPosition(mToPosition);

        } else if (mToPosition <= lastItem) {
            // 跳转位置在firstItem 之后，lastItem 之间（显示在当前屏幕），smoothScrollBy来滑动到指定位置
            int movePosition = mToPosition - firstItem;
            // getChildAt indexes only the attached children, so the adapter position is converted
            // by subtracting firstItem.
            int top = recyclerView.getChildAt(movePosition).getTop();
            recyclerView.smoothScrollBy(0, top);
        } else {
            // 如果要跳转的位置在lastItem 之后，则先调用smoothScrollToPosition 将要跳转的位置滚动到可见位置
            // 再通过onScrollStateChanged 控制再次调用当前方法，来滚动到指定位置

            recyclerView.smoothScrollToPosition(mToPosition);
            mShouldScroll = true;
        }
    }

}
