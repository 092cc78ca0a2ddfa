/*
 * Holds a flat set of one-argument scaling helpers, each multiplying its double argument by one
 * fixed factor and returning the product. The methods share no state and none calls another, so
 * they can be used in any order, and changing a factor in one method affects no other. No input is
 * checked: zero returns zero, negative values keep their sign, NaN passes through, and a large
 * enough argument overflows to Infinity.
 */
package com.galnovik.doctor.utli;

/**
 * Has only static methods plus the implicit public no-argument constructor, so an instance carries
 * nothing; call the methods through the class name.
 */
public class Conversion {

	/**
	 * 安第列千 转换比例到其他单位的转换参数
	 */
	public static double AlxpKConversion(double number) {
		// The int literal 30 is widened to double before the multiply, so no integer arithmetic
		// takes place; AlxpKConversion(2.5) returns 75.0.
		return number * 30;
	}

	/**
	 * 安第氏斯 转换比例到其他单位的转换参数
	 */
	public static double AszlKConversion(double number) {
		return number * 2;
	}

	/**
	 * 巴耳 转换比例到其他单位的转换参数
	 */
	public static double BaConversion(double number) {
		return number * 0.000629;
	}

	/**
	 * 巴 转换比例到其他单位的转换参数
	 */
	public static double BarConversion(double number) {
		return number * 1.01325;
	}

	/**
	 * 巴勒熬 转换比例到其他单位的转换参数
	 */
	public static double BfConversion(double number) {
		// 1E-4 shrinks the input by four orders of magnitude, so 250 gives about 0.025. Arguments
		// near the smallest doubles lose precision or become 0.0.
		return number * 1E-4;
	}

	/**
	 * 英制热量单位 转换比例到其他单位的转换参数
	 */
	public static double BtuConversion(double number) {
		return number * 3.968;
	}

	/**
	 * 创伯 转换比例到其他单位的转换参数
	 */
	public static double CPConversion(double number) {
		return number * 1000;
	}

	/**
	 * 创伯脉到升
	 */
	public static double CPLConversion(double number) {
		return number * 4.22832;
	}

	/**
	 * 厘米 转换比例到其他单位的转换参数
	 */
	public static double CmConversion(double number) {
		return number * 100;
	}

	/**
	 * 厘米高到千帕
	 */
	public static double CmH20SLConversion(double number) {
		// Multiplying by 1 returns the argument unchanged, including NaN and -0.0.
		return number * 1;
	}

	/**
	 * 厘米汞到千帕
	 */
	public static double CmHConversion(double number) {
		// CmHConversion(2) returns 2066.0.
		return number * 1033;
	}

	/**
	 * 立方英尺 转换比例到其他单位的转换参数
	 */
	public static double CuFtConversion(double number) {
		return number * 0.035333;
	}

	/**
	 * 立方英寸 转换比例到其他单位的转换参数
	 */
	public static double CuInConversion(double number) {
		return number * 61.0571;
	}

	/**
	 * 立方码 转换比例到其他单位的转换参数
	 */
	public static double CuydConversion(double number) {
		return number * 0.001308;
	}

	/**
	 * 戴西米特 转换比例到其他单位的转换参数
	 */
	public static double DsmsConversion(double number) {
		return number * 1.25;
	}

	/**
	 * 单position转换比例到其他单位的转换参数
	 */
	public static double DxpKConversion(double number) {
		// Same factor 10.0 as DynConversion and PConversion, so all three return equal results for
		// any input. Editing one factor does not change the others.
		return number * 10.0;
	}

	/**
	 * 达因 转换比例到其他单位的转换参数
	 */
	public static double DynConversion(double number) {
		return number * 10.0;
	}

	/**
	 * 尔格 转换比例到其他单位的转换参数
	 */
	public static double ErgConversion(double number) {
		// Evaluated left to right: number * 4.18675E8 first, then * 100.0, for a net factor of
		// 4.18675E10. ErgConversion(1) returns about 4.18675E10, rounded twice rather than once.
		return number * 4.18675E8 * 100.0;
	}

	/**
	 * 英液盎司 转换比例到其他单位的转换参数
	 */
	public static double FlOzConversion(double number) {
		return number * 33.8266;
	}

