/*
 * Shows the user's collected videos: each likeList value from the view model replaces the
 * adapter's list, and tapping an item opens the player page with that item's entity attached.
 */
package com.ll.module_build.ui.collect

import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.ll.module_build.adapter.CollectAdapter
import com.ll.module_build.base.activity.BaseActivity
import com.ll.module_build.databinding.ActivityModuleCollectBinding

class VideoCollectActivity : BaseActivity<ActivityModuleCollectBinding>() {
    private val adapter: CollectAdapter by lazy {
        CollectAdapter().apply {
            // The view and position arguments are ignored, and only the tapped entity is sent,
            // under the key "pidEntity".
            onClickItem { view, pidEntity ,position->
                ARouter.getInstance()
                        .build("/build/route/PLAYER_PAGE")
                        .withSerializable("pidEntity", pidEntity)
                        .navigation()
            }
        }
    }
    private val model by viewModels<VideoCollectViewModel>()

    override fun initView() {
      // The observer is tied to this activity's lifecycle, so updates arrive only while it is
      // active.
      model.likeList.observe(this){
          adapter.setList(it)
      }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.videoList.adapter = adapter
    }

}
