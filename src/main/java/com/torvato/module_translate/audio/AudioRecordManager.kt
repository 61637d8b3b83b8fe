/*
 * Captures microphone audio on a background thread into a WAV file in the cache directory. `start`
 * opens the recorder and spawns a worker running `capture`. `stop` and `cancel` clear the
 * capturing flag and join the worker; then `stop` writes the real header, while `cancel` deletes
 * the file. The worker and callers share the volatile timing and byte-count fields, and `start`,
 * `stop` and `cancel` are synchronized with each other.
 */
package com.torvato.module_translate.audio

import android.Manifest
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import androidx.core.content.ContextCompat
import com.torvato.lib_base.BaseApp
import com.torvato.module_translate.util.TransLog
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile

/**
 * 录音管理：16kHz / 16bit / 单声道，最长 60s，写成 WAV（44 字节 RIFF 头 + PCM）。
 * 回调可能在录音线程触发，由界面自行切回主线程。
 */
object AudioRecordManager {

    private const val MODULE = "录音"
    private const val SAMPLE_RATE = 16000
    private const val MAX_DURATION_MS = 60_000L
    private const val MIN_DURATION_MS = 500L

    /**
     * The worker loops only while this is set. `stop` and `cancel` clear it to end the loop, and
     * the worker clears it itself on the time limit or a write error.
     */
    @Volatile private var capturing = false
    private var recorder: AudioRecord? = null
    private var worker: Thread? = null
    private var file: File? = null
    @Volatile private var startAt = 0L
    @Volatile private var endAt = 0L
    /**
     * Counts PCM bytes written after the header; it is reset to 0 on a write error, which makes
     * `stop` reject the file.
     */
    @Volatile private var dataBytes = 0L

    private var onDuration: ((Long) -> Unit)? = null
    private var onAmplitude: ((Int) -> Unit)? = null
    private var onMaxDuration: (() -> Unit)? = null

    /** 当前（或最近一次）录音时长，毫秒。 */
    val currentDuration: Long
        get() = if (startAt == 0L) 0L else (if (capturing) System.currentTimeMillis() else endAt) - startAt

    fun setOnDuration(cb: ((Long) -> Unit)?) { onDuration = cb }

    fun setOnAmplitude(cb: ((Int) -> Unit)?) { onAmplitude = cb }

    fun setOnMaxDuration(cb: (() -> Unit)?) { onMaxDuration = cb }

    /** 开始采集；没有录音权限、麦克风被占用或设备不支持 16kHz 单声道时返回 false。 */
    @Synchronized
    fun start(): Boolean {
        // While a worker reference remains, even one that stopped at the time limit, a new start
        // first cancels that recording and deletes its file.
        if (worker != null) cancel()
        val app = BaseApp.getApplication() ?: return false
        if (ContextCompat.checkSelfPermission(app, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            TransLog.e(MODULE, "启动失败：未授予 RECORD_AUDIO")
            return false
        }
        val minBuf = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        if (minBuf <= 0) {
            TransLog.e(MODULE, "启动失败：设备不支持 16kHz 单声道 | minBuf=$minBuf")
            return false
        }
        val rec = try {
            @Suppress("MissingPermission")
            AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, minBuf * 2)
        } catch (e: Throwable) {
            TransLog.e(MODULE, "启动失败：创建 AudioRecord 异常 | ${e.message}", e)
            return false
        }
        if (rec.state != AudioRecord.STATE_INITIALIZED) {
            TransLog.e(MODULE, "启动失败：AudioRecord 未初始化（麦克风被占用？）")
            rec.release()
            return false
        }
        rec.startRecording()
        if (rec.recordingState != AudioRecord.RECORDSTATE_RECORDING) {
            TransLog.e(MODULE, "启动失败：startRecording 未生效（麦克风被占用？）")
            rec.release()
            return false
        }
        val out = File(app.cacheDir, "tr_rec_${System.currentTimeMillis()}.wav")
        recorder = rec
        file = out
        dataBytes = 0L
        startAt = System.currentTimeMillis()
        endAt = startAt
        capturing = true
        worker = Thread({ capture(rec, out, minBuf) }, "tr-record").apply { start() }
        TransLog.i(MODULE, "开始录音 | file=${out.name} buf=${minBuf * 2}")
        return true
    }

