/*
 * Holds the word-book Room database and hands out one shared instance. When the database file is
 * first created, a callback fills the Word table from a text asset, with every word still to learn
 * and unmarked. Main-thread queries are allowed, so synchronous DAO calls do not throw on the UI
 * thread.
 */
package com.ll.module_word_english_ll.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.torvato.lib_base.BaseApp

@Database(entities = [Word::class], version = 1, exportSchema = false)
abstract class WordDataBase : RoomDatabase() {
    abstract fun wordDao(): WordDao

    companion object {
        /** The shipped word rows: one a line, tab-separated word, classification, interpretation, British and American pronunciation. */
        private const val WORDS_ASSET = "word/words.txt"

        /**
         * Volatile pairs with the lock below, so no thread sees a half-built instance.
         */
        @Volatile
        private var instance: WordDataBase? = null

        fun getInstance(): WordDataBase = instance ?: synchronized(this) {
            // Rechecked under the lock so only one database is built. BaseApp must have finished
            // onCreate first, or the !! throws.
            instance ?: build(BaseApp.getApplication()!!).also { instance = it }
        }

        /**
         * The callback's onCreate fires only for a new file, so deleting rows later does not fill
         * the table again.
         */
        private fun build(context: Context): WordDataBase =
            Room.databaseBuilder(context, WordDataBase::class.java, "word.db")
                .allowMainThreadQueries()
                .addCallback(object : Callback() {
                    // Fills the new database with the shipped words, all still to learn and unmarked.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        // Blank lines are dropped before counting, so ids run 1, 2, 3 over the
                        // non-blank lines; lines a, blank, b give ids 1 and 2. A line with fewer
                        // than five tab-separated fields throws, extra fields are ignored, and
                        // useLines closes the reader.
                        context.assets.open(WORDS_ASSET).bufferedReader().useLines { lines ->
                            lines.filter { it.isNotBlank() }.forEachIndexed { i, line ->
                                val f = line.split('\t')
                                // Values go in as bound arguments, so apostrophes in words or
                                // meanings need no escaping.
                                db.execSQL(
                                    "insert into Word (word, classification, isknow, isrecord, interpretation, EnglishPronunciation, AmericanPronunciation, id) values (?, ?, 0, 0, ?, ?, ?, ?)",
                                    arrayOf<Any>(f[0], f[1], f[2], f[3], f[4], i + 1)
                                )
                            }
                        }
                    }
                })
                .build()
    }
}
