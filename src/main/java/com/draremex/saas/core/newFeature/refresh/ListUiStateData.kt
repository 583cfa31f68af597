/*
 * Outcome of a list load: started, finished with item count and more-pages flag, or failed.
 */
package com.draremex.saas.core.newFeature.refresh

sealed class ListUiStateData {
    object Begin : ListUiStateData()
    data class FinishSuccess(val msg: String = "", val dataSize: Int, val canLoadMore: Boolean) : ListUiStateData()
    data class FinishFailure(val msg: String = "", val dataSize: Int = 0) : ListUiStateData()
}
