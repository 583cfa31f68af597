/*
 * Footer states for a list: idle, no more data, loading, or load error.
 */
package com.draremex.saas.core.newFeature.refresh

sealed class FooterState {
    //默认
    object None : FooterState()
    //无更多数据
    object Empty : FooterState()
    //加载中
    object Loading : FooterState()
    //加载错误
    object Error : FooterState()
}
