package com.galnovik.doctor.ui.main.fragment.adapter;

import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.ConversionBean;
import com.galnovik.doctor.conversion.Conversion;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Each row converts the single value db_number from the selected unit into the unit of that row's
 * ConversionBean. Which conversion runs depends on the pair (unit, bean.getUnit()).
 */
public class ConversionAdapter extends BaseQuickAdapter<ConversionBean, BaseViewHolder> {

    /**
     * This is the currently selected source unit. It starts empty, and no branch in two() matches
     * an empty unit, so no row text is set until setWord supplies a unit.
     */
    private String unit = "";
    /**
     * This is the amount being converted. It starts at 1, so until it changes each row shows how
     * much one selected unit is worth in that row's unit. For example, with unit "摩尔" the "毫摩尔"
     * row shows ThousandDigits(1).
     */
    private double db_number = 1;

    /**
     * Converts db_number from the selected unit into the item's unit and shows the result.
     */
    private void two(BaseViewHolder holder,ConversionBean bean) {
        // Branches are tried top to bottom, and only the first exact string match runs. Both
        // strings must match the unit text character for character, including the slash and the
        // ASCII comma in names such as "牛/平方米,帕斯卡". This call is made on unit, so a null unit
        // throws a NullPointerException here. A null bean unit only makes every equals return
        // false. If no pair matches, for example when the row's unit equals the selected unit,
        // tv_number is left with whatever text the reused view last held.
        if (unit.equals("克/立方厘米") && bean.getUnit().equals("磅/美加仑")) {
            // Appending "" turns the result into text through Java's string conversion. A double
            // shows in Double.toString form, so 1000.0 appears as "1000.0" and 1.0E9 stays in
            // exponent form.
            holder.setText(R.id.tv_number,Conversion.GLbGalConversion(db_number)+"");
        } else if (unit.equals("磅/立方英尺") && bean.getUnit().equals("克/立方厘米")) {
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
            holder.setText(R.id.tv_number,Conversion.PointOneDigits(db_number)+"");
        } else if (unit.equals("磅/英加仑") && bean.getUnit().equals("磅/立方英尺")) {
            holder.setText(R.id.tv_number,Conversion.LbGalLbFtConversion(db_number)+"");
        } else if (unit.equals("磅/英加仑") && bean.getUnit().equals("千克/立方米")) {
            holder.setText(R.id.tv_number,Conversion.OneHundredDigits(db_number)+"");
        } else if (unit.equals("磅/英加仑") && bean.getUnit().equals("千克/立方米")) {
            holder.setText(R.id.tv_number,Conversion.OneHundredDigits(db_number)+"");
        } else if (unit.equals("磅/立方英寸") && bean.getUnit().equals("克/立方厘米")) {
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
            holder.setText(R.id.tv_number,Conversion.SevenHundredSixtyConversion(db_number)+"");
        } else if (unit.equals("标准大气压") && bean.getUnit().equals("厘米汞柱")) {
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
            holder.setText(R.id.tv_number,Conversion.PsiMmHgConversion(db_number)+"");
        } else if (unit.equals("磅/平方英寸") && bean.getUnit().equals("厘米汞柱")) {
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
            holder.setText(R.id.tv_number,Conversion.SevenDigits(db_number)+"");
        } else if (unit.equals("巴") && bean.getUnit().equals("千帕")) {
            holder.setText(R.id.tv_number,Conversion.OneHundredDigits(db_number)+"");
        } else if (unit.equals("巴") && bean.getUnit().equals("托")) {
            holder.setText(R.id.tv_number,Conversion.BarMmHgConversion(db_number)+"");
        } else if (unit.equals("牛/平方米,帕斯卡") && bean.getUnit().equals("毫米汞柱")) {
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
            holder.setText(R.id.tv_number,Conversion.KgfCmAtmConversion(db_number)+"");
        } else if (unit.equals("千帕") && bean.getUnit().equals("托")) {
            holder.setText(R.id.tv_number,Conversion.KPaMmHgConversion(db_number)+"");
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
            holder.setText(R.id.tv_number,Conversion.TenDecimalDigits(db_number)+"");
        } else if (unit.equals("百分率") && bean.getUnit().equals("微克/毫升")) {
            holder.setText(R.id.tv_number,Conversion.TenThousandDigits(db_number)+"");
        } else if (unit.equals("百分率") && bean.getUnit().equals("百万分率")) {
            holder.setText(R.id.tv_number,Conversion.TenThousandDigits(db_number)+"");
        } else if (unit.equals("百分率") && bean.getUnit().equals("毫克/升")) {
            holder.setText(R.id.tv_number,Conversion.TenThousandDigits(db_number)+"");
        } else if (unit.equals("百分率") && bean.getUnit().equals("十亿分率")) {
            holder.setText(R.id.tv_number,Conversion.PointSevenDigits(db_number)+"");
        } else if (unit.equals("百分率") && bean.getUnit().equals("万亿分率")) {
            holder.setText(R.id.tv_number,Conversion.TenDecimalDigits(db_number)+"");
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
        } else if (unit.equals("纳凯特") && bean.getUnit().equals("毫凯特")) {
            holder.setText(R.id.tv_number,Conversion.SixtyDigits(db_number)+"");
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
            // The result of AlgorithmConversion is rescaled by a fixed factor for each target
            // unit. The multiplication happens after the conversion, in double arithmetic, so the
            // shown text can carry binary rounding digits.
            holder.setText(R.id.tv_number,Conversion.AlgorithmConversion(db_number)+"");
        } else if (unit.equals("国际单位") && bean.getUnit().equals("微凯特")) {
            holder.setText(R.id.tv_number,Conversion.AlgorithmConversion(db_number)*100.0+"");
        } else if (unit.equals("国际单位") && bean.getUnit().equals("纳凯特")) {
            holder.setText(R.id.tv_number,Conversion.AlgorithmConversion(db_number)*100000.0+"");
        } else if (unit.equals("国际单位") && bean.getUnit().equals("凯特")) {
            holder.setText(R.id.tv_number,Conversion.AlgorithmConversion(db_number)/100.0+"");
        } else if (unit.equals("国际单位") && bean.getUnit().equals("皮凯特")) {
            holder.setText(R.id.tv_number,Conversion.AlgorithmConversion(db_number)*10000000.0+"");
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
            holder.setText(R.id.tv_number,Conversion.SevenDigits(db_number)+"");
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
        } else if (unit.equals("尔格") && bean.getUnit().equals("英热小时")) {
            holder.setText(R.id.tv_number,Conversion.ErgBtuConversion(db_number)+"");
        } else if (unit.equals("千克力.米") && bean.getUnit().equals("焦耳")) {
            holder.setText(R.id.tv_number,Conversion.ErgBtuConversion(db_number)+"");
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
            holder.setText(R.id.tv_number,Conversion.KgLbConversion(db_number)+"");
        } else if (unit.equals("公斤") && bean.getUnit().equals("公升气态氧")) {
            holder.setText(R.id.tv_number,Conversion.KgLonversion(db_number)+"");
        } else if (unit.equals("磅") && bean.getUnit().equals("公斤")) {
            holder.setText(R.id.tv_number,Conversion.LbKgConversion(db_number)+"");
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
        } else if (unit.equals("布托啡诺,静脉") && bean.getUnit().equals("盐酸呱替啶,静脉")) {
            holder.setText(R.id.tv_number,Conversion.Algorithm6Conversion(db_number)*10.0+"");
        } else if (unit.equals("布托啡诺,静脉") && bean.getUnit().equals("盐酸呱替啶,口服")) {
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
        } else if (unit.equals("布托啡诺,静脉") && bean.getUnit().equals("喷他佐辛,静脉")) {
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
        } else if (unit.equals("可待因,静脉") && bean.getUnit().equals("盐酸呱替啶,静脉")) {
            holder.setText(R.id.tv_number,Conversion.KJYJConversion(db_number)+"");
        } else if (unit.equals("可待因,静脉") && bean.getUnit().equals("盐酸呱替啶,口服")) {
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
        } else if (unit.equals("芬太尼,静脉") && bean.getUnit().equals("盐酸呱替啶,静脉")) {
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
        } else if (unit.equals("氢可酮,口服") && bean.getUnit().equals("盐酸呱替啶,静脉")) {
            holder.setText(R.id.tv_number,Conversion.LbYConversion(db_number)+"");
        } else if (unit.equals("氢可酮,口服") && bean.getUnit().equals("盐酸呱替啶,口服")) {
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
        } else if (unit.equals("左啡诺,口服") && bean.getUnit().equals("盐酸呱替啶,静脉")) {
            holder.setText(R.id.tv_number,Conversion.ZfnKQmftKConversion(db_number)*10.0+"");
        } else if (unit.equals("左啡诺,口服") && bean.getUnit().equals("盐酸呱替啶,口服")) {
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
        } else if (unit.equals("盐酸哌替啶,静脉") && bean.getUnit().equals("盐酸呱替啶,口服")) {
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
        } else if (unit.equals("盐酸哌替啶,口服") && bean.getUnit().equals("盐酸呱替啶,静脉")) {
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
        } else if (unit.equals("美沙酮,静脉") && bean.getUnit().equals("盐酸呱替啶,静脉")) {
            holder.setText(R.id.tv_number,Conversion.ZeroPointSevenFiveDigits(db_number)*10.0+"");
        } else if (unit.equals("美沙酮,静脉") && bean.getUnit().equals("盐酸呱替啶,口服")) {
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
        } else if (unit.equals("美沙酮,口服") && bean.getUnit().equals("盐酸呱替啶,静脉")) {
            holder.setText(R.id.tv_number,Conversion.ZeroFiveDigits(db_number)*10.0+"");
        } else if (unit.equals("美沙酮,口服") && bean.getUnit().equals("盐酸呱替啶,口服")) {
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
        } else if (unit.equals("吗啡,静脉") && bean.getUnit().equals("盐酸呱替啶,静脉")) {
            holder.setText(R.id.tv_number,Conversion.Algorith8Conversion(db_number)+"");
        } else if (unit.equals("吗啡,静脉") && bean.getUnit().equals("盐酸呱替啶,口服")) {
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
        } else if (unit.equals("吗啡,口服") && bean.getUnit().equals("盐酸呱替啶,静脉")) {
            holder.setText(R.id.tv_number,Conversion.MfKYsJConversion(db_number)+"");
        } else if (unit.equals("吗啡,口服") && bean.getUnit().equals("盐酸呱替啶,口服")) {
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
        } else if (unit.equals("纳布啡,静脉") && bean.getUnit().equals("盐酸呱替啶,静脉")) {
            holder.setText(R.id.tv_number,Conversion.ZeroPointSevenFiveDigits(db_number)*10.0+"");
        } else if (unit.equals("纳布啡,静脉") && bean.getUnit().equals("盐酸呱替啶,口服")) {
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

    /**
     * This sets the source unit and redraws all rows. It must not be passed null, because two()
     * calls unit.equals on it.
     */
    public void setWord(String word) {
        this.unit = word;
        // Every bound row is rebound so that each one recomputes its number against the new unit.
        // Without this call, visible rows would keep showing values for the previous unit.
        notifyDataSetChanged();
    }
}
