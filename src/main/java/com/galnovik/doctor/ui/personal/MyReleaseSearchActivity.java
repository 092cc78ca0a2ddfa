/*
 * Searches the user's published posts by keyword and pages through the results, starting from an
 * empty, idle list. Any keyboard action sends the EditText text as the keyword with page 0, shows
 * the loading state and hides the keyboard; load-more sends the field's current text with currPage
 * + 1. Pages here count from 0, and currPage records the last page that answered. Tapping a result
 * opens the article detail screen with that item's id.
 */
package com.galnovik.doctor.ui.personal;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnovik.doctor.toobar.ActivitySupport;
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
import com.galnovik.doctor.view.MyDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class MyReleaseSearchActivity extends ActivitySupport implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MyReleaseAdapter adapter;
    private LoadManager loadManager;
    /**
     * Pages here start at 0, so the first search uses page 0 and the first load-more uses page 1.
     */
    private int currPage = 0;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_myrelease_search;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        adapter = new MyReleaseAdapter(R.layout.ad_myrelease_item);
        loadManager = new LoadManager(recyclerView.getRootView(), this);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this, recyclerView);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The check runs before each edit is applied, so the clear icon's visibility
                // follows the text as it was before the change.
                if (!VerificationUtil.validator(etSearch)) {
                    imgClear.setVisibility(View.VISIBLE);
                } else {
                    imgClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Every editor action starts a new search, whatever its action id.
                loadManager.loadding();
                getData(getEditText(etSearch), 0);
                closeKeyboard();
                // Returning false lets the editor's default handling of the action go on as well.
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new MyDecoration(DensityUtil.dip2px(this, 4.5f)));

        // The screen starts in the success state, so no loading or empty view appears before the
        // first search.
        loadManager.loadSuccess();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Uses the activity's own adapter field, not the parameter of the same name, so the item
        // needs no cast.
        String id = this.adapter.getItem(position).getId();
        bundle.putString("id", id);
        jump(ActicleDetailAc.class, bundle, false);
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        finish();
    }

    private void getData(final String keyword, final int page) {
        // The keyword and page are sent with two null arguments, and no page size is passed.
        HttpManager.getMyPubsList(null, null, keyword, page, new CallBackData<ArrayList<ArticleBean>>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                currPage = page;
                ArrayList<ArticleBean> data = (ArrayList<ArticleBean>) bean.getData();
                // On an empty result for page 0 the search-empty state and its image are shown,
                // but the adapter's rows are not cleared.
                if (!VerificationUtil.noEmpty(data)) {
                    if (page == 0) {
                        loadManager.loadEmpty("没有搜索到相关内容", R.mipmap.img_load_search_empty);
                    } else {
                        adapter.loadMoreEnd(true);
                    }
                    // Returning here skips loadMoreComplete and loadSuccess.
                    return;
                }
                if (page == 0) {
                    // The results are copied into a new list for the adapter.
                    adapter.setNewData(new ArrayList<ReleaseBean>(data));
                    // If the first page does not fill the screen, load-more is turned off and no
                    // second page is requested.
                    adapter.disableLoadMoreIfNotFullPage();
                } else {
                    adapter.addData(data);
                }
                adapter.loadMoreComplete();
                loadManager.loadSuccess();
            }

            @Override
            public void onFail(String message) {
                loadManager.loadFail(message, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadManager.loadding();
                        // Retry uses the keyword of the failed call, not the field's current text,
                        // and restarts at page 0.
                        getData(keyword, 0);
                    }
                });
            }
        });
    }

    private void closeKeyboard() {
        // peekDecorView returns null while the window's decor has not been created; the keyboard
        // is then left alone.
        View view = getWindow().peekDecorView();//既：decorView
        if (view != null) {//隐藏软件盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Reads the field again, so if the text was edited after the search, the next page is
        // asked for with the new text.
        getData(getEditText(etSearch), currPage + 1);
    }
}
