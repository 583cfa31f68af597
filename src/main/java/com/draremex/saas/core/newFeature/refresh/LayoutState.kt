/*
 * States a status layout can show, plus a rule merging them with a refresh state.
 */
package com.draremex.saas.core.newFeature.refresh

sealed class LayoutState {

    /**
     * Keeps this state when refresh is None, or when Refreshing over Empty or Success; anything
     * else gives None.
     */
    operator fun plus(refreshState: RefreshState): LayoutState {
        if (refreshState is RefreshState.None) {
            return this
        }
        if (refreshState is RefreshState.Refreshing && (this is Empty || this is Success)) {
            return this
        }
        return None
    }
    //默认
    object None : LayoutState()
    object Default : LayoutState()
    //加载中
    object Loading : LayoutState()
    //数据为空
    object Empty : LayoutState()
    //加载错误
    object Error : LayoutState()

    //加载成功
    class Success(val size: Int = 1) : LayoutState()
}
