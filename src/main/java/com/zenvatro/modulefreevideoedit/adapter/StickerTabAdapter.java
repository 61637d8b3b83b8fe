/*
 * Feeds a MagicIndicator navigator, which asks getCount for the number of tabs and getTitleView
 * for each one. Every title recolours itself through the selected and deselected callbacks. A tap
 * moves the indicator's selection and then tells the listener.
 */
package com.zenvatro.modulefreevideoedit.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zenvatro.modulefreevideoedit.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import java.util.List;

/** The sticker tabs; a tap selects the tab on the indicator and reports (position, position). */
public class StickerTabAdapter extends CommonNavigatorAdapter {

    /**
     * Held so a tab's click can change the selection on the same indicator that shows it.
     */
    private final MagicIndicator magicIndicator;
    private final List<String> titles;
    /**
     * Gets the tab index as both position and data, since the type is Integer.
     */
    private OnListClickListener<Integer> onListClickListener;

    public StickerTabAdapter(MagicIndicator magicIndicator, List<String> titles) {
        this.magicIndicator = magicIndicator;
        this.titles = titles;
    }

    public void setOnListClickListener(OnListClickListener<Integer> onListClickListener) {
        this.onListClickListener = onListClickListener;
    }

    @Override
    public int getCount() {
        // Titles must be non-null; the count follows the list's current size.
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        // Inflated against the title view for layout params but not attached; setContentView adds
        // it.
        View content = LayoutInflater.from(context).inflate(R.layout.item_subtitle_style_tab_layout, titleView, false);
        TextView tvTabName = content.findViewById(R.id.tvTabName);
        tvTabName.setText(titles.get(index));
        titleView.setContentView(content);
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int i, int totalCount) {
                // White for the selected tab, gray for the rest.
                tvTabName.setTextColor(Color.WHITE);
            }

            @Override
            public void onDeselected(int i, int totalCount) {
                tvTabName.setTextColor(Color.GRAY);
            }
        });
        titleView.setOnClickListener(v -> {
            // Moves the indicator's selection before the listener is told.
            magicIndicator.onPageSelected(index);
            if (onListClickListener != null) {
                onListClickListener.itemClick(index, index);
            }
        });
        return titleView;
    }
}
