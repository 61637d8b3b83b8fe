/*
 * Builds and caches the language choices for text, speech and photo translation, each derived from
 * a fixed list of Chinese name to code pairs. getLangs picks the source list by scenario type,
 * drops repeated codes, and fills in English names from EN_NAMES, falling back to the Chinese
 * name. It puts the AUTO entry first for text and photo only, then sorts the rest by pinyin
 * initial and then Chinese name. The result is stored in a shared map guarded by the object's
 * monitor, so each type is built once until clearCache empties the map. findByCode and immutable
 * both read through getLangs, so they trigger the build on first use.
 */
package com.torvato.module_translate.data.lang

import com.torvato.module_translate.util.PinyinHelper
import java.util.Collections

/**
 * 全局翻译语言数据提供者（单例 object）
 *
 * 统一管理文本翻译、语音翻译、拍照翻译三种场景的可用语言列表。
 * 每个列表仅在首次请求时计算并缓存，后续复用。
 *
 * 使用方式：
 * ```
 * val langs = TranslateLangProvider.getLangs(TranslateLangProvider.TYPE_TEXT)
 * ```
 */
object TranslateLangProvider {

    /** 文本翻译 */
    const val TYPE_TEXT = 0

    /** 语音翻译 */
    const val TYPE_SPEECH = 1

    /** 拍照翻译 */
    const val TYPE_PHOTO = 2

    // ──────────────────── 语言定义（名称 → 代码） ────────────────────

    /** 文本翻译支持的语言列表：中文名 → 语言代码 */
    private val TEXT_LANGS = listOf(
        "简体中文" to "zh",
        "繁体中文" to "cht",
        "粤语" to "yue",
        "文言文" to "wyw",
        "英语" to "en",
        "日语" to "jp",
        "韩语" to "kor",
        "法语" to "fra",
        "西班牙语" to "spa",
        "泰语" to "th",
        "阿拉伯语" to "ara",
        "俄语" to "ru",
        "葡萄牙语" to "pt",
        "德语" to "de",
        "意大利语" to "it",
        "希腊语" to "el",
        "荷兰语" to "nl",
        "波兰语" to "pl",
        "保加利亚语" to "bul",
        "爱沙尼亚语" to "est",
        "丹麦语" to "dan",
        "芬兰语" to "fin",
        "捷克语" to "cs",
        "罗马尼亚语" to "rom",
        "斯洛文尼亚语" to "slo",
        "瑞典语" to "swe",
        "匈牙利语" to "hu",
        "越南语" to "vie",
        "波斯语" to "per",
        "印地语" to "hi",
        "印尼语" to "id",
        "土耳其语" to "tr",
        "挪威语" to "nor",
        "希伯来语" to "heb",
        "乌克兰语" to "ukr",
        "哈萨克语" to "kaz",
        "孟加拉语" to "ben",
        "泰米尔语" to "tam",
        "塞尔维亚语" to "srp",
        "斯洛伐克语" to "sk",
        "斯瓦希里语" to "swa",
        "立陶宛语" to "lit",
        "拉脱维亚语" to "lav",
        "克罗地亚语" to "hrv",
        "马来语" to "may",
        "缅甸语" to "bur",
        "高棉语" to "hkm",
        "老挝语" to "lao",
        "蒙古语" to "mon",
        "尼泊尔语" to "nep",
        "亚美尼亚语" to "arm",
        "阿塞拜疆语" to "aze",
        "白俄罗斯语" to "bel",
        "格鲁吉亚语" to "geo",
        "冰岛语" to "ice",
        "爱尔兰语" to "gle",
        "加泰罗尼亚语" to "cat",
        "世界语" to "epo",
        "巴斯克语" to "baq",
        "菲律宾语" to "fil",
        "爪哇语" to "jav",
        "南非荷兰语" to "afr",
        "阿尔巴尼亚语" to "alb",
        "马其顿语" to "mac",
        "马耳他语" to "mlt",
        "乌尔都语" to "urd",
        "僧伽罗语" to "sin",
        "普什图语" to "pus",
        "梵语" to "san",
        "拉丁语" to "lat",
        "威尔士语" to "wel",
        "苏格兰盖尔语" to "gla",
        "加利西亚语" to "glg",
        "古吉拉特语" to "guj",
        "卡纳达语" to "kan",
        "马拉雅拉姆语" to "mal",
        "马拉地语" to "mar",
        "旁遮普语" to "pan",
        "泰卢固语" to "tel",
        "乌克兰语" to "ukr"
    )

