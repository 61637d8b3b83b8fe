package com.example.module_lzq_tinglitwo.room.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One book; read_book_collect is 1 when the book is collected. */
@Entity(tableName = "english_book")
public class ReadEnglishBookEntity {
    @PrimaryKey
    public int id;
    @NonNull
    public String read_book_title;
    @NonNull
    public String read_book_desc;
    public int read_book_vocabulary_min;
    /**
     * getCollectBook filters on this column.
     */
    public int read_book_collect;
    @NonNull
    public String read_book_quotations;
    public int read_book_url;

    public ReadEnglishBookEntity(int id, @NonNull String read_book_title, @NonNull String read_book_desc, int read_book_vocabulary_min, int read_book_collect, @NonNull String read_book_quotations, int read_book_url) {
        this.id = id;
        this.read_book_title = read_book_title;
        this.read_book_desc = read_book_desc;
        this.read_book_vocabulary_min = read_book_vocabulary_min;
        this.read_book_collect = read_book_collect;
        this.read_book_quotations = read_book_quotations;
        this.read_book_url = read_book_url;
    }
}
