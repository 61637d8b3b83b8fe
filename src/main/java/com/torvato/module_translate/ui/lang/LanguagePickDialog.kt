/*
 * Dialog anchored to the bottom of the screen that edits a TranslateConfigLang in place, changing
 * either its from or its to language depending on isEditFrom. It shows both current language names
 * and a letter-grouped list of languages for the given type, with an index bar beside it.
 * onChanged runs after the exchange button, with the dialog staying open, and after a valid pick,
 * which also closes the dialog.
 */
package com.torvato.module_translate.ui.lang

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.torvato.module_translate.data.lang.TranslateConfigLang
import com.torvato.module_translate.data.lang.TranslateLangProvider
import com.torvato.module_translate.databinding.TrDialogLanguagePickBinding

/**
 * 语言选择弹窗：源/目标语言标题与交换按钮，字母分组列表和 A-Z 索引条。
 * The defaults give the no-argument constructor that the fragment manager recreates it with; such
 * a copy has lost its caller's config and callback, so it closes at once.
 */
class LanguagePickDialog(
    private val config: TranslateConfigLang = TranslateConfigLang.default(),
    private val isEditFrom: Boolean = true,        // true: 切换源语言；false: 切换目标语言
    private val type: Int = TranslateLangProvider.TYPE_TEXT,
    private val onChanged: () -> Unit = {}
) : DialogFragment() {

    private lateinit var binding: TrDialogLanguagePickBinding
    // Being lazy, the adapter reads the selected code from config on first use in initList.
    private val adapter by lazy {
        LangAdapter(selectedCode = currentSelectedCode())
    }

    // Returns the code of whichever side is being edited; after an exchange this reflects the
    // updated config.
    private fun currentSelectedCode(): String =
        if (isEditFrom) config.from.code else config.to.code

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is created, so its size and position are set
        // here.
        dialog?.window?.apply {
            val lp = attributes
            lp.gravity = Gravity.BOTTOM
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            // The dialog takes 72% of the display height; a 2000px display gives 1440px.
            lp.height = (windowManager.defaultDisplay.height * 0.72f).toInt()
            attributes = lp
            // A transparent window background lets the layout's own background show.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = TrDialogLanguagePickBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        renderTitle()
        initList()
        binding.ivExchange.setOnClickListener {
            config.exchange()
            renderTitle()
            // The title and check mark are rederived from config, so they show whatever exchange
            // changed.
            adapter.setSelected(currentSelectedCode())
            onChanged()
        }
    }

    private fun renderTitle() {
        binding.tvLangFrom.text = config.from.cn
        binding.tvLangTo.text = config.to.cn
    }

    private fun initList() {
        adapter.setOnItemClickListener { _, _, pos ->
            val lang = adapter.data[pos]
            // 目标语言不能为"自动检测"
            if (!isEditFrom && lang.isAuto) {
                ToastUtils.showShort("目标语言不支持自动检测")
                // A rejected pick leaves config unchanged and the dialog open.
                return@setOnItemClickListener
            }
            // The choice is written into the caller's config object itself; onChanged only signals
            // that it happened.
            if (isEditFrom) config.from = lang else config.to = lang
            renderTitle()
            dismiss()
            onChanged()
        }

        binding.rvLang.layoutManager = LinearLayoutManager(requireContext())
        binding.rvLang.adapter = adapter
        binding.rvLang.addItemDecoration(LangSectionDecoration(adapter))

        val langs = TranslateLangProvider.getLangs(type)
        // The adapter gets a fresh mutable copy, while the index bar gets langs itself; both share
        // one order, so the bar's stored indices match adapter positions.
        adapter.setNewInstance(langs.toMutableList())
        // 关联索引条
        binding.charBar.attachRecyclerView(binding.rvLang, langs)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter lets the RecyclerView drop its views, while the lazily built
        // adapter stays with the fragment.
        binding.rvLang.adapter = null
    }
}
