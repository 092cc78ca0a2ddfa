package com.galnovik.doctor.ui.tools;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovik.doctor.R;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.tools.adapter.UnitAd;
import com.galnovik.doctor.view.DividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：  单位转换
 */

public class UnitAc extends AppNavigationActivity {

    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.ed_unit_input)
    EditText edUnitInput;
    @BindView(R.id.tv_english_units)
    TextView tvEnglishUnits;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private UnitAd adapter;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        adapter = new UnitAd();
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // Swaps the tapped row with the header unit: the header takes the row's unit, the
                // row takes the old header unit with the inverse rate, and other rates are rescaled.
                String unit = getTextView(tvUnit);
                String eunit = getTextView(tvEnglishUnits);
                // An empty field falls back to "1"; text that is not a number uses the last valid
                // amount.
                float editText;
                try {
                    editText = Float.valueOf(getEditText(edUnitInput, "1"));
                } catch (NumberFormatException e) {
                    editText = SizeBean.VALUE;
                }
                // Old row values are read before any setter runs, because the setters below
                // overwrite the same item.
                String unit2 = adapter.getData().get(position).getUnit();
                String eunit2 = adapter.getData().get(position).getEunit();
                float rate = adapter.getData().get(position).getRate();
                for (SizeBean bean : adapter.getData()) {
                    bean.setRate(bean.getRate() / rate);
                }
                adapter.getItem(position).setUnit(unit);
                // Example: input 1 and row rate 100 gives 100 in the input box below, and the row
                // rate becomes 1/100.
                adapter.getItem(position).setRate(1 / rate);
                adapter.getItem(position).setEunit(eunit);
                tvUnit.setText(unit2);
                tvEnglishUnits.setText(eunit2);
                // Setting this text fires CstomTextWatcher, which updates SizeBean.VALUE and
                // refreshes the list again.
                edUnitInput.setText(editText * rate + "");
                adapter.notifyDataSetChanged();
            }
        });
        edUnitInput.addTextChangedListener(new CstomTextWatcher(edUnitInput));
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 0, 2, getResources().getColor(R.color.model_config_item_child_progress_edge)));
        recyclerView.setAdapter(adapter);
        addData();
    }

    /**
     * Starting rates, relative to the first header unit: 1 of it is 100 cm, 1000 mm or 1000000
     * um.
     */
    private void addData() {
        List<SizeBean> sizeBeen = new ArrayList<>();
        sizeBeen.add(new SizeBean("厘米", "cm", 1,100));
        sizeBeen.add(new SizeBean("毫米", "mm", 2,1000));
        sizeBeen.add(new SizeBean("微米", "um", 3,1000000));
        adapter.addData(sizeBeen);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_unit_conversion;
    }

    class CstomTextWatcher implements TextWatcher {
        private EditText editText;

        public CstomTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            switch (editText.getId()) {
                case R.id.ed_unit_input:
                    // Empty input leaves SizeBean.VALUE unchanged, so rows keep showing the last
                    // valid number.
                    if (!TextUtils.isEmpty(editText.getText().toString())) {
                        // Every row shows rate × VALUE; a non-numeric entry such as "." is
                        // ignored here.
                        try {
                            SizeBean.VALUE = Float.valueOf(getEditText(edUnitInput));
                        } catch (NumberFormatException e) {
                            break;
                        }
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }
}
