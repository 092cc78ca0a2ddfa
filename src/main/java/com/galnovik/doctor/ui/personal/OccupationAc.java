/*
 * Lets the user pick one of three fixed professional titles and either returns the choice to the
 * caller or sends it to the server. initData fills the list, checks the row given by the "index"
 * extra and seeds id and occupations; row clicks keep those two fields and the checked row in
 * step. The right toolbar action then branches on the "isRegister" extra. getOccupations can
 * instead load the list from the server, with a retry path on empty data or failure.
 */
package com.galnovik.doctor.ui.personal;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.personal.adapter.OccupationAd;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:选择职称
 */

public class OccupationAc extends AppNavigationActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private OccupationAd adapter;
    private LoadManager loadManager;
    private String occupations;//职称
    /**
     * Selected position as text, for example "1"; paired with occupations, which holds the
     * displayed title.
     */
    private String id;
    private boolean isRegister;
    /**
     * Created only on the non-register path of actionToolRight.
     */
    private ProgressDialog dialog;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_department;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        adapter = new OccupationAd();
        loadManager = new LoadManager(recyclerView.getRootView(), this);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {

        setTitle("选择职称");
        setRightText("完成");
        isRegister = getIntent().getBooleanExtra("isRegister", false);
        // Defaults to 0 and must be 0 to 2, because it indexes the three-entry list below.
        int index = getIntent().getIntExtra("index", 0);

        setRightTextColor(getResources().getColor(R.color.modify_pwd_right_text_color));

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The list is built locally, so content is shown at once with no loading state.
        loadManager.loadSuccess();
        List<String> occupationList=new ArrayList<>();
        occupationList.add("主治医师");
        occupationList.add("副主任医师");
        occupationList.add("主任医师");
        adapter.setNewData(occupationList);
        adapter.setChecked(index);
        // For example, index 1 gives "副主任医师" here and id "1" below.
        occupations=occupationList.get(index);
        id=index+"";

    }

    @Override
    public void actionToolRight() {
        super.actionToolRight();
        if (isRegister) {
            Intent adIntent = getIntent();
            adIntent.putExtra("id", id);
            adIntent.putExtra("occupations", occupations);
            // The caller gets result code 3114 on the intent that started this screen, carrying id
            // and occupations.
            setResult(3114, adIntent);
            finish();
        } else {
            dialog=new ProgressDialog(this);
            dialog.setMessage("请稍候...");
            dialog.show();
            // Sends the position string, for example "2" when "主任医师" is checked, not the title
            // text.
            setUserMethod(id);
        }


    }

    private void getOccupations() {
        HttpManager.getOccupations(new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                // Null or empty data shows the empty view, whose retry click re-enters this
                // method.
                ArrayList data = (ArrayList) bean.getData();
                if (!VerificationUtil.noEmpty(data)) {
                    loadManager.loadEmpty("暂无相关数据", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadManager.loadding();
                            getOccupations();
                        }
                    });
                    return;
                }
                // Replaces whatever list the adapter held, including the local one from initData.
                adapter.setNewData(data);
                loadManager.loadSuccess();
            }

            @Override
            public void onFail(String message) {
                // The failure message is shown with a retry that reloads and calls this method
                // again.
                loadManager.loadFail(message, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadManager.loadding();
                        getOccupations();
                    }
                });
            }
        });

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Same text form as initData, so actionToolRight sends a value with the same meaning
        // either way.
        id = position + "";
        occupations = this.adapter.getItem(position);
        this.adapter.setChecked(position);
    }

    /**
     * 修改个人信息
     */
    private void setUserMethod(String occupations) {
        // Only the sixth argument carries a value; every other field is passed as null.
        HttpManager.setUserMethod(null,null,null,null,null,
                occupations, null, null,
                null, null,
                 new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                ShowToast.showToast("修改成功");
                // Success closes the screen without setting a result.
                OccupationAc.this.finish();
            }

            @Override
            public void onFail(String message) {
                ShowToast.showToast(message);
                // On failure the screen stays open and the dialog is dismissed, so the user can
                // press the done button again.
                if (dialog!=null) {
                    dialog.dismiss();
                }
            }
        });
    }
}
