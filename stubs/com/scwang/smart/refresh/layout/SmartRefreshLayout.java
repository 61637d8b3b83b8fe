/*
 * Pull-to-refresh only: SmartRefreshLayout's load-more, headers and footers have no counterpart in
 * this class.
 */
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Replaces SmartRefreshLayout (the artifact served is built on the old support library, which this
 * AndroidX build lacks): pull-to-refresh over one child, handed on to AndroidX's SwipeRefreshLayout.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether pulling down starts a refresh. */
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        setEnabled(enabled);
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(com.scwang.smart.refresh.layout.listener.OnRefreshListener listener) {
        super.setOnRefreshListener(listener == null ? null : () -> listener.onRefresh(this));
        return this;
    }

    /** Ends the refresh in progress, if any. */
    public SmartRefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }
}
