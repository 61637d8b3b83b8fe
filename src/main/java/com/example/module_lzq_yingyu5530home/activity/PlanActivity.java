/*
 * Shows the stored practice plans filtered to either the to-do tab or the done tab, with header
 * counts for all plans and for done plans. Delete and toggle-done both read the full list from
 * Yingyu5530Store, change it by id, save it with savePlans and call reload(). reload() rebuilds
 * the filtered list, both counts and the look of both tabs. Edit and add open PlanAddActivity, and
 * onResume reloads so that changes made there appear on return.
 */
package com.example.module_lzq_yingyu5530home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_lzq_yingyu5530home.adapter.PlanAdapter;
import com.example.module_lzq_yingyu5530home.bean.PlanBean;
import com.example.module_lzq_yingyu5530home.databinding.ActivityYingyu5530PlanBinding;
import com.example.module_lzq_yingyu5530home.store.Yingyu5530Store;
import com.example.module_lzq_yingyu5530home.widget.SwipeItemHelper;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 练习计划：tab 切换（未完成 / 已完成），按钮跳转新增页。
 * 每条计划支持 编辑 / 标记完成 / 删除。
 */
public class PlanActivity extends BaseMvvmActivity<ActivityYingyu5530PlanBinding, BaseViewModel> {

    /**
     * The filter constants are only compared for equality, so their values just need to differ.
     */
    private static final int FILTER_DONE = 0;
    private static final int FILTER_TODO = 1;
    private static final int COLOR_NORMAL = Color.parseColor("#FF777777");
    private static final int COLOR_SELECTED = Color.WHITE;

    private PlanAdapter adapter;
    private Yingyu5530Store store;
    /**
     * The screen starts on the to-do tab, and the first reload in initView filters with this
     * value.
     */
    private int filter = FILTER_TODO; // 默认未完成

    @Override
    public int initLayout() {
        return com.example.module_lzq_yingyu5530home.R.layout.activity_yingyu5530_plan;
    }

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        store = Yingyu5530Store.get(this);
        store.seedOnce();

        adapter = new PlanAdapter(new PlanAdapter.ActionListener() {
            @Override public void onDelete(PlanBean plan) {
                List<PlanBean> list = store.getPlans();
                // The backward loop removes every plan with this id without skipping an index
                // after a removal.
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (plan.getId().equals(list.get(i).getId())) list.remove(i);
                }
                store.savePlans(list);
                Toast.makeText(PlanActivity.this, "已删除「" + plan.getName() + "」", Toast.LENGTH_SHORT).show();
                reload();
            }

            @Override public void onEdit(PlanBean plan) {
                Intent it = new Intent(PlanActivity.this, PlanAddActivity.class);
                it.putExtra(PlanAddActivity.EXTRA_EDIT_ID, plan.getId());
                startActivity(it);
            }

            @Override public void onToggleDone(PlanBean plan) {
                List<PlanBean> list = store.getPlans();
                for (PlanBean p : list) {
                    // The flag is flipped on each plan with the same id. A plan going from not
                    // done to done leaves the to-do view and appears under the done tab after
                    // reload.
                    if (plan.getId().equals(p.getId())) p.setDone(!p.isDone());
                }
                store.savePlans(list);
                reload();
            }
        });
        binding.rvPlan.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPlan.setAdapter(adapter);
        binding.rvPlan.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrollStateChanged(@NonNull RecyclerView rv, int state) {
                if (state == RecyclerView.SCROLL_STATE_DRAGGING) SwipeItemHelper.closeAll(rv);
            }
        });

        binding.btnBack.setOnClickListener(v -> finish());
        binding.btnAddPlan.setOnClickListener(v ->
                startActivity(new Intent(this, PlanAddActivity.class)));
        binding.tabPlanDone.setOnClickListener(v -> switchFilter(FILTER_DONE));
        binding.tabPlanTodo.setOnClickListener(v -> switchFilter(FILTER_TODO));

        reload();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (store != null) {
            reload();
            SwipeItemHelper.peekFirstHint(binding.rvPlan);
        }
    }

    private void switchFilter(int f) {
        // Tapping the tab that is already selected returns early and does not reload.
        if (filter == f) return;
        filter = f;
        reload();
    }

    private void reload() {
        List<PlanBean> all = store.getPlans();
        List<PlanBean> show = new ArrayList<>();
        // done counts over all plans, whatever the filter. With 5 plans of which 2 are done and
        // the to-do filter on, show holds 3, tvMonthTotal shows 5 and tvMonthDone shows 2.
        int done = 0;
        for (PlanBean p : all) {
            if (p.isDone()) done++;
            // The done filter keeps finished plans, and any other value keeps unfinished ones.
            boolean keep = filter == FILTER_DONE ? p.isDone() : !p.isDone();
            if (keep) show.add(p);
        }
        adapter.setNewData(show);
        // tvMonthTotal gets all.size() directly, and no date is checked at any point.
        binding.tvMonthTotal.setText(String.valueOf(all.size()));
        binding.tvMonthDone.setText(String.valueOf(done));
        // Both tabs are restyled on every reload, so exactly one looks selected, because
        // switchFilter only ever stores one of the two constants.
        refreshTab(binding.tabPlanDone, filter == FILTER_DONE);
        refreshTab(binding.tabPlanTodo, filter == FILTER_TODO);
    }

    /** 选中态：背景换 a_sy_bk_08，文字白色；未选中用 a_sy_bk_07 与灰色文字。 */
    private void refreshTab(TextView tab, boolean selected) {
        tab.setBackgroundResource(selected ? com.example.module_lzq_yingyu5530home.R.mipmap.a_sy_bk_08
                : com.example.module_lzq_yingyu5530home.R.mipmap.a_sy_bk_07);
        tab.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
    }
}
