/*
 * A form that creates or edits one exam, made of a subject name and a yyyy-MM-dd date chosen in a
 * DatePickerDialog. If the intent carries EXTRA_EDIT_ID and a stored exam has that id, the fields
 * are prefilled and save overwrites that entry. Otherwise save appends a new ExamBean, and this
 * also happens when the id matches nothing. Both paths write the whole list back through
 * saveExams, show a toast and finish.
 */
package com.example.module_lzq_yingyu5530home.activity;

import android.app.DatePickerDialog;
import android.widget.Toast;

import com.example.module_lzq_yingyu5530home.bean.ExamBean;
import com.example.module_lzq_yingyu5530home.databinding.ActivityYingyu5530ExamAddBinding;
import com.example.module_lzq_yingyu5530home.store.Yingyu5530Store;
import com.example.module_lzq_yingyu5530home.util.Yingyu5530DateUtil;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 考试新增 / 编辑：科目 + 考试时间(日期选择器)，写入 Yingyu5530Store 的考试列表。
 * 编辑模式：editId 命中则预填并覆盖保存；否则按「新增」保存。
 */
public class ExamAddActivity extends BaseMvvmActivity<ActivityYingyu5530ExamAddBinding, BaseViewModel> {

    /**
     * This is the key ExamActivity uses to pass the id of the exam being edited.
     */
    public static final String EXTRA_EDIT_ID = "extra_edit_id";

    private Yingyu5530Store store;
    /**
     * A null value means add mode. The value stays set even when no stored exam has this id.
     */
    private String editId;

    @Override
    public int initLayout() {
        return com.example.module_lzq_yingyu5530home.R.layout.activity_yingyu5530_exam_add;
    }

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        store = Yingyu5530Store.get(this);
        store.seedOnce();

        editId = getIntent().getStringExtra(EXTRA_EDIT_ID);
        if (editId != null) {
            for (ExamBean e : store.getExams()) {
                if (editId.equals(e.getId())) {
                    binding.etSubject.setText(e.getName());
                    binding.etSubject.setSelection(e.getName().length()); // 光标置末尾
                    binding.tvExamTime.setText(e.getDate());
                    break;
                }
            }
        }
        binding.btnBack.setOnClickListener(v -> finish());
        binding.btnPickTime.setOnClickListener(v -> pickDate());
        binding.btnSave.setOnClickListener(v -> save());
    }

    private void pickDate() {
        Calendar c = Calendar.getInstance();
        // The current label is parsed to millis. A result of zero or less leaves the picker on
        // today's date, and otherwise it opens on the date already shown.
        long cur = Yingyu5530DateUtil.toMillis(String.valueOf(binding.tvExamTime.getText()));
        if (cur > 0) c.setTimeInMillis(cur);
        DatePickerDialog dlg = new DatePickerDialog(this, (picker, y, m, d) -> {
            // DatePicker months start at 0, hence m + 1, so month index 0 and day 7 become "01"
            // and "07". The fixed locale keeps the format from depending on the device settings.
            String iso = String.format(Locale.CHINA, "%04d-%02d-%02d", y, m + 1, d);
            binding.tvExamTime.setText(iso);
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dlg.show();
    }

    private void save() {
        String subject = String.valueOf(binding.etSubject.getText()).trim();
        String date = String.valueOf(binding.tvExamTime.getText()).trim();
        if (subject.isEmpty()) { Toast.makeText(this, "请输入考试科目", Toast.LENGTH_SHORT).show(); return; }
        // An empty date and the label text 点击选择 both count as no date chosen.
        if (date.isEmpty() || "点击选择".equals(date)) { Toast.makeText(this, "请选择考试时间", Toast.LENGTH_SHORT).show(); return; }

        List<ExamBean> list = store.getExams();
        // In edit mode the matching object inside the list just read is changed in place, and that
        // same list is then saved.
        if (editId != null) {
            for (ExamBean e : list) {
                if (editId.equals(e.getId())) {
                    e.setName(subject); e.setDate(date);
                    store.saveExams(list);
                    Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
            }
        }
        // This line is reached in add mode, and also in edit mode when no stored exam matched
        // editId. In that second case the edited values are appended as a new entry.
        list.add(new ExamBean(subject, date));
        store.saveExams(list);
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        finish();
    }
}
