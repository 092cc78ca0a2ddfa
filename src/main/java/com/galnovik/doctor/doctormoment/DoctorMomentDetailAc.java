/*
 * Shows one doctor moment with its comments and replies in a single RecyclerView, and lets the
 * user like, collect, share, comment and reply. initData loads the moment named by the "id" intent
 * extra. addData flattens it into rows of type 1 (the moment), type 2 (a comment) and type 3 (a
 * reply), so adapter positions mix all three kinds. getCommentList appends later pages of comments
 * below these rows. The fields pos and pid carry the row and parent comment picked by a click into
 * the callbacks of setComment and setMomentsLike.
 */
package com.galnovik.doctor.doctormoment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kevin.floatingeditor.EditorCallback;
import cn.kevin.floatingeditor.EditorHolder;
import cn.kevin.floatingeditor.FloatEditorActivity;

import com.galnovik.bttenlibrary.base.bean.ResponseBase;
import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackBeseData;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.MomentsBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.like.LikeListAc;
import com.galnovik.doctor.view.ShareDialog;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生动态详情
 */

public class DoctorMomentDetailAc extends AppNavigationActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_text)
    EditText etText;
    @BindView(R.id.tv_send)
    TextView tvSend;
    /**
     * Moment id from the "id" intent extra, reused for the detail request, the comment pages and
     * every comment post.
     */
    private String id;
    /**
     * Last comment page loaded. It changes only when a page request succeeds, so after a failed
     * load-more the next attempt asks for the same page again.
     */
    private int currPage = 1;
    /**
     * Adapter position of the last clicked row. It is -1 after a plain click on a non-reply row,
     * and setComment then inserts no reply row.
     */
    private int pos = -1;
    DoctorMomentDetailAdapter adapter;
    LoadManager loadManager;
    /**
     * Insert position for a new top-level comment: 1 puts it directly under the moment row at
     * position 0.
     */
    private int mPos = 1;
    /**
     * Parent comment id for the next post; null means a top-level comment. It is cleared on cancel
     * and after a reply succeeds.
     */
    private String pid;
    private String mid;

    /**
     * The moment from the detail request, which is also adapter row 0, so collect changes made on
     * it appear after notifyItemChanged(0).
     */
    private MomentsBean momentBean;

    /**
     * Floating editor callbacks: cancel drops the pending reply target, and submit posts the text
     * under the current pid. Both hide the keyboard.
     */
    EditorCallback editorCallback = new EditorCallback() {
        @Override
        public void onCancel() {//点击取消
            pid = null;
            closeKeyboard();
        }

        @Override
        public void onSubmit(String text) {//点击发送
            setComment(id, pid, text);
            closeKeyboard();
        }

        @Override
        public void onAttached(final ViewGroup parent) {//键盘弹起调用

        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_doctor_moment_detail;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        loadManager = new LoadManager(recyclerView.getRootView(), this);
        adapter = new DoctorMomentDetailAdapter();
        // With change animations off, notifyItemChanged redraws a like or collect toggle in place
        // without a cross-fade.
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        if (simpleItemAnimator != null) {
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
    }

    @Override
    protected void initListener() {
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The inline send button always posts a top-level comment (pid null) with the text
                // from etText.
                setComment(id, null, getEditText(etText));
            }
        });
        //上拉加载更多
        adapter.setOnLoadMoreListener(() -> getCommentList(id, currPage + 1), recyclerView);
        //子条目点击
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // pos is stored first so the like callback later updates this same row.
            pos = position;
            MomentsBean momentsBean = (MomentsBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.img_tool_right:
                    collect();
                    break;
                case R.id.tv_share:
                    showShareDialog();
                    break;
                case R.id.tv_like://点赞 取消点赞
                    // "1" means liked, so this requests type 2 (unlike); any other value requests
                    // type 1 (like).
                    if (momentsBean.getIs_like().equals("1"))
                        setMomentsLike(momentsBean.getId(), 2);
                    else setMomentsLike(momentsBean.getId(), 1);
                    break;
                case R.id.iv_like_people_icon:
                    Bundle args = new Bundle();
                    args.putString("mid", momentsBean.getId());
                    jump(LikeListAc.class, args, false);
                    break;
                case R.id.tv_like_people:
                    Bundle bundle = new Bundle();
                    bundle.putString("mid", momentsBean.getId());
                    jump(LikeListAc.class, bundle, false);
                    break;
                case R.id.iv_comment://点击评论
                    // Replying to a comment row: its comment id becomes pid, which
                    // editorCallback.onSubmit passes on.
                    pid = momentsBean.getCommentsBean().getId();
                    FloatEditorActivity.openEditor(this, editorCallback, new EditorHolder(R.layout.view_layout_input, R.id.tv_cancel, R.id.tv_send, R.id.et_text));
                    break;
            }
        });
        //item 点击事件
        adapter.setOnItemClickListener((adapter, view, position) -> {
            MomentsBean momentsBean = (MomentsBean) adapter.getItem(position);
            // Only reply rows (type 3) open the editor on a plain click. The reply's own id
            // becomes pid, and pos marks the row the new reply goes under. Any other row resets
            // pos to -1.
            if (adapter.getItemViewType(position) == 3) {
                pos = position;
                mid = momentsBean.getId();
                pid = momentsBean.getChildsBean().getId();
                FloatEditorActivity.openEditor(this, editorCallback, new EditorHolder(R.layout.view_layout_input, R.id.rl_input, R.id.tv_send, R.id.et_text));
            } else pos = -1;
        });
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FloatEditorActivity.openEditor(DoctorMomentDetailAc.this, editorCallback, new EditorHolder(R.layout.view_layout_input, R.id.tv_cancel, R.id.tv_send, R.id.et_text));
            }
        };


        // The inline field hides its cursor and opens the floating editor on click, as does the
        // view with id "view", so text is typed in the editor and posted with whatever pid is set.
        EditText editText = (EditText) findViewById(R.id.et_text);
        editText.setCursorVisible(false);
        editText.setOnClickListener(onClickListener);
        findViewById(R.id.view).setOnClickListener(onClickListener);
    }

    @Override
    protected void initData() {
        setTitle("详情");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        id = getIntent().getStringExtra("id");
        getData(id);
    }

    //详情
    private void getData(String id) {
        // If the moment is non-empty, the list is replaced with its flattened rows. Otherwise the
        // empty state is shown. On failure an error is shown, and clicking it retries with the
        // same id.
        HttpManager.momentsDetail(id, new CallBackData<ResponseBean<MomentsBean>>() {
            @Override
            public void onSuccess(ResponseBean raw) {
                ResponseBean<MomentsBean> responseData = raw;
                momentBean = responseData.getData();
                if (VerificationUtil.noEmpty(momentBean)) {
                    adapter.setNewData(addData(momentBean));
                    loadManager.loadSuccess();
                } else loadManager.loadEmpty("暂无数据");
            }

            @Override
            public void onFail(String errMsg) {
                loadManager.loadFail(errMsg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getData(id);
                    }
                });
            }
        });
    }

    /**
     * The moment becomes a type 1 row, then each comment becomes a type 2 row followed by its
     * replies as type 3 rows. For example, comments A (two replies) and B (none) give rows moment,
     * A, A1, A2, B, which is five rows. The passed moment itself gets type 1.
     */
    private List<MomentsBean> addData(MomentsBean momentsBean) {
        List<MomentsBean> list = new ArrayList<>();
        momentsBean.setAddItemType(1);
        list.add(momentsBean);
        for (int x = 0; x < momentsBean.getComments().size(); x++) {
            MomentsBean mBean = new MomentsBean(2);
            mBean.setCommentsBean(momentsBean.getComments().get(x));
            list.add(mBean);
            for (int y = 0; y < momentsBean.getComments().get(x).getChilds().size(); y++) {
                MomentsBean mBean2 = new MomentsBean(3);
                mBean2.setChildsBean(momentsBean.getComments().get(x).getChilds().get(y));
                list.add(mBean2);
            }
        }
        return list;
    }

    //将评论及其回复加入列表
    private List<MomentsBean> addData(List<MomentsBean.CommentsBean> comments) {
        List<MomentsBean> list = new ArrayList<>();
        for (int x = 0; x < comments.size(); x++) {
            MomentsBean mBean = new MomentsBean(2);
            mBean.setCommentsBean(comments.get(x));
            list.add(mBean);
            for (int y = 0; y < comments.get(x).getChilds().size(); y++) {
                MomentsBean mBean2 = new MomentsBean(3);
                mBean2.setChildsBean(comments.get(x).getChilds().get(y));
                list.add(mBean2);
            }
        }
        return list;
    }

    //评论列表
    private void getCommentList(String id, int page) {
        // Asks for pages of 10. Non-empty data is flattened, appended, and load-more completes.
        // Null or empty data ends load-more with true. A failure marks load-more failed, and
        // currPage stays unchanged.
        HttpManager.getCommentList(id, page, 10, new CallBackData<ResponseBean<ArrayList<MomentsBean.CommentsBean>>>() {
            @Override
            public void onSuccess(ResponseBean raw) {
                ResponseBean<ArrayList<MomentsBean.CommentsBean>> responseData = raw;
                currPage = page;
                List<MomentsBean.CommentsBean> data = responseData.getData();
                if (VerificationUtil.noEmpty(data)) {//显示数据
                    adapter.addData(addData(data));
                    adapter.loadMoreComplete();
                    //数据为null 或者数据为0则隐藏加载更多按钮
                } else adapter.loadMoreEnd(true);
            }

            @Override
            public void onFail(String errMsg) {
                adapter.loadMoreFail();
            }
        });
    }

    //评论与回复
    private void setComment(String id, String pid, String text) {
        // The pid parameter shadows the field. A valid pid means a reply: a type 3 row is built
        // from the returned comment and inserted under the clicked row. Otherwise the input is
        // cleared and a type 2 row is inserted at mPos.
        HttpManager.setMomentsComment(id, pid, text, new CallBackBeseData<MomentsBean.CommentsBean>() {
            @Override
            public void onSuccess(ResponseBase raw) {
                // The response is cast to CommentsBean, and its getComment() holds the saved
                // comment.
                MomentsBean.CommentsBean comment = (MomentsBean.CommentsBean) raw;
                if (VerificationUtil.validator(pid)) {
                    MomentsBean mBean = new MomentsBean(3);
                    mBean.setChildsBean(new MomentsBean.CommentsBean.ChildsBean(
                            comment.getComment().getId(),
                            comment.getComment().getPid(),
                            comment.getComment().getPname(),
                            comment.getComment().getFirst_id(),
                            comment.getComment().getMoment_id(),
                            comment.getComment().getContent(),
                            comment.getComment().getUser_id(),
                            comment.getComment().getUser_type(),
                            comment.getComment().getUser_name(),
                            comment.getComment().getCreate_time()));
                    if (pos != -1) {
                        // For example, replying to the row at position 4 inserts the new reply at
                        // position 5, directly below it.
                        adapter.addData(pos + 1, mBean);
                    }
                    // Clears the field, not the parameter of the same name, so the next post
                    // defaults to a top-level comment.
                    DoctorMomentDetailAc.this.pid = null;
                } else {
                    etText.setText("");
                    MomentsBean mBean = new MomentsBean(2);
                    mBean.setCommentsBean(comment.getComment());
                    // With mPos 1, the newest top-level comment always lands just below the moment
                    // row.
                    adapter.addData(mPos, mBean);
                }
            }

            @Override
            public void onFail(String errMsg) {
                ShowToast.showToast(errMsg);
            }
        });
    }

    /**
     * peekDecorView returns null before a decor view exists; in that case there is no window token
     * and nothing to hide.
     */
    private void closeKeyboard() {
        //关闭键盘事件
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The share link takes the moment id as its moment_id query parameter. Title and content come
     * from the moment, and the last line names its circle.
     */
    private void showShareDialog() {
        ShareDialog.newInstance("http://www.share.example/xyzl/WeChat/detail.html?moment_id=" + momentBean.getId(),
                momentBean.getTitle(), momentBean.getContent(),
                "来自" + momentBean.getCircle_name() + "医生的随医圈").show(getSupportFragmentManager(), "share");
    }

    //点赞 取消点赞
    private void setMomentsLike(String id, int type) {
        // Type 1 likes and type 2 unlikes. On success the row at pos (stored by the child click)
        // gets "1" or "2" and is redrawn.
        HttpManager.setMomentsLike(id, type, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseData) {
                if (type == 1) {
                    ShowToast.showToast(getString(R.string.set_like_success));
                    adapter.getItem(pos).setIs_like("1");
                } else {
                    adapter.getItem(pos).setIs_like("2");
                    ShowToast.showToast(getString(R.string.cancel_like_success));
                }
                adapter.notifyItemChanged(pos);
            }

            @Override
            public void onFail(String errMsg) {
                ShowToast.showToast(errMsg);
            }
        });
    }

    //收藏 取消收藏
    private void setMomentsCollect(String id, int type) {
        // Type 1 collects and type 2 uncollects. The state is set on momentBean, which addData
        // placed at row 0, so only row 0 is redrawn.
        HttpManager.setMomentsCollect(id, type, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                if (type == 1) {
                    momentBean.setIs_collect("1");
                    ShowToast.showToast(getString(R.string.set_collect_success));
                } else {
                    momentBean.setIs_collect("2");
                    ShowToast.showToast(getString(R.string.cancel_collect_success));
                }
                adapter.notifyItemChanged(0);
            }

            @Override
            public void onFail(String errMsg) {
                ShowToast.showToast(errMsg);
            }
        });
    }

    /**
     * "1" means already collected, so this requests type 2; any other value requests type 1.
     */
    private void collect() {
        if (momentBean.getIs_collect().equals("1"))
            setMomentsCollect(momentBean.getId(), 2);
        else setMomentsCollect(momentBean.getId(), 1);
    }
}
