/*
 * Binds daily to-do rows: whether the item is done today sets both the strike-through on its name
 * and the switch image. Tapping the switch or the card calls onToggleDone, and the swipe menu's
 * edit and delete buttons close the menu first and then call the listener. The adapter changes no
 * data, so a toggle only shows once the listener updates the bean and the row is bound again.
 */
package com.example.module_lzq_yingyu5530home.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_yingyu5530home.R;
import com.example.module_lzq_yingyu5530home.bean.TodoBean;
import com.example.module_lzq_yingyu5530home.widget.SwipeItemHelper;
import com.example.module_lzq_yingyu5530home.widget.SwipeItemLayout;

/** 每日计划列表适配器：完成开关 + 左滑菜单 */
public class TodoAdapter extends BaseQuickAdapter<TodoBean, BaseViewHolder> {

    public interface ActionListener {
        void onToggleDone(TodoBean bean);
        void onDelete(TodoBean bean);
        void onEdit(TodoBean bean);
    }

    private final ActionListener listener;

    public TodoAdapter(ActionListener listener) {
        super(R.layout.item_yingyu5530_todo);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, TodoBean item) {
        // Read once so the strike-through and the switch image in one binding come from the same
        // value.
        final boolean isDone = item.isDoneToday();

        final TextView tvName = helper.getView(R.id.tv_todo_name);
        tvName.setText(item.getName());
        helper.setText(R.id.tv_todo_sub, item.getSub());
        // Both branches set the flag, because a recycled TextView would otherwise keep the
        // strike-through from the row it showed before.
        if (isDone) {
            tvName.setPaintFlags(tvName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tvName.setPaintFlags(tvName.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }

        final ImageView btnSwitch = helper.getView(R.id.btn_todo_switch);
        btnSwitch.setImageResource(isDone
                ? R.mipmap.a_sy_db_04   // 已完成开关
                : R.mipmap.a_sy_db_05); // 未完成开关
        // The switch only reports the tap; its image changes on the next bind after the bean is
        // updated.
        btnSwitch.setOnClickListener(v -> {
            if (listener != null) listener.onToggleDone(item);
        });

        final SwipeItemLayout swipeRoot = helper.getView(R.id.swipe_root);
        SwipeItemHelper.bindMutualExclusion(swipeRoot);

        // 点击卡片等同点击开关
        helper.getView(R.id.item_card).setOnClickListener(v -> {
            if (listener != null) listener.onToggleDone(item);
        });
        helper.getView(R.id.btn_delete).setOnClickListener(v -> {
            // Closing first keeps a reused or removed row from staying open.
            swipeRoot.close();
            if (listener != null) listener.onDelete(item);
        });
        helper.getView(R.id.btn_edit).setOnClickListener(v -> {
            swipeRoot.close();
            if (listener != null) listener.onEdit(item);
        });
    }
}
