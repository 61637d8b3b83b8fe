/*
 * Keeps one marked row: convert paints each row's frame from selectedPosition, and a tap moves the
 * mark, redraws all rows and then tells the listener.
 */
package com.zenvatro.modulefreevideoedit.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.zaltabex.libbasecoreui.adapter.CommonBaseAdapter;
import com.zaltabex.libbasecoreui.adapter.CommonBaseViewHolder;
import com.zenvatro.modulefreevideoedit.R;
import com.zenvatro.modulefreevideoedit.entity.CustomFilterEntity;

import java.util.List;

/** The colour filters: preview picture and name; a tap marks the row and reports (position, filter). */
public class CustomFilterAdapter extends CommonBaseAdapter<CustomFilterEntity> {

    /**
     * Starts at 0, so the first filter is marked before any tap; the effect and sticker lists
     * start at -1.
     */
    private int selectedPosition = 0;

    public CustomFilterAdapter(Context mContext, List<CustomFilterEntity> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_filter_select_layout;
    }

    @Override
    protected void convert(CommonBaseViewHolder holder, CustomFilterEntity data, int position) {
        ((ImageView) holder.getView(R.id.ivCover)).setImageResource(data.getPreviewImgId());
        holder.setText(R.id.tvFilterName, data.getFilterType().getFilterName());
        // Preview and name come from the entity, the name through its filter type; the frame
        // depends only on the stored position.
        holder.getView(R.id.itemContainer).setBackgroundResource(position == selectedPosition
                ? R.drawable.shape_sticker_item_selected_bg : R.drawable.shape_sticker_item_un_selected_bg);
        holder.itemView.setOnClickListener(v -> {
            selectedPosition = position;
            // Redraws every row so the previously marked one loses its frame.
            notifyDataSetChanged();
            // The listener is optional; without it a tap only moves the mark.
            if (onListClickListener != null) {
                onListClickListener.itemClick(position, data);
            }
        });
    }
}
