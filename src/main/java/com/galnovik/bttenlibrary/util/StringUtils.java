package com.galnovik.bttenlibrary.util;

import java.math.BigDecimal;

/** Number formatting. */
public class StringUtils {

    /** The number rounded half-up to the given decimals, e.g. (2.345, 2) gives "2.35". */
    public static String double2String(double value, int scale) {
        // Goes through String.valueOf so BigDecimal sees "2.345", not the double's exact binary
        // value, which lies just below it.
        return new BigDecimal(String.valueOf(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
