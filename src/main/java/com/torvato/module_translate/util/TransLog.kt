/*
 * Routes the translation module's logcat output through a single tag scheme, where each caller's
 * module name is prefixed with "Trans". The verbose helpers and the step/success templates check
 * TranslateConfig.debugLog on every call and write nothing while it is off. The e and failure
 * paths print at ERROR regardless of that flag, and failure appends a troubleshooting hint picked
 * from an internal code and a server code. The mask, maskToken, clip and credentialSummary helpers
 * build the strings that callers log, so that keys are masked and long bodies are cut short.
 */
package com.torvato.module_translate.util

import android.util.Log
import com.torvato.module_translate.data.TranslateConfig
import com.torvato.module_translate.data.TranslateException

/**
 * 统一日志工具 —— 让翻译链路在 logcat 里可读。
 *
 * ## 前缀
 * 调用方把"是哪个模块"作为 module 入参传进来，TransLog 统一拼成 `Trans{module}`，
 * 例如 `TransSync`、`TransAsr`，logcat 按前缀即可整体过滤某一层。
 *
 * ## 日志由开关统一控制
 * - [d]/[i]/[w]/[step]/[success] 受 [TranslateConfig.debugLog] 控制，关闭时零输出。
 * - [e] 与 [failure] **不受开关影响**，恒打印 ERROR，失败场景无论开关与否都有日志。
 *
 * ## 不得打印机密
 * 完整的 apiKey / secretKey / appSecret / access_token 只允许经 [mask] / [maskToken] 打印。
 */
object TransLog {

    /** 统一 TAG 前缀。最终 TAG = "$PREFIX$module"，例如 TransSync。 */
    const val PREFIX = "Trans"

    /** 总开关：取 [TranslateConfig.debugLog]。开关关闭时 [d]/[step]/[success] 零输出。 */
    private val verbose: Boolean get() = TranslateConfig.debugLog

    /** 拼接完整 TAG：module → "Trans" + module（如 "Sync" → "TransSync"）。 */
    fun tag(module: String) = PREFIX + module

    // =====================================================================
    // 底层 log helpers（module-keyed）
    //
    // 除 e() 外，其它方法均以 [verbose] 短路——debugLog 关闭时不写日志。
    // =====================================================================

    /** DEBUG：翻译链路常规调试。受开关控制。 */
    fun d(module: String, msg: String) {
        // verbose is a getter rather than a stored value, so toggling debugLog at runtime affects
        // the very next call.
        if (verbose) Log.d(tag(module), msg)
    }

    /** INFO：关键步骤（与 d 区别仅在日志等级）。受开关控制。 */
    fun i(module: String, msg: String) {
        if (verbose) Log.i(tag(module), msg)
    }

    /** WARN：可恢复错误。受开关控制。 */
    fun w(module: String, msg: String) {
        if (verbose) Log.w(tag(module), msg)
    }

    /** ERROR：不可恢复错误。**不受开关控制**。传入 throwable 时自动打堆栈。 */
    fun e(module: String, msg: String, tr: Throwable? = null) {
        // There is no verbose check here, so errors always reach logcat; the three-argument
        // overload is chosen only when a throwable is present.
        if (tr != null) Log.e(tag(module), msg, tr) else Log.e(tag(module), msg)
    }

    // =====================================================================
    // 步骤 / 结果模板
    //   step()    → D  主流程关键节点
    //   failure() → E  不可恢复失败
    //   success() → I  主流程完成态
    // =====================================================================

    /**
     * 标准流程步骤。受开关控制。
     *
     * @param stage   模块后缀，例如 "Sync" / "Async" / "Asr"
     * @param index   当前步骤序号
     * @param total   总步骤数
     * @param what    步骤描述
     * @param details 可选补充，留空不打印
     */
    fun step(stage: String, index: Int, total: Int, what: String, details: String = "") {
        if (!verbose) return
        // isBlank means a details string of only whitespace is dropped along with the separator.
        val tail = if (details.isBlank()) "" else " | $details"
        // For example, step("Sync", 2, 5, "send", "id=7") logs "[2/5] send | id=7" under tag
        // TransSync.
        Log.d(tag(stage), "[$index/$total] $what$tail")
    }

