/*
 * Loads the message list page by page the same way as the article list: pull-to-refresh and
 * load-more both go through getData and the shared currPage. Row clicks post events that this
 * fragment's own @Subscribe methods receive while it is registered, from onStart until onDestroy.
 * A delete asks for confirmation, deletes on the server and reloads page 1. An open routes by
 * message type to an article, comment list, notice or order screen, and the order case first
 * fetches the order status. onResume also reloads page 1.
 */
package com.galnovik.doctor.ui.main.fragment.fragmentnews;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galnovik.bttenlibrary.base.FragmentSupport;
import com.galnovik.bttenlibrary.base.bean.ResponseBase;
import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackBeseData;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.MessageBean;
import com.galnovik.doctor.bean.MessageDetailsBean;
import com.galnovik.doctor.bean.OrderStatusBean;
import com.galnovik.doctor.eventbus.DelMsgEvent;
import com.galnovik.doctor.eventbus.JumpMsgEvent;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.ui.article.ActicleDetailAc;
import com.galnovik.doctor.ui.article.CommentListAc;
import com.galnovik.doctor.ui.article.NoticeDetailAc;
import com.galnovik.doctor.ui.call.CountDownActivity;
import com.galnovik.doctor.ui.main.fragment.adapter.MessageAdapter;
import com.galnovik.doctor.ui.order.OrderDetailsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Paged message list. Delete and open requests arrive as EventBus events, which the clicks on a
 * row's content and delete views post.
 */
