/*
 * Maps one row of the english table. ReadEnglishDao.getForeignJournals selects rows by kind_fst,
 * and ReadEnglishViewModel passes them on. Room builds instances through the constructor by column
 * name, and id comes from the data.
 */
package com.example.module_lzq_tinglitwo.room.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One reading issue: the original pdf (oss_file), its translation (link1) and its audio (link2). */
@Entity(tableName = "english")
public class ReadEnglishPdfEntity {
    @PrimaryKey
    public int id;
    @NonNull
    public String oss_file;
    @NonNull
    public String name;
    @NonNull
    public String kind_fst;
    public String link1;
    @NonNull
    public String handout;
    public String link2;
    public String mp3;

    public ReadEnglishPdfEntity(int id, @NonNull String oss_file, @NonNull String name, @NonNull String kind_fst, String link1, @NonNull String handout, String link2, String mp3) {
        this.id = id;
        this.oss_file = oss_file;
        this.name = name;
        this.kind_fst = kind_fst;
        this.link1 = link1;
        this.handout = handout;
        this.link2 = link2;
        this.mp3 = mp3;
    }
}
