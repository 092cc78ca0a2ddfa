/*
 * Holds one entry of a dose-conversion list: a Chinese "drug,route" label, an English label, an
 * input amount and a type code, and turns the amount into a converted value for a chosen partner
 * label. A caller gives the entry its label through the two-argument constructor or setUnit,
 * stores the amount with setNumeral, and then calls getNumeral with the other label. getNumeral
 * walks one long else-if chain over the pair of labels and hands the stored amount to a static
 * helper on Conversion, often rescaling the helper's result by a power of ten or a small factor.
 * The result comes back as text, and a pair with no branch gives an empty string. The TYPE_
 * constants are a separate table of string codes; nothing in getNumeral reads them.
 */
package com.galnovik.doctor.bean;

import com.galnovik.doctor.conversion.Conversion;

public class ConversionBean {
    /**
     * Codes run "0" through "129", one per constant in declaration order, so every value is
     * distinct. They are Strings, so compare them with equals rather than ==, since a code built
     * at runtime, for example by parsing, is a different object from the constant. The type field
     * holds a String, and nothing in this class checks it against these codes.
     */
    public static final String TYPE_G = "0";
    public static final String TYPE_MG = "1";
    public static final String TYPE_MCG = "2";
    public static final String TYPE_NG = "3";
    public static final String TYPE_PG = "4";
    public static final String TYPE_LB = "5";
    public static final String TYPE_OZ = "6";
    public static final String TYPE_TON = "7";
    public static final String TYPE_CM = "8";
    public static final String TYPE_MM = "9";
    public static final String TYPE_WM = "10";
    public static final String TYPE_NM = "11";
    public static final String TYPE_FT = "12";
    public static final String TYPE_IN = "13";
    public static final String TYPE_YD = "14";
    public static final String TYPE_MI = "15";
    public static final String TYPE_KT = "16";
    public static final String TYPE_H = "17";
    public static final String TYPE_MIN = "18";
    public static final String TYPE_S = "19";
    public static final String TYPE_MS = "20";
    public static final String TYPE_WS = "21";
    public static final String TYPE_NS = "22";
    public static final String TYPE_PFCM = "23";
    public static final String TYPE_PFFT = "24";
    public static final String TYPE_PFIN = "25";
    public static final String TYPE_PFYD = "26";
    public static final String TYPE_YM = "27";
    public static final String TYPE_GM = "28";
    public static final String TYPE_PFKM = "29";
    public static final String TYPE_DYN = "30";
    public static final String TYPE_PDL = "31";
    public static final String TYPE_P = "32";
    public static final String TYPE_CP = "33";
    public static final String TYPE_MP = "34";
    public static final String TYPE_WP = "35";
    public static final String TYPE_LFM = "36";
    public static final String TYPE_MLCC = "37";
    public static final String TYPE_WSL = "38";
    public static final String TYPE_IMP_GAL = "39";
    public static final String TYPE_US_GAL = "40";
    public static final String TYPE_PT = "41";
    public static final String TYPE_QT = "42";
    public static final String TYPE_CU_IN = "43";
    public static final String TYPE_CU_FT = "44";
    public static final String TYPE_CUYD = "45";
    public static final String TYPE_BA = "46";
    public static final String TYPE_FL_OZ = "47";
    public static final String TYPE_CPL = "48";
    public static final String TYPE_G_CM = "49";
    public static final String TYPE_LB_FT = "50";
    public static final String TYPE_LB_GAL = "51";
    public static final String TYPE_LB_IN = "52";
    public static final String TYPE_LB_GAL_US = "53";
    public static final String TYPE_MM_HG = "54";
    public static final String TYPE_CM_H2O = "55";
    public static final String TYPE_PSI = "56";
    public static final String TYPE_KGF_CM = "57";
    public static final String TYPE_BAR = "58";
    public static final String TYPE_N_M_PA = "59";
    public static final String TYPE_K_PA = "60";
    public static final String TYPE_TORR = "61";
    public static final String TYPE_WG_HS = "62";
    public static final String TYPE_PPM = "63";
    public static final String TYPE_PPB = "64";
    public static final String TYPE_PPT = "65";
    public static final String TYPE_BF = "66";
    public static final String TYPE_MMOL = "67";
    public static final String TYPE_WMR = "68";
    public static final String TYPE_NMOL = "69";
    public static final String TYPE_PMOL = "70";
    public static final String TYPE_FMOL = "71";
    public static final String TYPE_MKAT = "72";
    public static final String TYPE_MCKAT = "73";
    public static final String TYPE_NKAT = "74";
    public static final String TYPE_PKAT = "75";
    public static final String TYPE_IU = "76";
    public static final String TYPE_KPA_S_L = "77";
    public static final String TYPE_MM_HG_MIN_L = "78";
    public static final String TYPE_CM_H20_S_L = "79";
    public static final String TYPE_K_PA_S_L = "80";
    public static final String TYPE_J = "81";
    public static final String TYPE_ERG = "82";
    public static final String TYPE_KGF_M = "83";
    public static final String TYPE_K_W_H = "84";
    public static final String TYPE_HP_H = "85";
    public static final String TYPE_BTU = "86";
    public static final String TYPE_KG = "87";
    public static final String TYPE_LBY = "88";
    public static final String TYPE_L = "89";
    /**
     * From here the TYPE_MG_MG_* and later *_K codes run from "90" to "129"; their letters stand
     * as written, and no code in this class maps them to the labels that getNumeral compares
     * against.
     */
    public static final String TYPE_MG_MG_J = "90";
    public static final String TYPE_MG_MG_K = "91";
    public static final String TYPE_MG_MG_FTN_J = "92";
    public static final String TYPE_MG_MG_QKTO_K = "93";
    public static final String TYPE_MG_MG_QMFTO_J = "94";
    public static final String TYPE_MG_MG_QMFTO_K = "95";
    public static final String TYPE_MG_MG_ZFN_K = "96";
    public static final String TYPE_MG_MG_YSPTD_J = "97";
    public static final String TYPE_MG_MG_YSPTD_K = "98";
    public static final String TYPE_MG_MG_MST_J = "99";
    public static final String TYPE_MG_MG_MST_K = "100";
    public static final String TYPE_MG_MG_MF_J = "101";
    public static final String TYPE_MG_MG_MF_K = "102";
    public static final String TYPE_MG_MG_NBF_J = "103";
    public static final String TYPE_MG_MG_QKT_K = "104";
    public static final String TYPE_MG_MG_QMFT_J = "105";
    public static final String TYPE_MG_MG_PTZX_J = "106";
    public static final String TYPE_MG_MG_PTZX_K = "107";
    public static final String TYPE_MG_FQKDS_K = "108";
    public static final String TYPE_MG_QHKDS_K = "109";
    public static final String TYPE_MG_PNSL_K = "110";
    public static final String TYPE_MG_PNS_K = "111";
    public static final String TYPE_KDS_K = "112";
    public static final String TYPE_DSMS_K = "113";
    public static final String TYPE_FQKDS_K = "114";
    public static final String TYPE_QHKDS_K = "115";
    public static final String TYPE_JPNL_K = "116";
    public static final String TYPE_PNSL_K = "117";
    public static final String TYPE_PNS_K = "118";
    public static final String TYPE_QAXL_K = "119";
    public static final String TYPE_LDZ_K = "120";
    public static final String TYPE_LDXP_K = "121";
    public static final String TYPE_LZSY_K = "122";
    public static final String TYPE_DXP_K = "123";
    public static final String TYPE_ASZL_K = "124";
    public static final String TYPE_ZXP_K = "125";
    public static final String TYPE_LLXP_K = "126";
    public static final String TYPE_ALXP_K = "127";
    public static final String TYPE_TMXP_K = "128";
    public static final String TYPE_SZL_K = "129";

    /**
     * Label in the form drug name, comma, route, as in "吗啡,口服". getNumeral compares it character
     * for character with the second label of each pair, so extra spaces or a different comma
     * character make every branch miss and produce "".
     */
    private String unit;
    /**
     * Display text only: getNumeral never reads it, so changing it does not change any conversion.
     */
    private String english_unit;
    /**
     * Input amount, 0.0 until setNumeral is called. It has a setter but no no-argument getter, so
     * JavaBeans introspection treats numeral as a write-only property; getNumeral(String) takes a
     * parameter and does not count as its getter.
     */
    private double numeral;
    /**
     * Free-form code, null until set; only getType and setType touch it.
     */
    private String type;

    /**
     * Every branch test in getNumeral reads the label through this getter instead of the field, so
     * a subclass that overrides it changes which branch matches.
     */
    public String getUnit() {
        return unit;
    }

    /**
     * Replacing the label keeps the stored amount; the next getNumeral call simply matches against
     * the new label.
     */
    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getEnglish_unit() {
        return english_unit;
    }

    /**
     * Stored as given; nothing checks it against unit.
     */
    public void setEnglish_unit(String english_unit) {
        this.english_unit = english_unit;
    }

