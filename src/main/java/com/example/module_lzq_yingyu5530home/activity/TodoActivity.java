package com.example.module_lzq_yingyu5530home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_lzq_yingyu5530home.R;
import com.example.module_lzq_yingyu5530home.adapter.TodoAdapter;
import com.example.module_lzq_yingyu5530home.bean.TodoBean;
import com.example.module_lzq_yingyu5530home.databinding.ActivityYingyu5530TodoBinding;
import com.example.module_lzq_yingyu5530home.store.Yingyu5530Store;
import com.example.module_lzq_yingyu5530home.widget.SwipeItemHelper;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/** 今日待办：可滑动操作的列表，支持「全部 / 已完成 / 待完成」三种筛选。 */
public class TodoActivity extends BaseMvvmActivity<ActivityYingyu5530TodoBinding, BaseViewModel> {

    /**
     * The text colour of tabs that are not selected; the selected tab uses white.
     */
    private static final int COLOR_NORMAL = Color.parseColor("#FF71ACFF");
    private static final int COLOR_SELECTED = Color.WHITE;

    /** 筛选类型。 */
    private static final int FILTER_ALL = 0;
    private static final int FILTER_DONE = 1;
    private static final int FILTER_TODO = 2;

    private Yingyu5530Store store;
    private TodoAdapter adapter;
    /**
     * The only filter state. Every reload reads it, and switchFilter is the only method that
     * changes it.
     */
    private int filter = FILTER_ALL;

    @Override
    public int initLayout() {
        return R.layout.activity_yingyu5530_todo;
    }

    @Override
    protected void initView() {
        store = Yingyu5530Store.get(this);
        store.seedOnce();

        adapter = new TodoAdapter(new TodoAdapter.ActionListener() {
            @Override
            public void onToggleDone(TodoBean item) {
                // Saves the opposite of the row's current today-done flag, found by the item's id.
                setDone(item.getId(), !item.isDoneToday());
            }

            @Override
            public void onDelete(TodoBean item) {
                List<TodoBean> list = store.getTodos();
                // The loop walks backwards so that removing index i does not shift an unvisited
                // element into it. Every entry with the same id is removed, not just the first.
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (item.getId().equals(list.get(i).getId())) {
                        list.remove(i);
                    }
                }
                store.saveTodos(list);
                // The toast uses the name from the tapped item, which is still held after its
                // removal from the list.
                Toast.makeText(TodoActivity.this, "已删除「" + item.getName() + "」", Toast.LENGTH_SHORT).show();
                reload();
            }

            @Override
            public void onEdit(TodoBean item) {
                Intent intent = new Intent(TodoActivity.this, TodoAddActivity.class);
                intent.putExtra(TodoAddActivity.EXTRA_EDIT_ID, item.getId());
                startActivity(intent);
            }
        });
        binding.rvTodo.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTodo.setAdapter(adapter);
        // 滚动列表时收起已展开的滑动操作按钮
        binding.rvTodo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int state) {
                // Open swipe menus close only when a drag starts, not on later scroll states.
                if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
                    SwipeItemHelper.closeAll(rv);
                }
            }
        });

        binding.btnBack.setOnClickListener(v -> finish());
        binding.btnAddTodo.setOnClickListener(v ->
                startActivity(new Intent(this, TodoAddActivity.class)));
        binding.tabTodoAll.setOnClickListener(v -> switchFilter(FILTER_ALL));
        binding.tabTodoDone.setOnClickListener(v -> switchFilter(FILTER_DONE));
        binding.tabTodoTodo.setOnClickListener(v -> switchFilter(FILTER_TODO));

        reload();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While store is unset, reload and the swipe hint are skipped, because reload would
        // dereference the null store.
        if (store != null) {
            reload();
            // 提示第一项可滑动操作
            SwipeItemHelper.peekFirstHint(binding.rvTodo);
        }
    }

    private void setDone(String id, boolean done) {
        List<TodoBean> list = store.getTodos();
        for (TodoBean item : list) {
            // A null id matches no item, but the list is still saved and reloaded.
            if (id != null && id.equals(item.getId())) {
                item.setDoneToday(done);
            }
        }
        store.saveTodos(list);
        reload();
    }

    private void switchFilter(int newFilter) {
        // Tapping the tab that is already active does nothing, which avoids a needless reload.
        if (filter == newFilter) return;
        filter = newFilter;
        reload();
    }

    private void reload() {
        List<TodoBean> all = store.getTodos();
        List<TodoBean> todos = new ArrayList<>();
        for (TodoBean item : all) {
            // Items not active today are dropped under every filter, so "全部" means all items
            // active today, not every stored item.
            if (!item.isActiveToday()) continue;
            boolean keep;
            if (filter == FILTER_DONE) {
                keep = item.isDoneToday();
            } else if (filter == FILTER_TODO) {
                keep = !item.isDoneToday();
            } else {
                keep = true;
            }
            if (keep) {
                todos.add(item);
            }
        }
        // The filtered list replaces the adapter contents each time rather than patching them.
        adapter.setNewData(todos);
        // filter always equals one of the three constants, so exactly one tab is painted as
        // selected.
        refreshTab(binding.tabTodoAll, filter == FILTER_ALL);
        refreshTab(binding.tabTodoDone, filter == FILTER_DONE);
        refreshTab(binding.tabTodoTodo, filter == FILTER_TODO);
    }

    private void refreshTab(TextView tab, boolean selected) {
        tab.setBackgroundResource(selected
                ? R.mipmap.a_sy_db_08
                : R.mipmap.a_sy_db_07);
        tab.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
    }

    @Override
    public int initBR() {
        return 0;
    }
}
