/*
 * Base RecyclerView adapter for a single row layout: subclasses supply the binding for a new row
 * and fill it for each item. Holders keep that binding, so bindView receives it directly instead
 * of looking views up.
 */
package com.jtkj.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

/** A list of one row kind: each row is a view binding made by {@link #getViewBinding} and filled by {@link #bindView}. */
public abstract class BaseSingleRVAdapter<T, VB extends ViewBinding> extends RecyclerView.Adapter<BaseSingleRVAdapter.BindingHolder<VB>> {
    protected Context context;
    /**
     * May be null. The list is held by reference, so changes made to it elsewhere show only after
     * a notify call.
     */
    protected List<T> data;

    public BaseSingleRVAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    public abstract VB getViewBinding(int viewType, LayoutInflater from, ViewGroup parent);

    public abstract void bindView(VB binding, T entity, int position);

    /** Shows the given rows in place of the old ones. */
    public void refreshData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BindingHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater comes from the constructor's context, not from the parent. viewType is
        // always 0 unless a subclass overrides getItemViewType.
        return new BindingHolder<>(getViewBinding(viewType, LayoutInflater.from(context), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder<VB> holder, int position) {
        bindView(holder.binding, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    public static class BindingHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
        public final VB binding;

        public BindingHolder(VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
