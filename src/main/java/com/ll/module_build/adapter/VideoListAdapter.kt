/*
 * Binds each VideoEntity's cover image and title into a row. The given layout must contain views
 * with ids ivCover and tvTitle.
 */
package com.ll.module_build.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ll.module_build.R
import com.ll.module_build.entity.VideoEntity

/** The teaching videos; layoutResId is the item layout (cover ivCover, title tvTitle). */
class VideoListAdapter(layoutResId: Int) : BaseQuickAdapter<VideoEntity, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: VideoEntity) {
        // img is used as a drawable resource id, not a path or URL.
        holder.setImageResource(R.id.ivCover, item.img)
        holder.setText(R.id.tvTitle, item.title)
    }

    fun onClickItem(block: (view: View, item: VideoEntity, position: Int) -> Unit) {
        // The callback receives the item at the clicked position in the adapter's current data,
        // along with the row view.
        setOnItemClickListener { _, view, position -> block(view, getItem(position), position) }
    }
}
