/*
 * Shows one circle's moments as a paged, pull-to-refresh list and lets the user like, collect,
 * mark as best, pin, share, delete and comment on them. Moments arrive through getData and
 * MomentsIndexCallBack. The callback uses addData to flatten each page into moment rows (type 1),
 * each followed by comment rows (type 2) and reply rows (type 3), all carrying the moment's id.
 * The field pos holds the last tapped adapter position. Later actions read and patch the row at
 * that position, whether they come from a row tap, the bottom dialog's CallMonmentEvent or a
 * server callback. Comments go through a floating editor: mid and pid are set before it opens, and
 * editorCallback sends them on submit.
 */
package com.galnovik.doctor.doctormoment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import cn.kevin.floatingeditor.EditorCallback;
import cn.kevin.floatingeditor.EditorHolder;
import cn.kevin.floatingeditor.FloatEditorActivity;

import com.galnovik.bttenlibrary.base.FragmentSupport;
import com.galnovik.bttenlibrary.base.bean.ResponseBase;
import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackBeseData;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.doctor.R;
import com.galnovik.doctor.application.MyApplication;
import com.galnovik.doctor.bean.LoginBean;
import com.galnovik.doctor.bean.MomentsBean;
import com.galnovik.doctor.best.BestActivity;
import com.galnovik.doctor.eventbus.CallMonmentEvent;
import com.galnovik.doctor.eventbus.ContentCloseEvent;
import com.galnovik.doctor.eventbus.Event;
import com.galnovik.doctor.eventbus.MomentEvent;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.publish.PublishActivity;
import com.galnovik.doctor.qa.QAActivity;
import com.galnovik.doctor.ui.like.LikeListAc;
import com.galnovik.doctor.view.ShareDialog;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChildDoctorMomentFragment extends FragmentSupport
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    DoctorMomentAdapter doctorMomentAdapter;
    SwipeRefreshLayout swipeRefreshLayout;
    LoadManager loadManager;
    RecyclerView recyclerView;
    /**
     * Last page number that loaded successfully; MomentsIndexCallBack sets it and
     * onLoadMoreRequested adds one to it.
     */
    int currPage = 1;

    TextView doctor_moment_qa;
    /**
     * Circle id of the shown list, read from the "circle_id" argument and replaced when a
     * MomentEvent arrives.
     */
    String id;

    /**
     * Adapter position of the last tapped row, or -1 before any tap; callDialog ignores events
     * while it is still -1.
     */
    private int pos = -1;

    private ProgressDialog dialog;
    /**
     * Target row of a pending scroll, and whether onScrollStateChanged must run a second pass
     * toward it.
     */
    private int mToPosition;
    private boolean mShouldScroll;

    /**
     * Moment id and parent comment id for the next comment sent from the editor; setComment
     * receives them as they stand when the user submits.
     */
    private String pid = "";
    private String mid = "";
    /**
     * Hides the soft keyboard through the decor view's window token; does nothing if the decor
     * view does not exist yet.
     */
    private void closeKeyboard() {
        View view = getActivity().getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    /**
     * Receives the floating editor's result. Both outcomes clear pid, so a later top-level comment
     * from iv_comment, which sets only mid, does not reuse the parent id of an earlier reply.
     */
    EditorCallback editorCallback = new EditorCallback() {
        @Override
        public void onCancel() {
            pid = "";
            closeKeyboard();
        }

        @Override
        public void onSubmit(String text) {
            setComment(mid,pid,text);
            pid = "";
            closeKeyboard();
        }

        @Override
        public void onAttached(ViewGroup contentView) {
        }
    };

    /**
     * The circle id travels in the arguments bundle under "circle_id", so it survives the system
     * recreating the fragment; onCreateView reads it back.
     */
    public static ChildDoctorMomentFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("circle_id", id);
        ChildDoctorMomentFragment fragment = new ChildDoctorMomentFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_child_doctor_moment, container, false);

        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("circle_id");
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume drops any pending two-pass scroll and reloads page 1, so returning from an
        // opened activity shows a fresh first page.
        mShouldScroll = false;
        mToPosition = -1;
        getData(id,1);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Non-cancelable progress dialog that callDialog shows before a delete; both delMoments
        // callbacks dismiss it.
        dialog = new ProgressDialog(getContext());
        dialog.setMessage("正在删除...");
        dialog.setCancelable(false);

        recyclerView = (RecyclerView) findView(R.id.recyclerView);
        swipeRefreshLayout = (SwipeRefreshLayout) findView(R.id.refresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        initDoctorMomentAdapter();

        recyclerView.setAdapter(doctorMomentAdapter);
        // The adapter triggers load-more when the end of recyclerView is reached, which calls
        // onLoadMoreRequested.
        doctorMomentAdapter.setOnLoadMoreListener(this, recyclerView);
        swipeRefreshLayout.setOnRefreshListener(this);

        doctor_moment_qa = (TextView) findView(R.id.doctor_moment_qa);

        // A circle id of "0" hides the QA button.
        if ("0".equals(id)) {
            doctor_moment_qa.setVisibility(View.GONE);
        }
        // LoadManager switches the child_doctor_moment view between the loading, empty, failure
        // and content states used by the callbacks.
        loadManager = new LoadManager(findView(R.id.child_doctor_moment), getContext());
    }

    @Override
    protected void initListener() {
        findView(R.id.doctor_moment_publish).setOnClickListener(ChildDoctorMomentFragment.this);
        doctor_moment_qa.setOnClickListener(ChildDoctorMomentFragment.this);
        findView(R.id.doctor_moment_best).setOnClickListener(ChildDoctorMomentFragment.this);

        // Second half of smoothMoveToPosition: after a scroll that only brought the target into
        // view from below, the next scroll state change runs it once more. The flag is cleared
        // first so the follow-up scroll does not repeat it.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (mShouldScroll) {
                    mShouldScroll = false;
                    smoothMoveToPosition(mToPosition);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.doctor_moment_publish: {
                jumpToPublish();
            }
            break;

            case R.id.doctor_moment_qa: {
                jumpToQA();
            }
            break;

            case R.id.doctor_moment_best: {
                jumpToBest();
            }
            break;
            default:
        }
    }

    private void initDoctorMomentAdapter() {
        doctorMomentAdapter = new DoctorMomentAdapter();
        // Row taps branch on the view type set by addData. A moment opens its detail screen. A
        // comment or reply opens the editor with mid set to the moment id stored on that row and
        // pid set to the tapped comment's or reply's own id.
        doctorMomentAdapter.setOnItemClickListener((adapter, view, position) -> {
            pos = position;
            MomentsBean momentsBean = (MomentsBean) adapter.getItem(position);

            switch (adapter.getItemViewType(position)) {
                case 1: {
                    Intent intent = new Intent(ChildDoctorMomentFragment.this.getContext(), DoctorMomentDetailAc.class);
                    intent.putExtra("id", momentsBean.getId());
                    startActivity(intent);
                }
                break;

                case 2:{
                    mid = momentsBean.getId();
                    pid = momentsBean.getCommentsBean().getId();
                    FloatEditorActivity.openEditor(getContext(), editorCallback, new EditorHolder(R.layout.view_layout_input, R.id.rl_input, R.id.tv_send, R.id.et_text));
                }
                break;
                case 3:{
                    mid = momentsBean.getId();
                    pid = momentsBean.getChildsBean().getId();
                    FloatEditorActivity.openEditor(getContext(), editorCallback, new EditorHolder(R.layout.view_layout_input, R.id.rl_input, R.id.tv_send, R.id.et_text));
                }
                break;
                default:
            }
        });

        // Taps on controls inside a row also set pos first, because the network callbacks below
        // patch the row at pos once the server answers.
        doctorMomentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            pos = position;
            switch (view.getId()) {
                // An is_excellent of "1" means not best here: it sends type 1, whose success
                // stores "2", which getIsBest reads as best; "2" sends type 2 and goes back to
                // "1".
                case R.id.iv_best: {
                    if (doctorMomentAdapter.getItem(pos).getIs_excellent().equals("1")) {
                        setMomentsExcellent(doctorMomentAdapter.getItem(pos).getId(), 1);
                    }else {
                        setMomentsExcellent(doctorMomentAdapter.getItem(pos).getId(), 2);
                    }
                }
                break;

                // An is_collect of "1" means collected, so the tap sends type 2 to remove it;
                // otherwise type 1 adds it.
                case R.id.iv_collection: {
                    if (doctorMomentAdapter.getItem(position).getIs_collect().equals("1")) {
                        setMomentsCollect(doctorMomentAdapter.getItem(position).getId(), 2);
                    }else {
                        setMomentsCollect(doctorMomentAdapter.getItem(position).getId(), 1);
                    }
                }
                break;

                // Comment on the moment itself: only mid is set, and pid keeps the empty value
                // left by the last editor callback.
                case R.id.iv_comment: {
                    mid = doctorMomentAdapter.getItem(position).getId();
                    FloatEditorActivity.openEditor(getContext(), editorCallback, new EditorHolder(R.layout.view_layout_input, R.id.tv_cancel, R.id.tv_send, R.id.et_text));
                }
                break;

                // The bottom dialog gets its state from the row at pos; callDialog later checks
                // incoming CallMonmentEvents against the same circle id and isBestUI flag.
                case R.id.iv_doctor_moment_more: {
                    showBottomDialog();
                }
                break;

                // An is_like of "1" means liked, so the tap unlikes with type 2; otherwise it
                // likes with type 1.
                case R.id.iv_like: {
                    if (doctorMomentAdapter.getItem(position).getIs_like().equals("1")){
                        setMomentsLike(doctorMomentAdapter.getItem(position).getId(), 2);
                    }else {
                        setMomentsLike(doctorMomentAdapter.getItem(position).getId(), 1);
                    }
                }
                break;

                // The like icon and the like text both open the list of people who liked this
                // moment.
                case R.id.iv_like_people_icon: {
                    Bundle bundle = new Bundle();
                    bundle.putString("mid", doctorMomentAdapter.getItem(position).getId());
                    jump(LikeListAc.class, bundle, false);
                }
                break;

                case R.id.iv_share: {
                    showShareDialog();
                }
                break;

                case R.id.tv_like_people: {
                    Bundle bundle = new Bundle();
                    bundle.putString("mid", doctorMomentAdapter.getItem(position).getId());
                    jump(LikeListAc.class, bundle, false);
                }
                break;
                default:
            }
        });
    }


    /**
     * Requests the given page with 10 rows per page. The callback remembers which page it asked
     * for, so a reply for page 1 replaces the list and later pages append.
     */
    public void getData(String circle_id,int page) {
        HttpManager.getMomentsIndex(circle_id, null, null, page, 10, new MomentsIndexCallBack(this ,page));
    }

    /**
     * Switches the fragment to the circle named in the event and reloads its first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getId(MomentEvent getId) {
        id = getId.id;
        getData(getId.id,1);
    }

    /**
     * Acts on the row at pos for a choice made in the bottom dialog. It ignores events for another
     * circle, events that arrive before any row was tapped, and events flagged as coming from the
     * best UI. TOP, BEST, COLLECTION and SHARE toggle or share as the row taps do. Any other type
     * deletes the moment, with the progress dialog shown until delMoments answers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callDialog(CallMonmentEvent circle_id) {
        if(!circle_id.circleId.equals(id) || pos == -1 || circle_id.isBestUI)
            return;

        if (circle_id.type == CallMonmentEvent.TOP){
            // is_top is an int, unlike the string flags: 1 means pinned, so this choice unpins.
            if (doctorMomentAdapter.getItem(pos).getIs_top() == 1) {
                cancelTop(doctorMomentAdapter.getItem(pos).getId());
            }else {
                setTop(doctorMomentAdapter.getItem(pos).getId());
            }
        }else if (circle_id.type == CallMonmentEvent.BEST){
            if (doctorMomentAdapter.getItem(pos).getIs_excellent().equals("1")) {
                setMomentsExcellent(doctorMomentAdapter.getItem(pos).getId(), 1);
            }else {
                setMomentsExcellent(doctorMomentAdapter.getItem(pos).getId(), 2);
            }
        }else if (circle_id.type == CallMonmentEvent.COLLECTION){
            if (doctorMomentAdapter.getItem(pos).getIs_collect().equals("1")) {
                setMomentsCollect(doctorMomentAdapter.getItem(pos).getId(), 2);
            }else {
                setMomentsCollect(doctorMomentAdapter.getItem(pos).getId(), 1);
            }
        }else if (circle_id.type == CallMonmentEvent.SHARE){
            showShareDialog();
        }else {
            if (dialog != null) {
                dialog.show();
            }
            delMoments(doctorMomentAdapter.getItem(pos).getId());
        }
    }

    /**
     * Registration is checked first because onStart runs again each time the fragment comes back,
     * and EventBus throws when the same subscriber registers twice.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregistering only in onDestroy keeps the subscriber methods receiving events while the
     * fragment is stopped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Pull-to-refresh cancels any pending scroll and reloads page 1; setTop and cancelTop also
     * call it after turning on the spinner themselves.
     */
    @Override
    public void onRefresh() {
        mShouldScroll = false;
        mToPosition = -1;
        getData(id,1);
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks for the page after the last one that arrived. MomentsIndexCallBack stores currPage
        // only on success, so a failed page is asked for again on retry.
        getData(id, currPage + 1);
    }

    /**
     * Pins the moment using the logged-in user's uid and token. On success it reloads the whole
     * list from page 1 instead of patching the row, with the refresh spinner showing meanwhile.
     */
    private void setTop(String mid) {
        LoginBean loginBean = MyApplication.getInstance().getmLoginBean();
        HttpManager.setTop(loginBean.getUid(), loginBean.getToken(), mid, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                swipeRefreshLayout.setRefreshing(true);
                onRefresh();
                ShowToast.showToast(getString(R.string.set_top_success));
            }

            @Override
            public void onFail(String err) {
                ShowToast.showToast(err);
            }
        });
    }
    /**
     * Same flow as setTop, but unpins the moment.
     */
    private void cancelTop(String mid) {
        LoginBean loginBean = MyApplication.getInstance().getmLoginBean();
        HttpManager.cancelTop(loginBean.getUid(), loginBean.getToken(), mid, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                swipeRefreshLayout.setRefreshing(true);
                onRefresh();
                ShowToast.showToast(getString(R.string.cancel_top_success));
            }

            @Override
            public void onFail(String err) {
                ShowToast.showToast(err);
            }
        });
    }
    /**
     * Like (type 1) or unlike (type 2). On success the row at pos gets is_like "1" or "2" and only
     * that row is redrawn; nothing is fetched again.
     */
    private void setMomentsLike(String mid, final int type) {
        HttpManager.setMomentsLike(mid, type, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                MomentsBean item = doctorMomentAdapter.getItem(pos);
                if (type == 1){
                    ShowToast.showToast(getString(R.string.set_like_success));
                    item.setIs_like("1");
                }else {
                    item.setIs_like("2");
                    ShowToast.showToast(getString(R.string.cancel_like_success));
                }
                doctorMomentAdapter.notifyItemChanged(pos);
            }

            @Override
            public void onFail(String err) {
                ShowToast.showToast(err);
            }
        });
    }
    /**
     * Collect (type 1) or remove (type 2); on success is_collect of the row at pos becomes "1" or
     * "2" and that row is redrawn.
     */
    private void setMomentsCollect(String mid,final int type) {
        HttpManager.setMomentsCollect(mid, type, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                if (type == 1){
                    doctorMomentAdapter.getItem(pos).setIs_collect("1");
                    ShowToast.showToast(getString(R.string.set_collect_success));
                }else {
                    doctorMomentAdapter.getItem(pos).setIs_collect("2");
                    ShowToast.showToast(getString(R.string.cancel_collect_success));
                }
                doctorMomentAdapter.notifyItemChanged(pos);
            }

            @Override
            public void onFail(String err) {
                ShowToast.showToast(err);
            }
        });
    }
    /**
     * Mark (type 1) or unmark (type 2) as best. The stored values run opposite to the like and
     * collect flags: type 1 stores "2" and type 2 stores "1", matching getIsBest.
     */
    private void setMomentsExcellent(String mid,final int type) {
        HttpManager.setMomentsExcellent(mid, type, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                if (type == 1){
                    doctorMomentAdapter.getItem(pos).setIs_excellent("2");
                    ShowToast.showToast(getString(R.string.set_best_success));
                }else {
                    doctorMomentAdapter.getItem(pos).setIs_excellent("1");
                    ShowToast.showToast(getString(R.string.cancel_best_success));
                }
                doctorMomentAdapter.notifyItemChanged(pos);
            }

            @Override
            public void onFail(String err) {
                ShowToast.showToast(err);
            }
        });
    }

    /**
     * Deletes the moment on the server; the progress dialog is dismissed on either result.
     */
    private void delMoments(String mid) {
        HttpManager.delMoments(mid, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ShowToast.showToast("删除成功");
                // The row at pos is removed locally, together with the comment and reply rows
                // that addData placed after it.
                doctorMomentAdapter.remove(pos);
                // Example: rows [moment A, comment, reply, moment B] with pos 0. Removing A shifts
                // the comment to 0, the loop removes the comment and then the reply, and it stops
                // once moment B (type 1) is at 0 or the list runs out.
                while (pos < doctorMomentAdapter.getData().size() && doctorMomentAdapter.getItem(pos).getItemType() != 1) {
                    doctorMomentAdapter.remove(pos);
                }

            }

            @Override
            public void onFail(String err) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ShowToast.showToast(err);
            }
        });
    }

    /**
     * Reuses a dialog fragment already registered under the tag, or else creates one. It fills the
     * dialog with the circle id and the best, collect and top state of the row at pos before
     * showing it.
     */
    private void showBottomDialog() {
        FragmentManager fm = getFragmentManager();
        if (null != fm) {
            DoctorMomentBottomDialogFragment bottomDialogFragment = (DoctorMomentBottomDialogFragment) fm.findFragmentByTag("bottomDialogTag");
            if (null == bottomDialogFragment) {
                bottomDialogFragment = new DoctorMomentBottomDialogFragment();
            }
            bottomDialogFragment.isBestUI = false;
            bottomDialogFragment.circleId = id;
            bottomDialogFragment.isBest  = getIsBest();
            bottomDialogFragment.isCollect = getIsCollect();
            bottomDialogFragment.isTop = getIsTop();
            bottomDialogFragment.show(fm, "bottomDialogTag");
        }
    }

    /**
     * These read the row at pos, so pos must be a valid position when they run; showBottomDialog
     * calls them right after a tap sets it.
     */
    public boolean getIsTop(){
        return doctorMomentAdapter.getItem(pos).getIs_top() == 1;
    }
    public boolean getIsBest(){
        return doctorMomentAdapter.getItem(pos).getIs_excellent().equals("2");
    }
    public boolean getIsCollect(){
        return doctorMomentAdapter.getItem(pos).getIs_collect().equals("1");
    }

    private void jumpToPublish() {
        Bundle bundle = new Bundle();
        bundle.putString("circle_id", id);
        jump(PublishActivity.class, bundle, false);
    }

    private void jumpToQA() {
        jump(QAActivity.class, false);
    }

    private void jumpToBest() {
        Bundle bundle = new Bundle();
        bundle.putString("circle_id", id);
        jump(BestActivity.class, bundle, false);
    }

    /**
     * Sends the text for moment mid with pid as the parent id, which is empty for a comment on the
     * moment. The response is cast to CommentsBean, and its comment becomes a new type 2 row.
     */
    private void setComment(String mid,String pid,String content) {
        HttpManager.setMomentsComment(mid, pid, content,new CallBackBeseData<MomentsBean.CommentsBean>() {

            @Override
            public void onSuccess(ResponseBase bean) {
                MomentsBean.CommentsBean item = (MomentsBean.CommentsBean) bean;
                MomentsBean momentsBean = new MomentsBean(2);
                momentsBean.setId(mid);
                momentsBean.setCommentsBean(item.getComment());
                // The new comment row is put right after the tapped row, whether that was a
                // moment, comment or reply, with its moment id like the rows built in addData.
                doctorMomentAdapter.addData(pos+1, momentsBean);
                closeKeyboard();
            }

            @Override
            public void onFail(String err) {
                ShowToast.showToast(err);
                closeKeyboard();
            }
        });
    }


    /**
     * Flattens a page of moments into adapter rows. Each moment is set to item type 1 and is
     * followed by up to ten rows in order: each comment as type 2, then that comment's replies as
     * type 3. list2 only counts the rows added. Example: a moment with 8 comments of 1 reply each
     * yields c1, r1 … c5, r5, and the rest are skipped. Comment and reply rows carry the moment's
     * id, which the row tap handler uses as mid.
     */
    final List<MomentsBean> addData(List<MomentsBean> list) {
        List<MomentsBean> beans = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            MomentsBean bean = list.get(i);
            bean.setAddItemType(1);
            beans.add(bean);

            // at most 10 comment and reply rows per moment
            List<String> list2 = new ArrayList<>();
            for (int j = 0; j < list.get(i).getComments().size(); j++) {
                if (list2.size() < 10) {
                    MomentsBean m = new MomentsBean(2);
                    m.setId(list.get(i).getId());
                    m.setCommentsBean(list.get(i).getComments().get(j));
                    beans.add(m);
                    list2.add("");
                }
                if (VerificationUtil.noEmpty(list.get(i).getComments().get(j).getChilds())) {
                    for (int k = 0; k<list.get(i).getComments().get(j).getChilds().size(); k++) {
                        if (list2.size() < 10) {
                            MomentsBean m = new MomentsBean(3);
                            m.setId(list.get(i).getId());
                            m.setChildsBean(list.get(i).getComments().get(j).getChilds().get(k));
                            beans.add(m);
                            list2.add("");
                        }
                    }
                }
            }
        }
        return beans;
    }

    /**
     * Builds a share link from the moment id and opens ShareDialog with the moment's title, its
     * content and a caption made from its circle name.
     */
    private void showShareDialog() {
        MomentsBean item = doctorMomentAdapter.getItem(pos);
        String url = "http://share.example/xyzl/WeChat/detail.html?moment_id="+item.getId();
        ShareDialog.newInstance(url,item.getTitle(),item.getContent(),"来自"+item.getCircle_name()+"医生的随医圈").show(getChildFragmentManager(), "share");
    }

    /**
     * A ContentCloseEvent carrying a position other than -1 scrolls the list to that row 100 ms
     * later through handler. The local pos shadows the field, so the tapped position used by other
     * actions stays unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if (event instanceof ContentCloseEvent){
            ContentCloseEvent event1 = (ContentCloseEvent) event;
            Log.e("mx","pos:"+event1.getPos());
            int pos = event1.getPos();
            if (pos != -1){
                handler.postDelayed(()->{
                    smoothMoveToPosition(pos);
                }, 100);
            }
        }
    }

    /**
     * Created together with the fragment, so it posts to the looper of the thread that constructed
     * the fragment.
     */
    private Handler handler = new Handler();

    /**
     * Brings row n to the top of the list. Example with rows 5 to 12 visible. For n = 3, above the
     * view, smoothScrollToPosition brings it in at the top. For n = 8, visible, its view at child
     * index 3 is found and the list scrolls by that view's top. For n = 20, below,
     * smoothScrollToPosition only brings it in at the bottom, so mShouldScroll makes the scroll
     * listener call this again, and the second call takes the visible branch.
     */
    private void smoothMoveToPosition(int n) {
        mToPosition = n;
        if (mToPosition == -1) return;
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (manager == null) return;
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (mToPosition <= firstItem) {
            recyclerView.smoothScrollToPosition(mToPosition);
        } else if (mToPosition <= lastItem) {
            int top = recyclerView.getChildAt(mToPosition - firstItem).getTop();
            recyclerView.smoothScrollBy(0, top);
        } else {
            // target is below the visible range: scroll first, then finish in onScrollStateChanged
            recyclerView.smoothScrollToPosition(mToPosition);
            mShouldScroll = true;
        }
    }
}
