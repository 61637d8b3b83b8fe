/*
 * Generic base for single-layout lists: subclasses name one row layout and fill each row in
 * convert, while this class inflates rows and maps positions to list elements.
 */
package com.zaltabex.libbasecoreui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.libbasecoreui.listener.OnListClickListener;

import java.util.List;

/** RecyclerView adapter over a list: each row is {@link #getLayoutId()}, filled by {@link #convert}. */
public abstract class CommonBaseAdapter<T> extends RecyclerView.Adapter<CommonBaseViewHolder> {

    protected Context mContext;
    protected List<T> mDatas;
    /**
     * Set by callers through the setter and invoked only by subclasses; this class never calls it.
     */
    protected OnListClickListener<T> onListClickListener;

    public CommonBaseAdapter(Context mContext, List<T> mDatas) {
        this.mContext = mContext;
        // The list is held by reference, so the caller's later edits show after a notify call.
        this.mDatas = mDatas;
    }

    public abstract int getLayoutId();

    protected abstract void convert(CommonBaseViewHolder holder, T data, int position);

    public void setOnListClickListener(OnListClickListener<T> onListClickListener) {
        this.onListClickListener = onListClickListener;
    }

    @NonNull
    @Override
    public CommonBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, since RecyclerView adds the row itself; viewType is ignored,
        // so every row uses the same layout.
        return new CommonBaseViewHolder(LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommonBaseViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with it.
        return mDatas == null ? 0 : mDatas.size();
    }
}
