/*
 * Wraps the first-password API: setPwd yields a cold one-value flow, and needSetPwd is a direct
 * suspend call.
 */
package com.draremex.saas.user.login.viewmodel

import com.google.gson.JsonObject
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.core.base.utils.safeApiCall
import com.draremex.saas.user.login.api.LoginApi
import kotlinx.coroutines.flow.flow

/**
 * 首次设置密码
 */
class FirstSetPasswordRepository {

    /**
     * The request runs only when the flow is collected, and sends a JSON body with one pwd field.
     */
    fun setPwd(pwd : String) = flow<BaseJson<Boolean>> {
        emit(safeApiCall { LoginApi.api.setPwd(JsonObject().apply { addProperty("pwd", pwd) }) })
    }

    companion object {
        // 查询是否需要首次设置密码
        suspend fun needSetPwd() = safeApiCall { LoginApi.api.needSetPwd() }
    }
}
