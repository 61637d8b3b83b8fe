/*
 * Shows a fixed list of Yanyu as cards: the list is given once at construction, its size is the
 * item count, and each position's number, Chinese and English text and picture are bound into a
 * card inflated from ItemYanyuBinding.
 */
package com.example.module_lzq_tinglitwo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.module_lzq_tinglitwo.data.Yanyu
import com.example.module_lzq_tinglitwo.databinding.ItemYanyuBinding

/** The proverb cards, one page each. */
class NewYanyuAdapter(private val context: Context, private val list: List<Yanyu>) :
    RecyclerView.Adapter<NewYanyuAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemYanyuBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflated without attaching, since RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemYanyuBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.tvNum.text = item.number
        holder.binding.tvTitle.text = item.chinese
        holder.binding.eTitle.text = item.english
        holder.binding.ivPic.setImageResource(item.imageRes)
    }

    override fun getItemCount(): Int = list.size
}
