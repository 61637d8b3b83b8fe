/*
 * Builds a fragment's view binding by reflection, so subclasses declare only the binding type and
 * initView.
 */
package com.ll.module_build.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Like BaseActivity: T is read from the direct superclass's type argument of the concrete class
 * (HomeVideoListFragment : BaseVideoListFragment<FragmentListVideoBinding>), then initView runs
 * once the view exists.
 */
abstract class BaseFragment<T : ViewBinding> : Fragment() {
    protected lateinit var binding: T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only the direct superclass is inspected. The concrete class must extend a class that
        // passes a concrete binding type, or one of these casts fails.
        val bindingClass =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        // View binding classes have a static inflate(LayoutInflater, ViewGroup, boolean). Because
        // it is static, it is invoked with a null receiver.
        val inflateMethod = bindingClass.getDeclaredMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        @Suppress("UNCHECKED_CAST")
        binding = inflateMethod.invoke(null, inflater, container, false) as T
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs only after binding is set. Reading binding before onCreateView throws,
        // because the lateinit is still uninitialized.
        initView()
    }

    abstract fun initView()
}
