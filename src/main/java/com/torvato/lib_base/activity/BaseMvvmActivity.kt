/*
 * Sets an activity's content to the data binding layout its subclass names, then hands control to
 * the subclass; `binding` is only usable from `initView` onward.
 */
package com.torvato.lib_base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.torvato.lib_base.model.BaseViewModel

/** Activity whose content is the data binding layout of [initLayout]; [initView] runs once it is bound. */
abstract class BaseMvvmActivity<B : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {

    protected lateinit var binding: B

    abstract fun initLayout(): Int

    abstract fun initBR(): Int

    protected abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, initLayout())
        // Lets LiveData in binding expressions update the views while this activity is active.
        binding.lifecycleOwner = this
        initView()
    }
}
