/*
 * Lists the user's schedule templates and lets them add, delete, edit and apply one. getData loads
 * the list into the AdModel adapter and runs from initData and again on every onResume. Row
 * buttons report a position and an action type: 0 deletes after confirmation, 1 opens EditModelAc
 * with the template's id and title, and 2 applies the template after confirmation. The title bar's
 * right action shows an add dialog built once in initData, which validates the name, posts it and
 * refetches on success.
 */
package com.galnovik.doctor.ui.model;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.TemplateBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.model.adapter.AdModel;

import java.util.ArrayList;

public class ModelConfigAc extends AppNavigationActivity {
    private ExpandableListView listView;
    LoadManager loadManager ;
    AdModel adapter;
    private Dialog dialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_model_config;
    }

    @Override
    protected void initView() {
        listView = (ExpandableListView) findView(R.id.listView);
        loadManager = new LoadManager(listView.getRootView(),this);
    }

    @Override
    protected void initListener() {
        // Consuming every header click stops the list from toggling groups itself; expansion and
        // collapse come only from the adapter's listener below.
        listView.setOnGroupClickListener((parent, v, groupPosition, id) -> true);
    }

    @Override
    protected void initData() {
        setTitle("配置模板");
        setTitleTextColor(Color.BLACK);
        setImgRightResource(R.mipmap.ic_title_add);

        // Built once here so actionToolRight always has a dialog to show; the same instance is
        // reused for every add.
        initAddDialog();

        adapter = new AdModel(this);
        listView.setAdapter(adapter);
        getData();


        adapter.setOnGroupExpandListener(new AdModel.OnGroupExpandListener() {
            @Override
            public void onExpand(int groupPosition) {
                listView.expandGroup(groupPosition);
            }

            @Override
            public void onShrink(int groupPosition) {
                listView.collapseGroup(groupPosition);
            }
        });


        adapter.setOnBtnClickListener((position, type) -> {
            switch (type){
                case 0 ://删除模板
                    delModelShow(adapter.getGroup(position).getId());
                    break;
                case 1 ://编辑模板
                    Bundle bundle = new Bundle();
                    // The keys "id" and "title" match the extras EditModelAc reads in its
                    // initData.
                    bundle.putString("id", adapter.getGroup(position).getId());
                    bundle.putString("title", adapter.getGroup(position).getTitle());
                    jump(EditModelAc.class,bundle, false);
                    //跳转到编辑界面
                    break;

                case 2 ://应用模板
                    setModelShowDialog(adapter.getGroup(position).getId());
                    break;

                    default:break;
            }
        });
    }

    @Override
    public void actionToolRight() {
        super.actionToolRight();
        dialog.show();
    }

    //获取模板列表
    final void getData() {
        HttpManager.getTemplateList(new CallBackData<ArrayList<TemplateBean>>() {
            @Override
            public void onSuccess(ResponseBean raw) {
                ResponseBean<ArrayList<TemplateBean>> responseBean = raw;
                ArrayList<TemplateBean> data = responseBean.getData();
                // A null or empty list shows the empty state with a retry and returns before
                // setData, so the adapter keeps whatever it showed before.
                if(!VerificationUtil.noEmpty(data)){
                    loadManager.loadEmpty("暂无相关内容", view -> {
                        loadManager.loadding();
                        getData();
                    });
                    return;
                }
                adapter.setData(data);
                loadManager.loadSuccess();
            }

            @Override
            public void onFail(String message) {
                loadManager.loadFail(message, view -> {
                    loadManager.loadding();
                    getData();
                });
            }
        });
    }

    /**
     * Asks the server to apply the template with this id; success only shows a toast and does not
     * refetch.
     */
    private void setModel(String id,int type){
        HttpManager.setMoedl(id, type, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                ShowToast.showToast("应用成功");
            }

            @Override
            public void onFail(String message) {
                ShowToast.showToast(message);
            }
        });
    }

    /**
     * Confirmation before applying, always sending 1 as the type.
     */
    private void setModelShowDialog(String id){
        AlertDialog.Builder build = new AlertDialog.Builder(ModelConfigAc.this);
        build.setMessage("是否确定应用该模板?");
        build.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                setModel(id,1);
            }

        });
        build.setNeutralButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        build.show();
    }



    private void delModelShow(String id){
        AlertDialog.Builder build = new AlertDialog.Builder(ModelConfigAc.this);
        build.setMessage("是否确定删除该模板?");
        build.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                delModel(id);
            }

        });
        build.setNeutralButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        build.show();
    }

    /**
     * A successful delete refetches the list so the removed template disappears.
     */
    private void delModel(String id){
        HttpManager.delMoedl(id, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                ShowToast.showToast("删除成功");
                getData();
            }

            @Override
            public void onFail(String message) {
                ShowToast.showToast(message);
            }
        });
    }



    /**
     * The dialog and its views live for the activity's lifetime; clearing the text after a valid
     * submit makes the next open start empty.
     */
    private void initAddDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_addmodel, null);
        ImageView img_close = (ImageView) view.findViewById(R.id.img_close);
        final EditText et_text = (EditText) view.findViewById(R.id.et_text);
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);

        dialog = new Dialog(this, R.style.Dialog);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams mLayoutParams = window.getAttributes();

        mLayoutParams.width = getResources().getDimensionPixelOffset(
                R.dimen.dialog_model_edit_w);
        mLayoutParams.height = getResources().getDimensionPixelOffset(
                R.dimen.dialog_model_edit_h);

        img_close.setTag(dialog);
        btn_confirm.setTag(dialog);
        img_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    Dialog d = (Dialog) v.getTag();
                    d.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    Dialog d = (Dialog) v.getTag();
                    // Failed validation returns before dismiss, leaving the dialog open with the
                    // typed text after the toast.
                    if (!VerificationUtil.validator(et_text)){
                        ShowToast.showToast("请输入8个字以内的模板名称");
                        return;
                    }
                    // The request is sent before the dialog closes; an exception anywhere in this
                    // block skips both the clearing and the dismiss.
                    addModel(getEditText(et_text));
                    et_text.setText("");
                    d.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }



    /**
     * A successful add refetches the list so the new template appears.
     */
    private void addModel(String text){
        HttpManager.addMoedl(text, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                ShowToast.showToast("添加成功");
                getData();
            }

            @Override
            public void onFail(String message) {
                ShowToast.showToast(message);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every return to the foreground, in addition to the fetch in initData.
        getData();
    }

}
