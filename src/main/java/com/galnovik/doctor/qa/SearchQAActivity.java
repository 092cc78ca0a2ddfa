/*
 * Searches the user's questions by keyword and pages the results into a QAListAdapter list, 10 per
 * page. A soft-keyboard action starts a new search at page 1, and scrolling to the end asks for
 * the page after currPage. Row taps open the answer detail, the answer button opens the answer
 * screen, and the more button opens one of two bottom dialogs. Those dialogs reply through
 * EventBus to callDialog, which finds the row by the saved pos and sends an essence or delete
 * request, or opens the share dialog. LoadManager switches the screen between loading, empty,
 * failed and content states.
 */
package com.galnovik.doctor.qa;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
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
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.answer.AnswerActivity;
import com.galnovik.doctor.answerdetail.AnswerDetailActivity;
import com.galnovik.doctor.eventbus.CallMonmentEvent;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.toobar.ActivitySupport;
import com.galnovik.doctor.view.ShareDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * <p>
 * 搜索
 */
public class SearchQAActivity extends ActivitySupport {


    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_del)
    ImageView imgDel;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private QAListAdapter adapter;

    /**
     * Last page that came back non-empty; an empty or failed page leaves it unchanged, so the next
     * load-more asks for the same page again.
     */
    private int currPage = 1;

    //加载管理类
    private LoadManager loadManager;

    /**
     * Row whose child button was tapped last. It stays -1 until the first such tap, and callDialog
     * ignores events while it is -1.
     */
    private int pos = -1;
    /**
     * Non-cancelable wait dialog that stays up while an essence or delete request is running.
     */
    private ProgressDialog dialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_qa_search;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        dialog = new ProgressDialog(this);
        dialog.setMessage("请稍后...");
        dialog.setCancelable(false);

        //初始化加载管理类
        loadManager = new LoadManager(recyclerView.getRootView(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Created here but only attached to recyclerView in initAdapter; the listener setup below
        // needs this instance to exist.
        adapter = new QAListAdapter(R.layout.qa_list_item);
    }

    @Override
    protected void initListener() {
        // Load-more sends null status and type, like the keyboard search, and reads the keyword
        // from the box at request time.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                //选择状态
                String status = null;
                //选择类型
                String type = null;
                //获取搜索关键字
                String keyword = getEditText(etSearch);
                getData(keyword, status, type, currPage + 1);
            }
        }, recyclerView);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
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
        //软键盘搜索
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Runs for any editor action: it shows the loading state, restarts at page 1 and
                // returns false so default handling still happens.
                loadManager.loadding();
                getData(getEditText(etSearch), null, null, 1);
                //关闭软键盘
                closeKeyboard();
                return false;
            }
        });
    }

    @OnClick({R.id.img_del, R.id.tv_cancel})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.img_del:
                //清空搜索框
                etSearch.setText("");
                break;
            case R.id.tv_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        initAdapter();
        // No request is sent on entry; the empty list shows as content until the first search.
        loadManager.loadSuccess();
    }

    private void initAdapter() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Saved before a dialog opens because the dialog's event does not name the row;
                // callDialog reads it back.
                pos = position;
                QABean bean = (QABean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.qa_more:
                        //公开
                        if (bean.getType().equals("1")) {
                            showBottomDialog();
                        } else {
                            showDelBottomDialog();
                        }
                        break;
                    case R.id.qa_a:
                        //跳转回答
                        jumpToAnswer(bean);
                        break;
                    default:
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only status "2" opens the detail; pending rows are answered through the qa_a
                // button instead.
                QABean bean = (QABean) adapter.getData().get(position);
                //已回复
                if (bean.getStatus().equals("2")) {
                    jumpToAnswerDetail(bean);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void showBottomDialog() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm != null) {
            // Reuses the fragment already registered under the tag if there is one, and otherwise
            // makes a new one.
            QaBottomDialogFragment dialogFragment = (QaBottomDialogFragment) fm.findFragmentByTag("bottomDialogTag");
            if (dialogFragment == null) {
                dialogFragment = new QaBottomDialogFragment();
            }
            dialogFragment.show(fm, "bottomDialogTag");
        }
    }

    private void showDelBottomDialog() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm != null) {
            QaDelBottomDialogFragment dialogFragment = (QaDelBottomDialogFragment) fm.findFragmentByTag("delBottomDialogTag");
            if (dialogFragment == null) {
                dialogFragment = new QaDelBottomDialogFragment();
            }
            dialogFragment.show(fm, "delBottomDialogTag");
        }
    }

    private void jumpToAnswer(QABean data) {
        Bundle bundle = new Bundle();
        // The answer screen gets the whole parcelable bean, while the detail screen below gets
        // only the id.
        bundle.putParcelable("data", data);
        jump(AnswerActivity.class, bundle, false);
    }

    private void jumpToAnswerDetail(QABean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("id", bean.getId());
        jump(AnswerDetailActivity.class, bundle, false);
    }

    private void getData(String keyword, String status, String type, int page) {
        // Example: the first search loads page 1, sets currPage to 1 and replaces the list. The
        // next load-more asks for page 2, appends it and sets currPage to 2. An empty page 3 then
        // ends loading more.
        HttpManager.getQuestionOrder(keyword, status, type, page, 10, new CallBackData<ResponseBean<ArrayList<QABean>>>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                ArrayList<QABean> listData = (ArrayList<QABean>) bean.getData();

                // When the result is empty on page 1, an empty view with a retry is shown. On
                // later pages the footer is closed, and gone=true hides the end-of-list footer.
                if (!VerificationUtil.noEmpty(listData)) {
                    if (page == 1) {
                        loadManager.loadEmpty("暂无相关内容", R.mipmap.img_load_empty, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loadManager.loadding();
                                getData(keyword, status, type, 1);
                            }
                        });
                    } else {
                        adapter.loadMoreEnd(true);
                    }
                    return;
                }

                if (page == 1) {
                    adapter.setNewData(listData);
                } else {
                    adapter.addData(listData);
                }
                currPage = page;

                adapter.loadMoreComplete();

                loadManager.loadSuccess();
            }

            @Override
            public void onFail(String e) {
                // A failed later page only marks the footer as failed so the user can retry that
                // page; rows already shown stay.
                if (page > 1) {
                    adapter.loadMoreFail();
                    return;
                }
                loadManager.loadFail(e, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadManager.loadding();
                        // Only a failed page 1 gets here; retry goes back to page 1, which
                        // replaces the list.
                        getData(keyword, status, type, 1);
                    }
                });
            }
        });
    }

    @Subscribe
    public void callDialog(CallMonmentEvent event) {
        if (pos == -1) return;
        // Any type other than BEST or SHARE is handled as delete.
        if (event.type == CallMonmentEvent.BEST) {
            //精华
            if (dialog != null) dialog.show();
            setQuestionEssence(adapter.getItem(pos).getId());
        } else if (event.type == CallMonmentEvent.SHARE) {
            //分享
            showShareDialog();
        } else {
            //删除
            if (dialog != null) dialog.show();
            delQuestionEssence(adapter.getItem(pos).getId());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again after every stop, so the guard avoids registering twice.
        // Unregistering only in onDestroy keeps events coming while the screen is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void setQuestionEssence(String id) {
        HttpManager.setQuestionEssence(id, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                if (dialog != null) dialog.dismiss();
                ShowToast.showToast("设置成功");
            }

            @Override
            public void onFail(String e) {
                if (dialog != null) dialog.dismiss();
                ShowToast.showToast(e);
            }
        });
    }

    private void delQuestionEssence(String id) {
        HttpManager.delQuestionEssence(id, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                if (dialog != null) dialog.dismiss();
                ShowToast.showToast("删除成功");
                // A successful delete closes the whole search screen instead of removing the row.
                finish();
            }

            @Override
            public void onFail(String e) {
                if (dialog != null) dialog.dismiss();
                ShowToast.showToast(e);
            }
        });
    }

    private void showShareDialog() {
        // pos is the row whose more button opened the dialog that sent SHARE.
        QABean data = adapter.getItem(pos);
        // The share link uses the question id as order_id; the description is left empty.
        ShareDialog shareDialog = ShareDialog.newInstance("http://www.qa-service.example/xyzl/WeChat/askDetail.html?order_id="
                + data.getId(), data.getRealname(), "", data.getQuestion());
        shareDialog.show(this.getSupportFragmentManager(), "share");
    }

    /**
     * 关闭键盘事件
     */
    private void closeKeyboard() {
        //view不能为null，否则会出现，window token null is not valid; is your activity running?
        View view = getWindow().peekDecorView();
        // peekDecorView returns null before the window's decor exists, and hiding the keyboard is
        // skipped in that case.
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
