/*
 * Binds each row of a unit list: every row shows its own unit labels and a number computed from
 * db_number for the pair made of the selected unit and the row's unit. The selected unit and the
 * amount live in two adapter fields, set through setWord and setDb_number, and each setter asks
 * the list to rebind so every visible row is computed again. For each row, convert clears the
 * number view and then runs three lookup chains in a fixed order, one, two and datafor. Each chain
 * compares the selected unit and the row unit against listed string pairs and, on its first match,
 * writes one Conversion or Weight helper result as text. A pair listed in more than one chain ends
 * with the text of the last chain that lists it, and a pair listed in none keeps the cleared text.
 */
package com.galnovik.doctor.ui.main.fragment.adapter;

import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.ConversionBean;
import com.galnovik.doctor.conversion.Conversion;
import com.galnovik.doctor.conversion.Weight;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Keeps one selected unit and one input amount for the whole list, so every row is computed from
 * the same two values and differs only in its own unit. BaseQuickAdapter supplies the holder whose
 * setText writes into views by id. The adapter only reads the beans and never changes them. Rows
 * are computed again only when the list rebinds, which both setters trigger.
 */
public class ConversionAdapter extends BaseQuickAdapter<ConversionBean, BaseViewHolder> {
    /**
     * Key for the left side of every pair test in one, two and datafor, matched with
     * String.equals, so case, spacing and punctuation must agree exactly. It is replaced only
     * through setWord. Because each test calls equals on this field, storing null through setWord
     * makes the first test in one throw NullPointerException on the next bind.
     */
    private String unit = "";
    /**
     * Input amount handed to the helpers, either as is or first scaled, for example db_number *
     * 100 in the 公亩 rows of one. It starts at 1, so until setDb_number runs each row shows the
     * helper result for 1.0, and a row that scales its input passes 100.0 in that state.
     */
    private double db_number = 1;

    /**
     * BaseQuickAdapter inflates this layout for every row. convert writes to tv_number, tv_unit
     * and tv_english_units, so those ids must exist in it for the writes to land.
     */
    public ConversionAdapter() {
        super(R.layout.item_conversion_data);
    }

    /**
     * No range check is made: zero, negative, NaN or infinite amounts reach the helpers unchanged,
     * and whatever they return is shown through string concatenation. A double result of
     * 10000000.0 appears as "1.0E7", because Java writes doubles at or above 10^7 in exponent
     * form.
     */
    public ConversionAdapter setDb_number(double db_number) {
        this.db_number = db_number;
        // Without the rebind, rows already on screen would keep text computed from the old amount
        // until they were recycled and bound again.
        notifyDataSetChanged();
        // Returning the adapter allows a chain such as setDb_number(2.0).setWord(u). Each call in
        // the chain still triggers its own full rebind.
        return this;
    }

    /**
     * Runs once for each bound row. The three chains write to the same view in a fixed order, so
     * the order of the calls, not how specific a pair is, decides which text survives when a pair
     * appears in more than one chain.
     */
    @Override
    protected void convert(BaseViewHolder holder, ConversionBean bean) {
        // Row views are recycled, so this reset is what stops a pair that no chain lists from
        // showing the number left over from the row the view held before.
        holder.setText(R.id.tv_number, "");
        // one runs first, so any pair it shares with two or datafor is overwritten later. With
        // unit 公斤 and row 磅, one writes Weight.LbConversion(db_number), and then two writes the
        // same helper's result, so the text on screen comes from two.
        one(holder, bean);
        // two sees the view already written by one and replaces the text only when it has its own
        // pair. For 磅 to 公斤 both chains call Conversion.LKConversion(db_number), so editing that
        // branch in one alone changes nothing on screen.
        two(holder, bean);
        // Writes tv_number only when the source and target pair is listed in datafor. For any
        // other pair, tv_number keeps the text set before this call, which is empty when no
        // chain lists the pair.
        datafor(holder, bean);
        // tv_unit shows the very string that the chains compare against the selected unit. A label
        // that looks right but differs by one character matches no branch and gives an empty
        // number.
        holder.setText(R.id.tv_unit, bean.getUnit());
        // The English label is for display only; no branch reads it.
        holder.setText(R.id.tv_english_units, bean.getEnglish_unit());
    }

