/*
 * Binds exam countdown cards: each card shows the exam name and the days left, clamped so past
 * exams read 0. Taps on the card and on the swipe menu's edit and delete buttons are passed to the
 * ActionListener with the bound bean. Listeners are set again on every bind, so a recycled view
 * always reports the item it currently shows.
 */
package com.example.module_lzq_yingyu5530home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_yingyu5530home.R;
import com.example.module_lzq_yingyu5530home.bean.ExamBean;
import com.example.module_lzq_yingyu5530home.util.Yingyu5530DateUtil;
import com.example.module_lzq_yingyu5530home.widget.SwipeItemHelper;
import com.example.module_lzq_yingyu5530home.widget.SwipeItemLayout;

/** 考试倒计时卡片列表适配器 */
public class ExamAdapter extends BaseQuickAdapter<ExamBean, BaseViewHolder> {

    public interface ActionListener {
        void onItemClick(ExamBean bean);
        void onEdit(ExamBean bean);
        void onDelete(ExamBean bean);
    }

    private final ActionListener listener;

    public ExamAdapter(ActionListener listener) {
        super(R.layout.item_yingyu5530_exam);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamBean item) {
        helper.setText(R.id.tv_exam_name, item.getName());
        helper.setText(R.id.tv_exam_days, String.valueOf(remainDays(item)));

        helper.getView(R.id.item_card).setOnClickListener(v -> {
            // The listener may be null, in which case taps do nothing.
            if (listener != null) listener.onItemClick(item);
        });

        SwipeItemLayout swipeRoot = helper.getView(R.id.swipe_root);
        SwipeItemHelper.bindMutualExclusion(swipeRoot);

        helper.getView(R.id.btn_delete).setOnClickListener(v -> {
            // The menu is closed before the callback runs, so the row is not left open if the
            // callback deletes or edits it.
            swipeRoot.close();
            if (listener != null) listener.onDelete(item);
        });
        helper.getView(R.id.btn_edit).setOnClickListener(v -> {
            swipeRoot.close();
            if (listener != null) listener.onEdit(item);
        });
    }

    /** 倒计时，已过期显示 0 */
    private int remainDays(ExamBean bean) {
        // A date already past gives a negative count, for example -5, which Math.max turns into 0.
        int d = Yingyu5530DateUtil.daysUntil(bean.getDate());
        return Math.max(d, 0);
    }
}
