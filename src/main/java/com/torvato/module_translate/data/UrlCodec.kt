/*
 * Percent-encodes a string as UTF-8 in form style, so spaces become '+'.
 */
package com.torvato.module_translate.data

import java.net.URLEncoder

/** 轻量 URL 编码（UTF-8）。 */
object UrlCodec {
    fun encode(input: String): String =
        URLEncoder.encode(input, "UTF-8")
}
