package com.torvato.module_translate.data

/**
 * 百度 AI 开放平台【机器翻译】接口配置（宿主可在 App 启动时覆写）。
 *
 * 请把 [apiKey] / [secretKey] 替换成自己创建应用后得到的 API Key / Secret Key，
 * 用于通过 OAuth 2.0 动态获取 access_token。
 */
object TranslateConfig {

    /** OAuth 2.0 的 API Key（client_id）*/
    var apiKey: String = "YOUR_API_KEY"

    /** OAuth 2.0 的 Secret Key（client_secret）*/
    var secretKey: String = "YOUR_SECRET_KEY"

    /** 百度翻译的 APP ID */
    var appId: String = ""

    /** 百度翻译的密钥 */
    var appSecret: String = ""

    /**
     * 语音合成（TTS / tsn.baidu.com）使用的 API Key，需开通 audio_tts_post 权限。
     *
     * 这里留空时自动回退到 [apiKey]；填上之后 TTS 与翻译各用各的凭据，互不串用 token。
     */
    var ttsApiKey: String = "YOUR_TTS_API_KEY"

    /** 语音合成独立的 Secret Key；留空回退 [secretKey]。 */
    var ttsSecretKey: String = "YOUR_TTS_SECRET_KEY"

    /**
     * 服务地址（协议 + 主机[:端口]，如 http://127.0.0.1:8080）。留空时各接口用自带的百度域名；
     * 填上之后 token、文本、拍照、语音与 TTS 接口都发到这个地址，路径不变。
     */
    var baseUrl: String = ""

    /** 按 [baseUrl] 改写接口地址：留空时原样返回。 */
    fun url(address: String): String =
        if (baseUrl.isBlank()) address
        else baseUrl.trimEnd('/') + "/" + address.substringAfter("://").substringAfter('/')

    /** 单次翻译请求的最大长度 */
    const val MAX_QUERY_LENGTH = 5000

    /** OkHttp 连接/读取超时（秒）*/
    var timeoutSeconds: Long = 20L

    /** 是否打印调试日志（关键请求/响应/错误/token 信息）*/
    var debugLog: Boolean = true

    /**
     * access_token 距离过期不足该时间（毫秒）时提前刷新，避免临界点失败。
     * 这里提前 5 分钟刷新。
     */
    const val TOKEN_REFRESH_AHEAD_MS = 5 * 60 * 1000L

    /**
     * 单张图片的大小上限（4MB）。
     * 图片压到 3MB 以内、长边不超过 2048。
     */
    const val MAX_PHOTO_SIZE_BYTES = 4 * 1024 * 1024
    /**
     * 3 MB is 3,145,728 bytes. It stays below the 4,194,304-byte cap in MAX_PHOTO_SIZE_BYTES.
     */
    const val TARGET_PHOTO_SIZE_BYTES = 3 * 1024 * 1024
    /**
     * Limit on the longer side of the image, in pixels.
     */
    const val MAX_PHOTO_EDGE = 2048
    const val MIN_PHOTO_QUALITY = 40
}
