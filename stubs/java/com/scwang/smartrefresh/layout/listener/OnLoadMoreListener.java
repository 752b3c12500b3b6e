// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry here serves.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when a load-more starts; the layout stays Loading until finishLoadMore... is called. */
public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
