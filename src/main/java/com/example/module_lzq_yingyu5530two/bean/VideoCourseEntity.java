/*
 * Immutable holder for one course: the constructor sets all four fields once, and name, url and
 * image resource are read through getters, while category has no getter here.
 */
package com.example.module_lzq_yingyu5530two.bean;

/** A course of the course tab: its name, video id ("bilibili_BV…"), cover and category. */
public class VideoCourseEntity {

    private final String name;
    private final String url;
    private final int imgRes;
    private final String category;

    public VideoCourseEntity(String name, String url, int imgRes, String category) {
        this.name = name;
        this.url = url;
        this.imgRes = imgRes;
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getImgRes() {
        return imgRes;
    }
}
