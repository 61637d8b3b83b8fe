/*
 * Holds one dialogue scene: a context text with its context_zh counterpart, a setting, and an
 * ordered list of lines. Each DialogueBean line carries an item type through MultiItemEntity,
 * which a multi-type BaseQuickAdapter reads to choose the row layout, and also carries the Jenny
 * and me texts. Every field is a plain get/set pair with no checks, so any of them may be null.
 */
package com.example.module_lzq_yingyu5530home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class Duihuabean {

    private String context_zh;
    private String context;
    private String setting;
    private List<DialogueBean> dialogue;

    public String getContext_zh() {
        return context_zh;
    }

    public void setContext_zh(String context_zh) {
        this.context_zh = context_zh;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getSetting() {
        return setting;
    }

    public void setSetting(String setting) {
        this.setting = setting;
    }

    public List<DialogueBean> getDialogue() {
        return dialogue;
    }

    public void setDialogue(List<DialogueBean> dialogue) {
        this.dialogue = dialogue;
    }

    /**
     * getItemType returns the itemType passed in unchanged, so whoever builds a line chooses its
     * layout type.
     */
    public static class DialogueBean implements MultiItemEntity {

        private int itemType;
        private String Jenny;
        private String me;

        /**
         * The jenny argument is stored in the capitalised Jenny field, and the assignment needs no
         * this because the two names differ in case.
         */
        public DialogueBean(int itemType, String jenny, String me) {
            this.itemType = itemType;
            Jenny = jenny;
            this.me = me;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public String getJenny() {
            return Jenny;
        }

        public void setJenny(String Jenny) {
            this.Jenny = Jenny;
        }

        public String getMe() {
            return me;
        }

        public void setMe(String me) {
            this.me = me;
        }
    }
}
