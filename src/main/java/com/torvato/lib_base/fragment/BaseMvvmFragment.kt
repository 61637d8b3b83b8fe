/*
 * Inflates a fragment's view from the data binding layout its subclass names and calls the
 * subclass's `initView` once the view exists. It also offers two shortcuts that start another
 * activity from this fragment, one with extras.
 */
package com.torvato.lib_base.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.torvato.lib_base.model.BaseViewModel

/** Fragment whose view is the data binding layout of [initLayout]; [initView] runs once it is bound. */
abstract class BaseMvvmFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    protected lateinit var binding: B

    protected abstract fun initLayout(): Int

    protected abstract fun initBR(): Int

    protected abstract fun initView(view: View, savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, initLayout(), container, false)
        // Uses the view lifecycle rather than the fragment's, so bound LiveData stops updating
        // views once the view is destroyed, even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    fun navigateTo(cls: Class<*>) {
        startActivity(Intent(requireContext(), cls))
    }

    fun navigateToWithBundle(cls: Class<*>, bundle: Bundle) {
        startActivity(Intent(requireContext(), cls).putExtras(bundle))
    }
}
