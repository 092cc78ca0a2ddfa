package com.galnovik.doctor.view.wheel.framework.util;

public class DateUtils {

    /** Two digits for numbers under 10: 3 gives "03", 12 gives "12". */
    public static String fillZero(int number) {
        // Only one zero is added in front; 100 stays "100".
        return number < 10 ? "0" + number : String.valueOf(number);
    }
}
