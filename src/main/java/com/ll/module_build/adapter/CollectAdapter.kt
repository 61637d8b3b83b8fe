/*
 * Shows each VideoLike by its title in a platform single-line row.
 */
package com.ll.module_build.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ll.module_build.room.entity.VideoLike

/** The collected videos, one title a row. */
class CollectAdapter : BaseQuickAdapter<VideoLike, BaseViewHolder>(android.R.layout.simple_list_item_1) {

    override fun convert(holder: BaseViewHolder, item: VideoLike) {
        holder.setText(android.R.id.text1, item.title)
    }

    /**
     * Wraps the item click so callers receive the clicked VideoLike directly. getItem resolves it
     * from the adapter's data at the moment of the click.
     */
    fun onClickItem(block: (view: View, pidEntity: VideoLike, position: Int) -> Unit) {
        setOnItemClickListener { _, view, position -> block(view, getItem(position), position) }
    }
}
