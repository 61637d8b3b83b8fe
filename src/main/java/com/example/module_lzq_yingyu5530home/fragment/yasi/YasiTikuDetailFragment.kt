/*
 * Shows one question-bank entry inside its host activity. onCreateView inflates the binding, then
 * initData looks up entries by the "title" argument, takes the one at "position", parses its
 * detail JSON into a YasiDetailBean and passes it to showView, which fills one list or text view
 * per section. The answer block is driven by one flag: the look-answer button flips it and
 * applyAnswerVisibility applies it. While resumed, onTick is registered with the host's timer so
 * timer text lands in tvTimer; it is unregistered on pause and again when the view is destroyed.
 */
package com.example.module_lzq_yingyu5530home.fragment.yasi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.example.module_lzq_yingyu5530home.activity.yasi.Yingyu5530TikuDetailActivity
import com.example.module_lzq_yingyu5530home.adapter.yasi.YasiContentAdapter
import com.example.module_lzq_yingyu5530home.adapter.yasi.YasiDetailDataAdapter
import com.example.module_lzq_yingyu5530home.adapter.yasi.YasiDetailDescAdapter
import com.example.module_lzq_yingyu5530home.adapter.yasi.YasiDropDownAdapter
import com.example.module_lzq_yingyu5530home.bean.yasi.YasiDescBean
import com.example.module_lzq_yingyu5530home.bean.yasi.YasiDetailBean
import com.example.module_lzq_yingyu5530home.bean.yasi.YasiDetailDescBean
import com.example.module_lzq_yingyu5530home.databinding.YasiFragmentTikuDetailBinding
import com.jtkj.module_education_tools.dao.DaoUtils
import com.jtkj.module_education_tools.dao.TikuBean
import com.jtkj.module_education_tools.dao.TikuBeanDao

class YasiTikuDetailFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; onTick uses safe calls, so a tick
     * arriving after the view is gone changes nothing.
     */
    private var binding: YasiFragmentTikuDetailBinding? = null

    private var title: String? = null
    private var position = 0
    private var list: List<TikuBean>? = null
    private var tikuBean: TikuBean? = null
    private var detail: YasiDetailBean? = null
    private var descAdapter: YasiDetailDescAdapter? = null
    private var infoAdapter: YasiContentAdapter? = null
    private var dataAdapter: YasiDetailDataAdapter? = null
    private var optionsAdapter: YasiContentAdapter? = null
    private var dropDownAdapter: YasiDropDownAdapter? = null
    private var aInfoAdapter: YasiContentAdapter? = null
    private var showAnswer = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = YasiFragmentTikuDetailBinding.inflate(layoutInflater)
        // Runs synchronously after binding is assigned, so the database query and all rendering
        // finish before the root view is returned.
        initData()

        return binding!!.root
    }

    // 宿主 Activity 推送计时文本
    private val onTick: (String) -> Unit = { text -> binding?.tvTimer?.text = text }

    /**
     * onTick is one stored instance, so bindTimer and unbindTimer always receive the same function
     * reference.
     */
    override fun onResume() {
        super.onResume()
        (activity as? Yingyu5530TikuDetailActivity)?.bindTimer(onTick)
    }

    override fun onPause() {
        super.onPause()
        (activity as? Yingyu5530TikuDetailActivity)?.unbindTimer(onTick)
    }

    private fun initData() {
        // requireArguments throws if the fragment has no arguments bundle; a missing "position"
        // key reads as 0.
        title = requireArguments().getString("title")
        position = requireArguments().getInt("position")
        // queryTiku passes the title to like() with no wildcards, so it only matches titles equal
        // to it. If that finds nothing, the title is wrapped in % to match any title containing
        // it, e.g. "Test" then finds "Test 1".
        list = queryTiku(title)
        // 按 title 未命中时，按 title 模糊匹配兜底
        if (list.isNullOrEmpty() && !title.isNullOrBlank()) {
            list = DaoUtils.getTikuManager().query(TikuBean::class.java, TikuBeanDao.Properties.Title.like("%$title%"))
        }
        // A local val lets the nullable field smart-cast to non-null after the check below.
        val list = list
        // Stops on no hits or an out-of-range index, e.g. position 3 with 3 hits, leaving the
        // inflated layout unfilled.
        if (list.isNullOrEmpty() || position >= list.size) {
            LogUtils.eTag("yasi", "刷题页取不到数据：title=$title position=$position 命中=${list?.size ?: 0}")
            return
        }
        tikuBean = list[position]
        // A malformed detail string gives a null detail, so the title is set to "" and showView
        // returns at once.
        detail = runCatching { GsonUtils.fromJson(tikuBean!!.detail, YasiDetailBean::class.java) }
            .onFailure { LogUtils.eTag("yasi", "detail 反序列化失败: ${it.message}") }
            .getOrNull()
        binding!!.tvQuestionTitle.text = detail?.question_title ?: ""
        // A rendering exception is logged and swallowed, so sections filled before it stay and
        // later ones keep their layout defaults.
        runCatching { showView() }.onFailure { LogUtils.eTag("yasi", "showView 渲染异常: $it") }
    }

    private fun showView() {
        val detail = detail ?: return
        val ctx = requireActivity()
        // desc -> 说明区块
        val descList = ArrayList<YasiDetailDescBean>()
        // Each desc entry is copied into adapter beans, with null type, key or val turned into ""
        // and null data into an empty list.
        detail.desc?.forEach { d ->
            val bean = YasiDetailDescBean()
            bean.type = d.type ?: ""
            bean.data = d.data?.map { dd ->
                YasiDescBean().apply {
                    this.key = dd.key ?: ""
                    this.`val` = dd.`val` ?: ""
                }
            } ?: arrayListOf()
            descList.add(bean)
        }
        // rvDesc gets no adapter when desc is null or empty; infos and option_list below follow
        // the same rule.
        if (descList.isNotEmpty()) {
            descAdapter = YasiDetailDescAdapter(descList)
            binding!!.rvDesc.layoutManager = LinearLayoutManager(ctx)
            binding!!.rvDesc.adapter = descAdapter
        }
        // infos -> 正文
        if (!detail.infos.isNullOrEmpty()) {
            infoAdapter = YasiContentAdapter(detail.infos!!.toMutableList())
            binding!!.rvInfos.layoutManager = LinearLayoutManager(ctx)
            binding!!.rvInfos.adapter = infoAdapter
        }
        // data -> 兼容列表与单条
        if (detail.data == null) {
            binding!!.tvData.visibility = View.GONE
        } else if (detail.data is List<*>) {
            val list = (detail.data as List<*>).mapNotNull { raw ->
                val m = raw as? Map<*, *> ?: return@mapNotNull null
                YasiDescBean().apply { key = m["key"]?.toString() ?: ""; `val` = m["val"]?.toString() ?: "" }
            }
            dataAdapter = YasiDetailDataAdapter(ArrayList(list))
            binding!!.rvData.layoutManager = LinearLayoutManager(ctx)
            binding!!.rvData.adapter = dataAdapter
            binding!!.tvData.visibility = View.GONE
        } else {
            binding!!.tvData.text = detail.data.toString()
            binding!!.tvData.visibility = View.VISIBLE
        }
        // option_list -> 题干选项
        if (!detail.option_list.isNullOrEmpty()) {
            optionsAdapter = YasiContentAdapter(detail.option_list!!.toMutableList())
            binding!!.rvOption.layoutManager = LinearLayoutManager(ctx)
            binding!!.rvOption.adapter = optionsAdapter
        }
        // 答案默认隐藏，显隐统一在此刷新
        applyAnswerVisibility()
        binding!!.tvLookAnswer.setOnClickListener {
            showAnswer = !showAnswer
            applyAnswerVisibility()
        }
        // answers -> 正确答案
        binding!!.tvAnswer.text = "正确答案：" + (detail.answers?.joinToString(" / ") ?: "")
        // type -> 题型名称，未知题型隐藏
        when (detail.type) {
            "dropdown" -> binding!!.tvTmType.text = "下拉选项题"
            "blank" -> binding!!.tvTmType.text = "填空题"
            "radio" -> binding!!.tvTmType.text = "单选题"
            "checkbox" -> binding!!.tvTmType.text = "多选题"
            else -> binding!!.tvTmType.visibility = View.GONE
        }
        // Unlike the other sections, this adapter is always installed, even when the question type
        // is not dropdown.
        dropDownAdapter = YasiDropDownAdapter(detail.options_list_table)
        binding!!.rvDropdown.layoutManager = LinearLayoutManager(ctx)
        binding!!.rvDropdown.adapter = dropDownAdapter
        // a_info -> 参考文本，为空时隐藏
        val aInfo = detail.a_info
        // A missing a_info hides the whole block. A present a_info with null content still gets an
        // empty adapter.
        if (aInfo != null) {
            binding!!.llAInfo.visibility = View.VISIBLE
            binding!!.tvTitle2.text = aInfo.title
            binding!!.tvSecTitle.text = aInfo.sec_title
            binding!!.tvInfo.text = aInfo.info
            aInfoAdapter = YasiContentAdapter((aInfo.content?.toMutableList() ?: mutableListOf()))
            binding!!.rvContent.layoutManager = LinearLayoutManager(ctx)
            binding!!.rvContent.adapter = aInfoAdapter
        } else {
            binding!!.llAInfo.visibility = View.GONE
        }
    }

    /**
     * The label and the answer block both come from showAnswer, so they always agree.
     */
    private fun applyAnswerVisibility() {
        binding!!.tvLookAnswer.text = if (showAnswer) "隐藏答案" else "查看答案"
        binding!!.llAnswer.visibility = if (showAnswer) View.VISIBLE else View.GONE
    }

    private fun queryTiku(t: String?): List<TikuBean>? {
        // A null or blank title returns null without querying, which sends initData to its
        // not-found branch.
        return if (!t.isNullOrBlank()) {
            DaoUtils.getTikuManager()
                    .query(TikuBean::class.java, TikuBeanDao.Properties.Title.like(t))
        } else null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? Yingyu5530TikuDetailActivity)?.unbindTimer(onTick)
        // Cleared after unbinding, so a tick delivered late has no view to write to.
        binding = null
    }
}
