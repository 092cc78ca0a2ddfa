/*
 * Edits the weekly time slots of one schedule template. initData reads the template "id" and
 * "title" from the launching intent, getData fetches that template's slots, and addData sorts them
 * into seven weekday groups, Sunday first, which the expandable list shows fully expanded. Add and
 * delete requests arrive as EventBus ModelEvents: an add opens a range-picker dialog whose confirm
 * button posts the new slot and refetches, while a delete asks for confirmation before removing a
 * slot by id. WeekEvents forward slot time changes to the server. The activity registers with
 * EventBus in onStart and unregisters only in onDestroy.
 */
package com.galnovik.doctor.ui.model;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.TemplateBean;
import com.galnovik.doctor.eventbus.ModelEvent;
import com.galnovik.doctor.eventbus.WeekEvent;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.model.adapter.AdModelEdit;
import com.jaygoo.widget.RangeSeekbar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EditModelAc extends AppNavigationActivity {

    private ExpandableListView listView;
    /**
     * Shows the loading, failure-with-retry and success states around each getData call.
     */
    private LoadManager loadManager;

    private AdModelEdit adapter;
    private String title;
    /**
     * Template id from the intent; getData fetches by it and addWeek attaches new slots to it.
     */
    private String id;

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_model_edit;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        listView = (ExpandableListView) findView(R.id.listView);
        // LoadManager is built on the topmost view of the list's hierarchy, so its state views are
        // not confined to the list itself.
        loadManager = new LoadManager(listView.getRootView(),this);
    }

    @Override
    protected void initData() {
        // The adapter and the intent extras must be in place before getData runs, because the
        // fetch uses id and its callback fills the adapter.
        adapter = new AdModelEdit(this);
        title = getIntent().getStringExtra("title");
        id = getIntent().getStringExtra("id");
        listView.setAdapter(adapter);
        setTitle(title);
        getData();

    }


    /**
     * Builds one group per weekday from the slot type: 1 is Sunday through 7 is Saturday, so a
     * slot with type 3 lands in the Tuesday list. Slots with any other type are dropped, and a
     * null or empty list still yields seven empty groups.
     */
    private void addData(ArrayList<TemplateBean.ChildItem> data){
        List<AdModelEdit.GroupItem> list = new ArrayList<>();
        List<AdModelEdit.GroupItem.ChildItem> sunday = new ArrayList<>();
        List<AdModelEdit.GroupItem.ChildItem> monday = new ArrayList<>();
        List<AdModelEdit.GroupItem.ChildItem> tuesday = new ArrayList<>();
        List<AdModelEdit.GroupItem.ChildItem> wednesday = new ArrayList<>();
        List<AdModelEdit.GroupItem.ChildItem> thursday = new ArrayList<>();
        List<AdModelEdit.GroupItem.ChildItem> friday = new ArrayList<>();
        List<AdModelEdit.GroupItem.ChildItem> saturday= new ArrayList<>();


        if (VerificationUtil.noEmpty(data)){
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getType() == 1){
                    sunday.add(new AdModelEdit.GroupItem.ChildItem(
                            data.get(i).getId(),
                            data.get(i).getStartime(),
                            data.get(i).getEndtime(),
                            data.get(i).getWhen_long(),
                            data.get(i).getType(),
                            data.get(i).getTemplate_id()));

                }else if (data.get(i).getType() ==2){
                    monday.add(new AdModelEdit.GroupItem.ChildItem(
                            data.get(i).getId(),
                            data.get(i).getStartime(),
                            data.get(i).getEndtime(),
                            data.get(i).getWhen_long(),
                            data.get(i).getType(),
                            data.get(i).getTemplate_id()));

                }else if (data.get(i).getType() ==3){
                    tuesday.add(new AdModelEdit.GroupItem.ChildItem(
                            data.get(i).getId(),
                            data.get(i).getStartime(),
                            data.get(i).getEndtime(),
                            data.get(i).getWhen_long(),
                            data.get(i).getType(),
                            data.get(i).getTemplate_id()));

                }else if (data.get(i).getType() ==4){
                    wednesday.add(new AdModelEdit.GroupItem.ChildItem(
                            data.get(i).getId(),
                            data.get(i).getStartime(),
                            data.get(i).getEndtime(),
                            data.get(i).getWhen_long(),
                            data.get(i).getType(),
                            data.get(i).getTemplate_id()));

                }else if (data.get(i).getType() ==5){
                    thursday.add(new AdModelEdit.GroupItem.ChildItem(
                            data.get(i).getId(),
                            data.get(i).getStartime(),
                            data.get(i).getEndtime(),
                            data.get(i).getWhen_long(),
                            data.get(i).getType(),
                            data.get(i).getTemplate_id()));

                }else if (data.get(i).getType() ==6){
                    friday.add(new AdModelEdit.GroupItem.ChildItem(
                            data.get(i).getId(),
                            data.get(i).getStartime(),
                            data.get(i).getEndtime(),
                            data.get(i).getWhen_long(),
                            data.get(i).getType(),
                            data.get(i).getTemplate_id()));

                }else if (data.get(i).getType() ==7){
                    saturday.add(new AdModelEdit.GroupItem.ChildItem(
                            data.get(i).getId(),
                            data.get(i).getStartime(),
                            data.get(i).getEndtime(),
                            data.get(i).getWhen_long(),
                            data.get(i).getType(),
                            data.get(i).getTemplate_id()));

                }
            }
        }

        // Groups are added in type order, so group index equals type minus 1; addWeek relies on
        // this when it expands the group for a new slot.
        list.add(new AdModelEdit.GroupItem("周日", sunday));
        list.add(new AdModelEdit.GroupItem("周一", monday));
        list.add(new AdModelEdit.GroupItem("周二", tuesday));
        list.add(new AdModelEdit.GroupItem("周三", wednesday));
        list.add(new AdModelEdit.GroupItem("周四", thursday));
        list.add(new AdModelEdit.GroupItem("周五", friday));
        list.add(new AdModelEdit.GroupItem("周六", saturday));

        adapter.addData(list);
        // Expands every group so all slots are visible without tapping the weekday headers.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            listView.expandGroup(i);
        }
    }

    /**
     * Shared by the range listener and the confirm button of whichever dialog is open. They are
     * written only when the user drags the bar and are not reset when a new dialog opens, so a
     * confirm without dragging reuses the last values.
     */
    private String stime;
    private String etime;


    /**
     * Builds a fresh dialog on each call; type is the weekday type (1 to 7) the new slot belongs
     * to, passed on to addWeek unchanged.
     */
    private void createAndShowDialog(int type) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_model_edit, null);
        ImageView img_close = (ImageView) view.findViewById(R.id.img_close);
        TextView tv_enable_time = (TextView) view.findViewById(R.id.tv_enable_time);
        TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
        RangeSeekbar rangeSeekBar = (RangeSeekbar) view.findViewById(R.id.rangeSeekBar);
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);

        final Dialog dialog = new Dialog(this, R.style.Dialog);
        // Not cancelable, so the back key and outside taps do not close it; only the close image
        // or a confirm that completes without error dismisses it.
        dialog.setCancelable(false);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams mLayoutParams = window.getAttributes();

        mLayoutParams.width = getResources().getDimensionPixelOffset(
                R.dimen.dialog_model_edit_w);
        mLayoutParams.height = getResources().getDimensionPixelOffset(
                R.dimen.dialog_model_edit_h);

        // The dialog is kept as each button's tag so the click listeners get it back from the
        // clicked view.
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

        rangeSeekBar.setOnRangeChangedListener(new RangeSeekbar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekbar rangeSeekBar, float leftValue, float rightValue, boolean isFromUser) {
                if (isFromUser) {
                    //初始值
                    float values = leftValue / 60f;
                    int h = (int) values;
                    float m = leftValue - 60 * h;
                    if (m < 10) {
                        stime = (int) (values + 9) + ":" + 0 + (int) m;
                    } else {
                        stime = (int) (values + 9) + ":" + (int) m;
                    }

                    //结束值
                    float values1 = rightValue / 60f;
                    int h1 = (int) values1;
                    float m1 = rightValue - 60 * h1;
                    if (m1 < 10) {
                        etime = (int) (values1 + 9) + ":" + 0 + (int) m1;
                    } else {
                        etime = (int) (values1 + 9) + ":" + (int) m1;
                    }

                    tv_enable_time.setText(stime + "-" + etime);

                    String result2;
                    // For example, left 135 and right 225 give 90 / 60 = 1.5, shown as "1.5h".
                    DecimalFormat decimalFormat = new DecimalFormat("0.0");
                    float abc = (rightValue - leftValue) / 60f;
                    result2 = decimalFormat.format(abc);//保留1位小数
                    tv_time.setText(result2 + "h");
                }
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    Dialog d = (Dialog) v.getTag();
                    // The slot is posted before the dialog closes; if building the request throws,
                    // the catch skips dismiss and the dialog stays open.
                    addWeek(type,stime.replace(".",":"),etime.replace(".",":"),id);
                    d.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
    }

    //获取某个模板下的数据
    private void getData(){
        // On success the result is grouped and shown; on failure the load manager shows the
        // message with a retry that shows loading and calls getData again.
        HttpManager.getWeekList(id, new CallBackData<ArrayList<TemplateBean.ChildItem>>() {
            @Override
            public void onSuccess(ResponseBean raw) {
                // Unchecked assignment from the raw ResponseBean to the typed one the callback
                // declares.
                ResponseBean<ArrayList<TemplateBean.ChildItem>> responseBean = raw;
                ArrayList<TemplateBean.ChildItem> data = responseBean.getData();
                addData(data);
                loadManager.loadSuccess();
            }

            @Override
            public void onFail(String message) {
                loadManager.loadFail(message, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadManager.loadding();
                        getData();
                    }
                });
            }
        });
    }

    //添加某个模板下的数据
    private void addWeek(int type,String stime,String etime, String id){
        // On success the slot list is refetched. expandGroup runs right away, before the refetch
        // returns, and addData expands all groups again once it does.
        HttpManager.setAddWeek(type, stime, etime, id, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                ShowToast.showToast("添加成功");
                getData();
                listView.expandGroup(type - 1);
            }

            @Override
            public void onFail(String message) {
                ShowToast.showToast(message);
            }
        });
    }

    //删除某个模板下的数据
    private void delWeek(String data){
        // data is the id of the slot to delete; a successful delete refetches the whole list.
        HttpManager.delWeek(data, new CallBackData<ResponseBean>() {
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
     * ModelEvent.ADD carries a weekday type in id, which is parsed to an int for the add dialog,
     * so a non-numeric id throws NumberFormatException. Any other event type treats id as a slot
     * id and asks for confirmation before deleting it.
     */
    @Subscribe
    public void addModel(ModelEvent s){
        if (s.type == ModelEvent.ADD){
        createAndShowDialog(Integer.valueOf(s.id));
        }else {
            AlertDialog.Builder build = new AlertDialog.Builder(EditModelAc.this);
            build.setMessage("是否确定删除?");
            build.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    delWeek(s.id);
                }

            });
            // The neutral button only closes the dialog, which AlertDialog does on any button
            // click.
            build.setNeutralButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            build.show();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the activity returns to the foreground, and EventBus throws if
        // the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here rather than in onStop keeps the subscriber receiving events while the
        // activity is in the background.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends a slot's new start and end times; both outcomes are ignored, so the list is not
     * refetched afterwards.
     */
    private void setUpdateWeek(String id,String stime,String etime){
        HttpManager.setUpdateWeek(id, stime, etime, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Forwards a WeekEvent's slot id and times straight to setUpdateWeek.
     */
    @Subscribe
    public void update(WeekEvent s){
        setUpdateWeek(s.id,s.stime,s.etime);
    }

}