    // Shows the converted value for the row, chosen by the selected source unit and the row's target unit.
    public void datafor(BaseViewHolder holder, ConversionBean bean) {
        // The branches are tested in order, and the first one whose source and target both match
        // is the only one that runs. When a pair appears more than once, only its first listing
        // takes effect, so moving a branch up can change what is displayed. There is no final
        // else: if no pair matches, setText is never called here and the row keeps the text that
        // convert cleared or one and two set. bean.getUnit() is called only after unit matches,
        // because && stops at the first false test.
        if (unit.equals("纳布啡,静脉") && bean.getUnit().equals("喷他佐辛,静脉")) {
            // With unit 纳布啡,静脉 and row 喷他佐辛,静脉, the text is the helper result joined to an empty
            // string. If the helper returns the double 0.0005, the row reads "5.0E-4", because
            // Java writes doubles below 10^-3 in exponent form. A result of 0.5 reads "0.5".
            holder.setText(R.id.tv_number, "" + Conversion.PositiveThreeDigits(db_number));
        } else if (unit.equals("纳布啡,静脉") && bean.getUnit().equals("喷他佐辛,口服")) {
            // Only the two 喷他佐辛 rows of 纳布啡,静脉 are listed in this chain; two writes its other
            // 纳布啡,静脉 pairs earlier in convert. A 纳布啡,静脉 pair added here would replace two's text
            // for that row, because datafor runs last.
            holder.setText(R.id.tv_number, "" + Conversion.TenDigits(db_number));
        } else if (unit.equals("羟考酮,口服") && bean.getUnit().equals("可待因,静脉")) {
            // The 羟考酮,口服 block begins here and ends at its 喷他佐辛,口服 row. Each branch tests unit
            // again, so a row near the end of a block is reached only after every earlier test in
            // the chain has failed. The result is the same; only the number of comparisons grows.
            holder.setText(R.id.tv_number, "" + Conversion.QktKKdyJConversion(db_number));
        } else if (unit.equals("羟考酮,口服") && bean.getUnit().equals("可待因,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.QktKKdyKConversion(db_number));
        } else if (unit.equals("羟考酮,口服") && bean.getUnit().equals("芬太尼,静脉")) {
            // QktKFtnJConversion serves three rows of this block: unscaled here for 芬太尼,静脉, times
            // 100.0 for 美沙酮,静脉 and times 10.0 for 吗啡,静脉. A helper result of 0.5 therefore shows as
            // "0.5", "50.0" and "5.0".
            holder.setText(R.id.tv_number, "" + Conversion.QktKFtnJConversion(db_number));
        } else if (unit.equals("羟考酮,口服") && bean.getUnit().equals("氢可酮,口服")) {
            // Multiplication binds tighter than string concatenation, so the helper result is
            // scaled before it becomes text: 1.5 becomes "15.0". The 氢吗啡酮,静脉 row below calls the
            // same helper unscaled, so this row is that row's value times 10.0.
            holder.setText(R.id.tv_number, "" + Conversion.QktQmftKConversion(db_number) * 10.0);
        } else if (unit.equals("羟考酮,口服") && bean.getUnit().equals("氢吗啡酮,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.QktQmftKConversion(db_number));
        } else if (unit.equals("羟考酮,口服") && bean.getUnit().equals("氢吗啡酮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.FYdConversion(db_number));
        } else if (unit.equals("羟考酮,口服") && bean.getUnit().equals("左啡诺,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.QktKZfnKConversion(db_number));
        } else if (unit.equals("羟考酮,口服") && bean.getUnit().equals("盐酸哌替啶,静脉")) {
            // KJZKConversion times 100.0. The same helper is used unscaled for the 氯硝西泮 and 三唑仑
            // rows of 氯卓酸盐,口服 and divided by 10.0 for 喷他佐辛,静脉 to 芬太尼,静脉, so a change to it moves
            // all of those rows together.
            holder.setText(R.id.tv_number, "" + Conversion.KJZKConversion(db_number) * 100.0);
        } else if (unit.equals("羟考酮,口服") && bean.getUnit().equals("盐酸哌替啶,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.QktQmftKConversion(db_number) * 10.0);
        } else if (unit.equals("羟考酮,口服") && bean.getUnit().equals("美沙酮,静脉")) {
            // Same helper as the 芬太尼,静脉 row above, scaled by 100.0. With a helper result of 0.5
            // this row reads "50.0", and the 吗啡,静脉 row, scaled by 10.0, reads "5.0".
            holder.setText(R.id.tv_number, "" + Conversion.QktKFtnJConversion(db_number) * 100.0);
        } else if (unit.equals("羟考酮,口服") && bean.getUnit().equals("美沙酮,口服")) {
            // Division, like multiplication, happens before concatenation, so a result of 7.5
            // shows as "0.75". Algorithm12Conversion is reused in many blocks with divisors of
            // 10.0, 100.0 or 1000.0, so a change to it shifts all of those rows at once.
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm12Conversion(db_number) / 10.0);
        } else if (unit.equals("羟考酮,口服") && bean.getUnit().equals("吗啡,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.QktKFtnJConversion(db_number) * 10.0);
        } else if (unit.equals("羟考酮,口服") && bean.getUnit().equals("吗啡,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.QktKMfKConversion(db_number));
        } else if (unit.equals("羟考酮,口服") && bean.getUnit().equals("布托啡诺,静脉")) {
            // This row is the 可待因,口服 row of the same block divided by 100.0, because both call
            // QktKKdyKConversion(db_number). A value of 250.0 there is 2.5 here.
            holder.setText(R.id.tv_number, "" + Conversion.QktKKdyKConversion(db_number) / 100.0);
        } else if (unit.equals("羟考酮,口服") && bean.getUnit().equals("纳布啡,静脉")) {
            // 纳布啡,静脉 and 羟吗啡酮,静脉 share this exact expression, and 喷他佐辛,口服 uses the same helper
            // times 1000.0. A helper result of 0.125 gives "12.5" on both rows here and "125.0" on
            // that one.
            holder.setText(R.id.tv_number, "" + Conversion.QktKQktKConversion(db_number) * 100.0);
        } else if (unit.equals("羟考酮,口服") && bean.getUnit().equals("羟吗啡酮,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.QktKQktKConversion(db_number) * 100.0);
        } else if (unit.equals("羟考酮,口服") && bean.getUnit().equals("喷他佐辛,静脉")) {
            // QktQmftKConversion appears in this block in two forms: times 10.0 for 氢可酮,口服,
            // 盐酸哌替啶,口服 and 喷他佐辛,静脉, and unscaled for 氢吗啡酮,静脉. It recurs in two's 盐酸哌替啶,静脉 and
            // 氢吗啡酮,口服 blocks as well.
            holder.setText(R.id.tv_number, "" + Conversion.QktQmftKConversion(db_number) * 10.0);
        } else if (unit.equals("羟考酮,口服") && bean.getUnit().equals("喷他佐辛,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.QktKQktKConversion(db_number) * 1000.0);
        } else if (unit.equals("羟吗啡酮,静脉") && bean.getUnit().equals("可待因,静脉")) {
            // The 羟吗啡酮,静脉 block begins here. Its 可待因,静脉 row divides Algorithm11Conversion by 10.0,
            // while the 喷他佐辛,口服 block further down divides the same helper by 1000.0.
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm11Conversion(db_number) / 10.0);
        } else if (unit.equals("羟吗啡酮,静脉") && bean.getUnit().equals("可待因,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveTwoDigits(db_number) * 100.0);
        } else if (unit.equals("羟吗啡酮,静脉") && bean.getUnit().equals("芬太尼,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.PointOneDigits(db_number));
        } else if (unit.equals("羟吗啡酮,静脉") && bean.getUnit().equals("氢可酮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveThreeDigits(db_number) * 10.0);
        } else if (unit.equals("羟吗啡酮,静脉") && bean.getUnit().equals("氢吗啡酮,口服")) {
            // Algorith8Conversion is unscaled for 氢吗啡酮,口服 and multiplied by 10.0 for 盐酸哌替啶,静脉 a
            // few rows down, so the second row reads ten times the first.
            holder.setText(R.id.tv_number, "" + Conversion.Algorith8Conversion(db_number));
        } else if (unit.equals("羟吗啡酮,静脉") && bean.getUnit().equals("氢吗啡酮,静脉")) {
            // The helper result is scaled by 100.0 before concatenation, so 0.25 shows as "25.0".
            holder.setText(R.id.tv_number, "" + Conversion.QmftJQmftJConversion(db_number) * 100.0);
        } else if (unit.equals("羟吗啡酮,静脉") && bean.getUnit().equals("左啡诺,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveFourDigits(db_number));
        } else if (unit.equals("羟吗啡酮,静脉") && bean.getUnit().equals("盐酸哌替啶,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorith8Conversion(db_number) * 10.0);
        } else if (unit.equals("羟吗啡酮,静脉") && bean.getUnit().equals("盐酸哌替啶,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveThreeDigits(db_number) * 100.0);
        } else if (unit.equals("羟吗啡酮,静脉") && bean.getUnit().equals("美沙酮,静脉")) {
            // TenDigits(db_number) serves the 美沙酮,静脉, 吗啡,静脉 and 纳布啡,静脉 rows of this block alike,
            // so those three rows are computed by one expression.
            holder.setText(R.id.tv_number, "" + Conversion.TenDigits(db_number));
        } else if (unit.equals("羟吗啡酮,静脉") && bean.getUnit().equals("美沙酮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.OnePointFiveDigits(db_number) * 10.0);
        } else if (unit.equals("羟吗啡酮,静脉") && bean.getUnit().equals("吗啡,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.TenDigits(db_number));
        } else if (unit.equals("羟吗啡酮,静脉") && bean.getUnit().equals("吗啡,口服")) {
            // MstJMfKConversion also fills the 美沙酮,静脉 and 纳布啡,静脉 to 吗啡,口服 rows in two without
            // scaling; here it is multiplied by 10.0.
            holder.setText(R.id.tv_number, "" + Conversion.MstJMfKConversion(db_number) * 10.0);
        } else if (unit.equals("羟吗啡酮,静脉") && bean.getUnit().equals("纳布啡,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.TenDigits(db_number));
        } else if (unit.equals("羟吗啡酮,静脉") && bean.getUnit().equals("羟考酮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.QmftJQktKConversion(db_number));
        } else if (unit.equals("羟吗啡酮,静脉") && bean.getUnit().equals("喷他佐辛,口服")) {
            // OneHundredDigits(db_number) is unscaled for 喷他佐辛,口服, and the 喷他佐辛,静脉 row below
            // triples it. A result of 2.5 shows as "2.5" here and "7.5" there.
            holder.setText(R.id.tv_number, "" + Conversion.OneHundredDigits(db_number));
        } else if (unit.equals("羟吗啡酮,静脉") && bean.getUnit().equals("喷他佐辛,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.OneHundredDigits(db_number) * 3.0);
        } else if (unit.equals("喷他佐辛,静脉") && bean.getUnit().equals("可待因,静脉")) {
            // The 喷他佐辛,静脉 block begins here. Like two's 氢可酮,口服 block, it uses PositiveFourDigits
            // for 可待因,静脉 and Algorithm12Conversion for 可待因,口服.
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
            // FYdConversion(db_number) unscaled fills the 盐酸哌替啶,静脉, 美沙酮,静脉, 吗啡,静脉 and 纳布啡,静脉 rows
            // of this block, and the 喷他佐辛,口服 row multiplies it by 100.0. A result of 0.125 shows
            // as "0.125" on the four rows and "12.5" on that one.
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
            // One hundredth of this block's 可待因,口服 row, which calls Algorithm12Conversion without
            // a divisor. A value of 25.0 there shows as 0.25 here.
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm12Conversion(db_number) / 100.0);
        } else if (unit.equals("喷他佐辛,静脉") && bean.getUnit().equals("喷他佐辛,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.FYdConversion(db_number) * 100.0);
        } else if (unit.equals("喷他佐辛,口服") && bean.getUnit().equals("可待因,静脉")) {
            // The 喷他佐辛,口服 block begins here. This row divides Algorithm11Conversion by 1000.0, so
            // a result of 750.0 shows as "0.75".
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm11Conversion(db_number) / 1000.0);
        } else if (unit.equals("喷他佐辛,口服") && bean.getUnit().equals("可待因,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveTwoDigits(db_number));
        } else if (unit.equals("喷他佐辛,口服") && bean.getUnit().equals("芬太尼,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.ThreeDigits(db_number));
        } else if (unit.equals("喷他佐辛,口服") && bean.getUnit().equals("氢可酮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveThreeDigits(db_number) / 10.0);
        } else if (unit.equals("喷他佐辛,口服") && bean.getUnit().equals("氢吗啡酮,口服")) {
            // Algorith8Conversion is divided by 100.0 here and by 10.0 for 盐酸哌替啶,静脉 further down,
            // so that row reads ten times this one.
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
            // PointOneDigits(db_number) fills the 美沙酮,静脉, 吗啡,静脉 and 纳布啡,静脉 rows of this block, and
            // the 喷他佐辛,静脉 row at the end of the block triples the same call.
            holder.setText(R.id.tv_number, "" + Conversion.PointOneDigits(db_number));
        } else if (unit.equals("喷他佐辛,口服") && bean.getUnit().equals("美沙酮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorith10Conversion(db_number));
        } else if (unit.equals("喷他佐辛,口服") && bean.getUnit().equals("吗啡,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.PointOneDigits(db_number));
        } else if (unit.equals("喷他佐辛,口服") && bean.getUnit().equals("吗啡,口服")) {
            // FtnMfKConversion divided by 1000.0. two calls the same helper without a divisor for
            // both 芬太尼,静脉 to 吗啡 rows, so for the same input this row reads one thousandth of
            // those.
            holder.setText(R.id.tv_number, "" + Conversion.FtnMfKConversion(db_number) / 1000.0);
        } else if (unit.equals("喷他佐辛,口服") && bean.getUnit().equals("纳布啡,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.PointOneDigits(db_number));
        } else if (unit.equals("喷他佐辛,口服") && bean.getUnit().equals("羟考酮,口服")) {
            // FtnQktKConversion divided by 1000.0; the 芬太尼,静脉 to 羟考酮,口服 row in two shows it
            // unscaled. A result of 12.5 reads "0.0125" here.
            holder.setText(R.id.tv_number, "" + Conversion.FtnQktKConversion(db_number) / 1000.0);
        } else if (unit.equals("喷他佐辛,口服") && bean.getUnit().equals("羟吗啡酮,静脉")) {
            holder.setText(R.id.tv_number, "" + Conversion.TwoDigits(db_number));
        } else if (unit.equals("喷他佐辛,口服") && bean.getUnit().equals("布托啡诺,静脉")) {
            // Twice the 羟吗啡酮,静脉 row above, because both call TwoDigits(db_number). A value of 0.25
            // there is 0.5 here.
            holder.setText(R.id.tv_number, "" + Conversion.TwoDigits(db_number) * 2.0);
        } else if (unit.equals("喷他佐辛,口服") && bean.getUnit().equals("喷他佐辛,静脉")) {
            // The multiplication happens in binary floating point, so a helper result of 0.1 gives
            // 0.30000000000000004. That full digit string is what the row shows, because
            // concatenation does no rounding.
            holder.setText(R.id.tv_number, "" + Conversion.PointOneDigits(db_number) * 3.0);
        } else if (unit.equals("可的松,口服") && bean.getUnit().equals("氟氢可的松,口服")) {
            // The 可的松,口服 block begins here. This row multiplies ThreeDigits(db_number) by 5.0, and
            // the 氢化可的松,口服 block uses the identical expression for its 氟氢可的松,口服 row, so the two
            // rows agree for any input.
            holder.setText(R.id.tv_number, "" + Conversion.ThreeDigits(db_number) * 5.0);
        } else if (unit.equals("可的松,口服") && bean.getUnit().equals("氢化可的松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.OneDigits(db_number));
        } else if (unit.equals("可的松,口服") && bean.getUnit().equals("泼尼松龙,口服")) {
            // Algorithm18Conversion(db_number) fills both the 泼尼松龙,口服 and 泼尼松,口服 rows of this
            // block.
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm18Conversion(db_number));
        } else if (unit.equals("可的松,口服") && bean.getUnit().equals("泼尼松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm18Conversion(db_number));
        } else if (unit.equals("氟氢可的松,口服") && bean.getUnit().equals("可的松,口服")) {
            // The first four rows of the 氟氢可的松,口服 block are OneHundredDigits(db_number) times a
            // constant: 2.0 for 可的松,口服 and 氢化可的松,口服, and 5.0 for 泼尼松龙,口服 and 泼尼松,口服. A result of
            // 1.5 reads "3.0" and "7.5".
            holder.setText(R.id.tv_number, "" + Conversion.OneHundredDigits(db_number) * 2.0);
        } else if (unit.equals("氟氢可的松,口服") && bean.getUnit().equals("氢化可的松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.OneHundredDigits(db_number) * 2.0);
        } else if (unit.equals("氟氢可的松,口服") && bean.getUnit().equals("泼尼松龙,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.OneHundredDigits(db_number) * 5.0);
        } else if (unit.equals("氟氢可的松,口服") && bean.getUnit().equals("泼尼松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.OneHundredDigits(db_number) * 5.0);
        } else if (unit.equals("氢化可的松,口服") && bean.getUnit().equals("可的松,口服")) {
            // The 氢化可的松,口服 block begins here. This row uses PositiveOneDigits, while the reverse
            // pair at the top of the 可的松,口服 block uses OneDigits.
            holder.setText(R.id.tv_number, "" + Conversion.PositiveOneDigits(db_number));
        } else if (unit.equals("氢化可的松,口服") && bean.getUnit().equals("氟氢可的松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.ThreeDigits(db_number) * 5.0);
        } else if (unit.equals("氢化可的松,口服") && bean.getUnit().equals("泼尼松龙,口服")) {
            // ZeroPointTwoFiveDigits times 10.0 fills both the 泼尼松龙,口服 and 泼尼松,口服 rows, so a
            // result of 0.25 reads "2.5".
            holder.setText(R.id.tv_number, "" + Conversion.ZeroPointTwoFiveDigits(db_number) * 10.0);
        } else if (unit.equals("氢化可的松,口服") && bean.getUnit().equals("泼尼松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.ZeroPointTwoFiveDigits(db_number) * 10.0);
        } else if (unit.equals("泼尼松龙,口服") && bean.getUnit().equals("可的松,口服")) {
            // The 泼尼松龙,口服 and 泼尼松,口服 blocks mirror each other. Both divide PositiveFourDigits by
            // 10.0 for 可的松 and 氢化可的松, divide PositiveTwoDigits by 1000.0 for 氟氢可的松, and use
            // OneDigits for the other of the pair.
            holder.setText(R.id.tv_number, "" + Conversion.PositiveFourDigits(db_number) / 10.0);
        } else if (unit.equals("泼尼松龙,口服") && bean.getUnit().equals("氢化可的松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveFourDigits(db_number) / 10.0);
        } else if (unit.equals("泼尼松龙,口服") && bean.getUnit().equals("氟氢可的松,口服")) {
            // PositiveTwoDigits divided by 1000.0. If the quotient drops below 10^-3, for example
            // to 0.0005, the row reads "5.0E-4" rather than a plain decimal.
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
            // The 倍他米松,口服 block begins here. Its first targets have helpers of their own, while
            // 甲泼尼龙 and 曲安西龙 share Algorithm15Conversion and 泼尼松龙 and 泼尼松 share
            // Algorithm16Conversion.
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
            // Algorithm17Conversion fills both the 甲泼尼龙,口服 and 曲安西龙,口服 rows of 可的松,口服.
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm17Conversion(db_number));
        } else if (unit.equals("可的松,口服") && bean.getUnit().equals("曲安西龙,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm17Conversion(db_number));
        } else if (unit.equals("可的松,口服") && bean.getUnit().equals("泼尼松龙,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm18Conversion(db_number));
        } else if (unit.equals("可的松,口服") && bean.getUnit().equals("泼尼松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm18Conversion(db_number));
        } else if (unit.equals("地塞米松,口服") && bean.getUnit().equals("可的松,口服")) {
            // The 地塞米松,口服 block gives each of its first four targets its own helper.
            // Algorithm19Conversion covers 甲泼尼龙 and 曲安西龙, and Algorithm20Conversion covers 泼尼松龙
            // and 泼尼松.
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
            // For 氟氢可的松,口服, the 地塞米松 and 倍他米松 rows get helpers of their own here, and 甲泼尼龙 and
            // 曲安西龙 share Algorithm21Conversion.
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
            // The 甲泼尼龙,口服 block and the 曲安西龙,口服 block below use the same helpers target for
            // target: JpnlKKdsKConversion and its siblings, Algorithm23Conversion for 泼尼松龙 and
            // 泼尼松, and OneDigits for each other. A change to one block needs the same change in
            // the other to keep them matching.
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
            // For 泼尼松龙,口服, the 地塞米松, 甲泼尼龙, 倍他米松 and 曲安西龙 rows come from this group, and 甲泼尼龙 and
            // 曲安西龙 share Algorithm24Conversion.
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
            holder.setText(R.id.tv_number, "" + Conversion.PnslKBtmsKConversion(db_number));
        } else if (unit.equals("泼尼松龙,口服") && bean.getUnit().equals("曲安西龙,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm24Conversion(db_number));
        } else if (unit.equals("泼尼松,口服") && bean.getUnit().equals("可的松,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PnslKdsKConversion(db_number));
        } else if (unit.equals("泼尼松,口服") && bean.getUnit().equals("地塞米松,口服")) {
            // The 泼尼松,口服 rows for 地塞米松, 甲泼尼龙, 倍他米松 and 曲安西龙 repeat the helpers of the 泼尼松龙,口服 rows
            // just above: PnslKDsmsKConversion, Algorithm24Conversion and PnslKBtmsKConversion.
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
            // The 阿普唑仑,口服 block begins here. ZfnKQmftJConversion times 100.0 is also the 地西泮,口服 to
            // 氯氮卓,口服 expression, and two calls the same helper unscaled for 左啡诺,口服 to 氢吗啡酮,静脉.
            holder.setText(R.id.tv_number, "" + Conversion.ZfnKQmftJConversion(db_number) * 100.0);
        } else if (unit.equals("阿普唑仑,口服") && bean.getUnit().equals("氯硝西泮,口服")) {
            // ZeroFiveDigits(db_number) fills both the 氯硝西泮,口服 and 三唑仑,口服 rows of this block.
            holder.setText(R.id.tv_number, "" + Conversion.ZeroFiveDigits(db_number));
        } else if (unit.equals("阿普唑仑,口服") && bean.getUnit().equals("氯卓酸盐,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.OnePointFiveDigits(db_number) * 10.0);
        } else if (unit.equals("阿普唑仑,口服") && bean.getUnit().equals("地西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.TenDigits(db_number));
        } else if (unit.equals("阿普唑仑,口服") && bean.getUnit().equals("艾司唑仑,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PositiveTwoDigits(db_number));
        } else if (unit.equals("阿普唑仑,口服") && bean.getUnit().equals("氯西泮,口服")) {
            // PositiveThreeDigits times 10.0 fills the 氯西泮, 奥沙西泮 and 替马西泮 rows here. The 地西泮,口服
            // block uses the same helper for those three targets without the factor, so for one
            // input these rows read ten times those.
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
            // The 氯氮卓,口服 block uses Algorithm25Conversion here and times 10.0 for 地西泮,
            // LqzKBxxbKConversion for 氯硝西泮 and 三唑仑, Algorithm26Conversion for 艾司唑仑 and 劳拉西泮, and
            // Algorithm27Conversion for 氯西泮, 奥沙西泮 and 替马西泮.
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
            // The 氯硝西泮,口服 block and the 三唑仑,口服 block at the end of this chain use the same
            // expression for every shared target and OneDigits for each other. SeventyDigits fills
            // their 氯氮卓 rows, and SixtyDigits fills their 氯西泮, 奥沙西泮 and 替马西泮 rows.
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
            // The 氯卓酸盐,口服 block uses KJZKConversion for 氯硝西泮 and 三唑仑, QktQmftKConversion for 艾司唑仑
            // and 劳拉西泮, and PositiveTwoDigits for 氯西泮, 替马西泮 and 奥沙西泮.
            holder.setText(R.id.tv_number, "" + Conversion.LqzKLtzKConversion(db_number));
        } else if (unit.equals("氯卓酸盐,口服") && bean.getUnit().equals("氯硝西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.KJZKConversion(db_number));
        } else if (unit.equals("氯卓酸盐,口服") && bean.getUnit().equals("阿普唑仑,口服")) {
            // Algorithm12Conversion is divided by 100.0 here and by 10.0 on the next row, so the
            // 地西泮 row is ten times this one. A helper result of 25.0 reads "0.25" and "2.5".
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
            // The 地西泮,口服 block begins here and shares its 氯氮卓 expression with the 阿普唑仑 block.
            holder.setText(R.id.tv_number, "" + Conversion.ZfnKQmftJConversion(db_number) * 100.0);
        } else if (unit.equals("地西泮,口服") && bean.getUnit().equals("氯硝西泮,口服")) {
            // Algorithm3Conversion times 100.0 for 氯硝西泮. The 三唑仑 row at the end of this block uses
            // the helper unscaled, so this row reads one hundred times that one.
            holder.setText(R.id.tv_number, "" + Conversion.Algorithm3Conversion(db_number) * 100.0);
        } else if (unit.equals("地西泮,口服") && bean.getUnit().equals("氯卓酸盐,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.OnePointFiveDigits(db_number) * 100.0);
        } else if (unit.equals("地西泮,口服") && bean.getUnit().equals("阿普唑仑,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.PointOneDigits(db_number));
        } else if (unit.equals("地西泮,口服") && bean.getUnit().equals("艾司唑仑,口服")) {
            // PointTwoDigits(db_number) fills both the 艾司唑仑 and 劳拉西泮 rows of this block.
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
            // The 艾司唑仑,口服 block uses AsclKLyzKConversion for 氯氮卓, shared with the 劳拉西泮 block, and
            // Algorith10Conversion times 100.0 for 氯西泮, 奥沙西泮 and 替马西泮.
            holder.setText(R.id.tv_number, "" + Conversion.AsclKLyzKConversion(db_number));
        } else if (unit.equals("艾司唑仑,口服") && bean.getUnit().equals("氯硝西泮,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.ZeroPointTwoFiveDigits(db_number));
        } else if (unit.equals("艾司唑仑,口服") && bean.getUnit().equals("氯卓酸盐,口服")) {
            holder.setText(R.id.tv_number, "" + Conversion.Algorith8Conversion(db_number));
        } else if (unit.equals("艾司唑仑,口服") && bean.getUnit().equals("地西泮,口服")) {
            // ZeroFiveDigits times 10.0 for 地西泮, and the same helper unscaled for 阿普唑仑 on the next
            // row. A result of 0.5 reads "5.0" and "0.5".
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
            // ZeroPointTwoFiveDigits times 100.0, so a result of 0.25 reads "25.0".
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
            // The 氯西泮, 奥沙西泮 and 替马西泮 blocks that follow are built from the same expressions target
            // by target. They use Algorith9Conversion times 100.0 for 氯氮卓 and unscaled for 氯硝西泮
            // and 三唑仑, ZeroFiveDigits for 氯卓酸盐, and FYdConversion for 地西泮 and divided by 10.0 for
            // 阿普唑仑. They use Algorithm12Conversion over 100.0 for 艾司唑仑 and 劳拉西泮, and OneDigits
            // among the three.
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
            // The 三唑仑,口服 block mirrors the 氯硝西泮,口服 block expression for expression.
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
            // Last pair in datafor's chain. datafor is convert's final writer, so whatever this
            // chain writes is what the row finally shows.
            holder.setText(R.id.tv_number, "" + Conversion.OneDigits(db_number));
        }
    }


    // Writes db_number, converted from the current unit to the unit of the row, into tv_number.
    private void one(BaseViewHolder helper, ConversionBean item) {
        if (unit.equals("\u516c\u65a4") && item.getUnit().equals("\u514b")) {
            helper.setText(R.id.tv_number,Weight.GConversion(db_number) + "");//公斤 to 克
        }else if (unit.equals("\u516c\u65a4") && item.getUnit().equals("\u6beb\u514b")) {
            helper.setText(R.id.tv_number,Weight.MgConversion(db_number) + "");//公斤 to 毫克
        }else if (unit.equals("\u516c\u65a4") && item.getUnit().equals("\u5fae\u514b")) {
            helper.setText(R.id.tv_number,Weight.McgConversion(db_number) + "");//公斤 to 微克
        }else if (unit.equals("\u516c\u65a4") && item.getUnit().equals("\u7eb3\u514b")) {
            helper.setText(R.id.tv_number,Weight.NgConversion(db_number) + "");//公斤 to 纳克
        }else if (unit.equals("\u516c\u65a4") && item.getUnit().equals("\u76ae\u514b")) {
            helper.setText(R.id.tv_number,Weight.PgConversion(db_number) + "");//公斤 to 皮克
        }else if (unit.equals("\u516c\u65a4") && item.getUnit().equals("\u78c5")) {
            // two also lists 公斤 to 磅 with this same Weight.LbConversion call. two runs after one,
            // so its write is the one left on screen.
            helper.setText(R.id.tv_number,Weight.LbConversion(db_number) + "");//公斤 to 磅
        }else if (unit.equals("\u516c\u65a4") && item.getUnit().equals("\u76ce\u53f8")) {
            helper.setText(R.id.tv_number,Weight.OzConversion(db_number) + "");//公斤 to 盎司
        }else if (unit.equals("\u516c\u65a4") && item.getUnit().equals("\u5428")) {
            helper.setText(R.id.tv_number,Weight.TonConversion(db_number) + "");//公斤 to 吨
        }else if (unit.equals("\u514b") && item.getUnit().equals("\u516c\u65a4")) {//克 to 公斤
            helper.setText(R.id.tv_number,Weight.KKConversion(db_number) + "");
        }else if (unit.equals("\u514b") && item.getUnit().equals("\u6beb\u514b")) {
            helper.setText(R.id.tv_number,Weight.KMConversion(db_number) + "");//克 to 毫克
        }else if (unit.equals("\u514b") && item.getUnit().equals("\u5fae\u514b")) {
            helper.setText(R.id.tv_number,Weight.KWConversion(db_number) + "");//克 to 微克
        }else if (unit.equals("\u514b") && item.getUnit().equals("\u7eb3\u514b")) {
            helper.setText(R.id.tv_number,Weight.KNConversion(db_number) + "");//克 to 纳克
        }else if (unit.equals("\u514b") && item.getUnit().equals("\u76ae\u514b")) {
            helper.setText(R.id.tv_number,Weight.KPConversion(db_number) + "");//克 to 皮克
        }else if (unit.equals("\u514b") && item.getUnit().equals("\u78c5")) {
            helper.setText(R.id.tv_number,Weight.KLConversion(db_number) + "");//克 to 磅
        }else if (unit.equals("\u514b") && item.getUnit().equals("\u76ce\u53f8")) {
            helper.setText(R.id.tv_number,Weight.KOConversion(db_number) + "");//克 to 盎司
        }else if (unit.equals("\u514b") && item.getUnit().equals("\u5428")) {
            helper.setText(R.id.tv_number,Weight.KTConversion(db_number) + "");//克 to 吨
        }else if (unit.equals("\u6beb\u514b") && item.getUnit().equals("\u514b")) {
            // From the 毫克 block on, each source has one helper per target. A row whose unit equals
            // the selected unit, such as 毫克 to 毫克, matches nothing here and stays empty.
            helper.setText(R.id.tv_number,Weight.MGConversion(db_number) + "");//毫克 to 克
        }else if (unit.equals("\u6beb\u514b") && item.getUnit().equals("\u516c\u65a4")) {
            helper.setText(R.id.tv_number,Weight.MKConversion(db_number) + "");//毫克 to 公斤
        }else if (unit.equals("\u6beb\u514b") && item.getUnit().equals("\u5fae\u514b")) {
            helper.setText(R.id.tv_number,Weight.MWConversion(db_number) + "");//毫克 to 微克
        }else if (unit.equals("\u6beb\u514b") && item.getUnit().equals("\u7eb3\u514b")) {
            helper.setText(R.id.tv_number,Weight.MNConversion(db_number) + "");//毫克 to 纳克
        }else if (unit.equals("\u6beb\u514b") && item.getUnit().equals("\u76ae\u514b")) {
            helper.setText(R.id.tv_number,Weight.MPConversion(db_number) + "");//毫克 to 皮克
        }else if (unit.equals("\u6beb\u514b") && item.getUnit().equals("\u78c5")) {
            helper.setText(R.id.tv_number,Weight.MLConversion(db_number) + "");//毫克 to 磅
        }else if (unit.equals("\u6beb\u514b") && item.getUnit().equals("\u76ce\u53f8")) {
            helper.setText(R.id.tv_number,Weight.MOConversion(db_number) + "");//毫克 to 盎司
        }else if (unit.equals("\u6beb\u514b") && item.getUnit().equals("\u5428")) {
            helper.setText(R.id.tv_number,Weight.MTConversion(db_number) + "");//毫克 to 吨
        }else if (unit.equals("\u5fae\u514b") && item.getUnit().equals("\u514b")) {
            helper.setText(R.id.tv_number,Weight.WGConversion(db_number) + "");//微克 to 克
        }else if (unit.equals("\u5fae\u514b") && item.getUnit().equals("\u6beb\u514b")) {
            helper.setText(R.id.tv_number,Weight.WMConversion(db_number) + "");//微克 to 毫克
        }else if (unit.equals("\u5fae\u514b") && item.getUnit().equals("\u516c\u65a4")) {
            helper.setText(R.id.tv_number,Weight.WKConversion(db_number) + "");//微克 to 公斤
        }else if (unit.equals("\u5fae\u514b") && item.getUnit().equals("\u7eb3\u514b")) {
            helper.setText(R.id.tv_number,Weight.WNConversion(db_number) + "");//eg.微克 to 纳克
        }else if (unit.equals("\u5fae\u514b") && item.getUnit().equals("\u76ae\u514b")) {
            helper.setText(R.id.tv_number,Weight.WPConversion(db_number) + "");//eg.微克 to 皮克
        }else if (unit.equals("\u5fae\u514b") && item.getUnit().equals("\u78c5")) {
            helper.setText(R.id.tv_number,Weight.WLConversion(db_number) + "");//eg.微克 to 磅
        }else if (unit.equals("\u5fae\u514b") && item.getUnit().equals("\u76ce\u53f8")) {
            helper.setText(R.id.tv_number,Weight.WOConversion(db_number) + "");//eg.微克 to 盎司
        }else if (unit.equals("\u5fae\u514b") && item.getUnit().equals("\u5428")) {
            helper.setText(R.id.tv_number,Weight.WTConversion(db_number) + "");//eg.微克 to 吨
        }else if (unit.equals("\u7eb3\u514b") && item.getUnit().equals("\u514b")) {
            helper.setText(R.id.tv_number,Weight.NGConversion(db_number) + "");//eg.纳克 to 克
        }else if (unit.equals("\u7eb3\u514b") && item.getUnit().equals("\u6beb\u514b")) {
            helper.setText(R.id.tv_number,Weight.NMConversion(db_number) + "");//eg.纳克 to 毫克
        }else if (unit.equals("\u7eb3\u514b") && item.getUnit().equals("\u5fae\u514b")) {
            // From the 纳克 block on, the rows call Conversion helpers rather than Weight ones,
            // including generic ones that other blocks share. ThreeDigits here also serves 皮克 to
            // 纳克, 毫米 to 米 and 毫秒 to 秒.
            helper.setText(R.id.tv_number, Conversion.ThreeDigits(db_number) + "");//eg.纳克 to 微克
        }else if (unit.equals("\u7eb3\u514b") && item.getUnit().equals("\u516c\u65a4")) {
            helper.setText(R.id.tv_number, Conversion.TwelveDigits(db_number) + "");//eg.纳克 to 公斤
        }else if (unit.equals("\u7eb3\u514b") && item.getUnit().equals("\u76ae\u514b")) {
            helper.setText(R.id.tv_number, Conversion.ThousandDigits(db_number) + "");//eg.纳克 to 皮克
        }else if (unit.equals("\u7eb3\u514b") && item.getUnit().equals("\u78c5")) {
            helper.setText(R.id.tv_number, Conversion.NLConversion(db_number) + "");//eg.纳克 to 磅
        }else if (unit.equals("\u7eb3\u514b") && item.getUnit().equals("\u76ce\u53f8")) {
            helper.setText(R.id.tv_number, Conversion.NOConversion(db_number) + "");//eg.纳克 to 盎司
        }else if (unit.equals("\u7eb3\u514b") && item.getUnit().equals("\u5428")) {
            helper.setText(R.id.tv_number, Conversion.FifteenDigits(db_number) + "");//eg.纳克 to 吨
        }else if (unit.equals("\u76ae\u514b") && item.getUnit().equals("\u514b")) {
            // TwelveDigits also fills 纳克 to 公斤 above, and FifteenDigits fills both 纳克 to 吨 and 皮克
            // to 公斤. Each is one helper shared by pairs that the chain keeps in separate blocks.
            helper.setText(R.id.tv_number, Conversion.TwelveDigits(db_number) + "");//eg.皮克 to 克
        }else if (unit.equals("\u76ae\u514b") && item.getUnit().equals("\u6beb\u514b")) {
            helper.setText(R.id.tv_number, Conversion.NineDigits(db_number) + "");//eg.皮克 to 毫克
        }else if (unit.equals("\u76ae\u514b") && item.getUnit().equals("\u5fae\u514b")) {
            helper.setText(R.id.tv_number, Conversion.SixDigits(db_number) + "");//eg.皮克 to 微克
        }else if (unit.equals("\u76ae\u514b") && item.getUnit().equals("\u7eb3\u514b")) {
            helper.setText(R.id.tv_number, Conversion.ThreeDigits(db_number) + "");//eg.皮克 to 纳克
        }else if (unit.equals("\u76ae\u514b") && item.getUnit().equals("\u516c\u65a4")) {
            helper.setText(R.id.tv_number, Conversion.FifteenDigits(db_number) + "");//eg.皮克 to 公斤
        }else if (unit.equals("\u76ae\u514b") && item.getUnit().equals("\u78c5")) {
            helper.setText(R.id.tv_number, Conversion.PLConversion(db_number) + "");//eg.皮克 to 磅
        }else if (unit.equals("\u76ae\u514b") && item.getUnit().equals("\u76ce\u53f8")) {
            helper.setText(R.id.tv_number, Conversion.POConversion(db_number) + "");//eg.皮克 to 盎司
        }else if (unit.equals("\u76ae\u514b") && item.getUnit().equals("\u5428")) {
            // EighteenDigits for 皮克 to 吨. For very small or very large double results Java's text
            // uses exponent form, so 2.5e-18 would read "2.5E-18".
            helper.setText(R.id.tv_number, Conversion.EighteenDigits(db_number) + "");//eg.皮克 to 吨
        }else if (unit.equals("\u78c5") && item.getUnit().equals("\u514b")) {
            helper.setText(R.id.tv_number, Conversion.LGConversion(db_number) + "");//eg.磅 to 克
        }else if (unit.equals("\u78c5") && item.getUnit().equals("\u6beb\u514b")) {
            helper.setText(R.id.tv_number, Conversion.LMConversion(db_number) + "");//eg.磅 to 毫克
        }else if (unit.equals("\u78c5") && item.getUnit().equals("\u5fae\u514b")) {
            helper.setText(R.id.tv_number, Conversion.LWConversion(db_number) + "");//eg.磅 to 微克
        }else if (unit.equals("\u78c5") && item.getUnit().equals("\u7eb3\u514b")) {
            helper.setText(R.id.tv_number, Conversion.LNConversion(db_number) + "");//eg.磅 to 纳克
        }else if (unit.equals("\u78c5") && item.getUnit().equals("\u76ae\u514b")) {
            helper.setText(R.id.tv_number, Conversion.LPConversion(db_number) + "");//eg.磅 to 皮克
        }else if (unit.equals("\u78c5") && item.getUnit().equals("\u516c\u65a4")) {
            // The same Conversion.LKConversion call appears in two for 磅 to 公斤. two's write comes
            // later, so a change here alone does not alter that row.
            helper.setText(R.id.tv_number, Conversion.LKConversion(db_number) + "");//eg.磅 to 公斤
        }else if (unit.equals("\u78c5") && item.getUnit().equals("\u76ce\u53f8")) {
            helper.setText(R.id.tv_number, Conversion.LOConversion(db_number) + "");//eg.磅 to 盎司
        }else if (unit.equals("\u78c5") && item.getUnit().equals("\u5428")) {
            helper.setText(R.id.tv_number, Conversion.LTConversion(db_number) + "");//eg.磅 to 吨
        }else if (unit.equals("\u76ce\u53f8") && item.getUnit().equals("\u514b")) {
            helper.setText(R.id.tv_number, Conversion.OGConversion(db_number) + "");//eg.盎司 to 克
        }else if (unit.equals("\u76ce\u53f8") && item.getUnit().equals("\u6beb\u514b")) {
            helper.setText(R.id.tv_number, Conversion.OMConversion(db_number) + "");//eg.盎司 to 毫克
        }else if (unit.equals("\u76ce\u53f8") && item.getUnit().equals("\u5fae\u514b")) {
            helper.setText(R.id.tv_number, Conversion.OWConversion(db_number) + "");//eg.盎司 to 微克
        }else if (unit.equals("\u76ce\u53f8") && item.getUnit().equals("\u7eb3\u514b")) {
            helper.setText(R.id.tv_number, Conversion.ONConversion(db_number) + "");//eg.盎司 to 纳克
        }else if (unit.equals("\u76ce\u53f8") && item.getUnit().equals("\u76ae\u514b")) {
            helper.setText(R.id.tv_number, Conversion.OPConversion(db_number) + "");//eg.盎司 to 皮克
        }else if (unit.equals("\u76ce\u53f8") && item.getUnit().equals("\u78c5")) {
            helper.setText(R.id.tv_number, Conversion.OLConversion(db_number) + "");//eg.盎司 to 磅
        }else if (unit.equals("\u76ce\u53f8") && item.getUnit().equals("\u516c\u65a4")) {
            helper.setText(R.id.tv_number, Conversion.OKConversion(db_number) + "");//eg.盎司 to 公斤
        }else if (unit.equals("\u76ce\u53f8") && item.getUnit().equals("\u5428")) {
            helper.setText(R.id.tv_number, Conversion.OTConversion(db_number) + "");//eg.盎司 to 吨
        }else if (unit.equals("\u5428") && item.getUnit().equals("\u514b")) {
            // The 吨 block uses generic Conversion helpers for 克 through 皮克. A double result of
            // 25000000.0 reads "2.5E7", since values at or above 10^7 appear in exponent form.
            helper.setText(R.id.tv_number, Conversion.SevenDigits(db_number) + "");//eg.吨 to 克
        }else if (unit.equals("\u5428") && item.getUnit().equals("\u6beb\u514b")) {
            helper.setText(R.id.tv_number, Conversion.PositiveNineDigits(db_number) + "");//eg.吨 to 毫克
        }else if (unit.equals("\u5428") && item.getUnit().equals("\u5fae\u514b")) {
            helper.setText(R.id.tv_number, Conversion.PositiveTwelveDigits(db_number) + "");//eg.吨 to 微克
        }else if (unit.equals("\u5428") && item.getUnit().equals("\u7eb3\u514b")) {
            helper.setText(R.id.tv_number, Conversion.PositiveFifteenDigits(db_number) + "");//eg.吨 to 纳克
        }else if (unit.equals("\u5428") && item.getUnit().equals("\u76ae\u514b")) {
            helper.setText(R.id.tv_number, Conversion.PositiveEighteenthDigits(db_number) + "");//eg.吨 to 皮克
        }else if (unit.equals("\u5428")  && item.getUnit().equals("\u78c5")) {
            helper.setText(R.id.tv_number, Conversion.TLConversion(db_number) + "");//eg.吨 to 磅
        }else if (unit.equals("\u5428")  && item.getUnit().equals("\u76ce\u53f8")) {
            helper.setText(R.id.tv_number, Conversion.TOConversion(db_number) + "");//eg.吨 to 盎司
        }else if (unit.equals("\u5428")  && item.getUnit().equals("\u516c\u65a4")) {
            // ThousandDigits for 吨 to 公斤 is the same helper used for 纳克 to 皮克 and, in the block
            // that follows, for 米 to 毫米.
            helper.setText(R.id.tv_number, Conversion.ThousandDigits(db_number) + "");//eg.吨 to 公斤
        }else if (unit.equals("\u7c73") && item.getUnit().equals("\u5398\u7c73")) {//米 to 厘米
            // The 米 block begins the pairs among 米, 厘米, 毫米, 微米, 纳米, 英尺, 英寸, 码, 英里 and 海里. Among 米,
            // 毫米, 微米 and 纳米 the helper depends only on how many steps apart the units are. One,
            // two and three steps down use ThousandDigits, SevenDigits and PositiveNineDigits, and
            // going up uses ThreeDigits, SixDigits and NineDigits.
            helper.setText(R.id.tv_number, Conversion.OneHundredDigits(db_number) + "");
        }else if (unit.equals("\u7c73") && item.getUnit().equals("\u6beb\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.ThousandDigits(db_number) + "");//米 to 毫米
        }else if (unit.equals("\u7c73") && item.getUnit().equals("\u5fae\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.SevenDigits(db_number) + "");//米 to 微米
        }else if (unit.equals("\u7c73") && item.getUnit().equals("\u7eb3\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.PositiveNineDigits(db_number) + "");//米 to 纳米
        }else if (unit.equals("\u7c73") && item.getUnit().equals("\u82f1\u5c3a")) {
            helper.setText(R.id.tv_number, Conversion.FtConversion(db_number) + "");//米 to 英尺
        }else if (unit.equals("\u7c73") && item.getUnit().equals("\u82f1\u5bf8")) {
            helper.setText(R.id.tv_number, Conversion.InConversion(db_number) + "");//米 to 英寸
        }else if (unit.equals("\u7c73") && item.getUnit().equals("\u7801")) {
            helper.setText(R.id.tv_number, Conversion.YdConversion(db_number) + "");//米 to 码
        }else if (unit.equals("\u7c73") && item.getUnit().equals("\u82f1\u91cc")) {
            helper.setText(R.id.tv_number, Conversion.MiConversion(db_number) + "");//米 to 英里
        }else if (unit.equals("\u7c73") && item.getUnit().equals("\u6d77\u91cc")) {
            helper.setText(R.id.tv_number, Conversion.KtConversion(db_number) + "");//米 to 海里
        }else if (unit.equals("\u5398\u7c73") && item.getUnit().equals("\u7c73")) {
            // TwoDigits for 厘米 to 米 is the same helper as 平方米 to 公亩, 厘泊 to 达因秒/平方厘米 and 千帕 to 巴.
            helper.setText(R.id.tv_number, Conversion.TwoDigits(db_number) + "");//厘米 to 米
        }else if (unit.equals("\u5398\u7c73") && item.getUnit().equals("\u6beb\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.TenDigits(db_number) + "");//厘米 to 毫米
        }else if (unit.equals("\u5398\u7c73") && item.getUnit().equals("\u5fae\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.TenThousandDigits(db_number) + "");//厘米 to 微米
        }else if (unit.equals("\u5398\u7c73") && item.getUnit().equals("\u7eb3\u7c73")) {
            // The input is multiplied by 10 before the call, and SevenDigits then runs as it does
            // for 毫米 to 纳米, so 2.5 passes 25.0 to the helper.
            helper.setText(R.id.tv_number, Conversion.SevenDigits(db_number * 10) + "");//厘米 to 纳米
        }else if (unit.equals("\u5398\u7c73") && item.getUnit().equals("\u82f1\u5c3a")) {
            helper.setText(R.id.tv_number, Conversion.CFConversion(db_number) + "");//厘米 to 英尺
        }else if (unit.equals("\u5398\u7c73") && item.getUnit().equals("\u82f1\u5bf8")) {
            helper.setText(R.id.tv_number, Conversion.CIConversion(db_number) + "");//厘米 to 英寸
        }else if (unit.equals("\u5398\u7c73") && item.getUnit().equals("\u7801")) {
            helper.setText(R.id.tv_number, Conversion.CYConversion(db_number) + "");//厘米 to 码
        }else if (unit.equals("\u5398\u7c73") && item.getUnit().equals("\u82f1\u91cc")) {
            helper.setText(R.id.tv_number, Conversion.CMiConversion(db_number) + "");//厘米 to 英里
        }else if (unit.equals("\u5398\u7c73") && item.getUnit().equals("\u6d77\u91cc")) {
            helper.setText(R.id.tv_number, Conversion.CKtonversion(db_number) + "");//厘米 to 海里
        }else if (unit.equals("\u6beb\u7c73") && item.getUnit().equals("\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.ThreeDigits(db_number) + "");//毫米 to 米
        }else if (unit.equals("\u6beb\u7c73") && item.getUnit().equals("\u5398\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.PointOneDigits(db_number) + "");//毫米 to 厘米
        }else if (unit.equals("\u6beb\u7c73") && item.getUnit().equals("\u5fae\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.ThousandDigits(db_number) + "");//毫米 to 微米
        }else if (unit.equals("\u6beb\u7c73") && item.getUnit().equals("\u7eb3\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.SevenDigits(db_number) + "");//毫米 to 纳米
        }else if (unit.equals("\u6beb\u7c73") && item.getUnit().equals("\u82f1\u5c3a")) {
            helper.setText(R.id.tv_number, Conversion.Mfttonversion(db_number) + "");//毫米 to 英尺
        }else if (unit.equals("\u6beb\u7c73") && item.getUnit().equals("\u82f1\u5bf8")) {
            helper.setText(R.id.tv_number, Conversion.MInonversion(db_number) + "");//毫米 to 英寸
        }else if (unit.equals("\u6beb\u7c73") && item.getUnit().equals("\u7801")) {
            helper.setText(R.id.tv_number, Conversion.MYdConversion(db_number) + "");//毫米 to 码
        }else if (unit.equals("\u6beb\u7c73") && item.getUnit().equals("\u82f1\u91cc")) {
            helper.setText(R.id.tv_number, Conversion.MMiConversion(db_number) + "");//毫米 to 英里
        }else if (unit.equals("\u6beb\u7c73") && item.getUnit().equals("\u6d77\u91cc")) {
            helper.setText(R.id.tv_number, Conversion.MKtConversion(db_number) + "");//毫米 to 海里
        }else if (unit.equals("\u5fae\u7c73") && item.getUnit().equals("\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.SixDigits(db_number) + "");//微米 to 米
        }else if (unit.equals("\u5fae\u7c73") && item.getUnit().equals("\u5398\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.FourDigits(db_number) + "");//微米 to 厘米
        }else if (unit.equals("\u5fae\u7c73") && item.getUnit().equals("\u6beb\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.ThreeDigits(db_number) + "");//微米 to 毫米
        }else if (unit.equals("\u5fae\u7c73") && item.getUnit().equals("\u7eb3\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.ThousandDigits(db_number) + "");//微米 to 纳米
        }else if (unit.equals("\u5fae\u7c73") && item.getUnit().equals("\u82f1\u5c3a")) {
            helper.setText(R.id.tv_number, Conversion.WFtConversion(db_number) + "");//微米 to 英尺
        }else if (unit.equals("\u5fae\u7c73") && item.getUnit().equals("\u82f1\u5bf8")) {
            helper.setText(R.id.tv_number, Conversion.WInConversion(db_number) + "");//微米 to 英寸
        }else if (unit.equals("\u5fae\u7c73") && item.getUnit().equals("\u7801")) {
            helper.setText(R.id.tv_number, Conversion.WYdConversion(db_number) + "");//微米 to 码
        }else if (unit.equals("\u5fae\u7c73") && item.getUnit().equals("\u82f1\u91cc")) {
            helper.setText(R.id.tv_number, Conversion.WMiConversion(db_number) + "");//微米 to 英里
        }else if (unit.equals("\u5fae\u7c73") && item.getUnit().equals("\u6d77\u91cc")) {
            helper.setText(R.id.tv_number, Conversion.WKtConversion(db_number) + "");//微米 to 海里
        }else if (unit.equals("\u7eb3\u7c73") && item.getUnit().equals("\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.NineDigits(db_number) + "");//纳米 to 米
        }else if (unit.equals("\u7eb3\u7c73") && item.getUnit().equals("\u5398\u7c73")) {
            // PointSevenDigits for 纳米 to 厘米 is shared with 微泊 to 牛顿秒/平方米, 十亿分率 to 百分率 and 尔格 to
            // 焦耳.
            helper.setText(R.id.tv_number, Conversion.PointSevenDigits(db_number) + "");//纳米 to 厘米
        }else if (unit.equals("\u7eb3\u7c73") && item.getUnit().equals("\u6beb\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.SixDigits(db_number) + "");//纳米 to 毫米
        }else if (unit.equals("\u7eb3\u7c73") && item.getUnit().equals("\u5fae\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.ThreeDigits(db_number) + "");//纳米 to 微米
        }else if (unit.equals("\u7eb3\u7c73") && item.getUnit().equals("\u82f1\u5c3a")) {
            helper.setText(R.id.tv_number, Conversion.NftConversion(db_number) + "");//纳米 to 英尺
        }else if (unit.equals("\u7eb3\u7c73") && item.getUnit().equals("\u82f1\u5bf8")) {
            helper.setText(R.id.tv_number, Conversion.NInConversion(db_number) + "");//纳米 to 英寸
        }else if (unit.equals("\u7eb3\u7c73") && item.getUnit().equals("\u7801")) {
            helper.setText(R.id.tv_number, Conversion.NYdConversion(db_number) + "");//纳米 to 码
        }else if (unit.equals("\u7eb3\u7c73") && item.getUnit().equals("\u82f1\u91cc")) {
            helper.setText(R.id.tv_number, Conversion.NMiConversion(db_number) + "");//纳米 to 英里
        }else if (unit.equals("\u7eb3\u7c73") && item.getUnit().equals("\u6d77\u91cc")) {
            helper.setText(R.id.tv_number, Conversion.NKtConversion(db_number) + "");//纳米 to 海里
        }else if (unit.equals("\u82f1\u5c3a") && item.getUnit().equals("\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.FMConversion(db_number) + "");//英尺 to 米
        }else if (unit.equals("\u82f1\u5c3a") && item.getUnit().equals("\u5398\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.FCmConversion(db_number) + "");//英尺 to 厘米
        }else if (unit.equals("\u82f1\u5c3a") && item.getUnit().equals("\u6beb\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.FMmConversion(db_number) + "");//英尺 to 毫米
        }else if (unit.equals("\u82f1\u5c3a") && item.getUnit().equals("\u5fae\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.FWmConversion(db_number) + "");//英尺 to 微米
        }else if (unit.equals("\u82f1\u5c3a") && item.getUnit().equals("\u7eb3\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.FNmConversion(db_number) + "");//英尺 to 纳米
        }else if (unit.equals("\u82f1\u5c3a") && item.getUnit().equals("\u82f1\u5bf8")) {
            helper.setText(R.id.tv_number, Conversion.FInConversion(db_number) + "");//英尺 to 英寸
        }else if (unit.equals("\u82f1\u5c3a") && item.getUnit().equals("\u7801")) {
            helper.setText(R.id.tv_number, Conversion.FYdConversion(db_number) + "");//英尺 to 码
        }else if (unit.equals("\u82f1\u5c3a") && item.getUnit().equals("\u82f1\u91cc")) {
            helper.setText(R.id.tv_number, Conversion.FMiConversion(db_number) + "");//英尺 to 英里
        }else if (unit.equals("\u82f1\u5c3a") && item.getUnit().equals("\u6d77\u91cc")) {
            helper.setText(R.id.tv_number, Conversion.FKtConversion(db_number) + "");//英尺 to 海里
        }else if (unit.equals("\u82f1\u5bf8") && item.getUnit().equals("\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.IMConversion(db_number) + "");//英寸 to 米
        }else if (unit.equals("\u82f1\u5bf8") && item.getUnit().equals("\u5398\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.ICmConversion(db_number) + "");//英寸 to 厘米
        }else if (unit.equals("\u82f1\u5bf8") && item.getUnit().equals("\u6beb\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.IMmConversion(db_number) + "");//英寸 to 毫米
        }else if (unit.equals("\u82f1\u5bf8") && item.getUnit().equals("\u5fae\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.IWmConversion(db_number) + "");//英寸 to 微米
        }else if (unit.equals("\u82f1\u5bf8") && item.getUnit().equals("\u7eb3\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.INmConversion(db_number) + "");//英寸 to 纳米
        }else if (unit.equals("\u82f1\u5bf8") && item.getUnit().equals("\u82f1\u5c3a")) {
            helper.setText(R.id.tv_number, Conversion.IFtConversion(db_number) + "");//英寸 to 英尺
        }else if (unit.equals("\u82f1\u5bf8") && item.getUnit().equals("\u7801")) {
            helper.setText(R.id.tv_number, Conversion.IYdConversion(db_number) + "");//英寸 to 码
        }else if (unit.equals("\u82f1\u5bf8") && item.getUnit().equals("\u82f1\u91cc")) {
            helper.setText(R.id.tv_number, Conversion.IMiConversion(db_number) + "");//英寸 to 英里
        }else if (unit.equals("\u82f1\u5bf8") && item.getUnit().equals("\u6d77\u91cc")) {
            helper.setText(R.id.tv_number, Conversion.IKtConversion(db_number) + "");//英寸 to 海里
        }else if (unit.equals("\u7801") && item.getUnit().equals("\u5398\u7c73")) {
            // The 码 block lists 米 near its end rather than first. Order inside a block matters
            // only when a pair repeats, since each test needs both strings to match.
            helper.setText(R.id.tv_number, Conversion.YCmConversion(db_number) + "");//码 to 厘米
        }else if (unit.equals("\u7801") && item.getUnit().equals("\u6beb\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.YMmConversion(db_number) + "");//码 to 毫米
        }else if (unit.equals("\u7801") && item.getUnit().equals("\u5fae\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.YWmConversion(db_number) + "");//码 to 微米
        }else if (unit.equals("\u7801") && item.getUnit().equals("\u7eb3\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.YNmConversion(db_number) + "");//码 to 纳米
        }else if (unit.equals("\u7801") && item.getUnit().equals("\u82f1\u5c3a")) {
            helper.setText(R.id.tv_number, Conversion.YFtConversion(db_number) + "");//码 to 英尺
        }else if (unit.equals("\u7801") && item.getUnit().equals("\u82f1\u5bf8")) {
            helper.setText(R.id.tv_number, Conversion.YInConversion(db_number) + "");//码 to 英寸
        }else if (unit.equals("\u7801") && item.getUnit().equals("\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.YMConversion(db_number) + "");//码 to 米
        }else if (unit.equals("\u7801") && item.getUnit().equals("\u82f1\u91cc")) {
            helper.setText(R.id.tv_number, Conversion.YMiConversion(db_number) + "");//码 to 英里
        }else if (unit.equals("\u7801") && item.getUnit().equals("\u6d77\u91cc")) {
            helper.setText(R.id.tv_number, Conversion.YKtConversion(db_number) + "");//码 to 海里
        }else if (unit.equals("\u82f1\u91cc") && item.getUnit().equals("\u5398\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.MCmConversion(db_number) + "");//英里 to 厘米
        }else if (unit.equals("\u82f1\u91cc") && item.getUnit().equals("\u6beb\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.MMmConversion(db_number) + "");//英里 to 毫米
        }else if (unit.equals("\u82f1\u91cc") && item.getUnit().equals("\u5fae\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.MWmConversion(db_number) + "");//英里 to 微米
        }else if (unit.equals("\u82f1\u91cc") && item.getUnit().equals("\u7eb3\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.MNmConversion(db_number) + "");//英里 to 纳米
        }else if (unit.equals("\u82f1\u91cc") && item.getUnit().equals("\u82f1\u5c3a")) {
            helper.setText(R.id.tv_number, Conversion.MFtConversion(db_number) + "");//英里 to 英尺
        }else if (unit.equals("\u82f1\u91cc") && item.getUnit().equals("\u82f1\u5bf8")) {
            helper.setText(R.id.tv_number, Conversion.MInConversion(db_number) + "");//英里 to 英寸
        }else if (unit.equals("\u82f1\u91cc") && item.getUnit().equals("\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.MMConversion(db_number) + "");//英里 to 米
        }else if (unit.equals("\u82f1\u91cc") && item.getUnit().equals("\u7801")) {
            helper.setText(R.id.tv_number, Conversion.MiYdConversion(db_number) + "");//英里 to 码
        }else if (unit.equals("\u82f1\u91cc") && item.getUnit().equals("\u6d77\u91cc")) {
            helper.setText(R.id.tv_number, Conversion.MiKtConversion(db_number) + "");//英里 to 海里
        }else if (unit.equals("\u6d77\u91cc") && item.getUnit().equals("\u5398\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.KtCmConversion(db_number) + "");//海里 to 厘米
        }else if (unit.equals("\u6d77\u91cc") && item.getUnit().equals("\u6beb\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.KtMmConversion(db_number) + "");//海里 to 毫米
        }else if (unit.equals("\u6d77\u91cc") && item.getUnit().equals("\u5fae\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.KtWmConversion(db_number) + "");//海里 to 微米
        }else if (unit.equals("\u6d77\u91cc") && item.getUnit().equals("\u7eb3\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.KtNmConversion(db_number) + "");//海里 to 纳米
        }else if (unit.equals("\u6d77\u91cc") && item.getUnit().equals("\u82f1\u5c3a")) {
            helper.setText(R.id.tv_number, Conversion.KtFtConversion(db_number) + "");//海里 to 英尺
        }else if (unit.equals("\u6d77\u91cc") && item.getUnit().equals("\u82f1\u5bf8")) {
            helper.setText(R.id.tv_number, Conversion.KtInConversion(db_number) + "");//海里 to 英寸
        }else if (unit.equals("\u6d77\u91cc") && item.getUnit().equals("\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.KtMConversion(db_number) + "");//海里 to 米
        }else if (unit.equals("\u6d77\u91cc") && item.getUnit().equals("\u7801")) {
            helper.setText(R.id.tv_number, Conversion.KtYdConversion(db_number) + "");//海里 to 码
        }else if (unit.equals("\u6d77\u91cc") && item.getUnit().equals("\u82f1\u91cc")) {
            helper.setText(R.id.tv_number, Conversion.KtMiConversion(db_number) + "");//海里 to 英里
        }else if (unit.equals("\u5929") && item.getUnit().equals("\u5c0f\u65f6")) {
            // The 天 block begins the pairs among 天, 小时, 分钟, 秒, 毫秒, 微秒 and 纳秒. Among 秒, 毫秒, 微秒 and
            // 纳秒 the same step rule as the 米 rows holds. One, two and three steps down use
            // ThousandDigits, SevenDigits and PositiveNineDigits, and going up uses ThreeDigits,
            // SixDigits and NineDigits.
            helper.setText(R.id.tv_number, Conversion.HConversion(db_number) + "");//天 to 小时
        }else if (unit.equals("\u5929") && item.getUnit().equals("\u5206\u949f")) {
            helper.setText(R.id.tv_number, Conversion.MinConversion(db_number) + "");//天 to 分钟
        }else if (unit.equals("\u5929") && item.getUnit().equals("\u79d2")) {
            helper.setText(R.id.tv_number, Conversion.SConversion(db_number) + "");//天 to 秒
        }else if (unit.equals("\u5929") && item.getUnit().equals("\u6beb\u79d2")) {
            helper.setText(R.id.tv_number, Conversion.MsConversion(db_number) + "");//天 to 毫秒
        }else if (unit.equals("\u5929") && item.getUnit().equals("\u5fae\u79d2")) {
            helper.setText(R.id.tv_number, Conversion.WsConversion(db_number) + "");//天 to 微秒
        }else if (unit.equals("\u5929") && item.getUnit().equals("\u7eb3\u79d2")) {
            helper.setText(R.id.tv_number, Conversion.NsConversion(db_number) + "");//天 to 纳秒
        }else if (unit.equals("\u5c0f\u65f6") && item.getUnit().equals("\u5929")) {
            helper.setText(R.id.tv_number, Conversion.HDConversion(db_number) + "");//小时 to 天
        }else if (unit.equals("\u5c0f\u65f6") && item.getUnit().equals("\u5206\u949f")) {
            // SixtyConversion serves both 小时 to 分钟 and 分钟 to 秒, so a change to it affects both
            // rows.
            helper.setText(R.id.tv_number, Conversion.SixtyConversion(db_number) + "");//小时 to 分钟
        }else if (unit.equals("\u5c0f\u65f6") && item.getUnit().equals("\u79d2")) {
            helper.setText(R.id.tv_number, Conversion.HSConversion(db_number) + "");//小时 to 秒
        }else if (unit.equals("\u5c0f\u65f6") && item.getUnit().equals("\u6beb\u79d2")) {
            helper.setText(R.id.tv_number, Conversion.HMsonversion(db_number) + "");//小时 to 毫秒
        }else if (unit.equals("\u5c0f\u65f6") && item.getUnit().equals("\u5fae\u79d2")) {
            helper.setText(R.id.tv_number, Conversion.HWmsonversion(db_number) + "");//小时 to 微秒
        }else if (unit.equals("\u5c0f\u65f6") && item.getUnit().equals("\u7eb3\u79d2")) {
            helper.setText(R.id.tv_number, Conversion.HNssonversion(db_number) + "");//小时 to 纳秒
        }else if (unit.equals("\u5206\u949f") && item.getUnit().equals("\u5929")) {
            helper.setText(R.id.tv_number, Conversion.MinDConversion(db_number) + "");//分钟 to 天
        }else if (unit.equals("\u5206\u949f") && item.getUnit().equals("\u7eb3\u79d2")) {
            helper.setText(R.id.tv_number, Conversion.MinNsConversion(db_number) + "");//分钟 to 纳秒
        }else if (unit.equals("\u5206\u949f") && item.getUnit().equals("\u79d2")) {
            helper.setText(R.id.tv_number, Conversion.SixtyConversion(db_number) + "");//分钟 to 秒
        }else if (unit.equals("\u5206\u949f") && item.getUnit().equals("\u6beb\u79d2")) {
            helper.setText(R.id.tv_number, Conversion.MinMsConversion(db_number) + "");//分钟 to 毫秒
        }else if (unit.equals("\u5206\u949f") && item.getUnit().equals("\u5c0f\u65f6")) {
            helper.setText(R.id.tv_number, Conversion.MinHConversion(db_number) + "");//分钟 to 小时
        }else if (unit.equals("\u5206\u949f") && item.getUnit().equals("\u5fae\u79d2")) {
            helper.setText(R.id.tv_number, Conversion.MinWmConversion(db_number) + "");//分钟 to 微秒
        }else if (unit.equals("\u79d2") && item.getUnit().equals("\u5929")) {
            helper.setText(R.id.tv_number, Conversion.SDConversion(db_number) + "");//秒 to 天
        }else if (unit.equals("\u79d2") && item.getUnit().equals("\u7eb3\u79d2")) {
            helper.setText(R.id.tv_number, Conversion.PositiveNineDigits(db_number) + "");//秒 to 纳秒
        }else if (unit.equals("\u79d2") && item.getUnit().equals("\u5206\u949f")) {
            helper.setText(R.id.tv_number, Conversion.SMinConversion(db_number) + "");//秒 to 分钟
        }else if (unit.equals("\u79d2") && item.getUnit().equals("\u6beb\u79d2")) {
            helper.setText(R.id.tv_number, Conversion.ThousandDigits(db_number) + "");//秒 to 毫秒
        }else if (unit.equals("\u79d2") && item.getUnit().equals("\u5c0f\u65f6")) {
            helper.setText(R.id.tv_number, Conversion.SHConversion(db_number) + "");//秒 to 小时
        }else if (unit.equals("\u79d2") && item.getUnit().equals("\u5fae\u79d2")) {
            helper.setText(R.id.tv_number, Conversion.SevenDigits(db_number) + "");//秒 to 微秒
        }else if (unit.equals("\u6beb\u79d2") && item.getUnit().equals("\u5929")) {
            helper.setText(R.id.tv_number, Conversion.MsDConversion(db_number) + "");//毫秒 to 天
        }else if (unit.equals("\u6beb\u79d2") && item.getUnit().equals("\u7eb3\u79d2")) {
            helper.setText(R.id.tv_number, Conversion.SevenDigits(db_number) + "");//毫秒 to 纳秒
        }else if (unit.equals("\u6beb\u79d2") && item.getUnit().equals("\u5206\u949f")) {
            helper.setText(R.id.tv_number, Conversion.MsMinConversion(db_number) + "");//毫秒 to 分钟
        }else if (unit.equals("\u6beb\u79d2") && item.getUnit().equals("\u79d2")) {
            helper.setText(R.id.tv_number, Conversion.ThreeDigits(db_number) + "");//毫秒 to 秒
        }else if (unit.equals("\u6beb\u79d2") && item.getUnit().equals("\u5c0f\u65f6")) {
            helper.setText(R.id.tv_number, Conversion.MsHConversion(db_number) + "");//毫秒 to 小时
        }else if (unit.equals("\u6beb\u79d2") && item.getUnit().equals("\u5fae\u79d2")) {
            helper.setText(R.id.tv_number, Conversion.ThousandDigits(db_number) + "");//毫秒 to 微秒
        }else if (unit.equals("\u5fae\u79d2") && item.getUnit().equals("\u5929")) {
            helper.setText(R.id.tv_number, Conversion.WmDConversion(db_number) + "");//微秒 to 天
        }else if (unit.equals("\u5fae\u79d2") && item.getUnit().equals("\u7eb3\u79d2")) {
            helper.setText(R.id.tv_number, Conversion.ThousandDigits(db_number) + "");//微秒 to 纳秒
        }else if (unit.equals("\u5fae\u79d2") && item.getUnit().equals("\u5206\u949f")) {
            helper.setText(R.id.tv_number, Conversion.WmNsConversion(db_number) + "");//微秒 to 分钟
        }else if (unit.equals("\u5fae\u79d2") && item.getUnit().equals("\u79d2")) {
            helper.setText(R.id.tv_number, Conversion.SixDigits(db_number) + "");//微秒 to 秒
        }else if (unit.equals("\u5fae\u79d2") && item.getUnit().equals("\u5c0f\u65f6")) {
            helper.setText(R.id.tv_number, Conversion.WmHConversion(db_number) + "");//微秒 to 小时
        }else if (unit.equals("\u5fae\u79d2") && item.getUnit().equals("\u6beb\u79d2")) {
            helper.setText(R.id.tv_number, Conversion.ThreeDigits(db_number) + "");//微秒 to 毫秒
        }else if (unit.equals("\u7eb3\u79d2") && item.getUnit().equals("\u5929")) {
            helper.setText(R.id.tv_number, Conversion.NsDConversion(db_number) + "");//纳秒 to 天
        }else if (unit.equals("\u7eb3\u79d2") && item.getUnit().equals("\u5fae\u79d2")) {
            helper.setText(R.id.tv_number, Conversion.ThreeDigits(db_number) + "");//纳秒 to 微秒
        }else if (unit.equals("\u7eb3\u79d2") && item.getUnit().equals("\u5206\u949f")) {
            helper.setText(R.id.tv_number, Conversion.NsMinHConversion(db_number) + "");//纳秒 to 分钟
        }else if (unit.equals("\u7eb3\u79d2") && item.getUnit().equals("\u79d2")) {
            helper.setText(R.id.tv_number, Conversion.NineDigits(db_number) + "");//纳秒 to 秒
        }else if (unit.equals("\u7eb3\u79d2") && item.getUnit().equals("\u5c0f\u65f6")) {
            helper.setText(R.id.tv_number, Conversion.NsHConversion(db_number) + "");//纳秒 to 小时
        }else if (unit.equals("\u7eb3\u79d2") && item.getUnit().equals("\u6beb\u79d2")) {
            helper.setText(R.id.tv_number, Conversion.SixDigits(db_number) + "");//纳秒 to 毫秒
        }
        else if (unit.equals("\u5e73\u65b9\u7c73") && item.getUnit().equals("\u5e73\u65b9\u5398\u7c73")) {//平方米 to 平方厘米
            // The 平方米 block begins the pairs among the 平方 units, 公亩 and 英亩. Its helpers are reused
            // by the 公亩 block below, with the input first multiplied by 100.
            helper.setText(R.id.tv_number, Conversion.TenThousandDigits(db_number)+"");
        }else if (unit.equals("\u5e73\u65b9\u7c73") && item.getUnit().equals("\u5e73\u65b9\u82f1\u5c3a")) {//平方米 to 平方英尺
            helper.setText(R.id.tv_number, Conversion.PfycConversion(db_number)+"");
        }else if (unit.equals("\u5e73\u65b9\u7c73") && item.getUnit().equals("\u5e73\u65b9\u82f1\u5bf8")) {//平方米 to 平方英寸
            helper.setText(R.id.tv_number, Conversion.PfInConversion(db_number)+"");
        }else if (unit.equals("\u5e73\u65b9\u7c73") && item.getUnit().equals("\u5e73\u65b9\u7801")) {//平方米 to 平方码
            helper.setText(R.id.tv_number, Conversion.PfYdConversion(db_number)+"");
        }else if (unit.equals("\u5e73\u65b9\u7c73") && item.getUnit().equals("\u82f1\u4ea9")) {//平方米 to 英亩
            helper.setText(R.id.tv_number, Conversion.YmConversion(db_number)+"");
        }else if (unit.equals("\u5e73\u65b9\u7c73") && item.getUnit().equals("\u516c\u4ea9")) {//平方米 to 公亩
            helper.setText(R.id.tv_number, Conversion.TwoDigits(db_number)+"");
        }else if (unit.equals("\u5e73\u65b9\u7c73") && item.getUnit().equals("\u5e73\u65b9\u516c\u91cc")) {//平方米 to 平方公里
            helper.setText(R.id.tv_number, Conversion.SixDigits(db_number)+"");
        }else if (unit.equals("\u516c\u4ea9") && item.getUnit().equals("\u5e73\u65b9\u7c73")) {
            // 公亩 to 平方米 uses OneHundredDigits directly. Every other 公亩 row passes db_number * 100
            // to the helper that the 平方米 row for the same target uses, so an input of 3.0 reaches
            // that helper as 300.0.
            helper.setText(R.id.tv_number, Conversion.OneHundredDigits(db_number)+"");
        }else if (unit.equals("\u516c\u4ea9") && item.getUnit().equals("\u5e73\u65b9\u5398\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.TenThousandDigits(db_number * 100)+"");
        }else if (unit.equals("\u516c\u4ea9") && item.getUnit().equals("\u5e73\u65b9\u82f1\u5c3a")) {
            helper.setText(R.id.tv_number, Conversion.PfycConversion(db_number * 100)+"");
        }else if (unit.equals("\u516c\u4ea9") && item.getUnit().equals("\u5e73\u65b9\u82f1\u5bf8")) {
            helper.setText(R.id.tv_number, Conversion.PfInConversion(db_number * 100)+"");
        }else if (unit.equals("\u516c\u4ea9") && item.getUnit().equals("\u5e73\u65b9\u7801")) {
            helper.setText(R.id.tv_number, Conversion.PfYdConversion(db_number * 100)+"");
        }else if (unit.equals("\u516c\u4ea9") && item.getUnit().equals("\u82f1\u4ea9")) {
            helper.setText(R.id.tv_number, Conversion.YmConversion(db_number * 100)+"");
        }else if (unit.equals("\u516c\u4ea9") && item.getUnit().equals("\u5e73\u65b9\u516c\u91cc")) {
            helper.setText(R.id.tv_number, Conversion.SixDigits(db_number * 100)+"");
        }else if (unit.equals("\u5e73\u65b9\u5398\u7c73") && item.getUnit().equals("\u5e73\u65b9\u7c73")) {//平方厘米 to 平方米
            helper.setText(R.id.tv_number, Conversion.FourDigits(db_number)+"");
        }else if (unit.equals("\u5e73\u65b9\u5398\u7c73") && item.getUnit().equals("\u5e73\u65b9\u82f1\u5c3a")) {//平方厘米 to 平方英尺
            helper.setText(R.id.tv_number, Conversion.CmFtConversion(db_number)+"");
        }else if (unit.equals("\u5e73\u65b9\u5398\u7c73") && item.getUnit().equals("\u5e73\u65b9\u82f1\u5bf8")) {//平方厘米 to 平方英寸
            helper.setText(R.id.tv_number, Conversion.CmInConversion(db_number)+"");
        }else if (unit.equals("\u5e73\u65b9\u5398\u7c73") && item.getUnit().equals("\u5e73\u65b9\u7801")) {//平方厘米 to 平方码
            helper.setText(R.id.tv_number, Conversion.CmYdConversion(db_number)+"");
        }else if (unit.equals("\u5e73\u65b9\u5398\u7c73") && item.getUnit().equals("\u82f1\u4ea9")) {//平方厘米 to 英亩
            helper.setText(R.id.tv_number, Conversion.CmAConversion(db_number)+"");
        }else if (unit.equals("\u5e73\u65b9\u5398\u7c73") && item.getUnit().equals("\u516c\u4ea9")) {//平方厘米 to 公亩
            // SixDigits for 平方厘米 to 公亩 is the same helper as 平方米 to 平方公里 and 微米 to 米.
            helper.setText(R.id.tv_number, Conversion.SixDigits(db_number)+"");
        }else if (unit.equals("\u5e73\u65b9\u5398\u7c73") && item.getUnit().equals("\u5e73\u65b9\u516c\u91cc")) {//平方厘米 to 平方公里
            helper.setText(R.id.tv_number, Conversion.CmKmConversion(db_number)+"");
        }else if (unit.equals("\u5e73\u65b9\u82f1\u5c3a") && item.getUnit().equals("\u5e73\u65b9\u7c73")) {//平方英尺 to 平方米
            helper.setText(R.id.tv_number, Conversion.FtMConversion(db_number)+"");
        }else if (unit.equals("\u5e73\u65b9\u82f1\u5c3a") && item.getUnit().equals("\u5e73\u65b9\u5398\u7c73")) {//平方英尺 to 平方厘米
            helper.setText(R.id.tv_number, Conversion.FtCmConversion(db_number)+"");
        }else if (unit.equals("\u5e73\u65b9\u82f1\u5c3a") && item.getUnit().equals("\u5e73\u65b9\u82f1\u5bf8")) {//平方英尺 to 平方英寸
            helper.setText(R.id.tv_number, Conversion.FtInConversion(db_number)+"");
        }else if (unit.equals("\u5e73\u65b9\u82f1\u5c3a") && item.getUnit().equals("\u5e73\u65b9\u7801")) {//平方英尺 to 平方码
            helper.setText(R.id.tv_number, Conversion.FtYdConversion(db_number)+"");
        }else if (unit.equals("\u5e73\u65b9\u82f1\u5c3a") && item.getUnit().equals("\u82f1\u4ea9")) {//平方英尺 to 英亩
            helper.setText(R.id.tv_number, Conversion.FtAConversion(db_number)+"");
        }else if (unit.equals("\u5e73\u65b9\u82f1\u5c3a") && item.getUnit().equals("\u516c\u4ea9")) {//平方英尺 to 公亩
            helper.setText(R.id.tv_number, Conversion.FtGAConversion(db_number)+"");
        }else if (unit.equals("\u5e73\u65b9\u82f1\u5c3a") && item.getUnit().equals("\u5e73\u65b9\u516c\u91cc")) {//平方英尺 to 平方公里
            helper.setText(R.id.tv_number, Conversion.FtKMConversion(db_number)+"");
        }else if (unit.equals("\u5e73\u65b9\u82f1\u5bf8") && item.getUnit().equals("\u5e73\u65b9\u7c73")) {//平方英寸 to 平方米
            helper.setText(R.id.tv_number, Conversion.InMConversion(db_number)+"");
        }else if (unit.equals("\u5e73\u65b9\u82f1\u5bf8") && item.getUnit().equals("\u5e73\u65b9\u5398\u7c73")) {//平方英寸 to 平方厘米
            helper.setText(R.id.tv_number, Conversion.InCmConversion(db_number)+"");
        }else if (unit.equals("\u5e73\u65b9\u82f1\u5bf8") && item.getUnit().equals("\u5e73\u65b9\u82f1\u5c3a")) {//平方英寸 to 平方英尺
            helper.setText(R.id.tv_number, Conversion.InFtConversion(db_number)+"");
        }else if (unit.equals("\u5e73\u65b9\u82f1\u5bf8") && item.getUnit().equals("\u5e73\u65b9\u7801")) {//平方英寸 to 平方码
            helper.setText(R.id.tv_number, Conversion.InYdConversion(db_number)+"");
        }else if (unit.equals("\u5e73\u65b9\u82f1\u5bf8") && item.getUnit().equals("\u82f1\u4ea9")) {//平方英寸 to 英亩
            helper.setText(R.id.tv_number, Conversion.InYMConversion(db_number)+"");
        }else if (unit.equals("\u5e73\u65b9\u82f1\u5bf8") && item.getUnit().equals("\u516c\u4ea9")) {//平方英寸 to 公亩
            helper.setText(R.id.tv_number, Conversion.InGmConversion(db_number)+"");
        }else if (unit.equals("\u5e73\u65b9\u82f1\u5bf8") && item.getUnit().equals("\u5e73\u65b9\u516c\u91cc")) {//平方英寸 to 平方公里
            helper.setText(R.id.tv_number, Conversion.InKmConversion(db_number)+"");
        }else if (unit.equals("\u5e73\u65b9\u7801") && item.getUnit().equals("\u5e73\u65b9\u7c73")) {//平方码 to 平方米
            helper.setText(R.id.tv_number, Conversion.YdMConversion(db_number)+"");
        }else if (unit.equals("\u5e73\u65b9\u7801") && item.getUnit().equals("\u5e73\u65b9\u5398\u7c73")) {//平方码 to 平方厘米
            helper.setText(R.id.tv_number, Conversion.YdCmConversion(db_number)+"");
        }else if (unit.equals("\u5e73\u65b9\u7801") && item.getUnit().equals("\u5e73\u65b9\u82f1\u5c3a")) {//平方码 to 平方英尺
            helper.setText(R.id.tv_number, Conversion.YdFtConversion(db_number)+"");
        }else if (unit.equals("\u5e73\u65b9\u7801") && item.getUnit().equals("\u5e73\u65b9\u82f1\u5bf8")) {//平方码 to 平方英寸
            helper.setText(R.id.tv_number, Conversion.YdInConversion(db_number)+"");
        }else if (unit.equals("\u5e73\u65b9\u7801") && item.getUnit().equals("\u82f1\u4ea9")) {//平方码 to 英亩
            helper.setText(R.id.tv_number, Conversion.YdYmConversion(db_number)+"");
        }else if (unit.equals("\u5e73\u65b9\u7801") && item.getUnit().equals("\u516c\u4ea9")) {//平方码 to 公亩
            helper.setText(R.id.tv_number, Conversion.YdGmConversion(db_number)+"");
        }else if (unit.equals("\u5e73\u65b9\u7801") && item.getUnit().equals("\u5e73\u65b9\u516c\u91cc")) {//平方码 to 平方公里
            helper.setText(R.id.tv_number, Conversion.YdKmConversion(db_number)+"");
        }else if (unit.equals("\u82f1\u4ea9") && item.getUnit().equals("\u5e73\u65b9\u7c73")) {//英亩 to 平方米
            helper.setText(R.id.tv_number, Conversion.AMConversion(db_number)+"");
        }else if (unit.equals("\u82f1\u4ea9") && item.getUnit().equals("\u5e73\u65b9\u5398\u7c73")) {//英亩 to 平方厘米
            helper.setText(R.id.tv_number, Conversion.ACmConversion(db_number)+"");
        }else if (unit.equals("\u82f1\u4ea9") && item.getUnit().equals("\u5e73\u65b9\u82f1\u5c3a")) {//英亩 to 平方英尺
            helper.setText(R.id.tv_number, Conversion.AFtConversion(db_number)+"");
        }else if (unit.equals("\u82f1\u4ea9") && item.getUnit().equals("\u5e73\u65b9\u82f1\u5bf8")) {//英亩 to 平方英寸
            helper.setText(R.id.tv_number, Conversion.AInConversion(db_number)+"");
        }else if (unit.equals("\u82f1\u4ea9") && item.getUnit().equals("\u5e73\u65b9\u7801")) {//英亩 to 平方码
            helper.setText(R.id.tv_number, Conversion.AYdConversion(db_number)+"");
        }else if (unit.equals("\u82f1\u4ea9") && item.getUnit().equals("\u516c\u4ea9")) {//英亩 to 公亩
            helper.setText(R.id.tv_number, Conversion.AGmConversion(db_number)+"");
        }else if (unit.equals("\u82f1\u4ea9") && item.getUnit().equals("\u5e73\u65b9\u516c\u91cc")) {//英亩 to 平方公里
            helper.setText(R.id.tv_number, Conversion.AKmConversion(db_number)+"");
        }else if (unit.equals("\u5e73\u65b9\u516c\u91cc") && item.getUnit().equals("\u5e73\u65b9\u7c73")) {//平方公里 to 平方米
            // SevenDigits and PositiveSevenDigits are separate helpers: this row uses the first,
            // and the 平方厘米 row below uses the second.
            helper.setText(R.id.tv_number, Conversion.SevenDigits(db_number)+"");
        }else if (unit.equals("\u5e73\u65b9\u516c\u91cc") && item.getUnit().equals("\u5e73\u65b9\u5398\u7c73")) {//平方公里 to 平方厘米
            helper.setText(R.id.tv_number, Conversion.PositiveSevenDigits(db_number)+"");
        }else if (unit.equals("\u5e73\u65b9\u516c\u91cc") && item.getUnit().equals("\u5e73\u65b9\u82f1\u5c3a")) {//平方公里 to 平方英尺
            helper.setText(R.id.tv_number, Conversion.KmFtConversion(db_number)+"");
        }else if (unit.equals("\u5e73\u65b9\u516c\u91cc") && item.getUnit().equals("\u5e73\u65b9\u82f1\u5bf8")) {//平方公里 to 平方英寸
            helper.setText(R.id.tv_number, Conversion.KmInConversion(db_number)+"");
        }else if (unit.equals("\u5e73\u65b9\u516c\u91cc") && item.getUnit().equals("\u5e73\u65b9\u7801")) {//平方公里 to 平方码
            helper.setText(R.id.tv_number, Conversion.KmYdConversion(db_number)+"");
        }else if (unit.equals("\u5e73\u65b9\u516c\u91cc") && item.getUnit().equals("\u516c\u4ea9")) {//平方公里 to 公亩
            // TenThousandDigits also fills 平方米 to 平方厘米 and 厘米 to 微米.
            helper.setText(R.id.tv_number, Conversion.TenThousandDigits(db_number)+"");
        }else if (unit.equals("\u5e73\u65b9\u516c\u91cc") && item.getUnit().equals("\u82f1\u4ea9")) {//平方公里 to 英亩
            helper.setText(R.id.tv_number, Conversion.KmYMConversion(db_number)+"");
        }
        else if (unit.equals("\u725b\u987f\u79d2/\u5e73\u65b9\u7c73") && item.getUnit().equals("\u8fbe\u56e0\u79d2/\u5e73\u65b9\u5398\u7c73")) {//牛顿秒/平方米 to 达因秒/平方厘米
            // The 牛顿秒/平方米 block begins the pairs among the 泊 family. The 达因秒/平方厘米 and 泊 blocks
            // call the same helpers for each shared target: PointOneDigits to 牛顿秒/平方米,
            // DynPdlConversion to 磅秒/平方尺, and PositiveOneDigits to each other. They then use
            // OneHundredDigits, ThousandDigits and SevenDigits to 厘泊, 毫泊 and 微泊.
            helper.setText(R.id.tv_number, Conversion.TenDigits(db_number)+"");
        }else if (unit.equals("\u725b\u987f\u79d2/\u5e73\u65b9\u7c73") && item.getUnit().equals("\u78c5\u79d2/\u5e73\u65b9\u5c3a")) {//牛顿秒/平方米 to 磅秒/平方尺
            helper.setText(R.id.tv_number, Conversion.PdlConversion(db_number)+"");
        }
        else if (unit.equals("\u725b\u987f\u79d2/\u5e73\u65b9\u7c73") && item.getUnit().equals("\u6cca")) {//牛顿秒/平方米 to 泊
            helper.setText(R.id.tv_number, Conversion.TenDigits(db_number)+"");
        }else if (unit.equals("\u725b\u987f\u79d2/\u5e73\u65b9\u7c73") && item.getUnit().equals("\u5398\u6cca")) {//牛顿秒/平方米 to 厘泊
            helper.setText(R.id.tv_number, Conversion.ThousandDigits(db_number)+"");
        }else if (unit.equals("\u725b\u987f\u79d2/\u5e73\u65b9\u7c73") && item.getUnit().equals("\u6beb\u6cca")) {//牛顿秒/平方米 to 毫泊
            helper.setText(R.id.tv_number, Conversion.TenThousandDigits(db_number)+"");
        }else if (unit.equals("\u725b\u987f\u79d2/\u5e73\u65b9\u7c73") && item.getUnit().equals("\u5fae\u6cca")) {//牛顿秒/平方米 to 微泊
            // db_number is multiplied by 10 before SevenDigits runs, the call the 泊 to 微泊 row
            // makes unscaled. With an input of 0.5 the helper receives 5.0.
            helper.setText(R.id.tv_number, Conversion.SevenDigits(db_number * 10)+"");
        }
        else if (unit.equals("\u8fbe\u56e0\u79d2/\u5e73\u65b9\u5398\u7c73") && item.getUnit().equals("\u725b\u987f\u79d2/\u5e73\u65b9\u7c73")) {//达因秒/平方厘米 to 牛顿秒/平方米
            helper.setText(R.id.tv_number, Conversion.PointOneDigits(db_number)+"");
        }else if (unit.equals("\u8fbe\u56e0\u79d2/\u5e73\u65b9\u5398\u7c73") && item.getUnit().equals("\u78c5\u79d2/\u5e73\u65b9\u5c3a")) {//达因秒/平方厘米 to 磅秒/平方尺
            helper.setText(R.id.tv_number, Conversion.DynPdlConversion(db_number)+"");
        }
        else if (unit.equals("\u8fbe\u56e0\u79d2/\u5e73\u65b9\u5398\u7c73") && item.getUnit().equals("\u6cca")) {//达因秒/平方厘米 to 泊
            helper.setText(R.id.tv_number, Conversion.PositiveOneDigits(db_number)+"");
        }else if (unit.equals("\u8fbe\u56e0\u79d2/\u5e73\u65b9\u5398\u7c73") && item.getUnit().equals("\u5398\u6cca")) {//达因秒/平方厘米 to 厘泊
            helper.setText(R.id.tv_number, Conversion.OneHundredDigits(db_number)+"");
        }else if (unit.equals("\u8fbe\u56e0\u79d2/\u5e73\u65b9\u5398\u7c73") && item.getUnit().equals("\u6beb\u6cca")) {//达因秒/平方厘米 to 毫泊
            helper.setText(R.id.tv_number, Conversion.ThousandDigits(db_number)+"");
        }else if (unit.equals("\u8fbe\u56e0\u79d2/\u5e73\u65b9\u5398\u7c73") && item.getUnit().equals("\u5fae\u6cca")) {//达因秒/平方厘米 to 微泊
            helper.setText(R.id.tv_number, Conversion.SevenDigits(db_number)+"");
        }
        else if (unit.equals("\u78c5\u79d2/\u5e73\u65b9\u5c3a") && item.getUnit().equals("\u725b\u987f\u79d2/\u5e73\u65b9\u7c73")) {//磅秒/平方尺 to 牛顿秒/平方米
            // The 磅秒/平方尺 block has a Pdl helper per target, and its 达因秒/平方厘米 and 泊 rows share
            // PdlDPConversion.
            helper.setText(R.id.tv_number, Conversion.PdlNsConversion(db_number)+"");
        }else if (unit.equals("\u78c5\u79d2/\u5e73\u65b9\u5c3a") && item.getUnit().equals("\u8fbe\u56e0\u79d2/\u5e73\u65b9\u5398\u7c73")) {//磅秒/平方尺 to 达因秒/平方厘米
            helper.setText(R.id.tv_number, Conversion.PdlDPConversion(db_number)+"");
        }
        else if (unit.equals("\u78c5\u79d2/\u5e73\u65b9\u5c3a") && item.getUnit().equals("\u6cca")) {//磅秒/平方尺 to 泊
            helper.setText(R.id.tv_number, Conversion.PdlDPConversion(db_number)+"");
        }else if (unit.equals("\u78c5\u79d2/\u5e73\u65b9\u5c3a") && item.getUnit().equals("\u5398\u6cca")) {//磅秒/平方尺 to 厘泊
            helper.setText(R.id.tv_number, Conversion.PdlCpConversion(db_number)+"");
        }else if (unit.equals("\u78c5\u79d2/\u5e73\u65b9\u5c3a") && item.getUnit().equals("\u6beb\u6cca")) {//磅秒/平方尺 to 毫泊
            helper.setText(R.id.tv_number, Conversion.PdlMpConversion(db_number)+"");
        }else if (unit.equals("\u78c5\u79d2/\u5e73\u65b9\u5c3a") && item.getUnit().equals("\u5fae\u6cca")) {//磅秒/平方尺 to 微泊
            helper.setText(R.id.tv_number, Conversion.PdlWpConversion(db_number)+"");
        }
        else if (unit.equals("\u6cca") && item.getUnit().equals("\u725b\u987f\u79d2/\u5e73\u65b9\u7c73")) {//泊 to 牛顿秒/平方米
            helper.setText(R.id.tv_number, Conversion.PointOneDigits(db_number)+"");
        }else if (unit.equals("\u6cca") && item.getUnit().equals("\u8fbe\u56e0\u79d2/\u5e73\u65b9\u5398\u7c73")) {//泊 to 达因秒/平方厘米
            helper.setText(R.id.tv_number, Conversion.PositiveOneDigits(db_number)+"");
        }
        else if (unit.equals("\u6cca") && item.getUnit().equals("\u78c5\u79d2/\u5e73\u65b9\u5c3a")) {//泊 to 磅秒/平方尺
            helper.setText(R.id.tv_number, Conversion.DynPdlConversion(db_number)+"");
        }else if (unit.equals("\u6cca") && item.getUnit().equals("\u5398\u6cca")) {//泊 to 厘泊
            helper.setText(R.id.tv_number, Conversion.OneHundredDigits(db_number)+"");
        }else if (unit.equals("\u6cca") && item.getUnit().equals("\u6beb\u6cca")) {//泊 to 毫泊
            helper.setText(R.id.tv_number, Conversion.ThousandDigits(db_number)+"");
        }else if (unit.equals("\u6cca") && item.getUnit().equals("\u5fae\u6cca")) {//泊 to 微泊
            helper.setText(R.id.tv_number, Conversion.SevenDigits(db_number)+"");
        }
        else if (unit.equals("\u5398\u6cca") && item.getUnit().equals("\u725b\u987f\u79d2/\u5e73\u65b9\u7c73")) {//厘泊 to 牛顿秒/平方米
            // The 厘泊 block uses TwoDigits for both 达因秒/平方厘米 and 泊, and ThreeDigits for 牛顿秒/平方米.
            helper.setText(R.id.tv_number, Conversion.ThreeDigits(db_number)+"");
        }else if (unit.equals("\u5398\u6cca") && item.getUnit().equals("\u8fbe\u56e0\u79d2/\u5e73\u65b9\u5398\u7c73")) {//厘泊 to 达因秒/平方厘米
            helper.setText(R.id.tv_number, Conversion.TwoDigits(db_number)+"");
        }
        else if (unit.equals("\u5398\u6cca") && item.getUnit().equals("\u78c5\u79d2/\u5e73\u65b9\u5c3a")) {//厘泊 to 磅秒/平方尺
            helper.setText(R.id.tv_number, Conversion.CpPdlConversion(db_number)+"");
        }else if (unit.equals("\u5398\u6cca") && item.getUnit().equals("\u6cca")) {//厘泊 to 泊
            helper.setText(R.id.tv_number, Conversion.TwoDigits(db_number)+"");
        }else if (unit.equals("\u5398\u6cca") && item.getUnit().equals("\u6beb\u6cca")) {//厘泊 to 毫泊
            helper.setText(R.id.tv_number, Conversion.TenDigits(db_number)+"");
        }else if (unit.equals("\u5398\u6cca") && item.getUnit().equals("\u5fae\u6cca")) {//厘泊 to 微泊
            helper.setText(R.id.tv_number, Conversion.TenThousandDigits(db_number)+"");
        }
        else if (unit.equals("\u6beb\u6cca") && item.getUnit().equals("\u725b\u987f\u79d2/\u5e73\u65b9\u7c73")) {//毫泊 to 牛顿秒/平方米
            // The 毫泊 block uses ThreeDigits for both 达因秒/平方厘米 and 泊, FourDigits for 牛顿秒/平方米, and
            // PointOneDigits for 厘泊.
            helper.setText(R.id.tv_number, Conversion.FourDigits(db_number)+"");
        }else if (unit.equals("\u6beb\u6cca") && item.getUnit().equals("\u8fbe\u56e0\u79d2/\u5e73\u65b9\u5398\u7c73")) {//毫泊 to 达因秒/平方厘米
            helper.setText(R.id.tv_number, Conversion.ThreeDigits(db_number)+"");
        }
        else if (unit.equals("\u6beb\u6cca") && item.getUnit().equals("\u78c5\u79d2/\u5e73\u65b9\u5c3a")) {//毫泊 to 磅秒/平方尺
            helper.setText(R.id.tv_number, Conversion.MpPdlConversion(db_number)+"");
        }else if (unit.equals("\u6beb\u6cca") && item.getUnit().equals("\u6cca")) {//毫泊 to 泊
            helper.setText(R.id.tv_number, Conversion.ThreeDigits(db_number)+"");
        }else if (unit.equals("\u6beb\u6cca") && item.getUnit().equals("\u5398\u6cca")) {//毫泊 to 厘泊
            helper.setText(R.id.tv_number, Conversion.PointOneDigits(db_number)+"");
        }else if (unit.equals("\u6beb\u6cca") && item.getUnit().equals("\u5fae\u6cca")) {//毫泊 to 微泊
            helper.setText(R.id.tv_number, Conversion.ThousandDigits(db_number)+"");
        }
        else if (unit.equals("\u5fae\u6cca") && item.getUnit().equals("\u725b\u987f\u79d2/\u5e73\u65b9\u7c73")) {//微泊 to 牛顿秒/平方米
            // The 微泊 block uses SixDigits for both 达因秒/平方厘米 and 泊, and PointSevenDigits for
            // 牛顿秒/平方米.
            helper.setText(R.id.tv_number, Conversion.PointSevenDigits(db_number)+"");
        }else if (unit.equals("\u5fae\u6cca") && item.getUnit().equals("\u8fbe\u56e0\u79d2/\u5e73\u65b9\u5398\u7c73")) {//微泊 to 达因秒/平方厘米
            helper.setText(R.id.tv_number, Conversion.SixDigits(db_number)+"");
        }
        else if (unit.equals("\u5fae\u6cca") && item.getUnit().equals("\u78c5\u79d2/\u5e73\u65b9\u5c3a")) {//微泊 to 磅秒/平方尺
            helper.setText(R.id.tv_number, Conversion.WpPdlConversion(db_number)+"");
        }else if (unit.equals("\u5fae\u6cca") && item.getUnit().equals("\u6cca")) {//微泊 to 泊
            helper.setText(R.id.tv_number, Conversion.SixDigits(db_number)+"");
        }else if (unit.equals("\u5fae\u6cca") && item.getUnit().equals("\u5398\u6cca")) {//微泊 to 厘泊
            helper.setText(R.id.tv_number, Conversion.FourDigits(db_number)+"");
        }else if (unit.equals("\u5fae\u6cca") && item.getUnit().equals("\u6beb\u6cca")) {//微泊 to 毫泊
            helper.setText(R.id.tv_number, Conversion.ThreeDigits(db_number)+"");
        }
        else if (unit.equals("\u5347") && item.getUnit().equals("\u7acb\u65b9\u7c73")) {//升 to 立方米
            // The 升 block begins the pairs among 升, 立方米, 毫升, 微升 and the gallon, pint and cubic
            // rows. Among 立方米, 升, 毫升 and 微升 the step rule holds again. One, two and three steps
            // down use ThousandDigits, SevenDigits and PositiveNineDigits, and going up uses
            // ThreeDigits, SixDigits and NineDigits.
            helper.setText(R.id.tv_number, Conversion.ThreeDigits(db_number)+"");
        }else if (unit.equals("\u5347") && item.getUnit().equals("\u6beb\u5347")) {//升 to 毫升
            helper.setText(R.id.tv_number, Conversion.ThousandDigits(db_number)+"");
        }
        else if (unit.equals("\u5347") && item.getUnit().equals("\u5fae\u5347")) {//升 to 微升
            helper.setText(R.id.tv_number, Conversion.SevenDigits(db_number)+"");
        }else if (unit.equals("\u5347") && item.getUnit().equals("\u82f1\u5236\u52a0\u4ed1")) {//升 to 英制加仑
            helper.setText(R.id.tv_number, Conversion.ImpGalConversion(db_number)+"");
        }else if (unit.equals("\u5347") && item.getUnit().equals("\u7f8e\u5236\u52a0\u4ed1")) {//升 to 美制加仑
            helper.setText(R.id.tv_number, Conversion.UsGalConversion(db_number)+"");
        }else if (unit.equals("\u5347") && item.getUnit().equals("\u54c1\u8131")) {//升 to 品脱
            helper.setText(R.id.tv_number, Conversion.PtConversion(db_number)+"");
        }else if (unit.equals("\u5347") && item.getUnit().equals("\u5938\u8131")) {//升 to 夸脱
            helper.setText(R.id.tv_number, Conversion.QtConversion(db_number)+"");
        }else if (unit.equals("\u5347") && item.getUnit().equals("\u7acb\u65b9\u82f1\u5bf8")) {//升 to 立方英寸
            helper.setText(R.id.tv_number, Conversion.CuInConversion(db_number)+"");
        }else if (unit.equals("\u5347") && item.getUnit().equals("\u7acb\u65b9\u82f1\u5c3a")) {//升 to 立方英尺
            helper.setText(R.id.tv_number, Conversion.CuFtConversion(db_number)+"");
        }else if (unit.equals("\u5347") && item.getUnit().equals("\u7acb\u65b9\u7801")) {//升 to 立方码
            helper.setText(R.id.tv_number, Conversion.CuydConversion(db_number)+"");
        }else if (unit.equals("\u5347") && item.getUnit().equals("\u7f8e\u6876")) {//升 to 美桶
            helper.setText(R.id.tv_number, Conversion.BaConversion(db_number)+"");
        }else if (unit.equals("\u5347") && item.getUnit().equals("\u6db2\u91cf\u76ce\u53f8")) {//升 to 液量盎司
            helper.setText(R.id.tv_number, Conversion.FlOzConversion(db_number)+"");
        }else if (unit.equals("\u5347") && item.getUnit().equals("\u676f")) {//升 to 杯
            // 升 to 杯 calls CPLConversion, while the 杯 to 升 row at the end of this chain's volume
            // rows calls CpLConversion. Java names are case-sensitive, so these are two different
            // helpers.
            helper.setText(R.id.tv_number, Conversion.CPLConversion(db_number)+"");
        }
        else if (unit.equals("\u7acb\u65b9\u7c73") && item.getUnit().equals("\u5347")) {//立方米 to 升
            helper.setText(R.id.tv_number, Conversion.ThousandDigits(db_number)+"");
        }else if (unit.equals("\u7acb\u65b9\u7c73") && item.getUnit().equals("\u6beb\u5347")) {//立方米 to 毫升
            helper.setText(R.id.tv_number, Conversion.SevenDigits(db_number)+"");
        }
        else if (unit.equals("\u7acb\u65b9\u7c73") && item.getUnit().equals("\u5fae\u5347")) {//立方米 to 微升
            helper.setText(R.id.tv_number, Conversion.PositiveNineDigits(db_number)+"");
        }else if (unit.equals("\u7acb\u65b9\u7c73") && item.getUnit().equals("\u82f1\u5236\u52a0\u4ed1")) {//立方米 to 英制加仑
            // This pair converts cubic metres to litres and then uses the litre helper.
            helper.setText(R.id.tv_number, Conversion.ImpGalConversion(db_number * 1000)+"");
        }else if (unit.equals("\u7acb\u65b9\u7c73") && item.getUnit().equals("\u7f8e\u5236\u52a0\u4ed1")) {//立方米 to 美制加仑
            // From here the 立方米 block calls one M-prefixed helper per target, from MUsConversion
            // to MOpConversion.
            helper.setText(R.id.tv_number, Conversion.MUsConversion(db_number)+"");
        }else if (unit.equals("\u7acb\u65b9\u7c73") && item.getUnit().equals("\u54c1\u8131")) {//立方米 to 品脱
            helper.setText(R.id.tv_number, Conversion.MPtConversion(db_number)+"");
        }else if (unit.equals("\u7acb\u65b9\u7c73") && item.getUnit().equals("\u5938\u8131")) {//立方米 to 夸脱
            helper.setText(R.id.tv_number, Conversion.MQtConversion(db_number)+"");
        }else if (unit.equals("\u7acb\u65b9\u7c73") && item.getUnit().equals("\u7acb\u65b9\u82f1\u5bf8")) {//立方米 to 立方英寸
            helper.setText(R.id.tv_number, Conversion.MCuInConversion(db_number)+"");
        }else if (unit.equals("\u7acb\u65b9\u7c73") && item.getUnit().equals("\u7acb\u65b9\u82f1\u5c3a")) {//立方米 to 立方英尺
            helper.setText(R.id.tv_number, Conversion.MCuFtConversion(db_number)+"");
        }else if (unit.equals("\u7acb\u65b9\u7c73") && item.getUnit().equals("\u7acb\u65b9\u7801")) {//立方米 to 立方码
            helper.setText(R.id.tv_number, Conversion.MCuYdConversion(db_number)+"");
        }else if (unit.equals("\u7acb\u65b9\u7c73") && item.getUnit().equals("\u7f8e\u6876")) {//立方米 to 美桶
            helper.setText(R.id.tv_number, Conversion.MBaConversion(db_number)+"");
        }else if (unit.equals("\u7acb\u65b9\u7c73") && item.getUnit().equals("\u6db2\u91cf\u76ce\u53f8")) {//立方米 to 液量盎司
            helper.setText(R.id.tv_number, Conversion.MFlOzConversion(db_number)+"");
        }else if (unit.equals("\u7acb\u65b9\u7c73") && item.getUnit().equals("\u676f")) {//立方米 to 杯
            helper.setText(R.id.tv_number, Conversion.MOpConversion(db_number)+"");
        }
        else if (unit.equals("\u6beb\u5347") && item.getUnit().equals("\u5347")) {
            helper.setText(R.id.tv_number, Conversion.ThreeDigits(db_number)+"");//毫升 to 升
        }else if (unit.equals("\u6beb\u5347") && item.getUnit().equals("\u7acb\u65b9\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.SixDigits(db_number)+"");//毫升 to 立方米
        }else if (unit.equals("\u6beb\u5347") && item.getUnit().equals("\u5fae\u5347")) {
            helper.setText(R.id.tv_number, Conversion.ThousandDigits(db_number)+"");//毫升 to 微升
        }
        else if (unit.equals("\u6beb\u5347") && item.getUnit().equals("\u82f1\u5236\u52a0\u4ed1")) {
            helper.setText(R.id.tv_number, Conversion.MlCcImpConversion(db_number)+"");//毫升 to 英制加仑
        }else if (unit.equals("\u6beb\u5347") && item.getUnit().equals("\u7f8e\u5236\u52a0\u4ed1")) {
            helper.setText(R.id.tv_number, Conversion.MlCcUsConversion(db_number)+"");//毫升 to 美制加仑
        }
        else if (unit.equals("\u6beb\u5347") && item.getUnit().equals("\u54c1\u8131")) {//毫升 to 品脱
            helper.setText(R.id.tv_number, Conversion.MlCcPtConversion(db_number)+"");
        }
        else if (unit.equals("\u6beb\u5347") && item.getUnit().equals("\u5938\u8131")) {//毫升 to 夸脱
            helper.setText(R.id.tv_number, Conversion.MlCcQtConversion(db_number)+"");
        }
        else if (unit.equals("\u6beb\u5347") && item.getUnit().equals("\u7acb\u65b9\u82f1\u5bf8")) {//毫升 to 立方英寸
            helper.setText(R.id.tv_number, Conversion.MlCcCuInConversion(db_number)+"");
        }else if (unit.equals("\u6beb\u5347") && item.getUnit().equals("\u7acb\u65b9\u82f1\u5c3a")) {//毫升 to 立方英尺
            helper.setText(R.id.tv_number, Conversion.MlCcCuDFtConversion(db_number)+"");
        }else if (unit.equals("\u6beb\u5347") && item.getUnit().equals("\u7acb\u65b9\u7801")) {//毫升 to 立方码
            helper.setText(R.id.tv_number, Conversion.MlCcCuYdConversion(db_number)+"");
        }else if (unit.equals("\u6beb\u5347") && item.getUnit().equals("\u7f8e\u6876")) {//毫升 to 美桶
            helper.setText(R.id.tv_number, Conversion.MlCcBaConversion(db_number)+"");
        }else if (unit.equals("\u6beb\u5347") && item.getUnit().equals("\u6db2\u91cf\u76ce\u53f8")) {//毫升 to 液量盎司
            helper.setText(R.id.tv_number, Conversion.MlCcFlOzConversion(db_number)+"");
        }else if (unit.equals("\u6beb\u5347") && item.getUnit().equals("\u676f")) {//毫升 to 杯
            helper.setText(R.id.tv_number, Conversion.MlCcCpConversion(db_number)+"");
        }
        else if (unit.equals("\u5fae\u5347") && item.getUnit().equals("\u5347")) {//微升 to 升
            helper.setText(R.id.tv_number, Conversion.SixDigits(db_number)+"");
        }else if (unit.equals("\u5fae\u5347") && item.getUnit().equals("\u7acb\u65b9\u7c73")) {//微升 to 立方米
            helper.setText(R.id.tv_number, Conversion.NineDigits(db_number)+"");
        } else if (unit.equals("\u5fae\u5347") && item.getUnit().equals("\u6beb\u5347")) {//微升 to 毫升
            helper.setText(R.id.tv_number, Conversion.ThreeDigits(db_number)+"");
        }else if (unit.equals("\u5fae\u5347") && item.getUnit().equals("\u82f1\u5236\u52a0\u4ed1")) {
            // The last ten 微升 rows follow the target order of the 升 block, from 英制加仑 to 杯, each
            // with a Ws helper of its own.
            helper.setText(R.id.tv_number, Conversion.WsImpConversion(db_number)+"");
        }else if (unit.equals("\u5fae\u5347") && item.getUnit().equals("\u7f8e\u5236\u52a0\u4ed1")) {
            helper.setText(R.id.tv_number, Conversion.WsUspConversion(db_number)+"");
        }else if (unit.equals("\u5fae\u5347") && item.getUnit().equals("\u54c1\u8131")) {
            helper.setText(R.id.tv_number, Conversion.WsPtConversion(db_number)+"");
        }else if (unit.equals("\u5fae\u5347") && item.getUnit().equals("\u5938\u8131")) {
            helper.setText(R.id.tv_number, Conversion.WsQtConversion(db_number)+"");
        }else if (unit.equals("\u5fae\u5347") && item.getUnit().equals("\u7acb\u65b9\u82f1\u5bf8")) {
            helper.setText(R.id.tv_number, Conversion.WsCuInConversion(db_number)+"");
        }else if (unit.equals("\u5fae\u5347") && item.getUnit().equals("\u7acb\u65b9\u82f1\u5c3a")) {
            helper.setText(R.id.tv_number, Conversion.WsCuFtConversion(db_number)+"");
        }else if (unit.equals("\u5fae\u5347") && item.getUnit().equals("\u7acb\u65b9\u7801")) {
            helper.setText(R.id.tv_number, Conversion.WsCuYdConversion(db_number)+"");
        }else if (unit.equals("\u5fae\u5347") && item.getUnit().equals("\u7f8e\u6876")) {
            helper.setText(R.id.tv_number, Conversion.WsCuBaConversion(db_number)+"");
        }else if (unit.equals("\u5fae\u5347") && item.getUnit().equals("\u6db2\u91cf\u76ce\u53f8")) {
            helper.setText(R.id.tv_number, Conversion.WsFlOzConversion(db_number)+"");
        }else if (unit.equals("\u5fae\u5347") && item.getUnit().equals("\u676f")) {
            helper.setText(R.id.tv_number, Conversion.WsCpConversion(db_number)+"");
        }
        else if (unit.equals("\u82f1\u5236\u52a0\u4ed1") && item.getUnit().equals("\u5347")) {
            helper.setText(R.id.tv_number, Conversion.ImpLConversion(db_number)+"");//英制加仑 to 升
        }else if (unit.equals("\u82f1\u5236\u52a0\u4ed1") && item.getUnit().equals("\u7acb\u65b9\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.ImpMConversion(db_number)+"");//英制加仑 to 立方米
        }else if (unit.equals("\u82f1\u5236\u52a0\u4ed1") && item.getUnit().equals("\u6beb\u5347")) {
            helper.setText(R.id.tv_number, Conversion.ImpMlCcConversion(db_number)+"");//英制加仑 to 毫升
        }else if (unit.equals("\u82f1\u5236\u52a0\u4ed1") && item.getUnit().equals("\u5fae\u5347")) {
            helper.setText(R.id.tv_number, Conversion.ImpWsConversion(db_number)+"");//英制加仑 to 微升
        }
        else if (unit.equals("\u82f1\u5236\u52a0\u4ed1") && item.getUnit().equals("\u7f8e\u5236\u52a0\u4ed1")) {
            helper.setText(R.id.tv_number, Conversion.ImpUsConversion(db_number)+"");//英制加仑 to 美制加仑
        }else if (unit.equals("\u82f1\u5236\u52a0\u4ed1") && item.getUnit().equals("\u54c1\u8131")) {
            helper.setText(R.id.tv_number, Conversion.ImpPtConversion(db_number)+"");//英制加仑 to 品脱
        }else if (unit.equals("\u82f1\u5236\u52a0\u4ed1") && item.getUnit().equals("\u5938\u8131")) {
            helper.setText(R.id.tv_number, Conversion.ImpQtConversion(db_number)+"");//英制加仑 to 夸脱
        }else if (unit.equals("\u82f1\u5236\u52a0\u4ed1") && item.getUnit().equals("\u7acb\u65b9\u82f1\u5bf8")) {
            helper.setText(R.id.tv_number, Conversion.ImpCuInConversion(db_number)+"");//英制加仑 to 立方英寸
        }else if (unit.equals("\u82f1\u5236\u52a0\u4ed1") && item.getUnit().equals("\u7acb\u65b9\u82f1\u5c3a")) {
            helper.setText(R.id.tv_number, Conversion.ImpCuFtConversion(db_number)+"");//英制加仑 to 立方英尺
        }else if (unit.equals("\u82f1\u5236\u52a0\u4ed1") && item.getUnit().equals("\u7acb\u65b9\u7801")) {
            helper.setText(R.id.tv_number, Conversion.ImpCuYdConversion(db_number)+"");//英制加仑 to 立方码
        }else if (unit.equals("\u82f1\u5236\u52a0\u4ed1") && item.getUnit().equals("\u7f8e\u6876")) {
            helper.setText(R.id.tv_number, Conversion.ImpBaConversion(db_number)+"");//英制加仑 to 美桶
        }else if (unit.equals("\u82f1\u5236\u52a0\u4ed1") && item.getUnit().equals("\u6db2\u91cf\u76ce\u53f8")) {
            helper.setText(R.id.tv_number, Conversion.ImpFlOzConversion(db_number)+"");//英制加仑 to 液量盎司
        }else if (unit.equals("\u82f1\u5236\u52a0\u4ed1") && item.getUnit().equals("\u676f")) {
            helper.setText(R.id.tv_number, Conversion.ImpCpConversion(db_number)+"");//英制加仑 to 杯
        }
        else if (unit.equals("\u7f8e\u5236\u52a0\u4ed1") && item.getUnit().equals("\u5347")) {
            helper.setText(R.id.tv_number, Conversion.UsLConversion(db_number)+"");//美制加仑 to 升
        }else if (unit.equals("\u7f8e\u5236\u52a0\u4ed1") && item.getUnit().equals("\u7acb\u65b9\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.UsMConversion(db_number)+"");//美制加仑 to 立方米
        }else if (unit.equals("\u7f8e\u5236\u52a0\u4ed1") && item.getUnit().equals("\u6beb\u5347")) {
            helper.setText(R.id.tv_number, Conversion.UsMlCcConversion(db_number)+"");//美制加仑 to 毫升
        }else if (unit.equals("\u7f8e\u5236\u52a0\u4ed1") && item.getUnit().equals("\u5fae\u5347")) {
            helper.setText(R.id.tv_number, Conversion.UsWsConversion(db_number)+"");//美制加仑 to 微升
        }else if (unit.equals("\u7f8e\u5236\u52a0\u4ed1") && item.getUnit().equals("\u82f1\u5236\u52a0\u4ed1")) {
            helper.setText(R.id.tv_number, Conversion.UsImpConversion(db_number)+"");//美制加仑 to 英制加仑
        }else if (unit.equals("\u7f8e\u5236\u52a0\u4ed1") && item.getUnit().equals("\u54c1\u8131")) {
            helper.setText(R.id.tv_number, Conversion.UsPtConversion(db_number)+"");//美制加仑 to 品脱
        }else if (unit.equals("\u7f8e\u5236\u52a0\u4ed1") && item.getUnit().equals("\u5938\u8131")) {
            helper.setText(R.id.tv_number, Conversion.UsQtConversion(db_number)+"");//美制加仑 to 夸脱
        }else if (unit.equals("\u7f8e\u5236\u52a0\u4ed1") && item.getUnit().equals("\u7acb\u65b9\u82f1\u5bf8")) {
            helper.setText(R.id.tv_number, Conversion.UsCuInConversion(db_number)+"");//美制加仑 to 立方英寸
        }else if (unit.equals("\u7f8e\u5236\u52a0\u4ed1") && item.getUnit().equals("\u7acb\u65b9\u82f1\u5c3a")) {
            helper.setText(R.id.tv_number, Conversion.UsCuFtConversion(db_number)+"");//美制加仑 to 立方英尺
        }else if (unit.equals("\u7f8e\u5236\u52a0\u4ed1") && item.getUnit().equals("\u7acb\u65b9\u7801")) {
            helper.setText(R.id.tv_number, Conversion.UsCuYdConversion(db_number)+"");//美制加仑 to 立方码
        }else if (unit.equals("\u7f8e\u5236\u52a0\u4ed1") && item.getUnit().equals("\u7f8e\u6876")) {
            helper.setText(R.id.tv_number, Conversion.UsBaConversion(db_number)+"");//美制加仑 to 美桶
        }else if (unit.equals("\u7f8e\u5236\u52a0\u4ed1") && item.getUnit().equals("\u6db2\u91cf\u76ce\u53f8")) {
            helper.setText(R.id.tv_number, Conversion.UsFlOzConversion(db_number)+"");//美制加仑 to 液量盎司
        }else if (unit.equals("\u7f8e\u5236\u52a0\u4ed1") && item.getUnit().equals("\u676f")) {
            helper.setText(R.id.tv_number, Conversion.UsCpConversion(db_number)+"");//美制加仑 to 杯
        }
        else if (unit.equals("\u54c1\u8131") && item.getUnit().equals("\u7acb\u65b9\u7c73")) {
            // The 品脱 block; its 夸脱 and 杯 rows use the generic ZeroFiveDigits and PositiveTwoDigits
            // rather than Pt helpers.
            helper.setText(R.id.tv_number, Conversion.PtMConversion(db_number)+"");//品脱 to 立方米
        }else if (unit.equals("\u54c1\u8131") && item.getUnit().equals("\u6beb\u5347")) {
            helper.setText(R.id.tv_number, Conversion.PtMlCcConversion(db_number)+"");//品脱 to 毫升
        }else if (unit.equals("\u54c1\u8131") && item.getUnit().equals("\u5fae\u5347")) {
            helper.setText(R.id.tv_number, Conversion.PtWsConversion(db_number)+"");//品脱 to 微升
        }else if (unit.equals("\u54c1\u8131") && item.getUnit().equals("\u82f1\u5236\u52a0\u4ed1")) {
            helper.setText(R.id.tv_number, Conversion.PtImpConversion(db_number)+"");//品脱 to 英制加仑
        }else if (unit.equals("\u54c1\u8131") && item.getUnit().equals("\u7f8e\u5236\u52a0\u4ed1")) {
            helper.setText(R.id.tv_number, Conversion.PtUsConversion(db_number)+"");//品脱 to 美制加仑
        }else if (unit.equals("\u54c1\u8131") && item.getUnit().equals("\u5347")) {
            helper.setText(R.id.tv_number, Conversion.PtLConversion(db_number)+"");//品脱 to 升
        }else if (unit.equals("\u54c1\u8131") && item.getUnit().equals("\u5938\u8131")) {
            // ZeroFiveDigits here is also the 杯 to 品脱 call, and PositiveTwoDigits serves both 品脱
            // to 杯 and 夸脱 to 品脱. 品脱, 夸脱 and 杯 are linked by these shared helpers rather than by
            // helpers of their own.
            helper.setText(R.id.tv_number, Conversion.ZeroFiveDigits(db_number)+"");//品脱 to 夸脱
        }else if (unit.equals("\u54c1\u8131") && item.getUnit().equals("\u7acb\u65b9\u82f1\u5bf8")) {
            helper.setText(R.id.tv_number, Conversion.PtCuInConversion(db_number)+"");//品脱 to 立方英寸
        }else if (unit.equals("\u54c1\u8131") && item.getUnit().equals("\u7acb\u65b9\u82f1\u5c3a")) {
            helper.setText(R.id.tv_number, Conversion.PtCuFtConversion(db_number)+"");//品脱 to 立方英尺
        }else if (unit.equals("\u54c1\u8131") && item.getUnit().equals("\u7acb\u65b9\u7801")) {
            helper.setText(R.id.tv_number, Conversion.PtCuYdConversion(db_number)+"");//品脱 to 立方码
        }else if (unit.equals("\u54c1\u8131") && item.getUnit().equals("\u7f8e\u6876")) {
            helper.setText(R.id.tv_number, Conversion.PtBaConversion(db_number)+"");//品脱 to 美桶
        }else if (unit.equals("\u54c1\u8131") && item.getUnit().equals("\u6db2\u91cf\u76ce\u53f8")) {
            helper.setText(R.id.tv_number, Conversion.PtFlOzConversion(db_number)+"");//品脱 to 液量盎司
        }else if (unit.equals("\u54c1\u8131") && item.getUnit().equals("\u676f")) {
            helper.setText(R.id.tv_number, Conversion.PositiveTwoDigits(db_number)+"");//品脱 to 杯
        }
        else if (unit.equals("\u5938\u8131") && item.getUnit().equals("\u7acb\u65b9\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.QtMConversion(db_number)+"");//夸脱 to 立方米
        }else if (unit.equals("\u5938\u8131") && item.getUnit().equals("\u6beb\u5347")) {
            helper.setText(R.id.tv_number, Conversion.QtMlConversion(db_number)+"");//夸脱 to 毫升
        }else if (unit.equals("\u5938\u8131") && item.getUnit().equals("\u5fae\u5347")) {
            helper.setText(R.id.tv_number, Conversion.QtWsConversion(db_number)+"");//夸脱 to 微升
        }else if (unit.equals("\u5938\u8131") && item.getUnit().equals("\u82f1\u5236\u52a0\u4ed1")) {
            helper.setText(R.id.tv_number, Conversion.QtImpConversion(db_number)+"");//夸脱 to 英制加仑
        }else if (unit.equals("\u5938\u8131") && item.getUnit().equals("\u7f8e\u5236\u52a0\u4ed1")) {
            helper.setText(R.id.tv_number, Conversion.QtUsConversion(db_number)+"");//夸脱 to 美制加仑
        }else if (unit.equals("\u5938\u8131") && item.getUnit().equals("\u54c1\u8131")) {
            helper.setText(R.id.tv_number, Conversion.PositiveTwoDigits(db_number)+"");//夸脱 to 品脱
        }else if (unit.equals("\u5938\u8131") && item.getUnit().equals("\u5347")) {
            helper.setText(R.id.tv_number, Conversion.QtLConversion(db_number)+"");//夸脱 to 升
        }else if (unit.equals("\u5938\u8131") && item.getUnit().equals("\u7acb\u65b9\u82f1\u5bf8")) {
            helper.setText(R.id.tv_number, Conversion.QtCuInConversion(db_number)+"");//夸脱 to 立方英寸
        }else if (unit.equals("\u5938\u8131") && item.getUnit().equals("\u7acb\u65b9\u82f1\u5c3a")) {
            helper.setText(R.id.tv_number, Conversion.QtCuFtConversion(db_number)+"");//夸脱 to 立方英尺
        }else if (unit.equals("\u5938\u8131") && item.getUnit().equals("\u7acb\u65b9\u7801")) {
            helper.setText(R.id.tv_number, Conversion.QtCuYdConversion(db_number)+"");//夸脱 to 立方码
        }else if (unit.equals("\u5938\u8131") && item.getUnit().equals("\u7f8e\u6876")) {
            helper.setText(R.id.tv_number, Conversion.QtBaConversion(db_number)+"");//夸脱 to 美桶
        }else if (unit.equals("\u5938\u8131") && item.getUnit().equals("\u6db2\u91cf\u76ce\u53f8")) {
            helper.setText(R.id.tv_number, Conversion.QtFlOzConversion(db_number)+"");//夸脱 to 液量盎司
        }else if (unit.equals("\u5938\u8131") && item.getUnit().equals("\u676f")) {
            // PositiveFourDigits for 夸脱 to 杯, with ZeroPointTwoFiveDigits for the reverse 杯 to 夸脱
            // row.
            helper.setText(R.id.tv_number, Conversion.PositiveFourDigits(db_number)+"");//夸脱 to 杯
        }
        else if (unit.equals("\u7acb\u65b9\u82f1\u5bf8") && item.getUnit().equals("\u7acb\u65b9\u7c73")) {
            // The 立方英寸, 立方英尺, 立方码, 美桶 and 液量盎司 blocks that follow each call one named helper per
            // target and no generic digits helper.
            helper.setText(R.id.tv_number, Conversion.CuInMConversion(db_number)+"");//立方英寸 to 立方米
        }else if (unit.equals("\u7acb\u65b9\u82f1\u5bf8") && item.getUnit().equals("\u6beb\u5347")) {
            helper.setText(R.id.tv_number, Conversion.CuInMlCcConversion(db_number)+"");//立方英寸 to 毫升
        }else if (unit.equals("\u7acb\u65b9\u82f1\u5bf8") && item.getUnit().equals("\u5fae\u5347")) {
            helper.setText(R.id.tv_number, Conversion.CuInWsConversion(db_number)+"");//立方英寸 to 微升
        }else if (unit.equals("\u7acb\u65b9\u82f1\u5bf8") && item.getUnit().equals("\u82f1\u5236\u52a0\u4ed1")) {
            helper.setText(R.id.tv_number, Conversion.CuInInoConversion(db_number)+"");//立方英寸 to 英制加仑
        }else if (unit.equals("\u7acb\u65b9\u82f1\u5bf8") && item.getUnit().equals("\u7f8e\u5236\u52a0\u4ed1")) {
            helper.setText(R.id.tv_number, Conversion.CuInUsConversion(db_number)+"");//立方英寸 to 美制加仑
        }else if (unit.equals("\u7acb\u65b9\u82f1\u5bf8") && item.getUnit().equals("\u54c1\u8131")) {
            helper.setText(R.id.tv_number, Conversion.CuInPtConversion(db_number)+"");//立方英寸 to 品脱
        }else if (unit.equals("\u7acb\u65b9\u82f1\u5bf8") && item.getUnit().equals("\u5938\u8131")) {
            helper.setText(R.id.tv_number, Conversion.CuInQtConversion(db_number)+"");//立方英寸 to 夸脱
        }else if (unit.equals("\u7acb\u65b9\u82f1\u5bf8") && item.getUnit().equals("\u5347")) {
            helper.setText(R.id.tv_number, Conversion.CuInLConversion(db_number)+"");//立方英寸 to 升
        }else if (unit.equals("\u7acb\u65b9\u82f1\u5bf8") && item.getUnit().equals("\u7acb\u65b9\u82f1\u5c3a")) {
            helper.setText(R.id.tv_number, Conversion.CuInCuFtConversion(db_number)+"");//立方英寸 to 立方英尺
        }else if (unit.equals("\u7acb\u65b9\u82f1\u5bf8") && item.getUnit().equals("\u7acb\u65b9\u7801")) {
            helper.setText(R.id.tv_number, Conversion.CuInCuYdConversion(db_number)+"");//立方英寸 to 立方码
        }else if (unit.equals("\u7acb\u65b9\u82f1\u5bf8") && item.getUnit().equals("\u7f8e\u6876")) {
            helper.setText(R.id.tv_number, Conversion.CuInBaConversion(db_number)+"");//立方英寸 to 美桶
        }else if (unit.equals("\u7acb\u65b9\u82f1\u5bf8") && item.getUnit().equals("\u6db2\u91cf\u76ce\u53f8")) {
            helper.setText(R.id.tv_number, Conversion.CuInFlOzConversion(db_number)+"");//立方英寸 to 液量盎司
        }else if (unit.equals("\u7acb\u65b9\u82f1\u5bf8") && item.getUnit().equals("\u676f")) {
            helper.setText(R.id.tv_number, Conversion.CuInOpConversion(db_number)+"");//立方英寸 to 杯
        }
        else if (unit.equals("\u7acb\u65b9\u82f1\u5c3a") && item.getUnit().equals("\u7acb\u65b9\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.CuFtMConversion(db_number)+"");//立方英尺 to 立方米
        }else if (unit.equals("\u7acb\u65b9\u82f1\u5c3a") && item.getUnit().equals("\u6beb\u5347")) {
            helper.setText(R.id.tv_number, Conversion.CuFtMlCcConversion(db_number)+"");//立方英尺 to 毫升
        }else if (unit.equals("\u7acb\u65b9\u82f1\u5c3a") && item.getUnit().equals("\u5fae\u5347")) {
            helper.setText(R.id.tv_number, Conversion.CuFtWsConversion(db_number)+"");//立方英尺 to 微升
        }else if (unit.equals("\u7acb\u65b9\u82f1\u5c3a") && item.getUnit().equals("\u82f1\u5236\u52a0\u4ed1")) {
            helper.setText(R.id.tv_number, Conversion.CuFtImpConversion(db_number)+"");//立方英尺 to 英制加仑
        }else if (unit.equals("\u7acb\u65b9\u82f1\u5c3a") && item.getUnit().equals("\u7f8e\u5236\u52a0\u4ed1")) {
            helper.setText(R.id.tv_number, Conversion.CuFtUsConversion(db_number)+"");//立方英尺 to 美制加仑
        }else if (unit.equals("\u7acb\u65b9\u82f1\u5c3a") && item.getUnit().equals("\u54c1\u8131")) {
            helper.setText(R.id.tv_number, Conversion.CuFtPtConversion(db_number)+"");//立方英尺 to 品脱
        }else if (unit.equals("\u7acb\u65b9\u82f1\u5c3a") && item.getUnit().equals("\u5938\u8131")) {
            helper.setText(R.id.tv_number, Conversion.CuFtQtConversion(db_number)+"");//立方英尺 to 夸脱
        }else if (unit.equals("\u7acb\u65b9\u82f1\u5c3a") && item.getUnit().equals("\u7acb\u65b9\u82f1\u5bf8")) {
            helper.setText(R.id.tv_number, Conversion.CuFtCuinConversion(db_number)+"");//立方英尺 to 立方英寸
        }else if (unit.equals("\u7acb\u65b9\u82f1\u5c3a") && item.getUnit().equals("\u5347")) {
            helper.setText(R.id.tv_number, Conversion.CuFtLConversion(db_number)+"");//立方英尺 to 升
        }else if (unit.equals("\u7acb\u65b9\u82f1\u5c3a") && item.getUnit().equals("\u7acb\u65b9\u7801")) {
            helper.setText(R.id.tv_number, Conversion.CuFtCuYdConversion(db_number)+"");//立方英尺 to 立方码
        }else if (unit.equals("\u7acb\u65b9\u82f1\u5c3a") && item.getUnit().equals("\u7f8e\u6876")) {
            helper.setText(R.id.tv_number, Conversion.CuFtBaConversion(db_number)+"");//立方英尺 to 美桶
        }else if (unit.equals("\u7acb\u65b9\u82f1\u5c3a") && item.getUnit().equals("\u6db2\u91cf\u76ce\u53f8")) {
            helper.setText(R.id.tv_number, Conversion.CuFtFlOzConversion(db_number)+"");//立方英尺 to 液量盎司
        }else if (unit.equals("\u7acb\u65b9\u82f1\u5c3a") && item.getUnit().equals("\u676f")) {
            helper.setText(R.id.tv_number, Conversion.CuFtOpConversion(db_number)+"");//立方英尺 to 杯
        }
        else if (unit.equals("\u7acb\u65b9\u7801") && item.getUnit().equals("\u7acb\u65b9\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.CuYdMConversion(db_number)+"");//立方码 to 立方米
        }else if (unit.equals("\u7acb\u65b9\u7801") && item.getUnit().equals("\u6beb\u5347")) {
            helper.setText(R.id.tv_number, Conversion.CuYdMlCcConversion(db_number)+"");//立方码 to 毫升
        }else if (unit.equals("\u7acb\u65b9\u7801") && item.getUnit().equals("\u5fae\u5347")) {
            helper.setText(R.id.tv_number, Conversion.CuYdWsConversion(db_number)+"");//立方码 to 微升
        }else if (unit.equals("\u7acb\u65b9\u7801") && item.getUnit().equals("\u82f1\u5236\u52a0\u4ed1")) {
            helper.setText(R.id.tv_number, Conversion.CuYdImpConversion(db_number)+"");//立方码 to 英制加仑
        }else if (unit.equals("\u7acb\u65b9\u7801") && item.getUnit().equals("\u7f8e\u5236\u52a0\u4ed1")) {
            helper.setText(R.id.tv_number, Conversion.CuYdUsConversion(db_number)+"");//立方码 to 美制加仑
        }else if (unit.equals("\u7acb\u65b9\u7801") && item.getUnit().equals("\u54c1\u8131")) {
            helper.setText(R.id.tv_number, Conversion.CuYdPtConversion(db_number)+"");//立方码 to 品脱
        }else if (unit.equals("\u7acb\u65b9\u7801") && item.getUnit().equals("\u5938\u8131")) {
            helper.setText(R.id.tv_number, Conversion.CuYdQtConversion(db_number)+"");//立方码 to 夸脱
        }else if (unit.equals("\u7acb\u65b9\u7801") && item.getUnit().equals("\u7acb\u65b9\u82f1\u5bf8")) {
            helper.setText(R.id.tv_number, Conversion.CuYdCuInConversion(db_number)+"");//立方码 to 立方英寸
        }else if (unit.equals("\u7acb\u65b9\u7801") && item.getUnit().equals("\u7acb\u65b9\u82f1\u5c3a")) {
            helper.setText(R.id.tv_number, Conversion.CuYdCuFtConversion(db_number)+"");//立方码 to 立方英尺
        }else if (unit.equals("\u7acb\u65b9\u7801") && item.getUnit().equals("\u5347")) {
            helper.setText(R.id.tv_number, Conversion.CuYdLConversion(db_number)+"");//立方码 to 升
        }else if (unit.equals("\u7acb\u65b9\u7801") && item.getUnit().equals("\u7f8e\u6876")) {
            helper.setText(R.id.tv_number, Conversion.CuYdBaConversion(db_number)+"");//立方码 to 美桶
        }else if (unit.equals("\u7acb\u65b9\u7801") && item.getUnit().equals("\u6db2\u91cf\u76ce\u53f8")) {
            helper.setText(R.id.tv_number, Conversion.CuYdFlOzConversion(db_number)+"");//立方码 to 液量盎司
        }else if (unit.equals("\u7acb\u65b9\u7801") && item.getUnit().equals("\u676f")) {
            helper.setText(R.id.tv_number, Conversion.CuYdCpConversion(db_number)+"");//立方码 to 杯
        }
        else if (unit.equals("\u7f8e\u6876") && item.getUnit().equals("\u7acb\u65b9\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.BaMConversion(db_number)+"");//美桶 to 立方米
        }else if (unit.equals("\u7f8e\u6876") && item.getUnit().equals("\u6beb\u5347")) {
            helper.setText(R.id.tv_number, Conversion.BaMlCcConversion(db_number)+"");//美桶 to 毫升
        }else if (unit.equals("\u7f8e\u6876") && item.getUnit().equals("\u5fae\u5347")) {
            helper.setText(R.id.tv_number, Conversion.BaWsConversion(db_number)+"");//美桶 to 微升
        }else if (unit.equals("\u7f8e\u6876") && item.getUnit().equals("\u82f1\u5236\u52a0\u4ed1")) {
            helper.setText(R.id.tv_number, Conversion.BaImpConversion(db_number)+"");//美桶 to 英制加仑
        }else if (unit.equals("\u7f8e\u6876") && item.getUnit().equals("\u7f8e\u5236\u52a0\u4ed1")) {
            helper.setText(R.id.tv_number, Conversion.BaUsConversion(db_number)+"");//美桶 to 美制加仑
        }else if (unit.equals("\u7f8e\u6876") && item.getUnit().equals("\u54c1\u8131")) {
            helper.setText(R.id.tv_number, Conversion.BaPtConversion(db_number)+"");//美桶 to 品脱
        }else if (unit.equals("\u7f8e\u6876") && item.getUnit().equals("\u5938\u8131")) {
            helper.setText(R.id.tv_number, Conversion.BaQtConversion(db_number)+"");//美桶 to 夸脱
        }else if (unit.equals("\u7f8e\u6876") && item.getUnit().equals("\u7acb\u65b9\u82f1\u5bf8")) {
            helper.setText(R.id.tv_number, Conversion.BaCuInConversion(db_number)+"");//美桶 to 立方英寸
        }else if (unit.equals("\u7f8e\u6876") && item.getUnit().equals("\u7acb\u65b9\u82f1\u5c3a")) {
            helper.setText(R.id.tv_number, Conversion.BaCuFtConversion(db_number)+"");//美桶 to 立方英尺
        }else if (unit.equals("\u7f8e\u6876") && item.getUnit().equals("\u7acb\u65b9\u7801")) {
            helper.setText(R.id.tv_number, Conversion.BaCuYdConversion(db_number)+"");//美桶 to 立方码
        }else if (unit.equals("\u7f8e\u6876") && item.getUnit().equals("\u5347")) {
            helper.setText(R.id.tv_number, Conversion.BaLConversion(db_number)+"");//美桶 to 升
        }else if (unit.equals("\u7f8e\u6876") && item.getUnit().equals("\u6db2\u91cf\u76ce\u53f8")) {
            helper.setText(R.id.tv_number, Conversion.BaFlOzConversion(db_number)+"");//美桶 to 液量盎司
        }else if (unit.equals("\u7f8e\u6876") && item.getUnit().equals("\u676f")) {
            helper.setText(R.id.tv_number, Conversion.BaCpConversion(db_number)+"");//美桶 to 杯
        }
        else if (unit.equals("\u6db2\u91cf\u76ce\u53f8") && item.getUnit().equals("\u7acb\u65b9\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.FlOzMConversion(db_number)+"");//液量盎司 to 立方米
        }else if (unit.equals("\u6db2\u91cf\u76ce\u53f8") && item.getUnit().equals("\u6beb\u5347")) {
            helper.setText(R.id.tv_number, Conversion.FlOzMlCcConversion(db_number)+"");//液量盎司 to 毫升
        }else if (unit.equals("\u6db2\u91cf\u76ce\u53f8") && item.getUnit().equals("\u5fae\u5347")) {
            helper.setText(R.id.tv_number, Conversion.FlOzWsConversion(db_number)+"");//液量盎司 to 微升
        }else if (unit.equals("\u6db2\u91cf\u76ce\u53f8") && item.getUnit().equals("\u82f1\u5236\u52a0\u4ed1")) {
            helper.setText(R.id.tv_number, Conversion.FlOzImpConversion(db_number)+"");//液量盎司 to 英制加仑
        }else if (unit.equals("\u6db2\u91cf\u76ce\u53f8") && item.getUnit().equals("\u7f8e\u5236\u52a0\u4ed1")) {
            helper.setText(R.id.tv_number, Conversion.FlOzUsConversion(db_number)+"");//液量盎司 to 美制加仑
        }else if (unit.equals("\u6db2\u91cf\u76ce\u53f8") && item.getUnit().equals("\u54c1\u8131")) {
            helper.setText(R.id.tv_number, Conversion.FlOzPtConversion(db_number)+"");//液量盎司 to 品脱
        }else if (unit.equals("\u6db2\u91cf\u76ce\u53f8") && item.getUnit().equals("\u5938\u8131")) {
            helper.setText(R.id.tv_number, Conversion.FlOzQtConversion(db_number)+"");//液量盎司 to 夸脱
        }else if (unit.equals("\u6db2\u91cf\u76ce\u53f8") && item.getUnit().equals("\u7acb\u65b9\u82f1\u5bf8")) {
            helper.setText(R.id.tv_number, Conversion.FlOzCuInConversion(db_number)+"");//液量盎司 to 立方英寸
        }else if (unit.equals("\u6db2\u91cf\u76ce\u53f8") && item.getUnit().equals("\u7acb\u65b9\u82f1\u5c3a")) {
            helper.setText(R.id.tv_number, Conversion.FlOzCuFtConversion(db_number)+"");//液量盎司 to 立方英尺
        }else if (unit.equals("\u6db2\u91cf\u76ce\u53f8") && item.getUnit().equals("\u7acb\u65b9\u7801")) {
            helper.setText(R.id.tv_number, Conversion.FlOzCuYdConversion(db_number)+"");//液量盎司 to 立方码
        }else if (unit.equals("\u6db2\u91cf\u76ce\u53f8") && item.getUnit().equals("\u7f8e\u6876")) {
            helper.setText(R.id.tv_number, Conversion.FlOzBaConversion(db_number)+"");//液量盎司 to 美桶
        }else if (unit.equals("\u6db2\u91cf\u76ce\u53f8") && item.getUnit().equals("\u676f")) {
            helper.setText(R.id.tv_number, Conversion.FlOzCpConversion(db_number)+"");//液量盎司 to 杯
        }
        else if (unit.equals("\u676f") && item.getUnit().equals("\u7acb\u65b9\u7c73")) {
            helper.setText(R.id.tv_number, Conversion.CpMConversion(db_number)+"");//杯 to 立方米
        }else if (unit.equals("\u676f") && item.getUnit().equals("\u6beb\u5347")) {
            helper.setText(R.id.tv_number, Conversion.CpMlCcConversion(db_number)+"");//杯 to 毫升
        }else if (unit.equals("\u676f") && item.getUnit().equals("\u5fae\u5347")) {
            helper.setText(R.id.tv_number, Conversion.CpWsConversion(db_number)+"");//杯 to 微升
        }else if (unit.equals("\u676f") && item.getUnit().equals("\u82f1\u5236\u52a0\u4ed1")) {
            helper.setText(R.id.tv_number, Conversion.CpImpConversion(db_number)+"");//杯 to 英制加仑
        }else if (unit.equals("\u676f") && item.getUnit().equals("\u7f8e\u5236\u52a0\u4ed1")) {
            helper.setText(R.id.tv_number, Conversion.CpUsConversion(db_number)+"");//杯 to 美制加仑
        }else if (unit.equals("\u676f") && item.getUnit().equals("\u54c1\u8131")) {
            // ZeroFiveDigits and ZeroPointTwoFiveDigits are generic helpers that pairs in datafor
            // and two also call; here they link 杯 to 品脱 and 夸脱.
            helper.setText(R.id.tv_number, Conversion.ZeroFiveDigits(db_number)+"");//杯 to 品脱
        }else if (unit.equals("\u676f") && item.getUnit().equals("\u5938\u8131")) {
            helper.setText(R.id.tv_number, Conversion.ZeroPointTwoFiveDigits(db_number)+"");//杯 to 夸脱
        }else if (unit.equals("\u676f") && item.getUnit().equals("\u7acb\u65b9\u82f1\u5bf8")) {
            helper.setText(R.id.tv_number, Conversion.CpCuConversion(db_number)+"");//杯 to 立方英寸
        }else if (unit.equals("\u676f") && item.getUnit().equals("\u7acb\u65b9\u82f1\u5c3a")) {
            helper.setText(R.id.tv_number, Conversion.CpFtConversion(db_number)+"");//杯 to 立方英尺
        }else if (unit.equals("\u676f") && item.getUnit().equals("\u7acb\u65b9\u7801")) {
            helper.setText(R.id.tv_number, Conversion.CpCuYdConversion(db_number)+"");//杯 to 立方码
        }else if (unit.equals("\u676f") && item.getUnit().equals("\u7f8e\u6876")) {
            helper.setText(R.id.tv_number, Conversion.CpBaConversion(db_number)+"");//杯 to 美桶
        }else if (unit.equals("\u676f") && item.getUnit().equals("\u6db2\u91cf\u76ce\u53f8")) {
            helper.setText(R.id.tv_number, Conversion.CpFlOzConversion(db_number)+"");//杯 to 液量盎司
        }else if (unit.equals("\u676f") && item.getUnit().equals("\u5347")) {
            helper.setText(R.id.tv_number, Conversion.CpLConversion(db_number)+"");//杯 to 升
        }
        else if (unit.equals("\u5343\u514b/\u7acb\u65b9\u7c73") && item.getUnit().equals("\u514b/\u7acb\u65b9\u5398\u7c73")) {//千克/立方米 to 克/立方厘米
            // The density pairs begin here and continue in two. one handles the 千克/立方米 rows and
            // the first four 克/立方厘米 rows, and two handles 克/立方厘米 to 磅/美加仑 and the other source
            // units.
            helper.setText(R.id.tv_number, Conversion.ThreeDigits(db_number) + "");
        }else if (unit.equals("\u5343\u514b/\u7acb\u65b9\u7c73") && item.getUnit().equals("\u78c5/\u7acb\u65b9\u82f1\u5c3a")) {//千克/立方米 to 磅/立方英尺
            helper.setText(R.id.tv_number, Conversion.LbFtConversion(db_number) + "");
        }else if (unit.equals("\u5343\u514b/\u7acb\u65b9\u7c73") && item.getUnit().equals("\u78c5/\u82f1\u52a0\u4ed1")) {//千克/立方米 to 磅/英加仑
            // TwoDigits for 千克/立方米 to 磅/英加仑; the reverse row in two uses OneHundredDigits.
            helper.setText(R.id.tv_number, Conversion.TwoDigits(db_number) + "");
        }else if (unit.equals("\u5343\u514b/\u7acb\u65b9\u7c73") && item.getUnit().equals("\u78c5/\u7acb\u65b9\u82f1\u5bf8")) {//千克/立方米 to 磅/立方英寸
            helper.setText(R.id.tv_number, Conversion.LnInConversion(db_number) + "");
        }else if (unit.equals("\u5343\u514b/\u7acb\u65b9\u7c73") && item.getUnit().equals("\u78c5/\u7f8e\u52a0\u4ed1")) {//千克/立方米 to 磅/美加仑
            helper.setText(R.id.tv_number, Conversion.LbGalUsConversion(db_number) + "");
        }
        else if (unit.equals("\u514b/\u7acb\u65b9\u5398\u7c73") && item.getUnit().equals("\u5343\u514b/\u7acb\u65b9\u7c73")) {//克/立方厘米 to 千克/立方米
            // ThousandDigits for 克/立方厘米 to 千克/立方米 mirrors the ThreeDigits call for the reverse
            // pair above.
            helper.setText(R.id.tv_number, Conversion.ThousandDigits(db_number) + "");
        }else if (unit.equals("\u514b/\u7acb\u65b9\u5398\u7c73") && item.getUnit().equals("\u78c5/\u7acb\u65b9\u82f1\u5c3a")) {//克/立方厘米 to 磅/立方英尺
            helper.setText(R.id.tv_number, Conversion.GLbFtConversion(db_number) + "");
        }else if (unit.equals("\u514b/\u7acb\u65b9\u5398\u7c73") && item.getUnit().equals("\u78c5/\u82f1\u52a0\u4ed1")) {//克/立方厘米 to 磅/英加仑
            // TenDigits for 克/立方厘米 to 磅/英加仑; the reverse row in two uses PointOneDigits.
            helper.setText(R.id.tv_number, Conversion.TenDigits(db_number) + "");
        }else if (unit.equals("\u514b/\u7acb\u65b9\u5398\u7c73") && item.getUnit().equals("\u78c5/\u7acb\u65b9\u82f1\u5bf8")) {//克/立方厘米 to 磅/立方英寸
            helper.setText(R.id.tv_number, Conversion.GLbFtConversion(db_number) + "");
        }
    }

    /**
     * Converts db_number from the selected unit into the item's unit and shows the result.
     */
    private void two(BaseViewHolder holder,ConversionBean bean) {
        // Branches are tried top to bottom, and only the first exact string match runs. Both
        // strings must match the unit text character for character, including the slash and the
        // ASCII comma in names such as "牛/平方米,帕斯卡". This call is made on unit, so a null unit
        // throws a NullPointerException here. A null bean unit only makes every equals return
        // false. If no pair matches, for example when the row's unit equals the selected unit,
        // tv_number is left with the text that convert cleared or one set before this call.
        if (unit.equals("克/立方厘米") && bean.getUnit().equals("磅/美加仑")) {
            // This is the only 克/立方厘米 pair in two; one writes the others. A pair listed in both
            // chains would show two's text, because two runs later.
            holder.setText(R.id.tv_number,Conversion.GLbGalConversion(db_number)+"");
        } else if (unit.equals("磅/立方英尺") && bean.getUnit().equals("克/立方厘米")) {
            // The 磅/立方英尺 block has a LbFt helper for each of its five targets.
            holder.setText(R.id.tv_number,Conversion.LbFtGCmConversion(db_number)+"");
        } else if (unit.equals("磅/立方英尺") && bean.getUnit().equals("千克/立方米")) {
            holder.setText(R.id.tv_number,Conversion.LbFtKgMConversion(db_number)+"");
        } else if (unit.equals("磅/立方英尺") && bean.getUnit().equals("磅/英加仑")) {
            holder.setText(R.id.tv_number,Conversion.LbFtYjlConversion(db_number)+"");
        } else if (unit.equals("磅/立方英尺") && bean.getUnit().equals("磅/立方英寸")) {
            holder.setText(R.id.tv_number,Conversion.LbFtLbInConversion(db_number)+"");
        } else if (unit.equals("磅/立方英尺") && bean.getUnit().equals("磅/美加仑")) {
            holder.setText(R.id.tv_number,Conversion.LbFtMjlConversion(db_number)+"");
        } else if (unit.equals("磅/立方英尺") && bean.getUnit().equals("磅/美加仑")) {
            holder.setText(R.id.tv_number,Conversion.LbFtMjlConversion(db_number)+"");
        } else if (unit.equals("磅/英加仑") && bean.getUnit().equals("克/立方厘米")) {
            // The 磅/英加仑 block lists 克/立方厘米, 磅/立方英尺 and 千克/立方米. For the 磅/立方英寸 and 磅/美加仑 rows of
            // this unit, no branch in any chain matches, so they keep the empty text from convert.
            holder.setText(R.id.tv_number,Conversion.PointOneDigits(db_number)+"");
        } else if (unit.equals("磅/英加仑") && bean.getUnit().equals("磅/立方英尺")) {
            holder.setText(R.id.tv_number,Conversion.LbGalLbFtConversion(db_number)+"");
        } else if (unit.equals("磅/英加仑") && bean.getUnit().equals("千克/立方米")) {
            holder.setText(R.id.tv_number,Conversion.OneHundredDigits(db_number)+"");
        } else if (unit.equals("磅/英加仑") && bean.getUnit().equals("千克/立方米")) {
            holder.setText(R.id.tv_number,Conversion.OneHundredDigits(db_number)+"");
        } else if (unit.equals("磅/立方英寸") && bean.getUnit().equals("克/立方厘米")) {
            // The 磅/立方英寸 block has one LbIn helper per target.
            holder.setText(R.id.tv_number,Conversion.LbInGCmConversion(db_number)+"");
        } else if (unit.equals("磅/立方英寸") && bean.getUnit().equals("磅/立方英尺")) {
            holder.setText(R.id.tv_number,Conversion.LbInLbFtConversion(db_number)+"");
        } else if (unit.equals("磅/立方英寸") && bean.getUnit().equals("磅/英加仑")) {
            holder.setText(R.id.tv_number,Conversion.LbInLbGalConversion(db_number)+"");
        } else if (unit.equals("磅/立方英寸") && bean.getUnit().equals("千克/立方米")) {
            holder.setText(R.id.tv_number,Conversion.LbInKgMConversion(db_number)+"");
        } else if (unit.equals("磅/立方英寸") && bean.getUnit().equals("磅/美加仑")) {
            holder.setText(R.id.tv_number,Conversion.LbInMjlConversion(db_number)+"");
        } else if (unit.equals("磅/美加仑") && bean.getUnit().equals("克/立方厘米")) {
            // The 磅/美加仑 block has one Lb-prefixed helper per target, the last being
            // LbKgMConversion for 千克/立方米.
            holder.setText(R.id.tv_number,Conversion.LbGCmConversion(db_number)+"");
        } else if (unit.equals("磅/美加仑") && bean.getUnit().equals("磅/立方英尺")) {
            holder.setText(R.id.tv_number,Conversion.LbLbFtConversion(db_number)+"");
        } else if (unit.equals("磅/美加仑") && bean.getUnit().equals("磅/英加仑")) {
            holder.setText(R.id.tv_number,Conversion.LbYjlConversion(db_number)+"");
        } else if (unit.equals("磅/美加仑") && bean.getUnit().equals("磅/立方英寸")) {
            holder.setText(R.id.tv_number,Conversion.LbLbInConversion(db_number)+"");
        } else if (unit.equals("磅/美加仑") && bean.getUnit().equals("千克/立方米")) {
            holder.setText(R.id.tv_number,Conversion.LbKgMConversion(db_number)+"");
        }else if (unit.equals("标准大气压") && bean.getUnit().equals("毫米汞柱")) {
            // The 标准大气压 block begins the pairs among 标准大气压, 毫米汞柱, 厘米水柱, 磅/平方英寸, 巴, 牛/平方米,帕斯卡, 千帕,
            // 千克力/平方厘米 and 托. SevenHundredSixtyConversion serves both the 毫米汞柱 and 托 rows of
            // 标准大气压, so those two rows are computed by one expression.
            holder.setText(R.id.tv_number,Conversion.SevenHundredSixtyConversion(db_number)+"");
        } else if (unit.equals("标准大气压") && bean.getUnit().equals("厘米水柱")) {
            holder.setText(R.id.tv_number,Conversion.CmHConversion(db_number)+"");
        } else if (unit.equals("标准大气压") && bean.getUnit().equals("磅/平方英寸")) {
            holder.setText(R.id.tv_number,Conversion.PsiConversion(db_number)+"");
        } else if (unit.equals("标准大气压") && bean.getUnit().equals("千克力/平方厘米")) {
            holder.setText(R.id.tv_number,Conversion.KgsCmConversion(db_number)+"");
        } else if (unit.equals("标准大气压") && bean.getUnit().equals("巴")) {
            holder.setText(R.id.tv_number,Conversion.BarConversion(db_number)+"");
        } else if (unit.equals("标准大气压") && bean.getUnit().equals("牛/平方米,帕斯卡")) {
            holder.setText(R.id.tv_number,Conversion.NMPaConversion(db_number)+"");
        } else if (unit.equals("标准大气压") && bean.getUnit().equals("千帕")) {
            holder.setText(R.id.tv_number,Conversion.KPaConversion(db_number)+"");
        } else if (unit.equals("标准大气压") && bean.getUnit().equals("托")) {
            holder.setText(R.id.tv_number,Conversion.SevenHundredSixtyConversion(db_number)+"");
        } else if (unit.equals("毫米汞柱") && bean.getUnit().equals("标准大气压")) {
            // The 毫米汞柱 block has a MmHg helper per target except 托, which uses OneDigits, as does
            // the reverse 托 to 毫米汞柱 row.
            holder.setText(R.id.tv_number,Conversion.MmHgAtmConversion(db_number)+"");
        } else if (unit.equals("毫米汞柱") && bean.getUnit().equals("厘米水柱")) {
            holder.setText(R.id.tv_number,Conversion.MmHgCmH2oConversion(db_number)+"");
        } else if (unit.equals("毫米汞柱") && bean.getUnit().equals("磅/平方英寸")) {
            holder.setText(R.id.tv_number,Conversion.MmHgPsiConversion(db_number)+"");
        } else if (unit.equals("毫米汞柱") && bean.getUnit().equals("千克力/平方厘米")) {
            holder.setText(R.id.tv_number,Conversion.MmHgKgfCmConversion(db_number)+"");
        } else if (unit.equals("毫米汞柱") && bean.getUnit().equals("巴")) {
            holder.setText(R.id.tv_number,Conversion.MmHgBarConversion(db_number)+"");
        } else if (unit.equals("毫米汞柱") && bean.getUnit().equals("牛/平方米,帕斯卡")) {
            holder.setText(R.id.tv_number,Conversion.MmHgNmPaConversion(db_number)+"");
        } else if (unit.equals("毫米汞柱") && bean.getUnit().equals("千帕")) {
            holder.setText(R.id.tv_number,Conversion.MmHgKpaConversion(db_number)+"");
        } else if (unit.equals("毫米汞柱") && bean.getUnit().equals("托")) {
            holder.setText(R.id.tv_number,Conversion.OneDigits(db_number)+"");
        } else if (unit.equals("厘米水柱") && bean.getUnit().equals("毫米汞柱")) {
            // The 厘米水柱 block uses CmH2OConversion for 毫米汞柱 and CmH20 helpers for the rest. The
            // digit zero in CmH20 and the letter O in CmH2O make different names, so copy a helper
            // name rather than retyping it.
            holder.setText(R.id.tv_number,Conversion.CmH2OConversion(db_number)+"");
        } else if (unit.equals("厘米水柱") && bean.getUnit().equals("标准大气压")) {
            holder.setText(R.id.tv_number,Conversion.CmH20AtmConversion(db_number)+"");
        } else if (unit.equals("厘米水柱") && bean.getUnit().equals("磅/平方英寸")) {
            holder.setText(R.id.tv_number,Conversion.CmH20PsiConversion(db_number)+"");
        } else if (unit.equals("厘米水柱") && bean.getUnit().equals("千克力/平方厘米")) {
            holder.setText(R.id.tv_number,Conversion.CmH20KgfCmConversion(db_number)+"");
        } else if (unit.equals("厘米水柱") && bean.getUnit().equals("巴")) {
            holder.setText(R.id.tv_number,Conversion.CmH20BarConversion(db_number)+"");
        } else if (unit.equals("厘米水柱") && bean.getUnit().equals("牛/平方米,帕斯卡")) {
            holder.setText(R.id.tv_number,Conversion.CmH20NmConversion(db_number)+"");
        } else if (unit.equals("厘米水柱") && bean.getUnit().equals("千帕")) {
            holder.setText(R.id.tv_number,Conversion.CmH20KpaConversion(db_number)+"");
        } else if (unit.equals("厘米水柱") && bean.getUnit().equals("托")) {
            holder.setText(R.id.tv_number,Conversion.CmH20TorrConversion(db_number)+"");
        } else if (unit.equals("磅/平方英寸") && bean.getUnit().equals("毫米汞柱")) {
            // The 磅/平方英寸 block has one Psi helper per target.
            holder.setText(R.id.tv_number,Conversion.PsiMmHgConversion(db_number)+"");
        } else if (unit.equals("磅/平方英寸") && bean.getUnit().equals("厘米水柱")) {
            holder.setText(R.id.tv_number,Conversion.PsiCmH2OConversion(db_number)+"");
        } else if (unit.equals("磅/平方英寸") && bean.getUnit().equals("标准大气压")) {
            holder.setText(R.id.tv_number,Conversion.PsiCmAtmConversion(db_number)+"");
        } else if (unit.equals("磅/平方英寸") && bean.getUnit().equals("千克力/平方厘米")) {
            holder.setText(R.id.tv_number,Conversion.PsiCmKgfCmConversion(db_number)+"");
        } else if (unit.equals("磅/平方英寸") && bean.getUnit().equals("巴")) {
            holder.setText(R.id.tv_number,Conversion.PsiBarConversion(db_number)+"");
        } else if (unit.equals("磅/平方英寸") && bean.getUnit().equals("牛/平方米,帕斯卡")) {
            holder.setText(R.id.tv_number,Conversion.PsiNmPaConversion(db_number)+"");
        } else if (unit.equals("磅/平方英寸") && bean.getUnit().equals("千帕")) {
            holder.setText(R.id.tv_number,Conversion.PsiKpaConversion(db_number)+"");
        } else if (unit.equals("磅/平方英寸") && bean.getUnit().equals("托")) {
            holder.setText(R.id.tv_number,Conversion.PsiTorrConversion(db_number)+"");
        } else if (unit.equals("巴") && bean.getUnit().equals("毫米汞柱")) {
            // BarMmHgConversion fills both the 毫米汞柱 and 托 rows of the 巴 block.
            holder.setText(R.id.tv_number,Conversion.BarMmHgConversion(db_number)+"");
        } else if (unit.equals("巴") && bean.getUnit().equals("厘米水柱")) {
            holder.setText(R.id.tv_number,Conversion.BarCmH2OConversion(db_number)+"");
        } else if (unit.equals("巴") && bean.getUnit().equals("磅/平方英寸")) {
            holder.setText(R.id.tv_number,Conversion.BarPsiConversion(db_number)+"");
        } else if (unit.equals("巴") && bean.getUnit().equals("千克力/平方厘米")) {
            holder.setText(R.id.tv_number,Conversion.BarKgfCmConversion(db_number)+"");
        } else if (unit.equals("巴") && bean.getUnit().equals("标准大气压")) {
            holder.setText(R.id.tv_number,Conversion.BarAtmConversion(db_number)+"");
        } else if (unit.equals("巴") && bean.getUnit().equals("牛/平方米,帕斯卡")) {
            // The input is multiplied by 1000 and passed to OneHundredDigits, the call the 千帕 row
            // below makes unscaled. An input of 1.5 reaches the helper as 1500.0.
            holder.setText(R.id.tv_number,Conversion.OneHundredDigits(db_number * 1000)+"");
        } else if (unit.equals("巴") && bean.getUnit().equals("千帕")) {
            holder.setText(R.id.tv_number,Conversion.OneHundredDigits(db_number)+"");
        } else if (unit.equals("巴") && bean.getUnit().equals("托")) {
            holder.setText(R.id.tv_number,Conversion.BarMmHgConversion(db_number)+"");
        } else if (unit.equals("牛/平方米,帕斯卡") && bean.getUnit().equals("毫米汞柱")) {
            // The 牛/平方米,帕斯卡 block uses ThreeDigits for its 千帕 row, mirroring the ThousandDigits
            // call in the 千帕 block's row for this unit.
            holder.setText(R.id.tv_number,Conversion.NmPaMmHgConversion(db_number)+"");
        } else if (unit.equals("牛/平方米,帕斯卡") && bean.getUnit().equals("厘米水柱")) {
            holder.setText(R.id.tv_number,Conversion.NmPaCmH2OConversion(db_number)+"");
        } else if (unit.equals("牛/平方米,帕斯卡") && bean.getUnit().equals("磅/平方英寸")) {
            holder.setText(R.id.tv_number,Conversion.NmPaPsiConversion(db_number)+"");
        } else if (unit.equals("牛/平方米,帕斯卡") && bean.getUnit().equals("千克力/平方厘米")) {
            holder.setText(R.id.tv_number,Conversion.NmPaKgfCmConversion(db_number)+"");
        } else if (unit.equals("牛/平方米,帕斯卡") && bean.getUnit().equals("巴")) {
            holder.setText(R.id.tv_number,Conversion.NmPaBarCmConversion(db_number)+"");
        } else if (unit.equals("牛/平方米,帕斯卡") && bean.getUnit().equals("标准大气压")) {
            holder.setText(R.id.tv_number,Conversion.NmPaAtmConversion(db_number)+"");
        } else if (unit.equals("牛/平方米,帕斯卡") && bean.getUnit().equals("千帕")) {
            holder.setText(R.id.tv_number,Conversion.ThreeDigits(db_number)+"");
        } else if (unit.equals("牛/平方米,帕斯卡") && bean.getUnit().equals("托")) {
            holder.setText(R.id.tv_number,Conversion.NmPaTorrConversion(db_number)+"");
        } else if (unit.equals("千帕") && bean.getUnit().equals("毫米汞柱")) {
            holder.setText(R.id.tv_number,Conversion.KPaMmHgConversion(db_number)+"");
        } else if (unit.equals("千帕") && bean.getUnit().equals("厘米水柱")) {
            holder.setText(R.id.tv_number,Conversion.KPaCmH2OConversion(db_number)+"");
        } else if (unit.equals("千帕") && bean.getUnit().equals("磅/平方英寸")) {
            holder.setText(R.id.tv_number,Conversion.KPaPsiConversion(db_number)+"");
        } else if (unit.equals("千帕") && bean.getUnit().equals("千克力/平方厘米")) {
            holder.setText(R.id.tv_number,Conversion.KPaKgfCmConversion(db_number)+"");
        } else if (unit.equals("千帕") && bean.getUnit().equals("巴")) {
            holder.setText(R.id.tv_number,Conversion.TwoDigits(db_number)+"");
        } else if (unit.equals("千帕") && bean.getUnit().equals("牛/平方米,帕斯卡")) {
            holder.setText(R.id.tv_number,Conversion.ThousandDigits(db_number)+"");
        } else if (unit.equals("千帕") && bean.getUnit().equals("标准大气压")) {
            holder.setText(R.id.tv_number,Conversion.KPaAtmConversion(db_number)+"");
        } else if (unit.equals("千帕") && bean.getUnit().equals("托")) {
            holder.setText(R.id.tv_number,Conversion.KPaMmHgConversion(db_number)+"");
        } else if (unit.equals("千克力/平方厘米") && bean.getUnit().equals("标准大气压")) {
            holder.setText(R.id.tv_number,Conversion.KgfCmAtmConversion(db_number)+"");
        } else if (unit.equals("千克力/平方厘米") && bean.getUnit().equals("毫米汞柱")) {
            holder.setText(R.id.tv_number,Conversion.KgfCmMmHgConversion(db_number)+"");
        } else if (unit.equals("千克力/平方厘米") && bean.getUnit().equals("厘米水柱")) {
            holder.setText(R.id.tv_number,Conversion.KgfCmCmH2OConversion(db_number)+"");
        } else if (unit.equals("千克力/平方厘米") && bean.getUnit().equals("磅/平方英寸")) {
            holder.setText(R.id.tv_number,Conversion.KgfCmPsiConversion(db_number)+"");
        } else if (unit.equals("千克力/平方厘米") && bean.getUnit().equals("巴")) {
            holder.setText(R.id.tv_number,Conversion.KgfCmBarConversion(db_number)+"");
        } else if (unit.equals("千克力/平方厘米") && bean.getUnit().equals("牛/平方米,帕斯卡")) {
            holder.setText(R.id.tv_number,Conversion.KgfCmNmPaConversion(db_number)+"");
        } else if (unit.equals("千克力/平方厘米") && bean.getUnit().equals("千帕")) {
            holder.setText(R.id.tv_number,Conversion.KgfCmkPaConversion(db_number)+"");
        } else if (unit.equals("千克力/平方厘米") && bean.getUnit().equals("托")) {
            holder.setText(R.id.tv_number,Conversion.KgfCmTorrConversion(db_number)+"");
        } else if (unit.equals("托") && bean.getUnit().equals("毫米汞柱")) {
            holder.setText(R.id.tv_number,Conversion.OneDigits(db_number)+"");
        } else if (unit.equals("托") && bean.getUnit().equals("厘米水柱")) {
            holder.setText(R.id.tv_number,Conversion.TorrCmH2OConversion(db_number)+"");
        } else if (unit.equals("托") && bean.getUnit().equals("磅/平方英寸")) {
            holder.setText(R.id.tv_number,Conversion.TorrPsiConversion(db_number)+"");
        } else if (unit.equals("托") && bean.getUnit().equals("千克力/平方厘米")) {
            holder.setText(R.id.tv_number,Conversion.TorrKgfCmConversion(db_number)+"");
        } else if (unit.equals("托") && bean.getUnit().equals("巴")) {
            holder.setText(R.id.tv_number,Conversion.TorrBarConversion(db_number)+"");
        } else if (unit.equals("托") && bean.getUnit().equals("牛/平方米,帕斯卡")) {
            holder.setText(R.id.tv_number,Conversion.TorrNmPaConversion(db_number)+"");
        } else if (unit.equals("托") && bean.getUnit().equals("千帕")) {
            holder.setText(R.id.tv_number,Conversion.TorrKpaConversion(db_number)+"");
        } else if (unit.equals("托") && bean.getUnit().equals("标准大气压")) {
            holder.setText(R.id.tv_number,Conversion.TorrAtmConversion(db_number)+"");
        } else if (unit.equals("毫克/升") && bean.getUnit().equals("微克/毫升")) {
            holder.setText(R.id.tv_number,Conversion.OneDigits(db_number)+"");
        } else if (unit.equals("毫克/升") && bean.getUnit().equals("百万分率")) {
            holder.setText(R.id.tv_number,Conversion.OneDigits(db_number)+"");
        } else if (unit.equals("毫克/升") && bean.getUnit().equals("十亿分率")) {
            holder.setText(R.id.tv_number,Conversion.ThousandDigits(db_number)+"");
        } else if (unit.equals("毫克/升") && bean.getUnit().equals("万亿分率")) {
            holder.setText(R.id.tv_number,Conversion.SevenDigits(db_number)+"");
        } else if (unit.equals("毫克/升") && bean.getUnit().equals("百分率")) {
            holder.setText(R.id.tv_number,Conversion.FourDigits(db_number)+"");
        } else if (unit.equals("微克/毫升") && bean.getUnit().equals("毫克/升")) {
            holder.setText(R.id.tv_number,Conversion.OneDigits(db_number)+"");
        } else if (unit.equals("微克/毫升") && bean.getUnit().equals("百万分率")) {
            holder.setText(R.id.tv_number,Conversion.OneDigits(db_number)+"");
        } else if (unit.equals("微克/毫升") && bean.getUnit().equals("十亿分率")) {
            holder.setText(R.id.tv_number,Conversion.ThousandDigits(db_number)+"");
        } else if (unit.equals("微克/毫升") && bean.getUnit().equals("万亿分率")) {
            holder.setText(R.id.tv_number,Conversion.SevenDigits(db_number)+"");
        } else if (unit.equals("微克/毫升") && bean.getUnit().equals("百分率")) {
            holder.setText(R.id.tv_number,Conversion.FourDigits(db_number)+"");
        } else if (unit.equals("百万分率") && bean.getUnit().equals("微克/毫升")) {
            holder.setText(R.id.tv_number,Conversion.OneDigits(db_number)+"");
        } else if (unit.equals("百万分率") && bean.getUnit().equals("毫克/升")) {
            holder.setText(R.id.tv_number,Conversion.OneDigits(db_number)+"");
        } else if (unit.equals("百万分率") && bean.getUnit().equals("十亿分率")) {
            holder.setText(R.id.tv_number,Conversion.ThousandDigits(db_number)+"");
        } else if (unit.equals("百万分率") && bean.getUnit().equals("万亿分率")) {
            holder.setText(R.id.tv_number,Conversion.SevenDigits(db_number)+"");
        } else if (unit.equals("百万分率") && bean.getUnit().equals("百分率")) {
            holder.setText(R.id.tv_number,Conversion.FourDigits(db_number)+"");
        } else if (unit.equals("百万分率") && bean.getUnit().equals("百分率")) {
            holder.setText(R.id.tv_number,Conversion.FourDigits(db_number)+"");
        } else if (unit.equals("十亿分率") && bean.getUnit().equals("微克/毫升")) {
            holder.setText(R.id.tv_number,Conversion.ThreeDigits(db_number)+"");
        } else if (unit.equals("十亿分率") && bean.getUnit().equals("百万分率")) {
            holder.setText(R.id.tv_number,Conversion.ThreeDigits(db_number)+"");
        } else if (unit.equals("十亿分率") && bean.getUnit().equals("毫克/升")) {
            holder.setText(R.id.tv_number,Conversion.ThreeDigits(db_number)+"");
        } else if (unit.equals("十亿分率") && bean.getUnit().equals("万亿分率")) {
            holder.setText(R.id.tv_number,Conversion.ThousandDigits(db_number)+"");
        } else if (unit.equals("十亿分率") && bean.getUnit().equals("百分率")) {
            holder.setText(R.id.tv_number,Conversion.PointSevenDigits(db_number)+"");
        } else if (unit.equals("万亿分率") && bean.getUnit().equals("微克/毫升")) {
            holder.setText(R.id.tv_number,Conversion.SixDigits(db_number)+"");
        } else if (unit.equals("万亿分率") && bean.getUnit().equals("百万分率")) {
            holder.setText(R.id.tv_number,Conversion.SixDigits(db_number)+"");
        } else if (unit.equals("万亿分率") && bean.getUnit().equals("毫克/升")) {
            holder.setText(R.id.tv_number,Conversion.SixDigits(db_number)+"");
        } else if (unit.equals("万亿分率") && bean.getUnit().equals("十亿分率")) {
            holder.setText(R.id.tv_number,Conversion.ThreeDigits(db_number)+"");
        } else if (unit.equals("百分率") && bean.getUnit().equals("微克/毫升")) {
            holder.setText(R.id.tv_number,Conversion.TenThousandDigits(db_number)+"");
        } else if (unit.equals("百分率") && bean.getUnit().equals("百万分率")) {
            holder.setText(R.id.tv_number,Conversion.TenThousandDigits(db_number)+"");
        } else if (unit.equals("百分率") && bean.getUnit().equals("毫克/升")) {
            holder.setText(R.id.tv_number,Conversion.TenThousandDigits(db_number)+"");
        } else if (unit.equals("百分率") && bean.getUnit().equals("十亿分率")) {
            holder.setText(R.id.tv_number,Conversion.TenDigits(Conversion.SevenDigits(db_number))+"");
        } else if (unit.equals("百分率") && bean.getUnit().equals("万亿分率")) {
            holder.setText(R.id.tv_number,Conversion.PositiveSevenDigits(db_number)+"");
        } else if (unit.equals("摩尔") && bean.getUnit().equals("毫摩尔")) {
            holder.setText(R.id.tv_number,Conversion.ThousandDigits(db_number)+"");
        } else if (unit.equals("摩尔") && bean.getUnit().equals("微摩尔")) {
            holder.setText(R.id.tv_number,Conversion.SevenDigits(db_number)+"");
        } else if (unit.equals("摩尔") && bean.getUnit().equals("纳摩尔")) {
            holder.setText(R.id.tv_number,Conversion.PositiveNineDigits(db_number)+"");
        } else if (unit.equals("摩尔") && bean.getUnit().equals("皮摩尔")) {
            holder.setText(R.id.tv_number,Conversion.PositiveTwelveDigits(db_number)+"");
        } else if (unit.equals("摩尔") && bean.getUnit().equals("飞摩尔")) {
            holder.setText(R.id.tv_number,Conversion.PositiveFifteenDigits(db_number)+"");
        } else if (unit.equals("毫摩尔") && bean.getUnit().equals("摩尔")) {
            holder.setText(R.id.tv_number,Conversion.ThreeDigits(db_number)+"");
        } else if (unit.equals("毫摩尔") && bean.getUnit().equals("微摩尔")) {
            holder.setText(R.id.tv_number,Conversion.ThousandDigits(db_number)+"");
        } else if (unit.equals("毫摩尔") && bean.getUnit().equals("纳摩尔")) {
            holder.setText(R.id.tv_number,Conversion.SevenDigits(db_number)+"");
        } else if (unit.equals("毫摩尔") && bean.getUnit().equals("皮摩尔")) {
            holder.setText(R.id.tv_number,Conversion.PositiveNineDigits(db_number)+"");
        } else if (unit.equals("毫摩尔") && bean.getUnit().equals("飞摩尔")) {
            holder.setText(R.id.tv_number,Conversion.PositiveTwelveDigits(db_number)+"");
        } else if (unit.equals("微摩尔") && bean.getUnit().equals("摩尔")) {
            holder.setText(R.id.tv_number,Conversion.SixDigits(db_number)+"");
        } else if (unit.equals("微摩尔") && bean.getUnit().equals("毫摩尔")) {
            holder.setText(R.id.tv_number,Conversion.ThreeDigits(db_number)+"");
        } else if (unit.equals("微摩尔") && bean.getUnit().equals("纳摩尔")) {
            holder.setText(R.id.tv_number,Conversion.ThousandDigits(db_number)+"");
        } else if (unit.equals("微摩尔") && bean.getUnit().equals("皮摩尔")) {
            holder.setText(R.id.tv_number,Conversion.SevenDigits(db_number)+"");
        } else if (unit.equals("微摩尔") && bean.getUnit().equals("飞摩尔")) {
            holder.setText(R.id.tv_number,Conversion.PositiveNineDigits(db_number)+"");
        } else if (unit.equals("纳摩尔") && bean.getUnit().equals("毫摩尔")) {
            holder.setText(R.id.tv_number,Conversion.SixDigits(db_number)+"");
        } else if (unit.equals("纳摩尔") && bean.getUnit().equals("微摩尔")) {
            holder.setText(R.id.tv_number,Conversion.ThreeDigits(db_number)+"");
        } else if (unit.equals("纳摩尔") && bean.getUnit().equals("摩尔")) {
            holder.setText(R.id.tv_number,Conversion.NineDigits(db_number)+"");
        } else if (unit.equals("纳摩尔") && bean.getUnit().equals("皮摩尔")) {
            holder.setText(R.id.tv_number,Conversion.ThousandDigits(db_number)+"");
        } else if (unit.equals("纳摩尔") && bean.getUnit().equals("飞摩尔")) {
            holder.setText(R.id.tv_number,Conversion.SevenDigits(db_number)+"");
        } else if (unit.equals("皮摩尔") && bean.getUnit().equals("飞摩尔")) {
            holder.setText(R.id.tv_number,Conversion.ThousandDigits(db_number)+"");
        } else if (unit.equals("皮摩尔") && bean.getUnit().equals("纳摩尔")) {
            holder.setText(R.id.tv_number,Conversion.ThreeDigits(db_number)+"");
        } else if (unit.equals("皮摩尔") && bean.getUnit().equals("摩尔")) {
            holder.setText(R.id.tv_number,Conversion.TwelveDigits(db_number)+"");
        } else if (unit.equals("皮摩尔") && bean.getUnit().equals("微摩尔")) {
            holder.setText(R.id.tv_number,Conversion.SixDigits(db_number)+"");
        } else if (unit.equals("皮摩尔") && bean.getUnit().equals("毫摩尔")) {
            holder.setText(R.id.tv_number,Conversion.NineDigits(db_number)+"");
        } else if (unit.equals("飞摩尔") && bean.getUnit().equals("毫摩尔")) {
            holder.setText(R.id.tv_number,Conversion.TwelveDigits(db_number)+"");
        } else if (unit.equals("飞摩尔") && bean.getUnit().equals("微摩尔")) {
            holder.setText(R.id.tv_number,Conversion.NineDigits(db_number)+"");
        } else if (unit.equals("飞摩尔") && bean.getUnit().equals("纳摩尔")) {
            holder.setText(R.id.tv_number,Conversion.SixDigits(db_number)+"");
        } else if (unit.equals("飞摩尔") && bean.getUnit().equals("皮摩尔")) {
            holder.setText(R.id.tv_number,Conversion.ThreeDigits(db_number)+"");
        } else if (unit.equals("飞摩尔") && bean.getUnit().equals("摩尔")) {
            holder.setText(R.id.tv_number,Conversion.FifteenDigits(db_number)+"");
        } else if (unit.equals("凯特") && bean.getUnit().equals("毫凯特")) {
            holder.setText(R.id.tv_number,Conversion.ThousandDigits(db_number)+"");
        } else if (unit.equals("凯特") && bean.getUnit().equals("微凯特")) {
            holder.setText(R.id.tv_number,Conversion.SevenDigits(db_number)+"");
        } else if (unit.equals("凯特") && bean.getUnit().equals("纳凯特")) {
            holder.setText(R.id.tv_number,Conversion.PositiveNineDigits(db_number)+"");
        } else if (unit.equals("凯特") && bean.getUnit().equals("皮凯特")) {
            holder.setText(R.id.tv_number,Conversion.PositiveTwelveDigits(db_number)+"");
        } else if (unit.equals("凯特") && bean.getUnit().equals("国际单位")) {
            holder.setText(R.id.tv_number,Conversion.SixHundredMillionDigits(db_number)+"");
        } else if (unit.equals("毫凯特") && bean.getUnit().equals("凯特")) {
            holder.setText(R.id.tv_number,Conversion.ThreeDigits(db_number)+"");
        } else if (unit.equals("毫凯特") && bean.getUnit().equals("微凯特")) {
            holder.setText(R.id.tv_number,Conversion.ThousandDigits(db_number)+"");
        } else if (unit.equals("毫凯特") && bean.getUnit().equals("纳凯特")) {
            holder.setText(R.id.tv_number,Conversion.SevenDigits(db_number)+"");
        } else if (unit.equals("毫凯特") && bean.getUnit().equals("皮凯特")) {
            holder.setText(R.id.tv_number,Conversion.PositiveNineDigits(db_number)+"");
        } else if (unit.equals("毫凯特") && bean.getUnit().equals("国际单位")) {
            holder.setText(R.id.tv_number,Conversion.SixtyThousandDigits(db_number)+"");
        } else if (unit.equals("微凯特") && bean.getUnit().equals("毫凯特")) {
            holder.setText(R.id.tv_number,Conversion.ThreeDigits(db_number)+"");
        } else if (unit.equals("微凯特") && bean.getUnit().equals("凯特")) {
            holder.setText(R.id.tv_number,Conversion.SixDigits(db_number)+"");
        } else if (unit.equals("微凯特") && bean.getUnit().equals("纳凯特")) {
            holder.setText(R.id.tv_number,Conversion.ThousandDigits(db_number)+"");
        } else if (unit.equals("微凯特") && bean.getUnit().equals("皮凯特")) {
            holder.setText(R.id.tv_number,Conversion.SevenDigits(db_number)+"");
        } else if (unit.equals("微凯特") && bean.getUnit().equals("国际单位")) {
            holder.setText(R.id.tv_number,Conversion.SixtyDigits(db_number)+"");
        } else if (unit.equals("纳凯特") && bean.getUnit().equals("毫凯特")) {
            holder.setText(R.id.tv_number,Conversion.SixDigits(db_number)+"");
        } else if (unit.equals("纳凯特") && bean.getUnit().equals("微凯特")) {
            holder.setText(R.id.tv_number,Conversion.ThreeDigits(db_number)+"");
        } else if (unit.equals("纳凯特") && bean.getUnit().equals("凯特")) {
            holder.setText(R.id.tv_number,Conversion.NineDigits(db_number)+"");
        } else if (unit.equals("纳凯特") && bean.getUnit().equals("皮凯特")) {
            holder.setText(R.id.tv_number,Conversion.ThousandDigits(db_number)+"");
        } else if (unit.equals("纳凯特") && bean.getUnit().equals("国际单位")) {
            holder.setText(R.id.tv_number,Conversion.SixtyDigits(db_number)/1000.0+"");
        } else if (unit.equals("皮凯特") && bean.getUnit().equals("毫凯特")) {
            holder.setText(R.id.tv_number,Conversion.NineDigits(db_number)+"");
        } else if (unit.equals("皮凯特") && bean.getUnit().equals("微凯特")) {
            holder.setText(R.id.tv_number,Conversion.SixDigits(db_number)+"");
        } else if (unit.equals("皮凯特") && bean.getUnit().equals("纳凯特")) {
            holder.setText(R.id.tv_number,Conversion.ThreeDigits(db_number)+"");
        } else if (unit.equals("皮凯特") && bean.getUnit().equals("凯特")) {
            holder.setText(R.id.tv_number,Conversion.TwelveDigits(db_number)+"");
        } else if (unit.equals("皮凯特") && bean.getUnit().equals("国际单位")) {
            holder.setText(R.id.tv_number,Conversion.MinusSixDigits(db_number)+"");
        } else if (unit.equals("国际单位") && bean.getUnit().equals("毫凯特")) {
            holder.setText(R.id.tv_number,Conversion.AlgorithmConversion(db_number)+"");
        } else if (unit.equals("国际单位") && bean.getUnit().equals("微凯特")) {
            holder.setText(R.id.tv_number,Conversion.AlgorithmConversion(db_number)*1000.0+"");
        } else if (unit.equals("国际单位") && bean.getUnit().equals("纳凯特")) {
            holder.setText(R.id.tv_number,Conversion.AlgorithmConversion(db_number)*1000000.0+"");
        } else if (unit.equals("国际单位") && bean.getUnit().equals("凯特")) {
            holder.setText(R.id.tv_number,Conversion.AlgorithmConversion(db_number)/1000.0+"");
        } else if (unit.equals("国际单位") && bean.getUnit().equals("皮凯特")) {
            holder.setText(R.id.tv_number,Conversion.AlgorithmConversion(db_number)*1000000000.0+"");
        } else if (unit.equals("达因.秒/厘米5") && bean.getUnit().equals("千帕.秒/升")) {
            holder.setText(R.id.tv_number,Conversion.PointOneDigits(db_number)+"");
        } else if (unit.equals("达因.秒/厘米5") && bean.getUnit().equals("毫米汞柱.分/升")) {
            holder.setText(R.id.tv_number,Conversion.MmHgMinSConversion(db_number)+"");
        } else if (unit.equals("达因.秒/厘米5") && bean.getUnit().equals("厘米水柱.秒/升")) {
            holder.setText(R.id.tv_number,Conversion.OneDigits(db_number)+"");
        } else if (unit.equals("千帕.秒/升") && bean.getUnit().equals("达因.秒/厘米5")) {
            holder.setText(R.id.tv_number,Conversion.TenDigits(db_number)+"");
        } else if (unit.equals("千帕.秒/升") && bean.getUnit().equals("毫米汞柱.分/升")) {
            holder.setText(R.id.tv_number,Conversion.KpaMmHgMinConversion(db_number)+"");
        } else if (unit.equals("千帕.秒/升") && bean.getUnit().equals("厘米水柱.秒/升")) {
            holder.setText(R.id.tv_number,Conversion.TenDigits(db_number)+"");
        } else if (unit.equals("毫米汞柱.分/升") && bean.getUnit().equals("千帕.秒/升")) {
            holder.setText(R.id.tv_number,Conversion.EightConversion(db_number)+"");
        } else if (unit.equals("毫米汞柱.分/升") && bean.getUnit().equals("达因.秒/厘米5")) {
            holder.setText(R.id.tv_number,Conversion.EightConversion(db_number)*10.0+"");
        } else if (unit.equals("毫米汞柱.分/升") && bean.getUnit().equals("厘米水柱.秒/升")) {
            holder.setText(R.id.tv_number,Conversion.EightConversion(db_number)*10.0+"");
        } else if (unit.equals("厘米水柱.秒/升") && bean.getUnit().equals("千帕.秒/升")) {
            holder.setText(R.id.tv_number,Conversion.PointOneDigits(db_number)+"");
        } else if (unit.equals("厘米水柱.秒/升") && bean.getUnit().equals("毫米汞柱.分/升")) {
            holder.setText(R.id.tv_number,Conversion.KpaMmHgMinConversion(db_number)+"");
        } else if (unit.equals("厘米水柱.秒/升") && bean.getUnit().equals("达因.秒/厘米5")) {
            holder.setText(R.id.tv_number,Conversion.OneDigits(db_number)+"");
        } else if (unit.equals("千卡") && bean.getUnit().equals("焦耳")) {
            holder.setText(R.id.tv_number,Conversion.JConversion(db_number)+"");
        } else if (unit.equals("千卡") && bean.getUnit().equals("尔格")) {
            holder.setText(R.id.tv_number,Conversion.ErgConversion(db_number)+"");
        } else if (unit.equals("千卡") && bean.getUnit().equals("千克力.米")) {
            holder.setText(R.id.tv_number,Conversion.KgfMConversion(db_number)+"");
        } else if (unit.equals("千卡") && bean.getUnit().equals("千瓦小时")) {
            holder.setText(R.id.tv_number,Conversion.KwHConversion(db_number)+"");
        } else if (unit.equals("千卡") && bean.getUnit().equals("马力小时")) {
            holder.setText(R.id.tv_number,Conversion.HpHConversion(db_number)+"");
        } else if (unit.equals("千卡") && bean.getUnit().equals("英热单位")) {
            holder.setText(R.id.tv_number,Conversion.BtuConversion(db_number)+"");
        } else if (unit.equals("焦耳") && bean.getUnit().equals("千卡")) {
            holder.setText(R.id.tv_number,Conversion.JKcalConversion(db_number)+"");
        } else if (unit.equals("焦耳") && bean.getUnit().equals("尔格")) {
            holder.setText(R.id.tv_number,Conversion.SevenDigits(db_number * 10)+"");
        } else if (unit.equals("焦耳") && bean.getUnit().equals("千克力.米")) {
            holder.setText(R.id.tv_number,Conversion.JKgfMConversion(db_number)+"");
        } else if (unit.equals("焦耳") && bean.getUnit().equals("千瓦小时")) {
            holder.setText(R.id.tv_number,Conversion.JKwHConversion(db_number)+"");
        } else if (unit.equals("焦耳") && bean.getUnit().equals("马力小时")) {
            holder.setText(R.id.tv_number,Conversion.JHpHConversion(db_number)+"");
        } else if (unit.equals("焦耳") && bean.getUnit().equals("英热单位")) {
            holder.setText(R.id.tv_number,Conversion.JBtuConversion(db_number)+"");
        } else if (unit.equals("尔格") && bean.getUnit().equals("焦耳")) {
            holder.setText(R.id.tv_number,Conversion.PointSevenDigits(db_number)+"");
        } else if (unit.equals("尔格") && bean.getUnit().equals("千卡")) {
            holder.setText(R.id.tv_number,Conversion.ErgKaclConversion(db_number)+"");
        } else if (unit.equals("尔格") && bean.getUnit().equals("千克力.米")) {
            holder.setText(R.id.tv_number,Conversion.ErgKgfMConversion(db_number)+"");
        } else if (unit.equals("尔格") && bean.getUnit().equals("千瓦小时")) {
            holder.setText(R.id.tv_number,Conversion.ErgKwHConversion(db_number)+"");
        } else if (unit.equals("尔格") && bean.getUnit().equals("马力小时")) {
            holder.setText(R.id.tv_number,Conversion.ErgHpHConversion(db_number)+"");
        } else if (unit.equals("尔格") && bean.getUnit().equals("英热单位")) {
            holder.setText(R.id.tv_number,Conversion.ErgBtuConversion(db_number)+"");
        } else if (unit.equals("千克力.米") && bean.getUnit().equals("焦耳")) {
            holder.setText(R.id.tv_number,Conversion.PointSevenDigits(Conversion.KgfMErgConversion(db_number))+"");
        } else if (unit.equals("千克力.米") && bean.getUnit().equals("尔格")) {
            holder.setText(R.id.tv_number,Conversion.KgfMErgConversion(db_number)+"");
        } else if (unit.equals("千克力.米") && bean.getUnit().equals("千卡")) {
            holder.setText(R.id.tv_number,Conversion.KgfMKcalConversion(db_number)+"");
        } else if (unit.equals("千克力.米") && bean.getUnit().equals("千瓦小时")) {
            holder.setText(R.id.tv_number,Conversion.KgfMKwHConversion(db_number)+"");
        } else if (unit.equals("千克力.米") && bean.getUnit().equals("马力小时")) {
            holder.setText(R.id.tv_number,Conversion.KgfHpHConversion(db_number)+"");
        } else if (unit.equals("千克力.米") && bean.getUnit().equals("英热单位")) {
            holder.setText(R.id.tv_number,Conversion.KgfBtuConversion(db_number)+"");
        } else if (unit.equals("千瓦小时") && bean.getUnit().equals("焦耳")) {
            holder.setText(R.id.tv_number,Conversion.KwHJConversion(db_number)+"");
        } else if (unit.equals("千瓦小时") && bean.getUnit().equals("尔格")) {
            holder.setText(R.id.tv_number,Conversion.KwHErgConversion(db_number)+"");
        } else if (unit.equals("千瓦小时") && bean.getUnit().equals("千卡")) {
            holder.setText(R.id.tv_number,Conversion.KwHKcalConversion(db_number)+"");
        } else if (unit.equals("千瓦小时") && bean.getUnit().equals("千克力.米")) {
            holder.setText(R.id.tv_number,Conversion.KwHKgfMConversion(db_number)+"");
        } else if (unit.equals("千瓦小时") && bean.getUnit().equals("马力小时")) {
            holder.setText(R.id.tv_number,Conversion.KwHHpHConversion(db_number)+"");
        } else if (unit.equals("千瓦小时") && bean.getUnit().equals("英热单位")) {
            holder.setText(R.id.tv_number,Conversion.KwHBtuConversion(db_number)+"");
        } else if (unit.equals("马力小时") && bean.getUnit().equals("焦耳")) {
            holder.setText(R.id.tv_number,Conversion.HpHJConversion(db_number)+"");
        } else if (unit.equals("马力小时") && bean.getUnit().equals("尔格")) {
            holder.setText(R.id.tv_number,Conversion.HpHErgConversion(db_number)+"");
        } else if (unit.equals("马力小时") && bean.getUnit().equals("千克力.米")) {
            holder.setText(R.id.tv_number,Conversion.HpHKgfMConversion(db_number)+"");
        } else if (unit.equals("马力小时") && bean.getUnit().equals("千瓦小时")) {
            holder.setText(R.id.tv_number,Conversion.HpHKwHConversion(db_number)+"");
        } else if (unit.equals("马力小时") && bean.getUnit().equals("千卡")) {
            holder.setText(R.id.tv_number,Conversion.HpHKcalConversion(db_number)+"");
        } else if (unit.equals("马力小时") && bean.getUnit().equals("英热单位")) {
            holder.setText(R.id.tv_number,Conversion.HpHBtuConversion(db_number)+"");
        } else if (unit.equals("英热单位") && bean.getUnit().equals("焦耳")) {
            holder.setText(R.id.tv_number,Conversion.BtuJConversion(db_number)+"");
        } else if (unit.equals("英热单位") && bean.getUnit().equals("尔格")) {
            holder.setText(R.id.tv_number,Conversion.BtuErgConversion(db_number)+"");
        } else if (unit.equals("英热单位") && bean.getUnit().equals("千克力.米")) {
            holder.setText(R.id.tv_number,Conversion.BtuKgfMConversion(db_number)+"");
        } else if (unit.equals("英热单位") && bean.getUnit().equals("千瓦小时")) {
            holder.setText(R.id.tv_number,Conversion.BtuKwHConversion(db_number)+"");
        } else if (unit.equals("英热单位") && bean.getUnit().equals("千卡")) {
            holder.setText(R.id.tv_number,Conversion.BtuKcalConversion(db_number)+"");
        } else if (unit.equals("英热单位") && bean.getUnit().equals("马力小时")) {
            holder.setText(R.id.tv_number,Conversion.BtuHpHConversion(db_number)+"");
        } else if (unit.equals("公升液态氧") && bean.getUnit().equals("公斤")) {
            holder.setText(R.id.tv_number,Conversion.KgConversion(db_number)+"");
        } else if (unit.equals("公升液态氧") && bean.getUnit().equals("磅")) {
            holder.setText(R.id.tv_number,Conversion.LbYConversion(db_number)+"");
        } else if (unit.equals("公升液态氧") && bean.getUnit().equals("公升气态氧")) {
            holder.setText(R.id.tv_number,Conversion.LYConversion(db_number)+"");
        } else if (unit.equals("公斤") && bean.getUnit().equals("公升液态氧")) {
            holder.setText(R.id.tv_number,Conversion.KgLConversion(db_number)+"");
        } else if (unit.equals("公斤") && bean.getUnit().equals("磅")) {
            holder.setText(R.id.tv_number,Weight.LbConversion(db_number)+"");
        } else if (unit.equals("公斤") && bean.getUnit().equals("公升气态氧")) {
            holder.setText(R.id.tv_number,Conversion.KgLonversion(db_number)+"");
        } else if (unit.equals("磅") && bean.getUnit().equals("公斤")) {
            holder.setText(R.id.tv_number,Conversion.LKConversion(db_number)+"");
        } else if (unit.equals("磅") && bean.getUnit().equals("公升液态氧")) {
            holder.setText(R.id.tv_number,Conversion.LbLYtConversion(db_number)+"");
        } else if (unit.equals("磅") && bean.getUnit().equals("公升气态氧")) {
            holder.setText(R.id.tv_number,Conversion.LbLQtConversion(db_number)+"");
        } else if (unit.equals("公升气态氧") && bean.getUnit().equals("公斤")) {
            holder.setText(R.id.tv_number,Conversion.LKgConversion(db_number)+"");
        } else if (unit.equals("公升气态氧") && bean.getUnit().equals("磅")) {
            holder.setText(R.id.tv_number,Conversion.LLbConversion(db_number)+"");
        } else if (unit.equals("公升气态氧") && bean.getUnit().equals("公升液态氧")) {
            holder.setText(R.id.tv_number,Conversion.LLConversion(db_number)+"");
        } else if (unit.equals("布托啡诺,静脉") && bean.getUnit().equals("可待因,静脉")) {
            holder.setText(R.id.tv_number,Conversion.SixtyDigits(db_number)+"");
        } else if (unit.equals("布托啡诺,静脉") && bean.getUnit().equals("可待因,口服")) {
            holder.setText(R.id.tv_number,Conversion.OneHundredDigits(db_number)+"");
        } else if (unit.equals("布托啡诺,静脉") && bean.getUnit().equals("芬太尼,静脉")) {
            holder.setText(R.id.tv_number,Conversion.Algorithm3Conversion(db_number)+"");
        } else if (unit.equals("布托啡诺,静脉") && bean.getUnit().equals("氢可酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.Algorithm4Conversion(db_number)+"");
        } else if (unit.equals("布托啡诺,静脉") && bean.getUnit().equals("氢吗啡酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.Algorithm5Conversion(db_number)+"");
        } else if (unit.equals("布托啡诺,静脉") && bean.getUnit().equals("氢吗啡酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.Algorithm6Conversion(db_number)+"");
        } else if (unit.equals("布托啡诺,静脉") && bean.getUnit().equals("左啡诺,口服")) {
            holder.setText(R.id.tv_number,Conversion.PositiveTwoDigits(db_number)+"");
        } else if (unit.equals("布托啡诺,静脉") && bean.getUnit().equals("盐酸哌替啶,静脉")) {
            holder.setText(R.id.tv_number,Conversion.Algorithm6Conversion(db_number)*10.0+"");
        } else if (unit.equals("布托啡诺,静脉") && bean.getUnit().equals("盐酸哌替啶,口服")) {
            holder.setText(R.id.tv_number,Conversion.Algorithm7Conversion(db_number)+"");
        } else if (unit.equals("布托啡诺,静脉") && bean.getUnit().equals("美沙酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.Algorithm3Conversion(db_number)*100.0+"");
        } else if (unit.equals("布托啡诺,静脉") && bean.getUnit().equals("美沙酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.Algorith8Conversion(db_number)+"");
        } else if (unit.equals("布托啡诺,静脉") && bean.getUnit().equals("吗啡,静脉")) {
            holder.setText(R.id.tv_number,Conversion.Algorithm3Conversion(db_number)*100.0+"");
        } else if (unit.equals("布托啡诺,静脉") && bean.getUnit().equals("吗啡,口服")) {
            holder.setText(R.id.tv_number,Conversion.MgMgMfKConversion(db_number)+"");
        } else if (unit.equals("布托啡诺,静脉") && bean.getUnit().equals("纳布啡,静脉")) {
            holder.setText(R.id.tv_number,Conversion.Algorithm3Conversion(db_number)*100.0+"");
        } else if (unit.equals("布托啡诺,静脉") && bean.getUnit().equals("羟考酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.MgMgQktoKConversion(db_number)+"");
        } else if (unit.equals("布托啡诺,静脉") && bean.getUnit().equals("羟吗啡酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.Algorithm3Conversion(db_number)+"");
        } else if (unit.equals("布托啡诺,静脉") && bean.getUnit().equals("喷他佐辛,静脉")) {
            holder.setText(R.id.tv_number,Conversion.Algorithm7Conversion(db_number)/10.0+"");
        } else if (unit.equals("布托啡诺,静脉") && bean.getUnit().equals("喷他佐辛,口服")) {
            holder.setText(R.id.tv_number,Conversion.Algorithm3Conversion(db_number)*1000.0+"");
        } else if (unit.equals("可待因,静脉") && bean.getUnit().equals("布托啡诺,静脉")) {
            holder.setText(R.id.tv_number,Conversion.Algorith9Conversion(db_number)+"");
        } else if (unit.equals("可待因,静脉") && bean.getUnit().equals("可待因,口服")) {
            holder.setText(R.id.tv_number,Conversion.Algorith9Conversion(db_number)*100.0+"");
        } else if (unit.equals("可待因,静脉") && bean.getUnit().equals("芬太尼,静脉")) {
            holder.setText(R.id.tv_number,Conversion.KJFJConversion(db_number)+"");
        } else if (unit.equals("可待因,静脉") && bean.getUnit().equals("氢可酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.ZeroPointTwoFiveDigits(db_number)+"");
        } else if (unit.equals("可待因,静脉") && bean.getUnit().equals("氢吗啡酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.KJQKConversion(db_number)+"");
        } else if (unit.equals("可待因,静脉") && bean.getUnit().equals("左啡诺,口服")) {
            holder.setText(R.id.tv_number,Conversion.KJZKConversion(db_number)+"");
        } else if (unit.equals("可待因,静脉") && bean.getUnit().equals("盐酸哌替啶,静脉")) {
            holder.setText(R.id.tv_number,Conversion.KJYJConversion(db_number)+"");
        } else if (unit.equals("可待因,静脉") && bean.getUnit().equals("盐酸哌替啶,口服")) {
            holder.setText(R.id.tv_number,Conversion.LbYConversion(db_number)+"");
        } else if (unit.equals("可待因,静脉") && bean.getUnit().equals("美沙酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.KJSJConversion(db_number)+"");
        } else if (unit.equals("可待因,静脉") && bean.getUnit().equals("美沙酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.KpaMmHgMinConversion(db_number)+"");
        } else if (unit.equals("可待因,静脉") && bean.getUnit().equals("吗啡,静脉")) {
            holder.setText(R.id.tv_number,Conversion.KJSJConversion(db_number)+"");
        } else if (unit.equals("可待因,静脉") && bean.getUnit().equals("吗啡,口服")) {
            holder.setText(R.id.tv_number,Conversion.KJMKConversion(db_number)+"");
        } else if (unit.equals("可待因,静脉") && bean.getUnit().equals("纳布啡,静脉")) {
            holder.setText(R.id.tv_number,Conversion.KJSJConversion(db_number)+"");
        } else if (unit.equals("可待因,静脉") && bean.getUnit().equals("羟考酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.KJQKTKConversion(db_number)+"");
        } else if (unit.equals("可待因,静脉") && bean.getUnit().equals("羟吗啡酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.KJSJConversion(db_number)/10.0+"");
        } else if (unit.equals("可待因,静脉") && bean.getUnit().equals("喷他佐辛,静脉")) {
            holder.setText(R.id.tv_number,Conversion.ZeroPointTwoFiveDigits(db_number)+"");
        } else if (unit.equals("可待因,静脉") && bean.getUnit().equals("喷他佐辛,口服")) {
            holder.setText(R.id.tv_number,Conversion.KJSJConversion(db_number)*10.0+"");
        } else if (unit.equals("可待因,口服") && bean.getUnit().equals("可待因,静脉")) {
            holder.setText(R.id.tv_number,Conversion.ZeroPointZeroSixDigits(db_number)*10.0+"");
        } else if (unit.equals("可待因,口服") && bean.getUnit().equals("布托啡诺,静脉")) {
            holder.setText(R.id.tv_number,Conversion.TwoDigits(db_number)+"");
        } else if (unit.equals("可待因,口服") && bean.getUnit().equals("芬太尼,静脉")) {
            holder.setText(R.id.tv_number,Conversion.FiveDigits(db_number)+"");
        } else if (unit.equals("可待因,口服") && bean.getUnit().equals("氢可酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.Algorith10Conversion(db_number)+"");
        } else if (unit.equals("可待因,口服") && bean.getUnit().equals("氢吗啡酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.KKQMFTConversion(db_number)+"");
        } else if (unit.equals("可待因,口服") && bean.getUnit().equals("氢吗啡酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.KKQMFTKConversion(db_number)+"");
        } else if (unit.equals("可待因,口服") && bean.getUnit().equals("左啡诺,口服")) {
            holder.setText(R.id.tv_number,Conversion.KKZConversion(db_number)+"");
        } else if (unit.equals("可待因,口服") && bean.getUnit().equals("盐酸哌替啶,静脉")) {
            holder.setText(R.id.tv_number,Conversion.KKYJConversion(db_number)+"");
        } else if (unit.equals("可待因,口服") && bean.getUnit().equals("盐酸哌替啶,口服")) {
            holder.setText(R.id.tv_number,Conversion.OnePointFiveDigits(db_number)+"");
        } else if (unit.equals("可待因,口服") && bean.getUnit().equals("美沙酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.Algorithm3Conversion(db_number)+"");
        } else if (unit.equals("可待因,口服") && bean.getUnit().equals("美沙酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.KKMKConversion(db_number)+"");
        } else if (unit.equals("可待因,口服") && bean.getUnit().equals("吗啡,静脉")) {
            holder.setText(R.id.tv_number,Conversion.Algorithm3Conversion(db_number)+"");
        } else if (unit.equals("可待因,口服") && bean.getUnit().equals("吗啡,口服")) {
            holder.setText(R.id.tv_number,Conversion.KKMFConversion(db_number)+"");
        } else if (unit.equals("可待因,口服") && bean.getUnit().equals("纳布啡,静脉")) {
            holder.setText(R.id.tv_number,Conversion.Algorithm3Conversion(db_number)+"");
        } else if (unit.equals("可待因,口服") && bean.getUnit().equals("羟考酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.KDYQKTKConversion(db_number)+"");
        } else if (unit.equals("可待因,口服") && bean.getUnit().equals("羟吗啡酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.Algorithm3Conversion(db_number)/10.0+"");
        } else if (unit.equals("可待因,口服") && bean.getUnit().equals("喷他佐辛,静脉")) {
            holder.setText(R.id.tv_number,Conversion.Algorith10Conversion(db_number)+"");
        } else if (unit.equals("可待因,口服") && bean.getUnit().equals("喷他佐辛,口服")) {
            holder.setText(R.id.tv_number,Conversion.Algorithm3Conversion(db_number)*10.0+"");
        } else if (unit.equals("芬太尼,静脉") && bean.getUnit().equals("可待因,静脉")) {
            holder.setText(R.id.tv_number,Conversion.Algorithm11Conversion(db_number)+"");
        } else if (unit.equals("芬太尼,静脉") && bean.getUnit().equals("可待因,口服")) {
            holder.setText(R.id.tv_number,Conversion.PositiveTwoDigits(db_number)*1000.0+"");
        } else if (unit.equals("芬太尼,静脉") && bean.getUnit().equals("布托啡诺,静脉")) {
            holder.setText(R.id.tv_number,Conversion.PositiveTwoDigits(db_number)*10.0+"");
        } else if (unit.equals("芬太尼,静脉") && bean.getUnit().equals("氢可酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.PositiveThreeDigits(db_number)*100.0+"");
        } else if (unit.equals("芬太尼,静脉") && bean.getUnit().equals("氢吗啡酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.QMFTJConversion(db_number)+"");
        } else if (unit.equals("芬太尼,静脉") && bean.getUnit().equals("氢吗啡酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.QMFTKConversion(db_number)+"");
        } else if (unit.equals("芬太尼,静脉") && bean.getUnit().equals("左啡诺,口服")) {
            holder.setText(R.id.tv_number,Conversion.FtnZfnKConversion(db_number)+"");
        } else if (unit.equals("芬太尼,静脉") && bean.getUnit().equals("盐酸哌替啶,静脉")) {
            holder.setText(R.id.tv_number,Conversion.PositiveThreeDigits(db_number)*1000.0+"");
        } else if (unit.equals("芬太尼,静脉") && bean.getUnit().equals("美沙酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.OneHundredDigits(db_number)+"");
        } else if (unit.equals("芬太尼,静脉") && bean.getUnit().equals("美沙酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.Algorithm7Conversion(db_number)/10.0+"");
        } else if (unit.equals("芬太尼,静脉") && bean.getUnit().equals("吗啡,静脉")) {
            holder.setText(R.id.tv_number,Conversion.FtnMfKConversion(db_number)+"");
        } else if (unit.equals("芬太尼,静脉") && bean.getUnit().equals("吗啡,口服")) {
            holder.setText(R.id.tv_number,Conversion.FtnMfKConversion(db_number)+"");
        } else if (unit.equals("芬太尼,静脉") && bean.getUnit().equals("纳布啡,静脉")) {
            holder.setText(R.id.tv_number,Conversion.OneHundredDigits(db_number)+"");
        } else if (unit.equals("芬太尼,静脉") && bean.getUnit().equals("羟考酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.FtnQktKConversion(db_number)+"");
        } else if (unit.equals("芬太尼,静脉") && bean.getUnit().equals("羟吗啡酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.TenDigits(db_number)+"");
        } else if (unit.equals("芬太尼,静脉") && bean.getUnit().equals("喷他佐辛,静脉")) {
            holder.setText(R.id.tv_number,Conversion.PositiveThreeDigits(db_number)*100.0+"");
        } else if (unit.equals("芬太尼,静脉") && bean.getUnit().equals("喷他佐辛,口服")) {
            holder.setText(R.id.tv_number,Conversion.ThousandDigits(db_number)+"");
        } else if (unit.equals("氢可酮,口服") && bean.getUnit().equals("可待因,静脉")) {
            holder.setText(R.id.tv_number,Conversion.PositiveFourDigits(db_number)+"");
        } else if (unit.equals("氢可酮,口服") && bean.getUnit().equals("可待因,口服")) {
            holder.setText(R.id.tv_number,Conversion.Algorithm12Conversion(db_number)+"");
        } else if (unit.equals("氢可酮,口服") && bean.getUnit().equals("芬太尼,静脉")) {
            holder.setText(R.id.tv_number,Conversion.KJZKConversion(db_number)/10.0+"");
        } else if (unit.equals("氢可酮,口服") && bean.getUnit().equals("布托啡诺,静脉")) {
            holder.setText(R.id.tv_number,Conversion.Algorithm12Conversion(db_number)/100.0+"");
        } else if (unit.equals("氢可酮,口服") && bean.getUnit().equals("氢吗啡酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.QktQmftJConversion(db_number)+"");
        } else if (unit.equals("氢可酮,口服") && bean.getUnit().equals("氢吗啡酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.ZeroPointTwoFiveDigits(db_number)+"");
        } else if (unit.equals("氢可酮,口服") && bean.getUnit().equals("左啡诺,口服")) {
            holder.setText(R.id.tv_number,Conversion.QktQmftKConversion(db_number)+"");
        } else if (unit.equals("氢可酮,口服") && bean.getUnit().equals("盐酸哌替啶,静脉")) {
            holder.setText(R.id.tv_number,Conversion.LbYConversion(db_number)+"");
        } else if (unit.equals("氢可酮,口服") && bean.getUnit().equals("盐酸哌替啶,口服")) {
            holder.setText(R.id.tv_number,Conversion.TenDigits(db_number)+"");
        } else if (unit.equals("氢可酮,口服") && bean.getUnit().equals("美沙酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.FYdConversion(db_number)+"");
        } else if (unit.equals("氢可酮,口服") && bean.getUnit().equals("美沙酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.ZeroFiveDigits(db_number)+"");
        } else if (unit.equals("氢可酮,口服") && bean.getUnit().equals("吗啡,静脉")) {
            holder.setText(R.id.tv_number,Conversion.FYdConversion(db_number)+"");
        } else if (unit.equals("氢可酮,口服") && bean.getUnit().equals("吗啡,口服")) {
            holder.setText(R.id.tv_number,Conversion.QktMfKConversion(db_number)+"");
        } else if (unit.equals("氢可酮,口服") && bean.getUnit().equals("纳布啡,静脉")) {
            holder.setText(R.id.tv_number,Conversion.FYdConversion(db_number)+"");
        } else if (unit.equals("氢可酮,口服") && bean.getUnit().equals("羟考酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.ZeroPointSevenFiveDigits(db_number)+"");
        } else if (unit.equals("氢可酮,口服") && bean.getUnit().equals("羟吗啡酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.FYdConversion(db_number)/10.0+"");
        } else if (unit.equals("氢可酮,口服") && bean.getUnit().equals("喷他佐辛,静脉")) {
            holder.setText(R.id.tv_number,Conversion.PositiveOneDigits(db_number)+"");
        } else if (unit.equals("氢吗啡酮,静脉") && bean.getUnit().equals("可待因,静脉")) {
            holder.setText(R.id.tv_number,Conversion.QmFtJKdyJConversion(db_number)+"");
        } else if (unit.equals("氢吗啡酮,静脉") && bean.getUnit().equals("可待因,口服")) {
            holder.setText(R.id.tv_number,Conversion.Algorithm13Conversion(db_number)+"");
        } else if (unit.equals("氢吗啡酮,静脉") && bean.getUnit().equals("芬太尼,静脉")) {
            holder.setText(R.id.tv_number,Conversion.QmFtJFtnJConversion(db_number)+"");
        } else if (unit.equals("氢吗啡酮,静脉") && bean.getUnit().equals("氢可酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.QmFtJQktKonversion(db_number)+"");
        } else if (unit.equals("氢吗啡酮,静脉") && bean.getUnit().equals("布托啡诺,静脉")) {
            holder.setText(R.id.tv_number,Conversion.Algorithm13Conversion(db_number)/100.0+"");
        } else if (unit.equals("氢吗啡酮,静脉") && bean.getUnit().equals("氢吗啡酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.QmFtQmftKConversion(db_number)+"");
        } else if (unit.equals("氢吗啡酮,静脉") && bean.getUnit().equals("左啡诺,口服")) {
            holder.setText(R.id.tv_number,Conversion.QmFtZfnKConversion(db_number)+"");
        } else if (unit.equals("氢吗啡酮,静脉") && bean.getUnit().equals("盐酸哌替啶,静脉")) {
            holder.setText(R.id.tv_number,Conversion.QmFtQmftKConversion(db_number)*10.0+"");
        } else if (unit.equals("氢吗啡酮,静脉") && bean.getUnit().equals("盐酸哌替啶,口服")) {
            holder.setText(R.id.tv_number,Conversion.QmFtYsgtdKConversion(db_number)+"");
        } else if (unit.equals("氢吗啡酮,静脉") && bean.getUnit().equals("美沙酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.QmFtMstJConversion(db_number)+"");
        } else if (unit.equals("氢吗啡酮,静脉") && bean.getUnit().equals("美沙酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.QmFtMstKConversion(db_number)+"");
        } else if (unit.equals("氢吗啡酮,静脉") && bean.getUnit().equals("吗啡,静脉")) {
            holder.setText(R.id.tv_number,Conversion.QmFtMstJConversion(db_number)+"");
        } else if (unit.equals("氢吗啡酮,静脉") && bean.getUnit().equals("吗啡,口服")) {
            holder.setText(R.id.tv_number,Conversion.QmFtMfKConversion(db_number)+"");
        } else if (unit.equals("氢吗啡酮,静脉") && bean.getUnit().equals("纳布啡,静脉")) {
            holder.setText(R.id.tv_number,Conversion.QmFtMstJConversion(db_number)+"");
        } else if (unit.equals("氢吗啡酮,静脉") && bean.getUnit().equals("羟考酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.QmFtQktKConversion(db_number)+"");
        } else if (unit.equals("氢吗啡酮,静脉") && bean.getUnit().equals("羟吗啡酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.QmFtMstJConversion(db_number)/10.0+"");
        } else if (unit.equals("氢吗啡酮,静脉") && bean.getUnit().equals("喷他佐辛,静脉")) {
            holder.setText(R.id.tv_number,Conversion.QmFtPtzxJConversion(db_number)+"");
        } else if (unit.equals("氢吗啡酮,静脉") && bean.getUnit().equals("喷他佐辛,静脉")) {
            holder.setText(R.id.tv_number,Conversion.QmFtPtzxJConversion(db_number)+"");
        } else if (unit.equals("氢吗啡酮,静脉") && bean.getUnit().equals("喷他佐辛,口服")) {
            holder.setText(R.id.tv_number,Conversion.QmFtMstJConversion(db_number)*10.0+"");
        } else if (unit.equals("氢吗啡酮,口服") && bean.getUnit().equals("可待因,静脉")) {
            holder.setText(R.id.tv_number,Conversion.PositiveSixTeenDigits(db_number)+"");
        } else if (unit.equals("氢吗啡酮,口服") && bean.getUnit().equals("可待因,口服")) {
            holder.setText(R.id.tv_number,Conversion.QmFtKdyKConversion(db_number)+"");
        } else if (unit.equals("氢吗啡酮,口服") && bean.getUnit().equals("芬太尼,静脉")) {
            holder.setText(R.id.tv_number,Conversion.QktQmftKConversion(db_number)/10.0+"");
        } else if (unit.equals("氢吗啡酮,口服") && bean.getUnit().equals("氢可酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.PositiveFourDigits(db_number)+"");
        } else if (unit.equals("氢吗啡酮,口服") && bean.getUnit().equals("氢吗啡酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.QmFtQmFtJConversion(db_number)+"");
        } else if (unit.equals("氢吗啡酮,口服") && bean.getUnit().equals("布托啡诺,静脉")) {
            holder.setText(R.id.tv_number,Conversion.QmFtKdyKConversion(db_number)/100.0+"");
        } else if (unit.equals("氢吗啡酮,口服") && bean.getUnit().equals("左啡诺,口服")) {
            holder.setText(R.id.tv_number,Conversion.QmFtKZfnKConversion(db_number)+"");
        } else if (unit.equals("氢吗啡酮,口服") && bean.getUnit().equals("盐酸哌替啶,静脉")) {
            holder.setText(R.id.tv_number,Conversion.TenDigits(db_number)+"");
        } else if (unit.equals("氢吗啡酮,口服") && bean.getUnit().equals("盐酸哌替啶,口服")) {
            holder.setText(R.id.tv_number,Conversion.FtnZfnKConversion(db_number)+"");
        } else if (unit.equals("氢吗啡酮,口服") && bean.getUnit().equals("美沙酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.QktQmftKConversion(db_number)*10.0+"");
        } else if (unit.equals("氢吗啡酮,口服") && bean.getUnit().equals("美沙酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.PositiveTwoDigits(db_number)+"");
        } else if (unit.equals("氢吗啡酮,口服") && bean.getUnit().equals("吗啡,静脉")) {
            holder.setText(R.id.tv_number,Conversion.QktQmftKConversion(db_number)*10.0+"");
        } else if (unit.equals("氢吗啡酮,口服") && bean.getUnit().equals("吗啡,口服")) {
            holder.setText(R.id.tv_number,Conversion.QmFtKMfKConversion(db_number)+"");
        } else if (unit.equals("氢吗啡酮,口服") && bean.getUnit().equals("纳布啡,静脉")) {
            holder.setText(R.id.tv_number,Conversion.QktQmftKConversion(db_number)*10.0+"");
        } else if (unit.equals("氢吗啡酮,口服") && bean.getUnit().equals("羟考酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.PositiveThreeDigits(db_number)+"");
        } else if (unit.equals("氢吗啡酮,口服") && bean.getUnit().equals("羟吗啡酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.QktQmftKConversion(db_number)+"");
        } else if (unit.equals("氢吗啡酮,口服") && bean.getUnit().equals("喷他佐辛,静脉")) {
            holder.setText(R.id.tv_number,Conversion.PositiveFourDigits(db_number)+"");
        } else if (unit.equals("氢吗啡酮,口服") && bean.getUnit().equals("喷他佐辛,口服")) {
            holder.setText(R.id.tv_number,Conversion.QktQmftKConversion(db_number)*100.0+"");
        } else if (unit.equals("左啡诺,口服") && bean.getUnit().equals("可待因,静脉")) {
            holder.setText(R.id.tv_number,Conversion.ZfnKKdyJConversion(db_number)+"");
        } else if (unit.equals("左啡诺,口服") && bean.getUnit().equals("可待因,口服")) {
            holder.setText(R.id.tv_number,Conversion.OneDigits(db_number)*50.0+"");
        } else if (unit.equals("左啡诺,口服") && bean.getUnit().equals("芬太尼,静脉")) {
            holder.setText(R.id.tv_number,Conversion.ZfnKFtnJConversion(db_number)*50.0+"");
        } else if (unit.equals("左啡诺,口服") && bean.getUnit().equals("氢可酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.Algorith8Conversion(db_number)+"");
        } else if (unit.equals("左啡诺,口服") && bean.getUnit().equals("氢吗啡酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.ZfnKQmftJConversion(db_number)+"");
        } else if (unit.equals("左啡诺,口服") && bean.getUnit().equals("氢吗啡酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.ZfnKQmftKConversion(db_number)+"");
        } else if (unit.equals("左啡诺,口服") && bean.getUnit().equals("布托啡诺,静脉")) {
            holder.setText(R.id.tv_number,Conversion.ZeroFiveDigits(db_number)+"");
        } else if (unit.equals("左啡诺,口服") && bean.getUnit().equals("盐酸哌替啶,静脉")) {
            holder.setText(R.id.tv_number,Conversion.ZfnKQmftKConversion(db_number)*10.0+"");
        } else if (unit.equals("左啡诺,口服") && bean.getUnit().equals("盐酸哌替啶,口服")) {
            holder.setText(R.id.tv_number,Conversion.QMFTKConversion(db_number)+"");
        } else if (unit.equals("左啡诺,口服") && bean.getUnit().equals("美沙酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.LbYConversion(db_number)+"");
        } else if (unit.equals("左啡诺,口服") && bean.getUnit().equals("美沙酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.Algorithm6Conversion(db_number)+"");
        } else if (unit.equals("左啡诺,口服") && bean.getUnit().equals("吗啡,静脉")) {
            holder.setText(R.id.tv_number,Conversion.LbYConversion(db_number)+"");
        } else if (unit.equals("左啡诺,口服") && bean.getUnit().equals("吗啡,口服")) {
            holder.setText(R.id.tv_number,Conversion.ZfnKMfKConversion(db_number)+"");
        } else if (unit.equals("左啡诺,口服") && bean.getUnit().equals("纳布啡,静脉")) {
            holder.setText(R.id.tv_number,Conversion.LbYConversion(db_number)+"");
        } else if (unit.equals("左啡诺,口服") && bean.getUnit().equals("羟考酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.ZfnKQktKConversion(db_number)+"");
        } else if (unit.equals("左啡诺,口服") && bean.getUnit().equals("羟吗啡酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.ZeroPointTwoFiveDigits(db_number)+"");
        } else if (unit.equals("左啡诺,口服") && bean.getUnit().equals("喷他佐辛,静脉")) {
            holder.setText(R.id.tv_number,Conversion.Algorith8Conversion(db_number)+"");
        } else if (unit.equals("左啡诺,口服") && bean.getUnit().equals("喷他佐辛,口服")) {
            holder.setText(R.id.tv_number,Conversion.ZeroPointTwoFiveDigits(db_number)*100.0+"");
        } else if (unit.equals("盐酸哌替啶,静脉") && bean.getUnit().equals("可待因,静脉")) {
            holder.setText(R.id.tv_number,Conversion.YSJKJConversion(db_number)+"");
        } else if (unit.equals("盐酸哌替啶,静脉") && bean.getUnit().equals("可待因,口服")) {
            holder.setText(R.id.tv_number,Conversion.YSJKKConversion(db_number)+"");
        } else if (unit.equals("盐酸哌替啶,静脉") && bean.getUnit().equals("芬太尼,静脉")) {
            holder.setText(R.id.tv_number,Conversion.QktQmftKConversion(db_number)/100.0+"");
        } else if (unit.equals("盐酸哌替啶,静脉") && bean.getUnit().equals("氢可酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.PositiveFourDigits(db_number)/10.0+"");
        } else if (unit.equals("盐酸哌替啶,静脉") && bean.getUnit().equals("氢吗啡酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.QmFtQmFtJConversion(db_number)/10.0+"");
        } else if (unit.equals("盐酸哌替啶,静脉") && bean.getUnit().equals("氢吗啡酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.PointOneDigits(db_number)+"");
        } else if (unit.equals("盐酸哌替啶,静脉") && bean.getUnit().equals("左啡诺,口服")) {
            holder.setText(R.id.tv_number,Conversion.QmFtKZfnKConversion(db_number)/10.0+"");
        } else if (unit.equals("盐酸哌替啶,静脉") && bean.getUnit().equals("布托啡诺,静脉")) {
            holder.setText(R.id.tv_number,Conversion.YSJKKConversion(db_number)/100.0+"");
        } else if (unit.equals("盐酸哌替啶,静脉") && bean.getUnit().equals("盐酸哌替啶,口服")) {
            holder.setText(R.id.tv_number,Conversion.PositiveFourDigits(db_number)+"");
        } else if (unit.equals("盐酸哌替啶,静脉") && bean.getUnit().equals("美沙酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.QktQmftKConversion(db_number)/10.0+"");
        } else if (unit.equals("盐酸哌替啶,静脉") && bean.getUnit().equals("美沙酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.PositiveTwoDigits(db_number)/10.0+"");
        } else if (unit.equals("盐酸哌替啶,静脉") && bean.getUnit().equals("吗啡,静脉")) {
            holder.setText(R.id.tv_number,Conversion.QktQmftKConversion(db_number)+"");
        } else if (unit.equals("盐酸哌替啶,静脉") && bean.getUnit().equals("吗啡,口服")) {
            holder.setText(R.id.tv_number,Conversion.YSMfKConversion(db_number)+"");
        } else if (unit.equals("盐酸哌替啶,静脉") && bean.getUnit().equals("纳布啡,静脉")) {
            holder.setText(R.id.tv_number,Conversion.QktQmftKConversion(db_number)+"");
        } else if (unit.equals("盐酸哌替啶,静脉") && bean.getUnit().equals("羟考酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.PositiveThreeDigits(db_number)/10.0+"");
        } else if (unit.equals("盐酸哌替啶,静脉") && bean.getUnit().equals("羟吗啡酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.QktQmftKConversion(db_number)/10.0+"");
        } else if (unit.equals("盐酸哌替啶,静脉") && bean.getUnit().equals("喷他佐辛,静脉")) {
            holder.setText(R.id.tv_number,Conversion.PositiveFourDigits(db_number)/10.0+"");
        } else if (unit.equals("盐酸哌替啶,静脉") && bean.getUnit().equals("喷他佐辛,口服")) {
            holder.setText(R.id.tv_number,Conversion.QktQmftKConversion(db_number)*10.0+"");
        } else if (unit.equals("盐酸哌替啶,口服") && bean.getUnit().equals("可待因,静脉")) {
            holder.setText(R.id.tv_number,Conversion.PositiveFourDigits(db_number)+"");
        } else if (unit.equals("盐酸哌替啶,口服") && bean.getUnit().equals("可待因,口服")) {
            holder.setText(R.id.tv_number,Conversion.Algorithm12Conversion(db_number)/10.0+"");
        } else if (unit.equals("盐酸哌替啶,口服") && bean.getUnit().equals("芬太尼,静脉")) {
            holder.setText(R.id.tv_number,Conversion.FYdConversion(db_number)/100.0+"");
        } else if (unit.equals("盐酸哌替啶,口服") && bean.getUnit().equals("氢可酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.PointOneDigits(db_number)+"");
        } else if (unit.equals("盐酸哌替啶,口服") && bean.getUnit().equals("氢吗啡酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.QktQmftJConversion(db_number)/10.0+"");
        } else if (unit.equals("盐酸哌替啶,口服") && bean.getUnit().equals("氢吗啡酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.ZfnKFtnJConversion(db_number)+"");
        } else if (unit.equals("盐酸哌替啶,口服") && bean.getUnit().equals("左啡诺,口服")) {
            holder.setText(R.id.tv_number,Conversion.QktQmftKConversion(db_number)/10.0+"");
        } else if (unit.equals("盐酸哌替啶,口服") && bean.getUnit().equals("盐酸哌替啶,静脉")) {
            holder.setText(R.id.tv_number,Conversion.ZeroPointTwoFiveDigits(db_number)+"");
        } else if (unit.equals("盐酸哌替啶,口服") && bean.getUnit().equals("布托啡诺,静脉")) {
            holder.setText(R.id.tv_number,Conversion.Algorithm12Conversion(db_number)/1000.0+"");
        } else if (unit.equals("盐酸哌替啶,口服") && bean.getUnit().equals("美沙酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.FYdConversion(db_number)/1000.0+"");
        } else if (unit.equals("盐酸哌替啶,口服") && bean.getUnit().equals("美沙酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.Algorithm3Conversion(db_number)+"");
        } else if (unit.equals("盐酸哌替啶,口服") && bean.getUnit().equals("吗啡,静脉")) {
            holder.setText(R.id.tv_number,Conversion.FYdConversion(db_number)/10.0+"");
        } else if (unit.equals("盐酸哌替啶,口服") && bean.getUnit().equals("吗啡,口服")) {
            holder.setText(R.id.tv_number,Conversion.YSKMfKConversion(db_number)+"");
        } else if (unit.equals("盐酸哌替啶,口服") && bean.getUnit().equals("纳布啡,静脉")) {
            holder.setText(R.id.tv_number,Conversion.FYdConversion(db_number)/10.0+"");
        } else if (unit.equals("盐酸哌替啶,口服") && bean.getUnit().equals("羟考酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.ZeroPointSevenFiveDigits(db_number)/10.0+"");
        } else if (unit.equals("盐酸哌替啶,口服") && bean.getUnit().equals("羟吗啡酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.FYdConversion(db_number)/100.0+"");
        } else if (unit.equals("盐酸哌替啶,口服") && bean.getUnit().equals("喷他佐辛,静脉")) {
            holder.setText(R.id.tv_number,Conversion.PointOneDigits(db_number)+"");
        } else if (unit.equals("盐酸哌替啶,口服") && bean.getUnit().equals("喷他佐辛,口服")) {
            holder.setText(R.id.tv_number,Conversion.FYdConversion(db_number)+"");
        } else if (unit.equals("美沙酮,静脉") && bean.getUnit().equals("可待因,静脉")) {
            holder.setText(R.id.tv_number,Conversion.Algorithm11Conversion(db_number)/100.0+"");
        } else if (unit.equals("美沙酮,静脉") && bean.getUnit().equals("可待因,口服")) {
            holder.setText(R.id.tv_number,Conversion.PositiveTwoDigits(db_number)*10.0+"");
        } else if (unit.equals("美沙酮,静脉") && bean.getUnit().equals("芬太尼,静脉")) {
            holder.setText(R.id.tv_number,Conversion.TwoDigits(db_number)+"");
        } else if (unit.equals("美沙酮,静脉") && bean.getUnit().equals("氢可酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.PositiveThreeDigits(db_number)+"");
        } else if (unit.equals("美沙酮,静脉") && bean.getUnit().equals("氢吗啡酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.QMFTJConversion(db_number)/10.0+"");
        } else if (unit.equals("美沙酮,静脉") && bean.getUnit().equals("氢吗啡酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.ZeroPointSevenFiveDigits(db_number)+"");
        } else if (unit.equals("美沙酮,静脉") && bean.getUnit().equals("左啡诺,口服")) {
            holder.setText(R.id.tv_number,Conversion.PositiveFourDigits(db_number)/10.0+"");
        } else if (unit.equals("美沙酮,静脉") && bean.getUnit().equals("盐酸哌替啶,静脉")) {
            holder.setText(R.id.tv_number,Conversion.ZeroPointSevenFiveDigits(db_number)*10.0+"");
        } else if (unit.equals("美沙酮,静脉") && bean.getUnit().equals("盐酸哌替啶,口服")) {
            holder.setText(R.id.tv_number,Conversion.PositiveThreeDigits(db_number)*10.0+"");
        } else if (unit.equals("美沙酮,静脉") && bean.getUnit().equals("布托啡诺,静脉")) {
            holder.setText(R.id.tv_number,Conversion.PositiveTwoDigits(db_number)/10.0+"");
        } else if (unit.equals("美沙酮,静脉") && bean.getUnit().equals("美沙酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.OnePointFiveDigits(db_number)+"");
        } else if (unit.equals("美沙酮,静脉") && bean.getUnit().equals("吗啡,静脉")) {
            holder.setText(R.id.tv_number,Conversion.OneDigits(db_number)+"");
        } else if (unit.equals("美沙酮,静脉") && bean.getUnit().equals("吗啡,口服")) {
            holder.setText(R.id.tv_number,Conversion.MstJMfKConversion(db_number)+"");
        } else if (unit.equals("美沙酮,静脉") && bean.getUnit().equals("纳布啡,静脉")) {
            holder.setText(R.id.tv_number,Conversion.OneDigits(db_number)+"");
        } else if (unit.equals("美沙酮,静脉") && bean.getUnit().equals("羟考酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.MstJQktKConversion(db_number)+"");
        } else if (unit.equals("美沙酮,静脉") && bean.getUnit().equals("羟吗啡酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.PointOneDigits(db_number)+"");
        } else if (unit.equals("美沙酮,静脉") && bean.getUnit().equals("喷他佐辛,静脉")) {
            holder.setText(R.id.tv_number,Conversion.PositiveThreeDigits(db_number)+"");
        } else if (unit.equals("美沙酮,静脉") && bean.getUnit().equals("喷他佐辛,口服")) {
            holder.setText(R.id.tv_number,Conversion.TenDigits(db_number)+"");
        } else if (unit.equals("美沙酮,口服") && bean.getUnit().equals("可待因,静脉")) {
            holder.setText(R.id.tv_number,Conversion.EightConversion(db_number)+"");
        } else if (unit.equals("美沙酮,口服") && bean.getUnit().equals("可待因,口服")) {
            holder.setText(R.id.tv_number,Conversion.QktQmftKConversion(db_number)*100.0+"");
        } else if (unit.equals("美沙酮,口服") && bean.getUnit().equals("芬太尼,静脉")) {
            holder.setText(R.id.tv_number,Conversion.Algorithm12Conversion(db_number)/100.0+"");
        } else if (unit.equals("美沙酮,口服") && bean.getUnit().equals("氢可酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.PositiveTwoDigits(db_number)+"");
        } else if (unit.equals("美沙酮,口服") && bean.getUnit().equals("氢吗啡酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.MstKQQmftJConversion(db_number)+"");
        } else if (unit.equals("美沙酮,口服") && bean.getUnit().equals("氢吗啡酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.ZeroFiveDigits(db_number)+"");
        } else if (unit.equals("美沙酮,口服") && bean.getUnit().equals("左啡诺,口服")) {
            holder.setText(R.id.tv_number,Conversion.MstKZfnKConversion(db_number)+"");
        } else if (unit.equals("美沙酮,口服") && bean.getUnit().equals("盐酸哌替啶,静脉")) {
            holder.setText(R.id.tv_number,Conversion.ZeroFiveDigits(db_number)*10.0+"");
        } else if (unit.equals("美沙酮,口服") && bean.getUnit().equals("盐酸哌替啶,口服")) {
            holder.setText(R.id.tv_number,Conversion.PositiveTwoDigits(db_number)*10.0+"");
        } else if (unit.equals("美沙酮,口服") && bean.getUnit().equals("美沙酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.Algorithm12Conversion(db_number)/10.0+"");
        } else if (unit.equals("美沙酮,口服") && bean.getUnit().equals("布托啡诺,静脉")) {
            holder.setText(R.id.tv_number,Conversion.QktQmftKConversion(db_number)/10.0+"");
        } else if (unit.equals("美沙酮,口服") && bean.getUnit().equals("吗啡,静脉")) {
            holder.setText(R.id.tv_number,Conversion.Algorithm12Conversion(db_number)/10.0+"");
        } else if (unit.equals("美沙酮,口服") && bean.getUnit().equals("吗啡,口服")) {
            holder.setText(R.id.tv_number,Conversion.MstKMfKConversion(db_number)+"");
        } else if (unit.equals("美沙酮,口服") && bean.getUnit().equals("纳布啡,静脉")) {
            holder.setText(R.id.tv_number,Conversion.Algorithm12Conversion(db_number)/10.0+"");
        } else if (unit.equals("美沙酮,口服") && bean.getUnit().equals("羟考酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.OnePointFiveDigits(db_number)+"");
        } else if (unit.equals("美沙酮,口服") && bean.getUnit().equals("羟吗啡酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.PositiveTwoDigits(db_number)+"");
        } else if (unit.equals("美沙酮,口服") && bean.getUnit().equals("喷他佐辛,口服")) {
            holder.setText(R.id.tv_number,Conversion.Algorithm12Conversion(db_number)+"");
        } else if (unit.equals("吗啡,静脉") && bean.getUnit().equals("可待因,静脉")) {
            holder.setText(R.id.tv_number,Conversion.Algorithm11Conversion(db_number)/100.0+"");
        } else if (unit.equals("吗啡,静脉") && bean.getUnit().equals("可待因,口服")) {
            holder.setText(R.id.tv_number,Conversion.PositiveTwoDigits(db_number)*10.0+"");
        } else if (unit.equals("吗啡,静脉") && bean.getUnit().equals("芬太尼,静脉")) {
            holder.setText(R.id.tv_number,Conversion.TwoDigits(db_number)+"");
        } else if (unit.equals("吗啡,静脉") && bean.getUnit().equals("氢可酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.PositiveThreeDigits(db_number)+"");
        } else if (unit.equals("吗啡,静脉") && bean.getUnit().equals("氢吗啡酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.FfJQmKConversion(db_number)+"");
        } else if (unit.equals("吗啡,静脉") && bean.getUnit().equals("氢吗啡酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.Algorith8Conversion(db_number)/10.0+"");
        } else if (unit.equals("吗啡,静脉") && bean.getUnit().equals("左啡诺,口服")) {
            holder.setText(R.id.tv_number,Conversion.PositiveFourDigits(db_number)/10.0+"");
        } else if (unit.equals("吗啡,静脉") && bean.getUnit().equals("盐酸哌替啶,静脉")) {
            holder.setText(R.id.tv_number,Conversion.Algorith8Conversion(db_number)+"");
        } else if (unit.equals("吗啡,静脉") && bean.getUnit().equals("盐酸哌替啶,口服")) {
            holder.setText(R.id.tv_number,Conversion.PositiveThreeDigits(db_number)*10.0+"");
        } else if (unit.equals("吗啡,静脉") && bean.getUnit().equals("美沙酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.OneDigits(db_number)+"");
        } else if (unit.equals("吗啡,静脉") && bean.getUnit().equals("美沙酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.OnePointFiveDigits(db_number)+"");
        } else if (unit.equals("吗啡,静脉") && bean.getUnit().equals("布托啡诺,静脉")) {
            holder.setText(R.id.tv_number,Conversion.PositiveTwoDigits(db_number)/10.0+"");
        } else if (unit.equals("吗啡,静脉") && bean.getUnit().equals("吗啡,口服")) {
            holder.setText(R.id.tv_number,Conversion.FfJMfKConversion(db_number)+"");
        } else if (unit.equals("吗啡,静脉") && bean.getUnit().equals("纳布啡,静脉")) {
            holder.setText(R.id.tv_number,Conversion.OneDigits(db_number)+"");
        } else if (unit.equals("吗啡,静脉") && bean.getUnit().equals("羟考酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.MstJQktKConversion(db_number)+"");
        } else if (unit.equals("吗啡,静脉") && bean.getUnit().equals("羟吗啡酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.PointOneDigits(db_number)+"");
        } else if (unit.equals("吗啡,静脉") && bean.getUnit().equals("喷他佐辛,静脉")) {
            holder.setText(R.id.tv_number,Conversion.PositiveThreeDigits(db_number)+"");
        } else if (unit.equals("吗啡,静脉") && bean.getUnit().equals("喷他佐辛,口服")) {
            holder.setText(R.id.tv_number,Conversion.TenDigits(db_number)+"");
        } else if (unit.equals("吗啡,口服") && bean.getUnit().equals("可待因,静脉")) {
            holder.setText(R.id.tv_number,Conversion.MfKKdyJConversion(db_number)+"");
        } else if (unit.equals("吗啡,口服") && bean.getUnit().equals("可待因,口服")) {
            holder.setText(R.id.tv_number,Conversion.MfKKdyKConversion(db_number)+"");
        } else if (unit.equals("吗啡,口服") && bean.getUnit().equals("芬太尼,静脉")) {
            holder.setText(R.id.tv_number,Conversion.Algorithm14Conversion(db_number)/100.0+"");
        } else if (unit.equals("吗啡,口服") && bean.getUnit().equals("氢可酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.MfKQktKConversion(db_number)+"");
        } else if (unit.equals("吗啡,口服") && bean.getUnit().equals("氢吗啡酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.MfKQmftJConversion(db_number)+"");
        } else if (unit.equals("吗啡,口服") && bean.getUnit().equals("氢吗啡酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.MfKQmftKConversion(db_number)+"");
        } else if (unit.equals("吗啡,口服") && bean.getUnit().equals("左啡诺,口服")) {
            holder.setText(R.id.tv_number,Conversion.MfKZfnKConversion(db_number)+"");
        } else if (unit.equals("吗啡,口服") && bean.getUnit().equals("盐酸哌替啶,静脉")) {
            holder.setText(R.id.tv_number,Conversion.MfKYsJConversion(db_number)+"");
        } else if (unit.equals("吗啡,口服") && bean.getUnit().equals("盐酸哌替啶,口服")) {
            holder.setText(R.id.tv_number,Conversion.MfKYsKConversion(db_number)+"");
        } else if (unit.equals("吗啡,口服") && bean.getUnit().equals("美沙酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.Algorithm14Conversion(db_number)+"");
        } else if (unit.equals("吗啡,口服") && bean.getUnit().equals("美沙酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.MfKMstKConversion(db_number)+"");
        } else if (unit.equals("吗啡,口服") && bean.getUnit().equals("吗啡,静脉")) {
            holder.setText(R.id.tv_number,Conversion.Algorithm14Conversion(db_number)+"");
        } else if (unit.equals("吗啡,口服") && bean.getUnit().equals("布托啡诺,静脉")) {
            holder.setText(R.id.tv_number,Conversion.MfKBtfnJConversion(db_number)+"");
        } else if (unit.equals("吗啡,口服") && bean.getUnit().equals("纳布啡,静脉")) {
            holder.setText(R.id.tv_number,Conversion.Algorithm14Conversion(db_number)+"");
        } else if (unit.equals("吗啡,口服") && bean.getUnit().equals("羟考酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.MfKQKConversion(db_number)+"");
        } else if (unit.equals("吗啡,口服") && bean.getUnit().equals("羟吗啡酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.Algorithm14Conversion(db_number)/10.0+"");
        } else if (unit.equals("吗啡,口服") && bean.getUnit().equals("喷他佐辛,静脉")) {
            holder.setText(R.id.tv_number,Conversion.MfKQktKConversion(db_number)/10.0+"");
        } else if (unit.equals("吗啡,口服") && bean.getUnit().equals("喷他佐辛,口服")) {
            holder.setText(R.id.tv_number,Conversion.Algorithm14Conversion(db_number)*10.0+"");
        } else if (unit.equals("纳布啡,静脉") && bean.getUnit().equals("可待因,静脉")) {
            holder.setText(R.id.tv_number,Conversion.NbfJKdyJConversion(db_number)+"");
        } else if (unit.equals("纳布啡,静脉") && bean.getUnit().equals("可待因,口服")) {
            holder.setText(R.id.tv_number,Conversion.PositiveTwoDigits(db_number)*10.0+"");
        } else if (unit.equals("纳布啡,静脉") && bean.getUnit().equals("芬太尼,静脉")) {
            holder.setText(R.id.tv_number,Conversion.TwoDigits(db_number)*10.0+"");
        } else if (unit.equals("纳布啡,静脉") && bean.getUnit().equals("氢可酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.PositiveThreeDigits(db_number)+"");
        } else if (unit.equals("纳布啡,静脉") && bean.getUnit().equals("氢吗啡酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.FfJQmKConversion(db_number)+"");
        } else if (unit.equals("纳布啡,静脉") && bean.getUnit().equals("氢吗啡酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.ZeroPointSevenFiveDigits(db_number)+"");
        } else if (unit.equals("纳布啡,静脉") && bean.getUnit().equals("左啡诺,口服")) {
            holder.setText(R.id.tv_number,Conversion.PositiveFourDigits(db_number)+"");
        } else if (unit.equals("纳布啡,静脉") && bean.getUnit().equals("盐酸哌替啶,静脉")) {
            holder.setText(R.id.tv_number,Conversion.ZeroPointSevenFiveDigits(db_number)*10.0+"");
        } else if (unit.equals("纳布啡,静脉") && bean.getUnit().equals("盐酸哌替啶,口服")) {
            holder.setText(R.id.tv_number,Conversion.PositiveThreeDigits(db_number)*10.0+"");
        } else if (unit.equals("纳布啡,静脉") && bean.getUnit().equals("美沙酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.OnePointFiveDigits(db_number)+"");
        } else if (unit.equals("纳布啡,静脉") && bean.getUnit().equals("美沙酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.OneDigits(db_number)+"");
        } else if (unit.equals("纳布啡,静脉") && bean.getUnit().equals("吗啡,静脉")) {
            holder.setText(R.id.tv_number,Conversion.OneDigits(db_number)+"");
        } else if (unit.equals("纳布啡,静脉") && bean.getUnit().equals("吗啡,口服")) {
            holder.setText(R.id.tv_number,Conversion.MstJMfKConversion(db_number)+"");
        } else if (unit.equals("纳布啡,静脉") && bean.getUnit().equals("布托啡诺,静脉")) {
            holder.setText(R.id.tv_number,Conversion.PositiveTwoDigits(db_number)/10.0+"");
        } else if (unit.equals("纳布啡,静脉") && bean.getUnit().equals("羟考酮,口服")) {
            holder.setText(R.id.tv_number,Conversion.MstJQktKConversion(db_number)+"");
        } else if (unit.equals("纳布啡,静脉") && bean.getUnit().equals("羟吗啡酮,静脉")) {
            holder.setText(R.id.tv_number,Conversion.PointOneDigits(db_number)+"");
        }
    }

    public void setWord(String word) {
        this.unit = word;
        notifyDataSetChanged();
    }
}
