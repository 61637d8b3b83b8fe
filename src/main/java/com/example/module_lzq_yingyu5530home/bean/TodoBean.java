/*
 * Stores a to-do item that repeats on chosen weekdays and records completion per day. The weekdays
 * are kept as a seven-slot boolean array indexed like Yingyu5530DateUtil.todayWeekIndex().
 * Completion is a date string compared with Yingyu5530DateUtil.today(), so an item marked done
 * counts as not done once that date changes. Because the class is Serializable, the whole object,
 * including its random UUID id, can be stored and restored.
 */
package com.example.module_lzq_yingyu5530home.bean;

import com.example.module_lzq_yingyu5530home.util.Yingyu5530DateUtil;

import java.io.Serializable;
import java.util.UUID;

/**
 * 待办事项数据
 */
public class TodoBean implements Serializable {

    public static final int DAYS_IN_WEEK = 7;

    /**
     * Each new instance gets a fresh UUID, while setId or deserialisation can restore an earlier
     * one.
     */
    private String id = UUID.randomUUID().toString();
    private String name;
    private String sub;
    @Deprecated
    private boolean enabled;
    /** 重复日：每周 7 天各一项，索引与 {@link Yingyu5530DateUtil#todayWeekIndex()} 对应 */
    private boolean[] days;
    /** 完成日期；仅当等于今日时表示今日已完成 */
    private String doneDate = "";

    public TodoBean() {
    }

    public TodoBean(String name, String sub, boolean enabled) {
        this.name = name;
        this.sub = sub;
        this.enabled = enabled;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSub() {
        return sub == null ? "" : sub;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * A null or wrong-length array reads as every day active. For example, a five-slot array
     * yields seven true values. A copy is returned, so callers cannot change the stored schedule.
     */
    public boolean[] getDays() {
        if (days == null || days.length != DAYS_IN_WEEK) {
            return everyDay();
        }
        return days.clone();
    }

    public void setDays(boolean[] value) {
        // Invalid input is replaced by an all-true week instead of being rejected, and valid input
        // is copied so later edits to the caller's array do not reach this object.
        if (value == null || value.length != DAYS_IN_WEEK) {
            days = everyDay();
        } else {
            days = value.clone();
        }
    }

    public static boolean[] everyDay() {
        boolean[] value = new boolean[DAYS_IN_WEEK];
        for (int i = 0; i < DAYS_IN_WEEK; i++) {
            value[i] = true;
        }
        return value;
    }

    public boolean isEveryDay() {
        boolean[] value = getDays();
        for (boolean day : value) {
            if (!day) {
                return false;
            }
        }
        return true;
    }

    public boolean isActiveOn(int weekIndex) {
        // Indices out of range count as inactive instead of throwing; for example, isActiveOn(7)
        // returns false.
        if (weekIndex < 0 || weekIndex >= DAYS_IN_WEEK) {
            return false;
        }
        return getDays()[weekIndex];
    }

    public boolean isActiveToday() {
        return isActiveOn(Yingyu5530DateUtil.todayWeekIndex());
    }

    public String getDoneDate() {
        return doneDate == null ? "" : doneDate;
    }

    public void setDoneDate(String value) {
        doneDate = value == null ? "" : value;
    }

    /** 今日是否已完成 */
    public boolean isDoneToday() {
        return Yingyu5530DateUtil.today().equals(getDoneDate());
    }

    /**
     * Marking done writes today's date, and unmarking clears the date to an empty string.
     */
    public void setDoneToday(boolean done) {
        setDoneDate(done ? Yingyu5530DateUtil.today() : "");
    }
}
