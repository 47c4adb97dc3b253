package com.bramevo.international.ui.live.util;

import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Counts and beans as the live pages show them: short (1.2K, 3.4M) or with their decimals. */
public class UnitUtils {

    /** 999 as it is, 1200 as "1.2K", 3400000 as "3.4M", 2000000000 as "2B" (one decimal, cut off). */
    public static String conversionShort(Context context, long count) {
        if (count < 1000) {
            return String.valueOf(count);
        }
        String[] units = {"K", "M", "B"};
        double value = count;
        int unit = -1;
        while (value >= 1000 && unit < units.length - 1) {
            value /= 1000;
            unit++;
        }
        BigDecimal shown = BigDecimal.valueOf(count).movePointLeft(3 * (unit + 1)).setScale(1, RoundingMode.DOWN).stripTrailingZeros();
        return shown.toPlainString() + units[unit];
    }

    /** The same for a count read as a number with decimals (they are dropped). */
    public static String conversionShort(Context context, double count) {
        return conversionShort(context, (long) count);
    }

    /** Beans with at most two decimals, without trailing zeros: 12.50 as "12.5", 3.0 as "3". */
    public static String toBeansString(double beans) {
        BigDecimal shown = new BigDecimal(beans).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return shown.toPlainString();
    }
}
