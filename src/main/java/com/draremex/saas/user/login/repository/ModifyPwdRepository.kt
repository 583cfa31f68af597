/*
 * Wraps the login API calls for checking the current phone, sending SMS codes, changing the
 * password and changing the phone. Each method builds a request object and returns the server
 * response. checkOldPhone catches any exception itself and returns a ModifyResultVO with success
 * set to false. The other three methods pass their calls through safeApiCall.
 */
package com.draremex.saas.user.login.repository

import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.core.base.utils.getChannel
import com.draremex.saas.core.base.utils.safeApiCall
import com.draremex.saas.user.login.api.LoginApi
import com.draremex.saas.user.login.bean.GetSmsRequest
import com.draremex.saas.user.login.bean.ModifyPasswordRequest
import com.draremex.saas.user.login.bean.ModifyResultVO
import com.draremex.saas.user.login.bean.OldMobileRequest

class ModifyPwdRepository {

    /**
     * Lazy, so LoginApi.api is first read when a method runs, not when the repository is
     * constructed.
     */
    private val api by lazy { LoginApi.api }
    //校验原手机号
    suspend fun checkOldPhone(mobile: String, smsCode: String): ModifyResultVO {
        val old = OldMobileRequest(mobile, smsCode)
        try {
            return api.checkOldMobile(old)
        } catch (e: Exception) {
            // On any exception the caller gets a result with success false instead of a thrown
            // error, and the other fields keep their defaults.
            return ModifyResultVO().apply {
                success = false
            }
        }
    }
    //获取验证码
    suspend fun getSmsCode(mobile: String, type: Int, code: String? = null): BaseJson<Unit> {
        val request = GetSmsRequest(mobile = mobile, smsType = type, authCode = code)
        // Only for the "aqm" channel does the request also carry a fixed tenant id, and other
        // channels keep whatever GetSmsRequest holds by default.
        if(getChannel() == "aqm"){
            request.apply {
                tenantId = 100000022023L
            }
        }
        return safeApiCall { api.smsSend2(request) }
    }
    //修改密码
    suspend fun modifyPassword(mobile: String, smsCode: String, password: String): BaseJson<Unit> {
        val request = ModifyPasswordRequest(mobile, smsCode, password)
        return safeApiCall { api.modifyMobile(request) }
    }
    //修改手机
    suspend fun modifyPhone(mobile: String, smsCode: String): BaseJson<Boolean> {
        // Uses the same request type as checkOldPhone, but the result comes back as
        // BaseJson<Boolean> through safeApiCall.
        val request = OldMobileRequest(mobile, smsCode)
        return safeApiCall {
            api.modifyPhone(request)
        }
    }
}
