/*
 * Defines the Room database that holds VideoLike rows and hands out one shared instance, built on
 * first use from the application context.
 */
package com.ll.module_build.room.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ll.module_build.room.dao.VideoDao
import com.ll.module_build.room.entity.VideoLike
import com.torvato.lib_base.BaseApp

@Database(entities = [VideoLike::class], version = 1, exportSchema = false)
abstract class VideoDataBase : RoomDatabase() {
    abstract fun dao(): VideoDao

    companion object {
        /**
         * Volatile, so a thread that reads outside the lock sees a completely built instance.
         */
        @Volatile
        private var instance: VideoDataBase? = null

        /** The list screens record a tap on the UI thread, so main-thread queries are allowed. */
        fun getInstance(): VideoDataBase = instance ?: synchronized(this) {
            // Rechecked under the lock so two threads cannot both build one.
            // BaseApp.getApplication() is null until BaseApp.onCreate runs, and the !! then
            // throws.
            instance ?: Room.databaseBuilder(BaseApp.getApplication()!!, VideoDataBase::class.java, "module_build_video.db")
                .allowMainThreadQueries()
                .build().also { instance = it }
        }
    }
}
