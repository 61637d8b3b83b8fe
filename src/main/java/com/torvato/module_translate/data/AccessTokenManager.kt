package com.torvato.module_translate.data

import com.blankj.utilcode.util.GsonUtils
import com.torvato.module_translate.data.bean.TokenBean
import com.torvato.module_translate.util.TransLog
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 百度 OAuth 2.0 access_token 管理器（多服务隔离版）。
 *
 * 同一个百度 AK 下的多个 API 产品（机器翻译 / 语音合成 / ...）**共用**这里的池化 + 自动刷新逻辑，
 * 但按 scope 分别缓存：
 *  - [SCOPE_MT]  机器翻译，用主凭据 apiKey/secretKey
 *  - [SCOPE_TTS] 语音合成（audio_tts_post），优先用 ttsApiKey/ttsSecretKey
 *
 * 每个 scope 独立 token / 过期时间，互不串用。
 *
 * 工作机制（每个 scope 各跑一份）：
 *  - 首次调用时，向 [TOKEN_URL] 以 grant_type=client_credentials 发送 POST 请求，拿到 access_token 与 expires_in（秒）；
 *  - 本地缓存 access_token 与绝对过期时间，命中缓存时直接复用；
 *  - 当 token 距离过期不足 [TranslateConfig.TOKEN_REFRESH_AHEAD_MS] 时自动刷新；
 *  - 调用 [invalidate] 可让缓存的 token 作废。
 */
object AccessTokenManager {

    const val SCOPE_MT = "mt"
    const val SCOPE_TTS = "tts"
    private val TOKEN_URL get() = TranslateConfig.url("https://aip.baidubce.com/oauth/2.0/token")
    const val TTS_PERMISSION = "audio_tts_post"

    private const val MODULE = "Auth"

    /** 单个 scope 的缓存槽。 */
    private class Slot {
        @Volatile var token: String = ""
        @Volatile var expireAt: Long = 0L
        @Volatile var scope: String = ""
    }

    private val lock = Any()
    private val refreshing = AtomicBoolean(false)

    // scope -> 独立存储；两个 scope 各持有独立 token，互不串用。
    private val slots: Map<String, Slot> = mapOf(
        SCOPE_MT to Slot(),
        SCOPE_TTS to Slot()
    )

    /**
     * Any scope other than SCOPE_TTS shares the MT slot, but it is still passed on to the refresh,
     * where it gets the main credentials.
     */
    private fun slotOf(scope: String): Slot = slots[scope] ?: slots.getValue(SCOPE_MT)

    /** 取得可用的 access_token（默认翻译 scope）。 */
    @Throws(TranslateException::class)
    fun getToken(): String = getToken(SCOPE_MT)

    /**
     * 取得指定 scope 可用的 access_token，必要时自动刷新。
     */
    @Throws(TranslateException::class)
    fun getToken(scope: String): String {
        val slot = slotOf(scope)
        val now = System.currentTimeMillis()
        // Lock-free fast path. An empty token means nothing is cached. expireAt already has the
        // refresh-ahead margin subtracted, so a plain comparison with now is enough.
        // The token is read once: invalidate may empty the slot between a check and a second read.
        val cached = slot.token
        if (cached.isNotEmpty() && now < slot.expireAt) {
            TransLog.d(MODULE, "[$scope] 命中缓存的 access_token | token=${TransLog.maskToken(cached)} " +
                "剩余=${(slot.expireAt - now) / 1000}s")
            return cached
        }
        TransLog.d(MODULE, "[$scope] 缓存未命中，需要换取新 token | hasToken=${slot.token.isNotEmpty()} " +
            "remain=${if (slot.token.isEmpty()) 0 else (slot.expireAt - now) / 1000}s")
        // One lock serves every scope, so a TTS refresh also holds up an MT refresh. The re-check
        // inside stops waiting threads from each fetching a new token.
        return synchronized(lock) {
            // 双检：可能其它线程已经刷新完。
            val refreshed = slot.token
            if (refreshed.isNotEmpty() && System.currentTimeMillis() < slot.expireAt) {
                TransLog.d(MODULE, "[$scope] 并发等待期间已被其他线程刷新，直接复用")
                return@synchronized refreshed
            }
            refreshTokenInternal(scope)
        }
    }

    /**
     * 让某个 scope 的缓存 token 失效。
     */
    fun invalidate() = invalidate(SCOPE_MT)

    /**
     * Runs without the lock. The next getToken sees an empty token and refreshes.
     */
    fun invalidate(scope: String) {
        val slot = slotOf(scope)
        slot.token = ""
        slot.expireAt = 0L
        slot.scope = ""
        TransLog.i(MODULE, "[$scope] invalidate: token 已作废，下次请求将重新获取")
    }

    /** 读取某 scope 已缓存的 token 里包含的 scope 字段，没有缓存或查不到时返回 null。 */
    fun cachedScope(scope: String): String? {
        val slot = slotOf(scope)
        // The stored scope only counts while a token is cached.
        if (slot.token.isEmpty()) return null
        return slot.scope.ifEmpty { null }
    }

    /** 判断指定 scope 的 token 是否包含给定权限（如 "audio_tts_post"）。查不到返回 null。 */
    fun isServiceGranted(scope: String, permission: String): Boolean? {
        val granted = cachedScope(scope) ?: return null
        // This is a substring test on the raw scope text.
        return granted.contains(permission)
    }

    /** 判断当前 TTS 凭据是否开通了 audio_tts_post（语音合成权限）。 */
    fun isTtsScopeGranted(): Boolean? = isServiceGranted(SCOPE_TTS, TTS_PERMISSION)

