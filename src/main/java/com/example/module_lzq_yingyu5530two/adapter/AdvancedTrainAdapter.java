/*
 * Shows advanced training entries in a plain RecyclerView adapter, each with a title, a meta line
 * and an optional cover. Rows are inflated from item_yingyutwo_advanced and their views cached in
 * VH. onBindViewHolder fills them from the Item list and sends taps on the row or its study button
 * to one optional listener.
 */
package com.example.module_lzq_yingyu5530two.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.module_lzq_yingyu5530two.R;

import java.util.List;

public class AdvancedTrainAdapter extends RecyclerView.Adapter<AdvancedTrainAdapter.VH> {

    public interface OnItemClickListener {
        void onItemClick(Item item, int position);
    }

    public static class Item {
        public final String title;
        public final String meta;
        /** 为 0 时不设置封面 */
        public final int coverRes;

        public Item(String title, String meta, int coverRes) {
            this.title = title;
            this.meta = meta;
            this.coverRes = coverRes;
        }
    }

    /**
     * Kept by reference, not copied, so edits the caller makes to this list show up only after the
     * adapter is notified of them.
     */
    private final List<Item> data;
    private OnItemClickListener listener;

    public AdvancedTrainAdapter(List<Item> data) {
        this.data = data;
    }

    /**
     * May stay unset or be null, in which case clicks do nothing. It is read at click time, so
     * setting it after rows are bound still takes effect.
     */
    public void setOnItemClickListener(OnItemClickListener l) {
        this.listener = l;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_yingyutwo_advanced, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        Item item = data.get(position);
        holder.tvTitle.setText(item.title);
        holder.tvMeta.setText(item.meta);

        // With coverRes 0 the image is cleared, so a recycled holder drops the cover of the item it
        // showed before.
        if (item.coverRes != 0) {
            holder.ivCover.setImageResource(item.coverRes);
        } else {
            holder.ivCover.setImageDrawable(null);
        }

        // The position is looked up when the tap happens rather than taken from the bind call, so
        // after insertions or removals the click reports the item now in that row. NO_POSITION
        // means the row is being removed or its position is pending, and the tap is dropped.
        View.OnClickListener go = v -> {
            if (listener != null) {
                int p = holder.getBindingAdapterPosition();
                if (p != RecyclerView.NO_POSITION) {
                    listener.onItemClick(data.get(p), p);
                }
            }
        };
        holder.itemView.setOnClickListener(go);
        holder.btnStudy.setOnClickListener(go);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class VH extends RecyclerView.ViewHolder {
        final ImageView ivCover;
        final TextView tvTitle;
        final TextView tvMeta;
        final ImageView btnStudy;

        VH(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvMeta = itemView.findViewById(R.id.tv_meta);
            btnStudy = itemView.findViewById(R.id.btn_study);
        }
    }

    /**
     * Five entries that all share one cover. Since this is an array, it has to be wrapped as a
     * List, for example with Arrays.asList, before it is passed to the constructor.
     */
    public static final Item[] DEFAULT_ITEMS = new Item[]{
            new Item("【全新版大学进阶英语综合教程】重点整理笔记", "名师指导  3k浏览", R.mipmap.two_a_lx_03),
            new Item("【B1-B2英语流利度进阶大师课】🎯 听说能力全面", "名师指导  2k浏览", R.mipmap.two_a_lx_03),
            new Item("这是我见过最完整的英语系统课！逼自己一周学完", "名师指导  5k浏览", R.mipmap.two_a_lx_03),
            new Item("【英语高级词汇】C1C2级进阶特训 | 千万订阅博主", "名师指导  3k浏览", R.mipmap.two_a_lx_03),
            new Item("【English Podcast Story】高阶英语进阶指南", "名师指导  2k浏览", R.mipmap.two_a_lx_03),
    };
}
