/*
 * Formats today's date with the device's default locale and time zone as yyyy-MM-dd.
 */
package com.example.module_lzq_yingyu5530home.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /** 今天的日期，yyyy-MM-dd。 */
    public static String getYMDtwo() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }
}
