/*
 * Wraps four blocking HTTP calls to an online translation and speech service: text translation,
 * photo translation, speech translation and short-text speech synthesis. Each public entry point
 * first checks its input locally. It then gets credentials, either an MD5 signature when an app id
 * and secret are configured or an access token from AccessTokenManager, and posts through
 * TranslateHttp or its OkHttp client. The raw reply is checked in layers: token expiry with one
 * retry, error fields through TranslateHttp.parseError, Gson parsing into a result bean, then
 * emptiness of the result. Most failures are logged by logFailure with the elapsed time and
 * rethrown. Endpoint URLs are getters that run TranslateConfig.url on each read, and tokens live
 * in AccessTokenManager, so both are read anew on every call.
 */
package com.torvato.module_translate.data

import android.os.Build
import android.util.Base64
import com.blankj.utilcode.util.GsonUtils
import com.torvato.module_translate.data.bean.PhotoTransResultBean
import com.torvato.module_translate.data.bean.SpeechTransResultBean
import com.torvato.module_translate.data.bean.TextTransResultBean
import com.torvato.module_translate.data.lang.TranslateConfigLang
import com.torvato.module_translate.util.ImageCompressor
import com.torvato.module_translate.util.MD5
import com.torvato.module_translate.util.TransLog
import com.google.gson.JsonParser
import java.io.File
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 翻译接口封装（均为同步调用，请在子线程执行）。
 *
 * 每一次动作都会记录：输入参数 → 触发的接口 → 服务端返回 → 解析结果 → 失败原因，
 * 并统一打印阶段标识，便于在 logcat 全流程排查。
 */
object TranslateApi {

    /** 文本翻译——AI 开放平台 token 接口（未配置 APPID 时使用）。 */
    private val URL_TEXT_TRANSLATE_AI get() = TranslateConfig.url("https://aip.baidubce.com/rpc/2.0/mt/texttrans/v1")

    /** 文本翻译——翻译开放平台签名接口。 */
    private val URL_TEXT_TRANSLATE get() = TranslateConfig.url("https://fanyi-api.baidu.com/api/trans/vip/translate")

    /** 拍照翻译接口。 */
    private val URL_PHOTO_TRANSLATE get() = TranslateConfig.url("https://aip.baidubce.com/file/2.0/mt/pictrans/v1")

    /** 语音翻译接口（语音识别 + 翻译一体）。 */
    private val URL_SPEECH_TRANSLATE get() = TranslateConfig.url("https://aip.baidubce.com/rpc/2.0/mt/v2/speech-translation")

    /** 短文本在线合成。 */
    private val URL_TTS get() = TranslateConfig.url("https://tsn.baidu.com/text2audio")

    // 语音合成 aue 取值：3=mp3  4=pcm  6=wav
    const val AUE_MP3 = 3
    const val AUE_PCM = 4
    const val AUE_WAV = 6

    // ---------- 流程阶段标识 ----------
    const val STAGE_TEXT = "文字翻译"
    /**
     * These labels serve both as the stage argument of every TransLog call and as the stage passed
     * to logFailure, so renaming one renames that whole flow in the logs.
     */
    const val STAGE_PHOTO = "拍照翻译"
    const val STAGE_SPEECH = "语音翻译"
    const val STAGE_TTS = "语音合成"

    // ======================= 文本翻译 =======================

    /**
     * 文本翻译。
     *
     * **优先级**：
     *  1. 已配置 APPID/Secret → 翻译开放平台「签名」接口（不调用 AccessTokenManager）
     *  2. 未配置 APPID → AI 开放平台 token 接口
     *
     * @param query 待翻译原文
     * @param config 语言配置
     * @return 翻译结果
     */
    fun translateText(query: String, config: TranslateConfigLang): TextTransResultBean {
        // start is taken before validation, so the elapsed time logged on success or failure
        // covers the input checks and every HTTP round trip, including a token retry.
        val start = System.currentTimeMillis()
        // Trimming runs before both the empty and the length checks, and the trimmed text is what
        // gets signed and sent; "  hi " becomes "hi" with qLen=2, while text of only spaces
        // becomes empty and is rejected.
        val q = query.trim()
        val mode = if (hasPlatformCredential()) "签名接口" else "token 接口"
        TransLog.i(
            STAGE_TEXT,
            "开始文字翻译 | from=${config.from.code}(${config.from.cn}) " +
                    "to=${config.to.code}(${config.to.cn}) qLen=${q.length} mode=$mode"
        )
        if (q.isEmpty()) {
            val e = TranslateException(TranslateException.CODE_INVALID_QUERY, "请输入需要翻译的内容")
            logFailure(STAGE_TEXT, e, start, "输入文本为空"); throw e
        }
        // Length is counted in UTF-16 chars of the trimmed text, and a query exactly at
        // MAX_QUERY_LENGTH passes because only a greater length is rejected.
        if (q.length > TranslateConfig.MAX_QUERY_LENGTH) {
            val e = TranslateException(TranslateException.CODE_INVALID_QUERY, "文本过长，单次最多 5000 个字符")
            logFailure(STAGE_TEXT, e, start, "输入文本过长(${q.length} > 5000)"); throw e
        }

        // An auto source language is sent as the literal "auto"; otherwise the language's code is
        // sent, and the target is always sent as its code.
        val from = if (config.from.isAuto) "auto" else config.from.code
        val to = config.to.code
        // Both branches throw on any failure, so the catch only logs and rethrows; the exception
        // type and code from the inner method reach the caller unchanged.
        return try {
            // hasPlatformCredential is evaluated again here rather than reusing mode, so the
            // signed path needs appId and appSecret both non-blank at this moment.
            val result = if (hasPlatformCredential()) {
                TransLog.step(STAGE_TEXT, 2, 6, "使用翻译开放平台签名接口", "from=$from to=$to")
                translateTextBySign(q, from, to)
            } else {
                TransLog.step(STAGE_TEXT, 2, 6, "未配置 APPID，降级到 AI 开放平台 token 接口", "from=$from to=$to")
                translateTextByToken(q, from, to)
            }
            // Success is logged only after the inner method has confirmed a non-empty items list,
            // so dst here comes from a result that passed every check.
            TransLog.success(STAGE_TEXT, System.currentTimeMillis() - start, "译文长度=${result.dst.length}")
            result
        } catch (e: Throwable) {
            logFailure(STAGE_TEXT, e, start, e.message ?: "未知异常"); throw e
        }
    }