    private fun capture(rec: AudioRecord, out: File, bufSize: Int) {
        // `bufSize` is in bytes and each 16-bit sample takes two: a 1280-byte minimum gives 640
        // samples per read, 40 ms at 16 kHz.
        val buf = ShortArray(bufSize / 2)
        var reachedMax = false
        try {
            // Writes 44 zero bytes first so the PCM starts at the right offset; `stop` overwrites
            // them with the real header once the length is known.
            FileOutputStream(out).use { os ->
                os.write(ByteArray(44))
                val bytes = ByteArray(buf.size * 2)
                while (capturing) {
                    val n = rec.read(buf, 0, buf.size)
                    if (n <= 0) continue
                    var peak = 0
                    for (i in 0 until n) {
                        val s = buf[i].toInt()
                        bytes[i * 2] = (s and 0xff).toByte()
                        bytes[i * 2 + 1] = (s shr 8 and 0xff).toByte()
                        peak = maxOf(peak, kotlin.math.abs(s))
                    }
                    os.write(bytes, 0, n * 2)
                    dataBytes += n * 2
                    val elapsed = System.currentTimeMillis() - startAt
                    // Scales the loudest absolute sample to 0..100. For example, a peak of 16384
                    // gives 16384*100/32768 = 50, and a full-scale negative sample (abs 32768)
                    // gives 100.
                    onAmplitude?.invoke(peak * 100 / 32768)
                    onDuration?.invoke(elapsed)
                    // The limit is checked after a buffer is written, so the file can run up to
                    // one buffer past 60 s.
                    if (elapsed >= MAX_DURATION_MS) {
                        reachedMax = true
                        break
                    }
                }
            }
        } catch (e: Throwable) {
            TransLog.e(MODULE, "写录音文件失败 | ${e.message}", e)
            dataBytes = 0L
        } finally {
            capturing = false
            endAt = System.currentTimeMillis()
            try { rec.stop() } catch (_: Throwable) {}
            rec.release()
        }
        // `onMaxDuration` runs on the worker after the recorder is released; `file` is still set,
        // so the caller calls `stop` to get the recording.
        if (reachedMax) {
            TransLog.w(MODULE, "录音达到 ${MAX_DURATION_MS / 1000}s 上限，已停止采集")
            onMaxDuration?.invoke()
        }
    }

    /** 结束录音并返回 WAV 文件；按压不足 500ms、没有数据或写文件失败时返回 null。 */
    @Synchronized
    fun stop(): File? {
        val out = file ?: return null
        finishCapture()
        file = null
        val duration = endAt - startAt
        // For example, a 300 ms press is rejected and its file deleted, while 800 ms with data is
        // kept.
        if (duration < MIN_DURATION_MS || dataBytes == 0L) {
            TransLog.w(MODULE, "录音无效 | duration=${duration}ms bytes=$dataBytes")
            out.delete()
            return null
        }
        return try {
            RandomAccessFile(out, "rw").use { it.write(wavHeader(dataBytes)) }
            TransLog.i(MODULE, "录音结束 | duration=${duration}ms size=${out.length()}B")
            out
        } catch (e: Throwable) {
            TransLog.e(MODULE, "写 WAV 头失败 | ${e.message}", e)
            out.delete()
            null
        }
    }

    /** 结束录音并删除临时文件。 */
    @Synchronized
    fun cancel() {
        finishCapture()
        file?.delete()
        file = null
    }

    /** 释放录音器。 */
    fun release() {
        cancel()
    }

    private fun finishCapture() {
        capturing = false
        // Waits up to 2 s for the worker to close the file and release the recorder; the reference
        // is dropped either way.
        worker?.join(2000)
        worker = null
        recorder = null
    }

    private fun wavHeader(pcmBytes: Long): ByteArray {
        val b = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        // The RIFF size counts everything after its own field, 36 header bytes plus the data: 1 s
        // of audio, 32000 data bytes, gives 32036.
        b.put("RIFF".toByteArray()).putInt((36 + pcmBytes).toInt()).put("WAVE".toByteArray())
        // Format chunk: size 16, PCM format 1, one channel, 16000 Hz, byte rate 16000*2 = 32000,
        // block align 2 and 16 bits per sample.
        b.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(SAMPLE_RATE)
            .putInt(SAMPLE_RATE * 2).putShort(2).putShort(16)
        b.put("data".toByteArray()).putInt(pcmBytes.toInt())
        return b.array()
    }
}
