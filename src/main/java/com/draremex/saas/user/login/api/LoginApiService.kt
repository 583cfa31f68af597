/*
 * Builds coroutine Retrofit services from the "Login" RetrofitService on the stored passport URL,
 * or an empty string when unset.
 */
package com.draremex.saas.user.login.api

import com.draremex.foundation.network.RetrofitService
import com.draremex.saas.core.base.utils.storage.CommonDataStore

object LoginApiService {

    /*
    * 获取Login+协程的服务
    */
    fun <T> getRetrofitCoroutineServiceFromLogin(service: Class<T>): T {
        return RetrofitService.get("Login").createCoroutineRetrofit(
            CommonDataStore.passportUrl ?: "", service)
    }
}
