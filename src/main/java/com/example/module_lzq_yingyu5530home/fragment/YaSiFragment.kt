/*
 * Loads every TikuBean on an IO coroutine, keeps the distinct non-null titles, orders them by the
 * month name they contain and builds one YaSiSubFragment2 page per title. Querying, filtering and
 * sorting run off the main thread. Resetting tabTitles and the pager adapter, then wiring the
 * ViewPager to the tab layout, run on Main, and the wiring happens only if the fragment is still
 * attached. An empty result or any exception leaves the UI unchanged.
 */
package com.example.module_lzq_yingyu5530home.fragment

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.example.module_lzq_yingyu5530home.R
import com.example.module_lzq_yingyu5530home.databinding.FragmentYasiPageBinding
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.model.BaseViewModel
import com.jtkj.module_education_tools.adapter.ImgTabFragmentPagerAdapter
import com.jtkj.module_education_tools.dao.DaoUtils
import com.jtkj.module_education_tools.dao.TikuBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YaSiFragment : BaseMvvmFragment<FragmentYasiPageBinding, BaseViewModel>() {

    // 统一的适配器和数据
    private val adapter by lazy {
        ImgTabFragmentPagerAdapter(childFragmentManager)
    }

    val tabTitles = mutableListOf<String>()

    // 统一的比较器（按字符串自然顺序）
    private val comparator: Comparator<String> = Comparator { o1, o2 -> o1.compareTo(o2) }

    override fun initLayout(): Int = R.layout.fragment_yasi_page

    override fun initBR(): Int = 0

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // 协程读取数据库数据，显示tabs
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // 默认读取全部试卷 - 使用 queryAll 方法
                val allPapers = DaoUtils.getTikuManager().queryAll(TikuBean::class.java)
                // A null or empty query result ends the coroutine without building any tabs.
                if (allPapers.isNullOrEmpty()) {
                    // 无数据：切到Main线程，不更新界面
                    withContext(Dispatchers.Main) {
                    }
                    return@launch
                }
                val orderMap = mapOf(
                    "一月" to 1, "二月" to 2, "三月" to 3,
                    "四月" to 4, "五月" to 5, "六月" to 6,
                    "七月" to 7, "八月" to 8, "九月" to 9,
                    "十月" to 10,"十一月" to 11, "十二月" to 12
                )

                // 比较器：按月份排序
                val comparator = Comparator<String> { o1, o2 ->
                    // 提取月份（取包含的最长月份名，没有就设为空字符串）
                    val monthO1 = orderMap.keys.filter { o1.contains(it) }.maxByOrNull { it.length } ?: ""
                    // The longest matching key is taken because "一月" is also contained in "十一月".
                    // For a title with "十一月", both keys match, and the longer one gives 11 instead
                    // of 1.
                    val monthO2 = orderMap.keys.filter { o2.contains(it) }.maxByOrNull { it.length } ?: ""

                    // 从orderMap获取月份对应的数字（获取不到设为最大值，排最后）
                    val orderO1 = orderMap[monthO1] ?: Int.MAX_VALUE
                    // A title with no month name gets Int.MAX_VALUE and sorts after all months.
                    // Titles from the same month compare equal and keep their set order, because
                    // sortedWith is stable.
                    val orderO2 = orderMap[monthO2] ?: Int.MAX_VALUE

                    // 按数字排序
                    orderO1.compareTo(orderO2)
                }
                // 提取所有标题并去重
                val titles: List<String> = allPapers
                    .mapNotNull { it.title } // 过滤空标题
                    .filter { !it.contains("六月 雅思阅读真题 4") } // 排除该试卷
                    .toSet() // 去重
                    .sortedWith(comparator) // 按comparator排序


                // 若无数据，切到Main线程，不更新界面
                if (titles.isEmpty()) {
                    withContext(Dispatchers.Main) {
                    }
                    return@launch
                }
                withContext(Dispatchers.Main) {
                    tabTitles.clear()
                    // Clearing both first keeps tabTitles and the adapter's pages in step, one
                    // page per label.
                    adapter.cleanFrag()

                    // Each label drops "雅思真题试卷" and hyphens and turns "雅思阅读真题" into "0". The page
                    // itself is built with the full original title.
                    titles.forEachIndexed { index, s ->
                        val title = s.replace("雅思真题试卷", "")
                            .replace("雅思阅读真题","0")
                            .replace("-","")
                        Log.d("lzq", "initView: $s")
                        tabTitles.add(title)
                        adapter.addFrag(YaSiSubFragment2(titles[index]), title)
                    }


                    // 确保Fragment仍绑定时再初始化视图（避免空指针）
                    if (!isAdded || isDetached) return@withContext
                    binding.tablayout.textGravity = Gravity.CENTER
                    binding.viewpager.adapter = adapter
                    binding.tablayout.setViewPager(binding.viewpager)

                }

            } catch (e: Exception) {
                // A failure in the query or sorting is only printed, and no tabs are built.
                e.printStackTrace()
                // 异常处理：切换到Main线程
                withContext(Dispatchers.Main) {
                }
            }
        }
    }
}
