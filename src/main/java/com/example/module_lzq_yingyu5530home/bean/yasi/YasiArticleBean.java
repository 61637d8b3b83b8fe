/*
 * Public-field holder for an article: a title, a subtitle, info text and its content as a list of
 * strings.
 */
package com.example.module_lzq_yingyu5530home.bean.yasi;

import java.util.List;

public class YasiArticleBean {
    public String title;
    public String sec_title;
    public String info;
    public List<String> content;
}
