/*
 * Describes one word book with a resource name for its cover, a display name and a word count. The
 * getters turn null strings into empty ones, and total defaults to zero.
 */
package com.example.module_lzq_yingyu5530home.bean;

import java.io.Serializable;

/**
 * 5530 词书封面 & 计数数据
 */
public class WordbookBean implements Serializable {

    /**
     * This is stored as a name string such as a_sy_10, as Yingyu5530Books passes it, not as an
     * R.mipmap id.
     */
    private String res;
    private String name;
    private int total;

    public WordbookBean() {
    }

    public WordbookBean(String res, String name, int total) {
        this.res = res;
        this.name = name;
        this.total = total;
    }

    public String getRes() {
        return res == null ? "" : res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
