/*
 * First reads only the image header to choose a decode sample size, so a large source is not
 * decoded at full size. It then finishes the resize and runs the JPEG quality loop on the decoded
 * bitmap, logging each pass through TransLog under the caller's stage tag. The output is written
 * as <name>_upload.jpg into the app cache directory, or the source's folder when there is none,
 * and each call for the same name overwrites it.
 */
package com.torvato.module_translate.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.torvato.lib_base.BaseApp
import com.torvato.module_translate.data.TranslateConfig
import java.io.File
import java.io.FileOutputStream

/**
 * 上传前的图片压缩：长边缩到 [TranslateConfig.MAX_PHOTO_EDGE] 以内，再逐级降低 JPEG 质量
 * （不低于 [TranslateConfig.MIN_PHOTO_QUALITY]），直到不超过 [TranslateConfig.TARGET_PHOTO_SIZE_BYTES]。
 */
object ImageCompressor {

    /** 返回压缩后的文件；无法解码时原样返回 [src]，由调用方按体积判断。 */
    fun compressForUpload(src: File, stage: String): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(src.absolutePath, bounds)
        val edge = maxOf(bounds.outWidth, bounds.outHeight)
        var sample = 1
        // Doubles sample while a further halving would still reach the limit. With a limit of
        // 1000, a 4000-pixel edge gives sample 4 (2000 and 1000 still reach it, 500 does not). An
        // unreadable header leaves the edge at -1, so sample stays 1.
        while (edge / (sample * 2) >= TranslateConfig.MAX_PHOTO_EDGE) sample *= 2
        val decoded = BitmapFactory.decodeFile(src.absolutePath, BitmapFactory.Options().apply { inSampleSize = sample })
        if (decoded == null) {
            TransLog.e(stage, "压缩失败：图片无法解码 | file=${src.name} size=${src.length() / 1024}KB")
            return src
        }
        val longEdge = maxOf(decoded.width, decoded.height)
        // Both sides share one scale, so the aspect ratio holds. With a limit of 1000, a 3000x2000
        // bitmap becomes 1000x666, since toInt truncates.
        val bitmap = if (longEdge > TranslateConfig.MAX_PHOTO_EDGE) {
            val scale = TranslateConfig.MAX_PHOTO_EDGE.toFloat() / longEdge
            Bitmap.createScaledBitmap(decoded, (decoded.width * scale).toInt(), (decoded.height * scale).toInt(), true)
        } else decoded
        val dir = BaseApp.getApplication()?.cacheDir ?: src.parentFile
        val out = File(dir, "${src.nameWithoutExtension}_upload.jpg")
        var quality = 90
        while (true) {
            FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
            TransLog.d(stage, "压缩 | ${bitmap.width}x${bitmap.height} quality=$quality size=${out.length() / 1024}KB")
            // The loop ends when the file fits the target or the next step would fall below the
            // minimum. With a minimum of 50, it tries 90, 80, 70, 60 and 50, then stops even if
            // the file is still too large.
            if (out.length() <= TranslateConfig.TARGET_PHOTO_SIZE_BYTES || quality - 10 < TranslateConfig.MIN_PHOTO_QUALITY) break
            quality -= 10
        }
        TransLog.i(stage, "压缩完成 | ${src.length() / 1024}KB -> ${out.length() / 1024}KB quality=$quality")
        return out
    }
}
