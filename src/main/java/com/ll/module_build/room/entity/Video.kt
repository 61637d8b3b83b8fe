package com.ll.module_build.room.entity

/** One video of a search response ([com.ll.module_build.entity.VideoListData]); nothing reads its fields. */
class Video
