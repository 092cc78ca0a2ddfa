/*
 * Shows a unit converter for one category. The category name arrives as the "company" intent
 * extra. unit() then fills a header unit (tv_unit, tv_english_units) and a list of the other units
 * in that category. Each edit in ed_unit_input sends the typed amount and the header unit's name
 * to ConversionAdapter. The header TextViews are the shared state: the text watcher reads tv_unit
 * on every edit, and tapping a row swaps that row's unit with the header unit. initView must run
 * before initListener and initData, since both use the views and adapter it creates.
 */
package com.galnovik.doctor.ui.main.fragment.fragmenthomepage.tools;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.ConversionBean;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.main.fragment.adapter.ConversionAdapter;
import com.galnovik.doctor.view.DividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 换算转换
 */

public class ConversionActivity extends AppNavigationActivity {

    /**
     * Header showing the current base unit, its Chinese name and its symbol; both are rewritten
     * each time a row is tapped.
     */
    private TextView tv_unit, tv_english_units;
    private EditText ed_unit_input;
    private EasyRecyclerView easyRecyclerView;
    /**
     * Holds the list rows; it receives the base unit name through setWord and the typed amount
     * through setDb_number.
     */
    private ConversionAdapter adapter;
    /**
     * company is the category name from the intent; it selects the branch in unit() and is also
     * used as the screen title.
     */
    private String company, st_unit, st_english_units;

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_conversion;
    }

    @Override
    protected void initView() {
        tv_unit = findView(R.id.tv_unit);
        tv_english_units = findView(R.id.tv_english_units);
        ed_unit_input = findView(R.id.ed_unit_input);
        easyRecyclerView = findView(R.id.recyclerView);
        adapter = new ConversionAdapter();
    }

    @Override
    protected void initListener() {
        // The watcher is handed the field it watches so that afterTextChanged can check that
        // field's id.
        ed_unit_input.addTextChangedListener(new CstomTextWatcher(ed_unit_input));
    }

    @Override
    protected void initData() {
        // The caller must supply a "company" string extra. With no extras, getExtras() returns
        // null and this line throws. With the key missing, company is null and unit() throws on
        // its first equals call.
        company = getIntent().getExtras().getString("company");
        setTitle(company);
        easyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        easyRecyclerView.addItemDecoration(new DividerItemDecoration(this, 0, 2, getResources().getColor(R.color.model_config_item_child_progress_edge)));
        easyRecyclerView.setAdapter(adapter);
        ed_unit_input.setGravity(Gravity.RIGHT);//默认光标设定在最右边
        // unit() depends on company, read above, to pick the category, and on the adapter already
        // being attached to the list.
        unit();
    }

    /**
     * 各种单位
     */
    public void unit() {
        // Each branch sets the header to the category's starting base unit and lists the other
        // units of that category. The strings compared here must match the names UnitActivity
        // offers character for character. A company matching no branch leaves the list empty and
        // the header showing the layout's own text.
        List<ConversionBean> list = new ArrayList<>();
        if (company.equals("重量")) {
            tv_unit.setText("公斤");
            tv_english_units.setText("kg");
            list.add(new ConversionBean("克", "g"));
            list.add(new ConversionBean("毫克", "mg"));
            list.add(new ConversionBean("微克", "μg,mcg"));
            list.add(new ConversionBean("纳克", "ng"));
            list.add(new ConversionBean("皮克", "pg"));
            list.add(new ConversionBean("磅", "lb"));
            list.add(new ConversionBean("盎司", "oz"));
            list.add(new ConversionBean("吨", "ton"));
        } else if (company.equals("长度")) {
            tv_unit.setText("米");
            tv_english_units.setText("m");
            list.add(new ConversionBean("厘米", "cm"));
            list.add(new ConversionBean("毫米", "mm"));
            list.add(new ConversionBean("微米", "μm"));
            list.add(new ConversionBean("纳米", "nm"));
            list.add(new ConversionBean("英尺", "ft"));
            list.add(new ConversionBean("英寸", "in"));
            list.add(new ConversionBean("码", "yd"));
            list.add(new ConversionBean("英里", "mi"));
            list.add(new ConversionBean("海里", "kt"));
        } else if (company.equals("时间")) {
            tv_unit.setText("天");
            tv_english_units.setText("d");
            list.add(new ConversionBean("小时", "h"));
            list.add(new ConversionBean("分钟", "min"));
            list.add(new ConversionBean("秒", "s"));
            list.add(new ConversionBean("毫秒", "ms"));
            list.add(new ConversionBean("微秒", "μs"));
            list.add(new ConversionBean("纳秒", "ns"));
        } else if (company.equals("面积")) {
            tv_unit.setText("平方米");
            tv_english_units.setText("㎡");
            list.add(new ConversionBean("平方厘米", "c㎡"));
            list.add(new ConversionBean("平方英尺", "ft2"));
            list.add(new ConversionBean("平方英寸", "in²"));
            list.add(new ConversionBean("平方码", "ms"));
            list.add(new ConversionBean("英亩", "a"));
            list.add(new ConversionBean("公亩", "a"));
            list.add(new ConversionBean("平方公里", "km²"));
        } else if (company.equals("动力粘度")) {
            tv_unit.setText("牛顿秒/平方米");
            tv_english_units.setText("N.s/㎡");
            list.add(new ConversionBean("达因秒/平方厘米", "dyn.s/c㎡"));
            list.add(new ConversionBean("磅秒/平方尺", "pdl.s/ft2"));
            list.add(new ConversionBean("泊", "P"));
            list.add(new ConversionBean("厘泊", "cP"));
            list.add(new ConversionBean("毫泊", "mP"));
            list.add(new ConversionBean("微泊", "μ"));
        } else if (company.equals("体积")) {
            tv_unit.setText("升");
            tv_english_units.setText("L");
            list.add(new ConversionBean("立方米", "m³"));
            list.add(new ConversionBean("毫升", "ml,cc"));
            list.add(new ConversionBean("微升", "μl"));
            list.add(new ConversionBean("英制加仑", "imp gal"));
            list.add(new ConversionBean("美制加仑", "us gal"));
            list.add(new ConversionBean("品脱", "pt"));
            list.add(new ConversionBean("夸脱", "qt"));
            list.add(new ConversionBean("立方英寸", "cu in"));
            list.add(new ConversionBean("立方英尺", "cu ft"));
            list.add(new ConversionBean("立方码", "cu yd"));
            list.add(new ConversionBean("美桶", "ba"));
            list.add(new ConversionBean("液量盎司", "fl oz"));
            list.add(new ConversionBean("杯", "cp"));
        } else if (company.equals("密度")) {
            tv_unit.setText("克/立方厘米");
            tv_english_units.setText("g/cm³");
            list.add(new ConversionBean("克/立方厘米", "g/cm³"));
            list.add(new ConversionBean("磅/立方英尺", "lb/ft3"));
            list.add(new ConversionBean("磅/英加仑", "lb/gal"));
            list.add(new ConversionBean("磅/立方英寸", "lb/in3"));
            list.add(new ConversionBean("磅/美加仑", "lb/gal"));
        } else if (company.equals("压力")) {
            tv_unit.setText("标准大气压");
            tv_english_units.setText("atm");
            list.add(new ConversionBean("毫米汞柱", "mmHg"));
            list.add(new ConversionBean("厘米水柱", "cm H2O"));
            list.add(new ConversionBean("磅/平方英寸", "Psi"));
            list.add(new ConversionBean("千克力/平方厘米", "kgf/㎡"));
            list.add(new ConversionBean("巴", "bar"));
            list.add(new ConversionBean("牛/平方米,帕斯卡", "N/㎡,Pa"));
            list.add(new ConversionBean("千帕", "kPa"));
            list.add(new ConversionBean("托", "Torr"));
        } else if (company.equals("浓度")) {
            tv_unit.setText("毫克/升");
            tv_english_units.setText("mg/L");
            list.add(new ConversionBean("微克/毫升", "μg/ml"));
            list.add(new ConversionBean("百万分率", "ppm"));
            list.add(new ConversionBean("十亿分率", "ppb"));
            list.add(new ConversionBean("万亿分率", "ppt"));
            list.add(new ConversionBean("百分率", "%"));
        } else if (company.equals("摩尔")) {
            tv_unit.setText("摩尔");
            tv_english_units.setText("mol");
            list.add(new ConversionBean("毫摩尔", "mmol"));
            list.add(new ConversionBean("微摩尔", "mcmol,μmol"));
            list.add(new ConversionBean("纳摩尔", "nmol"));
            list.add(new ConversionBean("皮摩尔", "pmol"));
            list.add(new ConversionBean("飞摩尔", "fmol"));
        } else if (company.equals("酶活性")) {
            tv_unit.setText("凯特");
            tv_english_units.setText("Kat");
            list.add(new ConversionBean("毫凯特", "mKat"));
            list.add(new ConversionBean("微凯特", "mcKat"));
            list.add(new ConversionBean("纳凯特", "nKat"));
            list.add(new ConversionBean("皮凯特", "pKat"));
            list.add(new ConversionBean("国际单位", "IU"));
        } else if (company.equals("血管阻力")) {
            tv_unit.setText("达因.秒/厘米5");
            tv_english_units.setText("dyn.s/cm5");
            list.add(new ConversionBean("千帕.秒/升", "kPa.s/L"));
            list.add(new ConversionBean("毫米汞柱.分/升", "mmHg min/L"));
            list.add(new ConversionBean("厘米水柱.秒/升", "cmH2O.S/L"));
            list.add(new ConversionBean("千帕.秒/升", "kPa.s/L"));
        } else if (company.equals("能量")) {
            tv_unit.setText("千卡");
            tv_english_units.setText("kcal");
            list.add(new ConversionBean("焦耳", "J"));
            list.add(new ConversionBean("尔格", "erg"));
            list.add(new ConversionBean("千克力.米", "kgf.m"));
            list.add(new ConversionBean("千瓦小时", "kWh"));
            list.add(new ConversionBean("马力小时", "hp.h"));
            list.add(new ConversionBean("英热单位", "BTU"));
        } else if (company.equals("氧气单位")) {
            tv_unit.setText("公升液态氧");
            tv_english_units.setText("L");
            list.add(new ConversionBean("公斤", "Kg"));
            list.add(new ConversionBean("磅", "lb"));
            list.add(new ConversionBean("公升气态氧", "L"));
        } else if (company.equals("阿片类药物")) {
            // In the drug categories every entry has the symbol mg, so rows differ only by drug
            // name and route.
            tv_unit.setText("布托啡诺,静脉");
            tv_english_units.setText("mg");
            list.add(new ConversionBean("可待因,静脉", "mg"));
            list.add(new ConversionBean("可待因,口服", "mg"));
            list.add(new ConversionBean("芬太尼,静脉", "mg"));
            list.add(new ConversionBean("氢可酮,口服", "mg"));
            list.add(new ConversionBean("氢吗啡酮,静脉", "mg"));
            list.add(new ConversionBean("氢吗啡酮,口服", "mg"));
            list.add(new ConversionBean("左啡诺,口服", "mg"));
            list.add(new ConversionBean("盐酸哌替啶,静脉", "mg"));
            list.add(new ConversionBean("盐酸哌替啶,口服", "mg"));
            list.add(new ConversionBean("美沙酮,静脉", "mg"));
            list.add(new ConversionBean("美沙酮,口服", "mg"));
            list.add(new ConversionBean("吗啡,静脉", "mg"));
            list.add(new ConversionBean("吗啡,口服", "mg"));
            list.add(new ConversionBean("纳布啡,静脉", "mg"));
            list.add(new ConversionBean("羟考酮,口服", "mg"));
            list.add(new ConversionBean("羟吗啡酮,静脉", "mg"));
            list.add(new ConversionBean("喷他佐辛,静脉", "mg"));
            list.add(new ConversionBean("喷他佐辛,口服", "mg"));
        } else if (company.equals("盐皮质类固醇")) {
            tv_unit.setText("可的松,口服");
            tv_english_units.setText("mg");
            list.add(new ConversionBean("氟氢可的松,口服", "mg"));
            list.add(new ConversionBean("氢化可的松,口服", "mg"));
            list.add(new ConversionBean("泼尼松龙,口服", "mg"));
            list.add(new ConversionBean("泼尼松,口服", "mg"));
        } else if (company.equals("糖皮质类固醇")) {
            tv_unit.setText("倍他米松,口服");
            tv_english_units.setText("mg");
            list.add(new ConversionBean("可的松,口服", "mg"));
            list.add(new ConversionBean("地塞米松,口服", "mg"));
            list.add(new ConversionBean("氟氢可的松,口服", "mg"));
            list.add(new ConversionBean("氢化可的松,口服", "mg"));
            list.add(new ConversionBean("甲泼尼龙,口服", "mg"));
            list.add(new ConversionBean("泼尼松龙,口服", "mg"));
            list.add(new ConversionBean("泼尼松,口服", "mg"));
            list.add(new ConversionBean("曲安西龙,口服", "mg"));
        } else if (company.equals("苯二氮卓类")) {
            tv_unit.setText("阿普唑仑,口服");
            tv_english_units.setText("mg");
            list.add(new ConversionBean("氯氮卓,口服", "mg"));
            list.add(new ConversionBean("氯硝西泮,口服", "mg"));
            list.add(new ConversionBean("氯卓酸盐,口服", "mg"));
            list.add(new ConversionBean("地西泮,口服", "mg"));
            list.add(new ConversionBean("艾司唑仑,口服", "mg"));
            list.add(new ConversionBean("氯西泮,口服", "mg"));
            list.add(new ConversionBean("劳拉西泮,口服", "mg"));
            list.add(new ConversionBean("奥沙西泮,口服", "mg"));
            list.add(new ConversionBean("替马西泮,口服", "mg"));
            list.add(new ConversionBean("三唑仑,口服", "mg"));
        }

        // Sends the header name just set by the branch above, for example 公斤 for 重量, before any
        // row is shown.
        String textView = getTextView(tv_unit);//获取默认单位
        adapter.setWord(textView);
        adapter.addData(list);
        // Tapping a row swaps it with the header, so the tapped unit becomes the new base unit and
        // the old base unit takes its place in the list.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both header values are captured before anything is overwritten, because they
                // become the tapped row's new values.
                final String st_unit = getTextView(tv_unit);//点击item前的单位
                final String st_english_units = getTextView(tv_english_units);//点击item前的英文单位

                // Example with 重量: the header shows 公斤/kg and row 0 shows 克/g. After a tap on row
                // 0, the header shows 克/g and row 0 shows 公斤/kg. A second tap swaps them back.
                final String stunit = ConversionActivity.this.adapter.getData().get(position).getUnit();//获取单位
                String stenglish_unit = ConversionActivity.this.adapter.getData().get(position).getEnglish_unit();//获取单位

                // The row's own values were read into stunit and stenglish_unit first. In the
                // reverse order the row's unit would be lost and the swap would turn into a copy.
                ConversionActivity.this.adapter.getItem(position).setUnit(st_unit);//保存点击前的单位
                ConversionActivity.this.adapter.getItem(position).setEnglish_unit(st_english_units);//保存点击前的英文单位

                tv_unit.setText(stunit);//设置单位
                tv_english_units.setText(stenglish_unit);//设置英文单位
                // Redraws the rows so the swapped row shows the old header unit.
                ConversionActivity.this.adapter.notifyDataSetChanged();
                // Keeps the adapter's unit name in step with the header, which now shows stunit.
                ConversionActivity.this.adapter.setWord(stunit);
            }
        });

    }

    /**
     * 关闭软键盘
     */
    private void closeKeyboard() {
        // The soft keyboard is hidden for the window that holds ed_unit_input, found through that
        // field's window token.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); //得到InputMethodManager的实例
        imm.hideSoftInputFromWindow(ed_unit_input.getWindowToken(), 0); //关闭软键盘
    }

    /**
     * Only the finished text after each edit is used; the before and during callbacks stay empty.
     */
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
            // Only ed_unit_input is handled, so attaching this watcher to another field would do
            // nothing.
            if (editText.getId() == R.id.ed_unit_input) {
                // Non-empty text is parsed as the amount, while empty text resets it.
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    // The header name is re-sent on every edit, so the adapter always gets the
                    // unit currently shown, including after a row swap.
                    String word = getTextView(tv_unit);//默认单位
                    adapter.setWord(word);
                    // Double.valueOf throws NumberFormatException on text that is not a number,
                    // such as a lone "." or "-". Such partial text leaves the previous amount in
                    // place.
                    try {
                        adapter.setDb_number(Double.valueOf(getEditText(editText)));
                    } catch (NumberFormatException e) {
                        // 输入未完成,保留之前的数值
                    }
                } else {
                    String word = getTextView(tv_unit);//默认单位
                    adapter.setWord(word);
                    // Clearing the field sends 1.0 as the amount instead of keeping the last typed
                    // value. For example, deleting "25" leaves an amount of one.
                    adapter.setDb_number(1.0);
                }
            }
        }
    }

}
