/*
 * Sends a recorded audio file to TranslateApi.translateSpeech on the IO dispatcher and builds a
 * SpeechRecord from the returned source, target and base64 TTS. It appends the record to records
 * and emits it as a Result, then may play the speech through TranslatePlayer. The flow is cold, so
 * no request is sent until a collector starts it, and the audio file is deleted in finally once
 * the attempt ends. playTts can also be called alone to replay a stored record, and stopPlay and
 * onCleared both stop the shared player.
 */
package com.torvato.module_translate.ui.speech

import android.util.Base64
import com.torvato.module_translate.audio.TranslatePlayer
import com.torvato.module_translate.data.TranslateApi
import com.torvato.module_translate.data.TranslateException
import com.torvato.module_translate.data.lang.TranslateConfigLang
import com.torvato.module_translate.ui.base.BaseTransViewModel
import com.torvato.module_translate.util.TransLog
import java.io.File
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 实时语音翻译ViewModel
 */
class SpeechTranslateViewModel : BaseTransViewModel() {

    /** Appended from the IO thread of each translation, so the list is synchronized. */
    val records: MutableList<SpeechRecord> = Collections.synchronizedList(mutableListOf())

    /**
     * 发送整段录音给语音翻译接口，返回源文、译文以及 TTS base64。
     * autoPlay 为 true 时自动播放译文语音。
     * 失败时 emit [Result.failure]；无论成功与否，结束后都会删除录音文件。
     *
     * @param audioFile 录音源文件（翻译结束后由这里删除）
     */
    fun translateVoice(
        audioFile: File,
        config: TranslateConfigLang,
        autoPlay: Boolean = true
    ): Flow<Result<SpeechRecord>> = flow {
        // Used only to measure the elapsed time passed to logAndRethrow when the request fails.
        val startTime = System.currentTimeMillis()
        val fileName = audioFile.name
        TransLog.step(TAG, 1, 6, "ViewModel 发起语音翻译", "file=$fileName 存在=${audioFile.exists()} 大小=${audioFile.length() / 1024}KB from=${config.from.code}(${config.from.cn}) to=${config.to.code}(${config.to.cn}) autoPlay=$autoPlay")
        // A missing or zero-length file is only logged, so any failure comes from the API call
        // rather than from a check here.
        if (!audioFile.exists() || audioFile.length() == 0L) {
            TransLog.e(TAG, "录音文件无效，请求仍会发出但大概率失败 | path=${audioFile.absolutePath} exists=${audioFile.exists()} size=${audioFile.length()}")
        }
        try {
            val result = TranslateApi.translateSpeech(audioFile, config)
            // A null payload becomes a TranslateException with CODE_PARSE, so it takes the same
            // catch path as other request errors.
            val payload = result.payload
                ?: run {
                    // 接口返回了成功码但结果体为空，按失败处理
                    TransLog.e(TAG, "接口返回成功但结果体为空（异常结构） | error_code=${result.error_code} code=${result.code} msg=${result.msg} （预期 result/data 内含 source/target/target_tts）")
                    throw TranslateException(TranslateException.CODE_PARSE, "语音识别结果为空，请重试")
                }
            // Each payload field goes through orEmpty, so the record never holds null text, and a
            // missing target_tts becomes an empty string that the playback check below skips.
            val record = SpeechRecord(
                source = payload.source.orEmpty(),
                target = payload.target.orEmpty(),
                fromLang = config.from.cn,
                toLang = config.to.cn,
                targetTtsBase64 = payload.target_tts.orEmpty()
            )
            TransLog.d(TAG, "ViewModel 收到结果 | sourceLen=${record.source.length} targetLen=${record.target.length} source=${TransLog.clip(record.source, 80)} target=${TransLog.clip(record.target, 80)} ttsBase64Len=${record.targetTtsBase64.length}")
            // 源文译文都空：多半是静音、噪音或语种不匹配
            if (record.source.isBlank() && record.target.isBlank()) {
                TransLog.w(TAG, "识别原文与译文均为空（可能是静音/噪音/语种不匹配）| 录音时长文件大小=${audioFile.length()}B from=${config.from.code} to=${config.to.code}")
            }
            // The record is added before emit, so a collector that reads records on success
            // already sees the new entry.
            records.add(record)
            emit(Result.success(record))
            if (autoPlay) {
                if (record.targetTtsBase64.isNotBlank()) {
                    playTts(record)
                } else {
                    TransLog.w(TAG, "自动朗读跳过：接口未返回译文语音（target_tts 为空）")
                }
            }
        } catch (e: Throwable) {
            // The elapsed time is wall-clock milliseconds; a start at 1000 and a failure at 3500
            // give 2500.
            logAndRethrow(TAG, "语音翻译请求", System.currentTimeMillis() - startTime, e)
            emit(Result.failure(e))
        } finally {
            // 无论最终成功与否，都删掉临时录音文件
            val deleted = runCatching { audioFile.delete() }.getOrDefault(false)
            // runCatching turns an exception from delete into false, so the cleanup never throws
            // over the result already emitted.
            TransLog.d(TAG, "临时录音清理 | file=$fileName deleted=$deleted")
        }
    }.flowOn(Dispatchers.IO)

    /** 播放译文语音（base64 解码后交给 TranslatePlayer 播放）。 */
    fun playTts(record: SpeechRecord) {
        if (record.targetTtsBase64.isBlank()) {
            TransLog.w(TAG, "朗读跳过：该条记录没有译文语音数据")
            return
        }
        val startTime = System.currentTimeMillis()
        try {
            // Malformed base64 throws here and is caught below, so a bad TTS string never fails
            // the translation flow that called playTts.
            val bytes = Base64.decode(record.targetTtsBase64, Base64.DEFAULT)
            TransLog.d(TAG, "译文语音解码完成 | base64Len=${record.targetTtsBase64.length} bytes=${bytes.size}")
            if (bytes.isNotEmpty()) {
                // The bytes are always handed over as mp3, whatever the service actually returned.
                TranslatePlayer.playBytes(bytes, "mp3")
            } else {
                TransLog.e(TAG, "译文语音解码后为空，无法播放 | base64Len=${record.targetTtsBase64.length}")
            }
        } catch (e: Throwable) {
            TransLog.e(TAG, "译文语音解码/播放异常 | cost=${System.currentTimeMillis() - startTime}ms base64Len=${record.targetTtsBase64.length} err=${e.message}", e)
        }
    }

    fun stopPlay() {
        TranslatePlayer.stop()
    }

    /**
     * Stops the player when the ViewModel is cleared, so playback it started does not keep running
     * after it is gone.
     */
    override fun onCleared() {
        super.onCleared()
        TranslatePlayer.stop()
    }

    /** 单条翻译记录。 */
    data class SpeechRecord(
        val source: String,
        val target: String,
        val fromLang: String,
        val toLang: String,
        val targetTtsBase64: String = "",
        val time: Long = System.currentTimeMillis()
    )

    private companion object {
        const val TAG = "语音翻译"
    }
}
