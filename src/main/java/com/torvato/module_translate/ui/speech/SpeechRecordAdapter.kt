/*
 * Binds SpeechRecord items into rows of tr_item_speech_record through view binding;
 * onCreateDefViewHolder is overridden so each holder keeps its TrItemSpeechRecordBinding. convert
 * fills the language tags and texts, and shows the speak icon only when targetTtsBase64 has
 * content. A click on it passes the item and the holder's position to onSpeak.
 */
package com.torvato.module_translate.ui.speech

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvato.module_translate.R
import com.torvato.module_translate.databinding.TrItemSpeechRecordBinding

/**
 * 语音翻译结果列表适配器（BRVAH BaseQuickAdapter）。
 * 支持点击播放目标语音（targetTtsBase64 非空才显示）。
 * 播放由外部通过 onSpeak 回调触发，这里只负责点击事件分发。
 */
class SpeechRecordAdapter(
    private val onSpeak: (SpeechTranslateViewModel.SpeechRecord, Int) -> Unit
) : BaseQuickAdapter<SpeechTranslateViewModel.SpeechRecord, SpeechRecordAdapter.VH>(R.layout.tr_item_speech_record) {

    inner class VH(val binding: TrItemSpeechRecordBinding) : BaseViewHolder(binding.root)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = TrItemSpeechRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun convert(holder: VH, item: SpeechTranslateViewModel.SpeechRecord) {
        val b = holder.binding
        b.tvFromTag.text = item.fromLang
        b.tvToTag.text = item.toLang
        // A null or blank text shows a dash, so the row never appears empty.
        b.tvSource.text = if (item.source.isNullOrBlank()) "—" else item.source
        b.tvTarget.text = if (item.target.isNullOrBlank()) "—" else item.target
        // 仅当有目标语音时显示播放按钮
        b.ivSpeak.visibility = if (item.targetTtsBase64.isNullOrBlank()) View.GONE else View.VISIBLE
        // The position is read when the click happens, not at bind time, so it follows later
        // moves; it can be NO_POSITION (-1) if the holder is no longer bound.
        b.ivSpeak.setOnClickListener { onSpeak(item, holder.adapterPosition) }
    }
}
