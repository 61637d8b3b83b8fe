/*
 * Draws a vertical column of "#" and A to Z, splitting its height evenly among them, and links it
 * to a RecyclerView of TranslateLang items. attachRecyclerView records where each first letter
 * starts in the list and listens to scrolls, so the letter of the first visible item is
 * highlighted. Touching or dragging over a letter highlights it and jumps the list to that
 * letter's first item. Both paths write the shared currentChar, and nothing is drawn or handled
 * until onMeasure has set itemHeight.
 */
package com.torvato.module_translate.ui.lang

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvato.module_translate.R
import com.torvato.module_translate.data.lang.TranslateLang

/**
 * A-Z 索引条：
 *  - 单击或滑动调起定位到对应首字母分组
 *  - 与 RecyclerView 的滚动联动高亮
 */
class CharBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The array order fixes each letter's slot: index i covers y from i * itemHeight to (i + 1) *
     * itemHeight, with 27 slots in all.
     */
    private val chars = arrayOf("#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
        "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z")
    /**
     * Stays empty until the first scroll update or touch, so no letter is highlighted before then.
     */
    private var currentChar: String = ""
    /**
     * Letters with no items get no entry, so touching them only moves the highlight.
     */
    private val charIndexMap = HashMap<String, Int>()
    private var recyclerView: RecyclerView? = null
    private var itemHeight = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
    }
    private val selectedColor by lazy { ContextCompat.getColor(context, R.color.tr_primary_text) }
    private val normalColor by lazy { ContextCompat.getColor(context, R.color.tr_text_hint) }

    private var dataList: List<TranslateLang> = emptyList()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // For example, a 540px-tall bar gives 540 / 27 = 20px per letter.
        itemHeight = if (chars.isEmpty()) 0f else measuredHeight.toFloat() / chars.size
        // The text fills 62% of a slot but never exceeds 11sp; a 20px slot gives 12.4px unless
        // 11sp is smaller.
        paint.textSize = (itemHeight * 0.62f).coerceAtMost(resources.displayMetrics.scaledDensity * 11f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (itemHeight <= 0f) return
        val cx = width / 2f
        // The ascent is negative and the descent positive, so their midpoint is the offset from
        // the baseline to the text's vertical centre; subtracting it centres each glyph in its
        // slot.
        val baseline = (paint.descent() + paint.ascent()) / 2f
        chars.forEachIndexed { index, c ->
            paint.color = if (c == currentChar) selectedColor else normalColor
            val cy = index * itemHeight + itemHeight / 2f - baseline
            canvas.drawText(c, cx, cy, paint)
        }
    }

    /** 关联 RecyclerView，绑定当前数据列表 */
    fun attachRecyclerView(rv: RecyclerView, list: List<TranslateLang>) {
        recyclerView = rv
        dataList = list
        charIndexMap.clear()
        list.forEachIndexed { index, lang ->
            val key = lang.firstChar.ifBlank { "#" }
            // putIfAbsent keeps the smallest index for each letter, so a jump lands on the first
            // item carrying it.
            charIndexMap.putIfAbsent(key, index)
        }

        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                updateCurrentChar(rv)
            }
        })
        // Sets the highlight for the initial scroll position before any scroll event arrives.
        updateCurrentChar(rv)
    }

    private fun updateCurrentChar(rv: RecyclerView) {
        val lm = rv.layoutManager as? LinearLayoutManager ?: return
        if (dataList.isEmpty()) return
        val pos = lm.findFirstVisibleItemPosition()
        // findFirstVisibleItemPosition returns NO_POSITION (-1) when nothing is visible.
        if (pos < 0 || pos >= dataList.size) return
        val ch = dataList[pos].firstChar.ifBlank { "#" }
        if (ch != currentChar) {
            currentChar = ch
            invalidate()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (itemHeight <= 0f) return true
                // With 20px slots, y = 45 gives index 2, which is "B"; coerceIn maps drags above
                // or below the bar to "#" or "Z".
                val idx = (event.y / itemHeight).toInt().coerceIn(0, chars.size - 1)
                val ch = chars[idx]
                if (ch != currentChar) {
                    currentChar = ch
                    invalidate()
                }
                val pos = charIndexMap[ch]
                if (pos != null) {
                    recyclerView?.scrollToPosition(pos)
                }
            }
            else -> {}
        }
        // Consuming every event, including ACTION_DOWN, keeps the following MOVE events of the
        // gesture coming to this view.
        return true
    }
}
