/*
 * Shows a title taken from the launching intent's "type" extra above a banner ad and a vertical
 * list of AdvancedTrainAdapter.DEFAULT_ITEMS. The list is the same whatever type is passed. The
 * banner loaded in initView is released in onDestroy.
 */
package com.example.module_lzq_yingyu5530two.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.module_lzq_yingyu5530two.R;
import com.example.module_lzq_yingyu5530two.adapter.AdvancedTrainAdapter;
import com.example.module_lzq_yingyu5530two.databinding.ActivityYingyutwoCourseSubBinding;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;

import java.util.Arrays;

/** The courses of one category: the course tab passes the category's label as "type". */
public class CourseSubActivity extends BaseMvvmActivity<ActivityYingyutwoCourseSubBinding, BaseViewModel> {

    @Override
    public int initLayout() {
        return R.layout.activity_yingyutwo_course_sub;
    }

    @Override
    public int initBR() {
        // No binding variable is set on this layout, so no BR id is needed.
        return 0;
    }

    @Override
    protected void initView() {
        AdUtils.INSTANCE.loadBannerAd(this, binding.bannerContainer);
        // A missing extra gives null, which the TextView shows as empty text.
        binding.tvTitle.setText(getIntent().getStringExtra("type"));
        binding.ivBack.setOnClickListener(view -> finish());
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(new AdvancedTrainAdapter(Arrays.asList(AdvancedTrainAdapter.DEFAULT_ITEMS)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdUtils.INSTANCE.destroyBannerAd();
    }
}
