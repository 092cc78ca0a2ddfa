/*
 * Renders the list of downloadable guides. Each row shows a title and one control chosen by the
 * item's state code: a download icon, a circular progress ring, or an open-file label. The clicks
 * start nothing here. Instead they post a StartDownEvent to the default EventBus with the row
 * position, URL, title and an action code: 0 from the icon, 1 from a running ring, 2 from a paused
 * ring. The open label opens the file named by the title in the FileUtils native directory.
 */
package com.galnovik.doctor.ui.tools.adapter;

import android.support.annotation.LayoutRes;
import android.view.View;

import com.galnovik.bttenlibrary.util.FileUtils;
import com.galnovik.bttenlibrary.util.LogUtil;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.GuideBean;
import com.galnovik.doctor.eventbus.StartDownEvent;
import com.galnovik.doctor.utli.Utils;
import com.galnovik.doctor.view.CustomCircleProgress;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class GuideAdapter extends BaseQuickAdapter<GuideBean, BaseViewHolder> {
    public GuideAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GuideBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        final CustomCircleProgress cust_progress = helper.getView(R.id.cust_progress);
        // Mapping of state code to control: 8, and any code not listed, shows only the download
        // icon; 4 shows the ring as Starting; 2 shows the ring as End; 5 shows the ring with no
        // status or progress set; 1 shows only the open label.
        if (item.getState() == 8) {
            helper.setGone(R.id.img_download, true);
            helper.setGone(R.id.cust_progress, false);
            helper.setGone(R.id.tv_fall, false);
        } else if (item.getState() == 4) {
            helper.setGone(R.id.img_download, false);
            helper.setGone(R.id.cust_progress, true);
            helper.setGone(R.id.tv_fall, false);
            cust_progress.setStatus(CustomCircleProgress.Status.Starting);
            cust_progress.setProgress(item.getProgress());
        } else if (item.getState() == 2) {
            helper.setGone(R.id.img_download, false);
            helper.setGone(R.id.cust_progress, true);
            helper.setGone(R.id.tv_fall, false);
            cust_progress.setStatus(CustomCircleProgress.Status.End);
            cust_progress.setProgress(item.getProgress());
        } else if (item.getState() == 1) {
            helper.setGone(R.id.img_download, false);
            helper.setGone(R.id.cust_progress, false);
            helper.setGone(R.id.tv_fall, true);
        } else if (item.getState() == 5) {
            helper.setGone(R.id.img_download, false);
            helper.setGone(R.id.cust_progress, true);
            // State 5 sets neither status nor progress, so the ring keeps whatever values this
            // holder's view last had.
            helper.setGone(R.id.tv_fall, false);
        } else {
            helper.setGone(R.id.img_download, true);
            helper.setGone(R.id.cust_progress, false);
            helper.setGone(R.id.tv_fall, false);
        }
        helper.getView(R.id.img_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.e("url:", item.getUrl());
                // The position is read at click time, so the event carries the row's current place
                // in the list rather than the one at bind time.
                EventBus.getDefault().post(new StartDownEvent(helper.getLayoutPosition(), item.getUrl(), item.getTitle(), 0));
            }
        });
        helper.getView(R.id.cust_progress).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ring's own status picks the action. Starting posts code 1 and shows the
                // paused toast; End posts code 2 and shows the resume toast. Either way the status
                // becomes End until a later bind with state 4 or 2 sets it again.
                if (cust_progress.getStatus() == CustomCircleProgress.Status.Starting) {
                    EventBus.getDefault().post(new StartDownEvent(helper.getLayoutPosition(), item.getUrl(), item.getTitle(), 1));
                    cust_progress.setStatus(CustomCircleProgress.Status.End);
                    ShowToast.showToast("已暂停");
                } else if (cust_progress.getStatus() == CustomCircleProgress.Status.End) {
                    EventBus.getDefault().post(new StartDownEvent(helper.getLayoutPosition(), item.getUrl(), item.getTitle(), 2));
                    cust_progress.setStatus(CustomCircleProgress.Status.End);
                    ShowToast.showToast("继续下载");
                }
            }
        });
        helper.getView(R.id.tv_fall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening works only if a file whose name is exactly the item title exists in that
                // directory.
                File file = new File(FileUtils.getNativePath(), item.getTitle());
                LogUtil.e("file", "path:" + file.getAbsolutePath());
                Utils.openFile(mContext, file);
            }
        });
    }
}
