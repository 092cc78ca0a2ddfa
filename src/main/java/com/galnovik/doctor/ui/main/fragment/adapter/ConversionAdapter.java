package com.galnovik.doctor.ui.main.fragment.adapter;

import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.ConversionBean;
import com.galnovik.doctor.conversion.Conversion;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Adapter for the conversion list. Each row shows the amount currently held in db_number,
 * converted from the selected source unit to that row's own target unit.
 */
public class ConversionAdapter extends BaseQuickAdapter<ConversionBean, BaseViewHolder> {
    /**
     * The selected source unit. It is matched with equals() against strings of the form
     * "drug,route", so the text and the comma must be exactly the same for a branch in datafor to
     * match. Starting as an empty string keeps those equals() calls free of null, but an empty
     * string matches no branch.
     */
    private String unit = "";
    /**
     * Starts at 1, so before any amount is entered each row shows the converted value for one unit
     * of the source.
     */
    private double db_number = 1;

    /**
     * Every row is inflated from item_conversion_data. Each id set in convert and datafor must
     * exist in that layout.
     */
    public ConversionAdapter() {
        super(R.layout.item_conversion_data);
    }

    /**
     * Changes the amount that every row converts. Every row's text depends on this value, so a
     * single-row refresh would leave the other rows showing the old amount.
     */
    public ConversionAdapter setDb_number(double db_number) {
        this.db_number = db_number;
        // Rebinds all rows so that datafor runs again with the new amount.
        notifyDataSetChanged();
        // Returns the adapter so calls can be chained.
        return this;
    }

    /**
     * Binds one row. The converted number is set before the unit labels, and all three come from
     * the same bean, so the order does not change what is shown.
     */
    @Override
    protected void convert(BaseViewHolder holder, ConversionBean bean) {
        one(holder, bean);
        two(holder, bean);
        // Writes tv_number only when the source and target pair is listed in datafor. For any
        // other pair, tv_number keeps the text it already had.
        datafor(holder, bean);
        // The target-unit label and the pair lookup in datafor both use bean.getUnit(). Changing
        // how the unit text is built on the bean changes both.
        holder.setText(R.id.tv_unit, bean.getUnit());
        holder.setText(R.id.tv_english_units, bean.getEnglish_unit());
    }

