// Replaces bottomtrackviewlib's NumsUtils, a local module no registry serves.
package com.banshengyanyu.bottomtrackviewlib.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Rounding to two decimals. */
public class NumsUtils {

    public static float formatTwoDecimal(float value) {
        return new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.HALF_UP).floatValue();
    }

    public static double formatTwoDecimal(double value) {
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
