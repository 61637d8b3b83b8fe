/*
 * Serializable video item; its pid and title build VideoLike on tap.
 */
package com.ll.module_build.entity

import java.io.Serializable

data class VideoEntity(
    val pid: String,
    val title: String,
    val desc: String,
    val img: Int
):Serializable
