/*
 * Creates a coroutine Retrofit service for the given interface, using the stored domain URL or an
 * empty string.
 */
package com.draremex.saas.sdk

import com.draremex.foundation.network.RetrofitService
import com.draremex.saas.core.base.utils.storage.CommonDataStore

object ApiService {
    fun <T> getRetrofitCoroutineService(service: Class<T>): T {
        return RetrofitService.get()
            .createCoroutineRetrofit(CommonDataStore.domainUrl ?: "", service)
    }
}