	/**
	 * 飞摩 转换比例到其他单位的转换参数
	 */
	public static double FmolConversion(double number) {
		// 1E15 / 1E9 is exactly 1E6 in double arithmetic, so the net factor is 1E15, applied as
		// *1E9 and then *1E6. FmolConversion(2) gives about 2E15, and arguments above roughly
		// 1.8E293 yield Infinity.
		return number * 1E9 * (1E15 / 1E9);
	}

	/**
	 * one forceGrampsCentimeter to kilogramsSquareDecimeter 转换比例到其他单位的转换参数
	 */
	public static double FqkdsConversion(double number) {
		return number * 2.1666;
	}

	/**
	 * 英尺 转换比例到其他单位的转换参数
	 */
	public static double FtConversion(double number) {
		return number * 3.28089;
	}

	/**
	 * one gallonCentimeter to kilogramMeter 转换比例到其他单位的转换参数
	 */
	public static double GCmConversion(double number) {
		return number * 1E-3;
	}

	/**
	 * 吉 转换比例到其他单位的转换参数
	 */
	public static double GConversion(double number) {
		return number * 1000.0;
	}

	/**
	 * 公分到米
	 */
	public static double GmConversion(double number) {
		// 0.01 has no exact binary form, so results such as GmConversion(150) may differ from the
		// exact decimal in the last bit; compare with a tolerance.
		return number * 0.01;
	}

	/**
	 * 小时 转换比例到其他单位的转换参数
	 */
	public static double HConversion(double number) {
		// HConversion, MinConversion and SConversion scale by 24, 1440 and 86400, each 60 times
		// the previous (24 × 60 = 1440, 1440 × 60 = 86400). So HConversion(2) = 48,
		// MinConversion(2) = 2880 and SConversion(2) = 172800.
		return number * 24;
	}

	/**
	 * 黄泊到热汞
	 */
	public static double HpHConversion(double number) {
		return number * 0.001581;
	}

	/**
	 * 英制加仑 转换比例到其他单位的转换参数
	 */
	public static double ImpGalConversion(double number) {
		return number * 0.219975;
	}

	/**
	 * 英寸 转换比例到其他单位的转换参数
	 */
	public static double InConversion(double number) {
		return number * 39.3707;
	}

	/**
	 * 国际单位 转换比例到其他单位的转换参数
	 */
	public static double IuConversion(double number) {
		// IuConversion(1) returns 6.0E7. Inputs above about 3E300 overflow to Infinity.
		return number * 6E7;
	}

	/**
	 * 焦 转换比例到其他单位的转换参数
	 */
	public static double JConversion(double number) {
		return number * 4186.75;
	}

	/**
	 * 焦/摩尔 转换比例到其他单位的转换参数
	 */
	public static double JpnlConversion(double number) {
		return number * 6.6667;
	}

	/**
	 * 千帕 转换比例到其他单位的转换参数
	 */
	public static double KPaConversion(double number) {
		// BarConversion, KPaConversion and NMPaConversion use 1.01325, 101.325 and 101325.0, which
		// grow by a factor of 100 and then 1000. For one input, KPaConversion(2) = 202.65 and
		// NMPaConversion(2) = 202650.0.
		return number * 101.325;
	}

	/**
	 * 千帕到帕斯卡 转换比例到其他单位的转换参数
	 */
	public static double KPaSConversion(double number) {
		return number * 0.1;
	}

	/**
	 * 千帕到千帕升高
	 */
	public static double KPaSLConversion(double number) {
		return number * 0.09807;
	}

	/**
	 * kilogramsSquareDecimeter to gramsSquareCentimeter 转换比例到其他单位的转换参数
	 */
	public static double KdsConversion(double number) {
		return number * 41.6666;
	}

	/**
	 * 千克 转换比例到其他单位的转换参数
	 */
	public static double KgConversion(double number) {
		return number * 1.1;
	}

	/**
	 * 千克力米 转换比例到其他单位的转换参数
	 */
	public static double KgfMConversion(double number) {
		return number * 426.935;
	}

	/**
	 * kilogramSecondCentiMeter to gramsSquareCentimeterSecond 转换比例到其他单位的转换参数
	 */
	public static double KgsCmConversion(double number) {
		return number * 1.03323;
	}

	/**
	 * 克当量 转换比例到其他单位的转换参数
	 */
	public static double KtConversion(double number) {
		// Factor far below one, so KtConversion(1000) returns about 0.54.
		return number * 0.00053995680345572;
	}

