/*
 * Only for requests marked LOAD_METHOD.CACHE, rewrites the request with CacheControl.FORCE_CACHE
 * so OkHttp answers from its cache; other requests pass through unchanged.
 */
package com.draremex.foundation.network.cache

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 *description:可以实现无网络下读取缓存的功能
 */

class CacheForceInterceptorNoNet : BaseCacheInterceptor() {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (getLoadMethod(chain) != LOAD_METHOD.CACHE) {
            return chain.proceed(chain.request())
        }
        // When nothing is cached, OkHttp answers a FORCE_CACHE request with a 504 response instead
        // of going to the network.
        val request = chain.request().newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
        val response = chain.proceed(request)

        response.code
        if (response.networkResponse == null) {
            response.cacheResponse
        }
        return response
    }
}