    /** 是否配置了翻译开放平台签名接口所需的 APPID/Secret。 */
    private fun hasPlatformCredential(): Boolean =
        TranslateConfig.appId.isNotBlank() && TranslateConfig.appSecret.isNotBlank()

    /** 失败统一收口：区分 TranslateException 与其它异常。 */
    private fun logFailure(stage: String, e: Throwable, start: Long, reason: String) {
        val cost = System.currentTimeMillis() - start
        // A TranslateException is logged with its own code, server code and cause, which may be
        // null; any other throwable is logged as CODE_UNKNOWN with an empty server code and itself
        // as the cause, so its stack trace is kept.
        if (e is TranslateException) {
            TransLog.failure(stage, e.code, e.serverCode, cost, reason, e.cause)
        } else {
            TransLog.failure(stage, TranslateException.CODE_UNKNOWN, "", cost, reason, e)
        }
    }

    /** 翻译开放平台签名接口。 */
    private fun translateTextBySign(q: String, from: String, to: String): TextTransResultBean {
        val appId = TranslateConfig.appId
        // salt is the current time in milliseconds as a decimal string; the same value must go
        // into both the signature and the salt field, which is why it is computed once here.
        val salt = System.currentTimeMillis().toString()
        // The signature input is appId, query, salt and secret joined with no separators in this
        // order, e.g. appId "a", q "hi", salt "1" and secret "s" hash "ahi1s"; a null MD5 result
        // becomes CODE_AUTH_FAILED.
        val sign = MD5.md5(appId + q + salt + TranslateConfig.appSecret)
            ?: run {
                TransLog.e(STAGE_TEXT, "MD5 签名计算失败 appId=$appId salt=$salt")
                throw TranslateException(TranslateException.CODE_AUTH_FAILED, "签名计算失败")
            }
        TransLog.d(
            STAGE_TEXT,
            "签名接口参数 | appId=$appId salt=$salt sign=${TransLog.mask(sign, 8, 8)} " +
                    "q=${TransLog.clip(q, 60)} appSecret=${TransLog.mask(TranslateConfig.appSecret)}"
        )
        // linkedMapOf keeps insertion order, so the form fields go out in the order listed; the
        // secret itself is not a field, only its hash inside sign.
        val params = linkedMapOf(
            "q" to q, "from" to from, "to" to to, "appid" to appId, "salt" to salt, "sign" to sign
        )
        val raw = TranslateHttp.postForm(URL_TEXT_TRANSLATE, params)
        TransLog.d(STAGE_TEXT, "签名接口响应 | ${TransLog.clip(raw, 800)}")
        // Text that Gson cannot parse, or that parses to null, becomes CODE_PARSE; runCatching
        // swallows the Gson exception, so the raw text logged above is the only record of what
        // arrived.
        val bean = runCatching { GsonUtils.fromJson(raw, TextTransResultBean::class.java) }.getOrNull()
            ?: run {
                TransLog.e(STAGE_TEXT, "签名接口响应无法解析为 JSON | raw=${TransLog.clip(raw, 300)}")
                throw TranslateException(TranslateException.CODE_PARSE, "翻译结果解析失败")
            }
        // When isSuccess fails, a missing error_code is passed as an empty string, and
        // fromServerCode decides what that maps to.
        if (!bean.isSuccess()) {
            val code = bean.error_code ?: ""
            TransLog.e(
                STAGE_TEXT,
                "签名接口返回业务错误 | error_code=$code error_msg=${bean.error_msg} " +
                        "from=$from to=$to qLen=${q.length}"
            )
            throw TranslateException.fromServerCode(code, bean.error_msg ?: "")
        }
        // A reply that passes isSuccess can still lack items; this is treated as a parse failure
        // and the top-level JSON keys are logged to show what the reply held instead.
        if (bean.items.isNullOrEmpty()) {
            TransLog.e(
                STAGE_TEXT,
                "签名接口返回成功但 trans_result 为空 | topLevel=${topLevelKeys(raw)} " +
                        "from=$from to=$to qLen=${q.length} raw=${TransLog.clip(raw, 400)}"
            )
            throw TranslateException(TranslateException.CODE_PARSE, "翻译结果为空")
        }
        TransLog.d(STAGE_TEXT, "签名接口识别结果 | realFrom=${bean.realFrom} to=${bean.realTo} items=${bean.items?.size}")
        return bean
    }

