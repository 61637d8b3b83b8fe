/*
 * Hold-to-speak speech translation screen. Pressing the hold button asks for the microphone
 * permission and starts AudioRecordManager. Dragging the finger up past a density-scaled distance
 * arms cancellation. Lifting the finger stops recording, then either discards the file or passes
 * it to the view model's translateVoice flow. Each successful result is appended to the record
 * list and scrolled into view, and each failure shows a toast. Languages come from intent extras,
 * the pick dialog or the swap button, and are copied into a new TranslateConfigLang for each
 * request. Recorder callbacks are set in onCreate and cleared in onDestroy, and onPause cancels a
 * recording that is still running.
 */
package com.torvato.module_translate.ui.speech

import android.Manifest
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvato.lib_base.utils.JtXXPermissions
import com.torvato.module_translate.R
import com.torvato.module_translate.audio.AudioRecordManager
import com.torvato.module_translate.data.lang.TranslateConfigLang
import com.torvato.module_translate.data.lang.TranslateLang
import com.torvato.module_translate.data.lang.TranslateLangProvider
import com.torvato.module_translate.databinding.TrActivitySpeechTranslateBinding
import com.torvato.module_translate.ui.lang.LanguagePickDialog
import com.torvato.module_translate.util.TransLog
import java.io.File
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * 语音翻译页：按住说话录音，松手后发起翻译；上滑 80dp 取消。
 */
class SpeechTranslateActivity : AppCompatActivity() {

    private val viewModel: SpeechTranslateViewModel by viewModels()
    internal lateinit var binding: TrActivitySpeechTranslateBinding

    /**
     * Tapping a record's read-aloud button passes that record to the view model for playback.
     */
    internal val adapter: SpeechRecordAdapter by lazy {
        SpeechRecordAdapter { record, pos ->
            TransLog.d("语音翻译", "点击记录朗读按钮 | pos=$pos ttsLen=${record.targetTtsBase64.length}")
            viewModel.playTts(record)
        }
    }

    /** 源语言 */
    internal var langFrom: TranslateLang = TranslateLangProvider.findByCode(TranslateLangProvider.TYPE_SPEECH, "zh")
    /** 目标语言 */
    internal var langTo: TranslateLang = TranslateLangProvider.findByCode(TranslateLangProvider.TYPE_SPEECH, "en")

    /** 自动朗读开关 */
    private var autoPlay: Boolean = true
    /**
     * Set to true only after the permission callback has started the recorder, not on touch down.
     * Move, release, duration and amplitude handling all check it.
     */
    private var isRecording: Boolean = false
    /**
     * Uses the raw screen Y, so the drag distance does not depend on the button's own position.
     */
    private var touchDownY: Float = 0f
    /**
     * This is 80dp in pixels. For example, at density 3.0 it is 240px. The lazy delegate defers
     * reading resources until the first move event.
     */
    private val cancelThreshold: Float by lazy { 80f * resources.displayMetrics.density }
    private var willCancel: Boolean = false
    /** Whether a finger is on the hold button: a permission granted after release starts no recording. */
    private var touching: Boolean = false

    /**
     * readIntentLang runs before bindLangViews, so the first language labels show any languages
     * passed in the intent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 锁定竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = TrActivitySpeechTranslateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        TransLog.i("语音翻译", "SpeechTranslateActivity 创建 | sdk=${Build.VERSION.SDK_INT} 默认语言=${langFrom.code}(${langFrom.cn}) -> ${langTo.code}(${langTo.cn}) | ${TransLog.credentialSummary()}")

        readIntentLang()
        initList()
        bindLangViews()
        bindActions()
        updateAutoPlayView()

        // 录音管理器的回调：UI 层负责切回主线程
        AudioRecordManager.setOnDuration { ms ->
            runOnUiThread { updateDuration(ms) }
        }
        AudioRecordManager.setOnAmplitude { a ->
            runOnUiThread { updateAmplitude(a) }
        }
        // This callback only logs. The overlay and isRecording stay as they are until the finger
        // lifts.
        AudioRecordManager.setOnMaxDuration {
            TransLog.w("语音翻译", "录音达到 60s 上限，系统已自动结束采集 | isRecording=$isRecording")
        }
    }

    /** 从 Intent 读取预填语言 code */
    private fun readIntentLang() {
        TransLog.d("语音翻译", "readIntentLang: 入参 | from=${intent.getStringExtra(EXTRA_FROM)} to=${intent.getStringExtra(EXTRA_TO)}")
        // A null extra, or a code missing from the speech language list, leaves the default
        // language in place.
        intent.getStringExtra(EXTRA_FROM)?.let { code ->
            TranslateLangProvider.getLangs(TranslateLangProvider.TYPE_SPEECH)
                .firstOrNull { it.code == code }?.let { langFrom = it }
        }
        intent.getStringExtra(EXTRA_TO)?.let { code ->
            TranslateLangProvider.getLangs(TranslateLangProvider.TYPE_SPEECH)
                .firstOrNull { it.code == code }?.let { langTo = it }
        }
        TransLog.d("语音翻译", "readIntentLang: 生效后 | from=${langFrom.code}(${langFrom.cn}) to=${langTo.code}(${langTo.cn})")
    }

