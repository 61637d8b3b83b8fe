/*
 * Shows a fixed layout inside the base MVVM activity with a plain BaseViewModel. initBR returns 0
 * and initView is empty, so the activity binds nothing and wires no views.
 */
package com.example.module_lzq_tinglitwo.actiivty;

import com.example.module_lzq_tinglitwo.R;
import com.example.module_lzq_tinglitwo.databinding.ActiivtyTinglinewmoreLayoutBinding;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;

public class Activity_tinglinewmore extends BaseMvvmActivity<ActiivtyTinglinewmoreLayoutBinding, BaseViewModel> {
    @Override
    public int initLayout() {
        return R.layout.actiivty_tinglinewmore_layout;
    }

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
    }
}
