package com.torvato.module_translate.data.bean

data class SpeechTransResultBean(
    val error_code: String? = null,
    val error_msg: String? = null,
    val code: Int? = null,
    val msg: String? = null,
    val result: SpeechData? = null,
    val data: SpeechData? = null
) {
    // An empty code counts as success as well as "0"
    fun isSuccess(): Boolean {
        return normalizedCode.isEmpty() || normalizedCode == "0"
    }

    /**
     * When both result and data are present, result wins; data is used only when result is null.
     */
    val payload: SpeechData?
        get() = result ?: data

    // Prefers error_code, falls back to the numeric code
    val normalizedCode: String
        get() = error_code ?: code?.toString().orEmpty()

    data class SpeechData(
        val source: String? = null,
        val target: String? = null,
        val target_tts: String? = null
    )
}
