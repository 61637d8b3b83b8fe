/*
 * Gives one shared Room database over the issue, tab and book tables, and ReadEnglishModelFactory
 * reads its DAO. It is created on the first getInstance call and copied from the bundled asset
 * when the file does not exist yet.
 */
package com.example.module_lzq_tinglitwo.room.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.example.module_lzq_tinglitwo.room.dao.ReadEnglishDao;
import com.example.module_lzq_tinglitwo.room.entity.ReadEnglishBookEntity;
import com.example.module_lzq_tinglitwo.room.entity.ReadEnglishPdfEntity;
import com.example.module_lzq_tinglitwo.room.entity.ReadEnglishTabEntity;

/** The reading data (issues, article tabs, books), shipped in assets/databases/read_english.db. */
@Database(entities = {ReadEnglishPdfEntity.class, ReadEnglishTabEntity.class, ReadEnglishBookEntity.class}, version = 2, exportSchema = false)
public abstract class ReadEnglishDataBase extends RoomDatabase {
    private static volatile ReadEnglishDataBase instance;

    public abstract ReadEnglishDao readEnglishDao();

    public static ReadEnglishDataBase getInstance(Context context) {
        // The unlocked check keeps later calls cheap. The second check, under the lock, stops two
        // racing threads from each building a database.
        if (instance == null) {
            synchronized (ReadEnglishDataBase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), ReadEnglishDataBase.class, "read_english.db")
                            .createFromAsset("databases/read_english.db")
                            .build();
                }
            }
        }
        return instance;
    }
}
