/*
 * Screen that fetches the images for the id passed in the launching intent and shows them as a
 * three-column grid. initView creates the adapter and LoadManager, initListener wires item taps,
 * and initData attaches the adapter, reads the id and sends the request. initView must therefore
 * run before the other two hooks. The request callback either fills the adapter or puts
 * LoadManager into its empty or failure state, where a tap shows loading and repeats the same
 * request. Tapping an image opens a preview of all loaded images, starting at the tapped one.
 */
package com.galnovik.doctor.ui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.ui.img.MultiImagePreviewActivity;
import com.galnovik.bttenlibrary.util.DensityUtil;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.ChatImgBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.chat.adapter.AdImg;
import com.galnovik.doctor.view.SpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class ChatImgListAc extends AppNavigationActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private LoadManager load;
    private AdImg adapter;
    private String id;

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_chat_img_list;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        adapter=new AdImg(R.layout.ad_chat_img_item);
        // Created here because initData and the request callbacks both call it.
        load=new LoadManager(recyclerView.getRootView(),this);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Collects every loaded image string in adapter order, so the preview's
                // selectindex i lines up with the tapped grid cell.
                ArrayList<String> list=new ArrayList<>();
                // The outer adapter field is named explicitly because the callback parameter of
                // the same name shadows it.
                for (int i1=0;i1<ChatImgListAc.this.adapter.getData().size();i1++){
                    list.add(ChatImgListAc.this.adapter.getItem(i1).getImages());
                }
                Bundle bundle=new Bundle();
                bundle.putInt("selectindex",i);
                // Passes the total image count, e.g. 12 for 12 loaded images.
                bundle.putInt("max_select_count",ChatImgListAc.this.adapter.getData().size());
                bundle.putStringArrayList("default_list",list);
                Intent intent=new Intent(ChatImgListAc.this,MultiImagePreviewActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        // Three columns with 10dp spacing, converted to pixels for this screen's density.
        recyclerView.addItemDecoration(new SpaceItemDecoration(3, DensityUtil.dip2px(this,10),false));

        id=getIntent().getStringExtra("id");
        setTitle("图片");
        getImgList(id);
    }

    /**
     * id is final so the retry listeners can capture it and repeat the request for the same id.
     */
    private void getImgList(final String id){
        HttpManager.getImgList(id, new CallBackData<ArrayList<ChatImgBean>>() {
            @Override
            public void onSuccess(ResponseBean requestBean) {
                ArrayList<ChatImgBean> list = (ArrayList<ChatImgBean>) requestBean.getData();
                // When noEmpty rejects the list, the empty state with a retry tap is shown instead
                // of a blank grid.
                if (!VerificationUtil.noEmpty(list)) {
                    load.loadEmpty("暂无相关内容", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            load.loadding();
                            // Shows loading first, then reruns the request; its result goes
                            // through this same callback logic.
                            getImgList(id);
                        }
                    });
                } else {
                    // addData appends rather than replaces; retries only start from the empty or
                    // failure state, so this call has added nothing before.
                    adapter.addData(list);
                    load.loadSuccess();
                }
            }

            @Override
            public void onFail(String massage) {
                load.loadFail(massage, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        load.loadding();
                        getImgList(id);
                    }
                });
            }
        });
    }
}
