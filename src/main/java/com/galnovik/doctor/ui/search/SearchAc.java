/*
 * Searches articles by the text in the search box and shows the results in a paged list that loads
 * more rows as the user scrolls. An editor action on the box requests page 0, and
 * onLoadMoreRequested asks for currPage + 1 with the box's current text. currPage is updated only
 * in getData's success callback. Tapping a result opens the article detail with its id, the clear
 * icon empties the box, and cancel closes the screen.
 */
package com.galnovik.doctor.ui.search;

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

/**
 * 搜索
 */
public class SearchAc extends ActivitySupport implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Last page number that got a successful reply, starting at 0. A failed request leaves it
     * unchanged: with pages 0 and 1 loaded and page 2 failing, it stays 1 and the next load-more
     * asks for page 2 again.
     */
    private int currPage = 0;

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_del)
    ImageView imgDel;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    private MyReleaseAdapter adapter;
    private LoadManager loadManager;


    @Override
    protected int getLayoutResId() {
        return R.layout.ac_search;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        adapter = new MyReleaseAdapter(R.layout.ad_myrelease_item);
        loadManager = new LoadManager(recyclerView.getRootView(), this);
    }

    @Override
    protected void initListener() {
        //加载更多
        adapter.setOnLoadMoreListener(this, recyclerView);
        //item点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // SearchAc.this is needed because the callback's own adapter parameter hides the
                // field.
                bundle.putString("id",SearchAc.this.adapter.getItem(position).getId());
                jump(ActicleDetailAc.class, bundle, false);
            }
        });
        //搜索框输入文字的监听
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //判断搜索框是否有内容
                if (VerificationUtil.validator(etSearch)) {
                    imgDel.setVisibility(View.VISIBLE);
                } else {
                    imgDel.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //搜索框点击搜索
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断点击搜索之后有无数据返回
                loadManager.loadding();
                // Every editor action starts again from page 0, whatever its actionId; returning
                // false leaves the key event to the default handling.
                getData(0, getEditText(etSearch));
                //关闭键盘
                closeKeyboard();
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new MyDecoration(DensityUtil.dip2px(this, 4.5f)));
        // Nothing is requested until the first editor action, so the screen starts in its loaded
        // state with an empty list.
        loadManager.loadSuccess();
    }

    /**
     * 请求网络获取数据
     */
    private void getData(final int page, final String search) {
        // The page and search text are captured so the callbacks know whether this was the first
        // page and what to retry with.
        HttpManager.getArticleList(1, search, page, new CallBackData<ArrayList<ArticleBean>>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                // currPage is set before the empty check, so an empty page 3 still sets it to 3
                // while load-more is ended.
                currPage = page;
                ArrayList<ArticleBean> data = (ArrayList<ArticleBean>) bean.getData();
                if (!VerificationUtil.noEmpty(data)) {
                    if (page == 0) {
                        //请求第一页发现为空
                        loadManager.loadEmpty("没有搜索到相关内容", R.mipmap.img_load_search_empty);
                    }else {
                        //没有数据了
                        adapter.loadMoreEnd(true);
                    }
                    return;
                }
                // Page 0 replaces whatever a previous search listed; later pages are appended.
                if (page == 0) {
                    adapter.setNewData((ArrayList) data);
                } else {
                    adapter.addData(data);
                }
                //本次数据请求完成
                adapter.loadMoreComplete();
                //判断是否展示上拉加载更多提示
                adapter.disableLoadMoreIfNotFullPage();
                loadManager.loadSuccess();
            }

            @Override
            public void onFail(String message) {
                // A failed later page only switches the load-more footer to its failed state and
                // keeps the rows already shown; only a failed page 0 replaces the screen with the
                // failure view.
                if (page > 0) {
                    adapter.loadMoreFail();
                    return;
                }
                loadManager.loadFail(message, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadManager.loadding();
                        // Retry after a failed first page restarts from page 0 with the search
                        // text captured for that request.
                        getData(0, search);
                    }
                });
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // The next page uses the box's current text, which can differ from the text that produced
        // the earlier pages if it was edited without a new search.
        getData(currPage + 1, getEditText(etSearch));
    }

    @OnClick({R.id.img_del, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_del:
                //删除输入的内容重新输入
                etSearch.setText("");
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    /**
     * 关闭键盘事件
     */
    private void closeKeyboard() {
        //关闭软键盘
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
