/*
 * Searches the statistic list for the date passed in the intent by the name typed into the search
 * box, with load-more for later pages. An editor action reads the box and loads page 1; getData
 * replaces or appends rows and switches the load states, and onLoadMoreRequested continues from
 * the last loaded page. The type filter is always empty here, and the screen opens with an empty
 * list until the first search.
 */
package com.galnovik.doctor.ui.analysis;

import android.content.Context;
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
import com.galnovik.doctor.bean.StatisticBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.ui.analysis.adapter.AnalysisDetailsAdapter;
import com.galnovik.doctor.view.MyDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class SearchAnalysisDetailsAc extends ActivitySupport implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_del)
    ImageView imgDel;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private String date, name;
    private LoadManager loadManager;
    /**
     * Starts at 0, so a load-more before any successful search asks for page 1; after that it
     * holds the last page that loaded.
     */
    private int currPage = 0;
    private AnalysisDetailsAdapter adapter;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        adapter = new AnalysisDetailsAdapter();
        loadManager = new LoadManager(recyclerView.getRootView(), this);
    }

    @Override
    protected void initListener() {
        adapter.setOnLoadMoreListener(this, recyclerView);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // beforeTextChanged sees the text as it was before this edit, so the delete icon's
                // visibility follows the previous content rather than the new one.
                if (!VerificationUtil.validator(etSearch)) {
                    imgDel.setVisibility(View.VISIBLE);
                } else {
                    imgDel.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Any editor action, not only search, starts a fresh search from page 1. Returning
                // false lets the default handling run too.
                name = getEditText(etSearch);
                loadManager.loadding();
                getData(date, name, 1);
                // Hides the soft keyboard once the search has started.
                closeKeyboard();
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        date = getIntent().getStringExtra("date");
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Spaces items by 4.5 dp, converted to pixels for the screen density.
        recyclerView.addItemDecoration(new MyDecoration(DensityUtil.dip2px(this, 4.5f)));
        // Starts in the content state, so no loading view shows before the first search.
        loadManager.loadSuccess();
    }

    private void getData(final String date,final String name, final int page) {
        // The type argument is always empty, so results are filtered by date and name only.
        HttpManager.getYearStatisticList(date, "", name, page, new CallBackData<StatisticBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                // Advances only on success; after a failed load-more the same page is requested
                // again.
                currPage = page;
                ArrayList<StatisticBean> list = (ArrayList<StatisticBean>) bean.getData();
                if (VerificationUtil.noEmpty(list)) {
                    // Page 1 replaces the results; later pages append.
                    if (page == 1) {
                        adapter.setNewData(list);
                    } else {
                        adapter.addData(list);
                    }
                    adapter.loadMoreComplete();
                    loadManager.loadSuccess();
                } else {
                    if (page == 1) {
                        // An empty first page shows the search-specific empty message and image.
                        loadManager.loadEmpty("没有搜索到相关内容", R.mipmap.img_load_search_empty);
                    } else {
                        // An empty later page ends load-more, with the footer hidden.
                        adapter.loadMoreEnd(true);
                    }
                }

            }

            @Override
            public void onFail(String msg) {
                if (page > 1) {
                    // A failed later page keeps the existing rows and lets the footer retry.
                    adapter.loadMoreFail();
                    return;
                }
                loadManager.loadFail(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadManager.loadding();
                        // Only a failed page 1 gets here, so retry restarts from page 1.
                        getData(date, name, 1);
                    }
                });
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_search;
    }

    @Override
    public void onLoadMoreRequested() {
        // Continues the current name from the page after the last success.
        getData(date, name, currPage + 1);
    }

    @OnClick({R.id.img_del, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_del:
                // Clearing the text fires the text watcher but leaves the loaded results as they
                // are.
                etSearch.setText("");
                break;
            case R.id.tv_cancel:
                // Cancel closes the screen without setting a result.
                finish();
                break;
        }
    }

    private void closeKeyboard() {
        // peekDecorView returns null if the window has no decor view yet, and then there is no
        // keyboard to hide.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
