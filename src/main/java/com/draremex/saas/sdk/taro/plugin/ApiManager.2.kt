package com.draremex.saas.sdk.taro.plugin

import com.draremex.foundation.network.exception.CodeErrorException
import com.draremex.foundation.network.handleError
import com.draremex.foundation.network.toastErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Runs call in a new coroutine. A thrown error goes to handleError with failure (a toast by
 * default), and onFinally follows whichever handler ran.
 */
fun CoroutineScope.safeLaunch4Rn(
    call: suspend () -> Response<*>?,
    success: (Response<*>?) -> Unit,
    failure: (CodeErrorException) -> Unit = toastErrorHandler,
    onFinally: (() -> Unit)? = null
) {
    launch {
        kotlin.runCatching {
            call()
        }.onSuccess {
            success(it)
            onFinally?.invoke()
        }.onFailure {
            handleError(it, failure)
            onFinally?.invoke()
        }
    }
}
