/*
 * A form that creates or edits one study plan. In initView, an extra_edit_id selects an existing
 * plan by id, and that plan's name, amount, cost and unit are copied into the form. The three
 * picker dialogs write into the amount, cost and unit fields, and each one calls refreshValues so
 * the labels follow. save checks the input and builds the summary line. It then changes the
 * matching plan in the list from getPlans, or appends a new plan, and writes the whole list back
 * with savePlans before closing.
 */
package com.example.module_lzq_yingyu5530home.activity;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.example.module_lzq_yingyu5530home.R;
import com.example.module_lzq_yingyu5530home.bean.PlanBean;
import com.example.module_lzq_yingyu5530home.databinding.ActivityYingyu5530PlanAddBinding;
import com.example.module_lzq_yingyu5530home.store.Yingyu5530Store;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;

import java.util.List;

/**
 * 学习计划 — 新增（传 extra_edit_id 时为编辑）。
 *
 * 「章节数/完成量」、「单位」与「每节耗时」通过弹出选择框选择：
 *   · 章节 / 个数  → 选 3 / 5 / 8 / 10 / 15 / 20 / 30
 *   · 每节耗时     → 选 10 / 15 / 20 / 30 / 45 / 60 分钟
 */
public class PlanAddActivity extends BaseMvvmActivity<ActivityYingyu5530PlanAddBinding, BaseViewModel> {

    public static final String EXTRA_EDIT_ID = "extra_edit_id";

    /**
     * pickAmount passes these labels straight to Integer.parseInt, so each entry must be digits
     * only.
     */
    private static final String[] AMOUNTS = {"3", "5", "8", "10", "15", "20", "30"};
    private static final String[] UNITS = {"章", "篇", "套", "个"};
    /**
     * pickCost strips the " 分钟" suffix before parsing, so every label must end with exactly that
     * suffix; for example "45 分钟" becomes 45.
     */
    private static final String[] COSTS = {"10 分钟", "15 分钟", "20 分钟", "30 分钟", "45 分钟", "60 分钟"};

    private Yingyu5530Store store;
    private String editId;
    /**
     * 0 means nothing has been picked yet: refreshValues then shows "选择" and save refuses to
     * continue.
     */
    private int amount;   // 选中的章节/个数
    private int cost;      // 选中的每节耗时(分钟)
    /**
     * New plans use this default; in edit mode it is replaced by the plan's stored unit.
     */
    private String unit = "章";

    @Override
    public int initLayout() {
        return R.layout.activity_yingyu5530_plan_add;
    }

    @Override
    protected void initView() {
        store = Yingyu5530Store.get(this);
        store.seedOnce();

        // This is null when the screen is opened to create a plan, and every edit-only branch is
        // skipped.
        editId = getIntent().getStringExtra(EXTRA_EDIT_ID);
        if (editId != null) {
            for (PlanBean plan : store.getPlans()) {
                if (editId.equals(plan.getId())) {
                    binding.etPlanName.setText(plan.getName());
                    // Puts the cursor after the prefilled name so typing continues at the end.
                    binding.etPlanName.setSelection(plan.getName().length());
                    amount = plan.getAmount();
                    cost = plan.getCost();
                    unit = plan.getUnit();
                    break;
                }
            }
        }
        // This runs in create mode as well, so the labels show the default unit and the "选择"
        // placeholders before anything is picked.
        refreshValues();

        binding.btnBack.setOnClickListener(v -> finish());
        binding.btnPickAmount.setOnClickListener(v -> pickAmount());
        binding.btnPickCost.setOnClickListener(v -> pickCost());
        binding.tvPlanUnit.setOnClickListener(v -> pickUnit());
        binding.btnSave.setOnClickListener(v -> save());
    }

    /** 选择「章节数 / 完成量」。 */
    private void pickAmount() {
        new AlertDialog.Builder(this)
                .setTitle("章节数/完成量")
                .setItems(AMOUNTS, (d, which) -> {
                    // which is the tapped row index; for example row 2 gives "8", so amount
                    // becomes 8.
                    amount = Integer.parseInt(AMOUNTS[which]);
                    refreshValues();
                })
                .show();
    }

    /** 选择「单位」。 */
    private void pickUnit() {
        new AlertDialog.Builder(this)
                .setTitle("单位")
                .setItems(UNITS, (d, which) -> {
                    unit = UNITS[which];
                    refreshValues();
                })
                .show();
    }

    /** 选择「每节耗时」。 */
    private void pickCost() {
        new AlertDialog.Builder(this)
                .setTitle("每节耗时")
                .setItems(COSTS, (d, which) -> {
                    // For example "30 分钟" becomes "30" after the replace, and then 30.
                    cost = Integer.parseInt(COSTS[which].replace(" 分钟", ""));
                    refreshValues();
                })
                .show();
    }

    /** 把当前选中的值刷回按钮文字。 */
    private void refreshValues() {
        binding.tvPlanUnit.setText(unit);
        binding.tvPlanAmount.setText(amount > 0 ? String.valueOf(amount) : "选择");
        // The value is written back with the same " 分钟" suffix that pickCost removed.
        binding.tvPlanCost.setText(cost > 0 ? cost + " 分钟" : "选择");
    }

    private void save() {
        // Trimming means a name made only of whitespace is rejected as empty.
        String name = String.valueOf(binding.etPlanName.getText()).trim();
        if (name.isEmpty()) {
            Toast.makeText(this, "请输入训练项目", Toast.LENGTH_SHORT).show();
            return;
        }
        // The checks run in order (name, then amount, then cost), and only the first failure is
        // shown.
        if (amount <= 0) {
            Toast.makeText(this, "请选择章节数/完成量", Toast.LENGTH_SHORT).show();
            return;
        }
        if (cost <= 0) {
            Toast.makeText(this, "请选择每节耗时", Toast.LENGTH_SHORT).show();
            return;
        }
        // With cost 20, amount 8 and unit 章 this gives "每节 20 分钟 · 共 8章", with no space between
        // the number and the unit.
        String sub = "每节 " + cost + " 分钟 · 共 " + amount + unit;
        List<PlanBean> list = store.getPlans();

        // The matching bean in the loaded list is changed in place, and then the whole list is
        // saved.
        if (editId != null) {
            for (PlanBean plan : list) {
                if (editId.equals(plan.getId())) {
                    plan.setName(name);
                    plan.setSub(sub);
                    plan.setAmount(amount);
                    plan.setCost(cost);
                    plan.setUnit(unit);
                    // savePlans receives the full list, so the other plans are written back
                    // unchanged.
                    store.savePlans(list);
                    Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
            }
        }
        // 未找到要编辑的计划时按新建处理
        PlanBean plan = new PlanBean(name, sub);
        plan.setAmount(amount);
        plan.setCost(cost);
        plan.setUnit(unit);
        // New plans are appended after all existing ones.
        list.add(plan);
        store.savePlans(list);
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public int initBR() {
        return 0;
    }
}