	/**
	 * 千瓦小时 转换比例到其他单位的转换参数
	 */
	public static double KwHConversion(double number) {
		return number * 1.163E-3;
	}

	/**
	 * LY 转换比例到其他单位的转换参数
	 */
	public static double LYConversion(double number) {
		return number * 860.0;
	}

	/**
	 * 磅 转换比例到其他单位的转换参数
	 */
	public static double LbConversion(double number) {
		return number * 2.20462;
	}

	/**
	 * poundForceFoot 转换比例到其他单位的转换参数
	 */
	public static double LbFtConversion(double number) {
		return number * 0.0624;
	}

	/**
	 * 磅/加仑 转换比例到其他单位的转换参数
	 */
	public static double LbGalConversion(double number) {
		return number * 0.01;
	}

	/**
	 * 磅/加仑 转换比例到其他单位的转换参数
	 */
	public static double LbGalUsConversion(double number) {
		// Uses 0.008345, not the 0.01 of LbGalConversion, so the two methods return different
		// results for the same input: 100 gives about 0.8345 here versus 1.0 there.
		return number * 0.008345;
	}

	/**
	 * 中货 转换比例到其他单位的转换参数
	 */
	public static double LbYConversion(double number) {
		return number * 2.5;
	}

	/**
	 * learn position 转换比例到其他单位的转换参数
	 */
	public static double LdxpKConversion(double number) {
		return number * 0.5;
	}

	/**
	 * 啦得 转换比例到其他单位的转换参数
	 */
	public static double LdzKConversion(double number) {
		return number * 35.0;
	}

	/**
	 * 立方微米。到升
	 */
	public static double LfmConversion(double number) {
		return number * 1E-3;
	}

	/**
	 * 1 LnIn 到 CmH20
	 */
	public static double LnInConversion(double number) {
		// 36.0e-6 equals 3.6E-5, so LnInConversion(1000) returns about 0.036.
		return number * 36.0e-6;
	}

	/**
	 * 累德 转换比例到其他单位的转换参数
	 */
	public static double LxpKConversion(double number) {
		return number * 30.0;
	}

	/**
	 * 巴 转换比例到其他单位的转换参数
	 */
	public static double LzsyKConversion(double number) {
		return number * 15.0;
	}

	/**
	 * 千克 转换比例到其他单位的转换参数
	 */
	public static double MPConversion(double number) {
		return number * 1E4;
	}

	/**
	 * 微克 转换比例到其他单位的转换参数
	 */
	public static double McgConversion(double number) {
		// 1E9 is among the largest single factors here; arguments above about 1.8E299 overflow to
		// Infinity.
		return number * 1E9;
	}

	/**
	 * 微卡 转换比例到其他单位的转换参数
	 */
	public static double MckatConversion(double number) {
		return number * 1E6;
	}

	/**
	 * 毫克 转换比例到其他单位的转换参数
	 */
	public static double MgConversion(double number) {
		// Same factor 1E6 as MckatConversion, WmrConversion and PptConversion, so those four agree
		// for every input.
		return number * 1E6;
	}

	/**
	 * milligramsFlorQuantityKilogramSecond 转换比例到其他单位的转换参数
	 */
	public static double MgFqkdsKConversion(double number) {
		return number * 0.005;
	}

	/**
	 * 毫克/膜法 转换比例到其他单位的转换参数
	 */
	public static double MgMgFtnJConversion(double number) {
		return number * 0.05;
	}

	/**
	 * 帆/厘米 转换比例到其他单位的转换参数
	 */
	public static double MgMgJConversion(double number) {
		return number * 60.0;
	}

	/**
	 * 毫米毫升/克 转换比例到其他单位的转换参数
	 */
	public static double MgMgKConversion(double number) {
		return number * 100.0;
	}

	/**
	 * 毫克/百mfji 转换比例到其他单位的转换参数
	 */
	public static double MgMgMfJConversion(double number) {
		return number * 5.0;
	}

	/**
	 * 毫克/百毫升 转换比例到其他单位的转换参数
	 */
	public static double MgMgMfKConversion(double number) {
		// MgMgMfKConversion(2) returns about 44.9998.
		return number * 22.4999;
	}

