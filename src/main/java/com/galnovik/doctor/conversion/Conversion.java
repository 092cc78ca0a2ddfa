/*
 * Multiplies one double by a fixed positive constant in each method, sometimes by two constants
 * applied left to right, and returns the product. No fields exist, and no method calls another,
 * keeps state or checks its argument, so calls may come in any order and from any thread. Results
 * follow plain IEEE double rules: NaN gives NaN, zero keeps its sign, a negative input gives a
 * negative result, and very large or very small inputs overflow to infinity or underflow toward
 * zero. Many methods reuse the same digits shifted by a power of ten, and some pairs have
 * identical factors, so a changed constant often needs matching changes elsewhere.
 */
package com.galnovik.doctor.conversion;

/**
 * @Description: 单位换算
 * @FileName: Conversion.java
 */
public class Conversion {

    /**
     * Gets its result in one multiply by 7.5, so 2.0 gives 15.0 and 0.4 gives about 3.0.
     */
    public static double Algorith8Conversion(double tuMinNd) {
        return tuMinNd * 7.5;
    }

    /**
     * The result is the input divided by twenty, up to rounding, because 0.05 is not exact in
     * binary; 30.0 gives about 1.5.
     */
    public static double Algorithm3Conversion(double tfCm) {
        return tfCm * 0.05;
    }

    /**
     * The int literal 15 is widened to double before the multiply, so 2.5 gives exactly 37.5.
     */
    public static double Algorithm4Conversion(double kgfdmq) {
        return kgfdmq * 15;
    }

    /**
     * Since 0.7 has no exact binary form, 10.0 gives a value that rounds to about 7.0.
     */
    public static double Algorithm5Conversion(double btuFt) {
        return btuFt * 0.7;
    }

    /**
     * 3.75 is exact in binary, so small whole inputs scale exactly; 4.0 gives 15.0.
     */
    public static double Algorithm6Conversion(double tuTunpu) {
        return tuTunpu * 3.75;
    }

    /**
     * The int literal 150 is widened to double; 0.02 gives about 3.0.
     */
    public static double Algorithm7Conversion(double btuMindu) {
        return btuMindu * 150;
    }

    /**
     * The factor is a little below one sixtieth, so 60.0 gives 0.999999999996 rather than 1.0;
     * MinHConversion and SMinConversion use the same factor.
     */
    public static double Algorith9Conversion(double tuMinsd) {
        return tuMinsd * 0.0166666666666;
    }

    /**
     * Worked example: 20.0 gives about 3.0.
     */
    public static double Algorith10Conversion(double dpppMin) {
        return dpppMin * 0.15;
    }

    /**
     * The int literal 1200 is widened to double; 0.5 gives 600.0.
     */
    public static double Algorithm11Conversion(double ftSecnd) {
        return ftSecnd * 1200;
    }

    /**
     * The repeating-digit factor is cut off, so 3.0 gives 19.9999999999998 rather than 20.0.
     */
    public static double Algorithm12Conversion(double minMl) {
        return minMl * 6.6666666666666;
    }

    /**
     * Trace: 7.0 times 142.85714285714 gives 999.99999999998, just under one thousand.
     */
    public static double Algorithm13Conversion(double tuNshu) {
        return tuNshu * 142.85714285714;
    }

    /**
     * Worked example: 9.0 gives 2.0000088889281.
     */
    public static double Algorithm14Conversion(double tuLcj) {
        return tuLcj * 0.2222232098809;
    }

    /**
     * The factor has only four decimals, so 3.0 gives 20.0001, unlike Algorithm12Conversion, whose
     * longer factor gives just under 20.
     */
    public static double Algorithm15Conversion(double uPun) {
        return uPun * 6.6667;
    }

    /**
     * Worked example: 12.0 gives 99.9996.
     */
    public static double Algorithm16Conversion(double uPnp) {
        return uPnp * 8.3333;
    }

    /**
     * Worked example: 100.0 gives 16.00010560016.
     */
    public static double Algorithm17Conversion(double uPcj) {
        return uPcj * 0.1600010560016;
    }

    /**
     * Worked example: 5.0 gives 0.999997599996.
     */
    public static double Algorithm18Conversion(double mjJf) {
        return mjJf * 0.1999995199992;
    }

    /**
     * Worked example: 3.0 gives 16.00008.
     */
    public static double Algorithm19Conversion(double fjMk) {
        return fjMk * 5.33336;
    }

    /**
     * Worked example: 3.0 gives 19.9999199999997.
     */
    public static double Algorithm20Conversion(double qjMk) {
        return qjMk * 6.6666399999999;
    }

    /**
     * Worked example: 1000.0 gives 3077.0331394812.
     */
    public static double Algorithm21Conversion(double btuLbpf) {
        return btuLbpf * 3.0770331394812;
    }

    /**
     * Worked example: 1000.0 gives 3846.2568079017.
     */
    public static double Algorithm22Conversion(double btuLband) {
        return btuLband * 3.8462568079017;
    }

    /**
     * This factor times Algorithm24Conversion's factor is 1 to about ten significant digits, so
     * running one after the other nearly returns the input.
     */
    public static double Algorithm23Conversion(double btuftpf) {
        return btuftpf * 1.2499887500562;
    }

    /**
     * Worked example: 10.0 gives 8.000072000288.
     */
    public static double Algorithm24Conversion(double btuftband) {
        return btuftband * 0.8000072000288;
    }

    /**
     * Trace: 35.0 gives 0.999999999999, because the factor is just under one thirty-fifth.
     */
    public static double Algorithm25Conversion(double btuftsfpf) {
        return btuftsfpf * 0.0285714285714;
    }

    /**
     * The factor has exactly twice the digits of Algorithm25Conversion's, so 35.0 gives
     * 1.999999999998.
     */
    public static double Algorithm26Conversion(double btuftsfband) {
        return btuftsfband * 0.0571428571428;
    }

    /**
     * Worked example: 7.0 gives 5.9999999999996.
     */
    public static double Algorithm27Conversion(double btuftdf) {
        return btuftdf * 0.8571428571428;
    }

    /**
     * Same factor as MsMinConversion; 60000.0 gives 0.99999999999996.
     */
    public static double AlgorithmConversion(double m3Sd) {
        return m3Sd * 1.6666666666666e-05;
    }

    /**
     * The E06 exponent makes the factor 6275506.0728744, so 2.0 gives 12551012.1457488.
     */
    public static double AInConversion(double A_) {
        return A_ * 6.2755060728744E06;
    }

    /**
     * AGmConversion, AKmConversion and ACmConversion reuse these digits shifted by powers of ten;
     * AKmConversion drops the last three digits, so its results match this one's only to about
     * eleven figures.
     */
    public static double AMConversion(double A_) {
        return A_ * 4048.5829959514;
    }

    /**
     * The factor is AMConversion's divided by one hundred; 100.0 gives 4048.5829959514.
     */
    public static double AGmConversion(double A_) {
        return A_ * 40.485829959514;
    }

    /**
     * The factor is AMConversion's divided by a million, cut to 0.0040485829959.
     */
    public static double AKmConversion(double A_) {
        return A_ * 0.0040485829959;
    }

    /**
     * Worked example: 2.0 gives 87159.51417004.
     */
    public static double AFtConversion(double A_) {
        return A_ * 43579.75708502;
    }

    /**
     * Worked example: 10.0 gives 48422.267206477.
     */
    public static double AYdConversion(double A_) {
        return A_ * 4842.2267206477;
    }

    /**
     * The factor is AMConversion's times ten thousand; 0.5 gives 2.0242914979757E07.
     */
    public static double ACmConversion(double A_) {
        return A_ * 4.0485829959514E07;
    }

    // //基本数
    public static double ZeroFiveDigits(double digit) {
        // 0.5 is a power of two, so halving is exact unless the result underflows; 7.0 gives 3.5.
        return digit * 0.5;
    }

    /**
     * 8.0 is a power of two, so the product is exact unless it overflows; 3.25 gives 26.0.
     */
    public static double EightConversion(double digit) { // 数字 8
        return digit * 8.0;
    }

    /**
     * Worked example: 0.5 gives 380.0.
     */
    public static double SevenHundredSixtyConversion(double digit) { // 数字 760
        return digit * 760.0;
    }

    /**
     * Same factor as SixtyDigits, so the two always return equal results; 1.5 gives 90.0.
     */
    public static double SixtyConversion(double digit) { // 数字 60
        return digit * 60.0;
    }

    /**
     * Scales by one hundredth; 250.0 gives about 2.5, with rounding because 0.01 is not exact in
     * binary.
     */
    public static double TwoDigits(double digit) {
        return digit * 0.01;
    }

    /**
     * 0.75 is exact in binary; 8.0 gives 6.0.
     */
    public static double ZeroPointSevenFiveDigits(double digit) { // 数字
                                                                  // 0.75
        return digit * 0.75;
    }

    /**
     * 1.5 is exact in binary; 3.0 gives 4.5.
     */
    public static double OnePointFiveDigits(double digit) { // 数字 1.5
        return digit * 1.5;
    }

    /**
     * 0.25 is a power of two, so 10.0 gives exactly 2.5.
     */
    public static double ZeroPointTwoFiveDigits(double digit) { // 数字 0.25
        return digit * 0.25;
    }

    /**
     * Worked example: 50.0 gives about 3.0.
     */
    public static double ZeroPointZeroSixDigits(double digit) { // 数字 0.06
        return digit * 0.06;
    }

    /**
     * Worked example: 15.0 gives about 3.0.
     */
    public static double PointTwoDigits(double digit) { // 数字 0.2
        return digit * 0.2;
    }

    /**
     * Scales by six hundred-thousandths; 1000.0 gives about 0.06.
     */
    public static double MinusSixDigits(double digit) {
        return digit * 6e-05;
    }

    /**
     * The unary plus changes nothing, and 16 is a power of two, so 0.75 gives exactly 12.0.
     */
    public static double PositiveSixTeenDigits(double digit) { // 数字 +16(16)
        return digit * +16.0;
    }


    /**
     * Scales by ten to the minus seventh; 5000000.0 gives about 0.5.
     */
    public static double PointSevenDigits(double digit) {
        return digit * 1e-07;
    }

    /**
     * 0.1 has no exact binary form, so 3.0 gives 0.30000000000000004 rather than 0.3.
     */
    public static double PointOneDigits(double digit) { // 数字 0.1
        return digit * 0.1;
    }


    /**
     * Rounding can show in the last place: 0.07 gives 7.000000000000001.
     */
    public static double OneHundredDigits(double digit) { // 数字 100
        return digit * 100.0;
    }


    /**
     * Identical to SixtyConversion; either may be called for this factor.
     */
    public static double SixtyDigits(double digit) { // 数字 60
        return digit * 60.0;
    }


    /**
     * Scales by one million; 2.5 gives 2500000.0.
     */
    public static double SevenDigits(double digit) {
        return digit * 1E06;
    }

    /**
     * The net factor of 1e10 is applied as 1E09 then 10.0, left to right, so the first product is
     * rounded before the second; 3.0 gives 3.0E10.
     */
    public static double PositiveSevenDigits(double digit) {
        return digit * 1E09 * 10.0;
    }

    /**
     * Scales by one millionth; 4000000.0 gives about 4.0.
     */
    public static double SixDigits(double digit) {
        return digit * 1e-06;
    }

    /**
     * 4.0 is a power of two, so the product is exact barring overflow; 0.3 gives about 1.2.
     */
    public static double PositiveFourDigits(double digit) { // 数字 +4
        return digit * +4.0;
    }

    /**
     * Scales by one thousandth; 1500.0 gives about 1.5.
     */
    public static double ThreeDigits(double digit) {
        return digit * 0.001;
    }

    /**
     * Worked example: 25000.0 gives about 2.5.
     */
    public static double FourDigits(double digit) {
        return digit * 0.0001;
    }

    /**
     * The unary plus changes nothing; 1.5 gives 4.5.
     */
    public static double PositiveThreeDigits(double digit) { // 数字 +3(3)
        return digit * +3.0;
    }

    /**
     * Scales by one billionth; 2000000000.0 gives about 2.0.
     */
    public static double NineDigits(double digit) {
        return digit * 1e-09;
    }

    /**
     * The factor is half of ThreeDigits' factor; 4000.0 gives about 2.0.
     */
    public static double FiveDigits(double digit) {
        return digit * 0.0005;
    }

    /**
     * Multiplying by 1.0 returns the input unchanged, including NaN, infinities and negative zero.
     */
    public static double OneDigits(double digit) { // 数字 1
        return digit * 1.0;
    }

    /**
     * Behaves the same as OneDigits; the unary plus has no effect.
     */
    public static double PositiveOneDigits(double digit) { // 数字 +1(1)
        return digit * +1.0;
    }

    /**
     * Same factor as MinMsConversion; 0.5 gives 30000.0.
     */
    public static double SixtyThousandDigits(double digit) { // 六万
        return digit * 60000.0;
    }

    /**
     * 2.0 is a power of two, so doubling is exact unless it overflows; 1.25 gives 2.5.
     */
    public static double PositiveTwoDigits(double digit) { // 数字 +2(2)
        return digit * 2.0;
    }

    /**
     * Inputs smaller than about 2.2e-298 in magnitude give subnormal results with reduced
     * precision.
     */
    public static double TenDecimalDigits(double digit) {
        return digit * 1e-10;
    }

    /**
     * Scales by ten to the minus eighteenth; inputs below about 2.2e-290 in magnitude give
     * subnormal results, and far smaller ones give zero.
     */
    public static double EighteenDigits(double digit) {
        return digit * 1e-18;
    }

    /**
     * Scales by one billion; inputs above about 1.8e299 in magnitude overflow to infinity.
     */
    public static double PositiveNineDigits(double digit) {
        return digit * 1E09;
    }

    /**
     * Applies 1E09 twice, left to right, for a net 1e18; 2.0 gives 2.0E18, and inputs above about
     * 1.8e290 overflow to infinity.
     */
    public static double PositiveEighteenthDigits(double digit) { // 10^+18(18次方)
        return digit * 1E09 * 1E09;
    }

