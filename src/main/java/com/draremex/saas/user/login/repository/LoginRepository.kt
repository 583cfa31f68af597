/*
 * Wraps each login-related call on LoginApi.api in a cold Flow, so the request runs again every
 * time the flow is collected. Most methods build a JsonObject body, run the call through
 * safeApiCall, and emit one Message built from the response's s code and m text. imgAuthCode emits
 * raw image bytes instead, and refreshLoginTenant2 emits the response itself. The class holds no
 * state, so its calls can be collected in any order.
 */
package com.draremex.saas.user.login.repository

import com.google.gson.JsonObject
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.core.base.utils.getChannel
import com.draremex.saas.core.base.utils.safeApiCall
import com.draremex.saas.user.login.api.LoginApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoginRepository {

    /**
     * Values passed as loginType; login checks them to decide which credential fields go into the
     * request.
     */
    object LoginType {
        const val PWD_LOGIN = 10
        const val SMS_LOGIN = 1
    }

    object LoginSource {
        const val APP_LOGIN = 1
    }

    /**
     * Holds the response's s as code and m as msg, with a null m mapped to "".
     */
    data class Message(var code: Int = 0, var msg: String = "")

    fun zTlogin(sign: String): Flow<Message> = flow {
        JsonObject().run {
            addProperty("sign", sign)
        }
        val baseJson = safeApiCall { LoginApi.api.ztLoginNoPass(sign) }
        emit(Message(baseJson.s, baseJson.m ?: ""))
    }


    /**
     *发送验证码
     */
    fun smsSend(authCode: String?, mobile: String, smsType: Int): Flow<Message> = flow {
        val requestParam = JsonObject().apply {
            addProperty("smsType", smsType)
            addProperty("mobile", mobile)
            // A null or empty authCode leaves the key out of the request entirely.
            authCode?.takeIf { it.isNotEmpty() }?.let {
                addProperty("authCode", it)
            }
            // A fixed tenantId is added only when getChannel() returns "aqm".
            if ("aqm" ==getChannel()){
                addProperty("tenantId", 100000022023L)
            }
        }
        val baseJson = safeApiCall { LoginApi.api.smsSend(requestParam) }
        emit(Message(baseJson.s, baseJson.m ?: ""))
    }



    fun imgAuthCode() = flow {
        // A missing body yields null; any failure yields an empty array
        val bytes = try {
            LoginApi.api.imgAuthCode().body()?.bytes()
        } catch (e: Exception) {
            ByteArray(0)
        }
        emit(bytes)
    }


    fun login(
        loginSource: Int,
        loginType: Int,
        mobile: String,
        smsCode: String? = null,
        pwd: String? = null,
        captcha: String? = null
    ): Flow<Message> = flow {
        val requestParam = JsonObject().apply {
            addProperty("loginSource", loginSource)
            addProperty("loginType", loginType)
            addProperty("mobile", mobile)
            // For SMS login, a null smsCode is left out. For any loginType other than the two
            // constants, only loginSource, loginType and mobile are sent.
            if (LoginType.SMS_LOGIN == loginType && smsCode != null) {
                addProperty("smsCode", smsCode)
            }
            if (LoginType.PWD_LOGIN == loginType) {
                pwd?.let {
                    addProperty("pwd", pwd)
                }
                captcha?.let {
                    // The captcha is sent under the key authCode.
                    addProperty("authCode", captcha)
                }
            }
        }

        val baseJson = safeApiCall { LoginApi.api.login(requestParam) }
        emit(Message(baseJson.s, baseJson.m ?: ""))
    }

    fun refreshLoginTenant(): Flow<Message> = flow {
        val baseJson = safeApiCall { LoginApi.api.refreshLoginTenant() }
        emit(Message(baseJson.s, baseJson.m ?: ""))
    }

    /**
     * This calls the same endpoint as refreshLoginTenant but without safeApiCall, so any exception
     * from the call reaches the collector.
     */
    fun refreshLoginTenant2(): Flow<BaseJson<Unit>> = flow {
        emit(LoginApi.api.refreshLoginTenant())
    }

    /**
     * forgetPwd
     */
    fun findPwd(
        mobile: String,
        smsCode: String,
        newPwd: String
    ): Flow<Message> = flow {
        val requestParam = JsonObject().apply {
            addProperty("pwd", newPwd)
            addProperty("mobile", mobile)
            addProperty("smsCode", smsCode)
        }

        val baseJson = safeApiCall { LoginApi.api.findPwd(requestParam) }
        emit(Message(baseJson.s, baseJson.m ?: ""))
    }


    /**
     * Takes no parameters and reports only the response's code and message.
     */
    fun authCode(): Flow<Message> =flow {
        val baseJson = safeApiCall { LoginApi.api.authcode() }
        emit(Message(baseJson.s, baseJson.m ?: ""))
    }


}
