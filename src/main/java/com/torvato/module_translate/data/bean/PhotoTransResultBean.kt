/*
 * Holds a photo-translation response whose getters prefer values nested in data, fall back to
 * top-level fields and then to empty values, so callers never receive null.
 */
package com.torvato.module_translate.data.bean

/**
 * 图片翻译结果
 */
data class PhotoTransResultBean(
    val error_code: String? = null,
    val error_msg: String? = null,
    val data: PhotoData? = null,
    val paste_img: String? = null,
    val src: String? = null,
    val dst: String? = null
) {
    data class PhotoData(
        val from: String? = null,
        val to: String? = null,
        val content: List<PhotoBlock>? = null,
        val sumSrc: String? = null,
        val sumDst: String? = null,
        val pasteImg: String? = null
    )

    data class PhotoBlock(
        val src: String? = null,
        val dst: String? = null
    )

    /**
     * Any other error_code means failure, even when data is present.
     */
    val isSuccess: Boolean
        get() = error_code.isNullOrEmpty() || error_code == "0"

    /**
     * Example: data.pasteImg null and paste_img "abc" yields "abc"; both null yields "".
     */
    val pasteImageBase64: String
        get() = data?.pasteImg ?: paste_img ?: ""

    val fullSrc: String
        get() = data?.sumSrc ?: src ?: ""

    val fullDst: String
        get() = data?.sumDst ?: dst ?: ""

    val blocks: List<PhotoBlock>
        get() = data?.content ?: emptyList()

}
