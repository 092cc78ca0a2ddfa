/*
 * Converts a mass from one unit to another with static methods that each multiply the argument by
 * one fixed factor, grouped by source unit (gram, milligram, kilogram, nanogram, microgram) as the
 * comments above them state. The methods share no state and check no input, so negative, NaN or
 * infinite values come back scaled.
 */
package com.galnovik.doctor.conversion;

public class Weight {
    // 克--微克
    public static double KWConversion(double k){
        return 1000000 * k;
    }
    // 克--毫克
    public static double KMConversion(double k){
        return 1000 * k;
    }
    // 克--千克
    public static double KKConversion(double k){
        return 0.001 * k;
    }
    // 克--吨
    public static double KTConversion(double k){
        return 0.000001 * k;
    }
    // 克--纳克
    public static double KNConversion(double k){
        return 1000000000 * k;
    }
    // 克--皮克
    public static double KPConversion(double k){
        // k is a double, so k * 1000000000 is computed in double first and the two int literals
        // are never multiplied together as ints; for example 2 g gives 2e9 and then 2e12 pg.
        return k * 1000000000 * 1000;
    }
    // 克--盎司
    public static double KOConversion(double k){
        // The ounce and pound factors are rounded constants, so the results are approximate; for
        // example 100 g gives 3.52739 oz.
        return 0.0352739 * k;
    }
    // 克--磅
    public static double KLConversion(double k){
        return 0.00220462 * k;
    }

    // 毫克--微克
    public static double MWConversion(double m){
        return  1000 * m;
    }
    // 毫克--千克
    public static double MKConversion(double m){
        return  0.000001 * m;
    }
    // 毫克--吨
    public static double MTConversion(double m){
        return  0.000000001 * m;
    }
    // 毫克--纳克
    public static double MNConversion(double m){
        return  1000000 * m;
    }
    // 毫克--皮克
    public static double MPConversion(double m){
        return  1000000000 * m;
    }
    // 毫克--盎司
    public static double MOConversion(double m){
        // This is the gram-to-ounce factor 0.0352739 scaled by 0.001 and written with trailing 9s,
        // so 1000 mg gives about 0.0352739 oz.
        return  0.000035273899999999 * m;
    }
    // 毫克--克
    public static double MGConversion(double m){
        return  0.001 * m;
    }
    // 毫克--磅
    public static double MLConversion(double m){
        return  0.000002204619999999 * m;
    }

    // 千克--微克
    public static double McgConversion(double kg){
        return  1000000000 * kg;
    }
    // 千克--毫克
    public static double MgConversion(double kg){
        return  1000000 * kg;
    }
    // 千克--克
    public static double GConversion(double kg){
        return  1000 * kg;
    }
    // 千克--纳克
    public static double NgConversion(double kg){
        // This uses the same left-to-right double evaluation as KPConversion, so 1 kg gives 1e9
        // and then 1e12 ng.
        return  kg * 1000000000 * 1000;
    }
    // 千克--皮克
    public static double PgConversion(double kg){
        // The factors 1e9 and 1e6 give 1e15 pg per kg, so 0.5 kg gives 5e14.
        return  kg * 1000000000 * 1000000;
    }
    // 千克--盎司
    public static double OzConversion(double kg){
        return  35.2739 * kg;
    }
    // 千克--磅
    public static double LbConversion(double kg){
        return  2.20462 * kg;
    }
    // 千克--吨
    public static double TonConversion(double kg){
        return  0.001 * kg;
    }

    // 纳克--毫克
    public static double NMConversion(double n){
        return  0.000001 * n;
    }
    // 纳克--克
    public static double NGConversion(double n){
        return  0.000000001 * n;
    }

    // 微克--千克
    public static double WKConversion(double w){
        return  0.000000001 * w;
    }
    // 微克--毫克
    public static double WMConversion(double w){
        return  0.001 * w;
    }
    // 微克--吨
    public static double WTConversion(double w){
        return  0.000000000001 * w;
    }
    // 微克--克
    public static double WGConversion(double w){
        return  0.000001 * w;
    }
    // 微克--纳克
    public static double WNConversion(double w){
        return  1000 * w;
    }
    // 微克--皮克
    public static double WPConversion(double w){
        return  1000000 * w;
    }
    // 微克--盎司
    public static double WOConversion(double w){
        // This equals the milligram-to-ounce factor times 0.001, so 1,000,000 µg gives about
        // 0.0352739 oz.
        return  0.000000035273899999999 * w;
    }
    // 微克--磅
    public static double WLConversion(double w){
        // This is the pound-per-gram factor 0.00220462 divided by 1,000,000, so 1,000,000 µg gives
        // about 0.00220462 lb.
        return  0.000000002204619999999 * w;
    }
}
