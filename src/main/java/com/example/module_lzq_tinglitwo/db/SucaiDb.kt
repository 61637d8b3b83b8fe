/*
 * Gives one shared Room database over the Sucai table, copied from the bundled asset when the
 * database file is first created.
 */
package com.example.module_lzq_tinglitwo.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/** The dubbing material, shipped in assets/databases/sucai.db. */
@Database(entities = [Sucai::class], version = 1, exportSchema = false)
abstract class SucaiDb : RoomDatabase() {
    abstract fun dao(): SucaiDao

    companion object {
        @Volatile
        private var instance: SucaiDb? = null

        fun getInstance(context: Context): SucaiDb =
            instance ?: synchronized(this) {
                // Checked again under the lock so threads racing past the first check build only
                // one database. The application context keeps the instance from holding an
                // activity.
                instance ?: Room.databaseBuilder(context.applicationContext, SucaiDb::class.java, "sucai.db")
                    .createFromAsset("databases/sucai.db")
                    .build()
                    .also { instance = it }
            }
    }
}
