/*
 * Runs network calls that return BaseJson, validates each response, and routes the outcome to
 * success or failure callbacks. The launch helpers start a coroutine, run a suspend call or
 * collect a Flow, and pass each response through check. If the caller gives no condition, check
 * uses the global httpCondition. Any thrown error goes to handleError, which converts it into a
 * CodeErrorException. The RetrofitService response interceptor can consume that error before the
 * failure callback runs. toFlow and toFlowAllowNull wrap a single request as a Flow that emits its
 * data.
 */
package com.draremex.foundation.network

import android.net.ParseException
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.draremex.foundation.Foundation
import com.draremex.foundation.base.BaseViewModel
import com.draremex.foundation.ext.logW
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.network.base.BaseJson
import com.draremex.foundation.network.exception.CodeErrorException
import com.draremex.foundation.network.exception.ERROR
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException

/**
 * Upstream errors are converted and passed to errorHandler. By default that is the global config's
 * handler, and the flow then completes without emitting anything more.
 */
fun <T> Flow<T>.handApiError(
    errorHandler: (CodeErrorException) -> Unit = Foundation.globalConfig.errorHandler,
) = catch {
    handleError(it, errorHandler)
}

fun <T : Any> ViewModel.safeLaunch(
    call: suspend () -> BaseJson<T>,
    success: (BaseJson<T>) -> Unit,
    failure: (CodeErrorException) -> Unit = toastErrorHandler,
    onFinally: (() -> Unit)? = null,
    condition: ((BaseJson<*>) -> Boolean)? = null
) = viewModelScope.safeLaunch(call, success, failure, onFinally, condition)

fun <T : Any> ViewModel.safeLaunchFlow(
    call: () -> Flow<BaseJson<T>>,
    success: (BaseJson<T>) -> Unit,
    failure: (CodeErrorException) -> Unit = toastErrorHandler,
    onFinally: (() -> Unit)? = null,
    condition: ((BaseJson<*>) -> Boolean)? = null
) = viewModelScope.safeLaunchFlow(call, success, failure, onFinally, condition)


/**
 * showLoading runs inside the coroutine before the request. hideLoading runs ahead of the caller's
 * onFinally, so it follows both a success and a handled failure.
 */
fun <T : Any> BaseViewModel.safeLaunchWithLoading(
    call: suspend () -> BaseJson<T>,
    success: (BaseJson<T>) -> Unit,
    failure: (CodeErrorException) -> Unit = toastErrorHandler,
    onFinally: (() -> Unit)? = null,
    condition: ((BaseJson<*>) -> Boolean)? = null
) = viewModelScope.safeLaunch({
    showLoading()
    call()
}, success, failure, {
    hideLoading()
    onFinally?.invoke()
}, condition)


/**
 * The getter builds a new lambda on each read, and that lambda accepts only responses whose
 * isSuccess() is true. It is check's default; the launch helpers use httpCondition instead.
 */
val defaultCondition: ((BaseJson<*>) -> Boolean)
    get() = { it.isSuccess() }

val toastErrorHandler: ((CodeErrorException) -> Unit) = {
    it.message.showToast()
}

val ignoreErrorHandler: ((CodeErrorException) -> Unit) = {
    it.printStackTrace()
}

/**
 * 使用协程的方式请求网络数据
 */
fun <T : Any> CoroutineScope.safeLaunch(
    call: suspend () -> BaseJson<T>,
    success: (BaseJson<T>) -> Unit,
    failure: (CodeErrorException) -> Unit = toastErrorHandler,
    onFinally: (() -> Unit)? = null,
    condition: ((BaseJson<*>) -> Boolean)? = null
) {
    // A condition passed by the caller takes priority; when it is null, the global httpCondition
    // applies.
    val c = condition ?: Foundation.globalConfig.httpCondition
    launch {
        runCatching {
            call().check(c)
        }.onSuccess {
            success(it)
            onFinally?.invoke()
        }.onFailure {
            // Cancellation is rethrown so the coroutine stops normally, and it is not reported to
            // failure or onFinally.
            if (it is CancellationException) throw it
            handleError(it, failure)
            onFinally?.invoke()
        }
    }
}


/**
 * 使用协程的方式请求网络数据
 */
fun <T : Any> CoroutineScope.safeLaunchFlow(
    call: () -> Flow<BaseJson<T>>,
    success: (BaseJson<T>) -> Unit,
    failure: (CodeErrorException) -> Unit = toastErrorHandler,
    onFinally: (() -> Unit)? = null,
    condition: ((BaseJson<*>) -> Boolean)? = null
) {
    val c = condition ?: Foundation.globalConfig.httpCondition
    launch {
        call().map {
            // check runs on each emitted item, so a rejected item throws into catch and ends
            // collection.
            it.check(c)
        }.catch {
            handleError(it, failure)
            onFinally?.invoke()
        }.collect {
            success(it)
            onFinally?.invoke()
        }
    }
}



/**
 * for data flow
 */
fun <T> BaseJson<T>.check(
    condition: ((BaseJson<*>) -> Boolean) = defaultCondition,
): BaseJson<T> {
    // A rejected response becomes a CodeErrorException built from its own m and s.
    if (!condition(this)) throw CodeErrorException(m, s)
    return this.apply {
        // The interceptor's onReceiveResponse is called only for responses the condition accepted.
        RetrofitService.get().getResponseInterceptor()?.onReceiveResponse(this)
    }
}

fun Throwable.map2CodeException(): CodeErrorException {
    printStackTrace()
    // A CodeErrorException passes through unchanged. Any type not matched below keeps its message
    // and gets ERROR.UNKNOWN's key.
    return when (this) {
        is CodeErrorException -> this
        is HttpException -> CodeErrorException(ERROR.HTTP_ERROR)
        is ConnectException, is UnknownHostException ->
            CodeErrorException(ERROR.NETWORK_ERROR)
        is JsonParseException, is JSONException, is ParseException, is MalformedJsonException ->
            CodeErrorException(ERROR.PARSE_ERROR)
        is SSLException -> CodeErrorException(ERROR.SSL_ERROR)
        is ConnectTimeoutException, is SocketTimeoutException -> CodeErrorException(ERROR.TIMEOUT_ERROR)
        else -> CodeErrorException(this.message, ERROR.UNKNOWN.getKey())
    }
}

fun handleError(it: Throwable, failure: (CodeErrorException) -> Unit) {
    val responseInterceptor = RetrofitService.get().getResponseInterceptor()
    (it.map2CodeException()).also {
        val result = responseInterceptor?.onResponseError(it)
        // A true result means the interceptor handled the error. A null result (no interceptor) or
        // false still invokes failure.
        if (result == true) return
        failure.invoke(it)
    }
}


inline fun <reified T : Any> toFlow(
    noinline req: suspend () -> BaseJson<T>
) = flow {
    // This uses defaultCondition, not httpCondition. Null data throws a NullPointerException,
    // which map2CodeException would turn into an UNKNOWN error.
    val data = req().check().data ?: throw NullPointerException("返回data为空")
    emit(data)
}


@JvmName("toFlowAllowNull")
inline fun <reified T : Any> toFlowAllowNull(
    noinline req: suspend () -> BaseJson<T?>
) = flow {
    // Here null data is only logged and is still emitted as null.
    val data = req().check().data.apply {
        if (this == null) {
            logW("返回数据为空")
        }
    }
    emit(data)
}
