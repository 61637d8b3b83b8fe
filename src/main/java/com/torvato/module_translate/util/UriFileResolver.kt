package com.torvato.module_translate.util

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream

/**
 * UriFileResolver | 图片来源解析: 文件路径 / file:// / content:// → 本地可读 File, 附带详细日志
 *
 * content:// URI 会被复制到 cacheDir 下的 [CACHE_DIR] 目录。
 */
object UriFileResolver {

    /**
     * Both copyContentUriToCache and clearCache build the same folder path from this name, so
     * renaming it leaves older copies where clearCache no longer looks.
     */
    private const val CACHE_DIR = "translate_pick"

    /**
     * 把 content:// URI / file:// URI / 绝对文件路径 统一解析为**本地可读 File**。
     *
     * - 绝对路径: 直接 [File] 封装, 要求存在、可读且非空
     * - file://:  [File] 封装, 要求存在、可读且非空
     * - content://: 复制到 cacheDir
     *
     * @return 成功返回本地 [File], 失败 null (内部已打详细日志)
     */
    fun resolve(context: Context, raw: String?, stage: String): File? {
        // Whitespace-only strings are rejected the same way as null and empty ones.
        if (raw.isNullOrBlank()) {
            TransLog.e(stage, "解析图片失败：入参为空")
            return null
        }
        TransLog.d(stage, "解析图片来源 | raw=${TransLog.clip(raw, 160)}")

        // 1) 纯绝对路径 (无 scheme)
        if (!raw.contains("://")) {
            // Any string without "://" is used as a path exactly as given, relative or not, and a
            // zero-byte file counts as a failure.
            val f = File(raw)
            TransLog.d(stage, "按文件路径处理 | path=$raw exists=${f.exists()} "
                    + "canRead=${f.canRead()} size=${f.length()}B")
            return if (f.exists() && f.canRead() && f.length() > 0L) f else null
        }

        val uri = try { Uri.parse(raw) } catch (t: Throwable) {
            TransLog.e(stage, "Uri.parse 失败 | raw=$raw err=${t.javaClass.simpleName}: ${t.message}", t)
            return null
        }
        // The scheme is matched with exact string equality, so a scheme spelled "FILE" or
        // "Content" falls into the unsupported branch.
        return when (uri.scheme) {
            "file" -> File(uri.path.orEmpty()).also { f ->
                TransLog.d(stage, "按 file:// 处理 | path=${uri.path} exists=${f.exists()} "
                        + "size=${f.length()}B")
            }.takeIf { it.exists() && it.canRead() && it.length() > 0L }
            "content" -> copyContentUriToCache(context, uri, stage)
            else -> {
                TransLog.e(stage, "不支持的 URI scheme | scheme=${uri.scheme} raw=$raw")
                null
            }
        }
    }

    /**
     * 把 content:// URI 复制到 cacheDir。
     *
     * 失败时详细记录原因 (目录创建失败 / 权限缺失 / 流无效 / 复制异常 / 结果为空)。
     */
    private fun copyContentUriToCache(context: Context, uri: Uri, stage: String): File? {
        val app = context.applicationContext
        val resolver = app.contentResolver

        // 先拿到 DISPLAY_NAME 用于人类可读的缓存文件名
        val (displayName, sizeReport) = queryMeta(app, uri, stage)

        return try {
            val dir = File(app.cacheDir, CACHE_DIR)
            if (!dir.exists() && !dir.mkdirs()) {
                TransLog.e(stage, "缓存目录创建失败 | dir=${dir.absolutePath}")
                return null
            }
            val outFile = File(dir, buildFileName(displayName, uri))
            // Both streams are closed by use even when copyTo throws, and the catch blocks below
            // turn that exception into null.
            resolver.openInputStream(uri)?.use { input ->
                FileOutputStream(outFile).use { output -> input.copyTo(output, 8 * 1024) }
            } ?: run {
                // Returning here skips the success log and the size check, so no partial result is
                // reported.
                TransLog.e(stage, "openInputStream 返回 null，无法读取该 URI | uri=$uri "
                        + "（常见原因：URI 权限已失效，或该 URI 已被删除）")
                return null
            }
            TransLog.i(stage, "content URI 已复制到缓存 | uri=$uri -> ${outFile.name} "
                    + "size=${outFile.length()}B (metaSize=$sizeReport)")
            // A copy that ends up zero bytes is rejected but still stays in the cache folder until
            // clearCache runs.
            if (outFile.exists() && outFile.length() > 0L) outFile
            else {
                TransLog.e(stage, "复制后文件仍为空 | file=${outFile.absolutePath} size=${outFile.length()}")
                null
            }
        } catch (e: SecurityException) {
            TransLog.e(stage, "读取 URI 被拒绝（SecurityException）| uri=$uri "
                    + "（URI 权限未持久化 / 未授予读媒体权限）", e)
            null
        } catch (e: Throwable) {
            TransLog.e(stage, "复制 content URI 失败 | uri=$uri err=${e.javaClass.simpleName}: ${e.message}", e)
            null
        }
    }

