/*
 * Reads the layout's state as booleans or a RefreshState and finishes whichever operation is
 * active. Header states count as refreshing and footer states count as loading more; every other
 * state counts as idle.
 */
package com.draremex.saas.core.newFeature.ex

import com.draremex.saas.core.newFeature.refresh.RefreshState
import com.scwang.smartrefresh.layout.SmartRefreshLayout

// 是否运行
val SmartRefreshLayout.isRunning: Boolean
    get() = state.isHeader || state.isFooter

val SmartRefreshLayout.isNotRunning: Boolean
    get() = !isRunning

//加载更多>>>>>>>>

var SmartRefreshLayout.isLoadMore: Boolean
    get() = state.isFooter
    set(value) {
        setEnableLoadmore(value)
    }

/**
 * A header state takes priority, so a footer state maps to LoadingMore only when no header state
 * is active.
 */
val SmartRefreshLayout.status: RefreshState
    get() = if (state.isHeader) RefreshState.Refreshing
    else if (state.isFooter) RefreshState.LoadingMore
    else RefreshState.None

var SmartRefreshLayout.isStop: Boolean
    get() = status == RefreshState.None
    set(value) {
        // Assigning false does nothing; only true stops an operation.
        if (value) {
            finishAll()
        }
    }

fun SmartRefreshLayout.finishAll() {
    // Any state that is not a footer state, including idle, goes to finishRefresh.
    if (state.isFooter) {
        finishLoadmore()
    } else {
        finishRefresh()
    }
}
