/*
 * Runs one photo translation as a cold Flow on the IO dispatcher. It logs and sanity-checks the
 * input file, calls TranslateApi.translatePhoto, then decodes the returned pasteImageBase64 into a
 * Bitmap. Both the API result and the decoded bitmap are stored in lastResult and
 * lastTranslatedBitmap before the value is emitted. A failed decode does not fail the Flow; it
 * yields a null bitmap next to the translated text. Nothing runs until the Flow is collected.
 */
package com.torvato.module_translate.ui.photo

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.torvato.module_translate.data.TranslateApi
import com.torvato.module_translate.data.bean.PhotoTransResultBean
import com.torvato.module_translate.data.lang.TranslateConfigLang
import com.torvato.module_translate.ui.base.BaseTransViewModel
import com.torvato.module_translate.util.TransLog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 拍照翻译 ViewModel。
 *
 * 功能：调用翻译接口，解码返回的 pasteImgBase64 得到译文图 Bitmap。
 */
class PhotoTranslateViewModel : BaseTransViewModel() {

    /** 最近一次翻译结果。 */
    var lastResult: PhotoTransResultBean? = null
        private set

    /** 最近一次解码得到的译文图，解码失败时为 null。 */
    var lastTranslatedBitmap: Bitmap? = null
        private set

    /**
     * 对拍照得到的图片执行翻译。
     * @param imagePath 本地图片路径
     * @param config 源语言/目标语言配置
     * @return Pair<译文图 Bitmap?, 译文文本>
     */
    fun translatePhoto(
        imagePath: String,
        config: TranslateConfigLang
    ): Flow<Result<Pair<Bitmap?, String>>> = flow {
        // Start time for the whole request, used to pass the elapsed milliseconds to logAndRethrow
        // on failure.
        val t0 = System.currentTimeMillis()
        val file = File(imagePath)
        // Size uses integer division, so a 1500-byte file logs as 1KB and anything under 1024
        // bytes logs as 0KB.
        TransLog.step(
            "拍照翻译", 1, 6, "ViewModel 发起图片翻译",
            "path=$imagePath 存在=${file.exists()} 大小=${file.length() / 1024}KB " +
                "from=${config.from.code} to=${config.to.code}"
        )
        // These checks only log; the request below still runs with the same path, even a URI or an
        // empty file.
        if (imagePath.contains("://")) {
            TransLog.e("拍照翻译", "传入的是 URI 而非文件路径，说明上游没走 UriFileResolver | path=${TransLog.clip(imagePath, 160)}")
        } else if (!file.exists() || file.length() == 0L) {
            TransLog.e("拍照翻译", "图片文件无效 | path=$imagePath exists=${file.exists()} size=${file.length()}")
        }
        try {
            val result = TranslateApi.translatePhoto(imagePath, config, true)
            // Stored before decoding, so lastResult is set even when the bitmap later turns out
            // null.
            lastResult = result
            TransLog.d(
                "拍照翻译",
                "接口已返回，开始解码译文图 | srcLen=${result.fullSrc.length} dstLen=${result.fullDst.length} pasteImgBase64Len=${result.pasteImageBase64.length}"
            )
            val pasteBitmap = decodePasteBitmap(result.pasteImageBase64)
            lastTranslatedBitmap = pasteBitmap
            if (pasteBitmap == null) {
                TransLog.w(
                    "拍照翻译",
                    "译文图解码失败/为空，UI 将只展示文本 | pasteImgBase64Len=${result.pasteImageBase64.length} dstLen=${result.fullDst.length}"
                )
            } else {
                TransLog.d(
                    "拍照翻译",
                    "译文图解码成功 | ${pasteBitmap.width}x${pasteBitmap.height} config=${pasteBitmap.config} 内存≈${pasteBitmap.byteCount / 1024}KB"
                )
            }
            // The first value may be null when decoding failed; the second is always
            // result.fullDst.
            emit(Result.success(Pair(pasteBitmap, result.fullDst)))
        } catch (e: Throwable) {
            // Catching Throwable covers failures from both the API call and the file access, and
            // the elapsed time since t0 is logged with them.
            logAndRethrow("拍照翻译", "拍照翻译请求", System.currentTimeMillis() - t0, e)
            emit(Result.failure(e))
        }
    }.flowOn(Dispatchers.IO)

    /** 解码接口返回的译文图 Base64 为 Bitmap，失败返回 null。 */
    private fun decodePasteBitmap(base64: String): Bitmap? {
        // A blank string returns null without logging here; the caller logs its own warning for
        // the null.
        if (base64.isBlank()) return null
        return try {
            // Invalid Base64 input throws IllegalArgumentException, which the catch below turns
            // into null.
            val bytes = Base64.decode(base64, Base64.DEFAULT)
            // Returns null rather than throwing when the bytes are not a decodable image.
            val bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            if (bmp == null) {
                TransLog.e(
                    "拍照翻译",
                    "BitmapFactory 解码返回 null | base64Len=${base64.length} 解码字节=${bytes.size} （可能不是图片数据，或超出内存）"
                )
            }
            bmp
        } catch (e: Throwable) {
            TransLog.e("拍照翻译", "译文图 base64 解码异常 | base64Len=${base64.length} err=${e.message}", e)
            null
        }
    }
}
