/*
 * Applies one getMomentsIndex reply to the fragment and keeps the page number it asked for. On
 * success it stops the refresh spinner, records the page in currPage and shows the question count
 * on the QA button. It then replaces the list for page 1, or appends rows flattened by addData for
 * later pages. An empty reply shows the empty view for page 1 and ends load-more for later pages.
 * On failure page 1 shows the fail view with a RetryLoadListener.
 */
package com.galnovik.doctor.doctormoment;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.MomentsBean;
import com.galnovik.bttenlibrary.util.VerificationUtil;

import java.util.ArrayList;

class MomentsIndexCallBack implements CallBackData<ResponseBean<ArrayList<MomentsBean>>> {
    final ChildDoctorMomentFragment fragment;
    final int page;

    MomentsIndexCallBack(ChildDoctorMomentFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onSuccess(ResponseBean raw) {
        ResponseBean<ArrayList<MomentsBean>> bean = raw;
        if (this.fragment.swipeRefreshLayout != null) {
            this.fragment.swipeRefreshLayout.setRefreshing(false);
        }
        // currPage is stored before the empty check, so an empty later page still counts as
        // loaded.
        this.fragment.currPage = page;
        if (VerificationUtil.validator(bean.getQuestion_count())) {
            this.fragment.doctor_moment_qa.setText("问答(" + bean.getQuestion_count() + ")");
        }
        ArrayList<MomentsBean> list = bean.getData();
        if (!com.galnovik.bttenlibrary.util.VerificationUtil.noEmpty(list)) {
            if (page == 1) {
                // The empty view's button shows the loading state and asks for page 1 again.
                this.fragment.loadManager.loadEmpty("他的随医圈空空如也", R.mipmap.img_load_empty, v -> {
                    this.fragment.loadManager.loadding();
                    this.fragment.getData(this.fragment.id, 1);
                });
            } else {
                this.fragment.doctorMomentAdapter.loadMoreEnd(true);
            }
            return;
        }

        if (page == 1) {
            this.fragment.doctorMomentAdapter.setNewData(this.fragment.addData(list));
        } else {
            this.fragment.doctorMomentAdapter.addData(this.fragment.addData(list));
        }
        this.fragment.doctorMomentAdapter.loadMoreComplete();
        this.fragment.loadManager.loadSuccess();
    }

    @Override
    public void onFail(String err) {
        if (this.fragment.swipeRefreshLayout != null) {
            this.fragment.swipeRefreshLayout.setRefreshing(false);
        }
        // A later page only marks load-more as failed, so the rows already shown stay in place.
        if (page != 1) {
            this.fragment.doctorMomentAdapter.loadMoreFail();
            return;
        }
        // The fail view is skipped when the fragment is no longer attached to an activity.
        if (this.fragment.getActivity() == null) {
            return;
        }
        this.fragment.loadManager.loadFail(err, new RetryLoadListener(this));
    }
}
