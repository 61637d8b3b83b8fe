/*
 * Shows one reading article as English paragraphs, with the translation views hidden. The title
 * and position come from the arguments. Rows matching the title are loaded by pattern first and
 * then by substring, and the row at position has its article JSON parsed into paragraphs for a
 * RecyclerView. A text button toggles that list. While the fragment is resumed, onTick is
 * registered with the host detail activity's timer, and it is unregistered on pause.
 */
package com.example.module_lzq_yingyu5530home.fragment.yasi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.example.module_lzq_yingyu5530home.activity.yasi.Yingyu5530TikuDetailActivity
import com.example.module_lzq_yingyu5530home.adapter.yasi.YasiContentAdapter
import com.example.module_lzq_yingyu5530home.bean.yasi.YasiArticleBean
import com.example.module_lzq_yingyu5530home.databinding.YasiFragmentReadBinding
import com.jtkj.module_education_tools.dao.DaoUtils
import com.jtkj.module_education_tools.dao.TikuBean
import com.jtkj.module_education_tools.dao.TikuBeanDao

/**
 * 精读文章（分段显示英文原文）。
 *
 * - 译文区域隐藏
 * - 可切换原文显隐
 */
class YasiReadFragment : Fragment() {
    /**
     * binding is set in onCreateView; initData dereferences it directly and must run after it is
     * inflated.
     */
    private var binding: YasiFragmentReadBinding? = null
    private var title: String? = null
    private var position: Int = 0
    private var list: List<TikuBean>? = null
    private var tikuBean: TikuBean? = null
    private var contentAdapter: YasiContentAdapter? = null

    /**
     * showOrigin decides rvOrigin visibility and the tvYw label, both at setup and on each toggle.
     */
    private var showOrigin: Boolean = true
    private var showTrans: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = YasiFragmentReadBinding.inflate(layoutInflater)
        initData()
        return binding!!.root
    }

    override fun onResume() {
        // bindTimer only happens when the host is the detail activity; with any other host the
        // timer text is never updated.
        super.onResume()
        (activity as? Yingyu5530TikuDetailActivity)?.bindTimer(onTick)
    }

    override fun onPause() {
        super.onPause()
        (activity as? Yingyu5530TikuDetailActivity)?.unbindTimer(onTick)
    }

    /**
     * onTick is created with the fragment, and the safe call ignores ticks that arrive when no
     * binding exists.
     */
    private val onTick: (String) -> Unit = { time ->
        binding?.tvTimer?.text = time
    }

    private fun initData() {
        // requireArguments throws when no arguments were set; a missing position reads as 0.
        title = requireArguments().getString("title")
        position = requireArguments().getInt("position")
        val b = binding!!

        b.tvTrans.visibility = View.GONE
        b.tvFy.visibility = View.GONE

        // queryTiku passes the title without wildcards, so it matches titles equal to it unless
        // the title itself holds % or _; the substring query below runs only when that finds
        // nothing.
        list = queryTiku(title)
        if (list.isNullOrEmpty() && !title.isNullOrBlank()) {
            // 精确匹配无结果时改用模糊匹配
            list = DaoUtils.getTikuManager().query(
                TikuBean::class.java,
                TikuBeanDao.Properties.Title.like("%$title%")
            )
        }

        // A position beyond the list leaves tikuBean null; the method logs and returns before any
        // adapter is set.
        tikuBean = list?.getOrNull(position)
        if (tikuBean == null) {
            LogUtils.eTag("yasi", "精读页取不到数据：title=$title position=$position 命中=${list?.size ?: 0}")
            return
        }
        // If the article JSON parses to null, the method returns and rvOrigin keeps no adapter.
        val articleBean =
            GsonUtils.fromJson(tikuBean!!.article, YasiArticleBean::class.java) ?: return

        // A null content list yields an empty adapter rather than an early return.
        val paragraphs = articleBean.content ?: emptyList()
        LogUtils.dTag("yasi", "英文段落数=${paragraphs.size}")
        contentAdapter = YasiContentAdapter(paragraphs.toMutableList())
        b.rvOrigin.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(
                requireContext(),
                androidx.recyclerview.widget.LinearLayoutManager.VERTICAL,
                false
            )
        b.rvOrigin.adapter = contentAdapter

        // 初始状态：按 showOrigin 显示或隐藏原文
        if (showOrigin) {
            b.rvOrigin.visibility = View.VISIBLE
            b.tvYw.text = "隐藏原文"
        } else {
            b.rvOrigin.visibility = View.GONE
            b.tvYw.text = "显示原文"
        }

        // 顶部“隐藏原文/显示原文”：切换原文 RecyclerView 显隐，并刷新文案
        b.tvYw.setOnClickListener {
            // Each tap flips the flag, then applies visibility and label from the new value.
            showOrigin = !showOrigin
            b.rvOrigin.visibility = if (showOrigin) View.VISIBLE else View.GONE
            b.tvYw.text = if (showOrigin) "隐藏原文" else "显示原文"
        }
    }

    private fun queryTiku(t: String?): List<TikuBean>? {
        // A null or blank title returns null, and initData then also skips the substring fallback
        // because that needs a non-blank title.
        if (t.isNullOrBlank()) return null
        return DaoUtils.getTikuManager().query(
            TikuBean::class.java,
            TikuBeanDao.Properties.Title.like(t)
        )
    }
}
