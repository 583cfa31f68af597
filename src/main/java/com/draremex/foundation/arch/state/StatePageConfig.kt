package com.draremex.foundation.arch.state

import com.draremex.foundation.R

/**
 * A getter, so every read builds a new config instance.
 */
val defaultStatePageConfig: StatePageConfig
    get() = StatePageConfig(
        R.layout.l_default_loading_view,
        R.layout.l_default_empty_view,
        R.layout.l_default_error_view
    )

/**
 * Layouts of the loading, empty and error pages, and the ids in the empty and error pages whose
 * clicks go to StatePage.retry.
 */
data class StatePageConfig(
    var loadingLayout: Int,
    var emptyLayout: Int,
    var errorLayout: Int,
    var errorRetryIds: Array<Int> = emptyArray(),
    var emptyRetryIds: Array<Int> = emptyArray()
) {
    internal var statusCallback: StatePageCallback? = null

    fun setCallback(callback: StatePageCallback?) {
        statusCallback = callback
    }

    /**
     * A copy (the callback included) changed by block; this config is left as it is.
     */
    fun newConfig(block: StatePageConfig.() -> StatePageConfig): StatePageConfig =
        copy().also { it.statusCallback = statusCallback }.block()
}
