/*
 * Shows a paged message list with pull-to-refresh and load-more, opens the screen a tapped message
 * points to, and deletes a message after confirmation. getData(page) is the one fetch path:
 * onRefresh, onResume, the empty and fail retry buttons and a successful delete all reload page 1,
 * while load-more asks for currPage + 1. currPage changes only when a page request succeeds. Order
 * messages first query the order status, and the reply picks between two screens.
 */
package com.galnovik.doctor.ui.message;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.galnovik.doctor.doctormoment.DoctorMomentDetailAc;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.article.ActicleDetailAc;
import com.galnovik.doctor.ui.article.CommentListAc;
import com.galnovik.doctor.ui.article.NoticeDetailAc;
import com.galnovik.doctor.ui.call.CountDownActivity;
import com.galnovik.doctor.ui.diagnosis.DiagnosisRecordAc;
import com.galnovik.doctor.ui.main.fragment.adapter.MessageAdapter;
import com.galnovik.doctor.ui.order.OrderDetailsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class MessageAc extends AppNavigationActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    private MessageAdapter adapter;
    /**
     * Last page number that came back successfully; starting at 1 makes the first load-more ask
     * for page 2.
     */
    private int currPage = 1;
    private LoadManager loadManager;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Wraps the root view; getData switches it between loading, content, empty and fail
        // states.
        loadManager = new LoadManager(recyclerView.getRootView(), this);
        adapter = new MessageAdapter();
    }

    @Override
    protected void initListener() {
        // Relies on initView having already created adapter.
        adapter.setOnLoadMoreListener(this, recyclerView);
        refresh.setOnRefreshListener(this);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data list, so the cast needs every item to be a
                // MessageBean.
                MessageBean messageBean = (MessageBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.content:
                        jumpDetail(messageBean);
                        break;
                    // The right child starts a confirmed delete, while the content child opens the
                    // detail.
                    case R.id.right:

                        delete(messageBean.getId());
                        break;

                }
            }
        });
    }

    @Override
    protected void initData() {
        setTitle("你好医生");

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.openLoadAnimation();
        getData(1);

    }

    /**
     * 获取数据
     *
     * @param page
     */
    private void getData(final int page) {
        HttpManager.getMessageList(page, new CallBackData<ArrayList<MessageBean>>() {
            @Override
            public void onSuccess(ResponseBean result) {
                // Set before the emptiness check, so an empty later page still advances currPage:
                // with currPage 2, a load-more asks for page 3, and if page 3 is empty currPage
                // becomes 3 and loadMoreEnd(true) runs.
                MessageAc.this.currPage = page;
                ArrayList<MessageBean> messageBeen = (ArrayList<MessageBean>) result.getData();
                if (VerificationUtil.noEmpty(messageBeen)) {
                    // Page 1 replaces the whole list and stops the refresh spinner, and any later
                    // page is appended.
                    if (page == 1) {
                        adapter.setNewData(messageBeen);
                        refresh.setRefreshing(false);
                    } else
                        adapter.addData(messageBeen);
                    // Resets the load-more footer so the next scroll to the end can request
                    // another page.
                    adapter.loadMoreComplete();
                    loadManager.loadSuccess();
                } else if (page == 1) {
                    refresh.setRefreshing(false);
                    loadManager.loadEmpty("暂无相关消息", R.mipmap.img_load_empty, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadManager.loadding();
                            getData(1);
                        }
                    });
                } else
                    adapter.loadMoreEnd(true);
            }

            @Override
            public void onFail(String desc) {
                // On failure the spinner is cleared; a failed later page marks load-more failed,
                // and a failed page 1 shows the fail view. Retry there reloads from page 1.
                refresh.setRefreshing(false);
                if (page > 1) {
                    adapter.loadMoreFail();
                    return;
                }
                loadManager.loadFail(desc, new View.OnClickListener() {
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

    @Override
    public void onLoadMoreRequested() {
        // Example: after page 2 succeeded this asks for page 3; if page 3 fails, currPage stays 2
        // and the next request asks for page 3 again.
        getData(currPage + 1);
    }

    /**
     * 删除消息
     *
     * @param id
     */
    private void delMessage(String id) {
        HttpManager.DelMsg(id, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean result) {
                ShowToast.showToast("删除成功");
                // Reloading from page 1 resets paging, so the list reflects the deletion.
                getData(1);
            }

            @Override
            public void onFail(String desc) {
                ShowToast.showToast(desc);
            }
        });
    }

    /**
     * Only the positive button deletes, and the neutral button just closes the dialog.
     */
    public void delete(final String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否确定删除?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                delMessage(id);
            }
        });
        builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    /**
     * Routes by message type: 1 opens the article or the comment list depending on url_type, 2 a
     * notice, 3 waits for an order-status lookup, 5 a diagnosis record and 6 a doctor moment,
     * while any other type, 4 included, finishes this screen. The bundle carries detail_id, not
     * the message id.
     */
    public void jumpDetail(MessageBean messageBean) {
        // Sends a detail request for the message's own id, and both of its callbacks are empty.
        getDataDetail(messageBean.getId());
        Bundle bundle = new Bundle();
        bundle.putString("id", messageBean.getDetail_id());
        if (messageBean.getType() == 1) {
            if (messageBean.getUrl_type() == 1) {
                jump(ActicleDetailAc.class, bundle, false);
            } else {
                jump(CommentListAc.class, bundle, false);
            }
        } else if (messageBean.getType() == 2) {
            jump(NoticeDetailAc.class, bundle, false);
        } else if (messageBean.getType() == 3) {
            // Navigation for orders happens only in getOrderStatus's success callback, so the
            // bundle built above is not used here.
            getOrderStatus(messageBean.getDetail_id());

        } else if (messageBean.getType() == 5) {
            jump(DiagnosisRecordAc.class, bundle, false);
        } else if (messageBean.getType() == 6) {
            jump(DoctorMomentDetailAc.class, bundle, false);
        } else {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the screen returns to the foreground, for example after coming
        // back from a screen opened by jumpDetail.
        getData(1);
    }
    private void getOrderStatus(final String id) {
        HttpManager.getOrderStatus(id, new CallBackBeseData<OrderStatusBean>() {
            @Override
            public void onSuccess(ResponseBase resultBase) {
                // The response object itself is cast to OrderStatusBean, not read through a data
                // field.
                OrderStatusBean orderStatusBean = (OrderStatusBean) resultBase;
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                // The same order id goes under both keys, so either target screen can read it.
                bundle.putString("orderid", id);

                // Status 1 opens the countdown screen and any other value opens the order details;
                // a failed lookup only shows a toast and opens nothing.
                if (orderStatusBean.getStatus_txt() == 1) {
                    jump(CountDownActivity.class, bundle, false);
                } else {
                    jump(OrderDetailsActivity.class, bundle, false);
                }
            }

            @Override
            public void onFail(String desc) {
                ShowToast.showToast(desc);
            }
        });
    }


    /**
     * 获取消息详情
     *
     * @param messageId
     */
    private void getDataDetail(String messageId) {
        HttpManager.getMessageDetail(messageId, new CallBackBeseData<MessageDetailsBean>() {
            @Override
            public void onSuccess(ResponseBase resultBase) {
            }

            @Override
            public void onFail(String desc) {

            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_message;
    }
}
