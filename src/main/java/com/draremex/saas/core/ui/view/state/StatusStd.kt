/*
 * Sets up a standard state page with retry buttons on its empty and error screens. newStdCfg
 * returns a StatePageConfig lambda that assigns the three layouts, registers each retry button id
 * and attaches the callback. ifEmptyRetry and ifErrRetry run their block only for that button's
 * id, and the StatePage extensions look up a state's view to set its text or loading background.
 */
package com.draremex.saas.core.ui.view.state

import android.view.View
import android.widget.TextView

import com.draremex.foundation.arch.state.StatePage
import com.draremex.foundation.arch.state.StatePageCallback
import com.draremex.foundation.arch.state.StatePageConfig
import com.draremex.foundation.arch.state.Status
import com.draremex.saas.core.R

inline fun Int.ifEmptyRetry(`do`: () -> Unit) {
    if (this == R.id.btn_state_std_empty) `do`()
}

inline fun Int.ifErrRetry(`do`: () -> Unit) {
    if (this == R.id.btn_state_std_err) `do`()
}

/**
 * 标准状态页 1、error页面与 empty页面有点击事件重试 2、error 文本需要单独设置 3、empty
 * 文本需要单独设置 4、loading 的背景色也可以单独设置
 */
fun newStdCfg(_callback: StatePageCallback? = null): StatePageConfig.() -> Unit = {
    loadingLayout = R.layout.layout_state_loading
    emptyLayout = R.layout.layout_state_std_empty
    errorLayout = R.layout.layout_state_std_err

    errorRetryIds = arrayOf(R.id.btn_state_std_err)
    emptyRetryIds = arrayOf(R.id.btn_state_std_empty)

    setCallback(_callback)
}

fun StatePage.setEmptyText(text: String?) {
    // The page switches to the empty state before the text is set, so this call also shows it; a
    // null text is shown as the word null because of toString().
    showEmpty()
    getStatusView(Status.EMPTY)?.apply {
        findViewById<TextView>(R.id.tv_state_std_empty)?.apply { setText(text.toString()) }
    }
}

fun StatePage.setErrorText(text: String?) {
    showError()
    getStatusView(Status.ERROR)?.apply {
        findViewById<TextView>(R.id.tv_state_std_err)?.apply { setText(text.toString()) }
    }
}

fun StatePage.setLoadingBg(color: Int) {
    getStatusView(Status.LOADING)?.apply {
        findViewById<View>(R.id.loading_root)?.apply { setBackgroundColor(color) }
    }
}
