/*
 * Turns a suspending network call into a LiveData. The block runs on the IO dispatcher once the
 * LiveData is observed, passes the response through check with a condition, and emits its data.
 * Any exception is printed and handed to handleError on the main thread.
 */
package com.draremex.saas.core.base.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.draremex.foundation.ext.runOnMainThread
import com.draremex.foundation.network.base.BaseJson
import com.draremex.foundation.network.check
import com.draremex.foundation.network.exception.CodeErrorException
import com.draremex.foundation.network.handleError
import com.draremex.foundation.network.ignoreErrorHandler
import kotlinx.coroutines.Dispatchers

val defaultCondition: BaseJson<*>.() -> Boolean = { isSuccess() }

fun <T, R : BaseJson<T>> liveData(
    source: suspend () -> R,
    condition: (BaseJson<*>) -> Boolean = defaultCondition,
    errorHandler: (CodeErrorException) -> Unit = ignoreErrorHandler,
    onComplete: (() -> Unit)? = null
): LiveData<T> = liveData<T>(Dispatchers.IO) {
    try {
        val json = source()
        json.check(condition)
        // Null data emits nothing, but onComplete below still runs.
        json.data?.let { emit(it) }
        onComplete?.invoke()

    } catch (e: Exception) {
        e.printStackTrace()
        runOnMainThread { handleError(e, errorHandler) }
    }
}
