// Stands in for SmartRefreshLayout 1.0.5's RefreshFooter (com.scwang.smartrefresh.layout.api): the view the
// layout shows under its content while loading more, told of each state and of the no-more-data state.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshFooter {
    View getView();

    void onStateChanged(RefreshLayout layout, RefreshState state);

    void onNoMoreData(boolean noMoreData);
}
