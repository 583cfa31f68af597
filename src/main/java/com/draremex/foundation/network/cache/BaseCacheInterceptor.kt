/*
 * Base for OkHttp interceptors that read caching instructions from custom request headers: cache
 * method, load method and max age.
 */
package com.draremex.foundation.network.cache

import okhttp3.Interceptor

/**
 *description:缓存拦截器
 */

abstract class BaseCacheInterceptor : Interceptor {

    fun getCacheMethod(chain: Interceptor.Chain): CACHE_METHOD? {
        chain.request().headers.get("RetrofitService_CACHE_METHOD")?.let {
            return CACHE_METHOD.valueOf(it)
        }
        return null
    }

    /**
     * An absent header gives NET here and null in the other two getters. A value that matches no
     * enum constant or number makes valueOf or toLong throw.
     */
    fun getLoadMethod(chain: Interceptor.Chain): LOAD_METHOD {
        chain.request().headers.get("RetrofitService_LOAD_METHOD")?.let {
            return LOAD_METHOD.valueOf(it)
        }
        return LOAD_METHOD.NET
    }

    fun getMaxAge(chain: Interceptor.Chain): Long? {
        chain.request().headers.get("RetrofitService_CACHE_MAX_AGE")?.let {
            return it.toLong()
        }
        return null
    }

}
