/*
 * Runs the photo translation screen: the user picks a source and target language, takes or chooses
 * a photo, and sees the translated image alongside the source and translated text. Images from the
 * camera or the system gallery are first resolved into a local file on the IO dispatcher. The
 * screen then previews the photo and hands the file path plus the current language pair to the
 * view model. The view model's flow is collected in a single job that is replaced on each request;
 * its results fill the result card or reset the empty state. The view model also keeps the last
 * result and bitmap, which the save and render steps read back later.
 */
package com.torvato.module_translate.ui.photo

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.torvato.lib_base.utils.JtXXPermissions
import com.torvato.module_translate.R
import com.torvato.module_translate.data.lang.TranslateConfigLang
import com.torvato.module_translate.data.lang.TranslateLang
import com.torvato.module_translate.data.lang.TranslateLangProvider
import com.torvato.module_translate.databinding.TrActivityPhotoTranslateBinding
import com.torvato.module_translate.ui.lang.LanguagePickDialog
import com.torvato.module_translate.util.TransLog
import com.torvato.module_translate.util.UriFileResolver
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import java.io.File
import java.io.FileOutputStream

import kotlin.io.use

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

/**
 * 拍照翻译页。
 *
 * - 入参：[EXTRA_FROM] / [EXTRA_TO] 传入语言
 * - 步骤：权限 → 拍照/相册选图 → 预览 → 发起翻译
 * - 结果：译文图 + 原文 / 译文文本
 */
class PhotoTranslateActivity : AppCompatActivity() {

    private lateinit var binding: TrActivityPhotoTranslateBinding
    /**
     * The view model keeps lastResult and lastTranslatedBitmap between calls; renderResult and
     * saveTranslatedImage read those fields rather than the values passed through the flow.
     */
    private val viewModel: PhotoTranslateViewModel by viewModels()

    /**
     * The source defaults to the "auto" entry; only the source side may be auto, and the exchange
     * button checks isAuto for that reason.
     */
    private var langFrom: TranslateLang = TranslateLangProvider.findByCode(TranslateLangProvider.TYPE_PHOTO, "auto")
    /**
     * The target defaults to "zh"; readIntentLang replaces it only with an exact, non-auto match.
     */
    private var langTo: TranslateLang = TranslateLangProvider.findByCode(TranslateLangProvider.TYPE_PHOTO, "zh")

    /**
     * Absolute path of the resolved local file, null until the first image is ready; any later
     * language change re-translates it.
     */
    private var sourcePath: String? = null

    /** The translation in flight; a new one cancels it, so an older result never overwrites a newer one. */
    private var translateJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 拍照翻译固定为竖屏方向
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = TrActivityPhotoTranslateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        TransLog.i("拍照翻译", "PhotoTranslateActivity 创建 | sdk=${Build.VERSION.SDK_INT} " +
                "默认语言=${langFrom.code}(${langFrom.cn}) -> ${langTo.code}(${langTo.cn}) | " +
                TransLog.credentialSummary())

