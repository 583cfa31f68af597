// Stands in for SmartRefreshLayout 1.0.5's RefreshLayout (com.scwang.smartrefresh.layout.api): what the
// listeners receive; SmartRefreshLayout implements it.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshLayout {
    void finishRefresh();

    void finishLoadmore();

    void finishLoadmoreWithNoMoreData();

    void resetNoMoreData();

    void setEnableRefresh(boolean enable);

    void setEnableLoadmore(boolean enable);

    void autoRefresh();

    boolean isRefreshing();

    RefreshState getState();

    RefreshFooter getRefreshFooter();
}
