/*
 * Lets the user pick one of three fixed payout methods and returns that choice to the caller.
 * initData reads the "type" extra, fills the adapter and preselects one entry. Item clicks move
 * the selection. The toolbar's right button sends the selected entry's name and type back with
 * result code 1111 and closes the screen.
 */
package com.galnovik.doctor.ui.payment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.PayInfoBean;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.payment.adapter.PayAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodActivity extends AppNavigationActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private boolean isEdit;

    private PayAdapter adapter;
    //当前选中位置
    private int pos = 0;

    private int type = 0;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_payment_method;

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The adapter is created here because initListener attaches the click listener to it.
        adapter = new PayAdapter(R.layout.ad_pay_item);

    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        setTitle("收款方式");

        setRightText("完成");
        setRightTextColor(getResources().getColor(R.color.modify_pwd_right_text_color));
        type = getIntent().getIntExtra("type", 0);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        addData();


    }

    private void addData() {
        List<PayInfoBean> list = new ArrayList<>();
        list.add(new PayInfoBean(1, "微信", R.mipmap.weixin,2));
        list.add(new PayInfoBean(2, "支付宝", R.mipmap.alipay,1));
        list.add(new PayInfoBean(3, "银行卡", R.mipmap.xinzeng,3));
        adapter.addData(list);

        // Maps the incoming type to a list index. Type 1 selects index 1, and type 0 or 2 selects
        // index 0. Any other value, such as 3, selects index 2.
        if (type == 0 || type == 2) {
            pos = 0;
            adapter.setChecked(pos);
        } else if (type == 1) {
            pos = 1;
            adapter.setChecked(pos);
        } else {
            pos = 2;
            adapter.setChecked(pos);
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // pos is kept in step with the adapter's checked item, so actionToolRight returns the
        // entry shown as selected.
        pos = position;
        this.adapter.setChecked(position);
    }

    @Override
    public void actionToolRight() {
        super.actionToolRight();

        Intent intent = new Intent();
        // pos points at one of the entries added in addData, so getItem(pos) supplies both
        // returned extras.
        intent.putExtra("platform", adapter.getItem(pos).getName());
        intent.putExtra("type",adapter.getItem(pos).getType());
        setResult(1111, intent);
        finish();
    }
}
