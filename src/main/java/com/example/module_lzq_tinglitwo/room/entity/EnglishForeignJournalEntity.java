/*
 * Maps one row of the EnglishArticle table. Room fills it through the constructor, whose parameter
 * names match the columns, and id comes from the data rather than being generated.
 */
package com.example.module_lzq_tinglitwo.room.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One journal article; sort is the name of its tab. */
@Entity(tableName = "EnglishArticle")
public class EnglishForeignJournalEntity {
    @PrimaryKey
    public int id;
    public int status;
    @NonNull
    public String create_time;
    @NonNull
    public String sort;
    @NonNull
    public String title;
    @NonNull
    public String content;

    public EnglishForeignJournalEntity(int id, int status, @NonNull String create_time, @NonNull String sort, @NonNull String title, @NonNull String content) {
        this.id = id;
        this.status = status;
        this.create_time = create_time;
        this.sort = sort;
        this.title = title;
        this.content = content;
    }
}
