/*
 * Passes the shared videolist and the module_build_item_video item layout to
 * BaseVideoListFragment, which decides how they are shown.
 */
package com.ll.module_build.ui.mine

import com.ll.module_build.R
import com.ll.module_build.base.fragment.BaseVideoListFragment
import com.ll.module_build.databinding.FragmentHrzListVideoBinding

class HomeHrzVideoListFragment :BaseVideoListFragment<FragmentHrzListVideoBinding>(videolist, R.layout.module_build_item_video){

}
