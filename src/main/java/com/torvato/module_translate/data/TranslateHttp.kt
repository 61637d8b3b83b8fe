/*
 * Sends POST requests over one shared OkHttp client and turns transport failures into
 * TranslateException with the network code. postJson and postForm build a request, add the given
 * headers and pass it to exec, which runs the call and returns the body as text. postFormBytes
 * runs its own call the same way, returns raw bytes and takes no headers. Each request URL that is
 * logged goes through safeUrl so an access_token value is masked. parseError is separate and only
 * tries to read a response string as a BaiduError.
 */
package com.torvato.module_translate.data

import com.blankj.utilcode.util.GsonUtils
import com.torvato.module_translate.data.bean.BaiduError
import com.torvato.module_translate.util.TransLog
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLException

/**
 * 极简 HTTP 客户端，统一 OkHttp 调用并把传输层异常映射为 [TranslateException]（code=-1）。
 */
object TranslateHttp {

    private const val MODULE = "Http"

    private const val JSON_TYPE = "application/json;charset=utf-8"
    private const val FORM_TYPE = "application/x-www-form-urlencoded;charset=utf-8"

    /**
     * Built on first use, so the timeouts are read from TranslateConfig.timeoutSeconds at that
     * moment; later changes to that value do not reach the client. The same instance serves every
     * call in this object.
     */
    val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(TranslateConfig.timeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(TranslateConfig.timeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(TranslateConfig.timeoutSeconds, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()
    }

    /** POST + JSON body，返回响应体字符串。 */
    fun postJson(url: String, json: String, headers: Map<String, String> = emptyMap()): String {
        val body = json.toRequestBody(JSON_TYPE.toMediaType())
        val builder = Request.Builder().url(url).post(body)
        headers.forEach { (k, v) -> builder.addHeader(k, v) }
        val req = builder.build()
        TransLog.d(MODULE, "请求(JSON) | ${safeUrl(url)} bodyLen=${json.length}")
        return exec(req)
    }

    /** POST + form-urlencoded，返回响应体字符串。 */
    fun postForm(url: String, form: Map<String, String>, headers: Map<String, String> = emptyMap()): String {
        val sb = StringBuilder()
        form.forEach { (k, v) ->
            if (sb.isNotEmpty()) sb.append('&')
            // Only values pass through UrlCodec; keys are written as given, so they must already
            // be URL-safe. Example: mapping q to "a b" gives q=a+b, and each further entry is
            // joined after '&'.
            sb.append(k).append('=').append(UrlCodec.encode(v))
        }
        val body = sb.toString().toRequestBody(FORM_TYPE.toMediaType())
        val builder = Request.Builder().url(url).post(body)
        headers.forEach { (k, v) -> builder.addHeader(k, v) }
        val req = builder.build()
        TransLog.d(MODULE, "请求(表单) | ${safeUrl(url)} fields=${form.keys.joinToString(",")}")
        return exec(req)
    }

    /** POST + form-urlencoded，返回二进制响应体。 */
    fun postFormBytes(url: String, form: Map<String, String>): ByteArray {
        val sb = StringBuilder()
        form.forEach { (k, v) ->
            if (sb.isNotEmpty()) sb.append('&')
            sb.append(k).append('=').append(UrlCodec.encode(v))
        }
        val body = sb.toString().toRequestBody(FORM_TYPE.toMediaType())
        val req = Request.Builder().url(url).post(body).build()
        val t0 = System.currentTimeMillis()
        TransLog.d(MODULE, "请求(二进制) | ${safeUrl(url)}")
        return try {
            client.newCall(req).execute().use { resp ->
                val bytes = resp.body?.bytes() ?: ByteArray(0)
                val cost = System.currentTimeMillis() - t0
                TransLog.d(
                    MODULE,
                    "响应(二进制) | HTTP=${resp.code} bytes=${bytes.size} " +
                        "contentType=${resp.header("Content-Type")} cost=${cost}ms"
                )
                // A failing status still returns its bytes when the server sent any, so the caller
                // can inspect an error payload; only a failing status with an empty body becomes
                // an exception here.
                if (!resp.isSuccessful && bytes.isEmpty()) {
                    TransLog.e(MODULE, "请求失败且无响应体 | HTTP=${resp.code} url=${safeUrl(url)}")
                    throw TranslateException(TranslateException.CODE_NETWORK, "网络请求失败：HTTP ${resp.code}")
                }
                bytes
            }
        } catch (e: TranslateException) {
            // Rethrown as is so the status-based exception above is not caught by the Throwable
            // branch and rewrapped with a transport message.
            throw e
        } catch (t: Throwable) {
            logNetworkError(url, t0, t)
            // Any other failure, such as an IOException from the call, becomes a network-code
            // TranslateException that keeps the original as cause.
            throw TranslateException(TranslateException.CODE_NETWORK, networkMsg(t), t)
        }
    }

    /**
     * Runs the request on the calling thread and blocks until the whole body is read as a string;
     * use closes the response whether the block returns or throws.
     */
    private fun exec(req: Request): String {
        val t0 = System.currentTimeMillis()
        return try {
            client.newCall(req).execute().use { resp ->
                val text = resp.body?.string() ?: ""
                val cost = System.currentTimeMillis() - t0
                TransLog.d(
                    MODULE,
                    "响应 | HTTP=${resp.code} cost=${cost}ms respLen=${text.length} " +
                        "body=${TransLog.clip(text, 600)}",
                )
                // isBlank makes a whitespace-only body count as empty. A failing status with real
                // content, for example an error JSON, is returned as text so the caller can read
                // it, e.g. with parseError.
                if (!resp.isSuccessful && text.isBlank()) {
                    TransLog.e(MODULE, "请求失败且响应为空 | HTTP=${resp.code} url=${safeUrl(req.url.toString())}")
                    throw TranslateException(TranslateException.CODE_NETWORK, "网络请求失败：HTTP ${resp.code}")
                }
                text
            }
        } catch (e: TranslateException) {
            throw e
        } catch (t: Throwable) {
            logNetworkError(req.url.toString(), t0, t)
            throw TranslateException(TranslateException.CODE_NETWORK, networkMsg(t), t)
        }
    }

    /** 记录网络层异常类型，含耗时与目标 URL。 */
    private fun logNetworkError(url: String, t0: Long, t: Throwable) {
        val cost = System.currentTimeMillis() - t0
        // Branch order matters: SocketTimeoutException, UnknownHostException, ConnectException and
        // SSLException are all IOExceptions, so the general IOException case must come after them.
        val kind = when (t) {
            is SocketTimeoutException -> "超时"
            is UnknownHostException -> "DNS 解析失败"
            is ConnectException -> "连接被拒绝"
            is SSLException -> "SSL 握手失败"
            is IOException -> "IO 异常"
            else -> t.javaClass.simpleName
        }
        TransLog.e(
            MODULE,
            "网络异常($kind) | url=${safeUrl(url)} cost=${cost}ms timeout=${TranslateConfig.timeoutSeconds}s err=${t.message}",
            t,
        )
    }

    private fun networkMsg(t: Throwable): String = when (t) {
        is SocketTimeoutException -> "请求超时，请检查网络后重试"
        is UnknownHostException -> "网络不可用，请检查网络连接"
        is ConnectException -> "无法连接服务器，请检查网络"
        else -> "网络请求失败：${t.message}"
    }

    /** 日志用 URL 脱敏：mask 掉 access_token 查询参数。 */
    private fun safeUrl(url: String): String {
        val key = "access_token="
        val i = url.indexOf(key)
        if (i < 0) return url
        val end = url.indexOf('&', i + key.length).let { if (it < 0) url.length else it }
        val token = url.substring(i + key.length, end)
        return url.substring(0, i + key.length) + TransLog.maskToken(token) +
            url.substring(end)
    }

    /** 把响应解析为百度错误结构（空响应或解析失败返回 null）。 */
    fun parseError(raw: String): BaiduError? {
        // Blank input returns null before parsing, and any parse exception is also turned into
        // null.
        if (raw.isBlank()) return null
        return try {
            GsonUtils.fromJson(raw, BaiduError::class.java)
        } catch (t: Throwable) {
            // 非 JSON 响应（如音频）属正常情况，仅以 debug 级别记录
            TransLog.d(MODULE, "响应不是百度错误结构（正常，可能是音频或非错误响应）| err=${t.message}")
            null
        }
    }
}
