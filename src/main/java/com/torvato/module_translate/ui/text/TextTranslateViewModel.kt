/*
 * Runs text translation and read-aloud for the text translation screen as single-emission flows on
 * the IO dispatcher, wrapping each outcome in Result. translate calls TranslateApi and caches the
 * returned bean in lastResult. speak reads that cache to choose between playing the result's own
 * audio link and synthesizing audio from the text. So reading aloud right after a successful
 * translation of the same text skips synthesis.
 */
package com.torvato.module_translate.ui.text

import com.torvato.module_translate.audio.TranslatePlayer
import com.torvato.module_translate.data.TranslateApi
import com.torvato.module_translate.data.TranslateException
import com.torvato.module_translate.data.bean.TextTransResultBean
import com.torvato.module_translate.data.lang.TranslateConfigLang
import com.torvato.module_translate.ui.base.BaseTransViewModel
import com.torvato.module_translate.util.TransLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 文字翻译逻辑层：与视图解耦，负责调用 [TranslateApi] 并把结果 / 错误通过 [Result] 暴露给界面。
 *
 * 同时缓存最近一次成功的结果与对应配置。
 */
class TextTranslateViewModel : BaseTransViewModel() {

    /** 最近一次翻译结果（朗读时用于判断能否直接播放译文自带的发音直链） */
    var lastResult: TextTransResultBean? = null
        /**
         * Only translate assigns it, and only on success, so a failed translation leaves the
         * previous result in place for speak.
         */
        private set

    /** 最近一次翻译用的语言组合 */
    private var lastConfig: TranslateConfigLang? = null

    /**
     * 发起一次文字翻译，返回 Flow：仅一次 emit，成功为译文，失败为异常。
     * 内置日志：输入文本、耗时、结果摘要。
     */
    fun translate(text: String, config: TranslateConfigLang): Flow<Result<String>> = flow {
        val start = System.currentTimeMillis()
        TransLog.step(TAG_TEXT, 1, 6, "ViewModel 发起文字翻译",
            "from=${config.from.code}(${config.from.cn}) to=${config.to.code}(${config.to.cn}) " +
                    "textLen=${text.length} 内容预览=${TransLog.clip(text, 60)}")
        try {
            val result = TranslateApi.translateText(text, config)
            // Set before the success emit, so a speak collected after the translated text reaches
            // the screen already sees this result.
            lastResult = result
            lastConfig = TranslateConfigLang(config.from, config.to)
            TransLog.d(
                TAG_TEXT,
                "ViewModel 收到译文 | from=${result.realFrom} to=${result.realTo} " +
                        "dstLen=${result.dst.length} dst=${TransLog.clip(result.dst, 120)} " +
                        "srcLen=${result.src.length} 分段数=${result.items?.size ?: 0}"
            )
            emit(Result.success(result.dst))
        } catch (e: Throwable) {
            // The elapsed time is measured from start, so it covers the whole failed request.
            logAndRethrow(TAG_TEXT, "文字翻译请求", System.currentTimeMillis() - start, e)
            emit(Result.failure(e))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * 朗读译文，返回 Flow：成功时先 emit 再交给播放器播放，失败时 emit 异常。
     *
     * 若最近一次翻译结果带有 `dst_tts`（译文自带的发音直链）且译文与本次文本一致，
     * 直接播放该直链；否则调用 [TranslateApi.textToSpeech] 合成音频后播放。
     */
    fun speak(text: String, langCode: String): Flow<Result<Unit>> = flow {
        // Whitespace-only text also counts as blank, and it is rejected before any timing or
        // network work.
        if (text.isBlank()) {
            TransLog.w(TAG_TTS, "朗读被拦截：待朗读文本为空")
            emit(Result.failure(TranslateException(TranslateException.CODE_INVALID_QUERY, "没有可朗读的内容")))
            return@flow
        }
        val start = System.currentTimeMillis()
        TransLog.step(TAG_TTS, 1, 6, "ViewModel 发起译文朗读",
            "lang=$langCode textLen=${text.length} 内容预览=${TransLog.clip(text, 60)}")
        try {
            val dstTts = lastResult?.dstTtsUrl.orEmpty()
            // The texts must match exactly: if dst is "Hello" and a link exists, speaking "Hello"
            // plays the link, while "Hello!" falls through to synthesis.
            if (dstTts.isNotBlank() && lastResult?.dst == text) {
                // 直链对应的正是本次要朗读的文本，直接播放，跳过 TTS 合成。
                TransLog.d(
                    TAG_TTS,
                    "命中译文自带的发音直链（dst_tts），跳过 TTS 合成 | url=${TransLog.clip(dstTts, 160)}"
                )
                // Success is emitted before handing off to the player, so the caller is told of
                // success before playback begins.
                emit(Result.success(Unit))
                TranslatePlayer.playUrl(dstTts)
                return@flow
            }
            if (dstTts.isNotBlank()) {
                TransLog.d(
                    TAG_TTS,
                    "译文里虽有 dst_tts，但与本次要朗读的文本不一致，仍走 TTS 合成 | dst=${TransLog.clip(lastResult?.dst, 60)} text=${TransLog.clip(text, 60)}"
                )
            }
            // The synthesized audio comes back as a byte array in memory and is passed to the
            // player as-is.
            val bytes = TranslateApi.textToSpeech(text, langCode)
            TransLog.d(TAG_TTS, "TTS 音频已取回，交给播放器 | bytes=${bytes.size}")
            emit(Result.success(Unit))
            TranslatePlayer.playBytes(bytes)
        } catch (e: Throwable) {
            logAndRethrow(TAG_TTS, "译文朗读（TTS）", System.currentTimeMillis() - start, e)
            emit(Result.failure(e))
        }
    }.flowOn(Dispatchers.IO)

    private companion object {
        // These two tags separate translation logs from speech logs.
        const val TAG_TEXT = "文字翻译"
        const val TAG_TTS = "语音合成"
    }
}
