/*
 * Merges differently named Baidu error fields into one bean, which hasError, normalizedCode and
 * normalizedMsg read in a fixed priority order.
 */
package com.torvato.module_translate.data.bean

/**
 * 百度翻译基础错误信息（通用）
 */
data class BaiduError(
    val error_code: String? = null,
    val error_msg: String? = null,
    val code: Int? = null,
    val msg: String? = null,
    val err_no: Int? = null,
    val err_subcode: Int? = null,
    val err_msg: String? = null,
    val err_detail: String? = null
) {
    /**
     * && binds tighter than ||, so an error_code of "0" with code 52003 still reports an error.
     */
    val hasError: Boolean
        get() =
            !error_code.isNullOrEmpty() && error_code != "0" ||
                    (code ?: 0) != 0 ||
                    (err_no ?: 0) != 0

    val normalizedCode: String
        get() = error_code ?: code?.toString() ?: err_no?.toString() ?: ""

    val normalizedMsg: String
        get() {
            val base = error_msg ?: msg ?: err_msg ?: err_detail ?: ""
            val sub = err_subcode
            return if (sub != null && sub != 0) {
                // Example: base "timeout" with sub 5 gives "timeout（子码 5）", while a blank base
                // gives just "子码 5".
                if (base.isBlank()) "子码 $sub" else "$base（子码 $sub）"
            } else {
                base
            }
        }

    /**
     * TTS 使用的子错误码
     */
    val ttsSubCode: Int?
        get() = err_subcode
}
