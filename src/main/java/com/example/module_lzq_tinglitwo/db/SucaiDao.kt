/*
 * Room query for Sucai rows whose kind_fst equals kind, as LiveData refreshed when the table
 * changes.
 */
package com.example.module_lzq_tinglitwo.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

@Dao
interface SucaiDao {
    @Query("select * from sucai where kind_fst = :kind")
    fun querySucaiByKind(kind: String?): LiveData<List<Sucai>>
}
