/*
 * Plays audio from a URL, a local file or a byte array through one shared MediaPlayer held in this
 * object. Byte arrays are first written to a cache file and then handed to play, which, like
 * playUrl and stop, moves to the main thread before it touches the player. Each start path
 * releases the previous player, creates and stores a new one, and prepares it asynchronously. The
 * prepared listener starts playback and reports true through onStateChanged, while completion,
 * error and stop report false, and failures reach onError as a message.
 */
package com.torvato.module_translate.audio

import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import com.torvato.lib_base.BaseApp
import com.torvato.module_translate.util.TransLog
import java.io.File
import java.io.FileOutputStream

/**
 * 通用音频播放器：网络 URL 、本地 File 或 字节数组二进制 → 自动落盘缓存 → MediaPlayer 播放。
 *
 * 回调：
 * [onStateChanged]：播放状态变化（true=开始播放，false=停止）
 * [onError]：播放异常
 *
 * **MediaPlayer 操作统一在主线程执行**：公开入口（playUrl / playBytes / play / stop）都会通过 [mainHandler]
 * 切到主线程执行，调用方可以从任何线程直接调用，不需要自己 post。
 *
 * **日志前缀**：统一 `[播放器]`，调用入口打印「准备播放 / 起播 / 完成 / 停止 / 错误」。
 */
object TranslatePlayer {

    /**
     * Passed as the first argument to every TransLog call here, so all log lines from this player
     * share one tag.
     */
    private const val MODULE = "播放器"

    /**
     * Volatile because callers may set these listeners from any thread, while the player's
     * listeners read them on the main thread.
     */
    @Volatile
    var onStateChanged: ((Boolean) -> Unit)? = null

    @Volatile
    var onError: ((String) -> Unit)? = null

    /**
     * Set by the main-thread start paths and reset to null by release(), so null means no player
     * currently exists.
     */
    private var player: MediaPlayer? = null

    /** 主线程 Handler，MediaPlayer 操作在这里执行。 */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** 当前是否正在播放 */
    val isPlaying: Boolean
        get() = kotlin.runCatching { player?.isPlaying == true }.getOrDefault(false)

