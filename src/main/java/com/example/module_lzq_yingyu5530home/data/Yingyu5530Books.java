/*
 * Returns the fixed table of ten word books as WordbookBean values, each with a cover resource
 * name, a Chinese title and its total word count.
 */
package com.example.module_lzq_yingyu5530home.data;

import com.example.module_lzq_yingyu5530home.bean.WordbookBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 5530 十本词书相关的静态数据表。
 * 把"词书封面 + 中文名 + 总词数"集中在一处。
 */
public final class Yingyu5530Books {

    /**
     * The private constructor blocks instances, so all() is only ever called statically.
     */
    private Yingyu5530Books() {
    }

    /**
     * A new list is built on every call, so callers can sort or edit it without affecting later
     * calls. The order is fixed, starting with 六级词汇 and ending with 雅思词汇.
     */
    public static List<WordbookBean> all() {
        List<WordbookBean> list = new ArrayList<>();
        list.add(new WordbookBean("a_sy_10", "六级词汇", 5322));
        list.add(new WordbookBean("a_sy_08", "中级词汇", 4180));
        list.add(new WordbookBean("a_sy_06", "高级词汇", 4860));
        list.add(new WordbookBean("a_sy_04", "考研词汇", 5520));
        list.add(new WordbookBean("a_sy_09", "考博词汇", 6120));
        list.add(new WordbookBean("a_sy_07", "托福词汇", 8040));
        list.add(new WordbookBean("a_sy_05", "专四词汇", 4560));
        list.add(new WordbookBean("a_sy_03", "专八词汇", 6820));
        list.add(new WordbookBean("a_sy_02", "硕士词汇", 5240));
        list.add(new WordbookBean("a_sy_01", "雅思词汇", 7460));
        return list;
    }
}
