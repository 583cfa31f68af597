/*
 * Reads the last-watched project, stage and plan ids from the lastStudyWatch preference store and
 * resolves them to the JavaScript side as one map of numbers.
 */
package com.draremex.saas.sdk.taro.plugin

import com.blankj.utilcode.util.SPUtils
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableNativeMap

fun HxDataBridge.getLastEnterProjectStage(promise: Promise) {
    try {
        // An id that was never stored comes back as -1.
        val projectId = SPUtils.getInstance("lastStudyWatch").getLong("projectId", -1)
        val projectStageId = SPUtils.getInstance("lastStudyWatch").getLong("projectStageId", -1)
        val planId = SPUtils.getInstance("lastStudyWatch").getLong("planId", -1)
        val params = WritableNativeMap()
        params.putDouble("projectId", projectId.toDouble())
        params.putDouble("projectStageId", projectStageId.toDouble())
        params.putDouble("planId", planId.toDouble())
        promise.resolve(params)
    } catch (e: Exception) {
        promise.reject(e)
        e.printStackTrace()
    }
}