	/**
	 * 毫克/盎司的重量 转换比例到其他单位的转换参数
	 */
	public static double MgMgMstJConversion(double number) {
		return number * 5.0;
	}

	/**
	 * MILLIGRAMS / 100mllt到毫升 转换比例到其他单位的转换参数
	 */
	public static double MgMgMstKConversion(double number) {
		return number * 7.5;
	}

	/**
	 * 毫克/卡的品质资源 转换比例到其他单位的转换参数
	 */
	public static double MgMgNbfJConversion(double number) {
		return number * 5.0;
	}

	/**
	 * 五侧向铜势毫克 转换比例到其他单位的转换参数
	 */
	public static double MgMgPtzxJConversion(double number) {
		return number * 15.0;
	}

	/**
	 * 五侧向铜势毫克到毫升 转换比例到其他单位的转换参数
	 */
	public static double MgMgPtzxKConversion(double number) {
		return number * 50.0;
	}

	/**
	 * 五侧向铜势毫克/升 转换比例到其他单位的转换参数
	 */
	public static double MgMgQktKConversion(double number) {
		return number * 15.0;
	}

	/**
	 * 五侧向铜势毫克/千克到摩尔每升
	 */
	public static double MgMgQktoKConversion(double number) {
		// MgMgQktoKConversion(4) returns 45.0.
		return number * 11.25;
	}

	/**
	 * 毫克/千克到安士 转换比例到其他单位的转换参数
	 */
	public static double MgMgQmftJConversion(double number) {
		return number * 0.7;
	}

	/**
	 * 毫克/千克到毫升 转换比例到其他单位的转换参数
	 */
	public static double MgMgQmftKConversion(double number) {
		return number * 3.75;
	}

	/**
	 * 毫克/千克/天安士 转换比例到其他单位的转换参数
	 */
	public static double MgMgQmftOJConversion(double number) {
		return number * 0.5;
	}

	/**
	 * 毫克数千卡 转换比例到其他单位的转换参数
	 */
	public static double MgMgYsptdJConversion(double number) {
		return number * 37.5;
	}

	/**
	 * 毫克数千卡到毫升 转换比例到其他单位的转换参数:mgmgysptdK
	 */
	public static double MgMgYsptdKConversion(double number) {
		return number * 150.0;
	}

	/**
	 * 毫克/立方厘米 转换比例到其他单位的转换参数
	 */
	public static double MgMgZfnKConversion(double number) {
		return number * 2.0;
	}

	/**
	 * 毫克/泊 转换比例到其他单位的转换参数
	 */
	public static double MgPnsKConversion(double number) {
		return number * 2.5;
	}

	/**
	 * 毫克/力/千 转换比例到其他单位的转换参数
	 */
	public static double MgQhkdsKConversion(double number) {
		// Factor 1.0, so the argument comes back unchanged.
		return number * 1.0;
	}

	/**
	 * 毫克/秒升 转换比例到其他单位的转换参数
	 */
	public static double MgQnslKConversion(double number) {
		return number * 2.5;
	}

	/**
	 * 英里 转换比例到其他单位的转换参数
	 */
	public static double MiConversion(double number) {
		// Small factor, so MiConversion(1000) returns about 0.621371.
		return number * 6.2137119318182E-4;
	}

	/**
	 * 分 转换比例到其他单位的转换参数
	 */
	public static double MinConversion(double number) {
		return number * 1440;
	}

	/**
	 * 千卡 转换比例到其他单位的转换参数
	 */
	public static double MkatConversion(double number) {
		return number * 1000.0;
	}

	/**
	 * 毫克 转换比例到其他单位的转换参数
	 */
	public static double MlccConversion(double number) {
		return number * 1000;
	}

	/**
	 * 毫米到米
	 */
	public static double MmConversion(double number) {
		// CPConversion, GConversion, MkatConversion, MlccConversion, MmolConversion and
		// PpbConversion also multiply by 1000, so they all give identical results.
		return number * 1000.0;
	}

	/**
	 * 毫米到毫米汞
	 */
	public static double MmHgConversion(double number) {
		return number * 760;
	}

	/**
	 * 毫米汞最小秒到千帕
	 */
	public static double MmHgMinSConversion(double number) {
		return number * 0.01250;
	}

	/**
	 * 毫摩尔 转换比例到其他单位的转换参数
	 */
	public static double MmolConversion(double number) {
		return number * 1000.0;
	}