    /**
     * Worked example: 0.5 gives 35.0.
     */
    public static double SeventyDigits(double digit) { // 数字 70
        return digit * 70.0;
    }

    /**
     * Scales by ten to the minus twelfth; 5e12 gives about 5.0.
     */
    public static double TwelveDigits(double digit) {
        return digit * 1e-12;
    }

    /**
     * The factor is six million, so 0.5 gives 3000000.0.
     */
    public static double SixHundredMillionDigits(double digit) { // 数字 六百万
        return digit * 6000000.0;
    }

    /**
     * Worked example: 0.25 gives 250.0.
     */
    public static double ThousandDigits(double digit) { // 数字 1000
        return digit * 1000.0;
    }

    /**
     * Worked example: 0.03 gives about 300.0.
     */
    public static double TenThousandDigits(double digit) { // 数字 10000
        return digit * 10000.0;
    }

    /**
     * Worked example: 0.1 gives 1.0, since the rounding in 0.1 cancels in this product.
     */
    public static double TenDigits(double digit) {
        return digit * 10.0;
    }

    /**
     * Applies 1E09 then 1000.0, for a net 1e12; 2.0 gives 2.0E12.
     */
    public static double PositiveTwelveDigits(double digit) {
        return digit * 1E09 * 1000.0;
    }

    /**
     * Applies 1E09 then 1E06, for a net 1e15; 3.0 gives 3.0E15.
     */
    public static double PositiveFifteenDigits(double digit) {
        return digit * 1E09 * 1E06;
    }

    /**
     * Scales by ten to the minus fifteenth; 4e15 gives about 4.0.
     */
    public static double FifteenDigits(double digit) {
        return digit * 1e-15;
    }

    /* 功 */
    public static double ErgConversion(double erg) {
        // The net factor 4.18675E10 equals JConversion's 4186.75 times JErhConversion's 1E07,
        // applied as two rounded steps; 2.0 gives 8.3735E10.
        return erg * 4.18675E08 * 100.0;
    }

    /**
     * NMPaConversion uses these digits times one thousand, and BarConversion uses them divided by
     * one hundred; 2.0 gives 202.65.
     */
    public static double KPaConversion(double kPa) {
        return kPa * 101.325;
    }

    /**
     * Worked example: 4.0 gives 70.0.
     */
    public static double AsclKLyzKConversion(double value) {
        return value * 17.5;
    }

    /**
     * MBaConversion, MlCcBaConversion and WsCuBaConversion use the same 629 digits shifted by
     * powers of ten.
     */
    public static double BaConversion(double value) {
        return value * 0.000629;
    }

    /**
     * The factor is about twice BaPtConversion's; 0.5 gives 3361.14467408585.
     */
    public static double BaCpConversion(double value) {
        return value * 6722.2893481717;
    }

    /**
     * Worked example: 2.0 gives 112.346581875992.
     */
    public static double BaCuFtConversion(double value) {
        return value * 56.173290937996;
    }

    /**
     * Worked example: 0.01 gives about 970.70111287758.
     */
    public static double BaCuInConversion(double value) {
        return value * 97070.111287758;
    }

    /**
     * Worked example: 10.0 gives 20.794912559618.
     */
    public static double BaCuYdConversion(double value) {
        return value * 2.0794912559618;
    }

    /**
     * Worked example: 0.1 gives about 5377.8378378378.
     */
    public static double BaFlOzConversion(double value) {
        return value * 53778.378378378;
    }

    /**
     * Worked example: 2.0 gives 699.44356120826.
     */
    public static double BaImpConversion(double value) {
        return value * 349.72178060413;
    }

    /**
     * BaMConversion, BaMlCcConversion and BaWsConversion reuse these digits scaled by powers of
     * ten.
     */
    public static double BaLConversion(double value) {
        return value * 1589.8251192368;
    }

    /**
     * The factor is BaLConversion's divided by one thousand.
     */
    public static double BaMConversion(double value) {
        return value * 1.5898251192368;
    }

    /**
     * The factor is BaMConversion's times a million; 2.0 gives 3.1796502384736E06.
     */
    public static double BaMlCcConversion(double value) {
        return value * 1.5898251192368E06;
    }

    /**
     * The factor is exactly twice BaQtConversion's 1680.5723370429.
     */
    public static double BaPtConversion(double value) {
        return value * 3361.1446740858;
    }

    /**
     * Worked example: 2.0 gives 3361.1446740858, equal to BaPtConversion of 1.0.
     */
    public static double BaQtConversion(double value) {
        return value * 1680.5723370429;
    }

    /**
     * Worked example: 10.0 gives 4199.9682034976.
     */
    public static double BaUsConversion(double value) {
        return value * 419.99682034976;
    }

    /**
     * The factor is BaLConversion's times a million; large inputs above about 1.1e299 overflow to
     * infinity.
     */
    public static double BaWsConversion(double value) {
        return value * 1.5898251192368E09;
    }

    /**
     * This factor times BarConversion's 1.01325 is 1 to twelve digits, so the two nearly undo each
     * other; KPaAtmConversion and NmPaAtmConversion reuse these digits.
     */
    public static double BarAtmConversion(double value) {
        return value * 0.986923266716;
    }

    /**
     * KPaCmH2OConversion uses the same digits divided by one hundred; 2.0 gives 2038.9834690352.
     */
    public static double BarCmH2OConversion(double value) {
        return value * 1019.4917345176;
    }

    /**
     * Worked example: 100.0 gives 101.325.
     */
    public static double BarConversion(double value) {
        return value * 1.01325;
    }

    /**
     * NmPaKgfCmConversion uses these exact digits times ten to the minus fifth.
     */
    public static double BarKgfCmConversion(double value) {
        return value * 1.0197187268689;
    }

    /**
     * KPaMmHgConversion and NmPaMmHgConversion reuse these digits; 2.0 gives 1500.12336540832.
     */
    public static double BarMmHgConversion(double value) {
        return value * 750.06168270416;
    }

    /**
     * KPaPsiConversion and NmPaPsiConversion reuse these digits; 10.0 gives 145.03725635331.
     */
    public static double BarPsiConversion(double value) {
        return value * 14.503725635331;
    }

    /**
     * Worked example: 3.0 gives 6.49998.
     */
    public static double BtmsKFqkdsKConversion(double value) {
        return value * 2.16666;
    }

    /**
     * Worked example: 3.0 gives 124.9998.
     */
    public static double BtmsKKdsKConversion(double value) {
        return value * 41.6666;
    }

    /**
     * Worked example: 3.0 gives 99.9999.
     */
    public static double BtmsKQhkdsKConversion(double value) {
        return value * 33.3333;
    }

    /**
     * Worked example: 2.0 gives 7.936.
     */
    public static double BtuConversion(double value) {
        return value * 3.968;
    }

    public static double BtuErgConversion(double value) {
        // The net factor is 1.0551285282258E10, applied as 1.0551285282258E09 and then 10.0. The
        // first product is rounded before the second multiply, so results may differ in the last
        // bit from one multiply by the combined constant.
        return value * 1.0551285282258E09 * 10.0;
    }

    /**
     * Worked example: 1000.0 gives about 0.3984375; this factor times HpHBtuConversion's is
     * 0.99999999999999.
     */
    public static double BtuHpHConversion(double value) {
        return value * 0.0003984375;
    }

    /**
     * BtuErgConversion uses these digits times 1e7, and this factor times JBtuConversion's is
     * close to 1.
     */
    public static double BtuJConversion(double value) {
        return value * 1055.1285282258;
    }

    /**
     * Worked example: 4.0 gives 1.0080645161288.
     */
    public static double BtuKcalConversion(double value) {
        return value * 0.2520161290322;
    }

    /**
     * This factor times KgfBtuConversion's is close to 1.
     */
    public static double BtuKgfMConversion(double value) {
        return value * 107.59450604838;
    }

    /**
     * Worked example: 10000.0 gives about 2.9309475806451.
     */
    public static double BtuKwHConversion(double value) {
        return value * 0.00029309475806451;
    }

    /**
     * FtConversion, MfttonversionConversion's factor 0.00328089, NftConversion and WFtConversion
     * share the 328089 digits.
     */
    public static double CFConversion(double value) {
        return value * 0.0328089;
    }

    /**
     * InConversion, MInonversion, NInConversion and WInConversion share the 393707 digits; 10.0
     * gives 3.93707.
     */
    public static double CIConversion(double value) {
        return value * 0.393707;
    }

    /**
     * MKtConversion, NKtConversion and WKtConversion use the same 539 digits at other powers of
     * ten.
     */
    public static double CKtonversion(double value) {
        return value * 5.39e-06;
    }

    /**
     * Identical to MMiConversion; NMiConversion and WMiConversion shift the same digits.
     */
    public static double CMiConversion(double value) {
        return value * 6.21e-06;
    }

    /**
     * MOpConversion, MlCcCpConversion and WsCpConversion share the 422832 digits; 2.0 gives
     * 8.45664.
     */
    public static double CPLConversion(double value) {
        return value * 4.22832;
    }

    /**
     * YdConversion, MYdConversion, NYdConversion and WYdConversion share the 109363 digits.
     */
    public static double CYConversion(double value) {
        return value * 0.0109363;
    }

    /**
     * KmYMConversion uses the same 247 digits as a whole number; 1e8 gives about 2.47.
     */
    public static double CmAConversion(double value) {
        return value * 2.47e-08;
    }

    /**
     * PfycConversion and KmFtConversion share the 107642 digits; 1000.0 gives 1.07642.
     */
    public static double CmFtConversion(double value) {
        return value * 0.00107642;
    }

    /**
     * Worked example: 1000.0 gives about 0.96805421103581.
     */
    public static double CmH20AtmConversion(double value) {
        return value * 0.00096805421103581;
    }

    /**
     * CmH20KpaConversion and CmH20NmConversion use these digits times 100 and 100000.
     */
    public static double CmH20BarConversion(double value) {
        return value * 0.00098088092933204;
    }

    /**
     * Worked example: 1000.0 gives 1.0002226524.
     */
    public static double CmH20KgfCmConversion(double value) {
        return value * 0.0010002226524;
    }

    /**
     * Worked example: 10.0 gives 0.980880929332.
     */
    public static double CmH20KpaConversion(double value) {
        return value * 0.0980880929332;
    }

    /**
     * Worked example: 2.0 gives 196.176185866408.
     */
    public static double CmH20NmConversion(double value) {
        return value * 98.088092933204;
    }

    /**
     * Worked example: 100.0 gives 1.42264278799.
     */
    public static double CmH20PsiConversion(double value) {
        return value * 0.0142264278799;
    }

    /**
     * Same factor as CmH2OConversion, so both always return equal results.
     */
    public static double CmH20TorrConversion(double value) {
        return value * 0.7357212003872;
    }

    /**
     * Identical to CmH20TorrConversion; the names differ by a letter O versus a digit 0.
     */
    public static double CmH2OConversion(double value) {
        return value * 0.7357212003872;
    }

    /**
     * Worked example: 0.5 gives 516.5.
     */
    public static double CmHConversion(double value) {
        return value * 1033.0;
    }

    /**
     * PfInConversion and KmInConversion share the 155005 digits; 100.0 gives 15.5005.
     */
    public static double CmInConversion(double value) {
        return value * 0.155005;
    }

    /**
     * The factor is just under 1e-10, so 1e10 gives 0.99999999999999 rather than 1.0.
     */
    public static double CmKmConversion(double value) {
        return value * 9.9999999999999e-11;
    }

    /**
     * PfYdConversion and KmYdConversion share the 119603 digits; 10000.0 gives about 1.19603.
     */
    public static double CmYdConversion(double value) {
        return value * 0.00011960299999999;
    }

    /**
     * Worked example: 10000.0 gives about 1.4875884512052.
     */
    public static double CpBaConversion(double value) {
        return value * 0.00014875884512052;
    }

    /**
     * Worked example: 2.0 gives 28.880075301774, the same digits as PtCuInConversion's factor.
     */
    public static double CpCuConversion(double value) {
        return value * 14.440037650887;
    }

    /**
     * Worked example: 1000.0 gives about 0.3093427176751.
     */
    public static double CpCuYdConversion(double value) {
        return value * 0.0003093427176751;
    }

    /**
     * PtFlOzConversion's factor is about twice this one; 2.0 gives 16.0000189200438.
     */
    public static double CpFlOzConversion(double value) {
        return value * 8.0000094600219;
    }

    /**
     * Worked example: 100.0 gives about 0.83562738865.
     */
    public static double CpFtConversion(double value) {
        return value * 0.0083562738865;
    }

    /**
     * Worked example: 100.0 gives about 5.20242081961.
     */
    public static double CpImpConversion(double value) {
        return value * 0.0520242081961;
    }

    /**
     * CpMConversion, CpMlCcConversion and CpWsConversion reuse these digits at other powers of
     * ten.
     */
    public static double CpLConversion(double value) {
        return value * 0.2365005486812;
    }

    /**
     * The factor is CpLConversion's divided by one thousand.
     */
    public static double CpMConversion(double value) {
        return value * 0.00023650054868127;
    }

    /**
     * The factor is CpLConversion's times one thousand; 2.0 gives 473.00109736254.
     */
    public static double CpMlCcConversion(double value) {
        return value * 236.50054868127;
    }

    /**
     * Same factor as MpPdlConversion; PdlCpConversion's factor times this one is just under 1.
     */
    public static double CpPdlConversion(double value) {
        return value * 0.00067;
    }

    /**
     * Worked example: 100.0 gives 6.24782419495.
     */
    public static double CpUsConversion(double value) {
        return value * 0.0624782419495;
    }

    /**
     * The factor is CpLConversion's times a million.
     */
    public static double CpWsConversion(double value) {
        return value * 236500.54868127;
    }

    /**
     * Worked example: 100.0 gives about 1.78020547363.
     */
    public static double CuFtBaConversion(double value) {
        return value * 0.0178020547363;
    }

    /**
     * MCuFtConversion, MlCcCuDFtConversion and WsCuFtConversion share the 35333 digits.
     */
    public static double CuFtConversion(double value) {
        return value * 0.035333;
    }

