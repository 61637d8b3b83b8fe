/*
 * Passes the shared videolist to BaseVideoListFragment, using module_build_video_item as the
 * layout for each item.
 */
package com.ll.module_build.ui.mine

import com.ll.module_build.R
import com.ll.module_build.base.fragment.BaseVideoListFragment
import com.ll.module_build.databinding.FragmentListVideoBinding

class HomeVideoListFragment :BaseVideoListFragment<FragmentListVideoBinding>(videolist, R.layout.module_build_video_item){

}
