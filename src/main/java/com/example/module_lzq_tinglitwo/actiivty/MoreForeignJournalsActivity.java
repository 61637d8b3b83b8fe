/*
 * Shows a vertical list of foreign journal entries fed by a view model, under a transparent status
 * bar with a banner ad in its container. initView loads the banner, attaches the adapter, then
 * observes getForeignJournals. Each emitted result goes to the adapter through refreshData. The
 * banner is destroyed in onDestroy.
 */
package com.example.module_lzq_tinglitwo.actiivty;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.module_lzq_tinglitwo.adapter.ForeignJournalsAdapter;
import com.example.module_lzq_tinglitwo.databinding.ActivityMoreForeignJournalsBinding;
import com.example.module_lzq_tinglitwo.other.ReadEnglishModelFactory;
import com.example.module_lzq_tinglitwo.other.ReadEnglishViewModel;
import com.torvato.lib_base.utils.AdUtils;
import com.jtkj.common.mvvm.viewmodel.BaseViewModelActivity2;
import com.jtkj.common.utils.MyStatusBarUtils;

public class MoreForeignJournalsActivity extends BaseViewModelActivity2<ReadEnglishViewModel, ActivityMoreForeignJournalsBinding> {
    private ForeignJournalsAdapter foreignJournalsAdapter;

    @Override
    protected ReadEnglishViewModel createViewModel() {
        // The provider is scoped to this activity's view model store, so the same instance
        // outlives configuration changes of this activity.
        return new ViewModelProvider(getViewModelStore(), new ReadEnglishModelFactory()).get(ReadEnglishViewModel.class);
    }

    @Override
    protected ActivityMoreForeignJournalsBinding createViewBinding() {
        return ActivityMoreForeignJournalsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        AdUtils.INSTANCE.loadBannerAd(this, binding.bannerContainer);
        MyStatusBarUtils.setStatusBar(this, "#00000000");
        initForeignJournalsAdapter();
        // With this activity as lifecycle owner, results arrive only while it is at least started.
        // Calling initForeignJournalsAdapter first guarantees the adapter is non-null before
        // refreshData.
        model.getForeignJournals.observe(this, foreignJournalsResult -> {
            initForeignJournalsAdapter();
            foreignJournalsAdapter.refreshData(foreignJournalsResult);
        });
    }

    private void initForeignJournalsAdapter() {
        // The null check makes repeated calls cheap, so the layout manager and adapter are
        // attached only once.
        if (foreignJournalsAdapter == null) {
            foreignJournalsAdapter = new ForeignJournalsAdapter(this);
            binding.rvReadEnglishHomeKw.setLayoutManager(new LinearLayoutManager(this));
            binding.rvReadEnglishHomeKw.setAdapter(foreignJournalsAdapter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdUtils.INSTANCE.destroyBannerAd();
    }
}
