/*
 * Draws one entry inside a slot. Type 1 entries show only a divider view and a small grey time.
 * Other entries show a larger dark time plus a line built from the name, a status phrase and the
 * minute count. The stored HH:mm time is shown on a 24-hour clock with an English AM/PM marker
 * appended.
 */
package com.galnovik.doctor.ui.calendar.adapter.holder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.FreeTimeInfoBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ViewHolderTodayPlanListItem extends BaseViewHolder<FreeTimeInfoBean.MedicalOrderEntity> {

    TextView time=$(R.id.tv_time);
    LinearLayout rl_info=$(R.id.rl_info);
    TextView tv_info=$(R.id.tv_info);
    View view=$(R.id.view);
    public ViewHolderTodayPlanListItem(ViewGroup parent) {
        super(parent, R.layout.ad_today_plan_item);
    }

    @Override
    public void setData(FreeTimeInfoBean.MedicalOrderEntity data) {
        super.setData(data);
        // Type 1 hides the info row and shows the plain view; every other type does the reverse.
        if(data.getType()==1){
            view.setVisibility(View.VISIBLE);
            rl_info.setVisibility(View.GONE);
            time.setTextColor(Color.parseColor("#898989"));
            time.setTextSize(12);
        }else{
            view.setVisibility(View.GONE);
            rl_info.setVisibility(View.VISIBLE);
            time.setTextColor(Color.parseColor("#333333"));
            time.setTextSize(14);
            // Statuses 1 and 4 each select their own phrase; every other status value falls
            // through to the third.
            if(data.getStatus()==1) {
                tv_info.setText(data.getRealname() + "已预约" + data.getMin() + "分钟随诊");
            }else if(data.getStatus()==4) {
                tv_info.setText(data.getRealname() + "已取消" + data.getMin() + "分钟随诊");
            }else{
                tv_info.setText(data.getRealname() + "已完成" + data.getMin() + "分钟随诊");
            }
        }
        SimpleDateFormat parser = new SimpleDateFormat("HH:mm");
        // Keeps the 24-hour hour but appends the marker, so 14:30 becomes 14:30 PM and 09:05
        // becomes 09:05 AM. The English locale keeps the marker in English whatever the device
        // language is. Both formats use the default time zone, so the parsed clock value comes
        // back unchanged.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm a", Locale.ENGLISH);
        Date date = null;
        try {
            date = parser.parse(data.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String formattedTime = formatter.format(date.getTime());
        time.setText(formattedTime);
    }
}