    /**
     * Worked example: 27.0 gives about 0.9995188633848.
     */
    public static double CuFtCuYdConversion(double value) {
        return value * 0.0370192171624;
    }

    /**
     * Worked example: 2.0 gives 3456.0948688194.
     */
    public static double CuFtCuinConversion(double value) {
        return value * 1728.0474344097;
    }

    /**
     * Worked example: 2.0 gives 1914.73127104972.
     */
    public static double CuFtFlOzConversion(double value) {
        return value * 957.36563552486;
    }

    /**
     * Worked example: 10.0 gives 62.257662808139.
     */
    public static double CuFtImpConversion(double value) {
        return value * 6.2257662808139;
    }

    /**
     * CuFtMConversion, CuFtMlCcConversion and CuFtWsConversion reuse these digits, the first two
     * with trailing digits dropped.
     */
    public static double CuFtLConversion(double value) {
        return value * 28.302153793903;
    }

    /**
     * The factor is CuFtLConversion's divided by one thousand, cut to 13 digits.
     */
    public static double CuFtMConversion(double value) {
        return value * 0.0283021537939;
    }

    /**
     * Worked example: 2.0 gives 56604.3075878.
     */
    public static double CuFtMlCcConversion(double value) {
        return value * 28302.1537939;
    }

    /**
     * The factor is about twice CuFtPtConversion's.
     */
    public static double CuFtOpConversion(double value) {
        return value * 119.67056292983;
    }

    /**
     * The factor is about twice CuFtQtConversion's.
     */
    public static double CuFtPtConversion(double value) {
        return value * 59.835281464919;
    }

    /**
     * Worked example: 2.0 gives 59.835281464918.
     */
    public static double CuFtQtConversion(double value) {
        return value * 29.917640732459;
    }

    /**
     * Worked example: 10.0 gives 74.768063849658.
     */
    public static double CuFtUsConversion(double value) {
        return value * 7.4768063849658;
    }

    /**
     * The factor is CuFtLConversion's times a million.
     */
    public static double CuFtWsConversion(double value) {
        return value * 2.8302153793903E07;
    }

    /**
     * Worked example: 100000.0 gives about 1.0301832219348.
     */
    public static double CuInBaConversion(double value) {
        return value * 1.0301832219348e-05;
    }

    /**
     * MCuInConversion, MlCcCuInConversion and WsCuInConversion share the 610571 digits.
     */
    public static double CuInConversion(double value) {
        return value * 61.0571;
    }

    /**
     * Worked example: 1728.0 gives about 0.99997255028488.
     */
    public static double CuInCuFtConversion(double value) {
        return value * 0.0005786878184519;
    }

    /**
     * Worked example: 100000.0 gives about 2.1422570020521.
     */
    public static double CuInCuYdConversion(double value) {
        return value * 2.1422570020521e-05;
    }

    /**
     * Worked example: 2.0 gives 1.1080316621654.
     */
    public static double CuInFlOzConversion(double value) {
        return value * 0.5540158310827;
    }

    /**
     * Worked example: 1000.0 gives about 3.6027751072.
     */
    public static double CuInInoConversion(double value) {
        return value * 0.0036027751072;
    }

    /**
     * CuInMConversion, CuInMlCcConversion and CuInWsConversion reuse these digits.
     */
    public static double CuInLConversion(double value) {
        return value * 0.0163781116364;
    }

    /**
     * The factor is CuInLConversion's divided by one thousand.
     */
    public static double CuInMConversion(double value) {
        return value * 1.6378111636484e-05;
    }

    /**
     * Worked example: 2.0 gives 32.756223272968.
     */
    public static double CuInMlCcConversion(double value) {
        return value * 16.378111636484;
    }

    /**
     * The factor is twice CuInPtConversion's, to the last digit.
     */
    public static double CuInOpConversion(double value) {
        return value * 0.0692518969947;
    }

    /**
     * The factor is about twice CuInQtConversion's.
     */
    public static double CuInPtConversion(double value) {
        return value * 0.0346259484973;
    }

    /**
     * Worked example: 100.0 gives 1.73129742486.
     */
    public static double CuInQtConversion(double value) {
        return value * 0.0173129742486;
    }

    /**
     * Worked example: 1000.0 gives 4.3267367759.
     */
    public static double CuInUsConversion(double value) {
        return value * 0.0043267367759;
    }

    /**
     * The factor is CuInMlCcConversion's times one thousand.
     */
    public static double CuInWsConversion(double value) {
        return value * 16378.111636484;
    }

    /**
     * Worked example: 2.0 gives 0.9617737003058.
     */
    public static double CuYdBaConversion(double value) {
        return value * 0.4808868501529;
    }

    /**
     * Worked example: 0.5 gives 1616.33027522935.
     */
    public static double CuYdCpConversion(double value) {
        return value * 3232.6605504587;
    }

    /**
     * Worked example: 2.0 gives 54.025993883792.
     */
    public static double CuYdCuFtConversion(double value) {
        return value * 27.012996941896;
    }

    /**
     * Worked example: 0.1 gives about 4667.9740061162.
     */
    public static double CuYdCuInConversion(double value) {
        return value * 46679.740061162;
    }

    /**
     * Worked example: 0.1 gives about 2586.1314984709.
     */
    public static double CuYdFlOzConversion(double value) {
        return value * 25861.314984709;
    }

    /**
     * Worked example: 2.0 gives 336.35321100916.
     */
    public static double CuYdImpConversion(double value) {
        return value * 168.17660550458;
    }

    /**
     * CuYdMConversion, CuYdMlCcConversion and CuYdWsConversion reuse these digits.
     */
    public static double CuYdLConversion(double value) {
        return value * 764.52599388379;
    }

    /**
     * The factor is CuYdLConversion's divided by one thousand, cut to 13 digits.
     */
    public static double CuYdMConversion(double value) {
        return value * 0.7645259938837;
    }

    /**
     * The factor is CuYdLConversion's times one thousand.
     */
    public static double CuYdMlCcConversion(double value) {
        return value * 764525.99388379;
    }

    /**
     * The factor is twice CuYdQtConversion's, to the shown digits.
     */
    public static double CuYdPtConversion(double value) {
        return value * 1616.3302752293;
    }

    /**
     * Worked example: 2.0 gives 1616.33027522934.
     */
    public static double CuYdQtConversion(double value) {
        return value * 808.16513761467;
    }

    /**
     * Worked example: 10.0 gives 2019.7094801223.
     */
    public static double CuYdUsConversion(double value) {
        return value * 201.97094801223;
    }

    /**
     * The factor is CuYdLConversion's times a million.
     */
    public static double CuYdWsConversion(double value) {
        return value * 7.6452599388379E08;
    }

    /**
     * Differs from the CuYd-prefixed methods only in letter case; MCuYdConversion,
     * MlCcCuYdConversion and WsCuYdConversion share the 1308 digits.
     */
    public static double CuydConversion(double value) {
        return value * 0.001308;
    }

    /**
     * Worked example: 5.0 gives about 4.0.
     */
    public static double DsmsKBtmsKConversion(double value) {
        return value * 0.8;
    }

    /**
     * Worked example: 10.0 gives 17.3328.
     */
    public static double DsmsKFqkdsKConversion(double value) {
        return value * 1.73328;
    }

    /**
     * Worked example: 3.0 gives 99.99984.
     */
    public static double DsmsKKdsConversion(double value) {
        return value * 33.33328;
    }

    /**
     * Worked example: 3.0 gives 79.99992.
     */
    public static double DsmsKQqkdsKConversion(double value) {
        return value * 26.66664;
    }

    /**
     * PdlConversion's factor is ten times this one, and CpPdlConversion's is one hundredth of it.
     */
    public static double DynPdlConversion(double value) {
        return value * 0.067;
    }

    /**
     * Same digits as JBtuConversion's factor times ten to the minus seventh.
     */
    public static double ErgBtuConversion(double value) {
        return value * 9.4775183614975e-11;
    }

    /**
     * Same digits as JHpHConversion's factor times ten to the minus seventh.
     */
    public static double ErgHpHConversion(double value) {
        return value * 3.7761987221591e-14;
    }

    /**
     * Same digits as JKcalConversion's factor times ten to the minus seventh.
     */
    public static double ErgKaclConversion(double value) {
        return value * 2.3884874902967e-11;
    }

    /**
     * Worked example: 1e8 gives about 1.0197289066698.
     */
    public static double ErgKgfMConversion(double value) {
        return value * 1.0197289066698e-08;
    }

    /**
     * Same digits as JKwHConversion's factor times ten to the minus seventh.
     */
    public static double ErgKwHConversion(double value) {
        return value * 2.7778109512151e-14;
    }

    /**
     * FMConversion, FMmConversion, FWmConversion and FNmConversion reuse these digits at other
     * powers of ten.
     */
    public static double FCmConversion(double value) {
        return value * 30.479534516548;
    }

    /**
     * Worked example: 10.0 gives 120.00006095906.
     */
    public static double FInConversion(double value) {
        return value * 12.000006095906;
    }

    /**
     * Worked example: 10000.0 gives about 1.6428469104419.
     */
    public static double FKtConversion(double value) {
        return value * 0.00016428469104419;
    }

    /**
     * The factor is FCmConversion's divided by one hundred, cut to 13 digits.
     */
    public static double FMConversion(double value) {
        return value * 0.3047953451654;
    }

    /**
     * Worked example: 10000.0 gives about 1.8927790934776.
     */
    public static double FMiConversion(double value) {
        return value * 0.00018927790934776;
    }

    /**
     * The factor is FCmConversion's times ten.
     */
    public static double FMmConversion(double value) {
        return value * 304.79534516548;
    }

    public static double FNmConversion(double value) {
        // This uses the same digits as FCmConversion times 10^7, so 10 returns about 3.0479534516548E09.
        return value * 3.0479534516548E08;
    }

    /**
     * The factor is FCmConversion's times ten thousand.
     */
    public static double FWmConversion(double value) {
        return value * 304795.34516548;
    }

    /**
     * The factor is just under one third, so 3.0 gives 0.9999999999999.
     */
    public static double FYdConversion(double value) {
        return value * 0.3333333333333;
    }

    /**
     * Same factor as MstJMfKConversion; FtnMfKConversion uses these digits times one hundred.
     */
    public static double FfJMfKConversion(double value) {
        return value * 4.49998;
    }

    /**
     * Worked example: 100.0 gives about 13.999999999999.
     */
    public static double FfJQmKConversion(double value) {
        return value * 0.13999999999999;
    }

    /**
     * Worked example: 100.0 gives about 2.95625336273.
     */
    public static double FlOzBaConversion(double value) {
        return value * 0.0295625336273;
    }

    /**
     * MFlOzConversion, MlCcFlOzConversion and WsFlOzConversion share the 338266 digits.
     */
    public static double FlOzConversion(double value) {
        return value * 33.8266;
    }

    /**
     * The factor is about twice FlOzPtConversion's.
     */
    public static double FlOzCpConversion(double value) {
        return value * 0.1249998521873;
    }

    /**
     * Worked example: 1000.0 gives about 1.0445330006.
     */
    public static double FlOzCuFtConversion(double value) {
        return value * 0.0010445330006;
    }

    /**
     * Worked example: 2.0 gives 3.6100051438808.
     */
    public static double FlOzCuInConversion(double value) {
        return value * 1.8050025719404;
    }

    /**
     * Worked example: 100000.0 gives about 3.8667793984615.
     */
    public static double FlOzCuYdConversion(double value) {
        return value * 3.8667793984615e-05;
    }

    /**
     * Worked example: 1000.0 gives about 6.5030183346.
     */
    public static double FlOzImpConversion(double value) {
        return value * 0.0065030183346;
    }

    /**
     * FlOzMlCcConversion and FlOzWsConversion reuse these digits times 1e6 and 1e9.
     */
    public static double FlOzMConversion(double value) {
        return value * 2.9562533627382e-05;
    }

    /**
     * Worked example: 2.0 gives 59.125067254764.
     */
    public static double FlOzMlCcConversion(double value) {
        return value * 29.562533627382;
    }

    /**
     * The factor is exactly twice FlOzQtConversion's.
     */
    public static double FlOzPtConversion(double value) {
        return value * 0.0624999260936;
    }

    /**
     * Worked example: 32.0 gives about 0.9999988174976.
     */
    public static double FlOzQtConversion(double value) {
        return value * 0.0312499630468;
    }

    /**
     * Worked example: 128.0 gives about 0.9996506891008.
     */
    public static double FlOzUsConversion(double value) {
        return value * 0.0078097710086;
    }

    /**
     * The factor is FlOzMlCcConversion's times one thousand.
     */
    public static double FlOzWsConversion(double value) {
        return value * 29562.533627382;
    }

    /**
     * Worked example: 10.0 gives 4.615526631588.
     */
    public static double FqkdsKBtmsKConversion(double value) {
        return value * 0.4615526631588;
    }

    /**
     * Worked example: 10.0 gives 5.769408289485.
     */
    public static double FqkdsKDsmsKConversion(double value) {
        return value * 0.5769408289485;
    }

    /**
     * Worked example: 2.0 gives 30.770146773746.
     */
    public static double FqkdsKJhkdsKConversion(double value) {
        return value * 15.385073386873;
    }

    /**
     * Worked example: 2.0 gives 38.46266038955.
     */
    public static double FqkdsKKdsKConversion(double value) {
        return value * 19.231330194775;
    }

    /**
     * Worked example: 100000.0 gives about 2.2946433548243.
     */
    public static double FtAConversion(double value) {
        return value * 2.2946433548243e-05;
    }

    /**
     * FtGAConversion, FtKMConversion and FtMConversion reuse these digits at other powers of ten.
     */
    public static double FtCmConversion(double value) {
        return value * 929.00540681146;
    }

    /**
     * Worked example: 10.0 gives 32.8089.
     */
    public static double FtConversion(double value) {
        return value * 3.28089;
    }

    /**
     * The factor is FtCmConversion's times ten to the minus sixth.
     */
    public static double FtGAConversion(double value) {
        return value * 0.00092900540681146;
    }

