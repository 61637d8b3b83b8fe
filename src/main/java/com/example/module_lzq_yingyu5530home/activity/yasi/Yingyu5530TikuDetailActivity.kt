/*
 * Hosts two fragments in a ViewPager behind two clickable tab headers and runs one elapsed-time
 * clock whose text is pushed to registered callbacks. initView reads the extras written by start
 * and gives both fragments the same dbTitle and position. It routes tab clicks and page swipes
 * through selectTab, then stamps startTime and posts tick. tick reposts itself every second on the
 * main looper until onDestroy removes it. Pages see the time only between their own bindTimer and
 * unbindTimer calls.
 */
package com.example.module_lzq_yingyu5530home.activity.yasi

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.example.module_lzq_yingyu5530home.R
import com.example.module_lzq_yingyu5530home.databinding.YasiActivityTikuDetailBinding
import com.example.module_lzq_yingyu5530home.fragment.yasi.YasiReadFragment
import com.example.module_lzq_yingyu5530home.fragment.yasi.YasiTikuDetailFragment
import com.jtkj.module_education_tools.adapter.ImgTabFragmentPagerAdapter
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.model.BaseViewModel

/**
 * 真题详情：两个 tab（题目 / 原文）+ ViewPager。
 *
 * 两页都按 dbTitle 精确查询同一篇试卷，取第 innerPosition 条记录；页面打开后开始计时，
 * 计时文本推给当前显示的页面（[bindTimer] / [unbindTimer]）。
 */
class Yingyu5530TikuDetailActivity : BaseMvvmActivity<YasiActivityTikuDetailBinding, BaseViewModel>() {

    /**
     * Main-looper handler, so tick and every timer listener run on the UI thread and may update
     * views directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Base for the elapsed time; elapsedRealtime keeps counting through sleep and ignores
     * wall-clock changes. It must be stamped before tick first runs: with 0 the text would show
     * the time since boot.
     */
    private var startTime = 0L
    /**
     * Keeps insertion order, and adding the same lambda instance twice leaves one entry.
     */
    private val timerListeners = LinkedHashSet<(String) -> Unit>()

    private val tick = object : Runnable {
        override fun run() {
            val text = timeText()
            // Iterates over a copy, so a listener that calls unbindTimer inside its callback does
            // not change the set while it is being walked.
            timerListeners.toList().forEach { it(text) }
            // Each delay starts after the callbacks have run, so ticks can drift slightly; the
            // text is recomputed from startTime each time, so the shown value does not drift.
            handler.postDelayed(this, 1000)
        }
    }

    override fun initLayout(): Int = R.layout.yasi_activity_tiku_detail

    override fun initBR(): Int = 0

    override fun initView() {
        // A missing dbTitle becomes an empty string and a missing position becomes 0, so the page
        // arguments are never null.
        val dbTitle = intent.getStringExtra(EXTRA_DB_TITLE).orEmpty()
        val position = intent.getIntExtra(EXTRA_POSITION, 0)
        // Shows the display title, falling back to dbTitle when the title extra is absent.
        binding.tvTitle.text = intent.getStringExtra(EXTRA_TITLE) ?: dbTitle
        binding.llBack.setOnClickListener { finish() }

        val adapter = ImgTabFragmentPagerAdapter(supportFragmentManager)
        // Page order fixes the indexes that selectTab and the tab clicks use: 0 is 题目 and 1 is 原文.
        adapter.addFrag(page(YasiTikuDetailFragment(), dbTitle, position), "题目")
        adapter.addFrag(page(YasiReadFragment(), dbTitle, position), "原文")
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })
        binding.llTab1.setOnClickListener { binding.viewPager.currentItem = 0 }
        binding.llTab2.setOnClickListener { binding.viewPager.currentItem = 1 }
        // ViewPager does not report its initial page through onPageSelected, so the first tab is
        // highlighted by hand here.
        selectTab(0)

        startTime = SystemClock.elapsedRealtime()
        handler.post(tick)
    }

    /**
     * Bundle key "title" carries dbTitle, not the display title from the intent. The fragments
     * must read their arguments under these same two keys.
     */
    private fun page(fragment: Fragment, dbTitle: String, position: Int): Fragment {
        fragment.arguments = Bundle().apply {
            putString("title", dbTitle)
            putInt("position", position)
        }
        return fragment
    }

    /**
     * Highlights one tab. Index 0 shows line1 and bolds tvTab1; index 1 does the same for tab 2.
     * Any other index leaves both tabs plain. INVISIBLE keeps each line's layout space, so the
     * headers don't shift.
     */
    private fun selectTab(index: Int) {
        binding.line1.visibility = if (index == 0) View.VISIBLE else View.INVISIBLE
        binding.line2.visibility = if (index == 1) View.VISIBLE else View.INVISIBLE
        binding.tvTab1.typeface = if (index == 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        binding.tvTab2.typeface = if (index == 1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    /** 用时 mm:ss（超过一小时为 h:mm:ss）。 */
    private fun timeText(): String {
        // Integer division drops partial seconds. For example, 3725 s gives h=1, m=2, s=5 and the
        // text "用时 1:02:05"; 125 s gives h=0, so the text is "用时 02:05".
        val seconds = (SystemClock.elapsedRealtime() - startTime) / 1000
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) String.format("用时 %d:%02d:%02d", h, m, s) else String.format("用时 %02d:%02d", m, s)
    }

    /** Pushes the elapsed time to [listener] now and every second until [unbindTimer]. */
    fun bindTimer(listener: (String) -> Unit) {
        // Binding a listener that is already present keeps one entry but still triggers the
        // immediate push below.
        timerListeners.add(listener)
        listener(timeText())
    }

    fun unbindTimer(listener: (String) -> Unit) {
        // Needs the same lambda instance that was given to bindTimer; a freshly written lambda is
        // a different object, so the old one stays bound.
        timerListeners.remove(listener)
    }

    override fun onDestroy() {
        // Stops the self-reposting tick. Without this the handler would keep posting it, and keep
        // referencing the activity, after destruction.
        handler.removeCallbacks(tick)
        timerListeners.clear()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_DB_TITLE = "dbTitle"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_POSITION = "innerPosition"

        /**
         * Writes the three extras that initView reads. No intent flags are added, so the context
         * is expected to be one that can start an activity directly, such as an Activity.
         */
        @JvmStatic
        fun start(context: Context, dbTitle: String, title: String, innerPosition: Int) {
            context.startActivity(
                Intent(context, Yingyu5530TikuDetailActivity::class.java)
                    .putExtra(EXTRA_DB_TITLE, dbTitle)
                    .putExtra(EXTRA_TITLE, title)
                    .putExtra(EXTRA_POSITION, innerPosition)
            )
        }
    }
}
