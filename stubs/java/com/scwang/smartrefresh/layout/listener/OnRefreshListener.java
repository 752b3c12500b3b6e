// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry here serves.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when a refresh starts; the layout stays Refreshing until finishRefresh is called. */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
