/*
 * Sealed result of one load: it has started, it finished successfully, or it failed, each finish
 * carrying an optional message.
 */
package com.draremex.saas.core.newFeature.refresh

sealed class NormalUiStateData {
    //开始加载
    object Begin : NormalUiStateData()

    //加载完成
    data class FinishSuccess(val msg: String = "") : NormalUiStateData()

    //加载失败
    data class FinishFailure(val msg: String = "") : NormalUiStateData()
}
