package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Replaces SmartRefreshLayout's refresh listener: called when the user pulls to refresh. */
public interface OnRefreshListener {
    void onRefresh(SmartRefreshLayout refreshLayout);
}
