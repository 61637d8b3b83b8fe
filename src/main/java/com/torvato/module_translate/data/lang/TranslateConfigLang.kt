/*
 * Holds a mutable, serializable source and target language pair, with preset pairs for text,
 * speech and photo translation and an exchange that swaps the two in place.
 */
package com.torvato.module_translate.data.lang

import java.io.Serializable

data class TranslateConfigLang(
    var from: TranslateLang,
    var to: TranslateLang
) : Serializable {
    companion object {
        fun default(): TranslateConfigLang {
            return TranslateConfigLang(
                from = TranslateLang("Chinese (Simplified)", "简体中文", TranslateLang.ZH_CODE),
                to = TranslateLang("English", "英语", TranslateLang.EN_CODE)
            )
        }

        fun defaultSpeech(): TranslateConfigLang {
            return default()
        }

        /**
         * The photo preset detects the source language and targets Chinese.
         */
        fun defaultPhoto(): TranslateConfigLang {
            return TranslateConfigLang(
                from = TranslateLang.AUTO,
                to = TranslateLang("Chinese (Simplified)", "简体中文", TranslateLang.ZH_CODE)
            )
        }
    }

    // Swaps source and target; auto-detect cannot be a target, so English is used instead.
    fun exchange() {
        // Both old values are read first, since from is reassigned before to is built.
        val oldFrom = from
        val oldTo = to
        from = if (oldTo.isAuto) TranslateLang.AUTO else oldTo.copy()
        to = if (oldFrom.isAuto) TranslateLang("English", "英语", TranslateLang.EN_CODE) else oldFrom.copy()
    }
}