	/**
	 * 天 to 毫秒 转换比例到其他单位的转换参数
	 */
	public static double MsConversion(double number) {
		// 8.64E7 is 86400 × 1000, so MsConversion(1) is one thousand times SConversion(1).
		return number * 8.64E7;
	}

	/**
	 * NMPa 转换比例到其他单位的转换参数
	 */
	public static double NMPaConversion(double number) {
		return number * 101325.0;
	}

	/**
	 * 纳克 转换比例到其他单位的转换参数
	 */
	public static double NgConversion(double number) {
		// 1E12 / 1E9 is exactly 1000.0, so the net factor is 1E12 applied in two steps.
		// NgConversion(3) returns about 3E12.
		return number * 1E9 * (1E12 / 1E9);
	}

	/**
	 * 纳卡 转换比例到其他单位的转换参数
	 */
	public static double NkatConversion(double number) {
		return number * 1E9;
	}

	/**
	 * 纳米 转换比例到其他单位的转换参数
	 */
	public static double NmConversion(double number) {
		return number * 1E9;
	}

	/**
	 * 纳摩 转换比例到其他单位的转换参数
	 */
	public static double NmolConversion(double number) {
		return number * 1E9;
	}

	/**
	 * 纳秒 转换比例到其他单位的转换参数
	 */
	public static double NsConversion(double number) {
		// Net factor 8.64E13, which is MsConversion's factor times 1E6, applied as two
		// multiplications. NsConversion(1) returns about 8.64E13.
		return number * 8.64E7 * 1E6;
	}

	/**
	 * 盎司 转换比例到其他单位的转换参数
	 */
	public static double OzConversion(double number) {
		return number * 35.2739;
	}

	/**
	 * 帕 转换比例到其他单位的转换参数
	 */
	public static double PConversion(double number) {
		return number * 10.0;
	}

	/**
	 * Pdl 转换比例到其他单位的转换参数
	 */
	public static double PdlConversion(double number) {
		return number * 0.67;
	}

	/**
	 * 哔到固特异 转换比例到其他单位的转换参数
	 */
	public static double PfGlConversion(double number) {
		return number * 1E-6;
	}

	/**
	 * 哔到2 转换比例到其他单位的转换参数
	 */
	public static double PfInConversion(double number) {
		return number * 1550.05;
	}

	/**
	 * 品牌-贝斯 转换比例到其他单位的转换参数
	 */
	public static double PfYdConversion(double number) {
		return number * 1.19603;
	}

	/**
	 * 公顷  转换比例到其他单位的转换参数
	 */
	public static double PflmConversion(double number) {
		return number * 10000.0;
	}

	/**
	 * public periodYieldTons to cubicMetre 转换比例到其他单位的转换参数
	 */
	public static double PfycConversion(double number) {
		return number * 10.7642;
	}

	/**
	 * 匹古 转换比例到其他单位的转换参数
	 */
	public static double PgConversion(double number) {
		// 1E12 / 1E6 is 1E6, so the net factor is 1E15, the same as FmolConversion.
		// PgConversion(2) returns about 2E15.
		return number * 1E9 * (1E12 / 1E6);
	}

	/**
	 * 皮卡川 转换比例到其他单位的转换参数
	 */
	public static double PkatConversion(double number) {
		return number * 1E9 * 1000.0;
	}

	/**
	 * 皮目 转换比例到其他单位的转换参数
	 */
	public static double PmolConversion(double number) {
		// Same expression as PkatConversion, a net 1E12, so the two methods return equal values
		// for every input.
		return number * 1E9 * 1000.0;
	}

	/**
	 * 磅/秒 转换比例到其他单位的转换参数
	 */
	public static double PnsConversion(double number) {
		// Same factor 8.3333 as PnslConversion. PnsConversion(12) returns about 99.9996, not 100.
		return number * 8.3333;
	}

	/**
	 * 磅/秒升 转换比例到其他单位的转换参数
	 */
	public static double PnslConversion(double number) {
		return number * 8.3333;
	}

	/**
	 * 磅/平方英寸 转换比例到其他单位的转换参数
	 */
	public static double PpbConversion(double number) {
		return number * 1000.0;
	}