    /**
     * Worked example: 2.0 gives 288.00096616562.
     */
    public static double FtInConversion(double value) {
        return value * 144.00048308281;
    }

    /**
     * The factor is FtCmConversion's times ten to the minus tenth.
     */
    public static double FtKMConversion(double value) {
        return value * 9.2900540681146e-08;
    }

    /**
     * The factor is FtCmConversion's divided by ten thousand, cut to 13 digits.
     */
    public static double FtMConversion(double value) {
        return value * 0.0929005406811;
    }

    /**
     * Worked example: 9.0 gives about 1.0000065030372.
     */
    public static double FtYdConversion(double value) {
        return value * 0.1111118336708;
    }

    /**
     * The factor is FfJMfKConversion's times one hundred; 2.0 gives 899.996.
     */
    public static double FtnMfKConversion(double value) {
        return value * 449.998;
    }

    /**
     * Worked example: 0.2 gives about 45.0.
     */
    public static double FtnQktKConversion(double value) {
        return value * 225.0;
    }

    /**
     * This factor times ZfnKFtnJConversion's 0.025 is 1, so the two undo each other up to
     * rounding.
     */
    public static double FtnZfnKConversion(double value) {
        return value * 40.0;
    }

    /**
     * GLbGalConversion and the LbGal methods share digits with nearby factors, such as 0.0036 in
     * LbGalLbInConversion.
     */
    public static double GLbFtConversion(double value) {
        return value * 0.036;
    }

    /**
     * LbGalLbGalConversion and LbGalUsConversion use the same 8345 digits divided by 10 and 1000.
     */
    public static double GLbGalConversion(double value) {
        return value * 8.345;
    }

    /**
     * Worked example: 1.5 gives 36.0.
     */
    public static double HConversion(double value) {
        return value * 24.0;
    }

    /**
     * The factor is just under one twenty-fourth, so 24.0 gives 0.9999999999984.
     */
    public static double HDConversion(double value) {
        return value * 0.0416666666666;
    }

    /**
     * Worked example: 0.5 gives 1800000.0.
     */
    public static double HMsonversion(double value) {
        return value * 3.6E06;
    }

    /**
     * Applies 3.6E08 then 10000.0, for a net 3.6e12; 2.0 gives 7.2E12.
     */
    public static double HNssonversion(double value) {
        return value * 3.6E08 * 10000.0;
    }

    /**
     * Worked example: 0.25 gives 900.0.
     */
    public static double HSConversion(double value) {
        return value * 3600.0;
    }

    /**
     * Applies 3.6E08 then 10.0, for a net 3.6e9; 2.0 gives 7.2E09.
     */
    public static double HWmsonversion(double value) {
        return value * 3.6E08 * 10.0;
    }

    /**
     * This factor times BtuHpHConversion's is 0.99999999999999.
     */
    public static double HpHBtuConversion(double value) {
        return value * 2509.8039215686;
    }

    /**
     * Worked example: 1000.0 gives about 1.581.
     */
    public static double HpHConversion(double value) {
        return value * 0.001581;
    }

    /**
     * Applies 2.6481657179E12 then 10.0, for a net 2.6481657179E13, the same digits as
     * HpHJConversion times 1e7.
     */
    public static double HpHErgConversion(double value) {
        return value * 2.6481657179E12 * 10.0;
    }

    /**
     * Worked example: 2.0 gives 5.2963314358E06.
     */
    public static double HpHJConversion(double value) {
        return value * 2.6481657179E06;
    }

    /**
     * Worked example: 2.0 gives 1265.0221378874.
     */
    public static double HpHKcalConversion(double value) {
        return value * 632.5110689437;
    }

    /**
     * Worked example: 2.0 gives 540082.22643896.
     */
    public static double HpHKgfMConversion(double value) {
        return value * 270041.11321948;
    }

    /**
     * This factor times KwHHpHConversion's 1.359415305245 is close to 1.
     */
    public static double HpHKwHConversion(double value) {
        return value * 0.7356103731815;
    }

    /**
     * IMmConversion, IMConversion, IWmConversion and INmConversion reuse these digits.
     */
    public static double ICmConversion(double value) {
        return value * 2.5399599194324;
    }

    /**
     * Worked example: 12.0 gives about 0.9999994920072.
     */
    public static double IFtConversion(double value) {
        return value * 0.0833332910006;
    }

    /**
     * Worked example: 100000.0 gives about 1.3690383965741.
     */
    public static double IKtConversion(double value) {
        return value * 1.3690383965741e-05;
    }

    /**
     * The factor is ICmConversion's divided by one hundred, cut to 13 digits.
     */
    public static double IMConversion(double value) {
        return value * 0.0253995991943;
    }

    /**
     * Worked example: 100000.0 gives about 1.5773151099675.
     */
    public static double IMiConversion(double value) {
        return value * 1.5773151099675e-05;
    }

    /**
     * The factor is ICmConversion's times ten.
     */
    public static double IMmConversion(double value) {
        return value * 25.399599194324;
    }

    /**
     * Applies 25399.599194324 then 1000.0, for a net 2.5399599194324E07, in two rounded steps.
     */
    public static double INmConversion(double value) {
        return value * 25399.599194324 * 1000.0;
    }

    /**
     * The factor is ICmConversion's times ten thousand.
     */
    public static double IWmConversion(double value) {
        return value * 25399.599194324;
    }

    /**
     * Worked example: 36.0 gives about 0.9999994920048.
     */
    public static double IYdConversion(double value) {
        return value * 0.0277777636668;
    }

    /**
     * Worked example: 1000.0 gives about 2.8594158427.
     */
    public static double ImpBaConversion(double value) {
        return value * 0.0028594158427;
    }

    /**
     * Worked example: 2.0 gives 38.443641322876.
     */
    public static double ImpCpConversion(double value) {
        return value * 19.221820661438;
    }

    /**
     * Worked example: 10.0 gives 1.606227980452.
     */
    public static double ImpCuFtConversion(double value) {
        return value * 0.1606227980452;
    }

    /**
     * Worked example: 2.0 gives 555.12762813956.
     */
    public static double ImpCuInConversion(double value) {
        return value * 277.56381406978;
    }

    /**
     * Worked example: 1000.0 gives about 5.946130242.
     */
    public static double ImpCuYdConversion(double value) {
        return value * 0.005946130242;
    }

    /**
     * Worked example: 2.0 gives 307.5494942607.
     */
    public static double ImpFlOzConversion(double value) {
        return value * 153.77474713035;
    }

    /**
     * MImpConversion, MlCcImpConversion and WsImpConversion share the 219975 digits.
     */
    public static double ImpGalConversion(double value) {
        return value * 0.219975;
    }

    /**
     * ImpMlCcConversion and ImpWsConversion use these exact digits times 1000 and 1e6.
     */
    public static double ImpLConversion(double value) {
        return value * 4.545971330333;
    }

    /**
     * Worked example: 1000.0 gives about 4.545971133.
     */
    public static double ImpMConversion(double value) {
        return value * 0.004545971133;
    }

    /**
     * Worked example: 2.0 gives 9091.942660666.
     */
    public static double ImpMlCcConversion(double value) {
        return value * 4545.971330333;
    }

    /**
     * Worked example: 0.5 gives 4.8054551653597.
     */
    public static double ImpPtConversion(double value) {
        return value * 9.6109103307194;
    }

    /**
     * Worked example: 2.0 gives 9.61091033079.
     */
    public static double ImpQtConversion(double value) {
        return value * 4.805455165397;
    }

    /**
     * This factor times UsImpConversion's 0.8326772100629 is close to 1.
     */
    public static double ImpUsConversion(double value) {
        return value * 1.2009455619956;
    }

    /**
     * The factor is ImpLConversion's times a million.
     */
    public static double ImpWsConversion(double value) {
        return value * 4.545971330333E06;
    }

    /**
     * InGmConversion, InKmConversion and InMConversion reuse these digits at other powers of ten.
     */
    public static double InCmConversion(double value) {
        return value * 6.4514047933937;
    }

    /**
     * Worked example: 2.0 gives 78.7414.
     */
    public static double InConversion(double value) {
        return value * 39.3707;
    }

    /**
     * Worked example: 144.0 gives about 0.9999966452688.
     */
    public static double InFtConversion(double value) {
        return value * 0.0069444211477;
    }

    /**
     * The factor is InCmConversion's times ten to the minus sixth.
     */
    public static double InGmConversion(double value) {
        return value * 6.4514047933937e-06;
    }

    /**
     * The factor is InCmConversion's times ten to the minus tenth.
     */
    public static double InKmConversion(double value) {
        return value * 6.4514047933937e-10;
    }

    /**
     * The factor is InCmConversion's divided by ten thousand.
     */
    public static double InMConversion(double value) {
        return value * 0.00064514047933937;
    }

    /**
     * Worked example: 1e7 gives about 1.5934969839682.
     */
    public static double InYMConversion(double value) {
        return value * 1.5934969839682e-07;
    }

    /**
     * Worked example: 10000.0 gives about 7.7160736750427.
     */
    public static double InYdConversion(double value) {
        return value * 0.00077160736750427;
    }

    /**
     * ErgBtuConversion uses these digits times ten to the minus seventh.
     */
    public static double JBtuConversion(double value) {
        return value * 0.00094775183614975;
    }

    /**
     * ErgConversion's net factor is this one times 1e7; 2.0 gives 8373.5.
     */
    public static double JConversion(double value) {
        return value * 4186.75;
    }

    /**
     * Scales by ten million; 0.5 gives 5000000.0.
     */
    public static double JErhConversion(double value) {
        return value * 1E07;
    }

    /**
     * Worked example: 1e7 gives about 3.7761987221591.
     */
    public static double JHpHConversion(double value) {
        return value * 3.7761987221591e-07;
    }

    /**
     * Worked example: 10000.0 gives about 2.3884874902967.
     */
    public static double JKcalConversion(double value) {
        return value * 0.00023884874902967;
    }

    /**
     * Worked example: 10.0 gives 1.019728906669.
     */
    public static double JKgfMConversion(double value) {
        return value * 0.1019728906669;
    }

    /**
     * This factor times KwHJConversion's 3.5999570077386E06 is close to 1.
     */
    public static double JKwHConversion(double value) {
        return value * 2.7778109512151e-07;
    }

    /**
     * Worked example: 10.0 gives 1.499992500037.
     */
    public static double JpnlKBtmsKConversion(double value) {
        return value * 0.1499992500037;
    }

    /**
     * Worked example: 10.0 gives 1.874990625046.
     */
    public static double JpnlKDsmsKConversion(double value) {
        return value * 0.1874990625046;
    }

    /**
     * Worked example: 10.0 gives 3.249883750581.
     */
    public static double JpnlKFqkdsKConversion(double value) {
        return value * 0.3249883750581;
    }

    /**
     * Worked example: 2.0 gives 12.4999175004124.
     */
    public static double JpnlKKdsKConversion(double value) {
        return value * 6.2499587502062;
    }

    /**
     * Worked example: 2.0 gives 9.9999400002998.
     */
    public static double JpnlKQhkdsKConversion(double value) {
        return value * 4.9999700001499;
    }

    /**
     * Worked example: 8.0 gives about 0.9.
     */
    public static double KDYQKTKConversion(double value) {
        return value * 0.1125;
    }

    /**
     * Worked example: 1200.0 gives about 1.0.
     */
    public static double KJFJConversion(double value) {
        return value * 0.00083333333333333;
    }

    /**
     * Worked example: 2.0 gives 0.7499966666666.
     */
    public static double KJMKConversion(double value) {
        return value * 0.3749983333333;
    }

    /**
     * Worked example: 100.0 gives about 1.16666666666.
     */
    public static double KJQJConversion(double value) {
        return value * 0.0116666666666;
    }

    /**
     * 0.0625 is a power of two, so 16.0 gives exactly 1.0.
     */
    public static double KJQKConversion(double value) {
        return value * 0.0625;
    }

    /**
     * 0.1875 is exact in binary; 16.0 gives 3.0.
     */
    public static double KJQKTKConversion(double value) {
        return value * 0.1875;
    }

    /**
     * Worked example: 12.0 gives 0.9999999999996.
     */
    public static double KJSJConversion(double value) {
        return value * 0.0833333333333;
    }

    /**
     * 0.625 is exact in binary; 8.0 gives 5.0.
     */
    public static double KJYJConversion(double value) {
        return value * 0.625;
    }

    /**
     * Worked example: 30.0 gives 0.999999999999.
     */
    public static double KJZKConversion(double value) {
        return value * 0.0333333333333;
    }

    /**
     * Worked example: 10.0 gives 2.24999.
     */
    public static double KKMFConversion(double value) {
        return value * 0.224999;
    }

    /**
     * Worked example: 40.0 gives about 3.0.
     */
    public static double KKMKConversion(double value) {
        return value * 0.075;
    }

    /**
     * Worked example: 1000.0 gives about 6.9999999999.
     */
    public static double KKQMFTConversion(double value) {
        return value * 0.0069999999999;
    }

    /**
     * 0.0375 is not exact in binary; 80.0 gives about 3.0.
     */
    public static double KKQMFTKConversion(double value) {
        return value * 0.0375;
    }

    /**
     * 0.375 is exact in binary; 8.0 gives 3.0.
     */
    public static double KKYJConversion(double value) {
        return value * 0.375;
    }

    /**
     * Worked example: 50.0 gives about 1.0.
     */
    public static double KKZConversion(double value) {
        return value * 0.02;
    }

    /**
     * Uses BarAtmConversion's digits divided by one hundred, cut to 11 significant digits.
     */
    public static double KPaAtmConversion(double value) {
        return value * 0.0098692326671;
    }

    /**
     * Worked example: 2.0 gives 20.389834690352.
     */
    public static double KPaCmH2OConversion(double value) {
        return value * 10.194917345176;
    }

    /**
     * Worked example: 100.0 gives 1.01971872686.
     */
    public static double KPaKgfCmConversion(double value) {
        return value * 0.0101971872686;
    }

