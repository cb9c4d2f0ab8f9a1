/* A stand-in for SmartRefreshLayout 1.x's RefreshLayout (not served here): what listeners and presenters call on the layout. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void finishRefresh();

    void finishLoadMore(int delayed);

    void finishLoadMoreWithNoMoreData();

    void resetNoMoreData();
}