    // Equivalent dose of numeral in the given "drug,route" unit as this entry's unit; empty when no pair matches
    public String getNumeral(String unit) {
        // Each test checks the argument first, and && short-circuits, so getUnit() is reached only
        // when the argument equals a source label. A null argument throws NullPointerException on
        // this first test. A null unit field throws only once the argument matches a source label;
        // any other argument returns "". The chain is tested top to bottom and returns at the
        // first matching pair, so the order of branches decides which helper handles a pair.
        if (unit.equals("纳布啡,静脉") && getUnit().equals("可待因,静脉")) {
            // Concatenating with "" turns the helper's numeric result into text with Java's
            // default formatting. Nothing rounds it, so long binary fractions, or exponent forms
            // for double values below 0.001, reach the caller unchanged.
            return ""+Conversion.NbfJKdyJConversion(numeral);
        }
        else if (unit.equals("纳布啡,静脉") && getUnit().equals("可待因,口服")) {
            // Multiplication binds tighter than +, so the helper's result is scaled by 10 before
            // it becomes text: a helper value of 3 gives 30. Because 10 is an int literal, whether
            // the text shows a fraction part follows the helper's return type.
            return ""+ Conversion.PositiveTwoDigits( numeral)*10;

        }
        else if (unit.equals("纳布啡,静脉") && getUnit().equals("芬太尼,静脉")) {
          // Same int-literal scaling as above, applied to TwoDigits; the unscaled TwoDigits result
          // is what the 喷他佐辛,口服 to 羟吗啡酮,静脉 branch returns.
          return ""+ Conversion.TwoDigits( numeral)*10;
        }
        else if (unit.equals("纳布啡,静脉") && getUnit().equals("氢可酮,口服")) {
            return ""+ Conversion.PositiveThreeDigits( numeral);
        }
        else if (unit.equals("纳布啡,静脉") && getUnit().equals("氢吗啡酮,静脉")) {

         // FfJQmKConversion is shared with the 喷他佐辛,口服 to 氢吗啡酮,静脉 branch, which divides it by
         // 10.0, so a change to that helper moves both results together.
         return ""+Conversion.FfJQmKConversion(numeral);
        }
        else if (unit.equals("纳布啡,静脉") && getUnit().equals("氢吗啡酮,口服")) {
           // 氢吗啡酮,口服 gets the ZeroPointSevenFiveDigits value as it is, while the 盐酸哌替啶,静脉 branch
           // below multiplies the same call by 10.
           return ""+Conversion.ZeroPointSevenFiveDigits( numeral);
        }
        else if (unit.equals("纳布啡,静脉") && getUnit().equals("左啡诺,口服")) {
          return ""+Conversion.PositiveFourDigits( numeral);
        }
        else if (unit.equals("纳布啡,静脉") && getUnit().equals("盐酸哌替啶,静脉")) {
           return ""+Conversion.ZeroPointSevenFiveDigits( numeral)*10;
        }
        else if (unit.equals("纳布啡,静脉") && getUnit().equals("盐酸哌替啶,口服")) {
          // PositiveThreeDigits serves 氢可酮,口服 and 喷他佐辛,静脉 unscaled and this target times 10; a
          // helper value of 2 gives 2 there and 20 here.
          return ""+Conversion.PositiveThreeDigits( numeral)*10;
        }
        else if (unit.equals("纳布啡,静脉") && getUnit().equals("美沙酮,口服")) {
         return ""+Conversion.OnePointFiveDigits( numeral);
        }
        else if (unit.equals("纳布啡,静脉") && getUnit().equals("美沙酮,静脉")) {
         // 美沙酮,静脉 and 吗啡,静脉 receive the same OneDigits call with the same amount, so their
         // branches return matching text.
         return ""+Conversion.OneDigits( numeral);
        }
        else if (unit.equals("纳布啡,静脉") && getUnit().equals("吗啡,静脉")) {
         return ""+Conversion.OneDigits( numeral);
        }
        else if (unit.equals("纳布啡,静脉") && getUnit().equals("吗啡,口服")) {
         return ""+Conversion.MstJMfKConversion( numeral);
        }
        else if (unit.equals("纳布啡,静脉") && getUnit().equals("布托啡诺,静脉")) {
         // Divides by the int literal 10. If PositiveTwoDigits returns an integer type, the
         // division truncates, so 25 becomes 2; a floating result keeps the fraction and gives
         // 2.5. Most other branches divide by 10.0, which always keeps the fraction.
         return ""+Conversion.PositiveTwoDigits( numeral) /10;
        }
        else if (unit.equals("纳布啡,静脉") && getUnit().equals("羟考酮,口服")) {
            return ""+Conversion.MstJQktKConversion( numeral);
        }
        else if (unit.equals("纳布啡,静脉") && getUnit().equals("羟吗啡酮,静脉")) {
            // PointOneDigits also handles four 喷他佐辛,口服 targets, one of them multiplied by 3.0, so
            // it is one of the most widely shared helpers in the chain.
            return ""+ Conversion.PointOneDigits(numeral);
        }
        else if (unit.equals("纳布啡,静脉") && getUnit().equals("喷他佐辛,静脉")) {
            return ""+ Conversion.PositiveThreeDigits(numeral);
        }
        else if (unit.equals("纳布啡,静脉") && getUnit().equals("喷他佐辛,口服")) {
           // Start of the targets on the 喷他佐辛 side; the oral route uses TenDigits, which the
           // 羟吗啡酮,静脉 group reuses for three of its targets.
           return ""+Conversion.TenDigits( numeral);
        }


        else if (unit.equals("羟考酮,口服") && getUnit().equals("可待因,静脉")) {
            // The 羟考酮,口服 group starts here. Many of its branches reuse a helper named after
            // another pair and then rescale it with a double literal such as 10.0 or 100.0. That
            // makes the result a double, so it always prints with a fraction part: a helper value
            // of 4 times 10.0 returns "40.0".
            return ""+Conversion.QktKKdyJConversion( numeral);

        }
        else if (unit.equals("羟考酮,口服") && getUnit().equals("可待因,口服")) {
            return ""+Conversion.QktKKdyKConversion(numeral);
        }
        else if (unit.equals("羟考酮,口服") && getUnit().equals("芬太尼,静脉")) {
            return ""+Conversion.QktKFtnJConversion( numeral);
        }
        else if (unit.equals("羟考酮,口服") && getUnit().equals("氢可酮,口服")) {
           // 氢可酮,口服, 盐酸哌替啶,口服 and 喷他佐辛,静脉 in this group all take QktQmftKConversion times 10.0,
           // while 氢吗啡酮,静脉 takes it unscaled. The 喷他佐辛,静脉 to 左啡诺,口服 branch and two 氯卓酸盐,口服
           // branches also use it unscaled.
           return ""+ Conversion.QktQmftKConversion( numeral) * 10.0;

        }
        else if (unit.equals("羟考酮,口服") && getUnit().equals("氢吗啡酮,静脉")) {
            return ""+Conversion.QktQmftKConversion( numeral);
        }
        else if (unit.equals("羟考酮,口服") && getUnit().equals("氢吗啡酮,口服")) {
            return ""+Conversion.FYdConversion( numeral);
        }
        else if (unit.equals("羟考酮,口服") && getUnit().equals("左啡诺,口服")) {
           return ""+ Conversion.QktKZfnKConversion( numeral);
        }
        else if (unit.equals("羟考酮,口服") && getUnit().equals("盐酸哌替啶,静脉")) {
            // KJZKConversion feeds four branches: this one times 100.0, 喷他佐辛,静脉 to 芬太尼,静脉 divided
            // by 10.0, and two 氯卓酸盐,口服 branches unscaled. With a helper value of 0.5 these give
            // 50.0, 0.05 and 0.5.
            return ""+Conversion.KJZKConversion( numeral) * 100.0;

        }
        else if (unit.equals("羟考酮,口服") && getUnit().equals("盐酸哌替啶,口服")) {
            return ""+Conversion.QktQmftKConversion( numeral) * 10.0;

        }
        else if (unit.equals("羟考酮,口服") && getUnit().equals("美沙酮,静脉")) {
           // QktKFtnJConversion serves three targets in this group: 芬太尼,静脉 unscaled, 吗啡,静脉 times
           // 10.0 and 美沙酮,静脉 times 100.0. A helper value of 0.5 returns 0.5, 5.0 and 50.0
           // respectively.
           return ""+Conversion.QktKFtnJConversion( numeral) * 100.0;

        }
        else if (unit.equals("羟考酮,口服") && getUnit().equals("美沙酮,口服")) {
           // Algorithm12Conversion is shared widely. It is unscaled for 喷他佐辛,静脉 to 可待因,口服, divided
           // by 10.0 here and for 氯卓酸盐,口服 to 地西泮,口服, and divided by 100.0 elsewhere. Floating
           // division keeps fractions, so a helper value of 7 returns 0.7 here.
           return ""+Conversion.Algorithm12Conversion( numeral) / 10.0;
        }
        else if (unit.equals("羟考酮,口服") && getUnit().equals("吗啡,静脉")) {
           return ""+ Conversion.QktKFtnJConversion( numeral) * 10.0;
        }
        else if (unit.equals("羟考酮,口服") && getUnit().equals("吗啡,口服")) {
           return ""+ Conversion.QktKMfKConversion( numeral);
        }
        else if (unit.equals("羟考酮,口服") && getUnit().equals("布托啡诺,静脉")) {
            // Reuses this group's 可待因,口服 helper and divides it by 100.0, so a helper value of 25
            // returns 0.25.
            return ""+Conversion.QktKKdyKConversion( numeral) / 100.0;
        }
        else if (unit.equals("羟考酮,口服") && getUnit().equals("纳布啡,静脉")) {
           // QktKQktKConversion is scaled by 100.0 for both 纳布啡,静脉 and 羟吗啡酮,静脉, so those two
           // targets return matching text, and by 1000.0 for 喷他佐辛,口服.
           return ""+ Conversion.QktKQktKConversion( numeral) * 100.0;
        }
        else if (unit.equals("羟考酮,口服") && getUnit().equals("羟吗啡酮,静脉")) {
           return ""+ Conversion.QktKQktKConversion( numeral) * 100.0;
        }
        else if (unit.equals("羟考酮,口服") && getUnit().equals("喷他佐辛,静脉")) {
            return ""+Conversion.QktQmftKConversion( numeral) * 10.0;
        }
        else if (unit.equals("羟考酮,口服") && getUnit().equals("喷他佐辛,口服")) {
          return ""+  Conversion.QktKQktKConversion( numeral) * 1000.0;
        }

        else if (unit.equals("羟吗啡酮,静脉") && getUnit().equals("可待因,静脉")) {
           // Start of the 羟吗啡酮,静脉 group. Algorithm11Conversion is divided by 10.0 here but by
           // 1000.0 in the 喷他佐辛,口服 to 可待因,静脉 branch, so for the same helper value the two results
           // differ by a factor of 100.
           return ""+ Conversion.Algorithm11Conversion(numeral) / 10.0;
        }
        else if (unit.equals("羟吗啡酮,静脉") && getUnit().equals("可待因,口服")) {
           return ""+ Conversion.PositiveTwoDigits(numeral) * 100.0;

        }
        else if (unit.equals("羟吗啡酮,静脉") && getUnit().equals("芬太尼,静脉")) {
           return ""+ Conversion.PointOneDigits( numeral);
        }
        else if (unit.equals("羟吗啡酮,静脉") && getUnit().equals("氢可酮,口服")) {
            return ""+Conversion.PositiveThreeDigits( numeral) * 10.0;

        }
        else if (unit.equals("羟吗啡酮,静脉") && getUnit().equals("氢吗啡酮,口服")) {
            // Algorith8Conversion is used unscaled here, times 10.0 for 盐酸哌替啶,静脉 below, and
            // divided by 10.0 or 100.0 in the 喷他佐辛 groups, as well as unscaled for two
            // benzodiazepine targets.
            return ""+Conversion.Algorith8Conversion( numeral);
        }
        else if (unit.equals("羟吗啡酮,静脉") && getUnit().equals("氢吗啡酮,静脉")) {
            // A helper value of 0.25 times 100.0 returns "25.0".
            return ""+Conversion.QmftJQmftJConversion( numeral) * 100.0;

        }
        else if (unit.equals("羟吗啡酮,静脉") && getUnit().equals("左啡诺,口服")) {
           return ""+ Conversion.PositiveFourDigits( numeral);
        }
        else if (unit.equals("羟吗啡酮,静脉") && getUnit().equals("盐酸哌替啶,静脉")) {
            return ""+Conversion.Algorith8Conversion( numeral) * 10.0;

        }
        else if (unit.equals("羟吗啡酮,静脉") && getUnit().equals("盐酸哌替啶,口服")) {
            return ""+Conversion.PositiveThreeDigits( numeral) * 100.0;

        }
        else if (unit.equals("羟吗啡酮,静脉") && getUnit().equals("美沙酮,静脉")) {
            // 美沙酮,静脉, 吗啡,静脉 and 纳布啡,静脉 all receive the same TenDigits call, so they return
            // matching text for a given amount.
            return ""+Conversion.TenDigits( numeral);
        }
        else if (unit.equals("羟吗啡酮,静脉") && getUnit().equals("美沙酮,口服")) {
            return ""+Conversion.OnePointFiveDigits( numeral) * 10.0;
        }
        else if (unit.equals("羟吗啡酮,静脉") && getUnit().equals("吗啡,静脉")) {
            return ""+ Conversion.TenDigits( numeral);
        }
        else if (unit.equals("羟吗啡酮,静脉") && getUnit().equals("吗啡,口服")) {
            return ""+Conversion.MstJMfKConversion( numeral) * 10.0;
        }
        else if (unit.equals("羟吗啡酮,静脉") && getUnit().equals("纳布啡,静脉")) {
            return ""+Conversion.TenDigits( numeral);
        }
        else if (unit.equals("羟吗啡酮,静脉") && getUnit().equals("羟考酮,口服")) {
            return ""+Conversion.QmftJQktKConversion( numeral);
        }
        else if (unit.equals("羟吗啡酮,静脉") && getUnit().equals("喷他佐辛,口服")) {
           // The two 喷他佐辛 routes share OneHundredDigits; the 静脉 target multiplies it by 3.0, so a
           // helper value of 2 returns 2 and 6.0.
           return ""+ Conversion.OneHundredDigits( numeral);
        }
        else if (unit.equals("羟吗啡酮,静脉") && getUnit().equals("喷他佐辛,静脉")) {
            return ""+ Conversion.OneHundredDigits( numeral) * 3.0;
        }


        else if (unit.equals("喷他佐辛,静脉") && getUnit().equals("可待因,静脉")) {
           // Start of the 喷他佐辛,静脉 group, which uses PositiveFourDigits for 可待因,静脉 and many helpers
           // shared with other groups.
           return ""+ Conversion.PositiveFourDigits( numeral);
        }
        else if (unit.equals("喷他佐辛,静脉") && getUnit().equals("可待因,口服")) {
            return ""+Conversion.Algorithm12Conversion( numeral);
        }
        else if (unit.equals("喷他佐辛,静脉") && getUnit().equals("芬太尼,静脉")) {
            // Divides the shared KJZKConversion value by 10.0; see the 羟考酮,口服 to 盐酸哌替啶,静脉 branch
            // for its other scalings.
            return ""+ Conversion.KJZKConversion( numeral) / 10.0;

        }
        else if (unit.equals("喷他佐辛,静脉") && getUnit().equals("氢可酮,口服")) {
           return ""+ Conversion.PositiveOneDigits( numeral);
        }
        else if (unit.equals("喷他佐辛,静脉") && getUnit().equals("氢吗啡酮,静脉")) {
           return ""+ Conversion.QmftJqtKConversion( numeral);
        }
        else if (unit.equals("喷他佐辛,静脉") && getUnit().equals("氢吗啡酮,口服")) {
          return ""+  Conversion.ZeroPointTwoFiveDigits( numeral);

        }
        else if (unit.equals("喷他佐辛,静脉") && getUnit().equals("左啡诺,口服")) {
          // Uses QktQmftKConversion unscaled; the same call appears with factor 10.0 in the 羟考酮,口服
          // group.
          return ""+  Conversion.QktQmftKConversion(numeral);
        }
        else if (unit.equals("喷他佐辛,静脉") && getUnit().equals("盐酸哌替啶,口服")) {
            return ""+Conversion.TenDigits( numeral);
        }
        else if (unit.equals("喷他佐辛,静脉") && getUnit().equals("盐酸哌替啶,静脉")) {
            // FYdConversion goes unscaled to 盐酸哌替啶,静脉, 美沙酮,静脉, 吗啡,静脉 and 纳布啡,静脉 in this group, and
            // times 100.0 to 喷他佐辛,口服, so that target returns 100 times the others; a helper value
            // of 0.5 gives 0.5 and 50.0.
            return ""+Conversion.FYdConversion( numeral);
        }
        else if (unit.equals("喷他佐辛,静脉") && getUnit().equals("美沙酮,静脉")) {
            return ""+Conversion.FYdConversion( numeral);
        }
        else if (unit.equals("喷他佐辛,静脉") && getUnit().equals("美沙酮,口服")) {
            // ZeroFiveDigits here also serves several benzodiazepine pairs, both unscaled and
            // times 10.0.
            return ""+Conversion.ZeroFiveDigits( numeral);
        }
        else if (unit.equals("喷他佐辛,静脉") && getUnit().equals("吗啡,静脉")) {
            return ""+Conversion.FYdConversion( numeral);
        }
        else if (unit.equals("喷他佐辛,静脉") && getUnit().equals("吗啡,口服")) {
           // QktMfKConversion is used only by this branch.
           return ""+ Conversion.QktMfKConversion( numeral);
        }
        else if (unit.equals("喷他佐辛,静脉") && getUnit().equals("纳布啡,静脉")) {
           return ""+ Conversion.FYdConversion( numeral);
        }
        else if (unit.equals("喷他佐辛,静脉") && getUnit().equals("羟考酮,口服")) {
           // Algorith8Conversion divided by 10.0, so a helper value of 3 returns 0.3.
           return ""+ Conversion.Algorith8Conversion(numeral) / 10.0;
        }
        else if (unit.equals("喷他佐辛,静脉") && getUnit().equals("氢吗啡酮,口服")) {
           return ""+ Conversion.FYdConversion( numeral) / 10.0;
        }
        else if (unit.equals("喷他佐辛,静脉") && getUnit().equals("布托啡诺,静脉")) {
           // Divided by 100.0: a helper value of 50 returns 0.5.
           return ""+ Conversion.Algorithm12Conversion(numeral) / 100.0;
        }
        else if (unit.equals("喷他佐辛,静脉") && getUnit().equals("喷他佐辛,口服")) {
           return ""+ Conversion.FYdConversion( numeral) * 100.0;
        }

        else if (unit.equals("喷他佐辛,口服") && getUnit().equals("可待因,静脉")) {
            // Start of the 喷他佐辛,口服 group, where many results are divided by 10.0, 100.0 or 1000.0.
            // Double.toString switches to exponent form below 0.001, so a helper value of 0.5
            // divided by 1000.0 returns "5.0E-4" rather than a plain decimal; any caller that
            // parses the text must accept that form.
            return ""+ Conversion.Algorithm11Conversion(numeral) / 1000.0;
        }
        else if (unit.equals("喷他佐辛,口服") && getUnit().equals("可待因,口服")) {
           return ""+ Conversion.PositiveTwoDigits( numeral);
        }
        else if (unit.equals("喷他佐辛,口服") && getUnit().equals("芬太尼,静脉")) {
           // ThreeDigits also serves two steroid branches, both multiplied by 5.0.
           return ""+ Conversion.ThreeDigits( numeral);
        }
        else if (unit.equals("喷他佐辛,口服") && getUnit().equals("氢可酮,口服")) {
            return ""+Conversion.PositiveThreeDigits( numeral) / 10.0;
        }
        else if (unit.equals("喷他佐辛,口服") && getUnit().equals("氢吗啡酮,口服")) {
            return ""+Conversion.Algorith8Conversion( numeral) / 100.0;
        }
        else if (unit.equals("喷他佐辛,口服") && getUnit().equals("氢吗啡酮,静脉")) {
            return ""+Conversion.FfJQmKConversion( numeral) / 10.0;
        }
        else if (unit.equals("喷他佐辛,口服") && getUnit().equals("左啡诺,口服")) {
            // A helper value of 25 divided by 100.0 returns 0.25.
            return ""+Conversion.PositiveFourDigits(numeral) / 100.0;
        }
        else if (unit.equals("喷他佐辛,口服") && getUnit().equals("盐酸哌替啶,口服")) {
           return ""+ Conversion.PositiveThreeDigits( numeral);
        }
        else if (unit.equals("喷他佐辛,口服") && getUnit().equals("盐酸哌替啶,静脉")) {
            return ""+Conversion.Algorith8Conversion( numeral) / 10.0;
        }
        else if (unit.equals("喷他佐辛,口服") && getUnit().equals("美沙酮,静脉")) {
            // 美沙酮,静脉, 吗啡,静脉 and 纳布啡,静脉 all take the same PointOneDigits call unscaled here, while
            // 喷他佐辛,静脉 below multiplies it by 3.0.
            return ""+Conversion.PointOneDigits( numeral);
        }
        else if (unit.equals("喷他佐辛,口服") && getUnit().equals("美沙酮,口服")) {
         // Algorith10Conversion is unscaled only here; the benzodiazepine branches that use it
         // multiply it by 100.0.
         return ""+Conversion.Algorith10Conversion( numeral);
        }

        else if (unit.equals("喷他佐辛,口服") && getUnit().equals("吗啡,静脉")) {
         return ""+Conversion.PointOneDigits( numeral);
        }
        else if (unit.equals("喷他佐辛,口服") && getUnit().equals("吗啡,口服")) {
           // Both 口服 targets here use a helper named for another pair and divide it by 1000.0, so
           // results below 0.001 print in exponent form.
           return ""+ Conversion.FtnMfKConversion( numeral) / 1000.0;
        }
        else if (unit.equals("喷他佐辛,口服") && getUnit().equals("纳布啡,静脉")) {
           return ""+ Conversion.PointOneDigits( numeral);
        }
        else if (unit.equals("喷他佐辛,口服") && getUnit().equals("羟考酮,口服")) {
           return ""+ Conversion.FtnQktKConversion( numeral) / 1000.0;
        }
        else if (unit.equals("喷他佐辛,口服") && getUnit().equals("羟吗啡酮,静脉")) {
           // 羟吗啡酮,静脉 gets TwoDigits as it is, 布托啡诺,静脉 gets twice that; a helper value of 1.5
           // returns 1.5 and 3.0.
           return ""+ Conversion.TwoDigits( numeral) ;
        }
        else if (unit.equals("喷他佐辛,口服") && getUnit().equals("布托啡诺,静脉")) {
           
        	return ""+ Conversion.TwoDigits( numeral) * 2.0;
        }
        else if (unit.equals("喷他佐辛,口服") && getUnit().equals("喷他佐辛,静脉")) {

            return ""+ Conversion.PointOneDigits( numeral) * 3.0;
        }


        else if (unit.equals("可的松,口服") && getUnit().equals("氟氢可的松,口服")) {
            // Steroid pairs start here; every label uses the 口服 route. This branch multiplies
            // ThreeDigits by 5.0, as does the 氢化可的松,口服 to 氟氢可的松,口服 branch.
            return ""+Conversion.ThreeDigits(numeral) * 5.0;
        }
        else if (unit.equals("可的松,口服") && getUnit().equals("氢化可的松,口服")) {
            return ""+Conversion.OneDigits(numeral);
        }
        else if (unit.equals("可的松,口服") && getUnit().equals("泼尼松龙,口服")) {
            // A helper value of 1.25 times 100.0 returns "125.0".
            return ""+Conversion.ZeroPointTwoFiveDigits( numeral) * 100.0;
        }
        else if (unit.equals("可的松,口服") && getUnit().equals("泼尼松，口服")) {
            return ""+Conversion.ZeroPointTwoFiveDigits( numeral) * 100.0;
        }

        else if (unit.equals("氟氢可的松,口服") && getUnit().equals("可的松,口服")) {
         // OneHundredDigits is scaled by 2.0 for the 可的松 and 氢化可的松 targets and by 5.0 for the 泼尼松龙
         // and 泼尼松 targets, so for one amount the second pair is 2.5 times the first.
         return ""+Conversion.OneHundredDigits( numeral) * 2.0;
        }
        else if (unit.equals("氟氢可的松,口服") && getUnit().equals("氢化可的松,口服")) {
         return ""+Conversion.OneHundredDigits( numeral) * 2.0;
        }
        else if (unit.equals("氟氢可的松,口服") && getUnit().equals("泼尼松龙,口服")) {
          return ""+Conversion.OneHundredDigits( numeral) * 5.0;
        }
        else if (unit.equals("氟氢可的松,口服") && getUnit().equals("泼尼松,口服")) {
            return ""+Conversion.OneHundredDigits( numeral) * 5.0;
        }

        else if (unit.equals("氢化可的松,口服") && getUnit().equals("可的松,口服")) {
         // PositiveOneDigits also handles 喷他佐辛,静脉 to 氢可酮,口服.
         return ""+Conversion.PositiveOneDigits( numeral);
        }
        else if (unit.equals("氢化可的松,口服") && getUnit().equals("氟氢可的松,口服")) {
          return ""+Conversion.ThreeDigits( numeral) * 5.0;
        }
        else if (unit.equals("氢化可的松,口服") && getUnit().equals("泼尼松龙,口服")) {
          // 泼尼松龙 and 泼尼松 targets receive the same ZeroPointTwoFiveDigits call times 10.0, so they
          // match.
          return ""+Conversion.ZeroPointTwoFiveDigits( numeral) * 10.0;
        }
        else if (unit.equals("氢化可的松,口服") && getUnit().equals("泼尼松,口服")) {
          return ""+Conversion.ZeroPointTwoFiveDigits( numeral) * 10.0;
        }

        else if (unit.equals("泼尼松龙,口服") && getUnit().equals("可的松,口服")) {
          // The 泼尼松龙,口服 and 泼尼松,口服 sources in this run use the same helper and scaling for each
          // matching target, so their results line up pair for pair.
          return ""+Conversion.PositiveFourDigits( numeral) / 10.0;
        }
        else if (unit.equals("泼尼松龙,口服") && getUnit().equals("氢化可的松,口服")) {
           return ""+Conversion.PositiveFourDigits( numeral) / 10.0;
        }
        else if (unit.equals("泼尼松龙,口服") && getUnit().equals("氟氢可的松,口服")) {
          return ""+Conversion.PositiveTwoDigits( numeral) / 1000.0;
        }
        else if (unit.equals("泼尼松龙,口服") && getUnit().equals("泼尼松,口服")) {
            // OneDigits in both directions between 泼尼松龙 and 泼尼松, so converting one way returns the
            // same text as converting back.
            return ""+Conversion.OneDigits( numeral);
        }

        else if (unit.equals("泼尼松,口服") && getUnit().equals("可的松,口服")) {
         return ""+Conversion.PositiveFourDigits( numeral) / 10.0;
        }
        else if (unit.equals("泼尼松,口服") && getUnit().equals("氢化可的松,口服")) {
           return ""+Conversion.PositiveFourDigits( numeral) / 10.0;
        }
        else if (unit.equals("泼尼松,口服") && getUnit().equals("氟氢可的松,口服")) {
          return ""+Conversion.PositiveTwoDigits( numeral) / 1000.0;
        }
        else if (unit.equals("泼尼松,口服") && getUnit().equals("泼尼松龙,口服")) {
            return ""+Conversion.OneDigits( numeral);
        }

        else if (unit.equals("倍他米松,口服") && getUnit().equals("可的松,口服")) {
          // Start of the 倍他米松,口服 group. Like the 可的松, 地塞米松 and 氟氢可的松 groups after it, it uses one
          // numbered Algorithm helper for both 甲泼尼龙 and 曲安西龙 and another for both 泼尼松龙 and 泼尼松, so
          // each pair of targets returns matching text.
          return ""+Conversion.BtmsKKdsKConversion( numeral);
        }
        else if (unit.equals("倍他米松,口服") && getUnit().equals("地塞米松,口服")) {
          // Reuses KpaMmHgMinConversion, times 10.0.
          return ""+Conversion.KpaMmHgMinConversion( numeral) * 10.0;
        }
        else if (unit.equals("倍他米松,口服") && getUnit().equals("氟氢可的松,口服")) {
         return ""+Conversion.BtmsKFqkdsKConversion( numeral);
        }
        else if (unit.equals("倍他米松,口服") && getUnit().equals("氢化可的松,口服")) {
         return ""+Conversion.BtmsKQhkdsKConversion( numeral);
        }
        else if (unit.equals("倍他米松,口服") && getUnit().equals("甲泼尼龙,口服")) {
           return ""+Conversion.Algorithm15Conversion( numeral);
        }
        else if (unit.equals("倍他米松,口服") && getUnit().equals("曲安西龙,口服")) {
           return ""+Conversion.Algorithm15Conversion( numeral);
        }
        else if (unit.equals("倍他米松,口服") && getUnit().equals("泼尼松龙,口服")) {
           return ""+Conversion.Algorithm16Conversion( numeral);
        }
        else if (unit.equals("倍他米松,口服") && getUnit().equals("泼尼松,口服")) {
           return ""+Conversion.Algorithm16Conversion( numeral);
        }

        else if (unit.equals("可的松,口服") && getUnit().equals("倍他米松,口服")) {
           // A second run for the 可的松,口服 source, using Kds-prefixed helpers plus Algorithm17 for
           // 甲泼尼龙 and 曲安西龙 and Algorithm18 for 泼尼松龙 and 泼尼松.
           return ""+Conversion.KdsKBtmsKConversion( numeral);
        }
        else if (unit.equals("可的松,口服") && getUnit().equals("地塞米松,口服")) {
           return ""+Conversion.KdsKDsmsKConversion( numeral);
        }
        else if (unit.equals("可的松,口服") && getUnit().equals("氟氢可的松,口服")) {
          return ""+Conversion.KdsKFqkdsKConversion( numeral);
        }
        else if (unit.equals("可的松,口服") && getUnit().equals("氢化可的松,口服")) {
          return ""+Conversion.KdsKJhkdsKConversion( numeral);
        }
        else if (unit.equals("可的松,口服") && getUnit().equals("甲泼尼龙,口服")) {
          return ""+Conversion.Algorithm17Conversion( numeral);
        }
        else if (unit.equals("可的松,口服") && getUnit().equals("曲安西龙,口服")) {
           return ""+Conversion.Algorithm17Conversion( numeral);
        }
        else if (unit.equals("可的松,口服") && getUnit().equals("泼尼松龙,口服")) {
           return ""+Conversion.Algorithm18Conversion( numeral);
        }
        else if (unit.equals("可的松,口服") && getUnit().equals("泼尼松,口服")) {
           return ""+Conversion.Algorithm18Conversion( numeral);
        }

        else if (unit.equals("地塞米松,口服") && getUnit().equals("可的松,口服")) {
          // 地塞米松,口服 source: Algorithm19 for the 甲泼尼龙 and 曲安西龙 targets, Algorithm20 for 泼尼松龙 and
          // 泼尼松.
          return ""+Conversion.DsmsKKdsConversion( numeral);
        }
        else if (unit.equals("地塞米松,口服") && getUnit().equals("倍他米松,口服")) {
         return ""+Conversion.DsmsKBtmsKConversion( numeral);
        }
        else if (unit.equals("地塞米松,口服") && getUnit().equals("氟氢可的松,口服")) {
          return ""+Conversion.DsmsKFqkdsKConversion( numeral);
        }
        else if (unit.equals("地塞米松,口服") && getUnit().equals("氢化可的松,口服")) {
          return ""+Conversion.DsmsKQqkdsKConversion( numeral);
        }
        else if (unit.equals("地塞米松,口服") && getUnit().equals("甲泼尼龙,口服")) {
           return ""+Conversion.Algorithm19Conversion( numeral);
        }
        else if (unit.equals("地塞米松,口服") && getUnit().equals("曲安西龙,口服")) {
           return ""+Conversion.Algorithm19Conversion( numeral);
        }
        else if (unit.equals("地塞米松,口服") && getUnit().equals("泼尼松龙,口服")) {
          return ""+Conversion.Algorithm20Conversion( numeral);
        }
        else if (unit.equals("地塞米松,口服") && getUnit().equals("泼尼松,口服")) {
           return ""+Conversion.Algorithm20Conversion( numeral);
        }

        else if (unit.equals("氟氢可的松,口服") && getUnit().equals("可的松,口服")) {
          // 氟氢可的松,口服 source: Algorithm21 for 甲泼尼龙 and 曲安西龙, Algorithm22 for 泼尼松龙 and 泼尼松.
          return ""+Conversion.FqkdsKKdsKConversion( numeral);
        }
        else if (unit.equals("氟氢可的松,口服") && getUnit().equals("地塞米松,口服")) {
          return ""+Conversion.FqkdsKDsmsKConversion( numeral);
        }
        else if (unit.equals("氟氢可的松,口服") && getUnit().equals("倍他米松,口服")) {
          return ""+Conversion.FqkdsKBtmsKConversion( numeral);
        }
        else if (unit.equals("氟氢可的松,口服") && getUnit().equals("氢化可的松,口服")) {
          return ""+Conversion.FqkdsKJhkdsKConversion( numeral);
        }
        else if (unit.equals("氟氢可的松,口服") && getUnit().equals("甲泼尼龙,口服")) {
           return ""+Conversion.Algorithm21Conversion( numeral);
        }
        else if (unit.equals("氟氢可的松,口服") && getUnit().equals("曲安西龙,口服")) {
           return ""+Conversion.Algorithm21Conversion( numeral);
        }
        else if (unit.equals("氟氢可的松,口服") && getUnit().equals("泼尼松龙,口服")) {
           return ""+Conversion.Algorithm22Conversion( numeral);
        }
        else if (unit.equals("氟氢可的松,口服") && getUnit().equals("泼尼松,口服")) {
           return ""+Conversion.Algorithm22Conversion( numeral);
        }

        else if (unit.equals("氢化可的松,口服") && getUnit().equals("泼尼松,口服")) {
          // Algorithm22Conversion is also used here for the 氢化可的松,口服 to 泼尼松,口服 pair.
          return ""+Conversion.Algorithm22Conversion( numeral);
        }

        else if (unit.equals("甲泼尼龙,口服") && getUnit().equals("可的松,口服")) {
          // Start of the 甲泼尼龙,口服 group. The 曲安西龙,口服 group below calls the same Jpnl helpers for
          // each matching target, so the two sources give the same results, and each converts to
          // the other with OneDigits.
          return ""+Conversion.JpnlKKdsKConversion( numeral);
        }
        else if (unit.equals("甲泼尼龙,口服") && getUnit().equals("地塞米松,口服")) {
           return ""+Conversion.JpnlKDsmsKConversion( numeral);
        }
        else if (unit.equals("甲泼尼龙,口服") && getUnit().equals("氟氢可的松,口服")) {
           return ""+Conversion.JpnlKFqkdsKConversion( numeral);
        }
        else if (unit.equals("甲泼尼龙,口服") && getUnit().equals("氢化可的松,口服")) {
           return ""+Conversion.JpnlKQhkdsKConversion( numeral);
        }
        else if (unit.equals("甲泼尼龙,口服") && getUnit().equals("倍他米松,口服")) {
           return ""+Conversion.JpnlKBtmsKConversion( numeral);
        }
        else if (unit.equals("甲泼尼龙,口服") && getUnit().equals("泼尼松龙,口服")) {
           // Algorithm23Conversion serves the 泼尼松龙 and 泼尼松 targets for both the 甲泼尼龙 and 曲安西龙
           // sources.
           return ""+Conversion.Algorithm23Conversion( numeral);
        }
        else if (unit.equals("甲泼尼龙,口服") && getUnit().equals("泼尼松,口服")) {
           return ""+Conversion.Algorithm23Conversion( numeral);
        }
        else if (unit.equals("甲泼尼龙,口服") && getUnit().equals("曲安西龙,口服")) {
           return ""+Conversion.OneDigits( numeral);
        }

        else if (unit.equals("泼尼松龙,口服") && getUnit().equals("可的松,口服")) {
         // A second run for the 泼尼松龙,口服 source using Pnsl helpers; the 泼尼松,口服 run below repeats
         // the same helper for each target.
         return ""+Conversion.PnslKdsKConversion( numeral);
        }
        else if (unit.equals("泼尼松龙,口服") && getUnit().equals("地塞米松,口服")) {
          return ""+Conversion.PnslKDsmsKConversion( numeral);
        }
        else if (unit.equals("泼尼松龙,口服") && getUnit().equals("氟氢可的松,口服")) {
           return ""+Conversion.PnslKFFqkdsKConversion( numeral);
        }
        else if (unit.equals("泼尼松龙,口服") && getUnit().equals("氢化可的松,口服")) {
           return ""+Conversion.PnslKQhkdsKConversion( numeral);
        }
        else if (unit.equals("泼尼松龙,口服") && getUnit().equals("甲泼尼龙,口服")) {
         // Algorithm24Conversion handles both 甲泼尼龙 and 曲安西龙 targets for the 泼尼松龙 and 泼尼松 sources.
         return ""+Conversion.Algorithm24Conversion( numeral);
        }
        else if (unit.equals("泼尼松龙,口服") && getUnit().equals("倍他米松,口服")) {
            // PnslKBtmsKConversion serves the 倍他米松,口服 target here and in the 泼尼松,口服 run.
            return ""+Conversion.PnslKBtmsKConversion( numeral);
        }
        else if (unit.equals("泼尼松龙,口服") && getUnit().equals("泼尼松,口服")) {
          return ""+Conversion.PnslKBtmsKConversion( numeral);
        }
        else if (unit.equals("泼尼松龙,口服") && getUnit().equals("曲安西龙,口服")) {
           return ""+Conversion.Algorithm24Conversion( numeral);
        }

        else if (unit.equals("泼尼松,口服") && getUnit().equals("可的松,口服")) {
           // Mirrors the 泼尼松龙,口服 run above helper for helper.
           return ""+Conversion.PnslKdsKConversion( numeral);
        }
        else if (unit.equals("泼尼松,口服") && getUnit().equals("地塞米松,口服")) {
           return ""+Conversion.PnslKDsmsKConversion( numeral);
        }
        else if (unit.equals("泼尼松,口服") && getUnit().equals("氟氢可的松,口服")) {
         return ""+Conversion.PnslKFFqkdsKConversion( numeral);
        }
        else if (unit.equals("泼尼松,口服") && getUnit().equals("氢化可的松,口服")) {
          return ""+Conversion.PnslKQhkdsKConversion( numeral);
        }
        else if (unit.equals("泼尼松,口服") && getUnit().equals("甲泼尼龙,口服")) {
          return ""+Conversion.Algorithm24Conversion( numeral);
        }
        else if (unit.equals("泼尼松,口服") && getUnit().equals("倍他米松,口服")) {
            return ""+Conversion.PnslKBtmsKConversion( numeral);
        }
        else if (unit.equals("泼尼松,口服") && getUnit().equals("泼尼松龙,口服")) {
            return ""+Conversion.PnslKBtmsKConversion( numeral);
        }
        else if (unit.equals("泼尼松,口服") && getUnit().equals("曲安西龙,口服")) {
            return ""+Conversion.Algorithm24Conversion( numeral);
        }

        else if (unit.equals("曲安西龙,口服") && getUnit().equals("可的松,口服")) {
          // Mirrors the 甲泼尼龙,口服 group, with 曲安西龙 as the source.
          return ""+Conversion.JpnlKKdsKConversion( numeral);
        }
        else if (unit.equals("曲安西龙,口服") && getUnit().equals("地塞米松,口服")) {
           return ""+Conversion.JpnlKDsmsKConversion( numeral);
        }
        else if (unit.equals("曲安西龙,口服") && getUnit().equals("氟氢可的松,口服")) {
          return ""+Conversion.JpnlKFqkdsKConversion( numeral);
        }
        else if (unit.equals("曲安西龙,口服") && getUnit().equals("氢化可的松,口服")) {
         return ""+Conversion.JpnlKQhkdsKConversion( numeral);
        }
        else if (unit.equals("曲安西龙,口服") && getUnit().equals("甲泼尼龙,口服")) {
            // Same OneDigits call as the reverse 甲泼尼龙 to 曲安西龙 branch.
            return ""+Conversion.OneDigits( numeral);
        }
        else if (unit.equals("曲安西龙,口服") && getUnit().equals("泼尼松龙,口服")) {
          return ""+Conversion.Algorithm23Conversion( numeral);
        }
        else if (unit.equals("曲安西龙,口服") && getUnit().equals("泼尼松,口服")) {
          return ""+Conversion.Algorithm23Conversion( numeral);
        }
        else if (unit.equals("曲安西龙,口服") && getUnit().equals("倍他米松,口服")) {
            return ""+Conversion.JpnlKBtmsKConversion( numeral);
        }

        else if (unit.equals("阿普唑仑,口服") && getUnit().equals("氯氮卓,口服")) {
            // Benzodiazepine pairs start here, every label using the 口服 route. ZfnKQmftJConversion
            // times 100.0 is also what the 地西泮,口服 to 氯氮卓,口服 branch returns.
            return ""+ Conversion.ZfnKQmftJConversion( numeral) * 100.0;

        }
        else if (unit.equals("阿普唑仑,口服") && getUnit().equals("氯硝西泮,口服")) {
            // 氯硝西泮 and 三唑仑 targets receive the same ZeroFiveDigits call, so they match.
            return ""+Conversion.ZeroFiveDigits( numeral);
        }
        else if (unit.equals("阿普唑仑,口服") && getUnit().equals("氯卓酸盐,口服")) {
           // OnePointFiveDigits times 10.0 here; the 地西泮,口服 source uses it times 100.0 for the
           // same target, so its result is ten times this one.
           return ""+Conversion.OnePointFiveDigits( numeral) * 10.0;
        }
        else if (unit.equals("阿普唑仑,口服") && getUnit().equals("地西泮,口服")) {
          return ""+Conversion.TenDigits( numeral) * 10.0;

        }
        else if (unit.equals("阿普唑仑,口服") && getUnit().equals("艾司唑仑,口服")) {
         // 艾司唑仑 and 劳拉西泮 get PositiveTwoDigits unscaled, while 氯西泮, 奥沙西泮 and 替马西泮 get
         // PositiveThreeDigits times 10.0.
         return ""+Conversion.PositiveTwoDigits( numeral);
        }
        else if (unit.equals("阿普唑仑,口服") && getUnit().equals("氯西泮,口服")) {
            return ""+Conversion.PositiveThreeDigits( numeral)*10.0;
        }
        else if (unit.equals("阿普唑仑,口服") && getUnit().equals("劳拉西泮,口服")) {
           return ""+Conversion.PositiveTwoDigits( numeral);
        }
        else if (unit.equals("阿普唑仑,口服") && getUnit().equals("奥沙西泮,口服")) {
           return ""+Conversion.PositiveThreeDigits( numeral)*10.0;
        }
        else if (unit.equals("阿普唑仑,口服") && getUnit().equals("替马西泮,口服")) {
           return ""+Conversion.PositiveThreeDigits( numeral)*10.0;

        }
        else if (unit.equals("阿普唑仑,口服") && getUnit().equals("三唑仑,口服")) {
          return ""+Conversion.ZeroFiveDigits( numeral);
        }
        else if (unit.equals("氯氮卓,口服") && getUnit().equals("阿普唑仑,口服")) {
           // Start of the 氯氮卓,口服 group. Algorithm25 goes to 阿普唑仑 unscaled and to 地西泮 times 10.0,
           // Algorithm26 to 艾司唑仑 and 劳拉西泮, Algorithm27 to 氯西泮, 奥沙西泮 and 替马西泮, and LqzKBxxbK to
           // 氯硝西泮 and 三唑仑.
           return ""+Conversion.Algorithm25Conversion( numeral);
        }
        else if (unit.equals("氯氮卓,口服") && getUnit().equals("氯硝西泮,口服")) {
           return ""+Conversion.LqzKBxxbKConversion( numeral);
        }
        else if (unit.equals("氯氮卓,口服") && getUnit().equals("氯卓酸盐,口服")) {
            return ""+Conversion.LqzKZzsyKConversion( numeral);
        }
        else if (unit.equals("氯氮卓,口服") && getUnit().equals("地西泮,口服")) {
          return ""+Conversion.Algorithm25Conversion( numeral) * 10.0;
        }
        else if (unit.equals("氯氮卓,口服") && getUnit().equals("艾司唑仑,口服")) {
           return ""+ Conversion.Algorithm26Conversion(numeral);
        }
        else if (unit.equals("氯氮卓,口服") && getUnit().equals("氯西泮,口服")) {
            return ""+Conversion.Algorithm27Conversion(numeral);
        }
        else if (unit.equals("氯氮卓,口服") && getUnit().equals("劳拉西泮,口服")) {
           return ""+ Conversion.Algorithm26Conversion(numeral);
        }
        else if (unit.equals("氯氮卓,口服") && getUnit().equals("奥沙西泮,口服")) {
          return ""+  Conversion.Algorithm27Conversion(numeral);
        }
        else if (unit.equals("氯氮卓,口服") && getUnit().equals("替马西泮,口服")) {
            return ""+Conversion.Algorithm27Conversion(numeral);
        }
        else if (unit.equals("氯氮卓,口服") && getUnit().equals("三唑仑,口服")) {
            return ""+Conversion.LqzKBxxbKConversion(numeral);
        }
        else if (unit.equals("氯硝西泮,口服") && getUnit().equals("氯氮卓,口服")) {
            // Start of the 氯硝西泮,口服 group. The 三唑仑,口服 group at the end uses the same helper and
            // scaling for every matching target, and the two convert to each other with OneDigits.
            return ""+Conversion.SeventyDigits( numeral);
        }
        else if (unit.equals("氯硝西泮,口服") && getUnit().equals("阿普唑仑,口服")) {
            return ""+Conversion.PositiveTwoDigits( numeral);
        }
        else if (unit.equals("氯硝西泮,口服") && getUnit().equals("氯卓酸盐,口服")) {
            return ""+Conversion.PositiveThreeDigits( numeral)*10.0;
        }
        else if (unit.equals("氯硝西泮,口服") && getUnit().equals("地西泮,口服")) {
            return ""+Conversion.PositiveTwoDigits( numeral)*10.0;
        }
        else if (unit.equals("氯硝西泮,口服") && getUnit().equals("艾司唑仑,口服")) {
          return ""+  Conversion.PositiveFourDigits(numeral);
        }
        else if (unit.equals("氯硝西泮,口服") && getUnit().equals("氯西泮,口服")) {
            // SixtyDigits is shared by the 氯西泮, 奥沙西泮 and 替马西泮 targets, so those three return
            // matching text.
            return ""+Conversion.SixtyDigits( numeral);
        }
        else if (unit.equals("氯硝西泮,口服") && getUnit().equals("劳拉西泮,口服")) {
           return ""+Conversion.PositiveFourDigits( numeral);
        }
        else if (unit.equals("氯硝西泮,口服") && getUnit().equals("奥沙西泮,口服")) {
           return ""+Conversion.SixtyDigits( numeral);
        }
        else if (unit.equals("氯硝西泮,口服") && getUnit().equals("替马西泮,口服")) {
            return ""+Conversion.SixtyDigits( numeral);
        }
        else if (unit.equals("氯硝西泮,口服") && getUnit().equals("三唑仑,口服")) {
            return ""+Conversion.OneDigits( numeral);
        }
        else if (unit.equals("氯卓酸盐,口服") && getUnit().equals("氯氮卓,口服")) {
             // Start of the 氯卓酸盐,口服 group: KJZK for 氯硝西泮 and 三唑仑, QktQmftK for 艾司唑仑 and 劳拉西泮, and
             // PositiveTwo for 氯西泮, 奥沙西泮 and 替马西泮.
             return ""+Conversion.LqzKLtzKConversion( numeral);
        }
        else if (unit.equals("氯卓酸盐,口服") && getUnit().equals("氯硝西泮,口服")) {
             return ""+Conversion.KJZKConversion( numeral);
        }
        else if (unit.equals("氯卓酸盐,口服") && getUnit().equals("阿普唑仑,口服")) {
             // Algorithm12 divided by 100.0 for 阿普唑仑 and by 10.0 for 地西泮, so for the same amount
             // the 地西泮 result is ten times larger.
             return ""+Conversion.Algorithm12Conversion( numeral) / 100.0;
        }
        else if (unit.equals("氯卓酸盐,口服") && getUnit().equals("地西泮,口服")) {
           return ""+Conversion.Algorithm12Conversion( numeral) / 10.0;
        }
        else if (unit.equals("氯卓酸盐,口服") && getUnit().equals("艾司唑仑,口服")) {
             return ""+Conversion.QktQmftKConversion( numeral);
        }
        else if (unit.equals("氯卓酸盐,口服") && getUnit().equals("氯西泮,口服")) {
             return ""+Conversion.PositiveTwoDigits( numeral);
        }
        else if (unit.equals("氯卓酸盐,口服") && getUnit().equals("劳拉西泮,口服")) {
           return ""+Conversion.QktQmftKConversion( numeral);
        }
        else if (unit.equals("氯卓酸盐,口服") && getUnit().equals("奥沙西泮,口服")) {
            return ""+Conversion.PositiveTwoDigits( numeral);
        }
        else if (unit.equals("氯卓酸盐,口服") && getUnit().equals("替马西泮,口服")) {
            return ""+Conversion.PositiveTwoDigits( numeral);
        }
        else if (unit.equals("氯卓酸盐,口服") && getUnit().equals("三唑仑,口服")) {
         return ""+  Conversion.KJZKConversion(numeral);
        }
        else if (unit.equals("地西泮,口服") && getUnit().equals("氯氮卓,口服")) {
         // Start of the 地西泮,口服 group.
         return ""+  Conversion.ZfnKQmftJConversion(numeral) * 100.0;
        }
        else if (unit.equals("地西泮,口服") && getUnit().equals("氯硝西泮,口服")) {
           // Algorithm3Conversion times 100.0 for 氯硝西泮, unscaled for 三唑仑 at the end of this group.
           return ""+ Conversion.Algorithm3Conversion(numeral) * 100.0;
        }
        else if (unit.equals("地西泮,口服") && getUnit().equals("氯卓酸盐,口服")) {
             return ""+Conversion.OnePointFiveDigits( numeral) * 100.0;
        }
        else if (unit.equals("地西泮,口服") && getUnit().equals("阿普唑仑,口服")) {
            return ""+Conversion.PointOneDigits( numeral);
        }
        else if (unit.equals("地西泮,口服") && getUnit().equals("艾司唑仑,口服")) {
            // 艾司唑仑 and 劳拉西泮 share PointTwoDigits; 氯西泮, 奥沙西泮 and 替马西泮 share unscaled
            // PositiveThreeDigits.
            return ""+Conversion.PointTwoDigits( numeral);
        }
        else if (unit.equals("地西泮,口服") && getUnit().equals("氯西泮,口服")) {
            return ""+Conversion.PositiveThreeDigits( numeral);
        }
        else if (unit.equals("地西泮,口服") && getUnit().equals("劳拉西泮,口服")) {
            return ""+Conversion.PointTwoDigits( numeral);
        }
        else if (unit.equals("地西泮,口服") && getUnit().equals("奥沙西泮,口服")) {
           return ""+ Conversion.PositiveThreeDigits( numeral);
        }
        else if (unit.equals("地西泮,口服") && getUnit().equals("替马西泮,口服")) {
         return ""+  Conversion.PositiveThreeDigits( numeral);
        }
        else if (unit.equals("地西泮,口服") && getUnit().equals("三唑仑,口服")) {
           return ""+  Conversion.Algorithm3Conversion(numeral);
        }
        else if (unit.equals("艾司唑仑,口服") && getUnit().equals("氯氮卓,口服")) {
             // Start of the 艾司唑仑,口服 group. The 劳拉西泮,口服 group below uses the same helper and
             // scaling for each matching target, except for the 三唑仑 target, where only this group
             // multiplies by 100.0.
             return ""+Conversion.AsclKLyzKConversion( numeral);
        }
        else if (unit.equals("艾司唑仑,口服") && getUnit().equals("氯硝西泮,口服")) {
                return ""+Conversion.ZeroPointTwoFiveDigits( numeral) ;
        }
        else if (unit.equals("艾司唑仑,口服") && getUnit().equals("氯卓酸盐,口服")) {
             return ""+Conversion.Algorith8Conversion( numeral);
        }
        else if (unit.equals("艾司唑仑,口服") && getUnit().equals("地西泮,口服")) {
             return ""+Conversion.ZeroFiveDigits( numeral)*10.0;
        }
        else if (unit.equals("艾司唑仑,口服") && getUnit().equals("阿普唑仑,口服")) {
             return ""+Conversion.ZeroFiveDigits( numeral);
        }
        else if (unit.equals("艾司唑仑,口服") && getUnit().equals("氯西泮,口服")) {
	             // Algorith10Conversion times 100.0 for 氯西泮, 奥沙西泮 and 替马西泮 in both the 艾司唑仑 and
	             // 劳拉西泮 groups; a helper value of 0.25 returns 25.0.
	             return ""+Conversion.Algorith10Conversion( numeral)*100.0;
         }
        else if (unit.equals("艾司唑仑,口服") && getUnit().equals("劳拉西泮,口服")) {
             return ""+Conversion.OneDigits( numeral);
         }
        else if (unit.equals("艾司唑仑,口服") && getUnit().equals("奥沙西泮,口服")) {
             return ""+Conversion.Algorith10Conversion( numeral) *100.0;
         }
        else if (unit.equals("艾司唑仑,口服") && getUnit().equals("替马西泮,口服")) {
             return ""+Conversion.Algorith10Conversion( numeral) * 100.0;
         }
        else if (unit.equals("艾司唑仑,口服") && getUnit().equals("三唑仑,口服")) {
	          // ZeroPointTwoFiveDigits times 100.0 here, while the 氯硝西泮 target in this group uses
	          // the same call unscaled.
	          return ""+Conversion.ZeroPointTwoFiveDigits( numeral) * 100.0;
         }
        else if (unit.equals("劳拉西泮,口服") && getUnit().equals("氯氮卓,口服")) {
             return ""+Conversion.AsclKLyzKConversion( numeral);
         }
        else if (unit.equals("劳拉西泮,口服") && getUnit().equals("氯硝西泮,口服")) {
           return ""+  Conversion.ZeroPointTwoFiveDigits(numeral);

         }
        else if (unit.equals("劳拉西泮,口服") && getUnit().equals("氯卓酸盐,口服")) {
            return ""+Conversion.Algorith8Conversion( numeral);
         }

        else if (unit.equals("劳拉西泮,口服") && getUnit().equals("地西泮,口服")) {
           return ""+  Conversion.ZeroFiveDigits( numeral) *10.0;
        }
        else if (unit.equals("劳拉西泮,口服") && getUnit().equals("阿普唑仑,口服")) {
          return ""+  Conversion.ZeroFiveDigits( numeral);
        }
        else if (unit.equals("劳拉西泮,口服") && getUnit().equals("氯西泮,口服")) {
            return ""+Conversion.Algorith10Conversion( numeral)*100.0;
        }
        else if (unit.equals("劳拉西泮,口服") && getUnit().equals("艾司唑仑,口服")) {
           return ""+  Conversion.OneDigits( numeral);
        }
        else if (unit.equals("劳拉西泮,口服") && getUnit().equals("奥沙西泮,口服")) {
          return ""+Conversion.Algorith10Conversion( numeral)*100.0;
         }
        else if (unit.equals("劳拉西泮,口服") && getUnit().equals("替马西泮,口服")) {
           return ""+  Conversion.Algorith10Conversion( numeral)*100.0;
         }
        else if (unit.equals("劳拉西泮,口服") && getUnit().equals("三唑仑,口服")) {
          // Same helper as the 氯硝西泮 target above, unscaled.
          return ""+  Conversion.ZeroPointTwoFiveDigits( numeral);
        }
        else if (unit.equals("氯西泮,口服") && getUnit().equals("氯氮卓,口服")) {
          // Start of the 氯西泮,口服 group. The 奥沙西泮 and 替马西泮 groups after it match it helper for
          // helper: Algorith9 times 100.0 for 氯氮卓, Algorith9 unscaled for 氯硝西泮 and 三唑仑, ZeroFive
          // for 氯卓酸盐, FYd for 地西泮, and OneDigits among the three.
          return ""+  Conversion.Algorith9Conversion( numeral)*100.0;
        }
        else if (unit.equals("氯西泮,口服") && getUnit().equals("氯硝西泮,口服")) {
            return ""+Conversion.Algorith9Conversion( numeral);
        }
        else if (unit.equals("氯西泮,口服") && getUnit().equals("氯卓酸盐,口服")) {
           return ""+   Conversion.ZeroFiveDigits(numeral) ;
        }
        else if (unit.equals("氯西泮,口服") && getUnit().equals("地西泮,口服")) {
           return ""+   Conversion.FYdConversion(numeral) ;
        }
        else if (unit.equals("氯西泮,口服") && getUnit().equals("艾司唑仑,口服")) {
            // Algorithm12 divided by 100.0 for both 艾司唑仑 and 劳拉西泮, so a helper value of 50 returns
            // 0.5 for each.
            return ""+Conversion.Algorithm12Conversion( numeral) / 100.0;
        }
        else if (unit.equals("氯西泮,口服") && getUnit().equals("劳拉西泮,口服")) {
           return ""+ Conversion.Algorithm12Conversion( numeral) / 100.0;
        }
        else if (unit.equals("氯西泮,口服") && getUnit().equals("阿普唑仑,口服")) {
              // FYdConversion divided by 10.0, while the 地西泮 target takes it unscaled; a helper
              // value of 5 gives 0.5 here and 5 there.
              return ""+Conversion.FYdConversion( numeral) / 10.0;
        }
        else if (unit.equals("氯西泮,口服") && getUnit().equals("奥沙西泮,口服")) {
            // 氯西泮, 奥沙西泮 and 替马西泮 convert among themselves with OneDigits.
            return ""+Conversion.OneDigits( numeral) ;
            }
        else if (unit.equals("氯西泮,口服") && getUnit().equals("替马西泮,口服")) {
               return ""+Conversion.OneDigits( numeral) ;
           }
        else if (unit.equals("氯西泮,口服") && getUnit().equals("三唑仑,口服")) {
        	return ""+Conversion.Algorith9Conversion( numeral);
        }
        else if (unit.equals("奥沙西泮,口服") && getUnit().equals("氯氮卓,口服")) {
             return ""+Conversion.Algorith9Conversion( numeral)*100.0;
         }
        else if (unit.equals("奥沙西泮,口服") && getUnit().equals("氯硝西泮,口服")) {
            return ""+Conversion.Algorith9Conversion( numeral);
         }
        else if (unit.equals("奥沙西泮,口服") && getUnit().equals("氯卓酸盐,口服")) {
            return ""+Conversion.ZeroFiveDigits( numeral);
         }
        else if (unit.equals("奥沙西泮,口服") && getUnit().equals("地西泮,口服")) {
            return ""+Conversion.FYdConversion( numeral);
         }
        else if (unit.equals("奥沙西泮,口服") && getUnit().equals("艾司唑仑,口服")) {
              return ""+Conversion.Algorithm12Conversion( numeral) / 100.0;
         }
        else if (unit.equals("奥沙西泮,口服") && getUnit().equals("劳拉西泮,口服")) {
            return ""+Conversion.Algorithm12Conversion( numeral) / 100.0;
        }
        else if (unit.equals("奥沙西泮,口服") && getUnit().equals("阿普唑仑,口服")) {
             return ""+Conversion.FYdConversion( numeral) / 10.0;
        }
        else if (unit.equals("奥沙西泮,口服") && getUnit().equals("氯西泮,口服")) {
            return ""+Conversion.OneDigits( numeral) ;
        }
        else if (unit.equals("奥沙西泮,口服") && getUnit().equals("替马西泮,口服")) {
            return ""+Conversion.OneDigits( numeral) ;
        }
        else if (unit.equals("奥沙西泮,口服") && getUnit().equals("三唑仑,口服")) {
          return ""+Conversion.Algorith9Conversion( numeral);
       }
        else if (unit.equals("替马西泮,口服") && getUnit().equals("氯氮卓,口服")) {
          return ""+Conversion.Algorith9Conversion( numeral)*100.0;
         }
        else if (unit.equals("替马西泮,口服") && getUnit().equals("氯硝西泮,口服")) {
           return ""+Conversion.Algorith9Conversion( numeral);
         }
        else if (unit.equals("替马西泮,口服") && getUnit().equals("氯卓酸盐,口服")) {
           return ""+Conversion.ZeroFiveDigits( numeral);
         }
        else if (unit.equals("替马西泮,口服") && getUnit().equals("地西泮,口服")) {
          return ""+Conversion.FYdConversion( numeral);
         }
        else if (unit.equals("替马西泮,口服") && getUnit().equals("艾司唑仑,口服")) {
           return ""+Conversion.Algorithm12Conversion( numeral) / 100.0;
         }
        else if (unit.equals("替马西泮,口服") && getUnit().equals("劳拉西泮,口服")) {
           return ""+Conversion.Algorithm12Conversion( numeral) / 100.0;
         }
        else if (unit.equals("替马西泮,口服") && getUnit().equals("阿普唑仑,口服")) {
           return ""+Conversion.FYdConversion( numeral) / 10.0;
         }
        else if (unit.equals("替马西泮,口服") && getUnit().equals("氯西泮,口服")) {
          return ""+Conversion.OneDigits( numeral) ;
         }
        else if (unit.equals("替马西泮,口服") && getUnit().equals("奥沙西泮,口服")) {
           return ""+Conversion.OneDigits( numeral) ;
         }
        else if (unit.equals("替马西泮,口服") && getUnit().equals("三唑仑,口服")) {
          return ""+Conversion.Algorith9Conversion( numeral);
         }
        else if (unit.equals("三唑仑,口服") && getUnit().equals("氯氮卓,口服")) {
          // 三唑仑,口服 source, mirroring the 氯硝西泮 group.
          return ""+Conversion.SeventyDigits( numeral);
         }
        else if (unit.equals("三唑仑,口服") && getUnit().equals("阿普唑仑,口服")) {
             return ""+Conversion.PositiveTwoDigits( numeral);
         }
        else if (unit.equals("三唑仑,口服") && getUnit().equals("氯卓酸盐,口服")) {
            return ""+Conversion.PositiveThreeDigits( numeral)*10.0;
         }
        else if (unit.equals("三唑仑,口服") && getUnit().equals("地西泮,口服")) {
              return ""+Conversion.PositiveTwoDigits( numeral)*10.0;
         }
        else if (unit.equals("三唑仑,口服") && getUnit().equals("艾司唑仑,口服")) {
              return ""+Conversion.PositiveFourDigits( numeral) ;
         }
        else if (unit.equals("三唑仑,口服") && getUnit().equals("氯西泮,口服")) {
          return ""+Conversion.SixtyDigits( numeral) ;
         }
        else if (unit.equals("三唑仑,口服") && getUnit().equals("劳拉西泮,口服")) {
           return ""+Conversion.PositiveFourDigits( numeral) ;
         }
        else if (unit.equals("三唑仑,口服") && getUnit().equals("奥沙西泮,口服")) {
           return ""+Conversion.SixtyDigits( numeral) ;
         }
        else if (unit.equals("三唑仑,口服") && getUnit().equals("替马西泮,口服")) {
           return ""+Conversion.SixtyDigits( numeral) ;
         }
        else if (unit.equals("三唑仑,口服") && getUnit().equals("氯硝西泮,口服")) {
           // Any pair not listed, including a label paired with itself, falls through to "".
           // Callers should check for the empty string before parsing, because
           // Double.parseDouble("") throws NumberFormatException.
           return ""+Conversion.OneDigits( numeral) ;
         }
        else return "";
    }

    /**
     * Stored as given; NaN, infinities and negative amounts pass straight to the Conversion
     * helpers on the next getNumeral call.
     */
    public void setNumeral(double numeral) {
        this.numeral = numeral;
    }

    /**
     * Returns whatever setType stored, or null.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Leaves unit null, so getNumeral throws NullPointerException as soon as its argument matches
     * a source label, unless setUnit is called first.
     */
    public ConversionBean() {
    }

    /**
     * numeral stays 0.0 and type stays null until their setters run, so a getNumeral call made
     * right after construction converts an amount of zero.
     */
    public ConversionBean(String unit, String english_unit) {
        this.unit = unit;
        this.english_unit = english_unit;
    }
}