    /**
     * Worked example: 2.0 gives 15.0012336540832.
     */
    public static double KPaMmHgConversion(double value) {
        return value * 7.5006168270416;
    }

    /**
     * Worked example: 100.0 gives 14.50372563533.
     */
    public static double KPaPsiConversion(double value) {
        return value * 0.1450372563533;
    }

    /**
     * Worked example: 100.0 gives 2.40000384.
     */
    public static double KdsKBtmsKConversion(double value) {
        return value * 0.0240000384;
    }

    /**
     * Worked example: 100.0 gives 3.0000048.
     */
    public static double KdsKDsmsKConversion(double value) {
        return value * 0.030000048;
    }

    /**
     * Worked example: 100.0 gives 5.19984831975.
     */
    public static double KdsKFqkdsKConversion(double value) {
        return value * 0.0519984831975;
    }

    /**
     * Worked example: 5.0 gives 4.0000024000035.
     */
    public static double KdsKJhkdsKConversion(double value) {
        return value * 0.8000004800007;
    }

    /**
     * This factor times KgLConversion's 0.9090909090909 is 0.99999999999999.
     */
    public static double KgConversion(double value) {
        return value * 1.1;
    }

    /**
     * Worked example: 1.1 gives about 0.99999999999999.
     */
    public static double KgLConversion(double value) {
        return value * 0.9090909090909;
    }

    /**
     * Worked example: 1.1 gives about 2.49999999999992.
     */
    public static double KgLbConversion(double value) {
        return value * 2.2727272727272;
    }

    /**
     * Worked example: 1.1 gives about 859.999999999998.
     */
    public static double KgLonversion(double value) {
        return value * 781.81818181818;
    }

    /**
     * This factor times BtuKgfMConversion's 107.59450604838 is close to 1.
     */
    public static double KgfBtuConversion(double value) {
        return value * 0.0092941548479;
    }

    /**
     * Worked example: 10.0 gives 9.678387193558.
     */
    public static double KgfCmAtmConversion(double value) {
        return value * 0.9678387193558;
    }

    /**
     * KgfCmNmPaConversion and KgfCmkPaConversion use the same digits times 1e5 and 1e2.
     */
    public static double KgfCmBarConversion(double value) {
        return value * 0.9806625823872;
    }

    /**
     * Worked example: 2.0 gives 1999.55479418908.
     */
    public static double KgfCmCmH2OConversion(double value) {
        return value * 999.77739709454;
    }

    /**
     * Same factor as KgfCmTorrConversion, so both always return equal results.
     */
    public static double KgfCmMmHgConversion(double value) {
        return value * 735.55742671041;
    }

    /**
     * Worked example: 2.0 gives 196132.516477454.
     */
    public static double KgfCmNmPaConversion(double value) {
        return value * 98066.258238727;
    }

    /**
     * Worked example: 10.0 gives 142.2326103578.
     */
    public static double KgfCmPsiConversion(double value) {
        return value * 14.22326103578;
    }

    /**
     * Identical to KgfCmMmHgConversion.
     */
    public static double KgfCmTorrConversion(double value) {
        return value * 735.55742671041;
    }

    /**
     * Worked example: 2.0 gives 196.132516477454.
     */
    public static double KgfCmkPaConversion(double value) {
        return value * 98.066258238727;
    }

    /**
     * Worked example: 1e6 gives about 3.7031398222211.
     */
    public static double KgfHpHConversion(double value) {
        return value * 3.7031398222211e-06;
    }

    /**
     * Worked example: 2.0 gives 853.87.
     */
    public static double KgfMConversion(double value) {
        return value * 426.935;
    }

    /**
     * KgfMJConversion uses these digits without the 1e7 scale.
     */
    public static double KgfMErgConversion(double value) {
        return value * 9.8065279257966E07;
    }

    /**
     * Worked example: 2.0 gives 19.6130558515932.
     */
    public static double KgfMJConversion(double value) {
        return value * 9.8065279257966;
    }

    /**
     * Worked example: 1000.0 gives about 2.3422769274.
     */
    public static double KgfMKcalConversion(double value) {
        return value * 0.0023422769274;
    }

    /**
     * Worked example: 1e6 gives about 2.7240680665675.
     */
    public static double KgfMKwHConversion(double value) {
        return value * 2.7240680665675e-06;
    }

    /**
     * Worked example: 100.0 gives 103.323.
     */
    public static double KgsCmConversion(double value) {
        return value * 1.03323;
    }

    /**
     * Worked example: 0.5 gives 5382100.0.
     */
    public static double KmFtConversion(double value) {
        return value * 1.07642E07;
    }

    /**
     * Worked example: 2.0 gives 3.1001E09.
     */
    public static double KmInConversion(double value) {
        return value * 1.55005E09;
    }

    /**
     * Worked example: 0.5 gives 123.5.
     */
    public static double KmYMConversion(double value) {
        return value * 247.0;
    }

    /**
     * Worked example: 2.0 gives 2392060.0.
     */
    public static double KmYdConversion(double value) {
        return value * 1.19603E06;
    }

    /**
     * 0.125 is a power of two, so 8.0 gives exactly 1.0; MmHgMinSConversion uses one tenth of this
     * factor.
     */
    public static double KpaMmHgMinConversion(double value) {
        return value * 0.125;
    }

    /**
     * KtMConversion, KtMmConversion, KtWmConversion and KtNmConversion reuse these digits at other
     * powers of ten.
     */
    public static double KtCmConversion(double value) {
        return value * 185528.75695732;
    }

    /**
     * Worked example: 10000.0 gives about 5.3995680345572.
     */
    public static double KtConversion(double value) {
        return value * 0.00053995680345572;
    }

    /**
     * Worked example: 2.0 gives 12173.9888682744.
     */
    public static double KtFtConversion(double value) {
        return value * 6086.9944341372;
    }

    /**
     * Worked example: 2.0 gives 146087.940630796.
     */
    public static double KtInConversion(double value) {
        return value * 73043.970315398;
    }

    /**
     * The factor is KtCmConversion's divided by one hundred.
     */
    public static double KtMConversion(double value) {
        return value * 1855.2875695732;
    }

    /**
     * This factor times MiKtConversion's 0.8679549114331 is close to 1.
     */
    public static double KtMiConversion(double value) {
        return value * 1.152133580705;
    }

    /**
     * The factor is KtMConversion's times one thousand.
     */
    public static double KtMmConversion(double value) {
        return value * 1.8552875695732E06;
    }

    /**
     * Scales by about 1.86e12; inputs above about 9.7e295 in magnitude overflow to infinity.
     */
    public static double KtNmConversion(double value) {
        return value * 1.8552875695732E12;
    }

    /**
     * The factor is KtMConversion's times a million.
     */
    public static double KtWmConversion(double value) {
        return value * 1.8552875695732E09;
    }

    /**
     * Worked example: 2.0 gives 4057.9962894248.
     */
    public static double KtYdConversion(double value) {
        return value * 2028.9981447124;
    }

    /**
     * Worked example: 2.0 gives 6823.7317282888.
     */
    public static double KwHBtuConversion(double value) {
        return value * 3411.8658641444;
    }

    /**
     * Worked example: 1000.0 gives about 1.163.
     */
    public static double KwHConversion(double value) {
        return value * 0.001163;
    }

    /**
     * Applies 3.5999570077386E12 then 10.0, for a net 3.5999570077386E13, the same digits as
     * KwHJConversion times 1e7.
     */
    public static double KwHErgConversion(double value) {
        return value * 3.5999570077386E12 * 10.0;
    }

    /**
     * This factor times HpHKwHConversion's 0.7356103731815 is close to 1.
     */
    public static double KwHHpHConversion(double value) {
        return value * 1.359415305245;
    }

    /**
     * Worked example: 2.0 gives 7.1999140154772E06.
     */
    public static double KwHJConversion(double value) {
        return value * 3.5999570077386E06;
    }

    /**
     * Worked example: 2.0 gives 1719.69045571796.
     */
    public static double KwHKcalConversion(double value) {
        return value * 859.84522785898;
    }

    /**
     * Worked example: 2.0 gives 734196.04471194.
     */
    public static double KwHKgfMConversion(double value) {
        return value * 367098.02235597;
    }

    /**
     * LKConversion, LMConversion, LNConversion, LPConversion, LTConversion and LWConversion reuse
     * these digits at other powers of ten.
     */
    public static double LGConversion(double value) {
        return value * 453.59290943563;
    }

    /**
     * The factor is LGConversion's divided by one thousand, cut to 13 digits.
     */
    public static double LKConversion(double value) {
        return value * 0.4535929094356;
    }

    /**
     * Worked example: 1000.0 gives about 1.2790697674.
     */
    public static double LKgConversion(double value) {
        return value * 0.0012790697674;
    }

    /**
     * This factor times LYConversion's 860.0 is 0.999999999936.
     */
    public static double LLConversion(double value) {
        return value * 0.0011627906976;
    }

    /**
     * Worked example: 1000.0 gives about 2.9069767441.
     */
    public static double LLbConversion(double value) {
        return value * 0.0029069767441;
    }

    /**
     * The factor is LGConversion's times one thousand.
     */
    public static double LMConversion(double value) {
        return value * 453592.90943563;
    }

    /**
     * The factor is LGConversion's times one billion.
     */
    public static double LNConversion(double value) {
        return value * 4.5359290943563E11;
    }

    /**
     * This factor times OLConversion's 0.0625000354369 is close to 1.
     */
    public static double LOConversion(double value) {
        return value * 15.999990928141;
    }

    /**
     * Applies 4.5359290943563E11 then 1000.0, for a net 4.5359290943563E14, in two rounded steps.
     */
    public static double LPConversion(double value) {
        return value * 4.5359290943563E11 * 1000.0;
    }

    /**
     * The factor is LGConversion's times ten to the minus sixth, cut to 13 digits.
     */
    public static double LTConversion(double value) {
        return value * 0.0004535929094356;
    }

    /**
     * The factor is LGConversion's times one million.
     */
    public static double LWConversion(double value) {
        return value * 4.5359290943563E08;
    }

    /**
     * Worked example: 0.5 gives 430.0.
     */
    public static double LYConversion(double value) {
        return value * 860.0;
    }

    /**
     * LbGalLbFtConversion's factor is these digits times one hundred, just under.
     */
    public static double LbFtConversion(double value) {
        return value * 0.0624;
    }

    /**
     * LbFtKgMConversion uses these digits times one thousand.
     */
    public static double LbFtGCmConversion(double value) {
        return value * 0.0160256410256;
    }

    /**
     * Worked example: 2.0 gives 32.051282051282.
     */
    public static double LbFtKgMConversion(double value) {
        return value * 16.025641025641;
    }

    /**
     * This factor times LbInLbFtConversion's 1733.3333333333 is close to 1.
     */
    public static double LbFtLbInConversion(double value) {
        return value * 0.00057692307692307;
    }

    /**
     * Worked example: 10.0 gives 1.337339743589.
     */
    public static double LbFtMjlConversion(double value) {
        return value * 0.1337339743589;
    }

    /**
     * Worked example: 10.0 gives 1.602564102564.
     */
    public static double LbFtYjlConversion(double value) {
        return value * 0.1602564102564;
    }

    /**
     * LbKgMConversion and LbYjlConversion reuse these digits times 1000 and 10.
     */
    public static double LbGCmConversion(double value) {
        return value * 0.1198322348711;
    }

    /**
     * The factor is just under 6.24; 10.0 gives 62.399999999999.
     */
    public static double LbGalLbFtConversion(double value) {
        return value * 6.2399999999999;
    }

    /**
     * Worked example: 10.0 gives 8.345.
     */
    public static double LbGalLbGalConversion(double value) {
        return value * 0.8345;
    }

    /**
     * Worked example: 1000.0 gives about 3.6.
     */
    public static double LbGalLbInConversion(double value) {
        return value * 0.0036;
    }

    /**
     * Worked example: 1000.0 gives about 8.345.
     */
    public static double LbGalUsConversion(double value) {
        return value * 0.008345;
    }

    /**
     * LbInKgMConversion uses these digits times one thousand; 36.0 gives about 999.999999999972.
     */
    public static double LbInGCmConversion(double value) {
        return value * 27.777777777777;
    }

    /**
     * Worked example: 2.0 gives 55555.555555554.
     */
    public static double LbInKgMConversion(double value) {
        return value * 27777.777777777;
    }

    /**
     * Worked example: 0.003 gives about 5.1999999999999.
     */
    public static double LbInLbFtConversion(double value) {
        return value * 1733.3333333333;
    }

    /**
     * Worked example: 0.036 gives about 9.99999999999972.
     */
    public static double LbInLbGalConversion(double value) {
        return value * 277.77777777777;
    }

    /**
     * Worked example: 2.0 gives 463.6111111111.
     */
    public static double LbInMjlConversion(double value) {
        return value * 231.80555555555;
    }

    /**
     * Worked example: 25.0 gives about 11.0.
     */
    public static double LbKgConversion(double value) {
        return value * 0.44;
    }

    /**
     * Worked example: 2.0 gives 239.66446974236.
     */
    public static double LbKgMConversion(double value) {
        return value * 119.83223487118;
    }

    /**
     * Worked example: 0.5 gives 172.0.
     */
    public static double LbLQtConversion(double value) {
        return value * 344.0;
    }

    /**
     * Worked example: 5.0 gives about 2.0.
     */
    public static double LbLYtConversion(double value) {
        return value * 0.4;
    }

    /**
     * Worked example: 2.0 gives 14.9550629119232.
     */
    public static double LbLbFtConversion(double value) {
        return value * 7.4775314559616;
    }

    /**
     * Worked example: 1000.0 gives about 4.3139604553.
     */
    public static double LbLbInConversion(double value) {
        return value * 0.0043139604553;
    }

    /**
     * 2.5 is exact in binary; 4.0 gives 10.0.
     */
    public static double LbYConversion(double value) {
        return value * 2.5;
    }

    /**
     * Worked example: 10.0 gives 11.983223487118.
     */
    public static double LbYjlConversion(double value) {
        return value * 1.1983223487118;
    }

