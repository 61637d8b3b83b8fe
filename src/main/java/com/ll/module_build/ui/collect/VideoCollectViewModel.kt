/*
 * Gives the collected-videos screen the recorded videos as LiveData, taken once from the shared
 * database when the ViewModel is created.
 */
package com.ll.module_build.ui.collect

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ll.module_build.room.database.VideoDataBase
import com.ll.module_build.room.entity.VideoLike

class VideoCollectViewModel : ViewModel() {
    /** The recorded videos; a new list each time the table changes. */
    val likeList: LiveData<List<VideoLike>> = VideoDataBase.getInstance().dao().queryLikes()
}
