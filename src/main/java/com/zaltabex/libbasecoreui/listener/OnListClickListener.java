/*
 * Row-tap callback used by the base adapter and the editor lists.
 */
package com.zaltabex.libbasecoreui.listener;

/** Click on a list row: its position and its element. */
public interface OnListClickListener<T> {
    void itemClick(int position, T data);
}
