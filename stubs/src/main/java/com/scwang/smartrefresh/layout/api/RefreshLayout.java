// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api): the layout as its listeners see it.
package com.scwang.smartrefresh.layout.api;

/**
 * Only these methods are declared. The library's RefreshLayout has many more.
 */
public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData);

    boolean isRefreshing();

    boolean isLoading();
}