    /**
     * Worked example: 100000.0 gives about 3.6.
     */
    public static double LnInConversion(double value) {
        return value * 3.6e-05;
    }

    /**
     * Worked example: 70.0 gives about 0.999999999999.
     */
    public static double LqzKBxxbKConversion(double value) {
        return value * 0.0142857142857;
    }

    /**
     * Worked example: 3.0 gives about 6.999999999999.
     */
    public static double LqzKLtzKConversion(double value) {
        return value * 2.333333333333;
    }

    /**
     * Worked example: 7.0 gives about 2.9999999999998.
     */
    public static double LqzKZzsyKConversion(double value) {
        return value * 0.4285714285714;
    }

    /**
     * Worked example: 10.0 gives 6.29.
     */
    public static double MBaConversion(double value) {
        return value * 0.629;
    }

    /**
     * MMConversion, MMmConversion, MWmConversion and MNmConversion reuse these digits.
     */
    public static double MCmConversion(double value) {
        return value * 161030.5958132;
    }

    /**
     * Worked example: 2.0 gives 70.666.
     */
    public static double MCuFtConversion(double value) {
        return value * 35.333;
    }

    /**
     * Worked example: 2.0 gives 122114.2.
     */
    public static double MCuInConversion(double value) {
        return value * 61057.1;
    }

    /**
     * The factor is just under 1.308; 1000.0 gives about 1307.9999999999.
     */
    public static double MCuYdConversion(double value) {
        return value * 1.3079999999999;
    }

    /**
     * Worked example: 0.5 gives 16913.3.
     */
    public static double MFlOzConversion(double value) {
        return value * 33826.6;
    }

    /**
     * Worked example: 2.0 gives 10566.4734299516.
     */
    public static double MFtConversion(double value) {
        return value * 5283.2367149758;
    }

    /**
     * Worked example: 2.0 gives 439.95.
     */
    public static double MImpConversion(double value) {
        return value * 219.975;
    }

    /**
     * Worked example: 2.0 gives 126797.745571658.
     */
    public static double MInConversion(double value) {
        return value * 63398.872785829;
    }

    /**
     * Worked example: 100.0 gives 3.93707.
     */
    public static double MInonversion(double value) {
        return value * 0.0393707;
    }

    /**
     * Worked example: 1e7 gives about 5.3899999999999.
     */
    public static double MKtConversion(double value) {
        return value * 5.3899999999999e-07;
    }

    /**
     * The factor is MCmConversion's divided by one hundred.
     */
    public static double MMConversion(double value) {
        return value * 1610.305958132;
    }

    /**
     * Identical to CMiConversion.
     */
    public static double MMiConversion(double value) {
        return value * 6.21e-06;
    }

    /**
     * The factor is MMConversion's times one thousand.
     */
    public static double MMmConversion(double value) {
        return value * 1.610305958132E06;
    }

    /**
     * Applies 1.610305958132E09 then 1000.0, for a net 1.610305958132E12, in two rounded steps.
     */
    public static double MNmConversion(double value) {
        return value * 1.610305958132E09 * 1000.0;
    }

    /**
     * MPtConversion and MQtConversion halve this factor once and twice exactly: 2114.16 and
     * 1057.08.
     */
    public static double MOpConversion(double value) {
        return value * 4228.32;
    }

    /**
     * PtConversion, MlCcPtConversion and WsPtConversion share the 211416 digits.
     */
    public static double MPtConversion(double value) {
        return value * 2114.16;
    }

    /**
     * QtConversion, MlCcQtConversion and WsQtConversion share the 105708 digits.
     */
    public static double MQtConversion(double value) {
        return value * 1057.08;
    }

    /**
     * UsGalConversion, MlCcUsConversion and WsUspConversion share the 264178 digits.
     */
    public static double MUsConversion(double value) {
        return value * 264.178;
    }

    /**
     * The factor is MMConversion's times a million.
     */
    public static double MWmConversion(double value) {
        return value * 1.610305958132E09;
    }

    /**
     * Worked example: 1000.0 gives 1.09363.
     */
    public static double MYdConversion(double value) {
        return value * 0.00109363;
    }

    /**
     * Worked example: 100.0 gives 4.44446419761.
     */
    public static double MfKBtfnJConversion(double value) {
        return value * 0.0444446419761;
    }

    /**
     * Worked example: 3.0 gives 8.0000355557133.
     */
    public static double MfKKdyJConversion(double value) {
        return value * 2.6666785185711;
    }

    /**
     * Worked example: 2.0 gives 8.8889283952372.
     */
    public static double MfKKdyKConversion(double value) {
        return value * 4.4444641976186;
    }

    /**
     * Worked example: 3.0 gives 1.0000044444639.
     */
    public static double MfKMstKConversion(double value) {
        return value * 0.3333348148213;
    }

    /**
     * Worked example: 2.0 gives 1.000004444464.
     */
    public static double MfKQKConversion(double value) {
        return value * 0.500002222232;
    }

    /**
     * Worked example: 3.0 gives 2.0000088889281.
     */
    public static double MfKQktKConversion(double value) {
        return value * 0.6666696296427;
    }

    /**
     * Worked example: 100.0 gives 3.11112493833.
     */
    public static double MfKQmftJConversion(double value) {
        return value * 0.0311112493833;
    }

    /**
     * Worked example: 6.0 gives 1.0000044444636.
     */
    public static double MfKQmftKConversion(double value) {
        return value * 0.1666674074106;
    }

    /**
     * Worked example: 3.0 gives 5.0000222223.
     */
    public static double MfKYsJConversion(double value) {
        return value * 1.6666740741;
    }

    /**
     * Worked example: 3.0 gives 20.0000888892837.
     */
    public static double MfKYsKConversion(double value) {
        return value * 6.6666962964279;
    }

    /**
     * Worked example: 10.0 gives 0.888892839523.
     */
    public static double MfKZfnKConversion(double value) {
        return value * 0.0888892839523;
    }

    /**
     * Worked example: 1000.0 gives about 3.28089.
     */
    public static double Mfttonversion(double value) {
        return value * 0.00328089;
    }

    /**
     * Worked example: 2.0 gives 44.9998.
     */
    public static double MgMgMfKConversion(double value) {
        return value * 22.4999;
    }

    /**
     * 11.25 is exact in binary; 4.0 gives 45.0.
     */
    public static double MgMgQktoKConversion(double value) {
        return value * 11.25;
    }

    /**
     * Worked example: 1000.0 gives about 0.62137119318182.
     */
    public static double MiConversion(double value) {
        return value * 0.00062137119318182;
    }

    /**
     * Worked example: 10.0 gives 8.679549114331.
     */
    public static double MiKtConversion(double value) {
        return value * 0.8679549114331;
    }

    /**
     * Worked example: 2.0 gives 3522.1578099838.
     */
    public static double MiYdConversion(double value) {
        return value * 1761.0789049919;
    }

    /**
     * Worked example: 0.5 gives 720.0.
     */
    public static double MinConversion(double value) {
        return value * 1440.0;
    }

    /**
     * Worked example: 1440.0 gives about 0.99999999999999.
     */
    public static double MinDConversion(double value) {
        return value * 0.00069444444444444;
    }

    /**
     * Same factor as Algorith9Conversion and SMinConversion; 60.0 gives 0.999999999996.
     */
    public static double MinHConversion(double value) {
        return value * 0.0166666666666;
    }

    /**
     * Same factor as SixtyThousandDigits; 0.5 gives 30000.0.
     */
    public static double MinMsConversion(double value) {
        return value * 60000.0;
    }

    /**
     * Applies 6E08 then 100.0, for a net 6e10; 2.0 gives 1.2E11.
     */
    public static double MinNsConversion(double value) {
        return value * 6E08 * 100.0;
    }

    /**
     * Worked example: 0.5 gives 3.0E07.
     */
    public static double MinWmConversion(double value) {
        return value * 6E07;
    }

    /**
     * Worked example: 1e6 gives about 0.629.
     */
    public static double MlCcBaConversion(double value) {
        return value * 6.29e-07;
    }

    /**
     * Worked example: 1000.0 gives about 4.22832.
     */
    public static double MlCcCpConversion(double value) {
        return value * 0.00422832;
    }

    /**
     * Worked example: 100000.0 gives about 3.5333.
     */
    public static double MlCcCuDFtConversion(double value) {
        return value * 3.5333e-05;
    }

    /**
     * The factor is just under 0.0610571; 1000.0 gives about 61.0570999999.
     */
    public static double MlCcCuInConversion(double value) {
        return value * 0.0610570999999;
    }

    /**
     * Worked example: 1e6 gives about 1.308.
     */
    public static double MlCcCuYdConversion(double value) {
        return value * 1.308e-06;
    }

    /**
     * Worked example: 1000.0 gives about 33.8266.
     */
    public static double MlCcFlOzConversion(double value) {
        return value * 0.0338266;
    }

    /**
     * Worked example: 10000.0 gives about 2.19975.
     */
    public static double MlCcImpConversion(double value) {
        return value * 0.000219975;
    }

    /**
     * Worked example: 1000.0 gives about 2.11416.
     */
    public static double MlCcPtConversion(double value) {
        return value * 0.00211416;
    }

    /**
     * Worked example: 1000.0 gives about 1.05708.
     */
    public static double MlCcQtConversion(double value) {
        return value * 0.00105708;
    }

    /**
     * Worked example: 10000.0 gives about 2.64178.
     */
    public static double MlCcUsConversion(double value) {
        return value * 0.000264178;
    }

    /**
     * The factor is just under one 760th, so 760.0 gives 0.999999999936; TorrAtmConversion is
     * identical.
     */
    public static double MmHgAtmConversion(double value) {
        return value * 0.0013157894736;
    }

    /**
     * Same factor as TorrBarConversion.
     */
    public static double MmHgBarConversion(double value) {
        return value * 0.001332236842;
    }

    /**
     * Same factor as TorrCmH2OConversion.
     */
    public static double MmHgCmH2oConversion(double value) {
        return value * 1.3592105263157;
    }

    /**
     * Same factor as TorrKgfCmConversion.
     */
    public static double MmHgKgfCmConversion(double value) {
        return value * 0.0013595131578;
    }

    /**
     * Same factor as TorrKpaConversion; MmHgNmPaConversion uses these digits times one thousand.
     */
    public static double MmHgKpaConversion(double value) {
        return value * 0.133322368421;
    }

    /**
     * Worked example: 80.0 gives about 1.0.
     */
    public static double MmHgMinSConversion(double value) {
        return value * 0.0125;
    }

    /**
     * Same factor as TorrNmPaConversion.
     */
    public static double MmHgNmPaConversion(double value) {
        return value * 133.32236842105;
    }

    /**
     * Same factor as TorrPsiConversion.
     */
    public static double MmHgPsiConversion(double value) {
        return value * 0.0193367105263;
    }

    /**
     * Identical to CpPdlConversion.
     */
    public static double MpPdlConversion(double value) {
        return value * 0.00067;
    }

    /**
     * MsDConversion's factor times this one is 0.9999999999999936; NsConversion and WsConversion
     * reuse these digits.
     */
    public static double MsConversion(double value) {
        return value * 8.64E07;
    }

    /**
     * Worked example: 8.64E07 gives about 0.99999999999999.
     */
    public static double MsDConversion(double value) {
        return value * 1.1574074074074e-08;
    }

    /**
     * Worked example: 3600000.0 gives about 0.99999999999997.
     */
    public static double MsHConversion(double value) {
        return value * 2.7777777777777e-07;
    }

    /**
     * Identical to AlgorithmConversion.
     */
    public static double MsMinConversion(double value) {
        return value * 1.6666666666666e-05;
    }

    /**
     * Worked example: 1500.0 gives about 1.5.
     */
    public static double MsSConversion(double value) {
        return value * 0.001;
    }

    /**
     * Identical to FfJMfKConversion.
     */
    public static double MstJMfKConversion(double value) {
        return value * 4.49998;
    }

    /**
     * 2.25 is exact in binary; 4.0 gives 9.0.
     */
    public static double MstJQktKConversion(double value) {
        return value * 2.25;
    }

    /**
     * Worked example: 3.0 gives 8.9999599999998.
     */
    public static double MstKMfKConversion(double value) {
        return value * 2.9999866666666;
    }

    /**
     * Worked example: 10.0 gives 0.933333333333.
     */
    public static double MstKQQmftJConversion(double value) {
        return value * 0.0933333333333;
    }

    /**
     * Worked example: 3.0 gives 0.7999999999998.
     */
    public static double MstKZfnKConversion(double value) {
        return value * 0.2666666666666;
    }

    /**
     * Worked example: 1e8 gives about 3.93707.
     */
    public static double NInConversion(double value) {
        return value * 3.93707e-08;
    }

    /**
     * Worked example: 1e13 gives about 5.39.
     */
    public static double NKtConversion(double value) {
        return value * 5.39e-13;
    }

    /**
     * The factor is just under 2.20462e-12, so 1e12 gives about 2.2046199999999.
     */
    public static double NLConversion(double value) {
        return value * 2.2046199999999e-12;
    }

    /**
     * Worked example: 2.0 gives 202650.0.
     */
    public static double NMPaConversion(double value) {
        return value * 101325.0;
    }

    /**
     * Worked example: 1e13 gives about 6.21.
     */
    public static double NMiConversion(double value) {
        return value * 6.21e-13;
    }

    /**
     * Worked example: 1e11 gives about 3.5273899999999.
     */
    public static double NOConversion(double value) {
        return value * 3.5273899999999e-11;
    }

    /**
     * Worked example: 1e9 gives about 1.09363.
     */
    public static double NYdConversion(double value) {
        return value * 1.09363e-09;
    }

    /**
     * Worked example: 0.25 gives 3.0.
     */
    public static double NbfJKdyJConversion(double value) {
        return value * 12.0;
    }

    /**
     * Worked example: 1e9 gives about 3.28089.
     */
    public static double NftConversion(double value) {
        return value * 3.28089e-09;
    }

    /**
     * Uses BarAtmConversion's digits times ten to the minus fifth, with two more digits kept.
     */
    public static double NmPaAtmConversion(double value) {
        return value * 9.8692326671601e-06;
    }

