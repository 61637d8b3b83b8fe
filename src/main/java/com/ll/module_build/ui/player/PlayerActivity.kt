/*
 * Reads the VideoLike passed in the intent and shows its title. It then either plays the stream
 * URL built from the video's pid or shows a cannot-play tip.
 */
package com.ll.module_build.ui.player

import com.alibaba.android.arouter.facade.annotation.Route
import com.ll.module_build.R
import com.ll.module_build.base.activity.BaseActivity
import com.ll.module_build.databinding.ActivityModulePlayerBinding
import com.ll.module_build.room.entity.VideoLike
import com.onlinevideo.OnlineVideoService

/** The player page: shows the title of the video passed as "pidEntity" and plays its stream. */
@Route(path = "/build/route/PLAYER_PAGE")
class PlayerActivity : BaseActivity<ActivityModulePlayerBinding>() {

    override fun initView() {
        // as? yields null for a missing extra or one of another type, so the page still opens,
        // with an empty title.
        val video = intent.getSerializableExtra("pidEntity") as? VideoLike
        binding.tvTitle.text = video?.title
        binding.ivBack.setOnClickListener { finish() }
        val url = video?.let { OnlineVideoService.streamUrl(it.pid) }
        // A null URL, which at least happens when no VideoLike arrived, shows the tip instead of
        // starting playback.
        if (url == null) {
            binding.tvTip.setText(R.string.module_build_cannot_play)
        } else {
            binding.videoView.setVideoPath(url)
            binding.videoView.start()
        }
    }
}
