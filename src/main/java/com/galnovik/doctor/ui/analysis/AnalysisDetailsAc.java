/*
 * Shows a paged list of statistic entries for the date passed in the launching intent, with
 * pull-to-refresh, scroll-to-load-more and a dropdown that filters by disease type. getData is the
 * single loader: page 1 replaces the rows and drives the full-screen loading, empty and fail
 * states, while later pages append and drive the adapter's load-more footer. getTypeData fetches
 * the filter options separately and caches them in list, and the popup builds its options from
 * that cache. The search icon hands the same date to SearchAnalysisDetailsAc.
 */
package com.galnovik.doctor.ui.analysis;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.DiseaseTypeBean;
import com.galnovik.doctor.bean.StatisticBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.analysis.adapter.AnalysisDetailsAdapter;
import com.galnovik.doctor.ui.personal.adapter.PopReleaseAd;
import com.galnovik.doctor.utli.CompatiblePopupwindow;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class AnalysisDetailsAc extends AppNavigationActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.tv_type)
    TextView tvType;
    /**
     * Query parameters reused by refresh and load-more; date comes from the intent in initData,
     * and disease_type is set by the filter popup and stays null until an option is picked.
     */
    private String date, name, disease_type;
    private LoadManager loadManager;
    /**
     * Last page that loaded successfully; load-more asks for currPage + 1.
     */
    private int currPage = 1;
    private CompatiblePopupwindow mPop;
    private PopReleaseAd adPop;
    private AnalysisDetailsAdapter adapter;
    /**
     * Disease types from the last successful getTypeData call, null before that; addTypeData reads
     * it to build the popup options.
     */
    private ArrayList<DiseaseTypeBean> list;

    /**
     * The adapter and state manager are created here because initListener and getData both use
     * them.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        adapter = new AnalysisDetailsAdapter();
        // LoadManager switches the root view between loading, content, empty and fail states.
        loadManager = new LoadManager(recyclerView.getRootView(), this);
    }

    @Override
    protected void initListener() {
        // Load-more is tied to this RecyclerView, so the adapter calls onLoadMoreRequested when
        // the list end is reached.
        adapter.setOnLoadMoreListener(this, recyclerView);
        refresh.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        setTitle("统计详情");
        // initPop sets up mPop and adPop, which onViewClicked and the item listener read.
        initPop();
        date = getIntent().getStringExtra("date");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // First load with no type filter; the type list is requested alongside and may arrive
        // before or after it.
        getData(date, "", "", 1);
        getTypeData();
    }

    private void getData(final String date, final String disease_type, final String name, final int page) {
        HttpManager.getYearStatisticList(date, disease_type, name, page, new CallBackData<StatisticBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                // currPage moves only on success, so a failed page is asked for again: with pages
                // 1 and 2 loaded, currPage is 2; if page 3 fails, the next load-more still
                // requests page 3.
                currPage = page;
                ArrayList<StatisticBean> list = (ArrayList<StatisticBean>) bean.getData();
                if (VerificationUtil.noEmpty(list)) {
                    // Page 1 replaces the list and ends the refresh spinner; later pages append.
                    // An empty page 1 clears the spinner in its own branch.
                    if (page == 1) {
                        refresh.setRefreshing(false);
                        adapter.setNewData(list);
                    } else {
                        adapter.addData(list);
                    }
                    adapter.loadMoreComplete();
                    loadManager.loadSuccess();
                } else {
                    if (page == 1) {
                        refresh.setRefreshing(false);
                        loadManager.loadEmpty("暂无相关内容");
                    } else {
                        // No more rows: ends load-more, and the true argument hides the footer.
                        adapter.loadMoreEnd(true);
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                // Clears the spinner whichever page failed, since a pull-to-refresh may have
                // started it.
                refresh.setRefreshing(false);
                if (page > 1) {
                    // A failed later page keeps the rows already shown and lets the footer retry.
                    adapter.loadMoreFail();
                    return;
                }
                // A failed first page shows the fail view; its retry reloads that same page and
                // also re-fetches the type list.
                loadManager.loadFail(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadManager.loadding();
                        getData(date, disease_type, name, page);
                        getTypeData();
                    }
                });

            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        getData(date, disease_type, name, currPage + 1);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.ac_analysisdetails;
    }


    @OnClick({R.id.img_search, R.id.tv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search:
                Bundle bundle = new Bundle();
                bundle.putString("date", date);
                // Passes only the date; the search screen applies no type filter.
                jump(SearchAnalysisDetailsAc.class, bundle, false);
                break;
            case R.id.tv_type:
                // The popup adapter's type-0 options are the disease types; if it holds any other
                // type, the options are rebuilt from the cached types before showing.
                if (adPop.getType() != 0) {
                    adPop.addList(addTypeData(), 0);
                }
                if (!mPop.isShowing()) {
                    // Marks the option matching the current label, so the open popup shows the
                    // active filter.
                    adPop.setSelect(getTextView(tvType));
                    mPop.showAsDropDown(tvType);
                }
                break;
        }
    }

    private void initPop() {
        View v = LayoutInflater.from(this).inflate(R.layout.pop_filter_item, null);
        ListView listView = v.findViewById(R.id.listView);
        LinearLayout ll_content = v.findViewById(R.id.ll_content);
        // Full-screen, focusable popup with a transparent background that can be dismissed by
        // touches outside it.
        mPop = new CompatiblePopupwindow(v, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        mPop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPop.setOutsideTouchable(true);
        // Taps on ll_content close the popup.
        ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPop.isShowing()) {
                    mPop.dismiss();
                }
            }
        });
        adPop = new PopReleaseAd(this);
        listView.setAdapter(adPop);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking the option that is already selected only closes the popup, with no
                // reload.
                if (adPop.getSelect() != position) {
                    adPop.select(position);
                    if (adPop.getType() == 0) {
                        tvType.setText((CharSequence) adPop.getItem(position));
                        // Position 0 is the fixed first entry from addTypeData and means no
                        // filter, so the request sends an empty type.
                        if (position == 0) {
                            disease_type = "";
                        } else {
                            disease_type = adPop.getItem(position);
                        }
                        // A new filter restarts from page 1 behind the loading view.
                        loadManager.loadding();
                        getData(date, disease_type, name, 1);
                    }
                }
                // Runs on every tap, whether or not the selection changed.
                mPop.dismiss();
            }
        });
    }

    /**
     * Builds the popup options as a fixed first entry followed by each cached disease type in
     * order; types A and B give three options, and position 2 selects B.
     */
    private List<String> addTypeData() {
        List<String> list = new ArrayList<>();
        list.add("不限");
        // the type list is still null until getTypeData() has succeeded
        if (this.list != null) {
            for (int i = 0; i < this.list.size(); i++) {
                list.add(this.list.get(i).getDisease_type());
            }
        }
        return list;
    }


    private void getTypeData() {
        // On failure only a toast is shown and the cached list keeps its old value, so before any
        // success the popup offers just the first entry.
        HttpManager.getDiseaseType(date, new CallBackData<DiseaseTypeBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                // Replaces the cache; it is read the next time addTypeData runs.
                list = (ArrayList<DiseaseTypeBean>) bean.getData();
            }

            @Override
            public void onFail(String msg) {
                ShowToast.showToast(msg);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads page 1 with the current filter; getData clears the spinner on
        // every page-1 outcome.
        getData(date, disease_type, name, 1);
    }
}
