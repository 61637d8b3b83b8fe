/*
 * Describes one language by English and Chinese names and a code, with shared code constants and
 * an auto-detect entry.
 */
package com.torvato.module_translate.data.lang

import java.io.Serializable

data class TranslateLang(
    val en: String,
    val cn: String,
    val code: String,
    var firstChar: String = "#"
) : Serializable {
    companion object {
        const val AUTO_CODE = "auto"
        const val ZH_CODE = "zh"
        const val EN_CODE = "en"
        val AUTO = TranslateLang("Auto Detect", "自动检测", AUTO_CODE, "A")
    }

    /**
     * Compares only the code, not the names.
     */
    val isAuto: Boolean
        get() = code == AUTO_CODE
}