    /**
     * 失败日志。**恒打印、不受 debugLog 开关影响**。
     *
     * 传了 [tr] → 打完整堆栈；否则只打结构化一行。
     * 无论哪种形态都会带上 `reason` 与按 internalCode / serverCode 推断的排查建议。
     */
    fun failure(
        stage: String,
        internalCode: Int,
        serverCode: String,
        costMs: Long,
        reason: String,
        tr: Throwable? = null,
    ) {
        val sb = StringBuilder()
            .append("翻译失败 ✗ stage=").append(stage)
            .append(" internalCode=").append(internalCode)
        // A blank serverCode leaves the field out entirely, so purely local failures stay one
        // field shorter.
        if (serverCode.isNotBlank()) sb.append(" serverCode=").append(serverCode)
        sb.append(" cost=").append(costMs).append("ms")
            .append(" reason=").append(reason)
            .append(" | ").append(hintFor(internalCode, serverCode))
        // No verbose check is made, and tr is passed straight through, whether or not it is null.
        Log.e(tag(stage), sb.toString(), tr)
    }

    /**
     * 成功日志。把耗时与可选补充信息拼成一行。受开关控制。
     */
    fun success(stage: String, costMs: Long, details: String = "") {
        // The early return skips building the message string as well as the log call.
        if (!verbose) return
        val tail = if (details.isBlank()) "" else " | $details"
        Log.i(tag(stage), "翻译成功 ✓ stage=$stage cost=${costMs}ms$tail")
    }

    // =====================================================================
    // 只读排查建议（不包含任何密钥信息）
    // =====================================================================

    private fun hintFor(internalCode: Int, serverCode: String): String = when {
        // Branches are tested top to bottom, so any matching internalCode wins over serverCode;
        // for example, CODE_AUTH_FAILED with serverCode "3" yields the credential hint, not the
        // URL-path hint.
        internalCode == TranslateException.CODE_NO_CREDENTIAL -> "排查建议：TranslateConfig.apiKey/secretKey 或 appId/appSecret 是否为空"
        internalCode == TranslateException.CODE_AUTH_FAILED -> "排查建议：确认密钥正确、服务已开通、IP 在白名单内、access_token 未过期"
        internalCode == TranslateException.CODE_NO_BALANCE -> "排查建议：百度控制台查看账户余额，需充值"
        internalCode == TranslateException.CODE_RATE_LIMIT -> "排查建议：请求过于频繁，QPS 超限，需加节流或稍后重试"
        internalCode == TranslateException.CODE_LANG_UNSUPPORTED -> "排查建议：该语种方向不支持，请换语种或检查 from/to 代码"
        internalCode == TranslateException.CODE_INVALID_QUERY -> "排查建议：检查输入文本是否为空或超过 5000 字符"
        internalCode == TranslateException.CODE_INVALID_MEDIA -> "排查建议：图片需 <5M 且常见格式；音频需 16kHz/16bit/单声道 <60s；非中文语种须用 pcm（仅 zh/yue 支持 wav）"
        internalCode == TranslateException.CODE_SERVICE_CLOSED -> "排查建议：AI 平台报 error_code=3/5 时，**优先怀疑 URL 路径写错**（实测文本翻译必须用 …/rpc/2.0/mt/texttrans/v1）；若路径已确认无误，再去 console.bce.baidu.com 应用详情 → API 列表 核对接口地址与服务状态"
        internalCode == TranslateException.CODE_PARSE -> "排查建议：接口返回结构与预期不符，检查是否被限流返回了 HTML/错误页"
        // The timeout shown is read from TranslateConfig when the hint is built, not when the
        // failure occurred.
        internalCode == TranslateException.CODE_NETWORK -> "排查建议：检查网络连通性与超时时间（当前 ${TranslateConfig.timeoutSeconds}s）"
        // The serverCode branches are reached only when internalCode matches none of the constants
        // listed above.
        serverCode == "502" ->
            "排查建议：**TTS 无权限（err_no=502 / err_subcode=6「No permission to access data」）**。含义是「这个 API Key 所属应用没开通语音合成」，不是参数或 URL 问题（换 per/aue/lan 都没用，已实测）。\n" +
            "    → 检查 token 的 scope 里有没有 audio_tts_post（TransAuth 日志里会打）。\n" +
            "    → 要么去百度智能云控制台给应用勾选「语音技术 → 短文本在线合成」，要么把已开通该服务的 Key 填到 TranslateConfig.ttsApiKey / ttsSecretKey"
        serverCode == "3" ->
            "排查建议：error_code=3「Unsupported openapi method」= **URL 路径不对**。实测：文字用 …/rpc/2.0/mt/texttrans/v1，语音用 …/rpc/2.0/mt/v2/speech-translation，图片用 …/file/2.0/mt/pictrans/v1。不要凭直觉拼路径，以控制台 API 列表为准"
        serverCode == "13" -> "排查建议：error_code=13 表示 access_token 获取失败，检查 API Key / Secret Key"
        serverCode == "69006" -> "排查建议：图片格式/分辨率不被支持，换 jpg/png 且尺寸别太小"
        serverCode == "69005" -> "排查建议：图片超过 **4M** 上限（接口硬限制，实测报 69005）。正常流程会自动压缩到 3M 以内再上传；若仍报此错，检查 ImageCompressor 的日志里是否真的压下来了"
        // Any other non-blank server code gets a generic hint that quotes the code; a blank one
        // falls through to the stack-trace hint.
        serverCode.isNotBlank() -> "排查建议：百度错误码 $serverCode，参见官方错误码表"
        else -> "排查建议：查看上方堆栈与接口原始返回"
    }

