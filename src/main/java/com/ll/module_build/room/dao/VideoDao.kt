/*
 * Room access to the VideoLike table: one replacing insert and one observable read of all rows.
 */
package com.ll.module_build.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ll.module_build.room.entity.VideoLike

@Dao
interface VideoDao {
    /** Records a tapped video; tapping it again keeps one row. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLike(like: VideoLike)

    /**
     * Re-emits every row after each change to VideoLike; an empty table yields an empty list.
     */
    @Query("select * from VideoLike")
    fun queryLikes(): LiveData<List<VideoLike>>
}
