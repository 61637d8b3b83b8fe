/*
 * Shows the question entries for one paper name as a list. The paper name comes from the arguments
 * and is cut down to a keyword. On an IO coroutine, TikuBean rows whose title contains that
 * keyword are read. The rows are grouped by title, keeping the order the query returned, and then
 * flattened into PaperItem entries. On the main thread these are bound to a RecyclerView, and a
 * click opens the detail activity with the row's title, its display title and its index within its
 * title group. newInstance supplies the argument that onCreate reads before onCreateView starts
 * loading.
 */
package com.example.module_lzq_yingyu5530home.fragment.yasi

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
import com.example.module_lzq_yingyu5530home.databinding.YasiFragmentPaperListBinding
import com.jtkj.module_education_tools.dao.DaoUtils
import com.jtkj.module_education_tools.dao.TikuBean
import com.jtkj.module_education_tools.dao.TikuBeanDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 雅思某一篇真题下的题目列表 Fragment。
 *
 * 点击条目后进入 [Yingyu5530TikuDetailActivity]。
 *
 * ## 参数
 * - `paper`：真题分组名（用于拼接数据库查询的 title 关键字）。
 *
 * ## 数据策略
 * - 只用 title 做模糊查询，能查到几条就展示几条。
 *
 * ## UI 展示策略
 * - 用 RecyclerView 展示
 * - 每条只展示一个标题（优先用 detail.question_title；没有则降级为 `dbTitle · 第 N 题`）
 */
class YasiPaperListFragment : Fragment() {

    /**
     * ViewBinding 对象。
     *
     * 布局中的 RecyclerView 对应 `binding.rvList`。
     */
    var binding: YasiFragmentPaperListBinding? = null

    /**
     * 真题分组名，用于 DB 模糊查询。
     */
    private var paper: String = ""

