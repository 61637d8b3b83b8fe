/*
 * Serializable exam record with a name and a date string. Every instance gets a random UUID id at
 * construction, the no-arg constructor included. The getters turn a null name or date into an
 * empty string.
 */
package com.example.module_lzq_yingyu5530home.bean;

import java.io.Serializable;
import java.util.UUID;

/**
 * 考试数据：科目与考试日期（yyyy-MM-dd）
 */
public class ExamBean implements Serializable {

    /**
     * Assigned once per object and never changed by a setter, so the id can tell two entries with
     * the same name and date apart.
     */
    private String id = UUID.randomUUID().toString();
    private String name;
    private String date;

    public ExamBean() {
    }

    public ExamBean(String name, String date) {
        this.name = name;
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date == null ? "" : date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
