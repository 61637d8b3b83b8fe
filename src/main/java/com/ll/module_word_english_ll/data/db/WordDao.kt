/*
 * Room queries on the Word table, filtered by classification, with isknow and isrecord as 0/1
 * flags. SQLite table names ignore case, so word in the SQL is the Word table. List queries return
 * Flows that re-emit after each change to the table, while the counts and queryByClassification
 * run once, synchronously. updateWord finds its row by the primary key id. The day's page uses
 * SQLite's LIMIT offset,count form without ORDER BY: target 20 and limit 10 give the 21st to 30th
 * rows of the book in the table's scan order, and a negative limit means no upper bound.
 */
package com.ll.module_word_english_ll.data.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface WordDao {
    /** Returns the number of rows changed (0 when no row has the word's id). */
    @Update
    fun updateWord(word: Word): Int

    @Query("select * from word")
    fun queryAll(): Flow<List<Word>>

    /**
     * A null classification compares as NULL in SQL and matches nothing, so it gives 0 here and
     * empty lists in the other queries.
     */
    @Query("select count(id) from word where classification = :classification")
    fun queryCountByClassification(classification: String?): Int

    /**
     * isknow = 1 and isknow = 0 split a book into learned and to-learn words. While the flag holds
     * only 0 or 1, the two counts add up to queryCountByClassification.
     */
    @Query("select * from word where classification = :classification and isknow = 1")
    fun queryAlreadyStudy(classification: String?): Flow<List<Word>>

    @Query("select count(id) from word where classification = :classification and isknow = 1")
    fun queryAlreadyStudyCount(classification: String?): Int

    @Query("select * from word where classification = :classification and isknow = 0")
    fun queryWaitStudy(classification: String?): Flow<List<Word>>

    @Query("select count(id) from word where classification = :classification and isknow = 0")
    fun queryWaitStudyCount(classification: String?): Int

    /**
     * isrecord does not depend on isknow, so a marked word also shows up in the learned list or
     * the to-learn list.
     */
    @Query("select * from word where classification = :classification and isrecord = 1")
    fun queryRecordStudy(classification: String?): Flow<List<Word>>

    @Query("select count(id) from word where classification = :classification and isrecord = 1")
    fun queryRecordStudyCount(classification: String?): Int

    /** The day's page: skips [target] words of the book and returns at most [limit]. */
    @Query("select * from word where classification = :classification LIMIT :target,:limit")
    fun queryWaitStudyByDay(classification: String?, target: Int, limit: Int): Flow<List<Word>>

    /**
     * Returns a plain list once, on the calling thread, and does not follow later changes.
     */
    @Query("select * from word where classification = :classification")
    fun queryByClassification(classification: String?): List<Word>

    /** Marks every word of the book as still to learn; returns the number of rows matched. */
    @Query("update word set isknow = 0 where classification = :classification")
    fun clearKnowByClassification(classification: String?): Int
}
