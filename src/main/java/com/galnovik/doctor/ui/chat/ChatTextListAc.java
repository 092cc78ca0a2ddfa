/*
 * Screen that fetches the text messages for the id passed in the launching intent and lists them
 * vertically with AdText. initView builds the adapter and LoadManager, and initData attaches them,
 * reads the id and sends the request, so initView must run first. On success the messages are
 * appended and the load state is cleared. An empty result or a failure shows a message, and
 * tapping it switches to loading and repeats the same request. No item interaction is wired, since
 * initListener is empty.
 */
package com.galnovik.doctor.ui.chat;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.ChatTextBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.chat.adapter.AdText;

import java.util.ArrayList;

public class ChatTextListAc extends AppNavigationActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private LoadManager load;
    private AdText adText;
    private String id;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Each row uses ad_chat_text_item; the adapter is created here because initData attaches
        // it.
        adText=new AdText(R.layout.ad_chat_text_item);
        load=new LoadManager(recyclerView.getRootView(),this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        recyclerView.setAdapter(adText);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        id=getIntent().getStringExtra("id");
        setTitle("文本");
        getTxtList(id);
    }

    /**
     * The retry listeners capture id, so each retry asks for the same list.
     */
    private void getTxtList(final String id){
        HttpManager.getTxtList(id, new CallBackData<ArrayList<ChatTextBean>>() {
            @Override
            public void onSuccess(ResponseBean requestBean) {
                ArrayList<ChatTextBean> list = (ArrayList<ChatTextBean>) requestBean.getData();
                // A list that noEmpty rejects gets the empty state with a retry tap rather than a
                // blank list.
                if (!VerificationUtil.noEmpty(list)) {
                    load.loadEmpty("暂无相关内容", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            load.loadding();
                            getTxtList(id);
                        }
                    });
                } else {
                    // Appended, not replaced; this is reached at most once per successful request,
                    // because retries only come from the empty or failed states.
                    adText.addData(list);
                    load.loadSuccess();
                }
            }

            @Override
            public void onFail(String massage) {
                // The failure message from the callback is shown as it is, with the same retry
                // behaviour as the empty state.
                load.loadFail(massage, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        load.loadding();
                        getTxtList(id);
                    }
                });
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_chat_text_list;
    }
}
