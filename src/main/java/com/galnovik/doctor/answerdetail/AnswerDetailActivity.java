/*
 * Shows one question with its answer, its image grids and a threaded comment list, and lets the
 * doctor mark the question as best, delete it, share it or reply to comments. The base class calls
 * initView, initListener and initData to set things up. initData reads the "id" extra, and getData
 * fetches the detail, fills a header view and flattens the comments into two row types. A reply
 * tap stores the target ids in mid, pid and pos and opens a floating editor, and setComment
 * inserts the server's reply after the tapped row.
 */
package com.galnovik.doctor.answerdetail;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.kevin.floatingeditor.EditorCallback;
import cn.kevin.floatingeditor.EditorHolder;
import cn.kevin.floatingeditor.FloatEditorActivity;

import com.galnovik.bttenlibrary.base.bean.ResponseBase;
import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackBeseData;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.ui.img.MultiImagePreviewActivity;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.bttenlibrary.view.RoundImageView;
import com.galnovik.doctor.R;
import com.galnovik.doctor.answerdetail.adapter.AnswerAImgaesAdapter;
import com.galnovik.doctor.answerdetail.adapter.AnswerQImgaesAdapter;
import com.galnovik.doctor.application.MyApplication;
import com.galnovik.doctor.bean.MomentsBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.toobar.ActivitySupport;
import com.galnovik.doctor.view.ShareDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 问题详情
 */
public class AnswerDetailActivity extends ActivitySupport {

    /**
     * Main list: its header carries the question and the answer, and its rows are comments (type
     * 1) and replies (type 2).
     */
    AnswerDetailAdapter adapter;

    /**
     * Three-column grids inside the header: this one holds question images, the next one answer
     * images.
     */
    AnswerQImgaesAdapter qImgaesAdapter;

    AnswerAImgaesAdapter aImgaesAdapter;

    private RecyclerView rv_q, rv_a;
    RoundImageView iv_q_people_photo;
    TextView tv_q_people_name, tv_q_time, tv_q_content, a_content;
    ImageView qaType;

    private RecyclerView recyclerView;
    private ProgressDialog dialog;

    private ImageView rightToolBtn;

    LoadManager loadManager;


    /**
     * Question id from the intent, used for fetching, marking best, deleting and building the
     * share link.
     */
    private String id;

    /**
     * Moment id and parent comment id for the next reply; a row tap sets them and the editor's
     * onSubmit reads them.
     */
    private String mid;
    private String pid;

    private View head;

    /**
     * Data index of the last tapped row; it is -1 until a row is tapped, and setComment inserts
     * nothing while it stays -1.
     */
    private int pos = -1;

    /**
     * Last loaded detail, null until a fetch succeeds; the share dialog reads its question.
     */
    AnswerDetailBean data;

