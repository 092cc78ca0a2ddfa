/*
 * Searches the moments of one circle by keyword and shows them in a paged list, where each moment
 * row is followed by rows for its comments and their replies. A keyboard action starts a search,
 * getData fills BestListAdapter page by page, and the adapter's child-click listener stores the
 * tapped row in pos. Like, collect, mark, comment, share and the bottom menu then act on the row
 * at pos. The bottom menu answers through an EventBus CallMonmentEvent handled by callDialog, and
 * a ContentCloseEvent scrolls the list to a given row.
 */
package com.galnovik.doctor.best;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.kevin.floatingeditor.EditorCallback;
import cn.kevin.floatingeditor.EditorHolder;
import cn.kevin.floatingeditor.FloatEditorActivity;

import com.galnovik.bttenlibrary.base.bean.ResponseBase;
import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackBeseData;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.MomentsBean;
import com.galnovik.doctor.doctormoment.DoctorMomentBottomDialogFragment;
import com.galnovik.doctor.eventbus.CallMonmentEvent;
import com.galnovik.doctor.eventbus.ContentCloseEvent;
import com.galnovik.doctor.eventbus.Event;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.toobar.ActivitySupport;
import com.galnovik.doctor.view.ShareDialog;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchBestActivity extends ActivitySupport {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_del)
    ImageView imgDel;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private BestListAdapter adapter;
    /**
     * Last page that loaded successfully; load-more requests currPage + 1.
     */
    private int currPage = 1;

    private LoadManager loadManager;
    private String circle_id;
    /**
     * Adapter position in the flattened list of the last tapped child view, or -1 before any tap.
     * Every later action and network callback reads the item at this position.
     */
    private int pos = -1;
    /**
     * Set when a target row lies below the visible range, so the scroll listener finishes the move
     * once the first scroll changes state.
     */
    private boolean mShouldScroll;
    private int mToPosition;
    /**
     * Progress dialog shown while a moment is being deleted.
     */
    private ProgressDialog dialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_search;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // LoadManager switches the area around the list between loading, empty, failed and content
        // states.
        loadManager = new LoadManager(recyclerView.getRootView(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        dialog = new ProgressDialog(this);
        dialog.setMessage("正在删除...");
        // Not cancelable, so it stays up until a delMoments callback dismisses it.
        dialog.setCancelable(false);
    }

    @Override
    protected void initListener() {
        // Second step of smoothMoveToPosition. When the target was below the screen, the first
        // scroll only brings it into view, and this call on the next state change aligns it to the
        // top.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mShouldScroll) {
                    mShouldScroll = false;
                    smoothMoveToPosition(mToPosition);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Shows the content state at once. No request is made until the user submits a search.
        loadManager.loadSuccess();
        initAdapter();
        circle_id = getIntent().getStringExtra("circle_id");
    }

    @OnClick({R.id.img_del, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_del:
                // Clearing the text only triggers the TextWatcher. The results already shown stay
                // until the next search.
                etSearch.setText("");
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }


    private void initAdapter() {
        // Starts with no data. Rows arrive only through getData.
        adapter = new BestListAdapter(null);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                pos = position;
                switch (view.getId()) {
                    case R.id.iv_best:
                        // Each toggle sends a type chosen from the row's current "1" flag. The
                        // row's flag is changed only in the request callback.
                        if (SearchBestActivity.this.adapter.getItem(position).getIs_excellent().equals("1")) {
                            setMomentsExcellent(SearchBestActivity.this.adapter.getItem(position).getId(), 1);
                        } else {
                            setMomentsExcellent(SearchBestActivity.this.adapter.getItem(position).getId(), 2);
                        }
                        break;
                    case R.id.iv_collection:
                        if (SearchBestActivity.this.adapter.getItem(position).getIs_collect().equals("1")) {
                            setMomentsCollect(SearchBestActivity.this.adapter.getItem(position).getId(), 2);
                        } else {
                            setMomentsCollect(SearchBestActivity.this.adapter.getItem(position).getId(), 1);
                        }
                        break;
                    case R.id.iv_comment:
                        // The text entered in the floating editor arrives in
                        // editorCallback.onSubmit, which posts it as a comment on the row at pos.
                        FloatEditorActivity.openEditor(SearchBestActivity.this, editorCallback, new EditorHolder(
                                R.layout.view_layout_input,
                                R.id.tv_cancel,
                                R.id.tv_send,
                                R.id.et_text
                        ));
                        break;
                    case R.id.iv_doctor_moment_more:
                        showBottomDialog();
                        break;
                    case R.id.iv_like:
                        if (SearchBestActivity.this.adapter.getItem(position).getIs_like().equals("1")) {
                            setMomentsLike(SearchBestActivity.this.adapter.getItem(position).getId(), 2);
                        } else {
                            setMomentsLike(SearchBestActivity.this.adapter.getItem(position).getId(), 1);
                        }
                        break;
                    case R.id.iv_share:
                        showShareDialog();
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // Load-more reads the field's current text, so editing the field between pages changes the
        // keyword used for the next pages.
        adapter.setOnLoadMoreListener(() ->
                getData(circle_id, getEditText(etSearch),currPage + 1), recyclerView);
        /**
         * 搜索栏监听
         */
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // After every edit, the clear icon is shown when VerificationUtil.validator
                // returns false for the field and hidden otherwise.
                if (!VerificationUtil.validator(etSearch)) {
                    imgDel.setVisibility(View.VISIBLE);
                } else {
                    imgDel.setVisibility(View.GONE);
                }
            }
        });

        // Any editor action starts a fresh search from page 1. Returning false leaves the default
        // handling of the action in place.
        etSearch.setOnEditorActionListener((TextView view, int i, KeyEvent e) -> {
            loadManager.loadding();
            getData(circle_id,getEditText(etSearch),1);
            closeKeyboard();
            return false;
        });
    }

    private void showBottomDialog() {
        // Reuses a dialog fragment already registered under the tag. It sets the flags from the
        // row at pos before showing. isBestUI true is what lets callDialog accept the menu's
        // answer.
        FragmentManager fm = getSupportFragmentManager();
        if (fm != null) {
            DoctorMomentBottomDialogFragment dialogFragment = (DoctorMomentBottomDialogFragment) fm.findFragmentByTag("bottomDialogTag");
            if (dialogFragment == null) {
                dialogFragment = new DoctorMomentBottomDialogFragment();
            }
            dialogFragment.isBestUI = true;
            dialogFragment.circleId = circle_id;
            dialogFragment.isBest = getIsBest();
            dialogFragment.isCollect = getIsCollect();
            dialogFragment.show(fm, "bottomDialogTag");
        }
    }

    public boolean getIsBest() {
        // True whenever is_excellent is not "1", including null, because the literal is the
        // receiver of equals.
        return !"1".equals(adapter.getItem(pos).getIs_excellent());
    }


    /**
     * True only for "1". A null flag gives false because the literal is the receiver of equals.
     */
    public boolean getIsCollect() {
        return "1".equals(adapter.getItem(pos).getIs_collect());
    }

    public void getData(String circle_id,String  keyword,int page) {
        // Asks for pages of 10 items.
        HttpManager.getMomentsIndex(circle_id, keyword, "2", page, 10, new CallBackData<ResponseBean<ArrayList<MomentsBean>>>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                // currPage advances only on success. A failed load-more is therefore retried with
                // the same page number.
                currPage = page;
                ArrayList<MomentsBean> momentsBeans = (ArrayList<MomentsBean>) responseBean.getData();
                // On page 1, no data shows the empty state with a retry that reloads page 1. On a
                // later page, loadMoreEnd(true) stops further paging.
                if (!VerificationUtil.noEmpty(momentsBeans)) {
                    if (page == 1) loadManager.loadEmpty("暂无相关内容", R.mipmap.img_load_empty, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadManager.loadding();
                            getData(circle_id,keyword,1);
                        }
                    });
                    else {
                        adapter.loadMoreEnd(true);
                    }
                    return;
                }
                // Page 1 replaces the whole list, so a new search drops the old results. Later
                // pages are appended.
                if (page == 1) {
                    adapter.setNewData(addData(momentsBeans));
                } else {
                    adapter.addData(addData(momentsBeans));
                    adapter.loadMoreComplete();
                }
                loadManager.loadSuccess();

            }

            @Override
            public void onFail(String pMsg) {
                // A failed load-more only marks the footer failed; tapping it asks for the same
                // page again. The fail view's retry reloads page 1.
                if (page > 1) {
                    adapter.loadMoreFail();
                    return;
                }
                loadManager.loadFail(pMsg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadManager.loadding();
                        getData(circle_id,keyword,1);
                    }
                });
            }
        });

    }

    /**
     * Flattens moments into adapter rows: type 1 for each moment, then type 2 for each comment,
     * each followed by its type 3 child rows. A moment with two comments, the first having one
     * child, gives four rows: moment, comment, child, comment.
     */
    private List<MomentsBean> addData(List<MomentsBean> momentsBeans) {
        List<MomentsBean> momentsBeans1 = new ArrayList();
        for (int i = 0; i < momentsBeans.size(); i++) {
            MomentsBean bean = momentsBeans.get(i);
            bean.setAddItemType(1);
            momentsBeans1.add(bean);
            for (int j = 0; j < momentsBeans.get(i).getComments().size(); j++) {
                MomentsBean bean1 = new MomentsBean(2);
                bean1.setCommentsBean(momentsBeans.get(i).getComments().get(j));
                momentsBeans1.add(bean1);
                // Child rows are added only when VerificationUtil.noEmpty accepts the child list.
                if (com.galnovik.bttenlibrary.util.VerificationUtil.noEmpty(momentsBeans.get(i).getComments().get(j).getChilds()))
                    for (int z = 0; z < momentsBeans.get(i).getComments().get(j).getChilds().size(); z++) {
                        MomentsBean bean2 = new MomentsBean(3);
                        bean2.setChildsBean(momentsBeans.get(i).getComments().get(j).getChilds().get(z));
                        momentsBeans1.add(bean2);
                    }
            }
        }
        return momentsBeans1;
    }

    /**
     * Both cancel and submit close the keyboard after the floating editor finishes. onAttached
     * does nothing.
     */
    EditorCallback editorCallback = new EditorCallback() {
        @Override
        public void onAttached(ViewGroup rootLayout) {

        }

        @Override
        public void onCancel() {
            closeKeyboard();
        }

        @Override
        public void onSubmit(String text) {
            // A null comment_id posts a top-level comment on the moment at pos.
            setComment(adapter.getItem(pos).getId(), null, text);
            closeKeyboard();
        }
    };


    private void setComment(String moments_id, String comment_id, String content) {
        HttpManager.setMomentsComment(moments_id, comment_id, content, new CallBackBeseData<MomentsBean.CommentsBean>() {
            @Override
            public void onSuccess(ResponseBase responseBase) {
                // The response itself is cast to CommentsBean, and the new comment is taken from
                // its getComment().
                MomentsBean.CommentsBean bean = (MomentsBean.CommentsBean) responseBase;
                MomentsBean bean1 = new MomentsBean(2);
                bean1.setCommentsBean(bean.getComment());
                // Inserting at pos + 1 places the new comment row directly below the row at pos,
                // ahead of that moment's older comment rows.
                adapter.addData(pos + 1, bean1);
            }

            @Override
            public void onFail(String pMsg) {
                ShowToast.showToast(pMsg);
            }
        });
    }


    private void setMomentsLike(String id, int type) {
        HttpManager.setMomentsLike(id, type, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                // Type 1 sets is_like to "1", and any other type sets it to "2". Only the row at
                // pos is redrawn.
                if (type == 1) {
                    ShowToast.showToast("点赞成功");
                    adapter.getItem(pos).setIs_like("1");
                } else {
                    adapter.getItem(pos).setIs_like("2");
                    ShowToast.showToast("取消点赞成功");
                }
                adapter.notifyItemChanged(pos);
            }

            @Override
            public void onFail(String pMsg) {
                ShowToast.showToast(pMsg);
            }
        });
    }

    private void showShareDialog() {
        // The share content is built from the row at pos: its id goes into the link, and its
        // title, content and circle name fill the rest.
        MomentsBean mb = adapter.getItem(pos);
        ShareDialog.newInstance("http://www.moments-share.example/xyzl/WeChat/detail.html?moment_id="+ mb.getId(), mb.getTitle(), mb.getContent(), "来自" + mb.getCircle_name() + "医生的随医圈").show(getSupportFragmentManager(), "share");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callDialog(CallMonmentEvent monmentEvent) {
        // Acts only on events for this circle that are flagged isBestUI, and only after a row has
        // been tapped. The type selects mark, collect, share or, for any other value, delete.
        if (monmentEvent.circleId.equals(circle_id) && pos != -1 && monmentEvent.isBestUI) {
            if (monmentEvent.type == monmentEvent.BEST) {
                if (adapter.getItem(pos).getIs_excellent().equals("1")) {
                    setMomentsExcellent(adapter.getItem(pos).getId(), 1);
                } else {
                    setMomentsExcellent(adapter.getItem(pos).getId(), 2);
                }
            } else if (monmentEvent.type == monmentEvent.COLLECTION) {
                if (adapter.getItem(pos).getIs_collect().equals("1")) {
                    setMomentsCollect(adapter.getItem(pos).getId(), 2);
                } else {
                    setMomentsCollect(adapter.getItem(pos).getId(), 1);
                }
            } else if (monmentEvent.type == monmentEvent.SHARE) {
                showShareDialog();
            } else {
                // The progress dialog is shown before the delete request and dismissed in both of
                // its callbacks.
                if (dialog != null)
                    dialog.show();
                delMoments(adapter.getItem(pos).getId());
            }
        }
    }

    private void setMomentsExcellent(String id, int type) {
        HttpManager.setMomentsExcellent(id, type, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                // Reloads page 1 with the current search text, as the delete path does.
                getData(circle_id, getEditText(etSearch), 1);
                ShowToast.showToast("设置成功");
            }

            @Override
            public void onFail(String pMsg) {
                ShowToast.showToast(pMsg);
            }
        });
    }

    private void delMoments(String mMoments_id) {
        HttpManager.delMoments(mMoments_id, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                if (dialog != null)
                    dialog.dismiss();
                ShowToast.showToast("删除成功");
                // Reloads page 1 with the current search text so the deleted row disappears.
                getData(circle_id, getEditText(etSearch), 1);
            }

            @Override
            public void onFail(String pMsg) {
                if (dialog != null)
                    dialog.dismiss();
                ShowToast.showToast(pMsg);
            }
        });
    }

    private void setMomentsCollect(String id, int type) {
        HttpManager.setMomentsCollect(id, type, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                // Type 1 sets is_collect to "1", and any other type sets it to "2". Then the row
                // at pos is redrawn.
                if (type == 1) {
                    adapter.getItem(pos).setIs_collect("1");
                    ShowToast.showToast("收藏成功");
                } else {
                    adapter.getItem(pos).setIs_collect("2");
                    ShowToast.showToast("取消成功");
                }
                adapter.notifyItemChanged(pos);
            }

            @Override
            public void onFail(String pMsg) {
                ShowToast.showToast(pMsg);
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the activity returns to the foreground, but unregister happens
        // only in onDestroy. The check avoids EventBus rejecting a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    private void closeKeyboard() {
        // peekDecorView returns null when no decor view exists yet, and in that case nothing is
        // hidden.
        View view = getWindow().peekDecorView();//取得当前窗口的decor view
        if (view != null) {//如果这个view对象不为null
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * Created on the activity's thread and used to delay scroll requests from ContentCloseEvent.
     */
    private Handler handler = new Handler();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if (event instanceof ContentCloseEvent) {
            ContentCloseEvent contentCloseEvent1 = (ContentCloseEvent) event;
            Log.e("mx", "pos:" + contentCloseEvent1.getPos());
            final int pos = contentCloseEvent1.getPos();
            if (pos != -1) {
                // A position of -1 means there is nothing to scroll to. Otherwise the scroll runs
                // 100 ms later on the main thread.
                handler.postDelayed(() -> smoothMoveToPosition(pos), 100);
            }
        }
    }

    /**
     * Example: rows 3 to 8 are visible. For n = 5, child index 2 is scrolled by its top to the top
     * of the list. For n = 1, the list scrolls up to it. For n = 12, the list scrolls down and
     * then relies on the scroll listener for the second step.
     */
    private void smoothMoveToPosition(int n) {
        mToPosition = n;
        //先从RecyclerView的LayoutManager中获取第一项和最后一项的Position
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null){
            return;
        }
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();
        //然后区分情况
        if (n <= firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            recyclerView.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            //当要置顶的项已经在屏幕上显示时
            int top = recyclerView.getChildAt(n - firstItem).getTop();
            recyclerView.smoothScrollBy(0, top);
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            recyclerView.smoothScrollToPosition(n);
            //这里这个变量是用在RecyclerView滚动监听里面的
            mShouldScroll = true;
        }
    }
}