    // =====================================================================
    // 安全打印工具
    // =====================================================================

    /**
     * 打印密钥前缀/后缀的安全版本，例如 "abcd***wxyz"。
     * 密钥为空时返回 "(空)"；过短则全部用 * 替换。
     */
    fun mask(input: String?, head: Int = 4, tail: Int = 4): String {
        // Null and "" both produce the same placeholder, so the log cannot tell a missing key from
        // an empty one.
        if (input.isNullOrEmpty()) return "(空)"
        // When the key is no longer than head + tail, every character would appear in the prefix
        // and suffix, so it is fully starred; for example, an 8-character key with the defaults
        // becomes "********", which shows only its length.
        if (input.length <= head + tail) return "*".repeat(input.length)
        // For example, "abcdefghij" (10 characters) becomes "abcd***ghij" with the defaults.
        return input.take(head) + "***" + input.takeLast(tail)
    }

    /** 打印 token 的安全版本：只保留首尾各 6 位。 */
    fun maskToken(token: String?): String = mask(token, 6, 6)

    /**
     * 截断打印超长 JSON / HTML，防 logcat 缓冲区被一次接口返回刷满。
     */
    fun clip(text: String?, limit: Int = 500): String {
        // A null body gets a visible marker rather than an empty string.
        if (text == null) return "(null)"
        // Text of exactly limit characters passes unchanged; a 1200-character body with the
        // default limit keeps its first 500 characters plus a suffix that reports the total of
        // 1200.
        return if (text.length > limit) text.take(limit) + "...(共${text.length}字符)" else text
    }

    /**
     * 单行打印当前生效的核心配置摘要：所有密钥都走 [mask]，绝不明文输出。
     *
     * @param scope 调用范围描述，留空不打印
     */
    fun credentialSummary(
        scope: String = "",
    ): String {
        // This builds and returns the summary without logging it; the caller decides the level and
        // the tag.
        val sb = StringBuilder()
        sb.append("apiKey=").append(mask(TranslateConfig.apiKey))
        sb.append(" secretKey=").append(mask(TranslateConfig.secretKey))
        // appId is printed in full and only swapped for the placeholder when blank, unlike the
        // keys around it.
        sb.append(" appId=").append(TranslateConfig.appId.ifBlank { "(空)" })
        sb.append(" appSecret=").append(mask(TranslateConfig.appSecret))
        sb.append(" ttsApiKey=").append(mask(TranslateConfig.ttsApiKey))
        sb.append(" ttsSecretKey=").append(mask(TranslateConfig.ttsSecretKey))
        // The current debugLog value is included so a pasted summary shows whether verbose logs
        // could have appeared.
        sb.append(" debugLog=").append(TranslateConfig.debugLog)
        if (scope.isNotBlank()) sb.append(" scope=").append(scope)
        return sb.toString()
    }
}
