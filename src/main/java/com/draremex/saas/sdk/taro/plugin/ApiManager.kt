/*
 * Bridges React Native calls to HTTP requests against one REST router path and settles the JS
 * promise with the outcome. perform picks a coroutine scope (the activity's lifecycle scope or a
 * module-wide scope created on first need), builds the path and dispatches by verb to doGet,
 * doPost, doPut or doDelete. Each of these launches through safeLaunch4Rn, whose success callback
 * hands the Retrofit Response to checkResponse. checkResponse resolves with the body re-serialized
 * as JSON only when its code field is 200 and rejects otherwise. The shared scope is cancelled
 * when the catalyst instance is destroyed.
 */
package com.draremex.saas.sdk.taro.plugin

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.google.gson.Gson
import com.draremex.foundation.network.exception.CodeErrorException
import com.draremex.foundation.network.handleError
import com.draremex.foundation.network.ignoreErrorHandler
import com.draremex.foundation.network.toastErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class ApiManager(var context: ReactApplicationContext, var api: TaroApi) : ReactContextBaseJavaModule() {

    companion object {
        const val REST = "/router/rest"
    }

    override fun getName() = "ApiManager"

    /**
     * Stays null until a call arrives from an activity that is not an AppCompatActivity, then is
     * reused by later calls; onCatalystInstanceDestroy cancels only this scope.
     */
    private var globalScope: CoroutineScope? = null

    private val gson by lazy { Gson() }

    @ReactMethod
    fun perform(method: String, saasMethod: String, body: String?, query: ReadableMap?, header: ReadableMap?, promise: Promise) {
        val reactActivity = context.currentActivity
        if (null == reactActivity) {
            promise.reject("", "ReactActivity has been destroyed")
            return
        }
        // With an AppCompatActivity, the launched request is bound to that activity's lifecycle
        // and is cancelled along with it.
        val scope = if (reactActivity is AppCompatActivity) {
            reactActivity.lifecycleScope
        } else {
            globalScope ?: CoroutineScope(Dispatchers.Default + SupervisorJob()).also {
                globalScope = it
            }
        }
        // For example, saasMethod "user.get" gives "/router/rest?version=1.0&method=user.get";
        // saasMethod is inserted as-is, without URL encoding.
        val requestPath = "$REST?version=1.0&method=$saasMethod"
        // method must equal one of HttpMethod's string values exactly; any other value throws from
        // the bridge call without settling the promise.
        when (method) {
            HttpMethod.GET.string -> doGet(requestPath, query, header, promise, scope)
            HttpMethod.POST.string -> doPost(requestPath, body, header, promise, scope)
            HttpMethod.PUT.string -> doPut(requestPath, body, header, promise, scope)
            HttpMethod.DELETE.string -> doDelete(requestPath, query, header, promise, scope)
            else -> throw RuntimeException("不支持的请求类型：method = $method")
        }
    }

    private fun doGet(url: String, query: ReadableMap?, header: ReadableMap?, promise: Promise, scope: CoroutineScope) {
        // query and header are flattened to string maps; the failure callback rejects with the
        // generic message through checkResponse(null).
        scope.safeLaunch4Rn(
            {
                api.get(url, query.toStringMap(), header.toStringMap())
            },
            {
                checkResponse(it, promise)
            },
            {
                checkResponse(null, promise)
            }
        )
    }

    private fun doPost(url: String, body: String?, header: ReadableMap?, promise: Promise, scope: CoroutineScope) {
        // A null body rejects at once and no request is launched.
        if (body == null) {
            promise.reject("", "bad request! POST method has no body!")
        } else {
            scope.safeLaunch4Rn(
                {
                    api.post(url, body.toRequestBody("application/json".toMediaType()), header.toStringMap())
                },
                {
                    checkResponse(it, promise)
                },
                {
                    checkResponse(null, promise)
                }
            )
        }
    }

    private fun doPut(url: String, body: String?, header: ReadableMap?, promise: Promise, scope: CoroutineScope) {
        if (body == null) {
            promise.reject("", "bad request! PUT method has no body!")
        } else {
            scope.safeLaunch4Rn(
                {
                    api.put(url, body.toRequestBody("application/json".toMediaType()), header.toStringMap())
                },
                {
                    checkResponse(it, promise)
                },
                {
                    checkResponse(null, promise)
                }
            )
        }
    }

    private fun doDelete(url: String, query: ReadableMap?, header: ReadableMap?, promise: Promise, scope: CoroutineScope) {
        scope.safeLaunch4Rn(
            {
                api.delete(url, query.toStringMap(), header.toStringMap())
            },
            {
                checkResponse(it, promise)
            },
            {
                checkResponse(null, promise)
            }
        )
    }

    /**
     * A null map yields an empty map; each value goes through toString, so a JS number 1, which
     * toHashMap gives as a Double, is sent as "1.0".
     */
    private fun ReadableMap?.toStringMap(): HashMap<String, String> = hashMapOf<String, String>().apply {
        if (this@toStringMap != null) {
            this@toStringMap.toHashMap().forEach {
                put(it.key, it.value.toString())
            }
        }
    }

    private fun checkResponse(resp: Response<*>?, promise: Promise) {
        val errorMsg = "请求出错了，请稍后再试!"
        // A null response comes only from the failure path or a call that returned null, and
        // rejects with the generic message and no code.
        if (resp == null) {
            promise.reject(errorMsg)
        } else if (resp.isSuccessful) {
            try {
                // The parsed body is serialized back to JSON with Gson; if that throws, the
                // promise rejects with the data-parsing message.
                val bodyJson: String? = try {
                    gson.toJson(resp.body())
                } catch (e: Exception) {
                    null
                }
                if (bodyJson == null) {
                    promise.reject("", "数据解析异常")
                } else {
                    // A body that is not a JSON object, such as a null body serialized as "null",
                    // makes JSONObject throw, which the outer catch turns into a rejection.
                    val bodyJsonObj = JSONObject(bodyJson)
                    // A missing code reads as -1 and is treated as failure. For example,
                    // {"code":500,"msg":"x"} rejects with "500" and "x", then goes to handleError
                    // with ignoreErrorHandler.
                    val code = bodyJsonObj.optInt("code", -1)
                    if (code == 200) {
                        promise.resolve(bodyJson)
                    } else {
                        promise.reject(code.toString(), bodyJsonObj.optString("msg") ?: errorMsg)
                        handleError(CodeErrorException(bodyJsonObj.optString("msg") ?: errorMsg, code), ignoreErrorHandler)
                    }
                }
            } catch (e: Exception) {
                promise.reject(e)
            }
        } else {
            // For a non-2xx status, 400 is reported as code "100"; any other status passes
            // through, so 404 gives "404".
            promise.reject(if (resp.code() == 400) "100" else "${resp.code()}", resp.message())
        }
    }

    override fun onCatalystInstanceDestroy() {
        globalScope?.cancel()
    }
}

/**
 * call runs in a new coroutine, and its result goes to success. A thrown error goes to handleError
 * together with failure. onFinally runs after either branch, but exceptions thrown inside success
 * itself are not caught here.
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
