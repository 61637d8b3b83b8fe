/*
 * Turns a display name into one uppercase index letter, or "#" when none is found. The whole
 * string is first looked up in OVERRIDE, then its first character is checked for an ASCII letter,
 * then that character is looked up in DICT. Both maps are read-only and built once with the
 * object. For example, "繁体中文" gives "F" from OVERRIDE, "english" gives "E", "日本語" gives "R"
 * through DICT's '日', and "Ελληνικά" gives "#".
 */
package com.torvato.module_translate.util

/**
 * 拼音首字母工具（纯 Kotlin，零依赖）
 *
 * 原理：常见语言名整词直接映射，否则按首字查常用汉字首字母表。
 *
 * 用法：
 *   PinyinHelper.firstLetter("简体中文") -> "J"
 *   PinyinHelper.firstLetter("English")   -> "E"
 *   PinyinHelper.firstLetter("日本語")    -> "R"
 */
object PinyinHelper {

    // 常见汉字首字母表（只取语言名/地名常用首字）
    private val DICT: Map<Char, Char> = buildMap {
        "阿埃爱奥澳".forEach { put(it, 'A') }
        "巴白保北本比冰波布".forEach { put(it, 'B') }
        "朝楚".forEach { put(it, 'C') }
        "丹德低地迪电丹麦".forEach { put(it, 'D') }
        "俄".forEach { put(it, 'E') }
        "法菲芬弗富".forEach { put(it, 'F') }
        "盖刚高格古瓜".forEach { put(it, 'G') }
        "哈海韩豪荷黑胡".forEach { put(it, 'H') }
        "吉加捷柬简".forEach { put(it, 'J') }
        "卡科克库".forEach { put(it, 'K') }
        "拉老立罗卢".forEach { put(it, 'L') }
        "马毛孟缅苗".forEach { put(it, 'M') }
        "那南尼挪".forEach { put(it, 'N') }
        "帕旁葡普".forEach { put(it, 'P') }
        "齐契".forEach { put(it, 'Q') }
        "日瑞".forEach { put(it, 'R') }
        "萨塞桑僧世斯苏宿".forEach { put(it, 'S') }
        "塔泰土突".forEach { put(it, 'T') }
        "瓦威文沃乌".forEach { put(it, 'W') }
        "西希夏信匈叙".forEach { put(it, 'X') }
        "亚意印英犹粤越伊因".forEach { put(it, 'Y') }
        "扎中祖爪".forEach { put(it, 'Z') }
    }

    // 特殊映射（中文常见语言名直接写死首字母）
    private val OVERRIDE = mapOf(
        "简体中文" to 'J', "繁体中文" to 'F', "文言文" to 'W',
        "粤语" to 'Y', "自动检测" to 'A', "中文" to 'Z',
        "英语" to 'Y', "日语" to 'R', "韩语" to 'H',
        "法语" to 'F', "德语" to 'D', "西班牙语" to 'X',
        "葡萄牙语" to 'P', "意大利语" to 'Y', "俄语" to 'E',
        "泰语" to 'T', "越南语" to 'Y', "阿拉伯语" to 'A',
        "希腊语" to 'X', "荷兰语" to 'H', "波兰语" to 'B',
        "瑞典语" to 'R', "丹麦语" to 'D', "芬兰语" to 'F',
        "挪威语" to 'N', "捷克语" to 'J', "匈牙利语" to 'X',
        "罗马尼亚语" to 'L', "保加利亚语" to 'B', "土耳其语" to 'T',
        "印地语" to 'Y', "印尼语" to 'Y', "马来语" to 'M',
        "泰米尔语" to 'T', "缅甸语" to 'M', "蒙古语" to 'M',
        "尼泊尔语" to 'N', "塞尔维亚语" to 'S', "斯洛伐克语" to 'S',
        "斯瓦希里语" to 'S', "立陶宛语" to 'L', "拉脱维亚语" to 'L',
        "克罗地亚语" to 'K', "希伯来语" to 'X', "乌克兰语" to 'W',
        "哈萨克语" to 'H', "孟加拉语" to 'M', "高棉语" to 'G',
        "老挝语" to 'L', "斯洛文尼亚语" to 'S', "爱沙尼亚语" to 'A',
        "巴斯克语" to 'B', "世界语" to 'S', "加泰罗尼亚语" to 'J',
        "爱尔兰语" to 'A', "冰岛语" to 'B', "格鲁吉亚语" to 'G',
        "亚美尼亚语" to 'Y', "阿塞拜疆语" to 'A', "白俄罗斯语" to 'B',
        "南非荷兰语" to 'N', "阿尔巴尼亚语" to 'A', "马其顿语" to 'M',
        "马耳他语" to 'M', "乌尔都语" to 'W', "僧伽罗语" to 'S',
        "普什图语" to 'P', "梵语" to 'F', "拉丁语" to 'L',
        "威尔士语" to 'W', "苏格兰盖尔语" to 'S', "加利西亚语" to 'J',
        "古吉拉特语" to 'G', "卡纳达语" to 'K', "马拉雅拉姆语" to 'M',
        "马拉地语" to 'M', "旁遮普语" to 'P', "泰卢固语" to 'T',
        "菲律宾语" to 'F', "爪哇语" to 'Z', "波斯语" to 'B'
    )

    /**
     * 返回字符串的首字母拼音（大写 A-Z，无法识别返回 #）
     */
    fun firstLetter(text: String): String {
        // The empty check must come before text[0], which would throw on an empty string.
        if (text.isEmpty()) return "#"
        // The exact whole-string match runs first because some names begin with a character DICT
        // lacks. For example, '自' in "自动检测" would give "#", but OVERRIDE gives "A". Any added
        // space or other variation misses this map.
        OVERRIDE[text]?.let { return it.toString() }
        // Only this one UTF-16 unit is examined from here on.
        val c = text[0]
        // ASCII 字母直接取
        when {
            // Only ASCII letters pass this check, so "english" becomes "E", while 'É' falls
            // through to DICT and yields "#".
            c in 'a'..'z' -> return c.uppercaseChar().toString()
            c in 'A'..'Z' -> return c.toString()
        }
        // 汉字查表
        return DICT[c]?.toString() ?: "#"
    }
}