    /** 取某个 scope 对应的 AK/SK 组合。TTS 单独优先用 ttsApiKey/ttsSecretKey（没填则回退主凭据）。 */
    private fun credentialsFor(scope: String): Pair<String, String> = if (scope == SCOPE_TTS) {
        // ifBlank falls back only when the host sets the TTS fields blank. The non-blank defaults
        // are used as they are.
        val k = TranslateConfig.ttsApiKey.ifBlank { TranslateConfig.apiKey }
        val s = TranslateConfig.ttsSecretKey.ifBlank { TranslateConfig.secretKey }
        k to s
    } else {
        TranslateConfig.apiKey to TranslateConfig.secretKey
    }

    /** 真正向百度申请 token。执行前必须持有 [lock]。 */
    @Throws(TranslateException::class)
    private fun refreshTokenInternal(scope: String): String {
        val (apiKey, secretKey) = credentialsFor(scope)
        TransLog.i(MODULE, "[$scope] 开始换取 access_token | ${TransLog.credentialSummary(scope)}")
        // Fails with code -2 before any network call.
        if (apiKey.isBlank() || secretKey.isBlank()) {
            val which = if (scope == SCOPE_TTS) "ttsApiKey / ttsSecretKey" else "apiKey / secretKey"
            TransLog.e(MODULE, "[$scope] 凭据缺失，无法换取 token | key=${TransLog.mask(apiKey)} " +
                "secret=${TransLog.mask(secretKey)} → 请检查 TranslateConfig.$which 是否配置")
            throw TranslateException(
                TranslateException.CODE_NO_CREDENTIAL,
                "未配置 $which，无法调用百度AI开放平台接口"
            )
        }

        val url = "$TOKEN_URL?grant_type=client_credentials" +
            "&client_id=$apiKey" +
            "&client_secret=$secretKey"

        val req = Request.Builder()
            .url(url)
            .post(ByteArray(0).toRequestBody())
            .build()

        val startMs = System.currentTimeMillis()
        // Any throwable from the call becomes code -1. A non-2xx status does not throw here. Its
        // body is parsed, and an error reply then fails the token check below.
        val bodyStr = try {
            TranslateHttp.client.newCall(req).execute().use { resp ->
                val text = resp.body?.string().orEmpty()
                // 响应体里含明文 access_token，这里只记录长度
                TransLog.d(MODULE, "[$scope] token 接口响应 | HTTP=${resp.code} cost=${System.currentTimeMillis() - startMs}ms bodyLen=${text.length}")
                text
            }
        } catch (e: Throwable) {
            TransLog.e(MODULE, "[$scope] 请求 token 接口失败（网络问题）| cost=${System.currentTimeMillis() - startMs}ms err=${e.javaClass.simpleName}: ${e.message}", e)
            throw TranslateException(TranslateException.CODE_NETWORK, "获取 access_token 失败：${e.message}", e)
        }

        // A parse failure gives null, which ends in code -3 below.
        val tokenBean = try {
            GsonUtils.fromJson(bodyStr, TokenBean::class.java)
        } catch (e: Throwable) {
            TransLog.e(MODULE, "[$scope] token 响应解析失败 | raw=${TransLog.clip(bodyStr, 300)} err=${e.message}", e)
            null
        }

        val token = tokenBean?.accessToken.orEmpty()
        if (token.isBlank()) {
            val err = tokenBean?.error.orEmpty()
            // Prefers error_description, then error, then a fixed text.
            val desc = tokenBean?.errorDescription ?: tokenBean?.error ?: "未知错误"
            TransLog.e(MODULE, "[$scope] 换取 access_token 失败 | error=$err error_description=$desc raw=${TransLog.clip(bodyStr, 300)} → 常见原因：API Key/Secret Key 错误、应用未开通该服务、账号欠费")
            throw TranslateException(TranslateException.CODE_AUTH_FAILED, "获取 access_token 失败：$desc（请检查 API Key / Secret Key）")
        }
        // A missing expires_in defaults to 30 days: 2,592,000 s × 1000 = 2,592,000,000 ms.
        val expiresIn = (tokenBean?.expiresIn ?: 30L * 24 * 60 * 60) * 1000L
        val slot = slotOf(scope)
        slot.token = token
        // Example: expires_in 2,592,000 gives expireAt = now + 2,592,000,000 − 300,000. If
        // expires_in is under 300 s, expireAt is already past and every call refreshes.
        slot.expireAt = System.currentTimeMillis() + expiresIn - TranslateConfig.TOKEN_REFRESH_AHEAD_MS
        slot.scope = tokenBean?.scope ?: ""
        TransLog.i(MODULE, "[$scope] access_token 换取成功 | token=${TransLog.maskToken(token)} " +
            "有效期=${expiresIn / 1000}s 本地过期时间=${slot.expireAt} " +
            "耗时=${System.currentTimeMillis() - startMs}ms\n" +
            "    scope=${TransLog.clip(slot.scope, 600)}")
        // TTS 的 token scope 里缺少 audio_tts_post 时，后续调用会报无权限。
        if (scope == SCOPE_TTS && slot.scope.isNotEmpty() && !slot.scope.contains(TTS_PERMISSION)) {
            TransLog.e(MODULE, "[$scope] ⚠ 该应用的 scope 里**没有 $TTS_PERMISSION**，调 tsn.baidu.com 会返回 err_no=502 / err_subcode=6（无权限）。\n" +
                "    → 请到百度智能云控制台给应用勾选「语音技术 → 短文本在线合成」，并把对应的 API Key / Secret Key 填到 TranslateConfig.ttsApiKey / ttsSecretKey")
        }
        return token
    }
}