    /**
     * The factor is just under 1e-5, so 100000.0 gives about 0.99999999999999.
     */
    public static double NmPaBarCmConversion(double value) {
        return value * 9.9999999999999e-06;
    }

    /**
     * Worked example: 100.0 gives 1.01949173451.
     */
    public static double NmPaCmH2OConversion(double value) {
        return value * 0.0101949173451;
    }

    /**
     * Uses BarKgfCmConversion's exact digits times ten to the minus fifth.
     */
    public static double NmPaKgfCmConversion(double value) {
        return value * 1.0197187268689e-05;
    }

    /**
     * Identical to NmPaTorrConversion.
     */
    public static double NmPaMmHgConversion(double value) {
        return value * 0.007500616827;
    }

    /**
     * Worked example: 10000.0 gives about 1.4503725635331.
     */
    public static double NmPaPsiConversion(double value) {
        return value * 0.00014503725635331;
    }

    /**
     * Identical to NmPaMmHgConversion.
     */
    public static double NmPaTorrConversion(double value) {
        return value * 0.007500616827;
    }

    /**
     * Applies 8.64E07 then 1E06, for a net 8.64e13; inputs above about 2.1e294 in magnitude
     * overflow to infinity.
     */
    public static double NsConversion(double value) {
        return value * 8.64E07 * 1E06;
    }

    /**
     * Uses MsDConversion's digits times ten to the minus sixth.
     */
    public static double NsDConversion(double value) {
        return value * 1.1574074074074e-14;
    }

    /**
     * Uses MsHConversion's digits times ten to the minus sixth.
     */
    public static double NsHConversion(double value) {
        return value * 2.7777777777777e-13;
    }

    /**
     * Uses MsMinConversion's digits times ten to the minus sixth.
     */
    public static double NsMinHConversion(double value) {
        return value * 1.6666666666666e-11;
    }

    /**
     * OKConversion, OMConversion, ONConversion, OPConversion, OTConversion and OWConversion reuse
     * these digits.
     */
    public static double OGConversion(double value) {
        return value * 28.349572913684;
    }

    /**
     * The factor is OGConversion's divided by one thousand.
     */
    public static double OKConversion(double value) {
        return value * 0.028349572913684;
    }

    /**
     * Worked example: 16.0 gives about 1.0000005669904.
     */
    public static double OLConversion(double value) {
        return value * 0.0625000354369;
    }

    /**
     * The factor is OGConversion's times one thousand.
     */
    public static double OMConversion(double value) {
        return value * 28349.572913684;
    }

    /**
     * The factor is OGConversion's times one billion.
     */
    public static double ONConversion(double value) {
        return value * 2.8349572913684E10;
    }

    /**
     * Applies 2.8349572913684E12 then 10.0, for a net 2.8349572913684E13, in two rounded steps.
     */
    public static double OPConversion(double value) {
        return value * 2.8349572913684E12 * 10.0;
    }

    /**
     * The factor is OGConversion's times ten to the minus sixth.
     */
    public static double OTConversion(double value) {
        return value * 2.8349572913684e-05;
    }

    /**
     * The factor is OGConversion's times one million.
     */
    public static double OWConversion(double value) {
        return value * 2.8349572913684E07;
    }

    /**
     * Worked example: 1e15 gives about 2.20462.
     */
    public static double PLConversion(double value) {
        return value * 2.20462e-15;
    }

    /**
     * Worked example: 1e14 gives about 3.5273899999999.
     */
    public static double POConversion(double value) {
        return value * 3.5273899999999e-14;
    }

    /**
     * This factor times PdlNsConversion's 1.4925373134328 is just under 1.
     */
    public static double PdlConversion(double value) {
        return value * 0.67;
    }

    /**
     * This factor times CpPdlConversion's 0.00067 is just under 1; PdlDPConversion,
     * PdlMpConversion, PdlNsConversion and PdlWpConversion reuse the digits.
     */
    public static double PdlCpConversion(double value) {
        return value * 1492.5373134328;
    }

    /**
     * The factor is PdlCpConversion's divided by one hundred.
     */
    public static double PdlDPConversion(double value) {
        return value * 14.925373134328;
    }

    /**
     * The factor is PdlCpConversion's times ten.
     */
    public static double PdlMpConversion(double value) {
        return value * 14925.373134328;
    }

    /**
     * The factor is PdlCpConversion's divided by one thousand; 0.67 gives about 0.99999999999998.
     */
    public static double PdlNsConversion(double value) {
        return value * 1.4925373134328;
    }

    /**
     * The factor is PdlCpConversion's times one hundred.
     */
    public static double PdlWpConversion(double value) {
        return value * 149253.73134328;
    }

    /**
     * Worked example: 2.0 gives 3100.1.
     */
    public static double PfInConversion(double value) {
        return value * 1550.05;
    }

    /**
     * Worked example: 10.0 gives 11.9603.
     */
    public static double PfYdConversion(double value) {
        return value * 1.19603;
    }

    /**
     * Worked example: 10.0 gives 107.642.
     */
    public static double PfycConversion(double value) {
        return value * 10.7642;
    }

    /**
     * Worked example: 10.0 gives 1.200004800019.
     */
    public static double PnslKBtmsKConversion(double value) {
        return value * 0.1200004800019;
    }

    /**
     * Worked example: 10.0 gives 1.500006000024.
     */
    public static double PnslKDsmsKConversion(double value) {
        return value * 0.1500006000024;
    }

    /**
     * Worked example: 10.0 gives 2.599930399721.
     */
    public static double PnslKFFqkdsKConversion(double value) {
        return value * 0.2599930399721;
    }

    /**
     * Worked example: 2.0 gives 8.000024000096.
     */
    public static double PnslKQhkdsKConversion(double value) {
        return value * 4.000012000048;
    }

    /**
     * Worked example: 2.0 gives 10.000024000096.
     */
    public static double PnslKdsKConversion(double value) {
        return value * 5.000012000048;
    }

    /**
     * Worked example: 10.0 gives 0.689478017678.
     */
    public static double PsiBarConversion(double value) {
        return value * 0.0689478017678;
    }

    /**
     * Worked example: 10.0 gives 0.680461897536.
     */
    public static double PsiCmAtmConversion(double value) {
        return value * 0.0680461897536;
    }

    /**
     * Worked example: 2.0 gives 140.583428030946.
     */
    public static double PsiCmH2OConversion(double value) {
        return value * 70.291714015473;
    }

    /**
     * Worked example: 10.0 gives 0.703073646391.
     */
    public static double PsiCmKgfCmConversion(double value) {
        return value * 0.0703073646391;
    }

    /**
     * Worked example: 2.0 gives 29.3918.
     */
    public static double PsiConversion(double value) {
        return value * 14.6959;
    }

    /**
     * PsiNmPaConversion uses these exact digits times one thousand.
     */
    public static double PsiKpaConversion(double value) {
        return value * 6.894780176784;
    }

    /**
     * Identical to PsiTorrConversion.
     */
    public static double PsiMmHgConversion(double value) {
        return value * 51.715104212739;
    }

    /**
     * Worked example: 2.0 gives 13789.560353568.
     */
    public static double PsiNmPaConversion(double value) {
        return value * 6894.780176784;
    }

    /**
     * Identical to PsiMmHgConversion.
     */
    public static double PsiTorrConversion(double value) {
        return value * 51.715104212739;
    }

    /**
     * Worked example: 10000.0 gives about 2.9751769024104.
     */
    public static double PtBaConversion(double value) {
        return value * 0.00029751769024104;
    }

    /**
     * Worked example: 10.0 gives 21.1416.
     */
    public static double PtConversion(double value) {
        return value * 2.11416;
    }

    /**
     * Worked example: 100.0 gives 1.67125477731.
     */
    public static double PtCuFtConversion(double value) {
        return value * 0.0167125477731;
    }

    /**
     * QtCuInConversion's factor is about twice this one.
     */
    public static double PtCuInConversion(double value) {
        return value * 28.880075301774;
    }

    /**
     * Worked example: 10000.0 gives about 6.1868543535021.
     */
    public static double PtCuYdConversion(double value) {
        return value * 0.00061868543535021;
    }

    /**
     * Worked example: 2.0 gives 32.000037840086.
     */
    public static double PtFlOzConversion(double value) {
        return value * 16.000018920043;
    }

    /**
     * Worked example: 10.0 gives 1.040484163923.
     */
    public static double PtImpConversion(double value) {
        return value * 0.1040484163923;
    }

    /**
     * PtMConversion, PtMlCcConversion and PtWsConversion reuse these digits.
     */
    public static double PtLConversion(double value) {
        return value * 0.4730010973625;
    }

    /**
     * The factor is PtLConversion's divided by one thousand.
     */
    public static double PtMConversion(double value) {
        return value * 0.00047300109736254;
    }

    /**
     * Worked example: 2.0 gives 946.00219472508.
     */
    public static double PtMlCcConversion(double value) {
        return value * 473.00109736254;
    }

    /**
     * Twice this factor is exactly QtUsConversion's 0.249912967798.
     */
    public static double PtUsConversion(double value) {
        return value * 0.124956483899;
    }

    /**
     * The factor is PtLConversion's times a million.
     */
    public static double PtWsConversion(double value) {
        return value * 473001.09736254;
    }

    /**
     * The factor is just under 14, and QmftJQmftJConversion's 1.4 is about one tenth of it.
     */
    public static double QMFTJConversion(double value) {
        return value * 13.999999999999;
    }

    /**
     * Worked example: 0.04 gives about 3.0.
     */
    public static double QMFTKConversion(double value) {
        return value * 75.0;
    }

    /**
     * Identical to QktKQktKConversion.
     */
    public static double QktKFtnJConversion(double value) {
        return value * 0.0044444444444;
    }

    /**
     * Worked example: 3.0 gives 15.999999999999.
     */
    public static double QktKKdyJConversion(double value) {
        return value * 5.333333333333;
    }

    /**
     * Worked example: 9.0 gives 79.999999999992.
     */
    public static double QktKKdyKConversion(double value) {
        return value * 8.888888888888;
    }

    /**
     * Worked example: 2.0 gives 3.9999822222222.
     */
    public static double QktKMfKConversion(double value) {
        return value * 1.9999911111111;
    }

    /**
     * Identical to QktKFtnJConversion.
     */
    public static double QktKQktKConversion(double value) {
        return value * 0.0044444444444;
    }

    /**
     * Worked example: 9.0 gives 1.5999999999993.
     */
    public static double QktKZfnKConversion(double value) {
        return value * 0.1777777777777;
    }

    /**
     * Worked example: 2.0 gives 2.9999866666666.
     */
    public static double QktMfKConversion(double value) {
        return value * 1.4999933333333;
    }

    /**
     * Carries one more digit than QmftJqtKConversion's otherwise equal factor.
     */
    public static double QktQmftJConversion(double value) {
        return value * 0.04666666666666;
    }

    /**
     * Worked example: 15.0 gives 1.9999999999995.
     */
    public static double QktQmftKConversion(double value) {
        return value * 0.1333333333333;
    }

    /**
     * Worked example: 14.0 gives 0.999999999999.
     */
    public static double QmFtJFtnJConversion(double value) {
        return value * 0.0714285714285;
    }

    /**
     * Worked example: 7.0 gives 599.999999999995.
     */
    public static double QmFtJKdyJConversion(double value) {
        return value * 85.714285714285;
    }

    /**
     * Identical to QmFtPtzxJConversion.
     */
    public static double QmFtJQktKonversion(double value) {
        return value * 21.428571428571;
    }

    /**
     * Worked example: 2.0 gives 11.9999466666666.
     */
    public static double QmFtKMfKConversion(double value) {
        return value * 5.9999733333333;
    }

    /**
     * Worked example: 15.0 gives 7.9999999999995.
     */
    public static double QmFtKZfnKConversion(double value) {
        return value * 0.5333333333333;
    }

    /**
     * Worked example: 3.0 gives 79.999999999998.
     */
    public static double QmFtKdyKConversion(double value) {
        return value * 26.666666666666;
    }

    /**
     * Worked example: 7.0 gives 224.998999999998.
     */
    public static double QmFtMfKConversion(double value) {
        return value * 32.142714285714;
    }

    /**
     * Worked example: 7.0 gives 49.9999999999997.
     */
    public static double QmFtMstJConversion(double value) {
        return value * 7.1428571428571;
    }

    /**
     * Worked example: 7.0 gives 74.999999999995.
     */
    public static double QmFtMstKConversion(double value) {
        return value * 10.714285714285;
    }

    /**
     * Identical to QmFtJQktKonversion.
     */
    public static double QmFtPtzxJConversion(double value) {
        return value * 21.428571428571;
    }

    /**
     * Worked example: 7.0 gives 112.499999299996.
     */
    public static double QmFtQktKConversion(double value) {
        return value * 16.071428471428;
    }

    /**
     * Worked example: 15.0 gives 2.799999999999.
     */
    public static double QmFtQmFtJConversion(double value) {
        return value * 0.1866666666666;
    }

    /**
     * Worked example: 7.0 gives 37.4999999999996.
     */
    public static double QmFtQmftKConversion(double value) {
        return value * 5.3571428571428;
    }

    /**
     * Worked example: 7.0 gives 1499.99999999997.
     */
    public static double QmFtYsgtdKConversion(double value) {
        return value * 214.28571428571;
    }

    /**
     * Worked example: 7.0 gives 19.9999999999996.
     */
    public static double QmFtZfnKConversion(double value) {
        return value * 2.8571428571428;
    }

    /**
     * 22.5 is exact in binary; 2.0 gives 45.0.
     */
    public static double QmftJQktKConversion(double value) {
        return value * 22.5;
    }

    /**
     * Worked example: 10.0 gives about 14.0.
     */
    public static double QmftJQmftJConversion(double value) {
        return value * 1.4;
    }

    /**
     * Has one digit fewer than QktQmftJConversion's factor, so results differ slightly.
     */
    public static double QmftJqtKConversion(double value) {
        return value * 0.0466666666666;
    }