    /** AI 开放平台 token 接口。 */
    private fun translateTextByToken(q: String, from: String, to: String): TextTransResultBean {
        // getToken is called on every translation, and the token is appended to the URL query
        // string rather than sent in the body.
        val token = AccessTokenManager.getToken()
        TransLog.step(STAGE_TEXT, 3, 6, "请求 AI 平台文本翻译", "token=${TransLog.maskToken(token)} from=$from to=$to")
        // The JSON body is built once and reused by the retry below, so only the token in the URL
        // differs between the two requests.
        val body = GsonUtils.toJson(linkedMapOf("from" to from, "to" to to, "q" to q))
        var raw = TranslateHttp.postJson("$URL_TEXT_TRANSLATE_AI?access_token=$token", body)
        TransLog.d(STAGE_TEXT, "token 接口响应 | ${TransLog.clip(raw, 800)}")

        // token 失效：作废后重试一次
        if (isTokenInvalid(raw)) {
            TransLog.w(STAGE_TEXT, "检测到 access_token 失效，作废并重新获取后重试一次")
            // Only one retry is made: if the retried reply is still a token error, it is not
            // retried again but falls through to parseError below and is thrown as a service
            // error.
            AccessTokenManager.invalidate()
            val newToken = AccessTokenManager.getToken()
            raw = TranslateHttp.postJson("$URL_TEXT_TRANSLATE_AI?access_token=$newToken", body)
            TransLog.d(STAGE_TEXT, "token 接口重试响应 | token=${TransLog.maskToken(newToken)} raw=${TransLog.clip(raw, 800)}")
        }

        // 业务层错误：error_code / error_msg
        val err = TranslateHttp.parseError(raw)
        // parseError runs before Gson, so a reply carrying error fields is rejected with its
        // normalized code even if it would also parse as a result bean; a null from parseError
        // counts as no error.
        if (err?.hasError == true) {
            // error_code 为 3 或 5 时附带排查提示
            val code = err.normalizedCode
            // The hint only adds text to the log line; the thrown exception is built from code and
            // message alone.
            val hint = when (code) {
                "3", "5" -> "\n" +
                    "    ↳ 实测确认：error_code=3 在文本翻译这里几乎都是 **URL 路径写错**，而不是服务没开通（token 能换到就说明凭据没问题，scope 里也可能已含 brain_mt_texttrans）。\n" +
                    "    ↳ 正确路径是 …/rpc/2.0/mt/texttrans/v1。已实测会报 3 的错误写法：…/mt/text-translation/v1、…/mt/v2/text-translation。\n" +
                    "    ↳ 用真实 token 逐个试：curl -X POST 'https://aip.baidubce.com/rpc/2.0/mt/texttrans/v1?access_token=xx' -H 'Content-Type: application/json' -d '{\"q\":\"hello\",\"from\":\"en\",\"to\":\"zh\"}'\n" +
                    "    ↳ 若确实想确认服务状态，看控制台「应用详情 → API 列表」的接口地址列。"
                else -> ""
            }
            TransLog.e(
                STAGE_TEXT,
                "token 接口返回业务错误 | error_code=$code error_msg=${err.normalizedMsg} " +
                    "from=$from to=$to url=${TransLog.clip(URL_TEXT_TRANSLATE_AI, 120)}$hint"
            )
            throw TranslateException.fromServerCode(code, err.normalizedMsg)
        }

        // This second layer covers replies that parseError did not flag: unparseable text, a bean
        // whose isSuccess is false, and a success without items.
        val bean = runCatching { GsonUtils.fromJson(raw, TextTransResultBean::class.java) }.getOrNull()
            ?: run {
                TransLog.e(STAGE_TEXT, "token 接口响应无法解析为 JSON | raw=${TransLog.clip(raw, 300)}")
                throw TranslateException(TranslateException.CODE_PARSE, "翻译结果解析失败")
            }
        if (!bean.isSuccess()) {
            TransLog.e(
                STAGE_TEXT,
                "token 接口返回失败状态 | error_code=${bean.error_code} error_msg=${bean.error_msg} " +
                "from=${bean.realFrom} to=${bean.realTo}"
            )
            throw TranslateException.fromServerCode(bean.error_code ?: "", bean.error_msg ?: "")
        }
        if (bean.items.isNullOrEmpty()) {
            TransLog.e(
                STAGE_TEXT,
                "token 接口返回成功但 trans_result 为空 | topLevel=${topLevelKeys(raw)} " +
                "from=$from to=$to qLen=${q.length} raw=${TransLog.clip(raw, 400)}"
            )
            throw TranslateException(TranslateException.CODE_PARSE, "翻译结果为空")
        }
        TransLog.d(STAGE_TEXT, "token 接口识别结果 | realFrom=${bean.realFrom} to=${bean.realTo} items=${bean.items?.size}")
        return bean
    }

    // ======================= 拍照翻译 =======================

