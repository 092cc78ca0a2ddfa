/*
 * Shows the free-time slots for the date passed in the launching intent, and lets the user select
 * some of them and delete them. getData fetches the slots and the medical orders, then builds a
 * timeline for each slot: a start marker, the orders that fall inside the slot, and an end marker.
 * These timelines fill EditPlanAdapter. Item clicks and the select-all toggle update the adapter's
 * checked map, the delete label and the toggle icon together. The delete button turns the checked
 * positions into slot ids, asks for confirmation, and calls delfreetime, which closes the screen
 * on success.
 */
package com.galnovik.doctor.ui.calendar;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.DateUtils;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.FreeTimeInfoBean;
import com.galnovik.doctor.bean.FreeTimeListBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.calendar.adapter.EditPlanAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EditPlanActivity extends AppNavigationActivity implements RecyclerArrayAdapter.OnItemClickListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_check_all)
    TextView tvCheckAll;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    private EditPlanAdapter adapter;

    /**
     * Mirrors the select-all toggle. It is set when the user taps the toggle, and also when item
     * clicks select or deselect every row.
     */
    private boolean isCheck;
    /**
     * Holds the day taken from the intent extra, reused for every fetch and retry and stamped on
     * each slot.
     */
    private String date;
    private LoadManager loadManager;
    private  AlertDialog alertDialog;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_editplan;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The adapter is created here, so initListener, which registers on it, must run after
        // initView.
        adapter = new EditPlanAdapter(this);
        loadManager = new LoadManager(recyclerView.getRootView(), this);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        // Expects the launching intent to carry a "date" extra. That value appears in the header
        // and drives the first fetch.
        date = getIntent().getExtras().getString("date");
        setDateText(date);
        setTitle("日程安排详情");
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getData(date);
    }


    /**
     * Handles taps on two views: the select-all toggle and the delete button, whose label also
     * shows the selected count.
     */
    @OnClick({R.id.tv_check_all, R.id.tv_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_check_all:
                if (isCheck) {
                    isCheck = false;
                    Drawable b = getResources().getDrawable(R.mipmap.icon_news_not_selected);
                    // setCompoundDrawables draws the drawable only inside its bounds, so the
                    // bounds are set to its intrinsic minimum size first.
                    b.setBounds(0, 0, b.getMinimumWidth(), b.getMinimumHeight());
                    tvCheckAll.setCompoundDrawables(b, null, null, null);
                } else {
                    isCheck = true;
                    Drawable a = getResources().getDrawable(R.mipmap.icon_news_selected);
                    a.setBounds(0, 0, a.getMinimumWidth(), a.getMinimumHeight());
                    tvCheckAll.setCompoundDrawables(a, null, null, null);
                }
                // After checking or unchecking every row, the label becomes 删除 when nothing is
                // selected, or for example 删除(3) when three rows are selected.
                adapter.CheckAll(isCheck);
                if (adapter.getNum() == 0) {
                    tvNum.setText("删除");
                } else {
                    tvNum.setText("删除(" + adapter.getNum() + ")");
                }
                break;
            case R.id.tv_num:
                String ids;
                // When more than one row is selected, getDelStr joins the ids with commas.
                // Otherwise the loop below looks for the one checked entry.
                if(adapter.getNum()>1) {
                    ids = getDelStr();
                    DialogShow(ids);
                }else {
                    ids="";
                    // Keys in the checked map are adapter positions, and each true value is mapped
                    // to its slot's id. If no value is true, ids stays "" and a toast asks the
                    // user to pick an item.
                    for(Map.Entry<Integer, Boolean>  entry  :  adapter.getChecked().entrySet()){
                        if(entry.getValue()) {
                            ids= String.valueOf(adapter.getAllData().get(entry.getKey()).getId());
                        }
                    }
                    if(ids.equals("")){
                        ShowToast.showToast("请选择您要删除的项");
                        return;
                    }
                    DialogShow(ids);
                }
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        // Updates the checked map for the clicked position, then refreshes the count label the
        // same way as the select-all branch.
        adapter.setChecked(position);
        if (adapter.getNum() == 0) {
            tvNum.setText("删除");
        } else {
            tvNum.setText("删除(" + adapter.getNum() + ")");
        }

        // Keeps the select-all icon in sync with the rows. Checking the last unchecked row turns
        // the toggle on, and unchecking any row turns it off.
        if (adapter.getNum() == adapter.getCount()) {
            isCheck = true;
            Drawable a = getResources().getDrawable(R.mipmap.icon_news_selected);
            a.setBounds(0, 0, a.getMinimumWidth(), a.getMinimumHeight());
            tvCheckAll.setCompoundDrawables(a, null, null, null);
        } else {
            isCheck = false;
            Drawable b = getResources().getDrawable(R.mipmap.icon_news_not_selected);
            b.setBounds(0, 0, b.getMinimumWidth(), b.getMinimumHeight());
            tvCheckAll.setCompoundDrawables(b, null, null, null);
        }
    }

    private void deletestr(String str){
        // Sends the comma-separated ids to the server. On success a toast appears and the activity
        // finishes; on failure the server message is toasted and the screen stays open.
        HttpManager.delfreetime(str, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                ShowToast.showToast("删除成功");
                finish();
            }

            @Override
            public void onFail(String result) {
                ShowToast.showToast(result);
            }
        });

    }
    /**
     * Collects the id of every checked position, each followed by a comma, then removes the last
     * comma. For example, checked ids 12 and 15 give "12,15," and then "12,15". If nothing is
     * checked, the result has no comma and comes back as "".
     */
    public  String getDelStr() {
        StringBuilder stringBuilder = new StringBuilder();
        for (Map.Entry<Integer, Boolean> entry : adapter.getChecked().entrySet()) {
            if (entry.getValue()) {
                stringBuilder.append(adapter.getAllData().get(entry.getKey()).getId());
                stringBuilder.append(",");
            }
        }
        String str=stringBuilder.toString();
        Log.e("before ids:",str);

        // drop the trailing separator
        if (str.contains(",")) {
            str = str.substring(0, str.lastIndexOf(","));
            Log.e("after ids:",str);
        }
        return str.toString();
    }
    private void getData(final String date){
        // The date is normalised to yyyy-MM-dd before the request, and the original string is
        // still captured for be.setDate and for retries.
        HttpManager.getFreetimeList(StrToDate(date), new CallBackData<FreeTimeListBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                FreeTimeListBean freetimeList = (FreeTimeListBean) responseBean.getData();
                if (VerificationUtil.noEmpty(freetimeList)&&VerificationUtil.noEmpty(freetimeList.getFreeTime())){
                    List<FreeTimeInfoBean> list=new ArrayList<>();
                    // Builds one FreeTimeInfoBean for each free slot. Its list always starts and
                    // ends with type-1 markers holding the slot's start and end times.
                    for (int i = 0; i < freetimeList.getFreeTime().size(); i++) {
                        List<FreeTimeInfoBean.MedicalOrderEntity> list1=new ArrayList<>();
                        FreeTimeInfoBean be=new FreeTimeInfoBean();
                        be.setId(freetimeList.getFreeTime().get(i).getId());
                        be.setStart_time(freetimeList.getFreeTime().get(i).getStart_time());
                        be.setEnd_time(freetimeList.getFreeTime().get(i).getEnd_time());
                        be.setDate(date);

                        FreeTimeInfoBean.MedicalOrderEntity enti=new FreeTimeInfoBean.MedicalOrderEntity();
                        enti.setTime(freetimeList.getFreeTime().get(i).getStart_time());
                        enti.setType(1);
                        list1.add(enti);
                        // Scans every medical order for each slot. An order becomes a type-2 entry
                        // only when DateUtils.isDateError returns true for its start time against
                        // the slot's start and end in HH:mm. Entries keep the order they have in
                        // getMedicalOrder.
                        for (int j = 0; j < freetimeList.getMedicalOrder().size(); j++) {
                            FreeTimeInfoBean.MedicalOrderEntity en=new FreeTimeInfoBean.MedicalOrderEntity();
                            if(DateUtils.isDateError(freetimeList.getMedicalOrder().get(j).getStart_time(),freetimeList.getFreeTime().get(i).getStart_time(),freetimeList.getFreeTime().get(i).getEnd_time(),"HH:mm")){
                                en.setTime(freetimeList.getMedicalOrder().get(j).getStart_time());
                                en.setRealname(freetimeList.getMedicalOrder().get(j).getRealname());

                                // The min field comes from DateUtils.getTimeDifference between the
                                // order's start and end times.
                                en.setMin(DateUtils.getTimeDifference(freetimeList.getMedicalOrder().get(j).getStart_time(),freetimeList.getMedicalOrder().get(j).getEnd_time()));
                                en.setType(2);
                                list1.add(en);
                            }

                        }
                        FreeTimeInfoBean.MedicalOrderEntity entity=new FreeTimeInfoBean.MedicalOrderEntity();
                        entity.setTime(freetimeList.getFreeTime().get(i).getEnd_time());
                        entity.setType(1);
                        list1.add(entity);
                        be.setList(list1);
                        list.add(be);
                    }

                    // Clearing before adding means a reload replaces the rows instead of appending
                    // duplicates.
                    adapter.clear();
                    adapter.addAll(list);
                    loadManager.loadSuccess();
                }else {
                    adapter.clear();
                    loadManager.loadEmpty("还没有设置空闲时间");
                }
            }

            @Override
            public void onFail(String result) {
                adapter.clear();
                // On failure the rows are cleared and a retry handler is installed. The handler
                // shows the loading state and fetches the same date again.
                loadManager.loadFail(result, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadManager.loadding();
                        getData(date);
                    }
                });
            }
        });
    }

    /**
     * Before deleting, warns that any patient appointment in these free-time slots will be deleted
     * along with them. Only the positive button calls deletestr.
     */
    private void DialogShow(final String id){
        AlertDialog.Builder alertDialog=new AlertDialog.Builder(this);
        alertDialog.setMessage("如患者在该空闲时间段有预约，该预约订单也会一并删除");
        alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deletestr(id);
            }
        });
        // The neutral button has an empty handler, so it only dismisses the dialog.
        alertDialog.setNeutralButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        alertDialog.show();
    }
    /**
     * Parses the string and formats it again with the same yyyy-MM-dd pattern, so a day or month
     * without a leading zero gains one. If parsing fails, the input comes back unchanged.
     */
    public String StrToDate(String str) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            str=format.format(format.parse(str));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }
}
