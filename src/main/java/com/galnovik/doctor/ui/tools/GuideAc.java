/*
 * Shows a paged list of guides from the server, filterable by type and year, and tracks the Aria
 * download state of each guide's file. getData fetches a page and merges it into the adapter; a
 * successful first page replaces the list, and later pages append to it. downFile then copies each
 * item's Aria task state and progress into the list items. Aria task callbacks (forwarded through
 * GuideAc$$DownloadListenerProxy) and StartDownEvent posts on EventBus keep those states current.
 * Filter choices come from a popup whose lists are built from the GuideScreenBean that
 * getGuideScreen loads.
 */
package com.galnovik.doctor.ui.tools;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.FileUtils;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.GuideBean;
import com.galnovik.doctor.bean.GuideScreenBean;
import com.galnovik.doctor.eventbus.StartDownEvent;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.main.fragment.adapter.PopAd;
import com.galnovik.doctor.ui.tools.adapter.GuideAdapter;
import com.galnovik.doctor.utli.CompatiblePopupwindow;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 指南
 */
public class GuideAc extends AppNavigationActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.rl_year)
    RelativeLayout rlYear;
    private GuideAdapter adapter;
    private String year;
    private String type;
    private String keyword;
    private LoadManager loadManager;
    /**
     * Page number of the last successful load, not of the last request. A failed load-more leaves
     * it unchanged, so the next load-more asks for the same page again.
     */
    private int currPage = 1;
    /**
     * Stays null until getGuideScreen succeeds; onViewClicked opens no filter until then.
     */
    private GuideScreenBean bean;

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_guide;
    }

    @Override
    protected void initView() {
        // Registering with Aria is what routes task events to the @Download-annotated methods
        // below through the listener proxy.
        Aria.download(this)
                .register();
        ButterKnife.bind(this);
        loadManager = new LoadManager(recyclerView.getRootView(), this);
        adapter = new GuideAdapter(R.layout.ad_guide_item);
    }

    @Override
    protected void initListener() {
        // Relies on initView having already created the adapter; calling this first would throw a
        // NullPointerException.
        adapter.setOnLoadMoreListener(this, recyclerView);
        refresh.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        setTitle("指南");
        setImgRightResource(R.mipmap.img_right_search);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Filters start as null, so the first request is unfiltered page 1. The screen data and
        // the popup are prepared after the list request has been started.
        getData(year, type, keyword, 1);
        getGuideScreen();
        initPop();

    }

    @Override
    public void actionToolRight() {
        super.actionToolRight();
        jump(SearchGuideAc.class);
    }

    /**
     * 获取指南列表
     *
     * @param year
     * @param type
     * @param keyword
     */
    private void getData(String year, String type, String keyword, final int page) {
        // Both callbacks and their retry listeners use this call's year, type and keyword
        // parameters, which hide the fields of the same names. A retry therefore repeats exactly
        // the filter of the request that produced it.
        HttpManager.getGuideList(year, type, keyword, page, new CallBackData<ArrayList<GuideBean>>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                // Recorded on success before the empty check, so an empty later page still
                // advances currPage.
                currPage = page;
                ArrayList<GuideBean> list = (ArrayList<GuideBean>) bean.getData();
                // An empty page 1 shows the empty view with a retry that reloads page 1. An empty
                // later page only tells the adapter that there is nothing more to load.
                if (!VerificationUtil.noEmpty(list)) {
                    if (page == 1) {
                        refresh.setRefreshing(false);
                        loadManager.loadEmpty("暂无数据", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadManager.loadding();
                                getData(year, type, keyword, 1);
                            }
                        });
                    } else {
                        adapter.loadMoreEnd(true);
                    }
                } else {
                    if (page == 1) {
                        // The refresh spinner is stopped on a non-empty first page here; an empty
                        // or failed page 1 stops it in its own branch.
                        refresh.setRefreshing(false);
                        adapter.setNewData(list);
                    } else {
                        adapter.addData(list);
                    }
                    // Runs over the whole adapter list after every merge, so both new and existing
                    // items get fresh download states before the adapter is notified.
                    downFile();
                    adapter.loadMoreComplete();
                    loadManager.loadSuccess();
                }
            }

            @Override
            public void onFail(String message) {
                refresh.setRefreshing(false);
                // Any failed page, including a load-more page, switches to the fail view, and its
                // retry restarts from page 1.
                loadManager.loadFail(message, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadManager.loadding();
                        getData(year, type, keyword, 1);
                    }
                });
            }
        });
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        getData(year, type, keyword, 1);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // With currPage 3, this requests page 4; currPage only becomes 4 once that page arrives.
        getData(year, type, keyword, currPage + 1);
    }

    /**
     * Looks up each item's Aria record by the fixed base address plus the item's url. With no
     * record, the item gets state 8 and progress 0. Record states 1, 2, 4 and 5 are copied onto
     * the item with a matching progress, and any other state leaves the item as it was. It ends
     * with one full notifyDataSetChanged.
     */
    private void downFile() {
        for (int i = 0; i < adapter.getData().size(); i++) {
            // Only the first entity in the list is consulted for each URL.
            List<DownloadEntity> downloadEntity = Aria.download(this).getDownloadEntity("http://www.files.example/xyzl" + adapter.getData().get(i).getUrl());
            if (downloadEntity == null || downloadEntity.isEmpty()) {
                adapter.getItem(i).setState(8);
                adapter.getItem(i).setProgress(0);

            } else {
                if (downloadEntity.get(0).getState() == 1) {
                    adapter.getItem(i).setState(1);
                    adapter.getItem(i).setProgress(100);
                } else {
                    if (downloadEntity.get(0).getState() == 4) {
                        adapter.getItem(i).setState(4);
                        // Bytes done over file size, scaled to a percentage and truncated: 250 of
                        // 1000 bytes gives 0.25 × 100 = 25.
                        int progress = (int) (((float) downloadEntity.get(0).getCurrentProgress() / (float) downloadEntity.get(0).getFileSize()) * 100);
                        adapter.getItem(i).setProgress(progress);
                    } else if (downloadEntity.get(0).getState() == 2) {
                        adapter.getItem(i).setState(2);
                        int progress = (int) (((float) downloadEntity.get(0).getCurrentProgress() / (float) downloadEntity.get(0).getFileSize()) * 100);
                        adapter.getItem(i).setProgress(progress);
                    } else if (downloadEntity.get(0).getState() == 5) {
                        adapter.getItem(i).setState(5);
                        adapter.getItem(i).setProgress(0);
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 任务开始时回调
     */
    @Download.onTaskStart
    void taskStart(DownloadTask task) {
        ShowToast.showToast("开始下载");
        // This callback and the stop, resume, cancel, fail and complete callbacks below all rescan
        // every item rather than only the task's own item.
        downFile();
    }

    //监听恢复状态
    @Download.onTaskResume
    void taskResume(DownloadTask task) {
        downFile();
    }

    //监听停止状态
    @Download.onTaskStop
    void taskStop(DownloadTask task) {
        downFile();
    }

    //监听取消状态
    @Download.onTaskCancel
    void taskCancel(DownloadTask task) {
        downFile();
    }

    //监听错误回调
    @Download.onTaskFail
    void taskFail(DownloadTask task) {
        ShowToast.showToast("下载失败,下载链接错误");
        downFile();
    }

    //监听完成状态
    @Download.onTaskComplete
    void taskComplete(DownloadTask task) {
        ShowToast.showToast("下载完成");
        downFile();
    }

    @Download.onTaskRunning
    public void onTaskRunning(DownloadTask task) {
        // Runs on every progress tick. For speed, it updates only items whose record is in state 4
        // and notifies each changed row by position instead of rebinding the whole list.
        for (int i = 0; i < adapter.getData().size(); i++) {
            List<DownloadEntity> downloadEntity = Aria.download(this).getDownloadEntity("http://www.files.example/xyzl" + adapter.getData().get(i).getUrl());
            if (VerificationUtil.noEmpty(downloadEntity)) {
                if (downloadEntity.get(0).getState() == 4) {
                    adapter.getItem(i).setState(4);
                    int progress = (int) (((float) downloadEntity.get(0).getCurrentProgress() / (float) downloadEntity.get(0).getFileSize()) * 100);
                    adapter.getItem(i).setProgress(progress);
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Download.onNoSupportBreakPoint
    public void onNoSupportBreakPoint(DownloadTask task) {
    }

    /**
     * 接收下载的信息
     */
    @Subscribe
    public void down(StartDownEvent event) throws InterruptedException {
        // Every file goes into the folder that FileUtils.getNativePath returns, named by the event
        // title.
        String path = FileUtils.getNativePath();
        // A stop request (state 1) skips the path check because it writes no file. Any other
        // request whose title would resolve outside the folder, for example a title containing
        // "../", is dropped.
        if (event.state != 1 && !isInsideFolder(path, path + event.title)) {
            return;
        }
        // State 0 and every state other than 1 create the same Aria task, one for the URL and the
        // target path.
        if (event.state == 0) {
            Aria.download(this)
                    .load("http://www.files.example/xyzl" + event.url)
                    .setFilePath(path + event.title)
                    .create();
        } else if (event.state == 1) {
            // Stops (pauses) the Aria task for this URL.
            Aria.download(this)
                    .load("http://www.files.example/xyzl" + event.url)
                    .stop();
        } else {
            Aria.download(this)
                    .load("http://www.files.example/xyzl" + event.url)
                    .setFilePath(path + event.title)
                    .create();
        }
    }

    /**
     * Compares canonical paths, so "." and ".." segments are resolved first. The base is given a
     * trailing separator so that a sibling such as base "/d/x" and target "/d/xy" is not taken as
     * inside. The base folder itself also fails, because "/d/x" does not start with "/d/x/".
     */
    private static boolean isInsideFolder(String base, String target) {
        try {
            String basePath = new File(base).getCanonicalPath();
            String targetPath = new File(target).getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return targetPath.startsWith(prefix);
        } catch (IOException e) {
            // A path that cannot be resolved counts as outside, so the download request is
            // ignored.
            return false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check stops a second onStart from registering twice, which EventBus
        // rejects with an exception. Registration lasts until onDestroy, so events also arrive
        // while the activity is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取筛选类型和年份
     */
    private void getGuideScreen() {
        // Failure only shows a toast, and bean stays null, so the filter headers stay inert for
        // this activity's lifetime.
        HttpManager.getGuideScreen(new CallBackData<GuideScreenBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                GuideAc.this.bean = (GuideScreenBean) bean.getData();
            }

            @Override
            public void onFail(String message) {
                ShowToast.showToast(message);
            }
        });
    }

    private PopAd adPop;
    private CompatiblePopupwindow mPop;

    @OnClick({R.id.tv_type, R.id.tv_year})
    public void onViewClicked(View view) {
        if (bean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_type:
                // adPop's type records which list it holds: 4 for types and 5 for years. The list
                // is rebuilt only when switching between them, so reopening the same filter keeps
                // its current selection.
                if (4 != adPop.getType()) {
                    adPop.addList(addTypeData(), 4);
                }
                // Before showing, the current header text is passed to the adapter to mark the
                // active entry.
                if (!mPop.isShowing()) {
                    adPop.setSelect(getTextView(tvType));
                    mPop.showAsDropDown(rlType);
                }
                break;
            case R.id.tv_year:
                if (5 != adPop.getType()) {
                    adPop.addList(addYearData(), 5);
                }
                if (!mPop.isShowing()) {
                    adPop.setSelect(getTextView(tvYear));
                    mPop.showAsDropDown(rlType);
                }
                break;
        }
    }

    /**
     * 获取全部类型数组
     */
    private List<String> addTypeData() {
        // Entry 0 is always the "不限" option. onItemClick maps position 0 back to a null filter, so
        // every server type sits one position higher than its index in bean.
        List<String> list = new ArrayList<>();
        list.add("不限");
        for (int i = 0; i < bean.getType().size(); i++) {
            list.add(bean.getType().get(i).getType());
        }
        return list;
    }

    /**
     * 获取全部年份数组
     */
    private List<String> addYearData() {
        // The year list has the same layout: "不限" at 0, then the years in server order.
        List<String> list = new ArrayList<>();
        list.add("不限");
        for (int i = 0; i < bean.getYear().size(); i++) {
            list.add(bean.getYear().get(i).getYear());
        }
        return list;
    }

    private void initPop() {
        // The popup fills the screen with a transparent background. Tapping the ll_content area
        // outside the list closes it.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_filter_item, null);
        ListView listView = contentView.findViewById(R.id.listView);
        LinearLayout ll_content = contentView.findViewById(R.id.ll_content);
        mPop = new CompatiblePopupwindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPop.setBackgroundDrawable(new ColorDrawable(0x0000));// 设置背景透明
        mPop.setOutsideTouchable(true);
        ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPop.isShowing()) {
                    mPop.dismiss();
                }
            }
        });
        adPop = new PopAd(this);
        listView.setAdapter(adPop);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the entry that is already selected changes nothing and only closes the
                // popup.
                if (adPop.getSelect() != position) {
                    adPop.select(position);
                    switch (adPop.getType()) {
                        case 4:
                            tvType.setText((CharSequence) adPop.getItem(position));
                            // Position 0 is "不限" and clears the type filter. Any other position
                            // filters by that entry's text, which is also shown in the header.
                            if (0 == position) {
                                type = null;
                            } else {
                                type = adPop.getItem(position);
                            }
                            // Any filter change shows the loading view and restarts at page 1,
                            // keeping the other filter's current value.
                            loadManager.loadding();
                            getData(year, type, keyword, 1);
                            break;
                        case 5:
                            if (0 == position) {
                                year = null;
                            } else {
                                year = adPop.getItem(position);
                            }
                            tvYear.setText((CharSequence) adPop.getItem(position));
                            loadManager.loadding();
                            getData(year, type, keyword, 1);
                            break;
                    }
                }
                mPop.dismiss();
            }
        });
    }
}
