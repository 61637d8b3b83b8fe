/*
 * Same one-mark list as the filter adapter, on the same row layout, but nothing is marked until
 * the first tap.
 */
package com.zenvatro.modulefreevideoedit.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.zaltabex.libbasecoreui.adapter.CommonBaseAdapter;
import com.zaltabex.libbasecoreui.adapter.CommonBaseViewHolder;
import com.zenvatro.modulefreevideoedit.R;
import com.zenvatro.modulefreevideoedit.specialeffect.SpecialEffectEntity;

import java.util.List;

/** The special effects: icon and name; a tap marks the row and reports (position, effect). */
public class CustomSpecialEffectAdapter extends CommonBaseAdapter<SpecialEffectEntity> {

    /**
     * -1 matches no position, so every row starts unmarked.
     */
    private int selectedPosition = -1;

    public CustomSpecialEffectAdapter(Context mContext, List<SpecialEffectEntity> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_filter_select_layout;
    }

    @Override
    protected void convert(CommonBaseViewHolder holder, SpecialEffectEntity data, int position) {
        ((ImageView) holder.getView(R.id.ivCover)).setImageResource(data.getIconRes());
        holder.setText(R.id.tvFilterName, data.getEffectName());
        // E.g. after tapping row 2, rows 0, 1 and 3 get the unselected frame and row 2 the
        // selected one.
        holder.getView(R.id.itemContainer).setBackgroundResource(position == selectedPosition
                ? R.drawable.shape_sticker_item_selected_bg : R.drawable.shape_sticker_item_un_selected_bg);
        holder.itemView.setOnClickListener(v -> {
            selectedPosition = position;
            // Without a full redraw the old row would keep its frame.
            notifyDataSetChanged();
            if (onListClickListener != null) {
                // Reports the effect entity itself, not only its index.
                onListClickListener.itemClick(position, data);
            }
        });
    }
}
