/*
 * Each element is a drawable resource id shown as is; one row at a time carries the selected
 * frame, moved by taps.
 */
package com.zenvatro.modulefreevideoedit.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.zaltabex.libbasecoreui.adapter.CommonBaseAdapter;
import com.zaltabex.libbasecoreui.adapter.CommonBaseViewHolder;
import com.zenvatro.modulefreevideoedit.R;

import java.util.List;

/** The sticker pictures (drawable ids); a tap marks the row and reports (position, drawable id). */
public class StickerSelectAdapter extends CommonBaseAdapter<Integer> {

    /**
     * -1: no sticker is marked until one is tapped.
     */
    private int selectedPosition = -1;

    public StickerSelectAdapter(Context mContext, List<Integer> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sticker_select_layout;
    }

    @Override
    protected void convert(CommonBaseViewHolder holder, Integer data, int position) {
        ImageView ivStickerImg = holder.getView(R.id.ivStickerImg);
        ivStickerImg.setImageResource(data);
        // Here the frame is set as the image view's background rather than on a container row.
        ivStickerImg.setBackgroundResource(position == selectedPosition
                ? R.drawable.shape_sticker_item_selected_bg : R.drawable.shape_sticker_item_un_selected_bg);
        holder.itemView.setOnClickListener(v -> {
            selectedPosition = position;
            // Redraws all rows so only the tapped one keeps the frame.
            notifyDataSetChanged();
            if (onListClickListener != null) {
                // Passes the drawable id itself as the data.
                onListClickListener.itemClick(position, data);
            }
        });
    }
}