	/**
	 * 个比个 转换比例到其他单位的转换参数
	 */
	public static double PpmConversion(double number) {
		// Multiplies by 1, so the result equals the argument.
		return number * 1;
	}

	/**
	 * par thousandth unit表示饱和的方法。 转换比例到其他单位的转换参数
	 */
	public static double PptConversion(double number) {
		return number * 1E6;
	}

	/**
	 * 定装对讲机 转换比例到其他单位的转换参数
	 */
	public static double PsiConversion(double number) {
		return number * 14.6959;
	}

	/**
	 * 夸脱(快脱) 转换比例到其他单位的转换参数
	 */
	public static double PtConversion(double number) {
		return number * 2.11416;
	}

	/**
	 * whichFoots 转换比例到其他单位的转换参数
	 */
	public static double QhkdsConversion(double number) {
		return number * 33.3333;
	}

	/**
	 * 加仑/秒升 转换比例到其他单位的转换参数
	 */
	public static double QnslConversion(double number) {
		return number * 6.6667;
	}

	/**
	 * 加仑 转换比例到其他单位的转换参数
	 */
	public static double QtConversion(double number) {
		return number * 1.05708;
	}

	/**
	 * 秒 转换比例到其他单位的转换参数
	 */
	public static double SConversion(double number) {
		return number * 86400.0;
	}

	/**
	 * 化学当量 转换比例到其他单位的转换参数
	 */
	public static double SclKConversion(double number) {
		return number * 0.5;
	}

	/**
	 * 毫升 转换比例到其他单位的转换参数
	 */
	public static double TmxpKConversion(double number) {
		// Same factor 30.0 as AlxpKConversion and LxpKConversion.
		return number * 30.0;
	}

	/**
	 * 吨 转换比例到其他单位的转换参数
	 */
	public static double TonConversion(double number) {
		return number * 0.001;
	}

	/**
	 * 托 转换比例到其他单位的转换参数
	 */
	public static double TorrConversion(double number) {
		// Same factor 760 as MmHgConversion; TorrConversion(0.5) returns 380.0.
		return number * 760.0;
	}

	/**
	 * 美制加仑 转换比例到其他单位的转换参数
	 */
	public static double UsGalConversion(double number) {
		return number * 0.264178;
	}

	/**
	 * 万watt 转换比例到其他单位的转换参数
	 */
	public static double WPConversion(double number) {
		// The int literal 10000000 fits in int and is widened to double; WPConversion(3) returns
		// 3.0E7.
		return number * 10000000;
	}

	/**
	 * 瓦克小时秒 转换比例到其他单位的转换参数
	 */
	public static double WkHsConversion(double number) {
		// Factor 1.0 returns the argument unchanged.
		return number * 1.0;
	}

	/**
	 * 希洛瓦克 转换比例到其他单位的转换参数
	 */
	public static double WmConversion(double number) {
		// 1E12 / 1E6 folds to exactly 1E6, so WmConversion(5) returns 5.0E6, the same as
		// WmrConversion(5).
		return number * (1E12 / 1E6);
	}

	/**
	 * 毫瓦 转换比例到其他单位的转换参数
	 */
	public static double WmrConversion(double number) {
		return number * 1E6;
	}

	/**
	 * 微瓦秒 转换比例到其他单位的转换参数
	 */
	public static double WsConversion(double number) {
		// Net factor 8.64E10 (8.64E7 × 1000), applied as two multiplications; WsConversion(1)
		// returns about 8.64E10.
		return number * 8.64E7 * 1000.0;
	}

	/**
	 * 瓦特秒 转换比例到其他单位的转换参数
	 */
	public static double WslConversion(double number) {
		return number * 1E5;
	}

	/**
	 * 码 转换比例到其他单位的转换参数
	 */
	public static double YdConversion(double number) {
		return number * 1.09363;
	}

	/**
	 * 英亩 转换比例到其他单位的转换参数
	 */
	public static double YmConversion(double number) {
		// Very small factor, so YmConversion(10000) returns about 2.471.
		return number * 0.00024710538108356;
	}

	/**
	 * 周position 转换比例到其他单位的转换参数
	 */
	public static double ZxpKConversion(double number) {
		// Same factor 2.0 as AszlKConversion and MgMgZfnKConversion; ZxpKConversion(7) returns
		// 14.0.
		return number * 2.0;
	}

}