    /**
     * Fragment 创建时从 arguments 里取 paper。
     *
     * 由 [newInstance] 拼装 arguments。
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string, so the keyword is empty and the pattern is
        // just the two wildcards.
        paper = arguments?.getString(ARG_PAPER).orEmpty()
    }

    /**
     * 创建视图并加载数据。
     *
     * @param inflater 布局填充器
     * @param container 父容器
     * @param savedInstanceState 状态恢复
     * @return 当前页面的根 View
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // ViewBinding：inflate 当前列表页的布局
        binding = YasiFragmentPaperListBinding.inflate(layoutInflater)

        // 在协程里执行 DB 查询并更新 UI
        loadData()
        // binding was assigned just above, so the non-null assertion holds here; the coroutine
        // reads binding again later on the main thread.
        return binding!!.root
    }

    /**
     * 从数据库加载某篇真题下的所有记录，并构建 RecyclerView 的 UI 数据。
     *
     * ### 流程
     * 1) 清洗关键词（[toDbKeyword] 去掉“真题”）
     * 2) `TikuBeanDao.Properties.Title.like(...)` 模糊查询
     * 3) 按 title 分组，每条 [TikuBean] 映射成一个 [PaperItem]
     * 4) 切回主线程绑定 RecyclerView，并在 adapter 点击时跳转到 [Yingyu5530TikuDetailActivity]
     */
    private fun loadData() {
        // The query and the mapping run on IO; lifecycleScope cancels this coroutine when the
        // fragment's lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            val keyword = toDbKeyword(paper)
            android.util.Log.e(
                "yasi",
                "loadData 开始 paper=$paper keyword=$keyword"
            )

            // 1) 数据查询：只按 title 模糊匹配
            val list = try {
                // The keyword is wrapped in % on both sides, so any title containing it matches,
                // e.g. paper "Cambridge 10 真题" gives the pattern "%Cambridge 10%".
                DaoUtils.getTikuManager().query(
                    TikuBean::class.java,
                    TikuBeanDao.Properties.Title.like("%$keyword%")
                )
            } catch (e: Throwable) {
                // Any throwable from the query is logged and replaced by an empty list, so the
                // screen renders with no entries instead of failing.
                android.util.Log.e("yasi", "query 异常", e)
                emptyList()
            }
            android.util.Log.e(
                "yasi",
                "query 命中=${list.size} 条"
            )

            // 2) 分组：同一个 dbTitle 下面可能有 1 条或多条 TikuBean
            val grouped = LinkedHashMap<String, MutableList<TikuBean>>()
            // LinkedHashMap keeps the titles in first-seen order and each group keeps query order;
            // a null title is grouped under the empty string.
            for (bean in list) {
                val dbTitle = bean.title.orEmpty()
                grouped.getOrPut(dbTitle) { mutableListOf() }.add(bean)
            }

            // 3) 展开：每条 TikuBean 一个条目，标题优先取 detail.question_title
            val items = mutableListOf<PaperItem>()
            var pos = 0
            for ((dbTitle, beans) in grouped) {
                for (bean in beans) {
                    // A null or malformed detail JSON turns into a null detail, which leads to the
                    // generated fallback title below.
                    val detail = runCatching {
                        GsonUtils.fromJson(bean.detail, YasiDetailBean::class.java)
                    }.getOrNull()
                    // Worked case: the third bean under title "Test 1" with a blank question_title
                    // is shown as "Test 1 · 第 3 题".
                    val questionTitle = detail?.question_title
                    //如果题目有名字就用题目的名字，没有再单独写
                    val displayTitle = if (questionTitle.isNullOrBlank()) {
                        "$dbTitle · 第 ${beans.indexOf(bean) + 1} 题"
                    } else {
                        questionTitle
                    }

                    // This is the bean's 0-based index inside its title group; the detail activity
                    // gets it together with dbTitle to pick the same record.
                    val innerPosition = beans.indexOf(bean)
                    // pos keeps counting across all groups, so position is the flat index that
                    // matches the adapter position.
                    items.add(
                        PaperItem(
                            position = pos++,
                            title = displayTitle,
                            dbTitle = dbTitle,
                            innerPosition = innerPosition
                        )
                    )
                }
            }
            android.util.Log.e(
                "yasi",
                "分组=${grouped.size} 篇，展开 ${items.size} 条题目"
            )

            // 4) UI：切回主线程绑定列表
            withContext(Dispatchers.Main) {
                // If binding is null by the time the query finishes, rendering is skipped and the
                // computed items are dropped.
                val b = binding
                if (b == null) {
                    android.util.Log.e(
                        "yasi",
                        "binding 为 null，跳过渲染"
                    )
                    return@withContext
                }

                b.rvList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                // The click callback gets an adapter position; getOrNull ignores any index outside
                // items.
                b.rvList.adapter = YasiPaperArticleAdapter(items) { pos ->
                    val item = items.getOrNull(pos) ?: return@YasiPaperArticleAdapter
                    android.util.Log.e(
                        "yasi",
                        "点击 #$pos dbTitle=${item.dbTitle} inner=${item.innerPosition}"
                    )
                    // The detail activity receives the group title, the title shown in the list
                    // and the index within that group.
                    Yingyu5530TikuDetailActivity.start(
                        requireContext(),
                        item.dbTitle,
                        item.title,
                        item.innerPosition
                    )
                }
                android.util.Log.e(
                    "yasi",
                    "adapter 已设置 items=${items.size}"
                )
            }
        }
    }

    /**
     * 把 paper(分组名) 转成更适合 DB 模糊匹配的关键词。
     *
     * - 去掉“真题”
     * - 去掉首尾空白
     */
    private fun toDbKeyword(raw: String): String {
        // Every occurrence is removed before trimming, e.g. " 真题 " becomes empty, so the fallback
        // returns the trimmed raw value "真题".
        var k = raw.replace("真题", "")
        k = k.trim()
        // 清洗后为空时退回原始 paper
        return if (k.isEmpty()) raw.trim() else k
    }

    /**
     * RecyclerView 的数据项。
     *
     * - [position]：平铺后的下标
     * - [title]：列表展示的标题（优先用 question_title）
     * - [dbTitle]：原始 DB title
     * - [innerPosition]：在同一 dbTitle 的记录中的下标（从 0 开始）
     */
    data class PaperItem(
        val position: Int,
        val title: String,
        val dbTitle: String,
        val innerPosition: Int
    )

    companion object {
        /**
         * Fragment arguments key：真题分组名。
         */
        private const val ARG_PAPER = "paper"

        /**
         * 创建 [YasiPaperListFragment] 的工厂方法。
         *
         * @param paper 真题分组名
         */
        @JvmStatic
        fun newInstance(paper: String): YasiPaperListFragment {
            // The paper name travels in the arguments Bundle, where onCreate reads it.
            val args = Bundle()
            args.putString(ARG_PAPER, paper)
            val fragment = YasiPaperListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