    private fun initList() {
        binding.rvRecords.layoutManager = LinearLayoutManager(this)
        binding.rvRecords.adapter = adapter
        // The adapter starts with no items, so the empty state is shown at first.
        renderEmpty()
    }

    private fun bindLangViews() {
        updateLangText()
        binding.tvLangFrom.setOnClickListener {
            TransLog.d("语音翻译", "点击选择源语言 | 当前=${langFrom.code}(${langFrom.cn})")
            pickLang(isSource = true)
        }
        binding.tvLangTo.setOnClickListener {
            TransLog.d("语音翻译", "点击选择目标语言 | 当前=${langTo.code}(${langTo.cn})")
            pickLang(isSource = false)
        }
        // Only the two fields and their labels swap. Any request already in flight keeps the
        // config it captured.
        binding.ivExchange.setOnClickListener {
            // 互换：from <-> to
            val tmp = langFrom
            langFrom = langTo
            langTo = tmp
            TransLog.i("语音翻译", "交换语言 -> ${langFrom.code}(${langFrom.cn}) <-> ${langTo.code}(${langTo.cn})")
            updateLangText()
        }
    }

    private fun bindActions() {
        binding.ivBack.setOnClickListener { finish() }
        binding.llAutoPlay.setOnClickListener {
            autoPlay = !autoPlay
            TransLog.i("语音翻译", "自动朗读开关切换 -> autoPlay=$autoPlay")
            updateAutoPlayView()
        }
        // Returning true for ACTION_DOWN is what makes the later MOVE and UP events reach this
        // listener.
        binding.tvHoldSpeak.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownY = event.rawY
                    willCancel = false
                    touching = true
                    TransLog.d("语音翻译", "按住说话：ACTION_DOWN | 方向=${langFrom.code}->${langTo.code} autoPlay=$autoPlay")
                    // Recording starts inside the permission callback, so isRecording can still be
                    // false for the first moves or even at release.
                    startRecord()
                    v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    // Moves that arrive before recording has started are not consumed.
                    if (!isRecording) return@setOnTouchListener false
                    // Screen Y grows downward, so dy is positive when the finger moves up. For
                    // example, a press at 1500 and a move to 1200 give dy=300, which exceeds 240
                    // at density 3 and sets willCancel.
                    val dy = touchDownY - event.rawY
                    val newCancel = dy > cancelThreshold
                    // The tip and icon are redrawn only when the cancel state flips, not on every
                    // move.
                    if (newCancel != willCancel) {
                        willCancel = newCancel
                        TransLog.d("语音翻译", "上滑状态变化 | willCancel=${willCancel} 位移=${dy.toInt()}px 阈值=${cancelThreshold.toInt()}px")
                        renderRecordTip()
                    }
                    true
                }
                // A system ACTION_CANCEL is handled like a release and honours the current
                // willCancel.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Cleared before the isRecording check, so a permission callback that arrives
                    // later sees the finger is gone and does not start recording.
                    touching = false
                    if (isRecording) {
                        TransLog.d("语音翻译", "松手结束录音 | action=${event.action} 取消=$willCancel 时长=${AudioRecordManager.currentDuration}ms")
                        stopRecordAndTranslate(willCancel)
                    }
                    true
                }
                else -> false
            }
        }
    }

    /**
     * The dialog edits this config object in place. The callback reads back both ends, because
     * choosing one side can change the other.
     */
    private fun pickLang(isSource: Boolean) {
        // 弹窗直接修改 config，确认后回读
        val config = currentConfig()
        val dialog = LanguagePickDialog(config, isSource, TranslateLangProvider.TYPE_SPEECH) {
            langFrom = config.from
            langTo = config.to
            TransLog.i("语音翻译", "语言已变更 | ${langFrom.code}(${langFrom.cn}) -> ${langTo.code}(${langTo.cn})（注意：语种选错会导致识别为空或报错 54003/54004）")
            updateLangText()
        }
        dialog.show(supportFragmentManager, "speech_lang_pick")
    }

    private fun updateLangText() {
        binding.tvLangFrom.text = langFrom.cn
        binding.tvLangTo.text = langTo.cn
    }

    /**
     * A new object is built on each call, so a dialog or a request holds its own snapshot.
     */
    private fun currentConfig(): TranslateConfigLang = TranslateConfigLang(langFrom, langTo)

    private fun updateAutoPlayView() {
        binding.tvAutoPlay.text = getString(if (autoPlay) R.string.tr_auto_play_on else R.string.tr_auto_play_off)
        binding.ivAutoPlay.alpha = if (autoPlay) 1f else 0.4f
    }

    private fun startRecord() {
        TransLog.d("语音翻译", "startRecord: 申请录音权限并启动采集")
        JtXXPermissions.requestPermission(this, "", listOf(Manifest.permission.RECORD_AUDIO)) {
            if (isFinishing || isDestroyed) {
                TransLog.w("语音翻译", "权限回调时页面已销毁，放弃录音 | isFinishing=$isFinishing isDestroyed=$isDestroyed")
                return@requestPermission
            }
            // The finger was lifted while the permission request was pending, so no recording is
            // started.
            if (!touching) return@requestPermission
            // A false return means capture did not start. The user is shown the permission
            // message.
            if (!AudioRecordManager.start()) {
                TransLog.e("语音翻译", "录音启动失败（原因见上方 Trans录音 日志）| 常见原因：RECORD_AUDIO 未授予 / 麦克风被占用 / 设备不支持 16kHz 单声道")
                toast(getString(R.string.tr_speech_need_permission))
                return@requestPermission
            }
            TransLog.i("语音翻译", "录音已启动，等待用户松手 | 上限=60000ms 最短=500ms")
            isRecording = true
            binding.llRecordOverlay.visibility = View.VISIBLE
            binding.tvHoldSpeak.text = getString(R.string.tr_release_to_send)
            renderRecordTip()
            // Must run after isRecording is set, because updateDuration does nothing while it is
            // false. This resets the shown time to 0.0s.
            updateDuration(0L)
        }
    }

    private fun stopRecordAndTranslate(cancelled: Boolean) {
        // The UI is reset before stopping, so the overlay closes even when stop returns no file.
        isRecording = false
        binding.llRecordOverlay.visibility = View.GONE
        binding.tvHoldSpeak.text = getString(R.string.tr_hold_to_speak)
        val file = AudioRecordManager.stop()
        if (cancelled) {
            // The file is deleted by the delete() call inside this log message. The call must stay
            // if the log line is changed.
            TransLog.i("语音翻译", "录音被取消（上滑），不发起翻译 | file=${file?.name} 已删除=${file?.delete()}")
            return
        }
        // AudioRecordManager.stop returned no file, so there is nothing to translate and a
        // too-short toast is shown instead.
        if (file == null) {
            TransLog.w("语音翻译", "录音文件为空，不发起翻译 | 常见原因：按压时间 <500ms / 麦克风无数据 / 写文件失败")
            toast(getString(R.string.tr_voice_too_short))
            return
        }
        TransLog.i("语音翻译", "录音结束，准备翻译 | file=${file.name} size=${file.length()}B")
        translateFile(file)
    }

    private fun translateFile(file: File) {
        // Stops any playback still running before the new translation, so two clips do not
        // overlap.
        viewModel.stopPlay()
        // Disabled so no new recording can start while this request runs. Each emission of the
        // flow re-enables it.
        binding.tvHoldSpeak.isEnabled = false
        binding.tvHoldSpeak.text = getString(R.string.tr_translating)
        val t0 = System.currentTimeMillis()
        // step 2：UI 触发语音翻译
        TransLog.step("语音翻译", 2, 6, "UI 发起语音翻译",
            "file=${file.name} size=${file.length()}B 方向=${langFrom.code}->${langTo.code} autoPlay=$autoPlay")
        lifecycleScope.launch {
            viewModel.translateVoice(file, currentConfig(), autoPlay).collect { res ->
                binding.tvHoldSpeak.isEnabled = true
                binding.tvHoldSpeak.text = getString(R.string.tr_hold_to_speak)
                res.onSuccess { record ->
                    TransLog.success("语音翻译", System.currentTimeMillis() - t0,
                        "UI 渲染记录 | 识别长度=${record.source.length} 译文长度=${record.target.length} 列表条数=${adapter.itemCount + 1}")
                    // The new record is added first, so itemCount-1 is its index when scrolling.
                    adapter.addData(record)
                    binding.rvRecords.scrollToPosition(adapter.itemCount - 1)
                    renderEmpty()
                }.onFailure {
                    // Falls back to a generic string when the throwable has no message.
                    val msg = it.message ?: getString(R.string.tr_translate_failed)
                    // 这里只负责"UI 收到失败结果"，真正失败原因见 TranslateApi 的 failure 日志
                    TransLog.e("语音翻译", "UI 收到失败结果 | cost=${System.currentTimeMillis() - t0}ms 方向=${langFrom.code}->${langTo.code} err=${it.javaClass.simpleName}: ${it.message} toast=${TransLog.clip(msg, 120)} （失败原因详见上方 TranslateApi 的 failure 日志）")
                    toast(msg)
                }
            }
        }
    }

    private fun updateDuration(ms: Long) {
        if (!isRecording) return
        val sec = ms / 1000f
        // Locale.US keeps a dot as the decimal separator. For example, 4200ms shows as "4.2s".
        binding.tvRecordDuration.text = String.format(Locale.US, "%.1fs", sec)
    }

    private fun updateAmplitude(amp: Int) {
        if (!isRecording) return
        // 振幅 0~100，缩放范围 1.0~1.35
        val scale = 1f + (amp.coerceIn(0, 100) / 100f) * 0.35f
        binding.ivRecordIcon.scaleX = scale
        binding.ivRecordIcon.scaleY = scale
    }

    private fun renderRecordTip() {
        binding.tvRecordTip.text = getString(if (willCancel) R.string.tr_release_to_cancel else R.string.tr_slide_up_to_cancel)
        // Red marks the armed-cancel state, and the icon tint changes with it.
        binding.ivRecordIcon.setBackgroundResource(if (willCancel) R.color.tr_red else R.color.tr_primary)
        binding.ivRecordIcon.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, if (willCancel) R.color.tr_white else R.color.tr_on_primary))
    }

    internal fun renderEmpty() {
        // Runs after each added record, so the empty view hides once the first record appears.
        val empty = adapter.itemCount == 0
        binding.llEmpty.visibility = if (empty) View.VISIBLE else View.GONE
        binding.rvRecords.visibility = if (empty) View.GONE else View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        TransLog.d("语音翻译", "onPause | 停止播放 isRecording=$isRecording willCancel=$willCancel")
        // 退到后台时停止播放，并取消进行中的录音
        viewModel.stopPlay()
        // cancel() is used rather than stop(), so a recording cut off by leaving the screen is
        // never translated.
        if (isRecording) {
            TransLog.w("语音翻译", "页面进入后台时仍在录音，主动取消录音并清理临时文件")
            AudioRecordManager.cancel()
            isRecording = false
            binding.llRecordOverlay.visibility = View.GONE
            binding.tvHoldSpeak.text = getString(R.string.tr_hold_to_speak)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        TransLog.i("语音翻译", "onDestroy | 清空录音回调，记录数=${adapter.itemCount} isRecording=$isRecording")
        // Clears the callbacks so the recorder no longer posts duration, amplitude or limit events
        // into this destroyed activity.
        AudioRecordManager.setOnDuration(null)
        AudioRecordManager.setOnAmplitude(null)
        AudioRecordManager.setOnMaxDuration(null)
    }

    internal fun toast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * Intent keys holding language codes for the speech type. They are read only once, in
         * onCreate.
         */
        const val EXTRA_FROM = "tr_extra_from"
        const val EXTRA_TO = "tr_extra_to"
    }
}