    /** 拍照翻译支持的语言列表：中文名 → 语言代码 */
    private val PHOTO_LANGS = listOf(
        "简体中文" to "zh",
        "繁体中文" to "cht",
        "英语" to "en",
        "法语" to "fra",
        "日语" to "jp",
        "韩语" to "kor",
        "葡萄牙语" to "pt",
        "德语" to "de",
        "意大利语" to "it",
        "西班牙语" to "spa",
        "俄语" to "ru",
        "丹麦语" to "dan",
        "荷兰语" to "nl",
        "马来语" to "may",
        "瑞典语" to "swe",
        "印尼语" to "id",
        "波兰语" to "pl",
        "罗马尼亚语" to "rom",
        "土耳其语" to "tr",
        "希腊语" to "el",
        "匈牙利语" to "hu"
    )

    /** 语音翻译支持的语言列表：中文名 → 语言代码 */
    private val SPEECH_LANGS = listOf(
        "简体中文" to "zh",
        "粤语" to "yue",
        "英语" to "en",
        "日语" to "jp",
        "韩语" to "kor",
        "俄语" to "ru",
        "德语" to "de",
        "法语" to "fra",
        "泰语" to "th",
        "葡萄牙语" to "pt",
        "西班牙语" to "spa",
        "阿拉伯语" to "ara",
        "意大利语" to "it",
        "越南语" to "vie"
    )

    // ──────────────────── 英文名映射（代码 → 英文语言名） ────────────────────

    /** 语言代码 → 英文名称映射（缺失时回退为中文名） */
    private val EN_NAMES = mapOf(
        "zh" to "Chinese (Simplified)",
        "cht" to "Chinese (Traditional)",
        "yue" to "Cantonese",
        "wyw" to "Classical Chinese",
        "en" to "English",
        "jp" to "Japanese",
        "kor" to "Korean",
        "fra" to "French",
        "spa" to "Spanish",
        "th" to "Thai",
        "ara" to "Arabic",
        "ru" to "Russian",
        "pt" to "Portuguese",
        "de" to "German",
        "it" to "Italian",
        "el" to "Greek",
        "nl" to "Dutch",
        "pl" to "Polish",
        "bul" to "Bulgarian",
        "est" to "Estonian",
        "dan" to "Danish",
        "fin" to "Finnish",
        "cs" to "Czech",
        "rom" to "Romanian",
        "slo" to "Slovenian",
        "swe" to "Swedish",
        "hu" to "Hungarian",
        "vie" to "Vietnamese",
        "per" to "Persian",
        "hi" to "Hindi",
        "id" to "Indonesian",
        "tr" to "Turkish",
        "nor" to "Norwegian",
        "heb" to "Hebrew",
        "ukr" to "Ukrainian",
        "kaz" to "Kazakh",
        "ben" to "Bengali",
        "tam" to "Tamil",
        "srp" to "Serbian",
        "sk" to "Slovak",
        "swa" to "Swahili",
        "lit" to "Lithuanian",
        "lav" to "Latvian",
        "hrv" to "Croatian",
        "may" to "Malay",
        "bur" to "Burmese",
        "hkm" to "Khmer",
        "lao" to "Lao",
        "mon" to "Mongolian",
        "nep" to "Nepali",
        "arm" to "Armenian",
        "aze" to "Azerbaijani",
        "bel" to "Belarusian",
        "geo" to "Georgian",
        "ice" to "Icelandic",
        "gle" to "Irish",
        "cat" to "Catalan",
        "epo" to "Esperanto",
        "baq" to "Basque",
        "fil" to "Filipino",
        "jav" to "Javanese",
        "afr" to "Afrikaans",
        "alb" to "Albanian",
        "mac" to "Macedonian",
        "mlt" to "Maltese",
        "urd" to "Urdu",
        "sin" to "Sinhala",
        "pus" to "Pashto",
        "san" to "Sanskrit",
        "lat" to "Latin",
        "wel" to "Welsh",
        "gla" to "Scots Gaelic",
        "glg" to "Galician",
        "guj" to "Gujarati",
        "kan" to "Kannada",
        "mal" to "Malayalam",
        "mar" to "Marathi",
        "pan" to "Punjabi",
        "tel" to "Telugu"
    )

    // ──────────────────── 缓存 ────────────────────

    /** 缓存的完整列表（含自动识别），仅在首次调用时计算 */
    private val cache = mutableMapOf<Int, List<TranslateLang>>()

