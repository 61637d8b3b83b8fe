/*
 * Drives a text-translation screen: it inflates the layout, wires its buttons and input, and runs
 * translation and speech requests through an activity-scoped TextTranslateViewModel, collecting
 * each Flow of Result on the lifecycle owner's scope. The language pair lives in one mutable
 * config object, which the pickers, the swap button and setConfig change and which renderLang
 * reads back into three labels. A successful translation fills the result card, and
 * refreshPlayEntry then decides whether the play button shows, from a direct audio URL, the cached
 * TtsAvailability state or a background probe. The host gets the layout through view and can push
 * languages or text in, or force a translation.
 */
package com.torvato.module_translate.ui.text

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.torvato.module_translate.data.TranslateException
import com.torvato.module_translate.data.TtsAvailability
import com.torvato.module_translate.data.lang.TranslateConfigLang
import com.torvato.module_translate.data.lang.TranslateLang
import com.torvato.module_translate.data.lang.TranslateLangProvider
import com.torvato.module_translate.databinding.TrLayoutTextTranslateBinding
import com.torvato.module_translate.ui.lang.LanguagePickDialog
import com.torvato.module_translate.util.TransLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * [內部控制器] 文字翻譯核心控制器，負責管理 UI 邏輯與交互。
 */
class TextTranslateController(
    private val activity: FragmentActivity,
    private val lifecycleOwner: LifecycleOwner,
    /** 由宿主注入的翻譯觸發門控；為空時直接翻譯 */
    private val translateGate: ((action: () -> Unit) -> Unit)? = null
) {

    // ── ViewBinding ───────────────────────────────────────────
    val binding: TrLayoutTextTranslateBinding =
        TrLayoutTextTranslateBinding.inflate(LayoutInflater.from(activity))

    // ── ViewModel（用 activity 作為 ViewModelStoreOwner）──
    private val model: TextTranslateViewModel by lazy {
        // The provider is keyed on the activity, so every controller built in the same activity
        // gets the same ViewModel instance, and model.lastResult is shared between them.
        ViewModelProvider(activity)[TextTranslateViewModel::class.java]
    }

    // ── 當前語言配置 ──
    var config: TranslateConfigLang = TranslateConfigLang.default()
        /**
         * This is the only field the pickers and translate calls read for the language pair;
         * setConfig replaces it, while the swap button mutates it in place.
         */
        private set

    // ── TTS 可用性探測防重入 ──────────────────────────────────
    private var probeJob: Job? = null

    /** The translation in flight; a new one cancels it, so an older result never overwrites a newer one. */
    private var translateJob: Job? = null

    // ── init ─────────────────────────────────────────────────
    init {
        // This init block must stay below the binding and config initializers, because Kotlin runs
        // them in declaration order and renderLang reads both.
        TransLog.i("文字翻译", "TextTranslateController 初始化 | 宿主=${activity.javaClass.simpleName}" +
            " 默认语言=${config.from.code}(${config.from.cn}) -> ${config.to.code}(${config.to.cn})" +
            " 门控=${if (translateGate != null) "有" else "无"} | ${TransLog.credentialSummary()}")
        renderLang()
        bindEvents()
    }

    // ─────────────────────────────────────────────────────────
    // UI 渲染
    // ─────────────────────────────────────────────────────────

    /** 刷新語言顯示 */
    private fun renderLang() {
        // The target name is written both to the picker label and to the result-card tag, so the
        // tag changes as soon as the language does, before any new result arrives.
        binding.tvLangFrom.text = config.from.cn
        binding.tvLangTo.text = config.to.cn
        binding.tvLangTag.text = config.to.cn
    }

    // ─────────────────────────────────────────────────────────
    // 事件綁定
    // ─────────────────────────────────────────────────────────

    private fun autoRetranslate() {
        val hasInput = binding.etContent.text.toString().isNotBlank()
        // Visibility of the card is the signal that a translation exists, since hideResult sets it
        // to GONE on clear and on failure.
        val resultVisible = binding.llResultCard.visibility == View.VISIBLE
        // This runs only when there is input and a result card is already showing, so changing
        // languages before the first translation sends no request. It calls startTranslate
        // directly, so translateGate is not consulted.
        if (hasInput && resultVisible) {
            // 已有輸入且結果卡可見時，語言變更後自動重新翻譯
            TransLog.d("文字翻译", "autoRetranslate: 条件满足，自动重新翻译")
            startTranslate()
        } else {
            // 條件未滿足，跳過此次重譯
            TransLog.d("文字翻译", "autoRetranslate: 跳过（输入为空或尚无译文）" +
                "| 输入为空=${binding.etContent.text.toString().isBlank()} 结果卡可见=${resultVisible}")
        }
    }

    /**
     * Every listener is attached once, from init; calling this again would stack a second
     * TextWatcher on the input.
     */
    private fun bindEvents() {
        // 源語言點擊
        binding.llFrom.setOnClickListener {
            TransLog.d("文字翻译", "点击选择源语言 | 当前=${config.from.code}(${config.from.cn})")
            // config is handed over as the same object and is not reassigned here, so the
            // callback's renderLang shows only changes made to that object.
            LanguagePickDialog(config, true, TranslateLangProvider.TYPE_TEXT) {
                // 源語言變更，自動重新翻譯
                TransLog.i("文字翻译", "源语言已变更 -> ${config.from.code}(${config.from.cn})，触发自动重译")
                renderLang()
                autoRetranslate()
            }.show(activity.supportFragmentManager, "pick_from")
        }

        // 目標語言點擊
        binding.llTo.setOnClickListener {
            TransLog.d("文字翻译", "点击选择目标语言 | 当前=${config.to.code}(${config.to.cn})")
            LanguagePickDialog(config, false, TranslateLangProvider.TYPE_TEXT) {
                // 目標語言變更，自動重新翻譯
                TransLog.i("文字翻译", "目标语言已变更 -> ${config.to.code}(${config.to.cn})，触发自动重译")
                renderLang()
                autoRetranslate()
            }.show(activity.supportFragmentManager, "pick_to")
        }

        // 交換按鈕
        binding.ivExchange.setOnClickListener {
            // exchange acts on the existing object, so anything holding the same config reference
            // sees the swapped pair too.
            config.exchange()
            TransLog.i("文字翻译", "交换语言 -> ${config.from.code}(${config.from.cn})" +
                " <-> ${config.to.code}(${config.to.cn})")
            renderLang()
            // 語言交換，自動重新翻譯
            autoRetranslate()
        }

        // 清空按鈕
        binding.ivClear.setOnClickListener {
            val original = binding.etContent.text?.length ?: 0
            TransLog.d("文字翻译", "清空输入 | 被清掉的内容长度=$original")
            binding.etContent.setText("")
            // The counter is set directly as well as through the watcher below; nothing in this
            // class caps input at 5000 characters, as the number is only displayed.
            binding.tvCount.text = "0/5000"
            hideResult()
        }

        // 輸入字數監聽
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // For example, pasting 120 characters shows 120/5000; a null Editable counts as 0.
                binding.tvCount.text = "${s?.length ?: 0}/5000"
            }
        })

        // 翻譯按鈕
        binding.llTranslateBtn.setOnClickListener {
            TransLog.d("文字翻译", "点击翻译按钮 | 输入长度=${binding.etContent.text?.length ?: 0}" +
                " 门控=${translateGate != null}")
            // A non-null gate's invoke returns Unit, which is not null, so the elvis branch runs
            // only when there is no gate; with a gate, translation happens only if the host calls
            // the passed action.
            translateGate?.invoke { startTranslate() } ?: startTranslate()
        }

        // 複製按鈕
        binding.llCopy.setOnClickListener {
            // The copy and play buttons both read the displayed result text rather than model
            // state, so an empty or blank result is rejected before any clipboard or speech call.
            val text = binding.tvResult.text?.toString() ?: ""
            if (text.isBlank()) {
                TransLog.w("文字翻译", "复制被拦截：当前没有译文")
                ToastUtils.showShort("暂无可复制内容")
                return@setOnClickListener
            }
            ClipboardUtils.copyText(text)
            TransLog.d("文字翻译", "已复制译文 | len=${text.length}")
            ToastUtils.showShort("已复制")
        }

        // 朗讀按鈕
        binding.llPlay.setOnClickListener {
            val text = binding.tvResult.text?.toString() ?: ""
            if (text.isBlank()) {
                TransLog.w("语音合成", "朗读被拦截：当前没有译文")
                ToastUtils.showShort("暂无可朗读内容")
                return@setOnClickListener
            }
            TransLog.d("语音合成", "点击朗读 | lang=${config.to.code} textLen=${text.length}")
            // The current target code is passed, so if the language changed after the last
            // translation, the text is spoken with the new code.
            speak(text, config.to.code)
        }
    }

    // ─────────────────────────────────────────────────────────
    // 業務調用（通過 ViewModel）
    // ─────────────────────────────────────────────────────────

    /**
     * **流程：控制器翻譯調用**
     * 校驗輸入不為空 -> 收起鍵盤 -> 開啟加載 -> 啟動協程 -> 監聽 ViewModel 結果。
     */
    private fun startTranslate() {
        // The trimmed text is what gets sent, so surrounding spaces and newlines never reach the
        // ViewModel.
        val input = binding.etContent.text.toString().trim()
        if (input.isBlank()) {
            TransLog.w("文字翻译", "翻译被拦截：输入内容为空")
            ToastUtils.showShort("请先输入需要翻译的内容")
            return
        }
        KeyboardUtils.hideSoftInput(activity)
        setLoading(true)
        val startTime = System.currentTimeMillis()
        // Cancelling before launching means only the newest request's results reach showResult or
        // hideResult.
        translateJob?.cancel()
        translateJob = lifecycleOwner.lifecycleScope.launch {
            model.translate(input, config)
                .collect { result ->
                    setLoading(false)
                    result.onSuccess {
                        TransLog.success("文字翻译", System.currentTimeMillis() - startTime, "UI 渲染译文 | dstLen=${it.length}")
                        showResult(it)
                    }.onFailure {
                        TransLog.e("文字翻译", "UI 收到失败结果，提示用户 | cost=${System.currentTimeMillis() - startTime}ms" +
                            " toast=${TransLog.clip(parseError(it), 120)}")
                        hideResult()
                        ToastUtils.showShort(parseError(it))
                    }
                }
        }
    }

    /**
     * **流程：控制器朗讀調用**
     * 將文本與目標語言傳入 ViewModel，收到結果後處理異常提示。
     */
    private fun speak(text: String, lang: String) {
        // The job is not stored, so a second tap starts another request without cancelling the
        // first.
        val startTime = System.currentTimeMillis()
        lifecycleOwner.lifecycleScope.launch {
            model.speak(text, lang)
                .collect { result ->
                    result.onFailure {
                        TransLog.e("语音合成", "UI 收到朗读失败结果 | cost=${System.currentTimeMillis() - startTime}ms" +
                            " lang=$lang toast=${TransLog.clip(parseError(it), 120)}")
                        // 權限/憑據問題：標記不可用並隱藏朗讀按鈕
                        if (TtsAvailability.isBlockedByPermission(it)) {
                            // Only failures that TtsAvailability reports as permission-blocked
                            // change the cached state and hide the button; other failures just
                            // show the toast.
                            TtsAvailability.markUnavailable("实测朗读失败且属权限/凭据问题：${parseError(it)}")
                            setPlayVisible(false)
                            TransLog.w("语音合成", "朗读失败原因为权限/凭据问题，已隐藏朗读按钮 | ${TransLog.clip(parseError(it), 160)}")
                        }
                        ToastUtils.showShort(parseError(it))
                    }
                    // Success marks TTS available and forces the button back on, undoing an
                    // earlier hide.
                    if (result.isSuccess) {
                        // 實測成功，標記可用並顯示按鈕
                        TtsAvailability.markAvailable("实测朗读/直链播放成功")
                        setPlayVisible(true)
                        TransLog.d("语音合成", "UI 收到朗读成功结果，播放器已接管 | cost=${System.currentTimeMillis() - startTime}ms")
                    }
                }
        }
    }

    // ─────────────────────────────────────────────────────────
    // UI 狀態切換
    // ─────────────────────────────────────────────────────────

    /** **事件：展示/更新結果卡** 顯示譯文並刷新朗讀按鈕。 */
    private fun showResult(dst: String) {
        // The text is set before refreshPlayEntry because hasDirectAudio compares the displayed
        // text with model.lastResult.dst.
        binding.tvResult.text = dst
        binding.tvLangTag.text = config.to.cn
        // 譯文展示後刷新一次朗讀按鈕可見性，優先看自帶直鏈，其次看可用性緩存，都沒有再探測
        refreshPlayEntry()
        // The fade-in runs only when the card was hidden; an update to a visible card swaps the
        // text without animating.
        if (binding.llResultCard.visibility != View.VISIBLE) {
            binding.llResultCard.alpha = 0f
            binding.llResultCard.visibility = View.VISIBLE
            binding.llResultCard.animate().alpha(1f).setDuration(220).start()
        }
    }

    /** 隱藏結果卡 */
    private fun hideResult() {
        binding.llResultCard.visibility = View.GONE
    }

    /** 統一刷新朗讀按鈕可見性：自帶直鏈 / TTS 可用性緩存 / 觸發一次探測。 */
    private fun refreshPlayEntry() {
        // The checks run in order: a direct URL wins, then a cached unavailable state, and only
        // otherwise is a probe started.
        if (hasDirectAudio()) {
            // 當前譯文自帶 dstTtsUrl，直接顯示朗讀按鈕
            TransLog.d("语音合成", "朗读按钮：显示（译文自带 dst_tts 发音直链）")
            setPlayVisible(true)
            return
        }
        if (TtsAvailability.isKnownUnavailable()) {
            // 沒有直鏈且 TTS 已確認不可用，隱藏朗讀按鈕
            TransLog.d("语音合成", "朗读按钮：隐藏（TTS 已确认不可用，且本次译文没有发音直链）")
            setPlayVisible(false)
            return
        }
        // 先顯示按鈕，探測完成後再按結果刷新可見性
        setPlayVisible(true)
        // The button is shown optimistically; the probe can only hide it later, never show it.
        probeTtsAvailability()
    }

    /** 當前譯文是否自帶可對齊的發音直鏈（dst_tts_url）。 */
    private fun hasDirectAudio(): Boolean =
        model.lastResult?.dstTtsUrl?.isNotBlank() == true &&
            model.lastResult?.dst == binding.tvResult.text?.toString()

    /**
     * 後台探測 TTS 是否可用，確認不可用且當前譯文無直鏈時隱藏朗讀按鈕。
     */
    private fun probeTtsAvailability() {
        // A running probe is reused rather than restarted, so repeated results during one probe
        // start no extra network work.
        if (probeJob?.isActive == true) return
        probeJob = lifecycleOwner.lifecycleScope.launch {
            val probed = withContext(Dispatchers.IO) {
                TtsAvailability.probe()
            }
            // hasDirectAudio is checked again after the probe because a newer result with its own
            // URL may have arrived while it ran.
            if (probed == TtsAvailability.State.UNAVAILABLE && !hasDirectAudio()) {
                setPlayVisible(false)
                TransLog.w("语音合成", "探测确认 TTS 不可用，已隐藏朗读按钮 | 本次译文未自带直链，" +
                    "如需恢复请为应用开通「语音技术 → 短文本在线合成」并配置 TranslateConfig.ttsApiKey")
            }
        }
    }

    /** 朗讀按鈕可見性控制，同時調整複製按鈕的起始邊距。 */
    private fun setPlayVisible(show: Boolean) {
        val newVisibility = if (show) View.VISIBLE else View.GONE
        // Returning early on no change avoids resetting layout params and requesting a layout
        // pass.
        if (binding.llPlay.visibility == newVisibility) return
        binding.llPlay.visibility = newVisibility
        // 隱藏後去掉複製按鈕的起始邊距
        val params = binding.llCopy.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            // Copy keeps an 8dp start gap only when play sits beside it.
            params.marginStart = if (show) dp(8) else 0
            binding.llCopy.layoutParams = params
        }
        TransLog.d("语音合成", "朗读按钮可见性 -> ${if (show) "VISIBLE" else "GONE"}")
    }

    /**
     * The result is truncated: density 2.75 gives 22 for 8, density 1.33 gives 10.64, which
     * becomes 10.
     */
    private fun dp(value: Int): Int =
        (value * activity.resources.displayMetrics.density).toInt()

    /** 設置翻譯中/正常按鈕狀態 */
    private fun setLoading(loading: Boolean) {
        binding.pbWait.visibility = if (loading) View.VISIBLE else View.GONE
        binding.ivBtnIcon.visibility = if (loading) View.GONE else View.VISIBLE
        binding.tvBtnText.text = if (loading) "翻译中…" else "翻译"
        // Disabling the button stops extra taps, but autoRetranslate and translateNow call
        // startTranslate directly and are not blocked.
        binding.llTranslateBtn.isEnabled = !loading
        binding.llTranslateBtn.alpha = if (loading) 0.75f else 1f
    }

    // ─────────────────────────────────────────────────────────
    // 工具方法
    // ─────────────────────────────────────────────────────────

    /** 將異常解析為用戶友好提示文案 */
    private fun parseError(throwable: Throwable): String {
        // A TranslateException's message is shown as is; any other error gets the generic prefix,
        // with a fallback when its message is null.
        return when (throwable) {
            is TranslateException -> throwable.message
            else -> "翻译失败：${throwable.message ?: "未知错误"}"
        }
    }

    /** 對外暴露根視圖 */
    val view: View get() = binding.root

    /** 外部設置語言配置並刷新顯示 */
    fun setConfig(from: TranslateLang, to: TranslateLang) {
        // This replaces the config object and refreshes labels but does not retranslate, unlike
        // the picker and swap paths.
        config = TranslateConfigLang(from, to)
        renderLang()
    }

    /** 從外部填入文本並將光標移到末尾 */
    fun setInputText(text: String) {
        // setText fires the TextWatcher, so the counter updates here too; the selection is then
        // moved to the end of the text.
        binding.etContent.setText(text)
        binding.etContent.setSelection(text.length)
    }

    /** 外部強制觸發一次翻譯（無需再次點按鈕） */
    fun translateNow() {
        // This also skips translateGate. The blank-input check in startTranslate still applies.
        startTranslate()
    }
}
