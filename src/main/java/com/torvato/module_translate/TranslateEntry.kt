/*
 * Serves as the outside entry point to the translation module. openPhoto and openSpeech start
 * their screens, and language codes travel as the tr_extra_from and tr_extra_to extras. init
 * writes credentials into the shared TranslateConfig, and translateSync reads them when it calls
 * TranslateApi. release shuts down the global player and recorder.
 */
package com.torvato.module_translate

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.torvato.module_translate.audio.AudioRecordManager
import com.torvato.module_translate.audio.TranslatePlayer
import com.torvato.module_translate.data.TranslateApi
import com.torvato.module_translate.data.TranslateConfig
import com.torvato.module_translate.data.lang.TranslateConfigLang
import com.torvato.module_translate.data.lang.TranslateLang
import com.torvato.module_translate.data.lang.TranslateLangProvider
import com.torvato.module_translate.ui.photo.PhotoTranslateActivity
import com.torvato.module_translate.ui.speech.SpeechTranslateActivity
import com.torvato.module_translate.ui.text.TextTranslateFragment
import kotlin.jvm.JvmStatic

/**
 * 翻译模块对外总入口（轻量门面）。
 */
object TranslateEntry {
    /**
     * These categories are passed to TranslateLangProvider.findByCode to choose which language
     * list a code is looked up in. In this file only TYPE_TEXT is used.
     */
    const val TYPE_TEXT = 0
    const val TYPE_SPEECH = 1
    const val TYPE_PHOTO = 2

    fun createTextFragment(): Fragment = TextTranslateFragment()

    @JvmOverloads fun openPhoto(context: Context, fromLangCode: String? = null, toLangCode: String? = null) {
        val intent = Intent(context, PhotoTranslateActivity::class.java)
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // activity, such as the application context. isActivity tests only for FragmentActivity,
        // so a plain Activity also gets the flag.
        if (!isActivity(context)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A null code leaves the extra unset instead of storing a null value.
        fromLangCode?.let { intent.putExtra("tr_extra_from", it) }
        toLangCode?.let { intent.putExtra("tr_extra_to", it) }
        context.startActivity(intent)
    }

    @JvmOverloads fun openSpeech(context: Context, fromLangCode: String? = null, toLangCode: String? = null) {
        val intent = Intent(context, SpeechTranslateActivity::class.java)
        if (!isActivity(context)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        fromLangCode?.let { intent.putExtra("tr_extra_from", it) }
        toLangCode?.let { intent.putExtra("tr_extra_to", it) }
        context.startActivity(intent)
    }

    /**
     * 初始化翻译凭证，空白值会被忽略。
     */
    @JvmStatic
    fun init(apiKey: String? = null, secretKey: String? = null, appId: String? = null, appSecret: String? = null) {
        // A null or blank argument keeps the earlier value. A later call can therefore change one
        // credential without clearing the others.
        if (!apiKey.isNullOrBlank()) TranslateConfig.apiKey = apiKey
        if (!secretKey.isNullOrBlank()) TranslateConfig.secretKey = secretKey
        if (!appId.isNullOrBlank()) TranslateConfig.appId = appId
        if (!appSecret.isNullOrBlank()) TranslateConfig.appSecret = appSecret
    }

    /**
     * 释放全局资源（播放器与录音）。
     */
    fun release() {
        TranslatePlayer.destroy()
        AudioRecordManager.release()
    }

    /**
     * 同步翻译，返回翻译后的文本。
     */
    fun translateSync(text: String, fromCode: String = "zh", toCode: String = "en"): String {
        // Both codes are resolved in the text category, even though the screens above take speech
        // or photo languages.
        val from = TranslateLangProvider.findByCode(TranslateEntry.TYPE_TEXT, fromCode)
        val to = TranslateLangProvider.findByCode(TranslateEntry.TYPE_TEXT, toCode)
        // The API call runs on the caller's thread, and only the dst field of its result is
        // returned.
        return TranslateApi.translateText(text, TranslateConfigLang(from, to)).dst
    }

    private fun isActivity(context: Context): Boolean = context is FragmentActivity
}
