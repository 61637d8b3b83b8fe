/*
 * Groups key/value pairs under a type heading, forming one row of YasiDetailDescAdapter with data
 * as its nested list.
 */
package com.example.module_lzq_yingyu5530home.bean.yasi;

import java.util.List;

public class YasiDetailDescBean {

    public String type;
    public List<YasiDescBean> data;

}
