package com.ll.module_word_english_ll.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One word of a word book (classification). isknow: 1 learned, 0 still to learn; isrecord: 1 when
 * the word is marked (recorded) by the user.
 */
@Entity
data class Word(
    val word: String?,
    val classification: String?,
    var isknow: Int,
    var isrecord: Int,
    val interpretation: String?,
    val EnglishPronunciation: String?,
    val AmericanPronunciation: String?,
    @PrimaryKey val id: Int
)
