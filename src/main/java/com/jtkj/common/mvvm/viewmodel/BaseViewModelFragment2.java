/*
 * Makes the view model and binding in onCreateView, then, once the view exists, runs initView and
 * initData in that order.
 */
package com.jtkj.common.mvvm.viewmodel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/** Fragment whose view is the root of {@link #createViewBinding()}; {@link #initView} then {@link #initData} run on it. */
public abstract class BaseViewModelFragment2<VM extends BaseViewModel2, VB extends ViewBinding> extends Fragment {
    protected VB binding;
    protected VM model;

    protected abstract VM createViewModel();

    protected abstract VB createViewBinding();

    protected abstract void initView(View view);

    protected abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This runs on every view creation, so a fragment whose view is rebuilt gets a new model
        // and binding each time.
        model = createViewModel();
        // The inflater and container passed here are not handed on, so createViewBinding must get
        // its own inflater.
        binding = createViewBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }
}