        // Intent languages must be applied before bindLangViews, because updateLangText there
        // draws the labels from langFrom and langTo.
        readIntentLang()
        bindLangViews()
        bindActions()
        renderEmpty()
    }

    private fun readIntentLang() {
        TransLog.d("拍照翻译", "readIntentLang: 入参 | from=${intent.getStringExtra(EXTRA_FROM)} to=${intent.getStringExtra(EXTRA_TO)}")
        // findByCode's result is kept only when its code equals the requested one, so an unknown
        // extra leaves the default in place instead of taking whatever entry findByCode returned.
        intent.getStringExtra(EXTRA_FROM)?.let { TranslateLangProvider.findByCode(TranslateLangProvider.TYPE_PHOTO, it).takeIf { l -> l.code == it }?.let { l -> langFrom = l } }
        // The target additionally rejects auto; for example, EXTRA_TO = "auto" is ignored and the
        // target stays "zh".
        intent.getStringExtra(EXTRA_TO)?.let { TranslateLangProvider.findByCode(TranslateLangProvider.TYPE_PHOTO, it).takeIf { l -> l.code == it && !l.isAuto }?.let { l -> langTo = l } }
        TransLog.d("拍照翻译", "readIntentLang: 生效后 | from=${langFrom.code}(${langFrom.cn}) to=${langTo.code}(${langTo.cn})")
    }

    private fun bindLangViews() {
        updateLangText()
        binding.tvLangFrom.setOnClickListener {
            TransLog.d("拍照翻译", "点击选择源语言 | 当前=${langFrom.code}(${langFrom.cn})")
            pickLang(isSource = true)
        }
        binding.tvLangTo.setOnClickListener {
            TransLog.d("拍照翻译", "点击选择目标语言 | 当前=${langTo.code}(${langTo.cn})")
            pickLang(isSource = false)
        }
        binding.ivExchange.setOnClickListener {
            // 源语言为"自动检测"时不允许交换，提示用户并放弃交换动作
            if (langFrom.isAuto) {
                TransLog.w("拍照翻译", "交换语言被拒绝：源语言处于「自动检测」状态，不支持互换")
                toast(getString(R.string.tr_auto_cannot_exchange))
                return@setOnClickListener
            }
            // A plain swap through tmp; it is reached only when the source is a concrete language,
            // so auto can never land on the target side.
            val tmp = langFrom
            langFrom = langTo
            langTo = tmp
            TransLog.i("拍照翻译", "交换语言 -> ${langFrom.code}(${langFrom.cn}) <-> ${langTo.code}(${langTo.cn})")
            updateLangText()
            // 已经有图则按新方向重译
            sourcePath?.let { startTranslate(it) }
        }
    }

    private fun bindActions() {
        binding.ivBack.setOnClickListener { finish() }

        // The camera is opened only from the granted callback, so PictureSelector is never
        // launched without CAMERA permission.
        binding.llTakePhoto.setOnClickListener {
            TransLog.d("拍照翻译", "点击「拍照」，请求相机权限")
            JtXXPermissions.requestPermission(this, "", arrayListOf(Manifest.permission.CAMERA)) { openCamera() }
        }
        binding.llPickPhoto.setOnClickListener {
            TransLog.d("拍照翻译", "点击「从相册选择」| sdk=${Build.VERSION.SDK_INT} 需要读权限=${Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU}")
            openGallery()
        }

        // 空态点击也能选图
        binding.llEmpty.setOnClickListener { binding.llPickPhoto.performClick() }

        binding.llSave.setOnClickListener {
            // From Android 10 on, MediaStore inserts need no storage permission, so only older
            // versions ask for WRITE_EXTERNAL_STORAGE before saving.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                requestPermission(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) { saveTranslatedImage() }
            } else saveTranslatedImage()
        }

        binding.llCopyText.setOnClickListener {
            // The "—" placeholder that renderResult shows for a blank translation is not copied.
            val text = binding.tvDstText.text?.toString().orEmpty()
            if (text.isNotBlank() && text != "—") copyToClipboard(text)
            else TransLog.w("拍照翻译", "复制被拦截：当前没有译文文本")
        }
    }

    private fun pickLang(isSource: Boolean) {
        // A fresh TranslateConfigLang is built on each click, so if the dialog is dismissed
        // without a selection, langFrom and langTo are left untouched.
        val current = currentConfig()
        // 对话框直接修改 current，回调时从中读取新的语言
        LanguagePickDialog(current, isSource, TranslateLangProvider.TYPE_PHOTO) {
            langFrom = current.from
            langTo = current.to
            TransLog.i("拍照翻译",
                "语言已变更 | ${langFrom.code}(${langFrom.cn}) -> ${langTo.code}(${langTo.cn}) 已有图片=${sourcePath != null}，将自动重译")
            updateLangText()
            sourcePath?.let { startTranslate(it) }
        }.show(supportFragmentManager, "photo_lang_pick")
    }

    private fun updateLangText() {
        binding.tvLangFrom.text = langFrom.cn
        binding.tvLangTo.text = langTo.cn
    }

    private fun currentConfig() = TranslateConfigLang(from = langFrom, to = langTo)

    // ==================== 相机 ====================

    private fun openCamera() {
        TransLog.d("拍照翻译", "openCamera: 拉起相机")
        // Camera and gallery results pass through the same checks: an empty result list or a blank
        // availablePath stops the flow with a log entry, and only a non-blank path reaches
        // onImagePicked.
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    val media = result?.firstOrNull()
                    if (media == null) {
                        TransLog.e("拍照翻译", "拍摄返回但结果为空 | resultSize=${result?.size ?: 0}")
                        return
                    }
                    val path = media.availablePath
                    TransLog.i("拍照翻译", "拍照成功 | path=${TransLog.clip(path, 160)} mimeType=${media.mimeType} " +
                        "size=${media.size}B width=${media.width} height=${media.height} （Android 10+ 这里通常是 content:// URI，需转成本地文件）")
                    if (path.isNullOrBlank()) {
                        TransLog.e("拍照翻译", "拍照返回的 availablePath 为空，无法继续 | media=$media")
                        return
                    }
                    onImagePicked(path)
                }
                override fun onCancel() {
                    TransLog.i("拍照翻译", "用户取消了拍照")
                }
            })
    }

    // ==================== 相册 ====================

    private fun openGallery() {
        TransLog.d("拍照翻译", "openGallery: 拉起系统相册")
        // The gallery is launched inside the permission callback, so the system picker opens only
        // after the READ_MEDIA_IMAGES request reports granted.
        JtXXPermissions.requestPermission(this, "", arrayListOf(Manifest.permission.READ_MEDIA_IMAGES)) {
            PictureSelector.create(this@PhotoTranslateActivity)
                .openSystemGallery(SelectMimeType.ofImage())
                .forSystemResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        val media = result?.firstOrNull()
                        if (media == null) {
                            TransLog.e("拍照翻译", "相册返回但结果为空 | resultSize=${result?.size ?: 0}")
                            return
                        }
                        val path = media.availablePath
                        TransLog.i("拍照翻译", "选图成功 | path=${TransLog.clip(path, 160)} mimeType=${media.mimeType} " +
                            "size=${media.size}B width=${media.width} height=${media.height} （Android 10+ 这里通常是 content:// URI，需转成本地文件）")
                        if (path.isNullOrBlank()) {
                            TransLog.e("拍照翻译", "相册返回的 availablePath 为空，无法继续 | media=$media")
                            return
                        }
                        onImagePicked(path)
                    }
                    override fun onCancel() {
                        TransLog.i("拍照翻译", "用户取消了选图")
                    }
                })
        }
    }

    /**
     * 拿到回调的图片地址（可能是 content:// URI，也可能是本地文件路径）后，
     * 在后台线程解析为本地文件，再回到主线程预览并发起翻译。
     */
    private fun onImagePicked(raw: String) {
        TransLog.i("拍照翻译", "已拿到图片原始地址，开始解析为本地文件 | raw=${TransLog.clip(raw, 160)}")
        lifecycleScope.launch(Dispatchers.IO) {
            val file = UriFileResolver.resolve(this@PhotoTranslateActivity, raw, "拍照翻译")
            // Views may only be touched on the main thread, so both the failure reset and
            // onImageReady run on Main.
            withContext(Dispatchers.Main) {
                if (file == null) {
                    TransLog.e("拍照翻译", "图片解析失败，无法翻译 | raw=${TransLog.clip(raw, 160)} （若是 content:// 则多为 URI 权限失效，可尝试重新选图）")
                    renderEmpty()
                    toast(getString(R.string.tr_photo_unreadable))
                    return@withContext
                }
                onImageReady(raw, file)
            }
        }
    }

    /** 本地文件已就绪，可以预览并发起翻译。 */
    private fun onImageReady(rawSource: String, file: File) {
        TransLog.i("拍照翻译", "图片解析成功 | raw=${TransLog.clip(rawSource, 120)} -> file=${file.absolutePath} " +
            "大小=${file.length()}B (${file.length() / 1024}KB)")
        // sourcePath is stored before translating so that a language change made while this
        // request is running re-translates the same file.
        sourcePath = file.absolutePath
        // 预览原图：优先用原始地址，为空时用解析后的本地文件
        binding.llEmpty.isVisible = false
        binding.llResultCard.isVisible = false
        // Preview loads the raw address when it is non-blank and falls back to the resolved File
        // otherwise.
        Glide.with(this).load(rawSource.ifBlank { file }).into(binding.ivSource)
        startTranslate(file.absolutePath)
    }

    private fun startTranslate(path: String) {
        TransLog.step("拍照翻译", 2, 6, "UI 发起翻译", "path=$path 方向=${langFrom.code}->${langTo.code}")
        setLoading(true)
        val startAt = System.currentTimeMillis()
        // Cancelling first means that when the user changes language quickly, only the newest
        // direction's result reaches the UI.
        translateJob?.cancel()
        translateJob = lifecycleScope.launch {
            // currentConfig() is read once here, so a request keeps the language pair that was
            // current when it started.
            viewModel.translatePhoto(path, currentConfig()).collectLatest { result ->
                setLoading(false)
                result.onSuccess { (bmp, dst) ->
                    val cost = System.currentTimeMillis() - startAt
                    // cost is the wall-clock milliseconds from the start of startTranslate to this
                    // emission, which includes the time spent cancelling the previous job.
                    TransLog.success("拍照翻译", cost, "UI 渲染结果 | 译文图=${bmp?.let { "${it.width}x${it.height}" } ?: "无"} 译文长度=${dst.length}")
                    renderResult(bmp, dst)
                }
                result.onFailure { e ->
                    TransLog.e("拍照翻译", "UI 收到失败结果 | cost=${System.currentTimeMillis() - startAt}ms " +
                        "path=$path err=${e.javaClass.simpleName}: ${e.message} （失败原因详见上方 TranslateApi 的 failure 日志）")
                    // On failure the result card is hidden but the source preview stays; the toast
                    // prefers the exception message and falls back to the generic failure string.
                    renderEmpty()
                    toast(e.message ?: getString(R.string.tr_translate_failed))
                }
            }
        }
    }

    /**
     * While loading, the camera and gallery entries are disabled so a new image cannot be picked
     * during a request.
     */
    private fun setLoading(loading: Boolean) {
        binding.llLoading.isVisible = loading
        binding.llTakePhoto.isEnabled = !loading
        binding.llPickPhoto.isEnabled = !loading
    }

    /** 渲染结果：译文图 + 原文 / 译文文本 */
    private fun renderResult(bitmap: Bitmap?, dstText: String) {
        binding.llResultCard.isVisible = true
        if (bitmap != null) {
            binding.ivTranslated.isVisible = true
            binding.ivTranslated.setImageBitmap(bitmap)
        } else {
            binding.ivTranslated.isVisible = false
        }
        // 原文取最近一次结果的整段原文，为空时显示占位符
        binding.tvSrcText.text = viewModel.lastResult?.fullSrc?.takeIf { it.isNotBlank() } ?: "—"
        // The "—" placeholder here is the same string that the copy handler filters out.
        binding.tvDstText.text = dstText.ifBlank { "—" }
    }

    private fun renderEmpty() {
        binding.llEmpty.isVisible = true
        binding.llResultCard.isVisible = false
        // Clearing the bitmap means a later result without a translated image cannot show the
        // previous one.
        binding.ivTranslated.setImageDrawable(null)
    }

    // ==================== 保存相册 ====================

    private fun saveTranslatedImage() {
        // The bitmap comes from the view model's last successful translation, not from the view,
        // so saving works even after the screen re-renders.
        val bitmap = viewModel.lastTranslatedBitmap
        if (bitmap == null) {
            TransLog.w("拍照翻译", "保存被拦截：没有可保存的译文图"
                    + "（可能是接口未返回 paste_img，或解码失败）"
                    + "| lastResult.pasteImgBase64Len="
                    + (viewModel.lastResult?.pasteImageBase64?.length ?: -1))
            toast(getString(R.string.tr_no_image_to_save))
            return
        }
        TransLog.i("拍照翻译", "开始保存译文图到相册 | ${bitmap.width}x${bitmap.height} sdk=${Build.VERSION.SDK_INT}")
        // lifecycleScope runs on Main, so compression and writing happen in withContext(IO) and
        // the toast shows after returning to Main.
        lifecycleScope.launch {
            val ok = withContext(Dispatchers.IO) { saveBitmapToAlbum(bitmap) }
            TransLog.i("拍照翻译", "保存译文图结束 | 成功=$ok toast=${getString(if (ok) R.string.tr_save_success else R.string.tr_save_failed)}")
            toast(getString(if (ok) R.string.tr_save_success else R.string.tr_save_failed))
        }
    }

    /** 将 Bitmap 保存到系统相册，兼容分区存储（Android 10+ 用 MediaStore）。 */
    private fun saveBitmapToAlbum(bitmap: Bitmap): Boolean {
        // The name is timestamped in milliseconds, so repeated saves produce separate files, for
        // example trans_1700000000000.jpg.
        val fileName = "trans_${System.currentTimeMillis()}.jpg"
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Translate")
                }
                // The insert creates the gallery entry under Pictures/Translate before any bytes
                // are written; it returns null when the row cannot be created.
                val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                if (uri == null) {
                    TransLog.e("拍照翻译", "保存失败：MediaStore.insert 返回 null | fileName=$fileName （可能是存储空间不足或 MediaStore 异常）")
                    return false
                }
                // written is compress's result when a stream opens, or false when openOutputStream
                // returns null; use closes the stream in both cases.
                val written = contentResolver.openOutputStream(uri)?.use { os ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, os)
                } ?: run {
                    TransLog.e("拍照翻译", "保存失败：openOutputStream 返回 null | uri=$uri")
                    false
                }
                if (!written) {
                    // Deleting the row on a failed write keeps an empty, unreadable image entry
                    // out of the gallery.
                    contentResolver.delete(uri, null, null)
                    return false
                }
                TransLog.d("拍照翻译", "保存成功（MediaStore）| uri=$uri")
                true
            } else {
                // 低版本需要存储写权限
                val dir = File(
                    @Suppress("DEPRECATION")
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    "Translate"
                )
                // mkdirs creates Pictures/Translate on first save; its result is not checked, so a
                // failure there surfaces as an exception from FileOutputStream, caught below.
                if (!dir.exists()) dir.mkdirs()
                val file = File(dir, fileName)
                // compress returning false aborts with false; the file already created by
                // FileOutputStream stays on disk.
                if (!FileOutputStream(file).use { os -> bitmap.compress(Bitmap.CompressFormat.JPEG, 95, os) }) return false
                // Without a media scan, older Android versions do not list the new file in the
                // gallery until a later scan picks it up.
                MediaScannerConnection.scanFile(
                    this, arrayOf(file.absolutePath), null, null
                )
                TransLog.d("拍照翻译", "保存成功（旧路径）| file=${file.absolutePath} size=${file.length()}B")
                true
            }
        } catch (e: Throwable) {
            // Every exception, including security and I/O errors, is turned into false, so
            // saveTranslatedImage only ever shows a success or failure toast.
            TransLog.e("拍照翻译", "保存译文图异常 | fileName=$fileName err=${e.javaClass.simpleName}: ${e.message}", e)
            false
        }
    }

    // ==================== 权限 ====================

    private fun requestPermission(permissions: List<String>, onGranted: () -> Unit) {
        TransLog.d("拍照翻译", "requestPermission | 申请=$permissions")
        // onGranted runs only inside the granted callback; this wrapper adds logging around
        // JtXXPermissions and nothing else.
        JtXXPermissions.requestPermission(this, "", permissions) {
            TransLog.i("拍照翻译", "权限申请回调（已进入 granted 分支）| 申请=$permissions " +
                    "（若后续操作失败，请确认系统设置里权限是否真的已授予）")
            onGranted()
        }
    }

    private fun copyToClipboard(text: String) {
        val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The plain-text clip carries the label "translate" together with the whole translated
        // text.
        cm.setPrimaryClip(ClipData.newPlainText("translate", text))
        TransLog.d("拍照翻译", "已复制译文文本 | len=${text.length}")
        toast(getString(R.string.tr_copy_success))
    }

    private fun toast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * Both extras carry language codes; readIntentLang looks them up in the TYPE_PHOTO list.
         */
        const val EXTRA_FROM = "tr_extra_from"
        const val EXTRA_TO = "tr_extra_to"
    }
}
