/*
 * Adds a letter heading above the first item of each run of consecutive items sharing a firstChar
 * in the adapter's data. getItemOffsets reserves titleHeight of space above those items, and
 * onDrawOver writes the letter into that space for every visible run start. Both depend on
 * isGroupStart, which only compares an item with the one before it, so a letter that reappears
 * later in the list starts a new heading.
 */
package com.torvato.module_translate.ui.lang

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.torvato.module_translate.R

/**
 * 联系人风格的分组标题线性装饰：在每个首字母分组的第一个 item 上方绘制一条 A/B/C 标题。
 */
class LangSectionDecoration(private val adapter: LangAdapter) : RecyclerView.ItemDecoration() {

    private val titleHeight = SizeUtils.dp2px(30f).toFloat()
    private val paddingStart = SizeUtils.dp2px(20f).toFloat()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = SizeUtils.sp2px(12f).toFloat()
        isFakeBoldText = true
    }
    /**
     * The colour is loaded on first draw because the decoration holds no Context of its own.
     */
    private var colorInited = false

    private fun ensureColor(view: View) {
        if (!colorInited) {
            paint.color = ContextCompat.getColor(view.context, R.color.tr_text_hint)
            colorInited = true
        }
    }

    /** 当前项是否是新分组的第一个 */
    private fun isGroupStart(position: Int): Boolean {
        if (position == 0) return true
        // Out-of-range positions return false, so they get no heading space.
        val cur = adapter.data.getOrNull(position) ?: return false
        val prev = adapter.data.getOrNull(position - 1) ?: return false
        return cur.firstChar != prev.firstChar
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        if (pos == RecyclerView.NO_POSITION) return
        // At density 2, the 30dp title gives a 60px gap above each run start.
        outRect.top = if (isGroupStart(pos)) titleHeight.toInt() else 0
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val lm = parent.layoutManager as? LinearLayoutManager ?: return
        val first = lm.findFirstVisibleItemPosition()
        val last = lm.findLastVisibleItemPosition()
        // -1 means no item is visible, so there is nothing to draw.
        if (first < 0) return
        ensureColor(parent)

        // 遍历所有可见位置，绘制每个分组第一条项的标题
        for (pos in first..last) {
            if (isGroupStart(pos)) {
                val itemView = lm.findViewByPosition(pos) ?: continue
                val firstItem = adapter.data.getOrNull(pos) ?: continue
                // Placing the baseline one descent above the item's top keeps the glyph tails
                // inside the reserved gap.
                val y = itemView.top - paint.descent()
                if (y < 0) continue   // 标题超出顶部时跳过
                c.drawText(firstItem.firstChar.ifBlank { "#" }, paddingStart, y, paint)
            }
        }
    }
}
