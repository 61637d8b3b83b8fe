/*
 * Converts between yyyy-MM-dd strings, LocalDate, epoch milliseconds and day counts, always
 * through the shared FMT pattern and the system default time zone. Bad or empty input is absorbed
 * rather than thrown: parse gives null, toMillis and daysUntil give 0, and format gives an empty
 * string for non-positive millis. dayLeftText builds its wording on daysUntil, and weekName pairs
 * with todayWeekIndex through the same Monday-first index.
 */
package com.example.module_lzq_yingyu5530home.util;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/**
 * 日期（yyyy-MM-dd）与毫秒时间戳 / "还有 N 天" 的统一换算。
 */
public final class Yingyu5530DateUtil {

    public static final DateTimeFormatter FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /** 星期中文名，下标 0 = 周一 */
    private static final String[] WEEK_NAMES = {
            "周一", "周二", "周三", "周四", "周五", "周六", "周日"
    };

    private Yingyu5530DateUtil() {
    }

    public static String today() {
        return LocalDate.now().format(FMT);
    }

    public static LocalDate parse(String date) {
        if (date == null || date.isEmpty()) {
            return null;
        }
        // Any parse exception, such as a wrong layout or non-date text, returns null, so callers
        // only need a null check.
        try {
            return LocalDate.parse(date, FMT);
        } catch (Exception e) {
            return null;
        }
    }

    /** 毫秒时间戳 -> yyyy-MM-dd（按系统时区） */
    public static String format(long millis) {
        // Zero and negative values count as no date; the empty result then parses to null, so
        // daysUntil(long) reports 0 for them.
        if (millis <= 0) {
            return "";
        }
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate().format(FMT);
    }

    /** yyyy-MM-dd -> 当天零点毫秒 */
    public static long toMillis(String date) {
        LocalDate d = parse(date);
        if (d == null) {
            return 0;
        }
        return d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /**
     * 距 date 还有多少天（今天=0，过去=负数）
     */
    public static int daysUntil(String date) {
        LocalDate target = parse(date);
        if (target == null) {
            return 0;
        }
        // Subtracting epoch days counts whole calendar days, ignoring time of day; for example,
        // target day 19002 minus today 19000 gives 2.
        return (int) (target.toEpochDay() - LocalDate.now().toEpochDay());
    }

    public static int daysUntil(long millis) {
        // Going through the string first reduces the timestamp to its local calendar day before
        // counting.
        return daysUntil(format(millis));
    }

    /**
     * 当前日期 + daysOffset 天的日期字符串。
     */
    public static String todayPlusDays(int daysOffset) {
        return LocalDate.now().plusDays(daysOffset).format(FMT);
    }

    /** 昨天 yyyy-MM-dd。 */
    public static String yesterday() {
        return LocalDate.now().minusDays(1).format(FMT);
    }

    /**
     * "还有几天"文案：
     * 还没到 -> "N 天后"；当天 -> "就是今天"；已过 -> "已结束"。
     */
    public static String dayLeftText(String date) {
        // An unparseable date yields 0 here and is therefore shown as 就是今天.
        int left = daysUntil(date);
        if (left > 0) {
            return left + " 天后";
        }
        if (left == 0) {
            return "就是今天";
        }
        return "已结束";
    }

    /** 今天是星期几，下标 0 = 周一（跟 WEEK_NAMES 对齐）。 */
    public static int todayWeekIndex() {
        // getValue runs from 1 for Monday to 7 for Sunday, so subtracting one gives 0 to 6 in
        // WEEK_NAMES order; Sunday 7 becomes 6, which is 周日.
        return LocalDate.now().getDayOfWeek().getValue() - 1;
    }

    /** 星期下标 -> 中文名，越界返回空字符串。 */
    public static String weekName(int index) {
        if (index < 0 || index > 6) {
            return "";
        }
        return WEEK_NAMES[index];
    }
}
