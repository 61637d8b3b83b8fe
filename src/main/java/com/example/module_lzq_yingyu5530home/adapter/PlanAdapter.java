/*
 * Binds today's plan rows: the name gets a strike-through when the plan is done, and the done
 * button is full opacity when done and 35% when not. The done button, the card, and the swipe
 * menu's edit and delete buttons call the ActionListener with the bound bean; the card and the
 * edit button both lead to onEdit. The adapter does not change a bean itself, so the new state
 * only shows once the listener updates the data and the row is bound again.
 */
package com.example.module_lzq_yingyu5530home.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_yingyu5530home.R;
import com.example.module_lzq_yingyu5530home.bean.PlanBean;
import com.example.module_lzq_yingyu5530home.widget.SwipeItemHelper;
import com.example.module_lzq_yingyu5530home.widget.SwipeItemLayout;

/** 今日计划列表适配器：完成按钮 + 左滑菜单 */
public class PlanAdapter extends BaseQuickAdapter<PlanBean, BaseViewHolder> {

    public interface ActionListener {
        void onToggleDone(PlanBean bean);
        void onDelete(PlanBean bean);
        void onEdit(PlanBean bean);
    }

    private final ActionListener listener;

    public PlanAdapter(ActionListener listener) {
        super(R.layout.item_yingyu5530_plan);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanBean item) {
        TextView tvName = helper.getView(R.id.tv_plan_name);
        ImageView btnDone = helper.getView(R.id.btn_plan_done);

        tvName.setText(item.getName());
        helper.setText(R.id.tv_plan_sub, item.getSub());

        // 完成态：文字加划线，未完成时按钮淡化
        btnDone.setAlpha(item.isDone() ? 1f : 0.35f);
        // Both branches are needed because recycled TextViews keep their paint flags; OR sets only
        // the strike bit and AND with its complement clears only that bit, leaving the other flags
        // as they are.
        if (item.isDone()) {
            tvName.setPaintFlags(tvName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tvName.setPaintFlags(tvName.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        btnDone.setOnClickListener(v -> {
            if (listener != null) listener.onToggleDone(item);
        });

        final SwipeItemLayout swipeRoot = helper.getView(R.id.swipe_root);
        SwipeItemHelper.bindMutualExclusion(swipeRoot);

        // Tapping the card asks to edit, like the menu's edit button, but leaves the swipe menu as
        // it is.
        helper.getView(R.id.item_card).setOnClickListener(v -> {
            if (listener != null) listener.onEdit(item);
        });
        helper.getView(R.id.btn_delete).setOnClickListener(v -> {
            swipeRoot.close();
            if (listener != null) listener.onDelete(item);
        });
        helper.getView(R.id.btn_edit).setOnClickListener(v -> {
            swipeRoot.close();
            if (listener != null) listener.onEdit(item);
        });
    }
}
