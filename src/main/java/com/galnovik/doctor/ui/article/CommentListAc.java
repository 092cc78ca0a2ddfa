/*
 * Lists an article's comments in an ExpandableListView with pull-to-refresh and load-more from
 * BGARefreshLayout, fetching pages through getData(id, page). Page 1 replaces the adapter data,
 * later pages append, and all groups are expanded after each non-empty load. currPage holds the
 * last page answered, so load-more asks for currPage + 1. Tapping a group opens CommentInputAc as
 * a reply (type 2) to that comment, and the input button opens a new comment (type 1) on the
 * article. onResume reloads page 1, so posted comments appear.
 */
package com.galnovik.doctor.ui.article;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.CommentBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.article.adapter.AdComment;

import java.util.ArrayList;

public class CommentListAc extends AppNavigationActivity implements BGARefreshLayout.BGARefreshLayoutDelegate{
    /**
     * Filled by ButterKnife.bind in initView; before that call these fields are null.
     */
    @BindView(R.id.listView) ExpandableListView listView;
    @BindView(R.id.refresh) BGARefreshLayout refresh;

    // 加载控件
    private LoadManager loadManager;
    // 弹窗类
    private ProgressDialog progressDialog;
    // 界面的适配器
    private AdComment adapter;
    // 用到的参数
    private int currPage=1;
    /**
     * The article id from the intent; reply targets come from the adapter's groups instead.
     */
    private String id;

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_comment_list;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, since listView is only bound from that point.
        loadManager=new LoadManager(listView.getRootView(),this);
    }

    @Override
    protected void initListener() {
        refresh.setDelegate(this);
        refresh.setRefreshViewHolder(new BGANormalRefreshViewHolder(this,true));
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent,  View v, int groupPosition, long id) {
                Bundle bundle=new Bundle();
                bundle.putString("id",adapter.getGroup(groupPosition).getId());
                bundle.putInt("type",2);
                jump(CommentInputAc.class,bundle,false);
                // Returning true consumes the click, so the group is not collapsed and stays
                // expanded.
                return true;
            }
        });
    }

    @Override
    protected void initData() {
        setTitle("评论列表");
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("正在回复...");

        adapter=new AdComment(this);
        listView.setAdapter(adapter);

        id=getIntent().getStringExtra("id");
        getData(id,1);
    }

    // 获取评论列表
    private void getData(final String id, final int page) {
        HttpManager.getCommentList(id,page,new CallBackData<ArrayList<CommentBean>>() {

            @Override
            public void onSuccess(ResponseBean bean) {
                // currPage is updated even when the page comes back empty. For example, with
                // currPage 2, load-more asks for 3; an empty answer sets currPage to 3, so the
                // next load-more asks for 4.
                currPage=page;
                ArrayList data= (ArrayList) bean.getData();
                if (VerificationUtil.noEmpty(data)){
                    if (page==1) {
                        adapter.setData(data);
                        refresh.endRefreshing();
                    }else {
                        adapter.addData(data);
                        refresh.endLoadingMore();
                    }
                    // 展开ListView
                    for (int i=0;i<adapter.getGroupCount();i++){
                        listView.expandGroup(i);
                    }
                    loadManager.loadSuccess();
                }else {
                    // Only an empty first page shows the empty state; an empty later page just
                    // ends load-more and keeps the rows already shown.
                    if (page==1) {
                        refresh.endRefreshing();
                        // 显示空页面
                        loadManager.loadEmpty("暂无相关评论", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadManager.loadding();
                                getData(id,1);
                            }
                        });
                    }else {
                        refresh.endLoadingMore();
                    }
                }
            }
            @Override
            public void onFail(String message) {
                // Both refresh states are ended because the failed call may have been a refresh or
                // a load-more. The failure state appears either way, and its retry restarts from
                // page 1.
                refresh.endRefreshing();
                refresh.endLoadingMore();
                loadManager.loadFail(message, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadManager.loadding();
                        getData(id,1);
                    }
                });
            }
        });
    }

    // 评论
    @OnClick(R.id.tv_input)
    public void onViewClicked() {
        Bundle bundle=new Bundle();
        bundle.putString("id",id);
        bundle.putInt("type",1);
        jump(CommentInputAc.class, bundle,false);
    }

    // 界面重载
    @Override
    protected void onResume() {
        super.onResume();
        getData(id,1);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        getData(id,1);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        getData(id,currPage+1);
        // Returning true tells BGARefreshLayout that loading more has started, so it waits for
        // endLoadingMore from getData.
        return true;
    }
}