    /** 查询 URI 的显示名 & 大小, 失败不影响复制主路径。 */
    private fun queryMeta(context: Context, uri: Uri, stage: String): Pair<String?, Long> {
        return try {
            context.contentResolver.query(uri, null, null, null, null)?.use { c ->
                if (!c.moveToFirst()) null
                else {
                    // A column that is absent yields index -1, which leaves the name null and the
                    // size -1. These are the same values as a failed query, and the size is only
                    // ever logged.
                    val nameIdx = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    val sizeIdx = c.getColumnIndex(OpenableColumns.SIZE)
                    val display = if (nameIdx >= 0) c.getString(nameIdx) else null
                    val size = if (sizeIdx >= 0 && !c.isNull(sizeIdx)) c.getLong(sizeIdx) else -1L
                    Pair(display, size)
                }
            } ?: run {
                TransLog.d(stage, "query 返回 null，跳过元信息探测 | uri=$uri")
                Pair(null, -1L)
            }
        } catch (t: Throwable) {
            TransLog.d(stage, "查询 URI 元信息失败（不影响复制）| uri=$uri err=${t.message}")
            Pair(null, -1L)
        }
    }

    /** 生成尽量贴近原始文件名的缓存文件名, 并追加时间戳后缀避免冲突。 */
    private fun buildFileName(displayName: String?, uri: Uri): String {
        val ext = displayName?.substringAfterLast('.', "")?.takeIf { it.isNotBlank() }
            ?: uri.lastPathSegment?.substringAfterLast('.', "").orEmpty().takeIf { it.isNotBlank() }
        val base = if (!displayName.isNullOrBlank())
            // Because the default is the whole name, a display name without a dot is kept
            // unchanged as the base.
            displayName.substringBeforeLast('.', displayName)
        else
            "pick_${System.currentTimeMillis()}"
        // Any character outside letters, digits, underscore, hyphen and the listed range becomes
        // an underscore, and the result is cut to 40 characters.
        val safe = base.replace(Regex("[^A-Za-z0-9_\\-\\u4e00-\\u9fa5]"), "_").take(40)
        // For example, "My photo.png" copied when currentTimeMillis ends in 1234567 gives base
        // "My_photo" and suffix 1234567 % 100000 = 34567, so the file is "My_photo34567.png".
        return "$safe${System.currentTimeMillis() % 100_000}.${ext ?: "jpg"}"
    }

    /** 清理已复制的缓存文件。 */
    fun clearCache(context: Context, stage: String) {
        try {
            val dir = File(context.applicationContext.cacheDir, CACHE_DIR)
            if (!dir.exists()) return
            val files = dir.listFiles() ?: return
            var totalDeleted = 0
            // Only plain files are deleted, and a delete that returns false is not counted in the
            // total.
            files.forEach { f -> if (f.isFile && f.delete()) totalDeleted += 1 }
            TransLog.d(stage, "清理图片缓存 | 删除=$totalDeleted dir=${dir.absolutePath}")
        } catch (t: Throwable) {
            TransLog.d(stage, "清理图片缓存失败（忽略）| err=${t.message}")
        }
    }

    /** 系统版本低于 Android 13 (API 33) 时返回 true。 */
    fun needsMediaPermission(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
}
