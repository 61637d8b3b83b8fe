/*
 * Holds a translation response. getTrans_result returns the list as stored, so it may be null.
 * Each entry exposes only dst to callers.
 */
package com.example.module_lzq_yingyu5530home.bean;

import java.util.List;

/**
 * 翻译接口的返回：{"from":..,"to":..,"trans_result":[{"src":..,"dst":..}]}。
 */
public class Fanyibean {

    private String from;
    private String to;
    private List<TransResultBean> trans_result;

    public List<TransResultBean> getTrans_result() {
        return trans_result;
    }

    public static class TransResultBean {
        private String src;
        private String dst;

        public String getDst() {
            return dst;
        }
    }
}
