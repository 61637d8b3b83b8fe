/*
 * Shows only the text translator. A TextTranslateController is built with the host activity, the
 * view lifecycle owner and a callback that runs each action inside AdUtils.checkFunction. Its view
 * is added to flFanyiwenzi, and the reference is dropped in onDestroyView.
 */
package com.torvato.module_translate.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.model.BaseViewModel
import com.torvato.lib_base.utils.AdUtils
import com.torvato.module_translate.R
import com.torvato.module_translate.databinding.FragmentFanyisLayout2Binding
import com.torvato.module_translate.ui.text.TextTranslateController

class Fragment_fanyistext : BaseMvvmFragment<FragmentFanyisLayout2Binding, BaseViewModel>() {

    override fun initLayout(): Int = R.layout.fragment_fanyis_layout2

    override fun initView(view: View, savedInstanceState: Bundle?) {
        attachTextTranslate()
    }

    private fun attachTextTranslate() {
        // Returns before building anything when the host is missing or is not a FragmentActivity.
        val activity = activity as? FragmentActivity ?: return
        val controller = TextTranslateController(
            activity,
            viewLifecycleOwner,
            { action ->
                AdUtils.checkFunction(requireContext()) { action() }
            }
        )
        textController = controller
        binding.flFanyiwenzi.addView(controller.view)
    }

    private var textController: TextTranslateController? = null

    override fun onDestroyView() {
        textController = null
        super.onDestroyView()
    }

    override fun initBR(): Int = 0
}
