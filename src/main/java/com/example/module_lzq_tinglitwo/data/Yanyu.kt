package com.example.module_lzq_tinglitwo.data

/** One proverb card: its number ("01"), the Chinese and English proverb and its picture. */
data class Yanyu(val number: String, val chinese: String, val english: String, val imageRes: Int)
