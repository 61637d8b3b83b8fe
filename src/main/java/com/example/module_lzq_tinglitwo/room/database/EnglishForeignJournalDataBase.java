/*
 * Gives one shared Room database over the EnglishArticle table. It is built lazily with
 * double-checked locking and filled from the bundled asset when the database file is first
 * created.
 */
package com.example.module_lzq_tinglitwo.room.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.example.module_lzq_tinglitwo.room.dao.EnglishForeignJournalDao;
import com.example.module_lzq_tinglitwo.room.entity.EnglishForeignJournalEntity;

/** The journal articles by tab, shipped in assets/databases/english_foreign_journal.db. */
@Database(entities = {EnglishForeignJournalEntity.class}, version = 2, exportSchema = false)
public abstract class EnglishForeignJournalDataBase extends RoomDatabase {
    // volatile, so a thread that sees it non-null also sees the fully built database.
    private static volatile EnglishForeignJournalDataBase instance;

    public abstract EnglishForeignJournalDao englishForeignJournalDao();

    public static EnglishForeignJournalDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (EnglishForeignJournalDataBase.class) {
                if (instance == null) {
                    // Built from the application context, so the instance, which lives as long as
                    // the process, holds no activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(), EnglishForeignJournalDataBase.class, "english_foreign_journal.db")
                            .createFromAsset("databases/english_foreign_journal.db")
                            .build();
                }
            }
        }
        return instance;
    }
}
