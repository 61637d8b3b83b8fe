/*
 * A plain key/value pair of strings, shown by YasiDetailDataAdapter and YasiRadiolDescAdapter, and
 * by YasiDetailDescAdapter using only the key.
 */
package com.example.module_lzq_yingyu5530home.bean.yasi;

public class YasiDescBean {
    public String key;
    public String val;
}
