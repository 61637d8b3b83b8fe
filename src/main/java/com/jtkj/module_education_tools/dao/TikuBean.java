/*
 * greenDAO entity for one row of TIKU_BEAN. TikuBeanDao maps its fields to columns by position,
 * and detail and article stay raw JSON text that is not parsed here.
 */
package com.jtkj.module_education_tools.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One question of the paper bank: the paper's title, the question as detail JSON and the paper's
 * reading text as article JSON.
 */
@Entity
public class TikuBean {
    /**
     * Null until the row is inserted. AUTOINCREMENT never reuses the key of a deleted row.
     */
    @Id(autoincrement = true)
    private Long id;
    private String title;
    private String detail;
    private String article;

    public TikuBean(Long id, String title, String detail, String article) {
        this.id = id;
        this.title = title;
        this.detail = detail;
        this.article = article;
    }

    /**
     * Lets a reader create an empty entity and fill it through the setters.
     */
    public TikuBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return this.detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getArticle() {
        return this.article;
    }

    public void setArticle(String article) {
        this.article = article;
    }
}
