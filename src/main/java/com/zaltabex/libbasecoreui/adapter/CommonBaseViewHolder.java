/*
 * Each helper searches the row again on every call, with no cache, and returns the holder so calls
 * can be chained.
 */
package com.zaltabex.libbasecoreui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Row holder of {@link CommonBaseAdapter}, with shortcuts by view id. */
public class CommonBaseViewHolder extends RecyclerView.ViewHolder {

    public CommonBaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * The cast to T is unchecked: a wrong type fails with ClassCastException where the result is
     * assigned, and an unknown id yields null.
     */
    public <T extends View> T getView(int viewId) {
        return itemView.findViewById(viewId);
    }

    public CommonBaseViewHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public CommonBaseViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
