/*
 * Holds a text translation response whose language codes and items may sit at top level or under
 * result, flattening the items into newline-joined strings and single audio URLs.
 */
package com.torvato.module_translate.data.bean

data class TextTransResultBean(
    val error_code: String? = null,
    val error_msg: String? = null,
    val from: String? = null,
    val to: String? = null,
    val trans_result: List<TransItem>? = null,
    // Nested result; its values take precedence over the top-level ones
    val result: InnerResult? = null
) {
    /**
     * A null, empty or "0" error_code all count as success.
     */
    fun isSuccess(): Boolean = error_code.isNullOrEmpty() || error_code == "0"

    val realFrom: String?
        get() = result?.from ?: from

    val realTo: String?
        get() = result?.to ?: to

    val items: List<TransItem>?
        get() = trans_result ?: result?.trans_result

    /**
     * Joins each item's dst with newlines, a null dst giving an empty line: dsts "a" and null
     * yield "a\n"; no items yields "".
     */
    val dst: String
        get() = items?.joinToString("\n") { it.dst.orEmpty() }.orEmpty()

    val src: String
        get() = items?.joinToString("\n") { it.src.orEmpty() }.orEmpty()

    /**
     * Takes the first non-blank dst_tts among the items, or "" if none has one.
     */
    val dstTtsUrl: String
        get() = items?.firstOrNull { !it.dst_tts.isNullOrBlank() }?.dst_tts.orEmpty()

    val srcTtsUrl: String
        get() = items?.firstOrNull { !it.src_tts.isNullOrBlank() }?.src_tts.orEmpty()

    data class InnerResult(
        val from: String? = null,
        val to: String? = null,
        val trans_result: List<TransItem>? = null
    )

    data class TransItem(
        val src: String? = null,
        val dst: String? = null,
        val src_tts: String? = null,
        val dst_tts: String? = null
    )
}