    // Shows the converted value for the row, chosen by the selected source unit and the row's target unit.
    public void datafor(BaseViewHolder holder, ConversionBean bean) {
        // The branches are tested in order, and the first one whose source and target both match
        // is the only one that runs. When a pair appears more than once, only its first listing
        // takes effect, so moving a branch up can change what is displayed. There is no final
        // else: if no pair matches, setText is never called and a recycled row view keeps its
        // previous number. bean.getUnit() is called only after unit matches, because && stops at
        // the first false test.
        if (unit.equals("纳布啡,静脉") && bean.getUnit().equals("喷他佐辛,静脉")) {
            // Adding the double to "" uses Java's Double.toString. Whole results print with a
            // trailing ".0", for example 3.0. Values below 0.001 switch to exponent form, for
            // example 5.0E-4.
            holder.setText(R.id.tv_number, "" + Conversion.PositiveThreeDigits(db_number));
        } else if (unit.equals("纳布啡,静脉") && bean.getUnit().equals("喷他佐辛,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.TenDigits(db_number));
        } else if (unit.equals("羟考酮,口服") && bean.getUnit().equals("可待因,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.QktKKdyJConversion(db_number));
        } else if (unit.equals("羟考酮,口服") && bean.getUnit().equals("可待因,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.QktKKdyKConversion(db_number));
        } else if (unit.equals("羟考酮,口服") && bean.getUnit().equals("芬太尼,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.QktKFtnJConversion(db_number));
        } else if (unit.equals("羟考酮,口服") && bean.getUnit().equals("氢可酮,口服")) {
            // Here the scale factor is applied after the Conversion helper returns. Any rounding
            // the helper did can therefore show binary floating-point noise. For example, 0.1 *
            // 3.0 prints as 0.30000000000000004. The same applies to every branch that multiplies
            // or divides the helper's result.
            holder.setText(R.id.tv_number, "" + Conversion.QktQmftKConversion(db_number) * 10.0);
        } else if (unit.equals("羟考酮,口服") && bean.getUnit().equals("氢吗啡酮,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.QktQmftKConversion(db_number));
        } else if (unit.equals("羟考酮,口服") && bean.getUnit().equals("氢吗啡酮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.FYdConversion(db_number));
        } else if (unit.equals("羟考酮,口服") && bean.getUnit().equals("左啡诺,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.QktKZfnKConversion(db_number));
        } else if (unit.equals("羟考酮,口服") && bean.getUnit().equals("盐酸哌替啶,静脉")) {
            // Multiplying by 100.0 also scales any rounding error from the helper by 100.
            holder.setText(R.id.tv_number, "" + Conversion.KJZKConversion(db_number) * 100.0);
        } else if (unit.equals("羟考酮,口服") && bean.getUnit().equals("盐酸哌替啶,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.QktQmftKConversion(db_number) * 10.0);
        } else if (unit.equals("羟考酮,口服") && bean.getUnit().equals("美沙酮,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.QktKFtnJConversion(db_number) * 100.0);
        } else if (unit.equals("羟考酮,口服") && bean.getUnit().equals("美沙酮,口服")) {
            // Division by a power of ten is done in double arithmetic, and the text is not rounded
            // again. For example, 1.0 / 10.0 prints as 0.1, but 0.3 / 10.0 prints as 0.03 only
            // when the double happens to land exactly there.
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm12Conversion(db_number) / 10.0);
        } else if (unit.equals("羟考酮,口服") && bean.getUnit().equals("吗啡,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.QktKFtnJConversion(db_number) * 10.0);
        } else if (unit.equals("羟考酮,口服") && bean.getUnit().equals("吗啡,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.QktKMfKConversion(db_number));
        } else if (unit.equals("羟考酮,口服") && bean.getUnit().equals("布托啡诺,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.QktKKdyKConversion(db_number) / 100.0);
        } else if (unit.equals("羟考酮,口服") && bean.getUnit().equals("纳布啡,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.QktKQktKConversion(db_number) * 100.0);
        } else if (unit.equals("羟考酮,口服") && bean.getUnit().equals("羟吗啡酮,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.QktKQktKConversion(db_number) * 100.0);
        } else if (unit.equals("羟考酮,口服") && bean.getUnit().equals("喷他佐辛,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.QktQmftKConversion(db_number) * 10.0);
        } else if (unit.equals("羟考酮,口服") && bean.getUnit().equals("喷他佐辛,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.QktKQktKConversion(db_number) * 1000.0);
        } else if (unit.equals("羟吗啡酮,静脉") && bean.getUnit().equals("可待因,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm11Conversion(db_number) / 10.0);
        } else if (unit.equals("羟吗啡酮,静脉") && bean.getUnit().equals("可待因,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveTwoDigits(db_number) * 100.0);
        } else if (unit.equals("羟吗啡酮,静脉") && bean.getUnit().equals("芬太尼,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.PointOneDigits(db_number));
        } else if (unit.equals("羟吗啡酮,静脉") && bean.getUnit().equals("氢可酮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveThreeDigits(db_number) * 10.0);
        } else if (unit.equals("羟吗啡酮,静脉") && bean.getUnit().equals("氢吗啡酮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorith8Conversion(db_number));
        } else if (unit.equals("羟吗啡酮,静脉") && bean.getUnit().equals("氢吗啡酮,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.QmftJQmftJConversion(db_number) * 100.0);
        } else if (unit.equals("羟吗啡酮,静脉") && bean.getUnit().equals("左啡诺,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveFourDigits(db_number));
        } else if (unit.equals("羟吗啡酮,静脉") && bean.getUnit().equals("盐酸哌替啶,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorith8Conversion(db_number) * 10.0);
        } else if (unit.equals("羟吗啡酮,静脉") && bean.getUnit().equals("盐酸哌替啶,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveThreeDigits(db_number) * 100.0);
        } else if (unit.equals("羟吗啡酮,静脉") && bean.getUnit().equals("美沙酮,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.TenDigits(db_number));
        } else if (unit.equals("羟吗啡酮,静脉") && bean.getUnit().equals("美沙酮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.OnePointFiveDigits(db_number) * 10.0);
        } else if (unit.equals("羟吗啡酮,静脉") && bean.getUnit().equals("吗啡,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.TenDigits(db_number));
        } else if (unit.equals("羟吗啡酮,静脉") && bean.getUnit().equals("吗啡,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.MstJMfKConversion(db_number) * 10.0);
        } else if (unit.equals("羟吗啡酮,静脉") && bean.getUnit().equals("纳布啡,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.TenDigits(db_number));
        } else if (unit.equals("羟吗啡酮,静脉") && bean.getUnit().equals("羟考酮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.QmftJQktKConversion(db_number));
        } else if (unit.equals("羟吗啡酮,静脉") && bean.getUnit().equals("喷他佐辛,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.OneHundredDigits(db_number));
        } else if (unit.equals("羟吗啡酮,静脉") && bean.getUnit().equals("喷他佐辛,静脉")) {
            // The helper's result is tripled for this pair, so the factor is applied as two
            // separate steps. Changing the helper changes this row as well as every other row that
            // uses it.
            holder.setText(R.id.tv_number, "" + Conversion.OneHundredDigits(db_number) * 3.0);
        } else if (unit.equals("喷他佐辛,静脉") && bean.getUnit().equals("可待因,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveFourDigits(db_number));
        } else if (unit.equals("喷他佐辛,静脉") && bean.getUnit().equals("可待因,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm12Conversion(db_number));
        } else if (unit.equals("喷他佐辛,静脉") && bean.getUnit().equals("芬太尼,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.KJZKConversion(db_number) / 10.0);
        } else if (unit.equals("喷他佐辛,静脉") && bean.getUnit().equals("氢可酮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveOneDigits(db_number));
        } else if (unit.equals("喷他佐辛,静脉") && bean.getUnit().equals("氢吗啡酮,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.QmftJqtKConversion(db_number));
        } else if (unit.equals("喷他佐辛,静脉") && bean.getUnit().equals("氢吗啡酮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.ZeroPointTwoFiveDigits(db_number));
        } else if (unit.equals("喷他佐辛,静脉") && bean.getUnit().equals("左啡诺,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.QktQmftKConversion(db_number));
        } else if (unit.equals("喷他佐辛,静脉") && bean.getUnit().equals("盐酸哌替啶,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.TenDigits(db_number));
        } else if (unit.equals("喷他佐辛,静脉") && bean.getUnit().equals("盐酸哌替啶,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.FYdConversion(db_number));
        } else if (unit.equals("喷他佐辛,静脉") && bean.getUnit().equals("美沙酮,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.FYdConversion(db_number));
        } else if (unit.equals("喷他佐辛,静脉") && bean.getUnit().equals("美沙酮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.ZeroFiveDigits(db_number));
        } else if (unit.equals("喷他佐辛,静脉") && bean.getUnit().equals("吗啡,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.FYdConversion(db_number));
        } else if (unit.equals("喷他佐辛,静脉") && bean.getUnit().equals("吗啡,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.QktMfKConversion(db_number));
        } else if (unit.equals("喷他佐辛,静脉") && bean.getUnit().equals("纳布啡,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.FYdConversion(db_number));
        } else if (unit.equals("喷他佐辛,静脉") && bean.getUnit().equals("羟考酮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorith8Conversion(db_number) / 10.0);
        } else if (unit.equals("喷他佐辛,静脉") && bean.getUnit().equals("氢吗啡酮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.FYdConversion(db_number) / 10.0);
        } else if (unit.equals("喷他佐辛,静脉") && bean.getUnit().equals("布托啡诺,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm12Conversion(db_number) / 100.0);
        } else if (unit.equals("喷他佐辛,静脉") && bean.getUnit().equals("喷他佐辛,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.FYdConversion(db_number) * 100.0);
        } else if (unit.equals("喷他佐辛,口服") && bean.getUnit().equals("可待因,静脉")) {
            // Dividing by 1000.0 makes small results likely to print in exponent form. For
            // example, a helper result of 0.5 shows as 5.0E-4.
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm11Conversion(db_number) / 1000.0);
        } else if (unit.equals("喷他佐辛,口服") && bean.getUnit().equals("可待因,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveTwoDigits(db_number));
        } else if (unit.equals("喷他佐辛,口服") && bean.getUnit().equals("芬太尼,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.ThreeDigits(db_number));
        } else if (unit.equals("喷他佐辛,口服") && bean.getUnit().equals("氢可酮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveThreeDigits(db_number) / 10.0);
        } else if (unit.equals("喷他佐辛,口服") && bean.getUnit().equals("氢吗啡酮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorith8Conversion(db_number) / 100.0);
        } else if (unit.equals("喷他佐辛,口服") && bean.getUnit().equals("氢吗啡酮,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.FfJQmKConversion(db_number) / 10.0);
        } else if (unit.equals("喷他佐辛,口服") && bean.getUnit().equals("左啡诺,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveFourDigits(db_number) / 100.0);
        } else if (unit.equals("喷他佐辛,口服") && bean.getUnit().equals("盐酸哌替啶,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveThreeDigits(db_number));
        } else if (unit.equals("喷他佐辛,口服") && bean.getUnit().equals("盐酸哌替啶,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorith8Conversion(db_number) / 10.0);
        } else if (unit.equals("喷他佐辛,口服") && bean.getUnit().equals("美沙酮,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.PointOneDigits(db_number));
        } else if (unit.equals("喷他佐辛,口服") && bean.getUnit().equals("美沙酮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorith10Conversion(db_number));
        } else if (unit.equals("喷他佐辛,口服") && bean.getUnit().equals("吗啡,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.PointOneDigits(db_number));
        } else if (unit.equals("喷他佐辛,口服") && bean.getUnit().equals("吗啡,口服")) {
            // As above, this result is divided by 1000.0, so small inputs can print in exponent
            // form.
            holder.setText(R.id.tv_number, "" + Conversion.FtnMfKConversion(db_number) / 1000.0);
        } else if (unit.equals("喷他佐辛,口服") && bean.getUnit().equals("纳布啡,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.PointOneDigits(db_number));
        } else if (unit.equals("喷他佐辛,口服") && bean.getUnit().equals("羟考酮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.FtnQktKConversion(db_number) / 1000.0);
        } else if (unit.equals("喷他佐辛,口服") && bean.getUnit().equals("羟吗啡酮,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.TwoDigits(db_number));
        } else if (unit.equals("喷他佐辛,口服") && bean.getUnit().equals("布托啡诺,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.TwoDigits(db_number) * 2.0);
        } else if (unit.equals("喷他佐辛,口服") && bean.getUnit().equals("喷他佐辛,静脉")) {
            // This is the last opioid pair. The corticosteroid pairs start on the next branch.
            holder.setText(R.id.tv_number, "" + Conversion.PointOneDigits(db_number) * 3.0);
        } else if (unit.equals("可的松,口服") && bean.getUnit().equals("氟氢可的松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.ThreeDigits(db_number) * 5.0);
        } else if (unit.equals("可的松,口服") && bean.getUnit().equals("氢化可的松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.OneDigits(db_number));
        } else if (unit.equals("可的松,口服") && bean.getUnit().equals("泼尼松龙,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.ZeroPointTwoFiveDigits(db_number) * 100.0);
        } else if (unit.equals("可的松,口服") && bean.getUnit().equals("泼尼松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.ZeroPointTwoFiveDigits(db_number) * 100.0);
        } else if (unit.equals("氟氢可的松,口服") && bean.getUnit().equals("可的松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.OneHundredDigits(db_number) * 2.0);
        } else if (unit.equals("氟氢可的松,口服") && bean.getUnit().equals("氢化可的松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.OneHundredDigits(db_number) * 2.0);
        } else if (unit.equals("氟氢可的松,口服") && bean.getUnit().equals("泼尼松龙,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.OneHundredDigits(db_number) * 5.0);
        } else if (unit.equals("氟氢可的松,口服") && bean.getUnit().equals("泼尼松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.OneHundredDigits(db_number) * 5.0);
        } else if (unit.equals("氢化可的松,口服") && bean.getUnit().equals("可的松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveOneDigits(db_number));
        } else if (unit.equals("氢化可的松,口服") && bean.getUnit().equals("氟氢可的松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.ThreeDigits(db_number) * 5.0);
        } else if (unit.equals("氢化可的松,口服") && bean.getUnit().equals("泼尼松龙,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.ZeroPointTwoFiveDigits(db_number) * 10.0);
        } else if (unit.equals("氢化可的松,口服") && bean.getUnit().equals("泼尼松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.ZeroPointTwoFiveDigits(db_number) * 10.0);
        } else if (unit.equals("泼尼松龙,口服") && bean.getUnit().equals("可的松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveFourDigits(db_number) / 10.0);
        } else if (unit.equals("泼尼松龙,口服") && bean.getUnit().equals("氢化可的松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveFourDigits(db_number) / 10.0);
        } else if (unit.equals("泼尼松龙,口服") && bean.getUnit().equals("氟氢可的松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveTwoDigits(db_number) / 1000.0);
        } else if (unit.equals("泼尼松龙,口服") && bean.getUnit().equals("泼尼松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.OneDigits(db_number));
        } else if (unit.equals("泼尼松,口服") && bean.getUnit().equals("可的松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveFourDigits(db_number) / 10.0);
        } else if (unit.equals("泼尼松,口服") && bean.getUnit().equals("氢化可的松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveFourDigits(db_number) / 10.0);
        } else if (unit.equals("泼尼松,口服") && bean.getUnit().equals("氟氢可的松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveTwoDigits(db_number) / 1000.0);
        } else if (unit.equals("泼尼松,口服") && bean.getUnit().equals("泼尼松龙,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.OneDigits(db_number));
        } else if (unit.equals("倍他米松,口服") && bean.getUnit().equals("可的松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.BtmsKKdsKConversion(db_number));
        } else if (unit.equals("倍他米松,口服") && bean.getUnit().equals("地塞米松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.KpaMmHgMinConversion(db_number) * 10.0);
        } else if (unit.equals("倍他米松,口服") && bean.getUnit().equals("氟氢可的松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.BtmsKFqkdsKConversion(db_number));
        } else if (unit.equals("倍他米松,口服") && bean.getUnit().equals("氢化可的松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.BtmsKQhkdsKConversion(db_number));
        } else if (unit.equals("倍他米松,口服") && bean.getUnit().equals("甲泼尼龙,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm15Conversion(db_number));
        } else if (unit.equals("倍他米松,口服") && bean.getUnit().equals("曲安西龙,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm15Conversion(db_number));
        } else if (unit.equals("倍他米松,口服") && bean.getUnit().equals("泼尼松龙,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm16Conversion(db_number));
        } else if (unit.equals("倍他米松,口服") && bean.getUnit().equals("泼尼松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm16Conversion(db_number));
        } else if (unit.equals("可的松,口服") && bean.getUnit().equals("倍他米松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.KdsKBtmsKConversion(db_number));
        } else if (unit.equals("可的松,口服") && bean.getUnit().equals("地塞米松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.KdsKDsmsKConversion(db_number));
        } else if (unit.equals("可的松,口服") && bean.getUnit().equals("氟氢可的松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.KdsKFqkdsKConversion(db_number));
        } else if (unit.equals("可的松,口服") && bean.getUnit().equals("氢化可的松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.KdsKJhkdsKConversion(db_number));
        } else if (unit.equals("可的松,口服") && bean.getUnit().equals("甲泼尼龙,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm17Conversion(db_number));
        } else if (unit.equals("可的松,口服") && bean.getUnit().equals("曲安西龙,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm17Conversion(db_number));
        } else if (unit.equals("可的松,口服") && bean.getUnit().equals("泼尼松龙,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm18Conversion(db_number));
        } else if (unit.equals("可的松,口服") && bean.getUnit().equals("泼尼松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm18Conversion(db_number));
        } else if (unit.equals("地塞米松,口服") && bean.getUnit().equals("可的松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.DsmsKKdsConversion(db_number));
        } else if (unit.equals("地塞米松,口服") && bean.getUnit().equals("倍他米松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.DsmsKBtmsKConversion(db_number));
        } else if (unit.equals("地塞米松,口服") && bean.getUnit().equals("氟氢可的松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.DsmsKFqkdsKConversion(db_number));
        } else if (unit.equals("地塞米松,口服") && bean.getUnit().equals("氢化可的松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.DsmsKQqkdsKConversion(db_number));
        } else if (unit.equals("地塞米松,口服") && bean.getUnit().equals("甲泼尼龙,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm19Conversion(db_number));
        } else if (unit.equals("地塞米松,口服") && bean.getUnit().equals("曲安西龙,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm19Conversion(db_number));
        } else if (unit.equals("地塞米松,口服") && bean.getUnit().equals("泼尼松龙,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm20Conversion(db_number));
        } else if (unit.equals("地塞米松,口服") && bean.getUnit().equals("泼尼松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm20Conversion(db_number));
        } else if (unit.equals("氟氢可的松,口服") && bean.getUnit().equals("可的松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.FqkdsKKdsKConversion(db_number));
        } else if (unit.equals("氟氢可的松,口服") && bean.getUnit().equals("地塞米松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.FqkdsKDsmsKConversion(db_number));
        } else if (unit.equals("氟氢可的松,口服") && bean.getUnit().equals("倍他米松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.FqkdsKBtmsKConversion(db_number));
        } else if (unit.equals("氟氢可的松,口服") && bean.getUnit().equals("氢化可的松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.FqkdsKJhkdsKConversion(db_number));
        } else if (unit.equals("氟氢可的松,口服") && bean.getUnit().equals("甲泼尼龙,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm21Conversion(db_number));
        } else if (unit.equals("氟氢可的松,口服") && bean.getUnit().equals("曲安西龙,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm21Conversion(db_number));
        } else if (unit.equals("氟氢可的松,口服") && bean.getUnit().equals("泼尼松龙,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm22Conversion(db_number));
        } else if (unit.equals("氟氢可的松,口服") && bean.getUnit().equals("泼尼松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm22Conversion(db_number));
        } else if (unit.equals("氢化可的松,口服") && bean.getUnit().equals("泼尼松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm22Conversion(db_number));
        } else if (unit.equals("甲泼尼龙,口服") && bean.getUnit().equals("可的松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.JpnlKKdsKConversion(db_number));
        } else if (unit.equals("甲泼尼龙,口服") && bean.getUnit().equals("地塞米松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.JpnlKDsmsKConversion(db_number));
        } else if (unit.equals("甲泼尼龙,口服") && bean.getUnit().equals("氟氢可的松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.JpnlKFqkdsKConversion(db_number));
        } else if (unit.equals("甲泼尼龙,口服") && bean.getUnit().equals("氢化可的松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.JpnlKQhkdsKConversion(db_number));
        } else if (unit.equals("甲泼尼龙,口服") && bean.getUnit().equals("倍他米松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.JpnlKBtmsKConversion(db_number));
        } else if (unit.equals("甲泼尼龙,口服") && bean.getUnit().equals("泼尼松龙,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm23Conversion(db_number));
        } else if (unit.equals("甲泼尼龙,口服") && bean.getUnit().equals("泼尼松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm23Conversion(db_number));
        } else if (unit.equals("甲泼尼龙,口服") && bean.getUnit().equals("曲安西龙,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.OneDigits(db_number));
        } else if (unit.equals("泼尼松龙,口服") && bean.getUnit().equals("可的松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PnslKdsKConversion(db_number));
        } else if (unit.equals("泼尼松龙,口服") && bean.getUnit().equals("地塞米松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PnslKDsmsKConversion(db_number));
        } else if (unit.equals("泼尼松龙,口服") && bean.getUnit().equals("氟氢可的松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PnslKFFqkdsKConversion(db_number));
        } else if (unit.equals("泼尼松龙,口服") && bean.getUnit().equals("氢化可的松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PnslKQhkdsKConversion(db_number));
        } else if (unit.equals("泼尼松龙,口服") && bean.getUnit().equals("甲泼尼龙,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm24Conversion(db_number));
        } else if (unit.equals("泼尼松龙,口服") && bean.getUnit().equals("倍他米松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PnslKBtmsKConversion(db_number));
        } else if (unit.equals("泼尼松龙,口服") && bean.getUnit().equals("泼尼松,口服")) {
            // This pair was already listed earlier with a different helper, so this branch is
            // never reached.
            holder.setText(R.id.tv_number, "" + Conversion.PnslKBtmsKConversion(db_number));
        } else if (unit.equals("泼尼松龙,口服") && bean.getUnit().equals("曲安西龙,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm24Conversion(db_number));
        } else if (unit.equals("泼尼松,口服") && bean.getUnit().equals("可的松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PnslKdsKConversion(db_number));
        } else if (unit.equals("泼尼松,口服") && bean.getUnit().equals("地塞米松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PnslKDsmsKConversion(db_number));
        } else if (unit.equals("泼尼松,口服") && bean.getUnit().equals("氟氢可的松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PnslKFFqkdsKConversion(db_number));
        } else if (unit.equals("泼尼松,口服") && bean.getUnit().equals("氢化可的松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PnslKQhkdsKConversion(db_number));
        } else if (unit.equals("泼尼松,口服") && bean.getUnit().equals("甲泼尼龙,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm24Conversion(db_number));
        } else if (unit.equals("泼尼松,口服") && bean.getUnit().equals("倍他米松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PnslKBtmsKConversion(db_number));
        } else if (unit.equals("泼尼松,口服") && bean.getUnit().equals("泼尼松龙,口服")) {
            // This pair was already listed earlier with a different helper, so this branch is
            // never reached.
            holder.setText(R.id.tv_number, "" + Conversion.PnslKBtmsKConversion(db_number));
        } else if (unit.equals("泼尼松,口服") && bean.getUnit().equals("曲安西龙,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm24Conversion(db_number));
        } else if (unit.equals("曲安西龙,口服") && bean.getUnit().equals("可的松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.JpnlKKdsKConversion(db_number));
        } else if (unit.equals("曲安西龙,口服") && bean.getUnit().equals("地塞米松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.JpnlKDsmsKConversion(db_number));
        } else if (unit.equals("曲安西龙,口服") && bean.getUnit().equals("氟氢可的松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.JpnlKFqkdsKConversion(db_number));
        } else if (unit.equals("曲安西龙,口服") && bean.getUnit().equals("氢化可的松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.JpnlKQhkdsKConversion(db_number));
        } else if (unit.equals("曲安西龙,口服") && bean.getUnit().equals("甲泼尼龙,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.OneDigits(db_number));
        } else if (unit.equals("曲安西龙,口服") && bean.getUnit().equals("泼尼松龙,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm23Conversion(db_number));
        } else if (unit.equals("曲安西龙,口服") && bean.getUnit().equals("泼尼松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm23Conversion(db_number));
        } else if (unit.equals("曲安西龙,口服") && bean.getUnit().equals("倍他米松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.JpnlKBtmsKConversion(db_number));
        } else if (unit.equals("阿普唑仑,口服") && bean.getUnit().equals("氯氮卓,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.ZfnKQmftJConversion(db_number) * 100.0);
        } else if (unit.equals("阿普唑仑,口服") && bean.getUnit().equals("氯硝西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.ZeroFiveDigits(db_number));
        } else if (unit.equals("阿普唑仑,口服") && bean.getUnit().equals("氯卓酸盐,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.OnePointFiveDigits(db_number) * 10.0);
        } else if (unit.equals("阿普唑仑,口服") && bean.getUnit().equals("地西泮,口服")) {
            // Multiplying the helper's result by 10.0 is a separate step from the helper's own
            // factor, so a change to the helper changes the result tenfold here too.
            holder.setText(R.id.tv_number, "" + Conversion.TenDigits(db_number) * 10.0);
        } else if (unit.equals("阿普唑仑,口服") && bean.getUnit().equals("艾司唑仑,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveTwoDigits(db_number));
        } else if (unit.equals("阿普唑仑,口服") && bean.getUnit().equals("氯西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveThreeDigits(db_number) * 10.0);
        } else if (unit.equals("阿普唑仑,口服") && bean.getUnit().equals("劳拉西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveTwoDigits(db_number));
        } else if (unit.equals("阿普唑仑,口服") && bean.getUnit().equals("奥沙西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveThreeDigits(db_number) * 10.0);
        } else if (unit.equals("阿普唑仑,口服") && bean.getUnit().equals("替马西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveThreeDigits(db_number) * 10.0);
        } else if (unit.equals("阿普唑仑,口服") && bean.getUnit().equals("三唑仑,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.ZeroFiveDigits(db_number));
        } else if (unit.equals("氯氮卓,口服") && bean.getUnit().equals("阿普唑仑,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm25Conversion(db_number));
        } else if (unit.equals("氯氮卓,口服") && bean.getUnit().equals("氯硝西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.LqzKBxxbKConversion(db_number));
        } else if (unit.equals("氯氮卓,口服") && bean.getUnit().equals("氯卓酸盐,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.LqzKZzsyKConversion(db_number));
        } else if (unit.equals("氯氮卓,口服") && bean.getUnit().equals("地西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm25Conversion(db_number) * 10.0);
        } else if (unit.equals("氯氮卓,口服") && bean.getUnit().equals("艾司唑仑,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm26Conversion(db_number));
        } else if (unit.equals("氯氮卓,口服") && bean.getUnit().equals("氯西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm27Conversion(db_number));
        } else if (unit.equals("氯氮卓,口服") && bean.getUnit().equals("劳拉西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm26Conversion(db_number));
        } else if (unit.equals("氯氮卓,口服") && bean.getUnit().equals("奥沙西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm27Conversion(db_number));
        } else if (unit.equals("氯氮卓,口服") && bean.getUnit().equals("替马西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm27Conversion(db_number));
        } else if (unit.equals("氯氮卓,口服") && bean.getUnit().equals("三唑仑,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.LqzKBxxbKConversion(db_number));
        } else if (unit.equals("氯硝西泮,口服") && bean.getUnit().equals("氯氮卓,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.SeventyDigits(db_number));
        } else if (unit.equals("氯硝西泮,口服") && bean.getUnit().equals("阿普唑仑,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveTwoDigits(db_number));
        } else if (unit.equals("氯硝西泮,口服") && bean.getUnit().equals("氯卓酸盐,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveThreeDigits(db_number) * 10.0);
        } else if (unit.equals("氯硝西泮,口服") && bean.getUnit().equals("地西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveTwoDigits(db_number) * 10.0);
        } else if (unit.equals("氯硝西泮,口服") && bean.getUnit().equals("艾司唑仑,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveFourDigits(db_number));
        } else if (unit.equals("氯硝西泮,口服") && bean.getUnit().equals("氯西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.SixtyDigits(db_number));
        } else if (unit.equals("氯硝西泮,口服") && bean.getUnit().equals("劳拉西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveFourDigits(db_number));
        } else if (unit.equals("氯硝西泮,口服") && bean.getUnit().equals("奥沙西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.SixtyDigits(db_number));
        } else if (unit.equals("氯硝西泮,口服") && bean.getUnit().equals("替马西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.SixtyDigits(db_number));
        } else if (unit.equals("氯硝西泮,口服") && bean.getUnit().equals("三唑仑,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.OneDigits(db_number));
        } else if (unit.equals("氯卓酸盐,口服") && bean.getUnit().equals("氯氮卓,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.LqzKLtzKConversion(db_number));
        } else if (unit.equals("氯卓酸盐,口服") && bean.getUnit().equals("氯硝西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.KJZKConversion(db_number));
        } else if (unit.equals("氯卓酸盐,口服") && bean.getUnit().equals("阿普唑仑,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm12Conversion(db_number) / 100.0);
        } else if (unit.equals("氯卓酸盐,口服") && bean.getUnit().equals("地西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm12Conversion(db_number) / 10.0);
        } else if (unit.equals("氯卓酸盐,口服") && bean.getUnit().equals("艾司唑仑,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.QktQmftKConversion(db_number));
        } else if (unit.equals("氯卓酸盐,口服") && bean.getUnit().equals("氯西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveTwoDigits(db_number));
        } else if (unit.equals("氯卓酸盐,口服") && bean.getUnit().equals("劳拉西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.QktQmftKConversion(db_number));
        } else if (unit.equals("氯卓酸盐,口服") && bean.getUnit().equals("替马西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveTwoDigits(db_number));
        } else if (unit.equals("氯卓酸盐,口服") && bean.getUnit().equals("奥沙西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveTwoDigits(db_number));
        } else if (unit.equals("氯卓酸盐,口服") && bean.getUnit().equals("三唑仑,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.KJZKConversion(db_number));
        } else if (unit.equals("地西泮,口服") && bean.getUnit().equals("氯氮卓,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.ZfnKQmftJConversion(db_number) * 100.0);
        } else if (unit.equals("地西泮,口服") && bean.getUnit().equals("氯硝西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm3Conversion(db_number) * 100.0);
        } else if (unit.equals("地西泮,口服") && bean.getUnit().equals("氯卓酸盐,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.OnePointFiveDigits(db_number) * 100.0);
        } else if (unit.equals("地西泮,口服") && bean.getUnit().equals("阿普唑仑,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PointOneDigits(db_number));
        } else if (unit.equals("地西泮,口服") && bean.getUnit().equals("艾司唑仑,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PointTwoDigits(db_number));
        } else if (unit.equals("地西泮,口服") && bean.getUnit().equals("氯西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveThreeDigits(db_number));
        } else if (unit.equals("地西泮,口服") && bean.getUnit().equals("劳拉西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PointTwoDigits(db_number));
        } else if (unit.equals("地西泮,口服") && bean.getUnit().equals("奥沙西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveThreeDigits(db_number));
        } else if (unit.equals("地西泮,口服") && bean.getUnit().equals("替马西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveThreeDigits(db_number));
        } else if (unit.equals("地西泮,口服") && bean.getUnit().equals("三唑仑,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm3Conversion(db_number));
        } else if (unit.equals("艾司唑仑,口服") && bean.getUnit().equals("氯氮卓,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.AsclKLyzKConversion(db_number));
        } else if (unit.equals("艾司唑仑,口服") && bean.getUnit().equals("氯硝西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.ZeroPointTwoFiveDigits(db_number));
        } else if (unit.equals("艾司唑仑,口服") && bean.getUnit().equals("氯卓酸盐,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorith8Conversion(db_number));
        } else if (unit.equals("艾司唑仑,口服") && bean.getUnit().equals("地西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.ZeroFiveDigits(db_number) * 10.0);
        } else if (unit.equals("艾司唑仑,口服") && bean.getUnit().equals("阿普唑仑,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.ZeroFiveDigits(db_number));
        } else if (unit.equals("艾司唑仑,口服") && bean.getUnit().equals("氯西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorith10Conversion(db_number) * 100.0);
        } else if (unit.equals("艾司唑仑,口服") && bean.getUnit().equals("劳拉西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.OneDigits(db_number));
        } else if (unit.equals("艾司唑仑,口服") && bean.getUnit().equals("奥沙西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorith10Conversion(db_number) * 100.0);
        } else if (unit.equals("艾司唑仑,口服") && bean.getUnit().equals("替马西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorith10Conversion(db_number) * 100.0);
        } else if (unit.equals("艾司唑仑,口服") && bean.getUnit().equals("三唑仑,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.ZeroPointTwoFiveDigits(db_number) * 100.0);
        } else if (unit.equals("劳拉西泮,口服") && bean.getUnit().equals("氯氮卓,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.AsclKLyzKConversion(db_number));
        } else if (unit.equals("劳拉西泮,口服") && bean.getUnit().equals("氯硝西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.ZeroPointTwoFiveDigits(db_number));
        } else if (unit.equals("劳拉西泮,口服") && bean.getUnit().equals("氯卓酸盐,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorith8Conversion(db_number));
        } else if (unit.equals("劳拉西泮,口服") && bean.getUnit().equals("地西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.ZeroFiveDigits(db_number) * 10.0);
        } else if (unit.equals("劳拉西泮,口服") && bean.getUnit().equals("阿普唑仑,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.ZeroFiveDigits(db_number));
        } else if (unit.equals("劳拉西泮,口服") && bean.getUnit().equals("氯西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorith10Conversion(db_number) * 100.0);
        } else if (unit.equals("劳拉西泮,口服") && bean.getUnit().equals("艾司唑仑,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.OneDigits(db_number));
        } else if (unit.equals("劳拉西泮,口服") && bean.getUnit().equals("奥沙西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorith10Conversion(db_number) * 100.0);
        } else if (unit.equals("劳拉西泮,口服") && bean.getUnit().equals("替马西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorith10Conversion(db_number) * 100.0);
        } else if (unit.equals("劳拉西泮,口服") && bean.getUnit().equals("三唑仑,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.ZeroPointTwoFiveDigits(db_number));
        } else if (unit.equals("氯西泮,口服") && bean.getUnit().equals("氯氮卓,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorith9Conversion(db_number) * 100.0);
        } else if (unit.equals("氯西泮,口服") && bean.getUnit().equals("氯硝西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorith9Conversion(db_number));
        } else if (unit.equals("氯西泮,口服") && bean.getUnit().equals("氯卓酸盐,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.ZeroFiveDigits(db_number));
        } else if (unit.equals("氯西泮,口服") && bean.getUnit().equals("地西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.FYdConversion(db_number));
        } else if (unit.equals("氯西泮,口服") && bean.getUnit().equals("艾司唑仑,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm12Conversion(db_number) / 100.0);
        } else if (unit.equals("氯西泮,口服") && bean.getUnit().equals("劳拉西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm12Conversion(db_number) / 100.0);
        } else if (unit.equals("氯西泮,口服") && bean.getUnit().equals("阿普唑仑,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.FYdConversion(db_number) / 10.0);
        } else if (unit.equals("氯西泮,口服") && bean.getUnit().equals("奥沙西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.OneDigits(db_number));
        } else if (unit.equals("氯西泮,口服") && bean.getUnit().equals("替马西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.OneDigits(db_number));
        } else if (unit.equals("氯西泮,口服") && bean.getUnit().equals("三唑仑,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorith9Conversion(db_number));
        } else if (unit.equals("奥沙西泮,口服") && bean.getUnit().equals("氯氮卓,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorith9Conversion(db_number) * 100.0);
        } else if (unit.equals("奥沙西泮,口服") && bean.getUnit().equals("氯硝西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorith9Conversion(db_number));
        } else if (unit.equals("奥沙西泮,口服") && bean.getUnit().equals("氯卓酸盐,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.ZeroFiveDigits(db_number));
        } else if (unit.equals("奥沙西泮,口服") && bean.getUnit().equals("地西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.FYdConversion(db_number));
        } else if (unit.equals("奥沙西泮,口服") && bean.getUnit().equals("艾司唑仑,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm12Conversion(db_number) / 100.0);
        } else if (unit.equals("奥沙西泮,口服") && bean.getUnit().equals("劳拉西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm12Conversion(db_number) / 100.0);
        } else if (unit.equals("奥沙西泮,口服") && bean.getUnit().equals("阿普唑仑,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.FYdConversion(db_number) / 10.0);
        } else if (unit.equals("奥沙西泮,口服") && bean.getUnit().equals("氯西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.OneDigits(db_number));
        } else if (unit.equals("奥沙西泮,口服") && bean.getUnit().equals("替马西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.OneDigits(db_number));
        } else if (unit.equals("奥沙西泮,口服") && bean.getUnit().equals("三唑仑,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorith9Conversion(db_number));
        } else if (unit.equals("替马西泮,口服") && bean.getUnit().equals("氯氮卓,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorith9Conversion(db_number) * 100.0);
        } else if (unit.equals("替马西泮,口服") && bean.getUnit().equals("氯硝西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorith9Conversion(db_number));
        } else if (unit.equals("替马西泮,口服") && bean.getUnit().equals("氯卓酸盐,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.ZeroFiveDigits(db_number));
        } else if (unit.equals("替马西泮,口服") && bean.getUnit().equals("地西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.FYdConversion(db_number));
        } else if (unit.equals("替马西泮,口服") && bean.getUnit().equals("艾司唑仑,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm12Conversion(db_number) / 100.0);
        } else if (unit.equals("替马西泮,口服") && bean.getUnit().equals("劳拉西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm12Conversion(db_number) / 100.0);
        } else if (unit.equals("替马西泮,口服") && bean.getUnit().equals("阿普唑仑,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.FYdConversion(db_number) / 10.0);
        } else if (unit.equals("替马西泮,口服") && bean.getUnit().equals("氯西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.OneDigits(db_number));
        } else if (unit.equals("替马西泮,口服") && bean.getUnit().equals("奥沙西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.OneDigits(db_number));
        } else if (unit.equals("替马西泮,口服") && bean.getUnit().equals("三唑仑,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorith9Conversion(db_number));
        } else if (unit.equals("三唑仑,口服") && bean.getUnit().equals("氯氮卓,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.SeventyDigits(db_number));
        } else if (unit.equals("三唑仑,口服") && bean.getUnit().equals("阿普唑仑,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveTwoDigits(db_number));
        } else if (unit.equals("三唑仑,口服") && bean.getUnit().equals("氯卓酸盐,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveThreeDigits(db_number) * 10.0);
        } else if (unit.equals("三唑仑,口服") && bean.getUnit().equals("地西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveTwoDigits(db_number) * 10.0);
        } else if (unit.equals("三唑仑,口服") && bean.getUnit().equals("艾司唑仑,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveFourDigits(db_number));
        } else if (unit.equals("三唑仑,口服") && bean.getUnit().equals("氯西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.SixtyDigits(db_number));
        } else if (unit.equals("三唑仑,口服") && bean.getUnit().equals("劳拉西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveFourDigits(db_number));
        } else if (unit.equals("三唑仑,口服") && bean.getUnit().equals("奥沙西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.SixtyDigits(db_number));
        } else if (unit.equals("三唑仑,口服") && bean.getUnit().equals("替马西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.SixtyDigits(db_number));
        } else if (unit.equals("三唑仑,口服") && bean.getUnit().equals("氯硝西泮,口服")) {
            // This is the final branch. A source or target not listed anywhere above leaves
            // tv_number unchanged.
            holder.setText(R.id.tv_number, "" + Conversion.OneDigits(db_number));
        }
    }

}
