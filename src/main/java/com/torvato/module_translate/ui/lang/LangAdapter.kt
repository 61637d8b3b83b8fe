/*
 * Binds TranslateLang items into tr_item_lang rows through view binding, showing a check mark only
 * on the row whose code equals selectedCode. setSelected replaces that code and rebinds every row.
 */
package com.torvato.module_translate.ui.lang

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvato.module_translate.R
import com.torvato.module_translate.data.lang.TranslateLang
import com.torvato.module_translate.databinding.TrItemLangBinding

class LangAdapter(
    data: MutableList<TranslateLang> = mutableListOf(),
    private var selectedCode: String = ""
) : BaseQuickAdapter<TranslateLang, LangAdapter.VH>(R.layout.tr_item_lang, data) {

    /**
     * The holder keeps the binding, so convert reaches the views without looking them up.
     */
    inner class VH(val binding: TrItemLangBinding) : BaseViewHolder(binding.root)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = TrItemLangBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return VH(binding)
    }

    override fun convert(holder: VH, item: TranslateLang) {
        holder.binding.apply {
            tvCn.text = item.cn
            // Falls back to the code when the English name is blank.
            tvEn.text = item.en.ifBlank { item.code }
            // INVISIBLE rather than GONE keeps the check mark's space, so rows don't reflow when
            // the selection moves.
            ivCheck.visibility = if (item.code == selectedCode) View.VISIBLE
            else View.INVISIBLE
            // 自动检测项加粗
            tvCn.setTypeface(null, if (item.isAuto) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
        }
    }

    fun setSelected(code: String) {
        selectedCode = code
        // A full refresh is used because the previously selected row's position is not tracked.
        notifyDataSetChanged()
    }
}
