/*
 * Four states for a request; ShareViewModel starts its status at Idle.
 */
package com.draremex.saas.core.ui.dialog

sealed class Status {
    /**
     * 空闲状态
     */
    object Idle : Status()

    /**
     * 加载中
     */
    object Loading : Status()

    /**
     * 加载结束
     */
    object Success : Status()

    /**
     * 加载异常
     */
    object Failure : Status()
}
