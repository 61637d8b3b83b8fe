/*
 * Maps one row of english_tab. ReadEnglishDao lists each classify value once, loads a tab's
 * articles by classify, and loads one article by classify and title. Room builds it through the
 * constructor by column name, and id comes from the data.
 */
package com.example.module_lzq_tinglitwo.room.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One article of an article tab (classify). */
@Entity(tableName = "english_tab")
public class ReadEnglishTabEntity {
    @PrimaryKey
    public int id;
    @NonNull
    public String create_time;
    public int status;
    @NonNull
    public String classify;
    @NonNull
    public String title;
    @NonNull
    public String content;

    public ReadEnglishTabEntity(int id, @NonNull String create_time, int status, @NonNull String classify, @NonNull String title, @NonNull String content) {
        this.id = id;
        this.create_time = create_time;
        this.status = status;
        this.classify = classify;
        this.title = title;
        this.content = content;
    }
}