    @Override
    protected void initView() {
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.a_detail_title));
        recyclerView = findViewById(R.id.recyclerView);
        loadManager = new LoadManager(recyclerView.getRootView(), this);

        // The header is inflated with no parent and its views are found here, before initAdapter
        // attaches it to the list.
        head = getLayoutInflater().inflate(R.layout.a_detail_list_item_1, null);
        iv_q_people_photo = head.findViewById(R.id.iv_q_people_photo);
        tv_q_people_name = head.findViewById(R.id.tv_q_people_name);
        tv_q_time = head.findViewById(R.id.tv_q_time);
        tv_q_content = head.findViewById(R.id.tv_title);
        a_content = head.findViewById(R.id.a_content);
        rv_q = head.findViewById(R.id.cl_q_images);
        rv_a = head.findViewById(R.id.q_images);
        qaType = head.findViewById(R.id.qa_type);

        // The right toolbar button is looked up inside the header layout, not the activity layout.
        rightToolBtn = head.findViewById(R.id.img_tool_right);

        dialog = new ProgressDialog(this);
        // Not cancelable, so it stays up until a request callback dismisses it.
        dialog.setCancelable(false);
        dialog.setMessage("请稍后..");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_answer_detail;
    }

    @Override
    protected void initListener() {
        findViewById(R.id.img_tool_left).setOnClickListener(this);
        findViewById(R.id.a_set_best).setOnClickListener(this);
        findViewById(R.id.a_delete).setOnClickListener(this);
        rightToolBtn.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The adapters must exist before getData runs, because its callback fills them.
        initAdapter();
        id = getIntent().getStringExtra("id");
        getData(id);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_tool_left:
                finish();
                break;
            case R.id.img_tool_right:
                showShareDialog();
                break;
            case R.id.a_set_best:
                // The progress dialog shows before the request starts, and both callbacks of each
                // request dismiss it.
                if (dialog != null) {
                    dialog.show();
                }
                setQuestionEssence();
                break;
            case R.id.a_delete:
                if (dialog != null) {
                    dialog.show();
                }
                delQuestionEssence();
                break;
        }
    }

    /**
     * Callbacks of the floating editor: cancel only hides the keyboard, while submit hides it and
     * sends the text as a reply to the ids saved in mid and pid.
     */
    EditorCallback editorCallback = new EditorCallback() {
        @Override
        public void onAttached(ViewGroup rootView) {
        }

        @Override
        public void onCancel() {
            closeKeyboard();
        }

        @Override
        public void onSubmit(String inputContent) {
            closeKeyboard();
            setComment(mid, pid, inputContent);
        }
    };

    /**
     * Creates the main list adapter and the two image grids, wires image taps to a full-screen
     * preview, and wires comment and reply taps to the editor.
     */
    private void initAdapter() {
        adapter = new AnswerDetailAdapter(null);

        qImgaesAdapter = new AnswerQImgaesAdapter(R.layout.ad_doctor_moment_imgaes_item);
        aImgaesAdapter = new AnswerAImgaesAdapter(R.layout.ad_doctor_moment_imgaes_item);

        // Must run after initView has inflated head, since the header holds both grids.
        adapter.addHeaderView(head);

        rv_q.setLayoutManager(new GridLayoutManager(this, 3));
        rv_a.setLayoutManager(new GridLayoutManager(this, 3));

        rv_q.setAdapter(qImgaesAdapter);
        rv_a.setAdapter(aImgaesAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        final AnswerDetailActivity activity = this;
        // Rebuilds a full URL for every image so the preview can page through all of them from the
        // tapped one. For three images with the one at index 1 tapped, it gets selectindex 1,
        // max_select_count 3 and three URLs.
        qImgaesAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<AnswerDetailBean.QimageBean> data = adapter.getData();
            ArrayList<String> mSelectPath = new ArrayList<>();
            for (int j = 0; j < data.size(); j++) {
                mSelectPath.add("http://www.medapp.example/xyzl" + data.get(j).getPath());
            }
            Bundle bundle = new Bundle();
            bundle.putInt("selectindex", position);
            bundle.putInt("max_select_count", data.size());
            bundle.putStringArrayList("default_list", mSelectPath);
            activity.jump(MultiImagePreviewActivity.class, bundle, false);
        });

        // Same preview flow, for the answer images.
        aImgaesAdapter.setOnItemClickListener((adapter, view, i) -> {
            List<AnswerDetailBean.QimageBean> data = adapter.getData();
            ArrayList<String> mSelectPath = new ArrayList<>();
            for (int j = 0; j < data.size(); j++) {
                mSelectPath.add("http://www.medapp.example/xyzl" + data.get(j).getPath());
            }
            Bundle bundle = new Bundle();
            bundle.putInt("selectindex", i);
            bundle.putInt("max_select_count", data.size());
            bundle.putStringArrayList("default_list", mSelectPath);
            activity.jump(MultiImagePreviewActivity.class, bundle, false);
        });

        // Only the reply icon of a top-level comment row is handled; the reply targets that
        // comment's moment, with the comment itself as parent.
        adapter.setOnItemChildClickListener((adapter, view, pos) -> {
            AnswerDetailBean bean = (AnswerDetailBean) adapter.getData().get(pos);
            activity.pos = pos;
            switch (view.getId()) {
                case R.id.iv_comment://一级评论
                    mid = bean.getCommentsBean().getMoment_id();
                    pid = bean.getCommentsBean().getId();
                    FloatEditorActivity.openEditor(activity, editorCallback, new EditorHolder(R.layout.view_layout_input, R.id.tv_cancel, R.id.tv_send, R.id.et_text));
                    break;
            }
        });

        adapter.setOnItemClickListener((adapter, view, pos) -> {
            AnswerDetailBean bean = (AnswerDetailBean) adapter.getData().get(pos);
            activity.pos = pos;
            // Tapping a reply row (type 2) starts a reply to that reply; taps on top-level rows do
            // nothing here.
            if (bean.getItemType() == 2) {
                mid = bean.getChildsBean().getMoment_id();
                pid = bean.getChildsBean().getId();
                FloatEditorActivity.openEditor(activity, editorCallback, new EditorHolder(R.layout.view_layout_input, R.id.rl_input, R.id.tv_send, R.id.et_text));
            }
        });
    }

    /**
     * 请求数据列表
     */
    final void getData(String id) {

        // On success, fills the header views and grids and then flattens the comments into rows.
        // On failure, shows the load manager's error view, whose retry shows loading again and
        // calls getData with the same id.
        HttpManager.getQuestionDetail(id, new CallBackData<ResponseBean<AnswerDetailBean>>() {
            @Override
            public void onSuccess(ResponseBean raw) {
                // Closed before the reply came: Glide refuses a destroyed activity.
                if (isDestroyed()) {
                    return;
                }
                ResponseBean<AnswerDetailBean> bean = raw;
                data = bean.getData();
                // When the body carries no data, neither the views nor the load state are changed.
                if (VerificationUtil.noEmpty(data)) {
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.mipmap.img_news_default)
                            .error(R.mipmap.img_news_default);//加载失败;
                    Glide.with(AnswerDetailActivity.this).load("http://www.medapp.example/xyzl" + data.getImage()).apply(options).into(iv_q_people_photo);
                    // A type of "1" shows the public badge; any other value, null included, shows
                    // the private one.
                    qaType.setImageResource("1".equals(data.getType()) ? R.mipmap.qa_public : R.mipmap.qa_private);
                    // The label takes characters 0 to 3, so the span colors only the label and not
                    // the text after it; "" is passed as the fallback text.
                    SpannableString spannableString = new SpannableString("回答：" + VerificationUtil.verifyDefault(data.getAnswer(), ""));
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#cc949b")), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    SpannableString content = new SpannableString("提问：" + VerificationUtil.verifyDefault(data.getQuestion(), ""));
                    content.setSpan(new ForegroundColorSpan(Color.parseColor("#cc949b")), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    tv_q_content.setText(content);
                    a_content.setText(spannableString);
                    VerificationUtil.setViewValue(tv_q_people_name, data.getRealname());
                    VerificationUtil.setViewValue(tv_q_time, data.getQuestion_time());
                    qImgaesAdapter.setNewData(data.getQimage());
                    aImgaesAdapter.setNewData(data.getAnswer_image());
                    // Flattens the tree into one list in which each comment row (type 1) is
                    // followed directly by its replies (type 2). Two comments with 2 and 0 replies
                    // give the rows C1, R, R, C2.
                    List<AnswerDetailBean> list = new LinkedList<>();
                    for (int i = 0; i < data.getComments().size(); i++) {
                        AnswerDetailBean.CommentsBean comment = data.getComments().get(i);
                        list.add(new AnswerDetailBean(1, comment, null));
                        for (int j = 0; j < data.getComments().get(i).getChilds().size(); j++) {
                            AnswerDetailBean.CommentsBean.ChildsBean child = data.getComments().get(i).getChilds().get(j);
                            list.add(new AnswerDetailBean(2, null, child));
                        }
                    }
                    adapter.setNewData(list);
                    loadManager.loadSuccess();
                }
            }

            @Override
            public void onFail(String msg) {
                loadManager.loadFail(msg, view -> {
                    loadManager.loadding();
                    getData(id);
                });
            }
        });
    }

    //设为精华
    private void setQuestionEssence() {
        // Marks the current question as best; either callback closes the progress dialog, then
        // shows a success string or the server's message.
        HttpManager.setQuestionEssence(id, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean loginResponseBean) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ShowToast.showToast(getString(R.string.set_best_success));
            }

            @Override
            public void onFail(String msg) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ShowToast.showToast(msg);
            }
        });
    }

    //删除问题
    private void delQuestionEssence() {
        // Deletes the question and closes the screen on success; on failure only the message is
        // shown and the screen stays.
        HttpManager.delQuestionEssence(id, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ShowToast.showToast("删除成功");
                finish();
            }

            @Override
            public void onFail(String msg) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ShowToast.showToast(msg);
            }
        });
    }

    private void showShareDialog() {
        // The share link carries the question id, the title is the loaded question text, and the
        // footer names the logged-in doctor.
        ShareDialog.newInstance("http://www.medapp.example/xyzl/WeChat/askDetail.html?order_id=" + id, data.getQuestion(), "", "来自" + MyApplication.getInstance().getmLoginBean().getRealname() + "医生的随医圈").show(getSupportFragmentManager(), "share");
    }

    /**
     * 评论回复内容
     */
    private void setComment(final String momentId, final String pid, final String comment) {
        // Sends the reply, then copies the returned comment field by field into a ChildsBean so it
        // can be shown as a reply row.
        HttpManager.setMomentsComment(momentId, pid, comment, new CallBackBeseData<MomentsBean.CommentsBean>() {
            @Override
            public void onSuccess(ResponseBase base) {
                MomentsBean.CommentsBean data = (MomentsBean.CommentsBean) base;
                AnswerDetailBean.CommentsBean.ChildsBean childsBean = new AnswerDetailBean.CommentsBean.ChildsBean(
                        data.getComment().getId(), data.getComment().getPid(), data.getComment().getPname(), data.getComment().getFirst_id(),
                        data.getComment().getMoment_id(), data.getComment().getContent(), data.getComment().getUser_id(), data.getComment().getUser_type(),
                        data.getComment().getUser_name(), data.getComment().getCreate_time(), data.getComment().getIs_del());
                // The row is inserted only when pid passes validation and a row has been tapped.
                // Inserting at pos + 1 puts it right after the tapped row: a tap on the row at 4
                // places the reply at 5 and shifts later rows down.
                if (VerificationUtil.validator(pid) && pos != -1) {
                    //插入到当前位置之后
                    adapter.addData(pos + 1, new AnswerDetailBean(2, null, childsBean));
                }
            }

            @Override
            public void onFail(String fail) {
                ShowToast.showToast(fail);
            }
        });
    }

    /**
     * 关闭软键盘
     */
    private void closeKeyboard() {
        // peekDecorView returns null when the window has no decor yet, and then there is no window
        // token to hide the keyboard from.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
