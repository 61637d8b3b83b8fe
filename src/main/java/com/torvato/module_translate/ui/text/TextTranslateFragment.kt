package com.torvato.module_translate.ui.text

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * 文字翻译 Fragment。
 *
 * 界面与逻辑由 [TextTranslateController] 负责，这里把 [translateNow] / [setInputText]
 * 委托给 controller。
 */
class TextTranslateFragment : Fragment() {

    /**
     * Null while there is no view (before onCreateView and after onDestroyView), which is why both
     * public calls below are no-ops then.
     */
    private var controller: TextTranslateController? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Uses viewLifecycleOwner so the controller's work follows the view's lifecycle, not the
        // fragment's.
        controller = TextTranslateController(requireActivity(), viewLifecycleOwner)
        // Assigned on the line above, so it is not null here.
        return controller!!.view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The controller holds the view and the activity, so it goes with the view.
        controller = null
    }

    /** 立即翻译当前输入；视图尚未创建时不做任何事 */
    fun translateNow() {
        controller?.translateNow()
    }

    /** 把文本填入输入框；视图尚未创建时不做任何事 */
    fun setInputText(text: String) {
        controller?.setInputText(text)
    }
}
