/*
 * Shows the doctor's questions, fetched ten per page, with two dropdown filters (status and type)
 * that share one popup. getData is the single loader. Pull-to-refresh, a filter change, the retry
 * buttons and RefreshQAListEvent all reload page 1 with the current filters, while load-more asks
 * for currPage + 1. The row whose child view was tapped last is kept in pos, so a later
 * CallMonmentEvent from the bottom sheets can mark that question as best, share it or delete it.
 * The activity subscribes to EventBus in onStart and unsubscribes in onDestroy.
 */
package com.galnovik.doctor.qa;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.answer.AnswerActivity;
import com.galnovik.doctor.answerdetail.AnswerDetailActivity;
import com.galnovik.doctor.eventbus.CallMonmentEvent;
import com.galnovik.doctor.eventbus.Event;
import com.galnovik.doctor.eventbus.RefreshQAListEvent;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.toobar.ActivitySupport;
import com.galnovik.doctor.ui.main.fragment.adapter.PopAd;
import com.galnovik.doctor.utli.CompatiblePopupwindow;
import com.galnovik.doctor.view.ShareDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QAActivity extends ActivitySupport {

    private ImageView search;
    private RelativeLayout rlSearchCondition1;
    private RelativeLayout rlSearchCondition2;
    private TextView tvSearchCondition1;
    private TextView tvSearchCondition2;
    private ImageView ivCondition1;
    private ImageView ivCondition2;
    private View divider;
    /**
     * One popup serves both filters; adPop's type code (9 for status, 10 for type) records which
     * list it currently holds.
     */
    private CompatiblePopupwindow mPop;
    private PopAd adPop;
    private ImageView currentConditionTab;  // 保存之前选中的筛选条件
    private TextView currentConditionTabText;

    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private QAListAdapter adapter;
    /**
     * Last page that actually returned rows; load-more always asks for the page after it.
     */
    private int currPage = 1;
    private LoadManager loadManager;

    /**
     * Null means no filter (the "全部" entry); otherwise it is the picked entry's list index as a
     * string.
     */
    private String type;//问答类型
    private String status;//问答状态
    private ProgressDialog dialog;
    /**
     * Index of the row whose more/answer view was tapped last; while it is -1, callDialog ignores
     * events.
     */
    private int pos = -1;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_qa;
    }

    @Override
    protected void initView() {
        // Not cancelable, so it stays up until the best or delete request answers.
        dialog = new ProgressDialog(this);
        dialog.setMessage("请稍后...");
        dialog.setCancelable(false);
        TextView title = findViewById(R.id.tv_title);
        title.setText(getString(R.string.qa_title));

        search = findViewById(R.id.img_tool_right);
        search.setImageResource(R.mipmap.icon_search_2);

        rlSearchCondition1 = findViewById(R.id.rl_search_condition_1);
        rlSearchCondition2 = findViewById(R.id.rl_search_condition_2);
        tvSearchCondition1 = findViewById(R.id.tv_search_condition_1);
        tvSearchCondition2 = findViewById(R.id.tv_search_condition_2);
        ivCondition1 = findViewById(R.id.iv_search_condition_1);
        ivCondition2 = findViewById(R.id.iv_search_condition_2);
        divider = findViewById(R.id.divider);

        refreshLayout = findViewById(R.id.qa_refresh_layout);
        recyclerView = findViewById(R.id.qa_list);
        // Covers the loading, empty and failure states for the whole screen.
        loadManager = new LoadManager(recyclerView.getRootView(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false));
        // Created here because initListener sets the load-more listener on it, and initAdapter
        // attaches it to the RecyclerView later.
        adapter = new QAListAdapter(R.layout.qa_list_item);

    }

    @Override
    protected void initListener() {
        findViewById(R.id.img_tool_left).setOnClickListener(this);
        findViewById(R.id.img_tool_right).setOnClickListener(this);
        rlSearchCondition1.setOnClickListener(this);
        rlSearchCondition2.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Keyword is always null from this screen; only the status and type filters narrow
                // the list.
                getData(null, status, type, 1);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // currPage moves only when rows arrive, so after a failed or empty load the same
                // next page is asked for again.
                getData(null, status, type, currPage + 1);
            }
        }, recyclerView);
    }

    @Override
    protected void initData() {
        // initPop must run before any filter tab is tapped, because onClick dereferences adPop and
        // mPop.
        initAdapter();
        initPop();
        getData(null, status, type, 1);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.img_tool_left:
                finish();
                break;
            case R.id.img_tool_right:
                jump(SearchQAActivity.class);
                break;

            case R.id.rl_search_condition_1:
                // The shared list is only replaced when it holds the other filter's entries, so
                // reopening the same tab keeps its current selection.
                if (9 != adPop.getType()) {
                    adPop.addList(addQAStatusData(), 9);
                }
                if (!mPop.isShowing()) {
                    openPop(ivCondition1, tvSearchCondition1);
                    // Highlights the entry whose text matches the tab's current label.
                    adPop.setSelect(getTextView(tvSearchCondition1));
                    // Drops the popup just under the divider below the filter tabs.
                    mPop.showAsDropDown(divider);
                }
                break;

            case R.id.rl_search_condition_2:
                if (10 != adPop.getType()) {
                    adPop.addList(addQATypeData(), 10);
                }
                if (!mPop.isShowing()) {
                    openPop(ivCondition2, tvSearchCondition2);
                    adPop.setSelect(getTextView(tvSearchCondition2));
                    mPop.showAsDropDown(divider);
                }
                break;
        }
    }


    private void initAdapter() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Saved before dispatching so the bottom sheet's later event acts on this row.
                pos = position;
                QABean bean = (QABean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.qa_more:
                        // Public rows (type "1") get best/share/delete, private rows only delete.
                        if (bean.getType().equals("1")) {
                            showBottomDialog();
                        } else {
                            showDelBottomDialog();
                        }
                        break;
                    case R.id.qa_a:
                        // The whole question is passed as a Parcelable, not just its id.
                        jumpToAnswer(bean);
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                QABean bean = (QABean) adapter.getData().get(position);
                // Rows with status "1" do not open the detail page; "1" is what the status filter
                // sends for its second entry, 待回答.
                if (!bean.getStatus().equals("1")) {
                    jumpToAnswerDetail(bean);
                }
            }
        });
        recyclerView.setAdapter(adapter);

    }

    private void initPop() {
        View selectView = LayoutInflater.from(this).inflate(R.layout.pop_filter_item, null);
        ListView listView = selectView.findViewById(R.id.listView);
        LinearLayout llContent = selectView.findViewById(R.id.ll_content);

        //创建popwindow
        mPop = new CompatiblePopupwindow(selectView, ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPop.setOutsideTouchable(true);
        mPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Resets the tab arrow and colour on every dismissal, whatever caused it.
                closePop();
            }
        });
        llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPop.isShowing()) {
                    // closePop runs here and again from the dismiss listener; the second call
                    // returns early because the first one cleared the saved tab.
                    closePop();
                    mPop.dismiss();
                }
            }
        });

        adPop = new PopAd(this);
        listView.setAdapter(adPop);
        // Inside this lambda, pos is the tapped list position, and it hides the row pos field.
        listView.setOnItemClickListener((adapterView, view, pos, l) -> {
            // Tapping the entry that is already selected just closes the popup without reloading.
            if (adPop.getSelect() != pos) {
                adPop.select(pos);
                switch (adPop.getType()) {
                    case 9:
                        tvSearchCondition1.setText(adPop.getItem(pos));
                        // Entry 0 clears the filter; any other entry sends its index, e.g. "已回答"
                        // at index 2 gives status "2".
                        if (pos == 0) {
                            status = null;
                        } else {
                            status = String.valueOf(pos);
                        }
                        // Shows the loading state before the first page for the new filter
                        // replaces the list.
                        loadManager.loadding();
                        getData(null, status, type, 1);
                        break;
                    case 10:
                        // Same mapping as the status list: "私问" at index 2 gives type "2".
                        if (pos == 0) {
                            type = null;
                        } else {
                            type = String.valueOf(pos);
                        }
                        tvSearchCondition2.setText(adPop.getItem(pos));
                        loadManager.loadding();
                        getData(null, status, type, 1);
                        break;
                }

            }
            // Dismissed on every tap, which also fires the dismiss listener that restores the tab.
            mPop.dismiss();
        });
    }


    private void closePop() {
        // Guards against the second call in the same dismissal, after the saved tab was already
        // cleared.
        if (currentConditionTab == null || currentConditionTabText == null) {
            return;
        }
        currentConditionTab.setImageResource(R.mipmap.icon_down);
        currentConditionTabText.setTextColor(Color.parseColor("#999999"));
        currentConditionTab = null;
        currentConditionTabText = null;
    }

    /**
     * 打开popwindow
     */
    private void openPop(ImageView iv, TextView tv) {
        // Remembers the opened tab so closePop can restore exactly this arrow and label.
        currentConditionTab = iv;
        currentConditionTabText = tv;
        currentConditionTab.setImageResource(R.mipmap.icon_up);
        currentConditionTabText.setTextColor(Color.parseColor("#FFFF808F"));
    }

    /**
     * Entry order is part of the request: each entry's index becomes the status value sent to the
     * server.
     */
    private List<String> addQAStatusData() {
        List<String> data = new ArrayList<>();
        data.add("全部");
        data.add("待回答");
        data.add("已回答");
        return data;
    }

    /**
     * Each entry's index becomes the type value, so "公开" gives "1", the value the row menu checks
     * for public questions.
     */
    private List<String> addQATypeData() {
        List<String> data = new ArrayList<>();
        data.add("全部");
        data.add("公开");
        data.add("私问");
        return data;
    }


    /**
     * Reuses a fragment already registered under the tag, or creates one, and then shows it under
     * that same tag.
     */
    private void showBottomDialog() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm == null) {
            return;
        }
        QaBottomDialogFragment dialogFragment = (QaBottomDialogFragment) fm.findFragmentByTag
                ("bottomDialogTag");
        if (dialogFragment == null) {
            dialogFragment = new QaBottomDialogFragment();
        }
        dialogFragment.show(fm, "bottomDialogTag");
    }

    private void showDelBottomDialog() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm == null) {
            return;
        }
        QaDelBottomDialogFragment dialogFragment = (QaDelBottomDialogFragment) fm.findFragmentByTag
                ("delBottomDialogTag");
        if (dialogFragment == null) {
            dialogFragment = new QaDelBottomDialogFragment();
        }
        dialogFragment.show(fm, "delBottomDialogTag");
    }

    private void jumpToAnswer(QABean bean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", bean);
        jump(AnswerActivity.class, bundle, false);
    }

    private void jumpToAnswerDetail(QABean bean) {
        Bundle bundle = new Bundle();
        // The detail page receives only the question id.
        bundle.putString("id", bean.getId());
        jump(AnswerDetailActivity.class, bundle, false);
    }


    /**
     * Asks for page size 10. The callbacks capture these arguments, so the retry buttons reload
     * page 1 with the filters as they were when this request was made, not with the current ones.
     */
    private void getData(final String keyword, final String status, final String type,
                         final int page) {
        HttpManager.getQuestionOrder(keyword, status, type, page, 10, new CallBackData<ResponseBean<ArrayList<QABean>>>() {
            @Override
            public void onSuccess(ResponseBean raw) {
                ResponseBean<ArrayList<QABean>> response = raw;
                ArrayList<QABean> data = response.getData();
                // An empty or missing result on page 1 stops the spinner and shows the empty state
                // with a retry. On a later page it tells the adapter there are no more pages.
                if (!VerificationUtil.noEmpty(data)) {
                    if (page == 1) {
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                        loadManager.loadEmpty("暂无相关内容", R.mipmap.img_load_empty, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadManager.loadding();
                                getData(keyword, status, type, 1);
                            }
                        });
                    } else {
                        adapter.loadMoreEnd(true);
                    }
                    return;
                }
                // Example: with currPage 3, load-more asks for page 4; if rows come back, currPage
                // becomes 4, and if none come back it stays 3.
                currPage = page;
                if (page == 1) {
                    // Page 1 replaces the list, so a refresh or a filter change never appends to
                    // the old results.
                    adapter.setNewData(data);
                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(false);
                    }
                } else {
                    adapter.addData(data);
                }
                // Re-arms load-more for the next scroll to the bottom.
                adapter.loadMoreComplete();
                loadManager.loadSuccess();
            }

            @Override
            public void onFail(String message) {
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                // A failed later page also marks the load-more footer as failed, while the full
                // failure state below is shown for any page.
                if (page != 1) {
                    adapter.loadMoreFail();
                }
                loadManager.loadFail(message, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadManager.loadding();
                        getData(keyword, status, type, 1);
                    }
                });
            }
        });
    }


    @Subscribe
    public void callDialog(CallMonmentEvent event) {
        // Without a tapped row there is nothing to act on, so the event is dropped.
        if (pos == -1) {
            return;
        }
        // BEST marks the row as best and SHARE opens the share sheet; any other type deletes the
        // question.
        if (event.type == CallMonmentEvent.BEST) {
            if (dialog != null) {
                dialog.show();
            }
            setQuestionEssence(adapter.getItem(pos).getId());
        } else if (event.type == CallMonmentEvent.SHARE) {
            showShareDialog();
        } else {
            if (dialog != null) {
                dialog.show();
            }
            delQuestionEssence(adapter.getItem(pos).getId());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible, and EventBus rejects registering the
        // same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stays subscribed while stopped, so events posted while the screen is in the background
        // are still handled.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    // Reloads the first page on the main thread when a RefreshQAListEvent is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if (event instanceof RefreshQAListEvent) {
            // Uses the current filter fields and replaces the list with page 1.
            getData(null, status, type, 1);
        }
    }

    /**
     * The progress dialog is dismissed on both paths; the list is not reloaded after success.
     */
    private void setQuestionEssence(String qid) {
        HttpManager.setQuestionEssence(qid, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean response) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ShowToast.showToast("设置成功");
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


    private void delQuestionEssence(String qid) {
        HttpManager.delQuestionEssence(qid, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean response) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ShowToast.showToast("删除成功");
                // After a successful delete the whole screen closes instead of removing the row.
                finish();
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


    private void showShareDialog() {
        // Shares the row at pos, passing a detail-page link built from its id together with its
        // realname and question.
        QABean bean = adapter.getItem(pos);
        ShareDialog dialog = ShareDialog.newInstance("http://www.clinic-portal.example/xyzl/WeChat/askDetail.html?order_id="+bean.getId(), bean.getRealname(), "", bean.getQuestion());
        dialog.show(getSupportFragmentManager(), "share");
    }

}
