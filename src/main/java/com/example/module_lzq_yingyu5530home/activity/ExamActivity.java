/*
 * Lists the exams held in the shared Yingyu5530Store and lets the user delete or edit one, or tap
 * it to see the days left. A delete reads the full list from the store, removes entries by id,
 * writes the list back with saveExams, and then reload() hands the adapter a fresh copy. Edit and
 * add both open ExamAddActivity, and onResume reloads so that saved changes show on return.
 * Starting a drag on the list closes open swipe rows through SwipeItemHelper.
 */
package com.example.module_lzq_yingyu5530home.activity;

import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_lzq_yingyu5530home.adapter.ExamAdapter;
import com.example.module_lzq_yingyu5530home.bean.ExamBean;
import com.example.module_lzq_yingyu5530home.databinding.ActivityYingyu5530ExamBinding;
import com.example.module_lzq_yingyu5530home.store.Yingyu5530Store;
import com.example.module_lzq_yingyu5530home.util.Yingyu5530DateUtil;
import com.example.module_lzq_yingyu5530home.widget.SwipeItemHelper;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试管理：考试列表（编辑 / 删除 / 点击提示剩余天数），按钮跳转新增页。
 */
public class ExamActivity extends BaseMvvmActivity<ActivityYingyu5530ExamBinding, BaseViewModel> {

    private ExamAdapter adapter;
    private Yingyu5530Store store;

    @Override
    public int initLayout() {
        return com.example.module_lzq_yingyu5530home.R.layout.activity_yingyu5530_exam;
    }

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        // The store is fetched and seedOnce is called before any read, the same order the other
        // screens use.
        store = Yingyu5530Store.get(this);
        store.seedOnce();

        adapter = new ExamAdapter(new ExamAdapter.ActionListener() {
            @Override public void onDelete(ExamBean exam) {
                List<ExamBean> list = store.getExams();
                // Matching is by id, so the ExamBean from the adapter need not be the same
                // instance as the entries in the list just read from the store.
                removeById(list, exam.getId());
                store.saveExams(list);
                toast("已删除「" + exam.getName() + "」");
                reload();
            }

            @Override public void onEdit(ExamBean exam) {
                Intent it = new Intent(ExamActivity.this, ExamAddActivity.class);
                it.putExtra(ExamAddActivity.EXTRA_EDIT_ID, exam.getId());
                startActivity(it);
            }

            @Override public void onItemClick(ExamBean exam) {
                // The toast joins the name and the text that dayLeftText derives from the stored
                // date string, with " · " between them.
                toast(exam.getName() + " · " + Yingyu5530DateUtil.dayLeftText(exam.getDate()));
            }
        });
        binding.rvExam.setLayoutManager(new LinearLayoutManager(this));
        binding.rvExam.setAdapter(adapter);
        binding.rvExam.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrollStateChanged(@NonNull RecyclerView rv, int state) {
                // Open rows close as soon as the user starts dragging, not after the scroll ends.
                if (state == RecyclerView.SCROLL_STATE_DRAGGING) SwipeItemHelper.closeAll(rv);
            }
        });

        binding.btnBack.setOnClickListener(v -> finish());
        binding.btnAddExam.setOnClickListener(v ->
                startActivity(new Intent(this, ExamAddActivity.class)));

        reload();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // store is assigned in initView, and this check skips the refresh whenever onResume runs
        // before that assignment.
        if (store != null) {
            reload();
            // The hint runs after reload, so it acts on the rows that were just set.
            SwipeItemHelper.peekFirstHint(binding.rvExam);
        }
    }

    private void reload() {
        List<ExamBean> list = store.getExams();
        // The adapter gets its own ArrayList copy, separate from the list the store returned.
        adapter.setNewData(new ArrayList<>(list));
    }

    /** 按 id 删除，id 为空时不做处理。 */
    private void removeById(List<ExamBean> list, String id) {
        if (id == null) return;
        // The loop walks backwards so a removal never shifts an index it has not yet visited, and
        // every duplicate is dropped. For example, ids [a, b, a] with id a remove index 2, keep
        // index 1 and remove index 0, leaving [b].
        for (int i = list.size() - 1; i >= 0; i--) {
            if (id.equals(list.get(i).getId())) list.remove(i);
        }
    }

    private void toast(String m) { Toast.makeText(this, m, Toast.LENGTH_SHORT).show(); }
}