    // ──────────────────── 对外 API ────────────────────

    /**
     * 获取完整语言列表，按拼音首字母排序并缓存。
     *
     * - 文本翻译、拍照翻译：列表含自动识别
     * - 语音翻译：不含自动识别
     *
     * @param type 翻译场景类型（[TYPE_TEXT] / [TYPE_SPEECH] / [TYPE_PHOTO]）
     */
    @Synchronized
    fun getLangs(type: Int): List<TranslateLang> = cache.getOrPut(type) {
        // Any type other than TYPE_PHOTO or TYPE_SPEECH falls through to the text list. An unknown
        // value such as 5 therefore gets the text languages without AUTO, because the AUTO check
        // below tests for TYPE_TEXT and TYPE_PHOTO explicitly. That list is cached under key 5.
        val sourceList = when (type) {
            // Each branch hands back the shared private list itself, so the filtering and mapping
            // below must not mutate it.
            TYPE_PHOTO -> PHOTO_LANGS
            // The speech list is the only source without an AUTO entry prepended, as the check
            // below skips TYPE_SPEECH.
            TYPE_SPEECH -> SPEECH_LANGS
            else -> TEXT_LANGS
        }

        // This list is a scratch buffer. The cached value is the new list returned by sortedWith
        // at the end of the block, which is the lambda's last expression.
        val result = mutableListOf<TranslateLang>()

        // 自动识别置顶（语音翻译无此选项）
        if (type == TYPE_TEXT || type == TYPE_PHOTO) {
            // AUTO is added before the language entries, but its top position comes from the sort
            // key, not from this insertion order.
            result.add(TranslateLang.AUTO)
        }

        // 去重（同代码只保留第一个中文名）
        val seen = mutableSetOf<String>()
        // seen.add returns false for a code already recorded, so only the first pair with each
        // code survives. For example, TEXT_LANGS holds "ukr" twice, and only the earlier entry
        // becomes a TranslateLang. Pairs that share a Chinese name but differ in code are all
        // kept.
        val deduped = sourceList.filter { seen.add(it.second) }

        // Source order is kept here, but it does not affect the final order, because the sort
        // below fully decides the placement.
        for ((cn, code) in deduped) {
            // A code missing from EN_NAMES makes the English and Chinese fields identical, so the
            // en field is always non-null.
            val en = EN_NAMES[code] ?: cn
            // firstChar is computed once per entry here and reused as the primary sort key.
            // Changing how PinyinHelper derives it reorders every list the next time it is built.
            result.add(TranslateLang(en = en, cn = cn, code = code, firstChar = PinyinHelper.firstLetter(cn)))
        }

        // A-Z 排序（自动识别始终在最前，其余按拼音首字母 → 中文名排序）
        result.sortedWith(compareBy(
            { if (it.isAuto) "\u0000" else it.firstChar },
            { it.cn }
        ))
    }

    /**
     * 按语言代码查找语言条目
     *
     * @param code 语言代码（如 "zh"、"en"）
     * @param type 场景类型
     * @return 匹配的语言条目，未找到返回 [TranslateLang.AUTO]
     */
    fun findByCode(type: Int, code: String): TranslateLang {
        // Does a linear scan of the cached list, building it first if needed. A missing code
        // returns AUTO even for TYPE_SPEECH, whose list never contains AUTO. Callers therefore
        // cannot tell "not found" apart from an actual AUTO match by the result alone.
        return getLangs(type).firstOrNull { it.code == code }
            ?: TranslateLang.AUTO
    }

    /**
     * 语言列表是否已加载到缓存
     *
     * @param type 场景类型
     * @return 如果已加载则为 true
     */
    @Synchronized
    fun isLoaded(type: Int): Boolean = type in cache

    /**
     * 清除所有场景的缓存
     */
    @Synchronized
    fun clearCache() {
        // Lists already returned to callers stay in use. Only the next getLangs call for each type
        // rebuilds a fresh list, and isLoaded reports false until then.
        cache.clear()
    }

    /** 获取所有场景类型的列表 */
    fun allTypes(): List<Int> = listOf(TYPE_TEXT, TYPE_SPEECH, TYPE_PHOTO)

    /**
     * 获取不可变的列表引用（防止外部修改缓存）
     */
    fun immutable(type: Int): List<TranslateLang> = getLangs(type).let { Collections.unmodifiableList(it) }
}
