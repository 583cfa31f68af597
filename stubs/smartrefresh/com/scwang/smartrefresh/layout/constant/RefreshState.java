// Stands in for SmartRefreshLayout 1.0.5's RefreshState (com.scwang.smartrefresh.layout.constant), which no
// registry serves: the states the layout passes through; isHeader/isFooter tell a refresh from a load-more.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None(false, false),
    PullDownToRefresh(true, false),
    ReleaseToRefresh(true, false),
    Refreshing(true, false),
    PullUpToLoad(false, true),
    ReleaseToLoad(false, true),
    Loading(false, true);

    public final boolean isHeader;
    public final boolean isFooter;

    RefreshState(boolean header, boolean footer) {
        this.isHeader = header;
        this.isFooter = footer;
    }
}
