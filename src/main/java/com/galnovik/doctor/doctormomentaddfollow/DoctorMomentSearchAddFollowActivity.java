/*
 * Lets the user search doctors by the text in the search box, and follow or unfollow them from the
 * results. Pressing the editor action shows the loading state and calls getData(1). Load-more asks
 * for currPage + 1. Each successful response sets currPage, replaces the rows on page 1 and
 * appends them on later pages. The follow and unfollow buttons in a row call the subscribe
 * endpoints and, on success, reload page 1 so the rows come from the server's answer. initListener
 * and initData both use the adapter and loadManager created in initView, so that must run first.
 */
package com.galnovik.doctor.doctormomentaddfollow;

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

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.doctordetail.DoctorDetailActivity;
import com.galnovik.doctor.doctormomentsetting.FollowBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.toobar.ActivitySupport;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class DoctorMomentSearchAddFollowActivity extends ActivitySupport {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_del)
    ImageView imgDel;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Shared by the listeners and getData; its rows are FollowBean items, which the click handlers
     * read back by position.
     */
    private DoctorMomentAddFollowAdapter adapter;
    /**
     * Last page that loaded successfully. It is set only in getData's onSuccess, so after a failed
     * load-more the next request asks for the same page again.
     */
    private int currPage = 1;
    private LoadManager loadManager;
    @Override
    protected int getLayoutResId() {
        return R.layout.ac_search;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Built on the root view of the list; getData later drives it through loadding, loadEmpty,
        // loadFail and loadSuccess.
        loadManager = new LoadManager(recyclerView.getRootView(), this);
        adapter = new DoctorMomentAddFollowAdapter(R.layout.follow_list_item);
    }

    @Override
    protected void initListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Runs before each edit is applied, so the check sees the text as it stood before
                // the change; the clear button shows when VerificationUtil.validator returns
                // false.
                if(!VerificationUtil.validator(etSearch)){
                    imgDel.setVisibility(View.VISIBLE);
                }else{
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
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action, not only search, starts a fresh query from page 1 with the
                // current box text.
                loadManager.loadding();
                getData(1);
                //点击搜索的时候隐藏软键盘
                closeKeyboard();
                return false;
            }
        });
        // Registered against recyclerView so the adapter can fire it when the list is scrolled to
        // its end; after pages 1 and 2 have loaded, currPage is 2 and this requests page 3.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData(currPage + 1);
            }
        }, recyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is cast to FollowBean and only its uid is sent; both actions reload page
                // 1 after success.
                FollowBean followBean = (FollowBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_doctor_follow://关注
                        setSubscribe(followBean.getUid());
                        break;
                    case R.id.tv_doctor_cancel_follow ://取消关注
                        unsubscribe(followBean.getUid());
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(((adapter, view, position) -> {jumpToDoctorDetail(position);}));

    }

    /**
     * 跳转到医生详情
     */
    private void jumpToDoctorDetail(int position){
        Bundle bundle = new Bundle();
        bundle.putString("id", adapter.getItem(position).getUid());
        // This screen passes isFollow as false, while the settings screen passes true for the same
        // detail page.
        bundle.putBoolean("isFollow",false);
        jump(DoctorDetailActivity.class,bundle,false);
    }

    @Override
    protected void initData() {
        // Shows the content state at once, because no query runs until the user submits one.
        loadManager.loadSuccess();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.img_del, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_del://清空搜索框
                etSearch.setText("");
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    /**
     * 搜索的时候关掉键盘
     */
    private void closeKeyboard() {
        // peekDecorView returns null when the window has no decor yet, and then there is no window
        // token to hide the keyboard from.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    private void getData(int pg){
        // Sends the box text, page pg and page size 10, with the first three arguments passed as
        // null.
        HttpManager.getDoctorList(null, null, null, getEditText(etSearch), pg, 10, new CallBackData<ResponseBean<List<FollowBean>>>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                currPage = pg;
                List<FollowBean> data = (List<FollowBean>) bean.getData();
                // When noEmpty rejects the list, the flow ends here: page 1 shows the empty state
                // with a retry that reloads page 1, and a later page tells the adapter there is no
                // more data.
                if(!com.galnovik.bttenlibrary.util.VerificationUtil.noEmpty(data)){
                    if(pg == 1){
                        loadManager.loadEmpty("暂无相关内容", R.mipmap.img_load_empty, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadManager.loadding();
                                getData(1);
                            }
                        });
                    }else{
                        adapter.loadMoreEnd(true);
                    }
                    return;
                }
                // Page 1 replaces the rows, so a new search or a follow change never mixes with
                // older results, while later pages append. For example, answers of 10 and then 4
                // rows show 14 rows, and the short page still ends in loadMoreComplete, so one
                // more request can follow.
                if(pg == 1){
                    adapter.setNewData(data);
                }else{
                    adapter.addData(data);
                }
                adapter.loadMoreComplete();
                loadManager.loadSuccess();
            }

            @Override
            public void onFail(String errorMessage) {
                // A failed later page only marks load-more as failed and keeps the rows already
                // shown.
                if(pg > 1){
                    adapter.loadMoreFail();
                    return;
                }
                // A failed page 1 shows the retry, which restarts from page 1.
                loadManager.loadFail(errorMessage, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadManager.loadding();
                        getData(1);
                    }
                });
            }
        });
    }

    private void setSubscribe(String uid) {
        HttpManager.setSubscribe(uid,new CallBackData<ResponseBean>(){
            @Override
            public void onSuccess(ResponseBean bean) {
                ShowToast.showToast("关注成功");
                // Reloading page 1 redraws the buttons from the server's answer and also drops any
                // extra pages loaded before.
                getData(1);
            }
            @Override
            public void onFail(String errorMessage) {
                ShowToast.showToast(errorMessage);
            }
        });
    }

    private void unsubscribe(String uid) {
        HttpManager.unsubscribe(uid,new CallBackData<ResponseBean>(){
            @Override
            public void onSuccess(ResponseBean bean) {
                ShowToast.showToast("取消成功");
                // Same reload as after following, so every row is rebuilt from the server's
                // answer.
                getData(1);
            }
            @Override
            public void onFail(String errorMessage) {
                ShowToast.showToast(errorMessage);
            }
        });
    }
}
