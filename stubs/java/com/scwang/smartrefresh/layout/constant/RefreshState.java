// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry here serves:
// the states a SmartRefreshLayout is in, as its callers compare getState() with.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    /** Neither refreshing nor loading more. */
    None,
    /** A refresh was started (pulled or autoRefresh) and has not been finished. */
    Refreshing,
    /** A load-more was started (content scrolled to its end) and has not been finished. */
    Loading
}
