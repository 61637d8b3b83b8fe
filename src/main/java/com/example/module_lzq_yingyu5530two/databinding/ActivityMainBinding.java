/*
 * Wraps the activity_main layout, whose root is a ConstraintLayout, in a ViewBinding. Either
 * inflate overload inflates the layout and hands the root to bind, which casts it and builds the
 * instance. That one view is exposed both as main and through getRoot().
 */
package com.example.module_lzq_yingyu5530two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.module_lzq_yingyu5530two.R;

// 根布局对象，包含子布局对象
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout main;

    // 获取实例（inflate加载布局并生成对应类实例）
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets parent supply layout params while still
        // returning the layout's own root. attachToParent true therefore needs a non-null parent
        // for addView.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the only bound view, so main and rootView end up as the same object. A root
        // that is not a ConstraintLayout fails this cast with ClassCastException.
        ConstraintLayout main = (ConstraintLayout) rootView;
        return new ActivityMainBinding(main, main);
    }

    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main) {
        this.rootView = rootView;
        this.main = main;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