    /**
     * 图片翻译（文件流上传）。
     *
     * 图片超过 4M 时先交给 [ImageCompressor] 压缩，压缩后仍超 4M 则直接拒绝。
     *
     * @param imagePath 图片本地文件路径（不能是 URI，URI 需先经 UriFileResolver 转成本地文件）
     * @param config 语言配置
     * @param paste 是否让服务端渲染"贴合图"（paste_img 字段）
     */
    fun translatePhoto(
        imagePath: String,
        config: TranslateConfigLang,
        paste: Boolean = true
    ): PhotoTransResultBean {
        val start = System.currentTimeMillis()
        TransLog.i(
            STAGE_PHOTO,
            "开始拍照翻译 | path=$imagePath from=${config.from.code} to=${config.to.code} " +
                    "paste=$paste"
        )
        // 传进来的应该是文件真实路径，不是 content:// / file:// 这类 URI。
        if (imagePath.contains("://")) {
            val scheme = imagePath.substringBefore("://")
            val e = TranslateException(
                -8, "图片地址是 $scheme URI，需要先转成本地文件（应经 UriFileResolver 解析）"
            )
            TransLog.e(
                STAGE_PHOTO,
                "传入的是 URI 而不是文件路径，File() 无法读取 | path=${TransLog.clip(imagePath, 160)} " +
                        "scheme=$scheme —— 请先用 UriFileResolver.resolve() 复制到本地再上传"
            )
            logFailure(STAGE_PHOTO, e, start, "传入的是 $scheme URI 而非文件路径"); throw e
        }
        val originFile = File(imagePath)
        // Both exists and isFile must hold, so a directory path is rejected with
        // CODE_INVALID_MEDIA.
        if (!originFile.exists() || !originFile.isFile) {
            val e = TranslateException(TranslateException.CODE_INVALID_MEDIA, "图片不存在或无法读取")
            TransLog.e(STAGE_PHOTO, "图片文件不存在 | path=$imagePath exists=${originFile.exists()} isFile=${originFile.isFile}")
            logFailure(STAGE_PHOTO, e, start, "图片文件不存在"); throw e
        }
        // originSize is kept so later logs can compare the uploaded size with the original size.
        val originSize = originFile.length()
        TransLog.d(STAGE_PHOTO, "图片文件信息 | name=${originFile.name} size=${originSize / 1024}KB")

        // 体积预检：超过 4M 上限就先压缩。
        val file = if (originSize > TranslateConfig.MAX_PHOTO_SIZE_BYTES) {
            TransLog.i(STAGE_PHOTO, "图片超过接口上限，先压缩 | ${originSize / 1024}KB > 4096KB")
            // compressForUpload gets the stage label for its own logging; its result is checked
            // against the same limit right after, so this method does not assume compression
            // succeeded.
            ImageCompressor.compressForUpload(originFile, STAGE_PHOTO)
        } else {
            // A file at or under the limit is uploaded as it is, with no compression step.
            originFile
        }

        // 压缩后仍超限 → 直接拒绝，不再发到服务端
        if (file.length() > TranslateConfig.MAX_PHOTO_SIZE_BYTES) {
            val e = TranslateException(
                -8, "图片过大（压缩后仍超 4M），请换一张"
            )
            TransLog.e(
                STAGE_PHOTO,
                "压缩后仍超上限 | ${file.length() / 1024}KB > 4096KB " +
                        "（原图 ${originSize / 1024}KB）"
            )
            logFailure(STAGE_PHOTO, e, start, "压缩后仍超上限(${file.length() / 1024}KB)"); throw e
        }

        // Everything from here runs inside one try, so any exception, including the
        // TranslateExceptions thrown by the checks below, is logged once by logFailure and
        // rethrown unchanged.
        return try {
            val token = AccessTokenManager.getToken()
            val url = "$URL_PHOTO_TRANSLATE?access_token=$token"
            val from = if (config.from.isAuto) "auto" else config.from.code
            val to = config.to.code
            TransLog.step(
                STAGE_PHOTO, 3, 6, "上传图片到 pictrans 接口",
                "token=${TransLog.maskToken(token)} from=$from to=$to paste=${if (paste) 1 else 0} " +
                        "上传体积=${file.length() / 1024}KB"
            )
            // The retry rebuilds the multipart body from the same file and fields with a newly
            // fetched token; as with text, only one retry is made.
            var raw = postMultipartPhoto(url, file, from, to, paste)
            TransLog.d(STAGE_PHOTO, "图片翻译响应 | ${TransLog.clip(raw, 800)}")

            if (isTokenInvalid(raw)) {
                TransLog.w(STAGE_PHOTO, "检测到 access_token 失效，作废并重试一次")
                AccessTokenManager.invalidate()
                raw = postMultipartPhoto(
                    "$URL_PHOTO_TRANSLATE?access_token=${AccessTokenManager.getToken()}",
                    file, from, to, paste
                )
                TransLog.d(STAGE_PHOTO, "图片翻译重试响应 | ${TransLog.clip(raw, 800)}")
            }

            // Service error fields are checked before Gson parsing, mirroring the text flow, so an
            // error reply never reaches the bean checks.
            val err = TranslateHttp.parseError(raw)
            if (err?.hasError == true) {
                val code = err.normalizedCode
                // 69005：图片体积超过 4M 接口限制。
                val hint = if (code == "69005") {
                    "\n    ↳ 69005 = 图片超过 4M 上限（服务端硬限制）。本次上传 ${file.length() / 1024}" +
                            "KB 仍被拒，说明压缩未生效或目标值需再调小（见 TranslateConfig.TARGET_PHOTO_SIZE_BYTES）"
                } else {
                    ""
                }
                TransLog.e(
                    STAGE_PHOTO,
                    "图片翻译返回业务错误 | error_code=$code error_msg=${err.normalizedMsg} " +
                            "from=$from to=$to 上传体积=${file.length() / 1024}KB 原图=${originSize / 1024}KB " +
                            "paste=${if (paste) 1 else 0}$hint"
                )
                throw TranslateException.fromServerCode(code, err.normalizedMsg)
            }
            val bean = runCatching { GsonUtils.fromJson(raw, PhotoTransResultBean::class.java) }.getOrNull()
                ?: run {
                    TransLog.e(STAGE_PHOTO, "图片翻译响应无法解析为 JSON | raw=${TransLog.clip(raw, 300)}")
                    throw TranslateException(TranslateException.CODE_PARSE, "图片翻译结果解析失败")
                }
            if (!bean.isSuccess) {
                TransLog.e(STAGE_PHOTO, "图片翻译返回失败状态 | error_code=${bean.error_code} error_msg=${bean.error_msg} from=$from to=$to")
                throw TranslateException.fromServerCode(bean.error_code ?: "", bean.error_msg ?: "")
            }
            // data/src/dst/paste_img 全部缺失视为结构异常
            val hasPhotoResult = bean.data != null || bean.src != null || bean.dst != null || bean.paste_img != null
            // Any one of data, src, dst or paste_img being non-null is enough to pass; e.g. a
            // reply with only paste_img set passes here and is then judged by fullDst below.
            if (!hasPhotoResult) {
                TransLog.e(
                    STAGE_PHOTO,
                    "图片翻译未取到结果体（data/src/dst/paste_img 全为空）| 顶层字段=${topLevelKeys(raw)} " +
                            "raw=${TransLog.clip(raw, 600)}"
                )
                throw TranslateException(TranslateException.CODE_PARSE, "图片翻译返回结构异常，请重试")
            }
            // fullDst, blocks and pasteImageBase64 are derived on the bean; a blank translated
            // text is raised as CODE_PARSE with a request for a clearer image, even though the
            // service reported success.
            if (bean.fullDst.isBlank()) {
                TransLog.w(
                    STAGE_PHOTO,
                    "接口成功但未识别到文字 | blocks=${bean.blocks.size} srcBlank=${bean.fullSrc.isBlank()} " +
                        "pasteImgBlank=${bean.pasteImageBase64.isBlank()} 语向=${bean.data?.from}->${bean.data?.to} " +
                            "顶层字段=${topLevelKeys(raw)} raw=${TransLog.clip(raw, 300)}"
                )
                throw TranslateException(TranslateException.CODE_PARSE, "未识别到图片中的文字，请换一张更清晰的图片")
            }
            val cost = System.currentTimeMillis() - start
            TransLog.success(
                STAGE_PHOTO, cost,
                "语向=${bean.data?.from}->${bean.data?.to} 识别段数=${bean.blocks.size} " +
                        "译文长度=${bean.fullDst.length} 贴合图=${if (bean.pasteImageBase64.isBlank()) "无" else "有"}"
            )
            // The bean is returned as parsed; callers read the translation, blocks and paste image
            // from it.
            bean
        } catch (e: Throwable) {
            logFailure(STAGE_PHOTO, e, start, e.message ?: "未知异常"); throw e
        }
    }

