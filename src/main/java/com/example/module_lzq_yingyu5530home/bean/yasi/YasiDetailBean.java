/*
 * Public-field model of one question detail: a title, lists of options, infos and answers, a
 * key/value options table, an embedded article in a_info, and grouped desc entries. The data field
 * is left untyped as Object.
 */
package com.example.module_lzq_yingyu5530home.bean.yasi;

import java.util.List;

public class YasiDetailBean {

    public String type;
    public String question_title;
    public List<String> option_list;
    public List<String> infos;
    public List<String> answers;
    public List<OptionsListTableDTO> options_list_table;
    public Ainfo a_info;
    public Object data;
    public List<DescDTO> desc;


    /**
     * Rows of this table are what YasiDropDownAdapter displays.
     */
    public static class OptionsListTableDTO {

        public String key;
        public String val;

    }

    public static class Ainfo {

        public String title;
        public String sec_title;
        public String info;
        public List<String> content;


    }

    /**
     * Has the same shape as YasiDetailDescBean, but uses its own nested pair type instead of
     * YasiDescBean.
     */
    public static class DescDTO {
        public String type;
        public List<DataDTO> data;


        public static class DataDTO {

            public String key;
            public String val;

        }
    }
}
