/*
 * Float rounding helper.
 */
package com.zaltabex.libbasecoreui.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Number formatting. */
public class NumsUtils {

    /** Rounds to two decimals: 1.236f gives 1.24f. */
    public static float formatTwoDecimal(float value) {
        // Float.toString keeps the printed digits, so 1.005f becomes 1.01 rather than 1.00.
        return new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.HALF_UP).floatValue();
    }
}
