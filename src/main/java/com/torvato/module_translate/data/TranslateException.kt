/*
 * Defines one exception type that carries a negative category code, a message ready to show, an
 * optional cause and the raw platform code string. The companion's fromServerCode turns a platform
 * error code into such an exception in two steps: it picks a display message, then separately maps
 * the code to a CODE_* category. The two lookups are independent, so a code listed in only one of
 * them takes the other one's fallback. Callers can branch on code and show message as is.
 */
package com.torvato.module_translate.data

/**
 * 翻译错误统一封装。对上层透出友好提示，同时保留原始错误上下文。
 */
class TranslateException(
    /** 错误码，取值见 CODE_* 常量 */
    val code: Int,
    /** 已转换的中文友好提示，可直接展示给 UI */
    override val message: String,
    /** 原始异常或底层错误上下文 */
    override val cause: Throwable? = null,
    /** 平台返回的原始错误码字符串 */
    val serverCode: String = ""
) : Exception(message, cause) {

    /**
     * Category codes are negative Ints and live apart from serverCode, which keeps the platform's
     * raw string. fromServerCode never yields CODE_NETWORK, CODE_NO_CREDENTIAL or CODE_PARSE, so
     * those can only come from direct construction.
     */
    companion object {
        /** 网络异常 */
        const val CODE_NETWORK = -1
        /** 未配置凭证 */
        const val CODE_NO_CREDENTIAL = -2
        /** 鉴权失败 */
        const val CODE_AUTH_FAILED = -3
        /** 余额不足 */
        const val CODE_NO_BALANCE = -4
        /** 频率/配额超限 */
        const val CODE_RATE_LIMIT = -5
        /** 不支持的语言方向 */
        const val CODE_LANG_UNSUPPORTED = -6
        /** 入参非法 */
        const val CODE_INVALID_QUERY = -7
        /** 音频格式/编码无效 */
        const val CODE_INVALID_MEDIA = -8
        /** 服务未开通 */
        const val CODE_SERVICE_CLOSED = -9
        /** 响应解析失败 */
        const val CODE_PARSE = -10
        /** 未知错误 */
        const val CODE_UNKNOWN = -99

        /**
         * 翻译网关错误码 → 友好中文文案 + 对上层暴露的软码枚举。
         */
        fun fromServerCode(serverCode: String, serverMsg: String = ""): TranslateException {
            // Matching uses the exact string, so padded or reformatted codes hit the else branch.
            // That branch uses serverMsg when it is not blank; otherwise it builds a generic text
            // around the code. For example, "99999" with an empty serverMsg gives a message that
            // contains 99999. Success codes such as "52000" and "0" still get a message here.
            val friendlyMsg = when (serverCode) {
                // ── 百度通用文本翻译 ──
                "52000" -> "翻译成功"
                "52001" -> "请求超时，请稍后重试"
                "52002" -> "百度服务系统错误，请稍后重试"
                "52003" -> "未授权用户，请检查 APPID 或确认服务已开通"
                "53001" -> "服务器内部错误，请稍后重试"
                "54000" -> "必填参数为空，请检查请求参数"
                "54001" -> "签名或 token 错误，请检查密钥配置"
                "54003" -> "访问频率受限，请稍后再试"
                "54004" -> "账户余额不足，请前往百度控制台充值"
                "54005" -> "请求过于频繁，请 3 秒后重试"
                "55001" -> "参数校验失败，请检查输入内容"
                "58000" -> "客户端 IP 非法，请检查控制台 IP 白名单"
                "58001" -> "译文语言方向不支持"
                "58002" -> "服务当前已关闭，请前往控制台开启"
                "58003" -> "该 IP 已被封禁，请明日再试"
                // ── 图像识别 ──
                "69005" -> "图片超过 4M 上限（接口硬限制），已尝试自动压缩，请换一张或压缩后重试"
                "69006" -> "图片格式或分辨率不支持，请换 jpg/png 且尺寸不宜过小"
                // ── 语音识别 ──
                "216630" -> "识别错误，请重试"
                "216201" -> "语音识别失败，请重新录制"
                "216202" -> "无法识别，请吐字清晰后重试"
                "282810" -> "音频格式或时长不符合要求"
                "282812" -> "音频采样率不支持"
                "216101" -> "参数错误"
                // ── access_token 与配额 ──
                "13" -> "获取 access_token 失败，请检查 API Key / Secret Key"
                "110" -> "access_token 无效或已过期"
                "111" -> "access_token 已过期，请重新获取"
                "17" -> "每日请求量超限，请明日再试"
                "18" -> "QPS 超限，请降低请求频率"
                "19" -> "请求总量超限，请前往控制台购买或调整配额"
                "100" -> "无效的参数"
                "20003" -> "请求内容存在安全风险"
                // ── 语音合成 ──
                "502" -> "语音合成服务未开通或无权限（502/6）：请为该应用开通「语音技术 → 短文本在线合成」，并把对应的 API Key / Secret Key 配到 TranslateConfig.ttsApiKey / ttsSecretKey"
                "503" -> "语音合成服务暂不可用，请稍后重试"
                "501" -> "语音合成参数不合法，请检查待合成文本"
                "20200" -> "语音请求失败（音频格式/时长/内容问题），请重新录制"
                // ── 通用错误码 ──
                "0" -> "翻译成功"
                "1" -> "服务器内部错误，请稍后重试"
                "2" -> "服务暂不可用，请稍后重试"
                "3" -> "接口路径错误或该接口未开通（error_code=3 多为 URL 写错，请核对控制台 API 列表）"
                "4" -> "请求超过流量限制，请稍后重试"
                "5" -> "权限错误（该接口未开通或 URL 路径不对），请核对控制台 API 列表"
                "6" -> "请求参数不合法，请检查输入"
                "7" -> "文件格式不支持（请检查图片/音频格式）"
                "90107" -> "认证未通过或未生效"
                "336002" -> "语音合成失败"
                "336001" -> "请求参数不合法"
                "336000" -> "服务内部错误，请稍后重试"
                else -> serverMsg.takeIf { it.isNotBlank() }
                    ?: "翻译失败（错误码 $serverCode）"
            }

            // Each code appears in at most one branch, so branch order has no effect. Codes that
            // have a message above but are missing here fall to CODE_UNKNOWN. For example, "503"
            // and "20003" get CODE_UNKNOWN, while "502" gets CODE_SERVICE_CLOSED.
            val code = when (serverCode) {
                // 百度通用翻译：鉴权类 / 频控类 / 入参类 / 语言类 / 服务关闭类
                "52003", "54001", "90107" -> CODE_AUTH_FAILED
                "54004" -> CODE_NO_BALANCE
                "54003", "54005" -> CODE_RATE_LIMIT
                "54000", "55001" -> CODE_INVALID_QUERY
                "58001" -> CODE_LANG_UNSUPPORTED
                "58002" -> CODE_SERVICE_CLOSED
                // 图片/音频格式问题 → 媒体非法
                "69005", "69006", "216201", "282810", "282812" -> CODE_INVALID_MEDIA
                // token/频控/参数
                "13", "110", "111" -> CODE_AUTH_FAILED
                "17", "18", "19" -> CODE_RATE_LIMIT
                "216101" -> CODE_INVALID_QUERY
                "3", "5", "502" -> CODE_SERVICE_CLOSED
                "7" -> CODE_INVALID_MEDIA
                "4" -> CODE_RATE_LIMIT
                "6" -> CODE_INVALID_QUERY
                else -> CODE_UNKNOWN
            }

            // cause stays null, and serverMsg is not kept as its own field; it only reaches
            // message through the fallback. The raw serverCode is passed through so the original
            // platform value survives the mapping.
            return TranslateException(
                code = code,
                message = friendlyMsg,
                serverCode = serverCode
            )
        }
    }
}
