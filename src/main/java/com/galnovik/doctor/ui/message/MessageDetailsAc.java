/*
 * Shows a single message: title and date come from the launching intent's extras, while the
 * content is fetched from the server using the id extra. The load view switches to content on
 * success, or to an empty or fail state whose retry shows loading and fetches the same id again.
 */
package com.galnovik.doctor.ui.message;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovik.bttenlibrary.base.bean.ResponseBase;
import com.galnovik.bttenlibrary.http.CallBackBeseData;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.MessageDetailsBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;

public class MessageDetailsAc extends AppNavigationActivity {
    @BindView(R.id.tv_msg_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_content)
    TextView tvContent;
    private LoadManager loadManager;
    private String title, date;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        setTitle("详情");
        // Built here rather than in initView, after binding has filled tvContent, whose root view
        // it wraps.
        loadManager = new LoadManager(tvContent.getRootView(), this);
        final String dataId = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        date = getIntent().getStringExtra("date");
        getData(dataId);
    }

    /**
     * 获取消息详情
     *
     * @param messageId
     */
    private void getData(final String messageId) {
        HttpManager.getMessageDetail(messageId, new CallBackBeseData<MessageDetailsBean>() {
            @Override
            public void onSuccess(ResponseBase resultBase) {
                MessageDetailsBean detailsBean = (MessageDetailsBean) resultBase;
                // Title and date are written only when the fetched details are non-empty, so an
                // empty reply leaves all three views unset.
                if (VerificationUtil.noEmpty(detailsBean)) {
                    VerificationUtil.setViewValue(tvTitle, title);
                    VerificationUtil.setViewValue(tvDate, date);
                    VerificationUtil.setViewValue(tvContent, detailsBean.getContents());
                    loadManager.loadSuccess();
                } else loadManager.loadEmpty("暂无相关内容", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadManager.loadding();
                        getData(messageId);
                    }
                });
            }

            @Override
            public void onFail(String desc) {
                loadManager.loadFail(desc, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadManager.loadding();
                        getData(messageId);
                    }
                });
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_message_details;
    }

    @Override
    protected void initListener() {

    }
}
