/*
 * Binds a list of paper items to rows that each show a two-digit, one-based number and the item's
 * title. A tap on a row passes that row's adapter position to the caller's onClick callback, so
 * the caller maps the index back to its own list.
 */
package com.example.module_lzq_yingyu5530home.adapter.yasi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.module_lzq_yingyu5530home.R
import com.example.module_lzq_yingyu5530home.fragment.yasi.YasiPaperListFragment

/**
 * 雅思试卷文章列表适配器
 * 每项显示：编号 + 标题
 */
class YasiPaperArticleAdapter(
    private val data: List<YasiPaperListFragment.PaperItem>,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<YasiPaperArticleAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val tvIndex: TextView = view.findViewById(R.id.tv_index)
        val tvTitle: TextView = view.findViewById(R.id.tv_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.yasi_item_paper_article, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = data[position]
        // Numbering is one-based and zero-padded: position 0 shows "01" and position 11 shows
        // "12"; from position 99 onward it prints three digits.
        holder.tvIndex.text = String.format("%02d", position + 1)
        holder.tvTitle.text = item.title
        // The position is captured when the row is bound, so the callback receives the index the
        // row had at that bind.
        holder.itemView.setOnClickListener { onClick(position) }
    }

    override fun getItemCount(): Int = data.size
}
