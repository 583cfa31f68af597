/*
 * Suspending call that posts the given JSON to QAApi.api.getAliyunToken and asserts that the
 * response is non-null.
 */
package com.draremex.saas.sdk.taro.plugin

import com.google.gson.JsonObject
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.qa.repository.QAApi
import com.draremex.saas.qa.repository.bean.TokenBean

internal suspend fun requestUploadToken(jsonObject: JsonObject): BaseJson<TokenBean> {
    return QAApi.api.getAliyunToken(jsonObject)!!
}
