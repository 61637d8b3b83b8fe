/*
 * A form that creates or edits one to-do with a name, reminder text and repeat days. In edit mode,
 * initView finds the item by extra_edit_id and prefills the name, the reminder text and the days
 * array. pickRemindTime opens RemindTimeSheetDialog starting from the shown text, and its callback
 * stores the new text and days. save checks the name, falls back to a default reminder, and then
 * changes the matching item or appends a new one. It saves the list and closes.
 */
package com.example.module_lzq_yingyu5530home.activity;

import android.widget.Toast;

import com.example.module_lzq_yingyu5530home.R;
import com.example.module_lzq_yingyu5530home.bean.TodoBean;
import com.example.module_lzq_yingyu5530home.databinding.ActivityYingyu5530TodoAddBinding;
import com.example.module_lzq_yingyu5530home.dialog.RemindTimeSheetDialog;
import com.example.module_lzq_yingyu5530home.store.Yingyu5530Store;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;

import java.util.List;

/** 今日待办 — 新增（传 extra_edit_id 时为编辑）。两项：事件名称 / 提醒时间。 */
public class TodoAddActivity extends BaseMvvmActivity<ActivityYingyu5530TodoAddBinding, BaseViewModel> {

    public static final String EXTRA_EDIT_ID = "extra_edit_id";

    private Yingyu5530Store store;
    private String editId;
    // 已选的重复周期；编辑时带入原有值
    private boolean[] pickedDays;

    @Override
    public int initLayout() {
        return R.layout.activity_yingyu5530_todo_add;
    }

    @Override
    protected void initView() {
        store = Yingyu5530Store.get(this);
        store.seedOnce();

        editId = getIntent().getStringExtra(EXTRA_EDIT_ID);
        if (editId != null) {
            for (TodoBean item : store.getTodos()) {
                if (editId.equals(item.getId())) {
                    binding.etEventName.setText(item.getName());
                    binding.etEventName.setSelection(item.getName().length());
                    // The item's sub field holds the reminder text displayed here.
                    binding.tvRemindTime.setText(item.getSub());
                    pickedDays = item.getDays();   // 已有的重复周期
                    break;
                }
            }
        }

        binding.btnBack.setOnClickListener(v -> finish());
        // 点击弹出「设置提醒时间」弹窗
        binding.btnPickRemindTime.setOnClickListener(v -> pickRemindTime());
        binding.btnSave.setOnClickListener(v -> save());
    }

    /** 弹出弹窗设置提醒时间；确定后把结果文字显示到 tvRemindTime 并记下所选周期。 */
    private void pickRemindTime() {
        // The text currently shown is handed to the dialog as its starting value.
        String current = String.valueOf(binding.tvRemindTime.getText()).trim();
        // hour, minute and everyDay from the callback are not kept; only the display text and the
        // days array are.
        new RemindTimeSheetDialog(this, current, (text, hour, minute, everyDay, days) -> {
            binding.tvRemindTime.setText(text);
            pickedDays = days;
        }).show();
    }

    private void save() {
        String name = String.valueOf(binding.etEventName.getText()).trim();
        if (name.isEmpty()) {
            Toast.makeText(this, "请输入事件名称", Toast.LENGTH_SHORT).show();
            return;
        }
        String remindTime = String.valueOf(binding.tvRemindTime.getText()).trim();
        // When no reminder was set, "每天20:00" is stored.
        if (remindTime.isEmpty()) {
            remindTime = "每天20:00";
        }
        List<TodoBean> list = store.getTodos();

        if (editId != null) {
            for (TodoBean item : list) {
                if (editId.equals(item.getId())) {
                    item.setName(name);
                    item.setSub(remindTime);
                    if (pickedDays != null) { // 没有所选周期时保留原值
                        item.setDays(pickedDays);
                    }
                    store.saveTodos(list);
                    Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
            }
        }
        // 新建（未找到要编辑的待办时也按新建处理）
        TodoBean item = new TodoBean(name, remindTime, true);
        if (pickedDays != null) {
            item.setDays(pickedDays);
        }
        // New to-dos are appended at the end before the whole list is saved.
        list.add(item);
        store.saveTodos(list);
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public int initBR() {
        return 0;
    }
}
