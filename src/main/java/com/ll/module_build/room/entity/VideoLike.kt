package com.ll.module_build.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A video the user opened from the teaching-video lists; the collected-videos screen lists them.
 * Serializable: it travels to the player page as "pidEntity". One row per video (pid).
 */
@Entity
data class VideoLike(
    @PrimaryKey val pid: String,
    val title: String
) : Serializable
