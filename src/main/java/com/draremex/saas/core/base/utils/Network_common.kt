/*
 * Wraps a suspend API call returning a BaseJson so that failures come back as a BaseJson instead
 * of an exception. apiCall throws a CodeErrorException for an unsuccessful response, and
 * safeApiCall maps any exception to a BaseJson carrying the code and message. Either outcome is
 * reported to the shared response interceptor.
 */
package com.draremex.saas.core.base.utils

import com.draremex.foundation.network.RetrofitService
import com.draremex.foundation.network.base.BaseJson
import com.draremex.foundation.network.exception.CodeErrorException
import com.draremex.foundation.network.map2CodeException
import kotlin.coroutines.cancellation.CancellationException

private suspend fun <T : Any> apiCall(call: suspend () -> BaseJson<T>): BaseJson<T> {
    val json = call()
    return if (json.isSuccess()) {
        RetrofitService.get().getResponseInterceptor()?.onReceiveResponse(json)
        json
    } else {
        throw CodeErrorException(json.m, json.s)
    }
}

private fun <T : Any> error(error: CodeErrorException): BaseJson<T> {
    RetrofitService.get().getResponseInterceptor()?.onResponseError(error)
    return BaseJson<T>().apply {
        this.s = error.code
        this.m = error.message
    }
}

@Deprecated(message = "use viewModel.safeLaunch{}")
suspend fun <T: Any> safeApiCall(call: suspend () -> BaseJson<T>): BaseJson<T> {
    return try {
        apiCall(call)
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine still stops when its scope is cancelled.
        if (e is CancellationException) throw e
        // Any other Exception, including the CodeErrorException thrown by apiCall, is mapped and
        // returned, never rethrown.
        val errorException = e.map2CodeException()
        error(errorException)
    }
}
