/*
 * Each digest byte is formatted with %02x, which treats negative bytes as unsigned, so every byte
 * gives exactly two hex digits and the result is 32 characters.
 */
package com.torvato.module_translate.util

import java.security.MessageDigest

/** MD5 摘要：百度翻译签名接口的 sign 格式（UTF-8 字节，32 位小写十六进制）。 */
object MD5 {

    /** 计算失败时返回 null。 */
    fun md5(text: String): String? = try {
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
    } catch (e: Throwable) {
        TransLog.e("签名", "MD5 计算异常 | err=${e.message}", e)
        null
    }
}
