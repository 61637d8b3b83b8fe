/*
 * An activity screen that inflates its layout and makes the status bar translucent on setup, and
 * releases the information-flow ad when it is destroyed. It keeps a fragment list and a title list
 * alongside a tab pager adapter that can host them.
 */
package com.example.module_lzq_tinglitwo.actiivty

import androidx.fragment.app.Fragment
import com.example.module_lzq_tinglitwo.R
import com.example.module_lzq_tinglitwo.databinding.ActiivtyTinglinewmoreLayoutBinding
import com.example.module_ui_compose.widget.ImgTabFragmentPagerAdapter
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.model.BaseViewModel
import com.torvato.lib_base.utils.AdUtils
import com.torvato.lib_base.utils.BaseUtils

class MoreArticleActivitytingli : BaseMvvmActivity<ActiivtyTinglinewmoreLayoutBinding, BaseViewModel>() {
    val fragments: MutableList<Fragment> = ArrayList()
    var biaoti: MutableList<String> = ArrayList()
    /**
     * Built on first access, so supportFragmentManager is read only once the activity instance
     * exists rather than during field initialisation.
     */
    val pagerAdapter by lazy { ImgTabFragmentPagerAdapter(supportFragmentManager) }

    override fun initBR(): Int =0
    override fun initLayout(): Int = R.layout.actiivty_tinglinewmore_layout
    override fun initView() {
        BaseUtils.setStatusBarLucency(this)


    }


    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base class teardown, so the ad is released on every destroy of this
        // screen.
        AdUtils.destroyInformationFlowAd();
    }

}