    /**
     * 直接播放网络 URL。
     * 可从任意线程调用。
     */
    fun playUrl(url: String, onComplete: (() -> Unit)? = null) {
        // A blank URL is rejected before the thread hop, so onError fires on the caller's thread
        // and any current playback keeps going.
        if (url.isBlank()) {
            TransLog.e(MODULE, "playUrl 失败：音频地址为空")
            onError?.invoke("音频地址为空")
            return
        }
        TransLog.d(MODULE, "playUrl: 准备播放网络音频 | url=${TransLog.clip(url, 160)}")
        // On the main thread setup runs synchronously; otherwise it is queued, and this call
        // returns before any player exists.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            playUrlOnMain(url, onComplete)
        } else {
            mainHandler.post { playUrlOnMain(url, onComplete) }
        }
    }

    private fun playUrlOnMain(url: String, onComplete: (() -> Unit)?) {
        // If audio is playing, stop() runs first and the new URL starts 120 ms later; otherwise
        // setup starts at once.
        if (isPlaying) {
            TransLog.w(MODULE, "playUrl: 上一次还在播放，先停止再延迟 120ms 起播")
            stop()
            mainHandler.postDelayed({ playUrlInternal(url, onComplete) }, 120L)
            return
        }
        playUrlInternal(url, onComplete)
    }

    private fun playUrlInternal(url: String, onComplete: (() -> Unit)?) {
        runCatching {
            // Releasing first keeps at most one player instance in the field at a time.
            release()
            // Stored before setup, so a player whose setup throws is still released later.
            MediaPlayer().also { player = it }.apply {
                setAudioStreamType(AudioManager.STREAM_MUSIC)
                setDataSource(url)
                setOnPreparedListener { prepared ->
                    TransLog.i(MODULE, "playUrl: 起播成功 | duration=${prepared.duration}ms")
                    prepared.start()
                    onStateChanged?.invoke(true)
                }
                setOnCompletionListener {
                    TransLog.d(MODULE, "playUrl: 播放完成")
                    onStateChanged?.invoke(false)
                    onComplete?.invoke()
                }
                // Returning true marks the error as handled, so MediaPlayer does not then call the
                // completion listener, and onComplete is skipped after a failure.
                setOnErrorListener { _, what, extra ->
                    TransLog.e(MODULE, "playUrl 播放失败 | what=$what extra=$extra url=${TransLog.clip(url, 160)} " +
                            "（what=1 未知错误 / extra=-1004 文件/格式不支持）")
                    onStateChanged?.invoke(false)
                    onError?.invoke("播放失败")
                    true
                }
                // start() is called only in the prepared listener, so onStateChanged(true) comes
                // once the data is ready, not when this call returns.
                prepareAsync()
            }
        }.onFailure { e ->
            TransLog.e(MODULE, "playUrl 异常 | url=${TransLog.clip(url, 160)} err=${e.javaClass.simpleName}: ${e.message}", e)
            // Catches synchronous setup failures such as a rejected data source; the player stored
            // above stays in place until the next release().
            onError?.invoke("播放失败：${e.message}")
        }
    }

    /**
     * 将字节数组音频落盘到缓存后播放。可从任意线程调用。
     * [suffix]：落盘文件扩展名，默认 mp3；应传入音频实际的扩展名以便 MediaPlayer 正确解析
     */
    fun playBytes(bytes: ByteArray, suffix: String = "mp3", onComplete: (() -> Unit)? = null) {
        // Empty input is rejected before any file is written.
        if (bytes.isEmpty()) {
            TransLog.e(MODULE, "playBytes 失败：音频数据为空")
            onError?.invoke("音频数据为空")
            return
        }
        runCatching {
            // This return leaves playBytes itself, because runCatching and run are inline, so
            // onFailure is skipped and onError fires only once.
            val cacheDir = BaseApp.getApplication()?.cacheDir ?: run {
                TransLog.e(MODULE, "playBytes 失败：无法获取缓存目录（BaseApp.application 为 null）")
                onError?.invoke("无法获取缓存目录")
                return
            }
            // The name is built from the current time in milliseconds plus the suffix: at time
            // 1000 with the default suffix it is tr_tts_1000.mp3.
            val audioFile = File(cacheDir, "tr_tts_${System.currentTimeMillis()}.$suffix")
            // The file is written on the caller's thread, before play moves the player work to the
            // main thread.
            FileOutputStream(audioFile).use { it.write(bytes) }
            TransLog.d(MODULE, "playBytes: 音频已落盘 | bytes=${bytes.size} file=${audioFile.absolutePath} suffix=$suffix")
            play(audioFile, onComplete = onComplete)
        }.onFailure { e ->
            TransLog.e(MODULE, "playBytes 异常 | bytes=${bytes.size} err=${e.message}", e)
            onError?.invoke("播放失败：${e.message}")
        }
    }

    /**
     * 播放本地音频 File，文件不存在或为空时回调 [onError]。可从任意线程调用，
     * MediaPlayer 操作会切到主线程执行。
     */
    fun play(file: File, onComplete: (() -> Unit)? = null) {
        // Both a missing file and a zero-length file are rejected here, before the thread hop.
        if (!file.exists() || file.length() == 0L) {
            TransLog.e(MODULE, "play 失败：音频文件无效 | path=${file.absolutePath} exists=${file.exists()} size=${file.length()}")
            onError?.invoke("音频文件无效")
            return
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            playFileOnMain(file, onComplete)
        } else {
            mainHandler.post { playFileOnMain(file, onComplete) }
        }
    }

    /**
     * Unlike the URL path, there is no isPlaying check or delay; release() simply drops whatever
     * is playing.
     */
    private fun playFileOnMain(file: File, onComplete: (() -> Unit)?) {
        runCatching {
            release()
            // Stored before setup, so a player whose setup throws is still released later.
            MediaPlayer().also { player = it }.apply {
                setAudioStreamType(AudioManager.STREAM_MUSIC)
                setDataSource(file.absolutePath)
                setOnPreparedListener { prepared ->
                    // duration=-1 表示拿不到时长，文件头/数据可能有问题。
                    TransLog.i(MODULE, "play: 起播成功 | file=${file.name} duration=${prepared.duration}ms （duration=-1 说明音频头有问题，可能是空音频）")
                    prepared.start()
                    onStateChanged?.invoke(true)
                }
                setOnCompletionListener {
                    TransLog.d(MODULE, "play: 播放完成 | file=${file.name}")
                    onStateChanged?.invoke(false)
                    onComplete?.invoke()
                }
                setOnErrorListener { _, what, extra ->
                    // what=1 是 MEDIA_ERROR_UNKNOWN，具体原因看 extra。
                    TransLog.e(MODULE, "play 播放失败 | what=$what extra=$extra file=${file.absolutePath} size=${file.length()} suffix=${file.extension}")
                    onStateChanged?.invoke(false)
                    onError?.invoke("播放失败")
                    true
                }
                prepareAsync()
            }
        }.onFailure { e ->
            TransLog.e(MODULE, "play 异常 | file=${file.absolutePath} size=${file.length()} err=${e.message}", e)
            onError?.invoke("播放失败：${e.message}")
        }
    }

    /** 停止播放。可从任意线程调用。 */
    fun stop() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            stopOnMain()
        } else {
            mainHandler.post { stopOnMain() }
        }
    }

    private fun stopOnMain() {
        runCatching {
            // stop() is called only while the player is playing; a null or idle player goes
            // straight to release().
            player?.takeIf { it.isPlaying }?.let {
                TransLog.d(MODULE, "stop: 停止当前播放")
                it.stop()
            }
        }.onFailure {
            TransLog.w(MODULE, "stop 异常（一般可忽略）| err=${it.message}")
        }
        // Reported even when nothing was playing, so every stop gives listeners a false event.
        onStateChanged?.invoke(false)
        release()
    }

    private fun release() {
        runCatching {
            // Errors from reset or release are swallowed by runCatching, and the field is still
            // cleared afterwards.
            player?.reset()
            player?.release()
        }
        player = null
    }

    /** 完全销毁：停止播放并清空回调。 */
    fun destroy() {
        TransLog.i(MODULE, "destroy: 释放播放器并清空回调")
        // Off the main thread stop() only posts its work, and the callbacks are cleared first, so
        // that final onStateChanged(false) is not delivered.
        stop()
        onStateChanged = null
        onError = null
    }
}
