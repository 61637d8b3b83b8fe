/*
 * Shows the paper list for the paper name taken from the "type" extra, falling back to a default
 * name when the extra is missing or blank. The name sets the title and is passed to the list
 * fragment placed in the container. The back icon finishes the activity.
 */
package com.example.module_lzq_yingyu5530home.activity;

import com.example.module_lzq_yingyu5530home.R;
import com.example.module_lzq_yingyu5530home.databinding.ActivityZhentisLayoutBinding;
import com.example.module_lzq_yingyu5530home.fragment.yasi.YasiPaperListFragment;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;

public class Activity_zhentis extends BaseMvvmActivity<ActivityZhentisLayoutBinding, BaseViewModel> {
    private static final String DEFAULT_PAPER = "一月真题";

    @Override
    public int initLayout() {
        return R.layout.activity_zhentis_layout;
    }

    @Override
    protected void initView() {
        String paperName = getIntent().getStringExtra("type");
        // A value such as "  " trims to empty, so it also gets the default name.
        if (paperName == null || paperName.trim().isEmpty()) {
            paperName = DEFAULT_PAPER;
        }
        binding.tvZhentisname.setText(paperName);
        // The fragment is added only when the container is empty, so a recreated activity keeps
        // the fragment the FragmentManager restored instead of stacking a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_zhentis) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_zhentis, YasiPaperListFragment.newInstance(paperName))
                    .commit();
        }
        binding.ivZhentisback.setOnClickListener(view -> finish());
    }

    @Override
    public int initBR() {
        return 0;
    }

}
