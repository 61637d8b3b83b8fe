/*
 * Base activity that builds its view binding from the subclass's type argument and runs setup in a
 * fixed order in onCreate: hide the action bar, set the content view, inject ARouter fields, then
 * initBar, initModel and initView. It also reports resume and pause to MobclickAgent.
 */
package com.ll.module_build.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.analytics.MobclickAgent
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {
    /**
     * Created on first access (setContentView in onCreate) by taking the first type argument of
     * the concrete class's direct superclass and calling that class's static
     * inflate(LayoutInflater); if that superclass is not parameterized with the binding class
     * first, the casts throw.
     */
    protected val binding: T by lazy {
        val bindingClass =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        val inflateMethod =
            bindingClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
        inflateMethod.invoke(null, this.layoutInflater) as T
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideBar()
        setContentView(binding.root)
        // Injection happens before initModel and initView, so the fields it sets are already
        // filled when those hooks run.
        ARouter.getInstance().inject(this)
        initBar()
        initModel()
        initView()
    }

    open var isHideActionBar = true

    open fun initBar(color: String = "#101010") {
        //保持状态栏可见
        ViewCompat.getWindowInsetsController(binding.root)?.apply {
            show(WindowInsetsCompat.Type.statusBars())  // 显示状态栏
            isAppearanceLightStatusBars = false  // 设置状态栏文字为白色
        }
    }

    private fun hideBar() {
        if (isHideActionBar && supportActionBar != null) {
            supportActionBar!!.hide()
        }
    }

    abstract fun initView()

    open fun initModel() {
    }

    protected fun withBinding(init: T.() -> Unit): T {
        return binding.also(init)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }
}