public class FragmentMessage extends FragmentSupport implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private MessageAdapter adapter;
    private int currPage=1;
    private LoadManager loadManager;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message,null);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    protected void initView() {
        // LoadManager is built on getView(), so initView must run after onCreateView has returned
        // the view. The adapter created next must exist before initListener uses it.
        loadManager = new LoadManager(getView(),getContext());
        adapter = new MessageAdapter();
    }

    @Override
    protected void initListener() {
        adapter.setOnLoadMoreListener(this,recyclerView);
        refresh.setOnRefreshListener(this);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the row's content view opens the message. Any other child click the
                // adapter reports is treated as a delete and carries the position and the message
                // id.
                if (view.getId() == R.id.content) {
                    EventBus.getDefault().post(new JumpMsgEvent(position));
                } else {
                    EventBus.getDefault().post(new DelMsgEvent(position, FragmentMessage.this.adapter.getItem(position).getId()));
                }
            }
        });
    }

    @Override
    protected void initData() {
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.openLoadAnimation();
        getData(1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 获取数据
     *
     *
     */
    private void getData(final int page) {
        HttpManager.getMessageList(page, new CallBackData<ArrayList<MessageBean>>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                //首先判断页面是否还存在，如果已经finish，就不进行刷新布局
                if(getActivity() == null || getView() == null){
                    return;
                }
                // Set before the empty check, so an empty later page still advances currPage
                // before loadMoreEnd stops load-more.
                currPage = page;
                ArrayList<MessageBean> data = (ArrayList<MessageBean>) bean.getData();
                // An empty page 1 shows the empty state with a retry that reloads page 1, and an
                // empty later page ends load-more.
                if(!VerificationUtil.noEmpty(data)){
                    if(page == 1){
                        refresh.setRefreshing(false);
                        loadManager.loadEmpty("暂无相关消息",R.mipmap.img_load_empty,new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadManager.loadding();
                                getData(1);
                            }
                        });
                    }else{
                        adapter.loadMoreEnd(true);
                    }
                }else{
                    if(page == 1){
                        adapter.setNewData(data);
                        refresh.setRefreshing(false);
                    }else{
                        adapter.addData(data);
                    }
                    // Clears the load-more state and reports success, so the next scroll to the
                    // end asks for currPage+1.
                    adapter.loadMoreComplete();
                    loadManager.loadSuccess();
                }
            }

            @Override
            public void onFail(String msg) {
                // Both the activity and the view are checked, so refresh is still bound when it is
                // used below.
                if(getActivity() == null || getView() == null){
                    return;
                }
                refresh.setRefreshing(false);
                // A failed later page keeps currPage, so the next load-more retries the same page.
                // A failed page 1 shows the error state instead.
                if(page > 1){
                    adapter.loadMoreFail();
                    return;
                }
                loadManager.loadFail( msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getData(1);
                    }
                });
            }
        });
    }

    @Override
    public void onRefresh() {
        getData(1);
    }

    /**
     * 加载更多数据
     */
    @Override
    public void onLoadMoreRequested() {
        getData(currPage+1);
    }

    /**
     * Deletes one message by its server id. On success it reloads page 1, which replaces every row
     * and resets currPage to 1, so the removed row drops out of the list.
     */
    private void delMessage(String id){
        HttpManager.DelMsg(id, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                ShowToast.showToast("删除成功");
                getData(1);
            }

            @Override
            public void onFail(String msg) {
                ShowToast.showToast(msg);
            }
        });
    }

    @Subscribe
    public void delete(final DelMsgEvent event){

        AlertDialog.Builder builder=new AlertDialog.Builder(getContext());
        builder.setMessage("是否确定删除?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                delMessage(event.id);
            }
        });
        builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    @Subscribe
    public void onItemClick(final JumpMsgEvent event){
        // The message's own id goes to the detail request, while the target screens receive
        // detail_id under the key "id".
        getDataDetail(adapter.getItem(event.pos).getId());
        Bundle bundle = new Bundle();
        bundle.putString("id",adapter.getItem(event.pos).getDetail_id());
        //type 消息对应的类型：1-文章；2-公告；3-订单；
        if(adapter.getItem(event.pos).getType()==1){
            // Type 1 opens ActicleDetailAc when url_type is 1 and CommentListAc for any other
            // url_type, so type 1 with url_type 2 goes to the comment list. Types other than 1, 2
            // and 3 open nothing.
            if(adapter.getItem(event.pos).getUrl_type()==1){
                jump(ActicleDetailAc.class,bundle,false);
            }else {
                jump(CommentListAc.class,bundle,false);
            }
        }else if(adapter.getItem(event.pos).getType()==2){
            jump(NoticeDetailAc.class,bundle,false);
        }else if(adapter.getItem(event.pos).getType()==3){
            // Order messages need a second request, because the screen to open depends on the
            // order's status.
            getOrderStatus(adapter.getItem(event.pos).getDetail_id());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment starts but unregistering happens only in onDestroy.
        // The check keeps a later start from registering again, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, so changes made on a screen opened from this list show
        // up on return.
        getData(1);
    }

    /**
     * 获取订单状态，根据状态判断跳转到哪一个界面
     * @param id
     */
    private void getOrderStatus(final String id){
        HttpManager.getOrderStatus(id, new CallBackBeseData<OrderStatusBean>() {
            @Override
            public void onSuccess(ResponseBase bean) {
                // The callback touches no bound views, so only the activity is checked before
                // jumping.
                if(getActivity() == null){
                    return;
                }
                OrderStatusBean responseBase = (OrderStatusBean) bean;
                Bundle bundle = new Bundle();
                // The same order id is stored under both "id" and "orderid", so it can be read
                // under either key.
                bundle.putString("id",id);
                bundle.putString("orderid",id);
                if(responseBase.getStatus_txt()==1){
                    //状态为1时跳转到拨打电话界面
                    jump(CountDownActivity.class,bundle,false);
                }else{
                    // Any status other than 1 opens the order details.
                    jump(OrderDetailsActivity.class,bundle,false);
                }

            }

            @Override
            public void onFail(String msg) {
                ShowToast.showToast(msg);
            }
        });
    }

    private void getDataDetail(String id){
        HttpManager.getMessageDetail(id, new CallBackBeseData<MessageDetailsBean>() {
            @Override
            public void onSuccess(ResponseBase bean) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }
}
