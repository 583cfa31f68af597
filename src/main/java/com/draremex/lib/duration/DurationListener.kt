/*
 * Callback contract through which errors are reported as a Throwable.
 */
package com.draremex.lib.duration

/**
 * @describe：异常监听接口
 */
interface DurationListener {
    fun onError(message: Throwable)
}
