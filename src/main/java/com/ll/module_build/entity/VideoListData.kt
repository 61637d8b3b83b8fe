/*
 * Search response with status, message, a total and a list of Video results.
 */
package com.ll.module_build.entity

import com.ll.module_build.room.entity.Video

data class VideoListData(
    val code: Int,
    val msg: String,
    val data: SearchData
) {
    data class SearchData(
        val total: Int,
        val search_lists: List<Video>
    )
}
