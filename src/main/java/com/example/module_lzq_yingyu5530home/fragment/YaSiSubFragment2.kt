/*
 * Shows one paper's questions as a list and opens the detail screen for the one tapped. The paper
 * title is stored in the fragment's arguments and used to query the question records on the IO
 * dispatcher. Each record becomes a row whose position is also its index inside the paper. The
 * list is set up on the main thread only if the view still exists, and the binding is dropped when
 * the view is destroyed.
 */
package com.example.module_lzq_yingyu5530home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.example.module_lzq_yingyu5530home.activity.yasi.Yingyu5530TikuDetailActivity
import com.example.module_lzq_yingyu5530home.adapter.yasi.YasiPaperArticleAdapter
import com.example.module_lzq_yingyu5530home.bean.yasi.YasiDetailBean
import com.example.module_lzq_yingyu5530home.databinding.FragmentYasiSub2Binding
import com.example.module_lzq_yingyu5530home.fragment.yasi.YasiPaperListFragment
import com.jtkj.module_education_tools.dao.DaoUtils
import com.jtkj.module_education_tools.dao.TikuBean
import com.jtkj.module_education_tools.dao.TikuBeanDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 雅思 tab 的一页：列出一篇试卷（按 title 精确查询）的所有题目，点击进入 [Yingyu5530TikuDetailActivity]。
 */
class YaSiSubFragment2() : Fragment() {

    /**
     * Keeps the title in arguments rather than in a field. When the system recreates a fragment it
     * uses the no-argument constructor and restores only the arguments.
     */
    constructor(title: String) : this() {
        arguments = Bundle().apply { putString(ARG_TITLE, title) }
    }

    private var binding: FragmentYasiSub2Binding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Uses the fragment's own layoutInflater, not the inflater passed in.
        binding = FragmentYasiSub2Binding.inflate(layoutInflater, container, false)
        loadData()
        return binding!!.root
    }

    private fun loadData() {
        // A fragment built with no title queries with an empty string.
        val title = arguments?.getString(ARG_TITLE).orEmpty()
        lifecycleScope.launch(Dispatchers.IO) {
            // The title is passed to like() with no wildcards added, so the rows returned are
            // those whose Title matches this exact text.
            val beans = DaoUtils.getTikuManager()
                .query(TikuBean::class.java, TikuBeanDao.Properties.Title.like(title))
            // 每条记录一题：标题优先取 detail.question_title，下标即详情页的 innerPosition
            val items = beans.mapIndexed { index, bean ->
                val questionTitle = runCatching {
                    // A null or malformed detail JSON makes questionTitle null instead of
                    // throwing. With title "T", the row at index 2 is then labelled "T · 第 3 题".
                    GsonUtils.fromJson(bean.detail, YasiDetailBean::class.java)?.question_title
                }.getOrNull()
                YasiPaperListFragment.PaperItem(
                    position = index,
                    title = if (questionTitle.isNullOrBlank()) "$title · 第 ${index + 1} 题" else questionTitle,
                    dbTitle = title,
                    innerPosition = index
                )
            }
            withContext(Dispatchers.Main) {
                // The view may be destroyed while the query runs; binding is then null and nothing
                // is shown.
                val b = binding ?: return@withContext
                b.rvList.layoutManager = LinearLayoutManager(requireContext())
                // The click hands back a list position, which indexes the same items list that the
                // adapter displays.
                b.rvList.adapter = YasiPaperArticleAdapter(items) { pos ->
                    val item = items[pos]
                    Yingyu5530TikuDetailActivity.start(requireContext(), item.dbTitle, item.title, item.innerPosition)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views. The pending coroutine then sees null and skips its update.
        binding = null
    }

    companion object {
        private const val ARG_TITLE = "title"
    }
}
