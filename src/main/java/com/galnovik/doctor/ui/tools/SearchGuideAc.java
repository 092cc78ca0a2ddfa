/*
 * Searches guides by keyword, pages the results into a list, and lets each entry be downloaded
 * through Aria. Search and load-more requests go through getData to HttpManager; results replace
 * or extend the GuideAdapter data, and currPage tracks the last page loaded. Download start and
 * stop requests arrive as StartDownEvent over EventBus, and the Aria callbacks call downFile,
 * which copies Aria's record state and progress into each listed guide and redraws the list. Aria
 * is registered in initView and EventBus in onStart, so both kinds of callback reach this
 * activity.
 */
package com.galnovik.doctor.ui.tools;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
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

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.galnovik.doctor.toobar.ActivitySupport;
import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.DensityUtil;
import com.galnovik.bttenlibrary.util.FileUtils;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.GuideBean;
import com.galnovik.doctor.eventbus.StartDownEvent;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.ui.tools.adapter.GuideAdapter;
import com.galnovik.doctor.view.MyDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchGuideAc extends ActivitySupport implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    @Download.onNoSupportBreakPoint
    public void onNoSupportBreakPoint(DownloadTask task){

    }
    /**
     * Each callback from here to onTaskRunning ends in downFile, which re-reads the state of every
     * listed item instead of updating only the row of this task.
     */
    @Download.onTaskStart
    void taskStart(DownloadTask task) {
        ShowToast.showToast("开始下载");
        downFile();
    }

    @Download.onTaskResume
    void taskResume(DownloadTask task) {
        downFile();
    }

    @Download.onTaskStop
    void taskStop(DownloadTask task) {
        downFile();
    }

    @Download.onTaskCancel
    void taskCancel(DownloadTask task) {
        downFile();
    }

    @Download.onTaskFail
    void taskFail(DownloadTask task) {
        ShowToast.showToast("下载失败,下载链接错误");
        downFile();
    }

    @Download.onTaskComplete
    void taskComplete(DownloadTask task) {
        ShowToast.showToast("下载完成");
        downFile();
    }

    @Download.onTaskRunning
    public void onTaskRunning(DownloadTask task) {
        downFile();
    }

    /**
     * State 1 stops (pauses) the task for the URL. Any other state creates one, but
     * only when the target path resolves inside the download folder.
     */
    @Subscribe
    public void down(StartDownEvent event) throws InterruptedException {
        // With nativePath "/sdcard/dl/", a title of "../x.pdf" resolves to "/sdcard/x.pdf",
        // outside the folder, so the download is refused with a toast; stopping (state 1) skips
        // the check because it sets no path.
        String nativePath = FileUtils.getNativePath();
        String filePath = nativePath + event.title;
        if (event.state != 1 && !isInDownloadFolder(nativePath, filePath)) {
            ShowToast.showToast("下载失败");
            return;
        }
        if (event.state == 0) {
            // The request path is the fixed URL prefix joined with event.url; downFile must build
            // the same string to find this record again.
            Aria.download(this).load("http://www.files.example/xyzl" + event.url).setFilePath(filePath).create();
        } else if (event.state == 1) {
            Aria.download(this).load("http://www.files.example/xyzl" + event.url).stop();
        } else {
            Aria.download(this).load("http://www.files.example/xyzl" + event.url).setFilePath(filePath).create();
        }
    }

    /**
     * Canonicalises both paths and requires the file path to start with the folder path plus a
     * separator, so "/sdcard/dl2/a" does not count as inside "/sdcard/dl". Any IOException counts
     * as outside.
     */
    private static boolean isInDownloadFolder(String nativePath, String filePath) {
        try {
            File base = new File(nativePath).getCanonicalFile();
            // A nativePath without a trailing separator is a name prefix rather than a folder: for
            // "/sdcard/app/pre" the titles are appended to "pre", so the check uses its parent
            // "/sdcard/app".
            if (!nativePath.isEmpty() && !nativePath.endsWith(File.separator)) {
                base = base.getParentFile();
            }
            if (base == null) {
                return false;
            }
            String basePath = base.getPath();
            if (!basePath.endsWith(File.separator)) {
                basePath = basePath + File.separator;
            }
            return new File(filePath).getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_del)
    ImageView imgDel;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private GuideAdapter adapter;
    private LoadManager loadManager;

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_search;
    }

    @Override
    protected void initView() {
        Aria.download(this).register();
        ButterKnife.bind(this);
        adapter = new GuideAdapter(R.layout.ad_guide_item);
        loadManager = new LoadManager(recyclerView.getRootView(), this);
    }

    @Override
    protected void initListener() {
        adapter.setOnLoadMoreListener(this, recyclerView);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs before the text changes, so the delete icon follows the previous content:
                // it is shown when validator rejects etSearch and hidden when validator accepts
                // it.
                if (!VerificationUtil.validator(etSearch)) {
                    imgDel.setVisibility(View.VISIBLE);
                } else {
                    imgDel.setVisibility(View.GONE);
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
                // Any editor action starts a fresh search from page 0; returning false leaves the
                // event unconsumed, so default handling still runs.
                loadManager.loadding();
                getData(0, getEditText(etSearch));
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
        // Shows the content state at once; nothing is loaded until the user searches.
        loadManager.loadSuccess();
    }

    /**
     * Last page loaded successfully; load-more asks for the page after it.
     */
    private int currPage = 0;

    private void getData(final int page, final String str) {
        HttpManager.getGuideList(null, null, str, page, new CallBackData<ArrayList<GuideBean>>() {
            @Override
            public void onSuccess(ResponseBean response) {
                // Set only on success, so a failed load-more asks for the same page number again
                // next time.
                currPage = page;
                ArrayList<GuideBean> array = (ArrayList<GuideBean>) response.getData();
                // An empty first page shows the empty view with a retry, while an empty later page
                // ends load-more.
                if (!VerificationUtil.noEmpty(array)) {
                    if (page == 0) {
                        loadManager.loadEmpty("暂无数据", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loadManager.loadding();
                                getData(0, str);
                            }
                        });
                    } else {
                        adapter.loadMoreEnd(true);
                    }
                    return;
                }
                // Page 0 replaces the data and turns off load-more when the results do not fill
                // the screen; later pages are appended.
                if (page == 0) {
                    adapter.setNewData(array);
                    adapter.disableLoadMoreIfNotFullPage();
                } else {
                    adapter.addData(array);
                }
                adapter.loadMoreComplete();
                // Syncs download state for the newly shown guides before the content is shown.
                downFile();
                loadManager.loadSuccess();
            }

            @Override
            public void onFail(String errorMsg) {
                // Retry always restarts at page 0 with the same keyword, even when a later page
                // was the one that failed.
                loadManager.loadFail(errorMsg, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadManager.loadding();
                        getData(0, str);
                    }
                });
            }
        });
    }

    @Override
    public void onRefresh() {
        getData(0, getEditText(etSearch));
    }

    @Override
    public void onLoadMoreRequested() {
        getData(currPage + 1, getEditText(etSearch));
    }

    @OnClick({R.id.img_del, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_del:
                etSearch.setText("");
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    /**
     * 关闭键盘
     */
    private void closeKeyboard() {
        // peekDecorView returns null before the window's view exists, and then nothing is hidden.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the activity becomes visible, and EventBus throws on a second
        // register of the same subscriber, hence the check.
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
     * For each listed guide, looks up Aria's records for its URL; no record sets state 8 and
     * progress 0. A record with state 1 sets progress 100; states 4 and 2 compute a percentage, so
     * a current progress of 512 against a file size of 2048 gives 25; state 5 resets progress to
     * 0. Any other state leaves the item as it was.
     */
    private void downFile() {
        for (int i = 0; i < adapter.getData().size(); i++) {
            // Aria keeps at most one record per URL, the first of the list.
            List<DownloadEntity> entity = Aria.download(this).getDownloadEntity("http://www.files.example/xyzl" + adapter.getData().get(i).getUrl());
            if (entity == null) {
                adapter.getItem(i).setState(8);
                adapter.getItem(i).setProgress(0);
            } else {
                if (entity.get(0).getState() == 1) {
                    adapter.getItem(i).setState(1);
                    adapter.getItem(i).setProgress(100);
                } else if (entity.get(0).getState() == 4) {
                    adapter.getItem(i).setState(4);
                    int p = (int) ((float) entity.get(0).getCurrentProgress() / (float) entity.get(0).getFileSize() * 100);
                    adapter.getItem(i).setProgress(p);
                } else if (entity.get(0).getState() == 2) {
                    adapter.getItem(i).setState(2);
                    int p = (int) ((float) entity.get(0).getCurrentProgress() / (float) entity.get(0).getFileSize() * 100);
                    adapter.getItem(i).setProgress(p);
                } else if (entity.get(0).getState() == 5) {
                    adapter.getItem(i).setState(5);
                    adapter.getItem(i).setProgress(0);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

}
