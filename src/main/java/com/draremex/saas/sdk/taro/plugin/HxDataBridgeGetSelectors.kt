/*
 * Resolves the selector tree as a JSON string. It serves the cached copy from SelectorTreeStorage
 * when one exists, and otherwise fetches the tree from StudyClassApi within this coroutine scope.
 */
package com.draremex.saas.sdk.taro.plugin

import com.facebook.react.bridge.Promise
import com.google.gson.JsonObject
import com.draremex.foundation.network.safeLaunch
import com.draremex.saas.sdk.studyclass.api.StudyClassApi
import com.draremex.saas.sdk.studyclass.utils.SelectorTreeStorage
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.getSelectors(promise: Promise, taroReactBridge: HxDataBridge) {
    val result = SelectorTreeStorage.selectors

    // an empty cached tree means it has to be fetched
    if (result != "{}") {
        promise.resolve(result)
    } else {
        safeLaunch({
            StudyClassApi.api.getSelectors(JsonObject())
        }, { resp ->
            val data = resp.data
            if (data != null) {
                // The fetched data is serialized with the bridge's Gson, and the cache is written
                // only for a non-null payload.
                val result = taroReactBridge.gson.toJson(data)
                promise.resolve(result)
                SelectorTreeStorage.selectors = result
            } else {
                // A null payload rejects with the response's status code and message.
                promise.reject(resp.s.toString(), resp.m)
            }
        }, {
            promise.reject(it.code.toString(), it.message)
        })
    }
}