    /**
     * Worked example: 10000.0 gives about 5.9503538048208.
     */
    public static double QtBaConversion(double value) {
        return value * 0.00059503538048208;
    }

    /**
     * Worked example: 10.0 gives 10.5708.
     */
    public static double QtConversion(double value) {
        return value * 1.05708;
    }

    /**
     * Worked example: 100.0 gives 3.34250955462.
     */
    public static double QtCuFtConversion(double value) {
        return value * 0.0334250955462;
    }

    /**
     * Worked example: 2.0 gives 115.520301207098.
     */
    public static double QtCuInConversion(double value) {
        return value * 57.760150603549;
    }

    /**
     * Worked example: 1000.0 gives 1.2373708707.
     */
    public static double QtCuYdConversion(double value) {
        return value * 0.0012373708707;
    }

    /**
     * The factor is twice PtFlOzConversion's, to the shown digits.
     */
    public static double QtFlOzConversion(double value) {
        return value * 32.000037840087;
    }

    /**
     * Worked example: 10.0 gives 2.080968327846.
     */
    public static double QtImpConversion(double value) {
        return value * 0.2080968327846;
    }

    /**
     * QtMConversion, QtMlConversion and QtWsConversion reuse these digits with two more kept.
     */
    public static double QtLConversion(double value) {
        return value * 0.946002194725;
    }

    /**
     * The factor is QtLConversion's divided by one thousand.
     */
    public static double QtMConversion(double value) {
        return value * 0.00094600219472509;
    }

    /**
     * Worked example: 2.0 gives 1892.00438945018.
     */
    public static double QtMlConversion(double value) {
        return value * 946.00219472509;
    }

    /**
     * The factor is exactly twice PtUsConversion's.
     */
    public static double QtUsConversion(double value) {
        return value * 0.249912967798;
    }

    /**
     * The factor is QtLConversion's times a million.
     */
    public static double QtWsConversion(double value) {
        return value * 946002.19472509;
    }

    /**
     * Worked example: 0.5 gives 43200.0.
     */
    public static double SConversion(double value) {
        return value * 86400.0;
    }

    /**
     * Worked example: 86400.0 gives about 0.99999999999999.
     */
    public static double SDConversion(double value) {
        return value * 1.1574074074074e-05;
    }

    /**
     * Worked example: 3600.0 gives about 0.99999999999997.
     */
    public static double SHConversion(double value) {
        return value * 0.00027777777777777;
    }

    /**
     * Same factor as MinHConversion; 60.0 gives 0.999999999996.
     */
    public static double SMinConversion(double value) {
        return value * 0.0166666666666;
    }

    /**
     * Worked example: 0.5 gives 1102.31.
     */
    public static double TLConversion(double value) {
        return value * 2204.62;
    }

    /**
     * The factor is just under 35273.9; 2.0 gives about 70547.799999998.
     */
    public static double TOConversion(double value) {
        return value * 35273.899999999;
    }

    /**
     * Identical to MmHgAtmConversion.
     */
    public static double TorrAtmConversion(double value) {
        return value * 0.0013157894736;
    }

    /**
     * Identical to MmHgBarConversion.
     */
    public static double TorrBarConversion(double value) {
        return value * 0.001332236842;
    }

    /**
     * Identical to MmHgCmH2oConversion.
     */
    public static double TorrCmH2OConversion(double value) {
        return value * 1.3592105263157;
    }

    /**
     * Identical to MmHgKgfCmConversion.
     */
    public static double TorrKgfCmConversion(double value) {
        return value * 0.0013595131578;
    }

    /**
     * Identical to MmHgKpaConversion.
     */
    public static double TorrKpaConversion(double value) {
        return value * 0.133322368421;
    }

    /**
     * Identical to MmHgNmPaConversion.
     */
    public static double TorrNmPaConversion(double value) {
        return value * 133.32236842105;
    }

    /**
     * Identical to MmHgPsiConversion.
     */
    public static double TorrPsiConversion(double value) {
        return value * 0.0193367105263;
    }

    /**
     * Worked example: 1000.0 gives about 2.3809704063.
     */
    public static double UsBaConversion(double value) {
        return value * 0.0023809704063;
    }

    /**
     * Worked example: 2.0 gives 32.011144001392.
     */
    public static double UsCpConversion(double value) {
        return value * 16.005572000696;
    }

    /**
     * Worked example: 10.0 gives 1.337469433488.
     */
    public static double UsCuFtConversion(double value) {
        return value * 0.1337469433488;
    }

    /**
     * Worked example: 2.0 gives 462.24212462808.
     */
    public static double UsCuInConversion(double value) {
        return value * 231.12106231404;
    }

    /**
     * Worked example: 1000.0 gives about 4.9512071406.
     */
    public static double UsCuYdConversion(double value) {
        return value * 0.0049512071406;
    }

    /**
     * Worked example: 2.0 gives 256.08945483726.
     */
    public static double UsFlOzConversion(double value) {
        return value * 128.04472741863;
    }

    /**
     * Worked example: 10.0 gives 2.64178.
     */
    public static double UsGalConversion(double value) {
        return value * 0.264178;
    }

    /**
     * This factor times ImpUsConversion's 1.2009455619956 is close to 1.
     */
    public static double UsImpConversion(double value) {
        return value * 0.8326772100629;
    }

    /**
     * UsMConversion, UsMlCcConversion and UsWsConversion reuse these digits.
     */
    public static double UsLConversion(double value) {
        return value * 3.7853265601223;
    }

    /**
     * The factor is UsLConversion's divided by one thousand, cut to 11 significant digits.
     */
    public static double UsMConversion(double value) {
        return value * 0.0037853265601;
    }

    /**
     * Worked example: 2.0 gives 7570.6531202446.
     */
    public static double UsMlCcConversion(double value) {
        return value * 3785.3265601223;
    }

    /**
     * The factor is exactly twice UsQtConversion's.
     */
    public static double UsPtConversion(double value) {
        return value * 8.0027860003482;
    }

    /**
     * Worked example: 2.0 gives 8.0027860003482.
     */
    public static double UsQtConversion(double value) {
        return value * 4.0013930001741;
    }

    /**
     * The factor is UsLConversion's times a million.
     */
    public static double UsWsConversion(double value) {
        return value * 3.7853265601223E06;
    }

    /**
     * Worked example: 1e6 gives about 3.28089.
     */
    public static double WFtConversion(double value) {
        return value * 3.28089e-06;
    }

    /**
     * Worked example: 100000.0 gives about 3.93707.
     */
    public static double WInConversion(double value) {
        return value * 3.93707e-05;
    }

    /**
     * Worked example: 1e10 gives about 5.39.
     */
    public static double WKtConversion(double value) {
        return value * 5.39e-10;
    }

    /**
     * Worked example: 1e10 gives about 6.21.
     */
    public static double WMiConversion(double value) {
        return value * 6.21e-10;
    }

    /**
     * Worked example: 1e6 gives about 1.09363.
     */
    public static double WYdConversion(double value) {
        return value * 1.09363e-06;
    }

    /**
     * Uses MsDConversion's digits times ten to the minus third.
     */
    public static double WmDConversion(double value) {
        return value * 1.1574074074074e-11;
    }

    /**
     * Uses MsHConversion's digits times ten to the minus third.
     */
    public static double WmHConversion(double value) {
        return value * 2.7777777777777e-10;
    }

    /**
     * Uses MsMinConversion's digits times ten to the minus third.
     */
    public static double WmNsConversion(double value) {
        return value * 1.6666666666666e-08;
    }

    /**
     * Worked example: 1e8 gives about 6.7.
     */
    public static double WpPdlConversion(double value) {
        return value * 6.7e-08;
    }

    /**
     * Applies 8.64E07 then 1000.0, for a net 8.64e10; 2.0 gives 1.728E11.
     */
    public static double WsConversion(double value) {
        return value * 8.64E07 * 1000.0;
    }

    /**
     * Worked example: 1e6 gives about 4.22832.
     */
    public static double WsCpConversion(double value) {
        return value * 4.22832e-06;
    }

    /**
     * Worked example: 1e9 gives about 0.629.
     */
    public static double WsCuBaConversion(double value) {
        return value * 6.29e-10;
    }

    /**
     * Worked example: 1e8 gives about 3.5333.
     */
    public static double WsCuFtConversion(double value) {
        return value * 3.5333e-08;
    }

    /**
     * Worked example: 100000.0 gives about 6.10571.
     */
    public static double WsCuInConversion(double value) {
        return value * 6.10571e-05;
    }

    /**
     * Worked example: 1e9 gives about 1.3079999999999.
     */
    public static double WsCuYdConversion(double value) {
        return value * 1.3079999999999e-09;
    }

    /**
     * Worked example: 100000.0 gives about 3.38266.
     */
    public static double WsFlOzConversion(double value) {
        return value * 3.38266e-05;
    }

    /**
     * Worked example: 1e7 gives about 2.19975.
     */
    public static double WsImpConversion(double value) {
        return value * 2.19975e-07;
    }

    /**
     * Worked example: 1e6 gives about 2.11416.
     */
    public static double WsPtConversion(double value) {
        return value * 2.11416e-06;
    }

    /**
     * Worked example: 1e6 gives about 1.05708.
     */
    public static double WsQtConversion(double value) {
        return value * 1.05708e-06;
    }

    /**
     * Worked example: 1e7 gives about 2.64178.
     */
    public static double WsUspConversion(double value) {
        return value * 2.64178e-07;
    }

    /**
     * YMConversion, YMmConversion, YWmConversion and YNmConversion reuse these digits.
     */
    public static double YCmConversion(double value) {
        return value * 91.438603549646;
    }

    /**
     * The factor is just under 3, so 2.0 gives about 5.9999999999998.
     */
    public static double YFtConversion(double value) {
        return value * 2.9999999999999;
    }

    /**
     * The factor is about three times FInConversion's; 2.0 gives 72.00003657544.
     */
    public static double YInConversion(double value) {
        return value * 36.00001828772;
    }

    /**
     * Worked example: 10000.0 gives about 4.9285407313259.
     */
    public static double YKtConversion(double value) {
        return value * 0.00049285407313259;
    }

    /**
     * The factor is YCmConversion's divided by one hundred, cut to 13 digits.
     */
    public static double YMConversion(double value) {
        return value * 0.9143860354964;
    }

    /**
     * Worked example: 10000.0 gives about 5.678337280433.
     */
    public static double YMiConversion(double value) {
        return value * 0.0005678337280433;
    }

    /**
     * The factor is YCmConversion's times ten.
     */
    public static double YMmConversion(double value) {
        return value * 914.38603549646;
    }

    /**
     * Scales by about 9.14e8; 2.0 gives 1.82877207099292E09.
     */
    public static double YNmConversion(double value) {
        return value * 9.1438603549646E08;
    }

    /**
     * Worked example: 5.0 gives 8.0.
     */
    public static double YSJKJConversion(double value) {
        return value * 1.6;
    }

    /**
     * Worked example: 3.0 gives about 7.99999999999998.
     */
    public static double YSJKKConversion(double value) {
        return value * 2.66666666666666;
    }

    /**
     * YSMfKConversion's factor is about four times this one.
     */
    public static double YSKMfKConversion(double value) {
        return value * 0.1499993333333;
    }

    /**
     * Worked example: 5.0 gives 2.9999866666665.
     */
    public static double YSMfKConversion(double value) {
        return value * 0.5999973333333;
    }

    /**
     * The factor is YCmConversion's times ten thousand.
     */
    public static double YWmConversion(double value) {
        return value * 914386.03549646;
    }

    /**
     * YdGmConversion, YdKmConversion and YdMConversion reuse these digits.
     */
    public static double YdCmConversion(double value) {
        return value * 8360.9942894409;
    }

    /**
     * Worked example: 10.0 gives 10.9363.
     */
    public static double YdConversion(double value) {
        return value * 1.09363;
    }

    /**
     * Worked example: 2.0 gives 17.9998829460798.
     */
    public static double YdFtConversion(double value) {
        return value * 8.9999414730399;
    }

    /**
     * The factor is YdCmConversion's times ten to the minus sixth, cut to 11 significant digits.
     */
    public static double YdGmConversion(double value) {
        return value * 0.0083609942894;
    }

    /**
     * Worked example: 2.0 gives 2591.9918396694.
     */
    public static double YdInConversion(double value) {
        return value * 1295.9959198347;
    }

    /**
     * The factor is YdCmConversion's times ten to the minus tenth.
     */
    public static double YdKmConversion(double value) {
        return value * 8.3609942894409e-07;
    }

    /**
     * The factor is YdCmConversion's divided by ten thousand, cut to 12 significant digits.
     */
    public static double YdMConversion(double value) {
        return value * 0.836099428944;
    }

    /**
     * Worked example: 10000.0 gives about 2.0651655894919.
     */
    public static double YdYmConversion(double value) {
        return value * 0.00020651655894919;
    }

    /**
     * Worked example: 10000.0 gives about 2.4710538108356.
     */
    public static double YmConversion(double value) {
        return value * 0.00024710538108356;
    }

    /**
     * This factor times FtnZfnKConversion's 40.0 is 1; 40.0 gives about 1.0.
     */
    public static double ZfnKFtnJConversion(double value) {
        return value * 0.025;
    }

    /**
     * Worked example: 0.1 gives about 3.0.
     */
    public static double ZfnKKdyJConversion(double value) {
        return value * 30.0;
    }

    /**
     * Worked example: 2.0 gives 22.4999.
     */
    public static double ZfnKMfKConversion(double value) {
        return value * 11.24995;
    }

    /**
     * 5.625 is exact in binary; 2.0 gives 11.25.
     */
    public static double ZfnKQktKConversion(double value) {
        return value * 5.625;
    }

    /**
     * Worked example: 20.0 gives about 7.0.
     */
    public static double ZfnKQmftJConversion(double value) {
        return value * 0.35;
    }

    /**
     * 1.875 is exact in binary; 8.0 gives 15.0.
     */
    public static double ZfnKQmftKConversion(double value) {
        return value * 1.875;
    }

}