    /**
     * Sends the image and its fields as one multipart form through the shared TranslateHttp client
     * and returns the response text. A non-2xx status with a non-empty body is returned as text so
     * the caller's parseError can read the service's error fields; only a non-2xx with a blank
     * body throws here.
     */
    private fun postMultipartPhoto(
        url: String, file: File, from: String, to: String, paste: Boolean
    ): String = try {
        // Parts are added in this order: image, from, to, v, paste; paste is sent as "1" or "0".
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            addFormDataPart(
                "image", file.name,
                file.asRequestBody("image/jpeg".toMediaTypeOrNull())
            )
            addFormDataPart("from", from)
            addFormDataPart("to", to)
            addFormDataPart("v", "3")
            addFormDataPart("paste", if (paste) "1" else "0")
        }.build()
        val request = Request.Builder().url(url).post(body).build()
        // use closes the response, and with it the body, once the text has been read; a null body
        // becomes an empty string.
        TranslateHttp.client.newCall(request).execute().use { resp ->
            val text = resp.body?.string().orEmpty()
            TransLog.d(
                STAGE_PHOTO,
                "multipart 上传完成 | HTTP=${resp.code} fileName=${file.name} size=${file.length() / 1024}KB " +
                        "respLen=${text.length}"
            )
            if (!resp.isSuccessful && text.isBlank()) {
                TransLog.e(STAGE_PHOTO, "multipart 上传失败且响应为空 | HTTP=${resp.code}")
                throw TranslateException(TranslateException.CODE_NETWORK, "图片翻译请求失败：HTTP ${resp.code}")
            }
            text
        }
    } catch (e: TranslateException) {
        // A TranslateException from the status check is rethrown as it is, so the generic handler
        // below does not wrap it a second time as a network error.
        throw e
    } catch (e: Throwable) {
        TransLog.e(
            STAGE_PHOTO,
            "multipart 上传抛异常 | fileName=${file.name} size=${file.length() / 1024}KB " +
                    "url=${url.substringBefore('?')} cause=${e.javaClass.simpleName}: ${e.message}",
            e
        )
        // Any other throwable, such as an IOException from execute, becomes CODE_NETWORK with the
        // original as cause; the log drops everything after '?' so the token is not printed.
        throw TranslateException(TranslateException.CODE_NETWORK, "图片上传失败：${e.message}", e)
    }

    // ======================= 语音翻译 =======================

    /**
     * 语音翻译（录音文件 base64）。
     *
     *  1. base64 编码后超过 4194304 个字符直接拒绝
     *  2. token 失效时作废并重试一次
     *
     * @param audioFile 录音临时文件；本接口在内部完成 base64 编码
     * @param config 语言配置
     */
    fun translateSpeech(audioFile: File, config: TranslateConfigLang): SpeechTransResultBean {
        val start = System.currentTimeMillis()
        TransLog.i(STAGE_SPEECH, "开始语音翻译 | file=${audioFile.name} from=${config.from.code} to=${config.to.code}")
        // A missing file or one of zero bytes is rejected before any encoding or token request.
        if (!audioFile.exists() || audioFile.length() == 0L) {
            val e = TranslateException(TranslateException.CODE_INVALID_MEDIA, "录音文件无效，请重新录制")
            TransLog.e(STAGE_SPEECH, "录音文件无效 | exists=${audioFile.exists()} size=${audioFile.length()}")
            logFailure(STAGE_SPEECH, e, start, "录音文件为空或不存在"); throw e
        }
        // The whole file is read into memory and encoded here, outside the try, so an IOException
        // from reading reaches the caller without passing through logFailure.
        val base64 = encodeFileBase64(audioFile)
        TransLog.d(
            STAGE_SPEECH,
            "音频已编码 | pcmSize=${audioFile.length() / 1024}KB base64Len=${base64.length} " +
                "base64Size≈${base64.length / 1024}KB"
        )
        // The limit is on encoded length: Base64 turns every 3 bytes into 4 chars, so a
        // 3145728-byte file yields exactly 4194304 chars and still passes, because only a greater
        // length is rejected.
        if (base64.length > 4194304) {
            val e = TranslateException(TranslateException.CODE_INVALID_MEDIA, "录音过长，请控制在 60 秒以内")
            TransLog.e(STAGE_SPEECH, "base64 超过 4MB 上限 | base64Len=${base64.length}（约 ${base64.length / 1024}KB）")
            logFailure(STAGE_SPEECH, e, start, "音频 base64 超限(${base64.length / 1024}KB > 4MB)"); throw e
        }

        return try {
            val token = AccessTokenManager.getToken()
            val url = "$URL_SPEECH_TRANSLATE?access_token=$token"
            val from = if (config.from.isAuto) "auto" else config.from.code
            val to = config.to.code
            // 源语言为 zh / yue 时用 wav，其它用 pcm
            val format = if (from == "zh" || from == "yue") "wav" else "pcm"
            // With an auto source, from is "auto", which is neither "zh" nor "yue", so the format
            // sent is "pcm".
            TransLog.step(STAGE_SPEECH, 3, 6, "上传音频到语音翻译接口", "token=${TransLog.maskToken(token)} from=$from to=$to format=$format")

            // The Base64 audio sits inside the JSON body as voice, so the request is about a third
            // larger than the recording; the same body string is reused for the retry.
            val body = GsonUtils.toJson(
                linkedMapOf(
                    "from" to from, "to" to to, "format" to format, "voice" to base64
                )
            )
            var raw = TranslateHttp.postJson(url, body)
            TransLog.d(STAGE_SPEECH, "语音翻译响应 | ${TransLog.clip(raw, 800)}")
            if (isTokenInvalid(raw)) {
                TransLog.w(STAGE_SPEECH, "检测到 access_token 失效，作废并重试一次")
                AccessTokenManager.invalidate()
                val newToken = AccessTokenManager.getToken()
                raw = TranslateHttp.postJson("$URL_SPEECH_TRANSLATE?access_token=$newToken", body)
                TransLog.d(STAGE_SPEECH, "语音翻译重试响应 | ${TransLog.clip(raw, 800)}")
            }
            // 业务层错误拦截
            val err = TranslateHttp.parseError(raw)
            if (err?.hasError == true) {
                TransLog.e(
                    STAGE_SPEECH,
                    "语音翻译返回业务错误 | error_code=${err.normalizedCode} error_msg=${err.normalizedMsg} " +
                        "from=$from to=$to format=$format"
                )
                throw TranslateException.fromServerCode(err.normalizedCode, err.normalizedMsg)
            }
            val bean = runCatching { GsonUtils.fromJson(raw, SpeechTransResultBean::class.java) }.getOrNull()
                ?: run {
                    TransLog.e(STAGE_SPEECH, "语音翻译响应无法解析为 JSON | raw=${TransLog.clip(raw, 300)}")
                    throw TranslateException(TranslateException.CODE_PARSE, "语音翻译结果解析失败")
                }
            // bean.normalizedCode supplies the code, and error_msg is preferred over msg for the
            // message, falling back to an empty string when both are null.
            if (!bean.isSuccess()) {
                TransLog.e(
                    STAGE_SPEECH,
                    "语音翻译返回失败状态 | error_code=${bean.error_code} error_msg=${bean.error_msg} " +
                            "code=${bean.code} msg=${bean.msg} from=$from to=$to"
                )
                throw TranslateException.fromServerCode(bean.normalizedCode, bean.error_msg ?: bean.msg ?: "")
            }
            // payload is derived on the bean; the !! uses below depend on this null check having
            // already thrown.
            if (bean.payload == null) {
                TransLog.e(
                    STAGE_SPEECH,
                    "语音翻译未取到结果体（result/data 均为空）| 顶层字段=${topLevelKeys(raw)} " +
                            "raw=${TransLog.clip(raw, 600)}"
                )
                throw TranslateException(TranslateException.CODE_PARSE, "语音翻译返回结构异常，请重试")
            }
            // Only when both source and target are blank is the audio treated as holding no
            // speech; one non-blank side is enough to succeed.
            if (bean.payload!!.source.isNullOrBlank() && bean.payload!!.target.isNullOrBlank()) {
                TransLog.w(
                    STAGE_SPEECH,
                    "接口成功但未识别到内容 | source=${bean.payload!!.source} target=${bean.payload!!.target} " +
                        "format=$format pcmSize=${audioFile.length() / 1024}KB raw=${TransLog.clip(raw, 300)}"
                )
                throw TranslateException(TranslateException.CODE_INVALID_MEDIA, "没有识别到语音内容，请靠近麦克风清晰说话")
            }
            // The size shown for target_tts is its Base64 length divided by 1024, not the size of
            // the decoded audio.
            TransLog.success(
                STAGE_SPEECH, System.currentTimeMillis() - start,
                "原文长度=${bean.payload!!.source.orEmpty().length} 译文长度=${bean.payload!!.target.orEmpty().length} " +
                    "译文语音=${if (bean.payload!!.target_tts.isNullOrBlank()) "无" else "有(${bean.payload!!.target_tts!!.length / 1024}KB)"}"
            )
            bean
        } catch (e: Throwable) {
            logFailure(STAGE_SPEECH, e, start, e.message ?: "未知异常"); throw e
        }
    }

    /** 打印 JSON 响应树的顶层字段名，用于错误定位 */
    private fun topLevelKeys(raw: String): String = try {
        // For {"error_code":"3","error_msg":"x"} this gives "[error_code,error_msg]"; malformed
        // text or a JSON array throws inside Gson and yields the exception's simple class name
        // instead.
        JsonParser.parseString(raw).asJsonObject
            .keySet()
            .joinToString(",", "[", "]")
    } catch (e: Throwable) {
        "(无法解析: ${e.javaClass.simpleName})"
    }

    // ======================= 语音合成（TTS） =======================

    /**
     * 短文本在线语音合成。
     *
     * 调用 [URL_TTS] 返回音频二进制；首字节为 '{' 时按 JSON 错误响应处理。
     *
     * **凭据**：使用 "tts" 槽位单独换 token，与翻译用的 token 分开。
     *
     * @param text 待合成文本（超过 1024 字符会截断）
     * @param lang 语言码（内部归一化为 TTS 的 lan 取值）
     * @param speed 语速 0~15
     * @param pitch 音调 0~15
     * @param volume 音量 0~15
     * @param speaker 发音人（per）
     * @param audioFormat 返回音频格式：[AUE_MP3] / [AUE_PCM] / [AUE_WAV]
     */
    fun textToSpeech(
        text: String,
        lang: String = "zh",
        speed: Int = 5,
        pitch: Int = 5,
        volume: Int = 5,
        speaker: Int = 0,
        audioFormat: Int = AUE_MP3
    ): ByteArray {
        val start = System.currentTimeMillis()
        // Text is trimmed first; whitespace-only input becomes empty and is rejected outside the
        // try, so it is logged here and not again by the catch.
        val tex = text.trim()
        TransLog.i(
            STAGE_TTS,
            "开始语音合成 | lang=$lang textLen=${tex.length} spd=$speed pit=$pitch vol=$volume " +
                "per=$speaker aue=$audioFormat"
        )
        if (tex.isEmpty()) {
            val e = TranslateException(TranslateException.CODE_INVALID_QUERY, "没有可朗读的内容")
            TransLog.e(STAGE_TTS, "TTS 文本为空"); logFailure(STAGE_TTS, e, start, "待合成文本为空"); throw e
        }
        try {
            // Over-long text is not rejected: only a warning is logged and the first 1024 chars
            // are sent, e.g. 1500 chars are sent as chars 0 to 1023.
            if (tex.length > 1024) {
                TransLog.w(STAGE_TTS, "TTS 文本过长(${tex.length})，已截断至 1024 字符")
            }
            val text1024 = tex.take(1024)

            // 用独立的 TTS 凭据换 token
            val token = try {
                // Network failures keep their own code so callers can tell them apart; any other
                // TranslateException for the TTS scope is replaced by CODE_NO_CREDENTIAL, and
                // exceptions of other types go straight to the outer catch.
                AccessTokenManager.getToken(AccessTokenManager.SCOPE_TTS)
            } catch (e: TranslateException) {
                if (e.code == TranslateException.CODE_NETWORK) throw e
                TransLog.e(
                    STAGE_TTS,
                    "取 access_token 失败，TTS 需要已开通「短文本在线合成」的应用凭据 | ${e.message}\n" +
                        "    → 请检查 TranslateConfig.ttsApiKey / ttsSecretKey"
                )
                throw TranslateException(TranslateException.CODE_NO_CREDENTIAL, "语音合成需要配置已开通 TTS 的 API Key / Secret Key")
            }
            // cuid 取设备型号，取不到时用固定值
            val cuid = try {
                "${Build.MODEL}_${Build.DEVICE}"
            } catch (e: Throwable) {
                "translate_module"
            }
            // normalizeTtsLang maps "ja" to "jp" and "ko" to "kor"; an unlisted code such as "fr"
            // is sent as "zh", and the log shows both the given and the sent value.
            val lan = normalizeTtsLang(lang)
            TransLog.step(
                STAGE_TTS, 3, 6, "请求 TTS 接口",
                "token=${TransLog.maskToken(token)} lan=$lang->$lan cuid=$cuid"
            )
            // spd, pit and vol are clamped to 0..15, so speed 20 is sent as "15" and -3 as "0";
            // per and aue are sent exactly as given.
            val params = linkedMapOf(
                "tex" to text1024,
                "tok" to token,
                "cuid" to cuid,
                "ctp" to "1",
                "lan" to lan,
                "spd" to speed.coerceIn(0, 15).toString(),
                "pit" to pitch.coerceIn(0, 15).toString(),
                "vol" to volume.coerceIn(0, 15).toString(),
                "per" to speaker.toString(),
                "aue" to audioFormat.toString()
            )
            // postFormBytes returns the raw body bytes, which may hold either audio or a JSON
            // error, so the content is examined below rather than taken as audio.
            val bytes = TranslateHttp.postFormBytes(URL_TTS, params)

            // 首字节为 '{' 说明服务端返回的是 JSON 错误而非音频
            if (bytes.isNotEmpty() && bytes[0] == 0x7B.toByte()) {
                // String(bytes) decodes with Android's default charset, UTF-8.
                val raw = String(bytes)
                TransLog.e(STAGE_TTS, "TTS 返回的是 JSON 而非音频，说明合成失败 | ${TransLog.clip(raw, 400)}")
                val err = TranslateHttp.parseError(raw)
                // When parseError yields an object its code is thrown whether or not either
                // special case matched; a null parse result falls through to a generic
                // CODE_UNKNOWN.
                if (err != null) {
                    // 110/111 = token 失效：作废 TTS 槽位缓存
                    if (err.normalizedCode == "110" || err.normalizedCode == "111") {
                        TransLog.w(STAGE_TTS, "TTS 返回 token 失效，作废 TTS 槽位缓存以便下次重取")
                        // No retry happens here: this call still fails, and only the next TTS call
                        // can get a new token.
                        AccessTokenManager.invalidate(AccessTokenManager.SCOPE_TTS)
                    }
                    // 502 = 无权限
                    if (err.normalizedCode == "502") {
                        // A missing subcode is shown as -1 in the log.
                        val subCode = err.ttsSubCode ?: -1
                        TransLog.e(
                            STAGE_TTS,
                            "TTS 无权限（err_no=502 / err_subcode=$subCode）| 含义：TranslateConfig.ttsApiKey 所属应用**没有开通「语音技术 → 短文本在线合成」**。\n" +
                                "    → 这不是参数问题：per / aue / lan / cuid 怎么换都是同样的 502（已逐个实测）。\n" +
                                "    → 判断方法：TransAuth 日志里 [tts] 那条的 scope 是否包含 audio_tts_post。\n" +
                                "    → 解决：去 console.bce.baidu.com 给应用勾选该服务，并把对应的 Key 回填到 TranslateConfig.ttsApiKey / ttsSecretKey"
                        )
                    }
                    throw TranslateException.fromServerCode(err.normalizedCode, err.normalizedMsg)
                }
                throw TranslateException(TranslateException.CODE_UNKNOWN, "语音合成失败")
            }

            // The empty check comes after the JSON test because that test reads the first byte and
            // is guarded by isNotEmpty.
            if (bytes.isEmpty()) {
                TransLog.e(STAGE_TTS, "TTS 返回音频为空 | lan=$lan textLen=${text1024.length}")
                throw TranslateException(TranslateException.CODE_UNKNOWN, "语音合成失败，返回为空")
            }
            TransLog.success(
                STAGE_TTS, System.currentTimeMillis() - start,
                "音频大小=${bytes.size / 1024}KB lan=$lan"
            )
            return bytes
        } catch (e: Throwable) {
            logFailure(STAGE_TTS, e, start, e.message ?: "未知异常"); throw e
        }
    }

    /** 把外部传入的语言码归一化为 TTS 的 lan 取值，未知的按 zh 处理 */
    private fun normalizeTtsLang(lang: String): String = when (lang) {
        "zh"           -> "zh"
        "en"           -> "en"
        "ja", "jp"     -> "jp"
        "ko", "kor"    -> "kor"
        else           -> "zh"
    }

    // ======================= 公开辅助 =======================

    /** 把文件编码为标准 Base64 串（不带换行）。 */
    @Throws(IOException::class)
    fun encodeFileBase64(file: File): String {
        // NO_WRAP leaves out line breaks, so the output is a single line; the whole file is loaded
        // into memory first, and a read error propagates as IOException.
        return Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
    }

    /**
     * 把 Base64 字符串还原为字节数组，例如 [SpeechTransResultBean.payload] 的 target_tts。
     *
     * 解码失败时记录日志并返回空数组。
     */
    fun decodeBase64(base64: String): ByteArray = try {
        // Base64.DEFAULT accepts input with line breaks; a malformed string gives an empty array
        // instead of an exception, so callers must test for an empty result, and the failure is
        // logged under the TTS stage whatever the caller.
        Base64.decode(base64, Base64.DEFAULT)
    } catch (e: Throwable) {
        TransLog.e(STAGE_TTS, "base64 解码失败 | len=${base64.length} err=${e.message}", e)
        ByteArray(0)
    }

    /** 判断响应是否为 token 失效错误 */
    private fun isTokenInvalid(raw: String): Boolean {
        // A reply that parseError cannot read is never a token error. && binds tighter than ||, so
        // the result is true for code "110", code "111", or a message holding both "token" and
        // "invalid" in any letter case, e.g. "Invalid Access Token".
        val err = TranslateHttp.parseError(raw) ?: return false
        return err.normalizedCode == "110" || err.normalizedCode == "111" ||
                err.normalizedMsg.contains("token", true) &&
                err.normalizedMsg.contains("invalid", true)
    }

    /** 字节数组按 UTF-8 转字符串 */
    fun bytesToString(bytes: ByteArray): String = String(bytes, Charsets.UTF_8)
}
