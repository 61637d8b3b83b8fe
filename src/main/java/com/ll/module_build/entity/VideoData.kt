/*
 * Response wrapper with a status code, message and string payload.
 */
package com.ll.module_build.entity

data class VideoData(
    val code: Int,
    val data: String,
    val msg: String
)
