/*
 * Hosts the translation tab: the view of a text translation controller goes into flFanyiwenzi, and
 * two entry rows open photo and speech translation. Both entry clicks and the actions passed to
 * the controller's callback go through AdUtils.checkFunction as lambdas.
 */
package com.torvato.module_translate.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.model.BaseViewModel
import com.torvato.lib_base.utils.AdUtils
import com.torvato.module_translate.R
import com.torvato.module_translate.TranslateEntry
import com.torvato.module_translate.databinding.FragmentFanyisLayoutBinding
import com.torvato.module_translate.ui.text.TextTranslateController

class Fragment_fanyis : BaseMvvmFragment<FragmentFanyisLayoutBinding, BaseViewModel>() {

    override fun initLayout(): Int = R.layout.fragment_fanyis_layout

    override fun initView(view: View, savedInstanceState: Bundle?) {
        attachTextTranslate()

        binding.llPhotoEntry.setOnClickListener {
            // The open call is passed as a lambda, so whether and when the photo screen opens is
            // left to checkFunction.
            AdUtils.checkFunction(requireContext()) {
                TranslateEntry.openPhoto(requireContext())
            }
        }
        binding.llSpeechEntry.setOnClickListener {
            AdUtils.checkFunction(requireContext()) {
                TranslateEntry.openSpeech(requireContext())
            }
        }
    }

    private fun attachTextTranslate() {
        // With no FragmentActivity host this returns early, so no controller is built and the
        // container stays empty.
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
        // Cleared before super so the fragment holds no controller built for a destroyed view; the
        // next initView builds a fresh one.
        textController = null
        super.onDestroyView()
    }

    override fun initBR(): Int = 0
}
