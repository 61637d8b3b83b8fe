package com.example.module_lzq_tinglitwo.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One piece of dubbing material: [kind_fst] is the kind it is listed under, [kind_scd] the prefix shown before [name]. */
@Entity
data class Sucai(
    val oss_file: String,
    val name: String,
    val kind_fst: String,
    val kind_scd: String,
    val category: String,
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0
)
