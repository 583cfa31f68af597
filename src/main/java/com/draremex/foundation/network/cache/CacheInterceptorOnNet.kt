/*
 * For requests marked LOAD_METHOD.NET, proceeds to the network. When the cache method header is
 * HTTP_CACHE, it rewrites the response headers so OkHttp's cache may keep the response; other
 * requests pass through untouched.
 */
package com.draremex.foundation.network.cache

import okhttp3.Interceptor
import okhttp3.Response

/**
 *description:缓存控制拦截器
 */

class CacheInterceptorOnNet : BaseCacheInterceptor() {

    override fun intercept(chain: Interceptor.Chain): Response {

        if (getLoadMethod(chain) != LOAD_METHOD.NET) {
            return chain.proceed(chain.request())
        }

        val cacheMaxAge = getMaxAge(chain)

        // Without a max-age header the value is 10 * 1000 = 10000, written as max-age=10000.
        val maxAge = cacheMaxAge ?: 10 * 1000L

        val cacheMethod = getCacheMethod(chain)
        val response = chain.proceed(chain.request())

        if (response.code == 301 || response.code == 302) {
            val temUrl = response.headers.get("Location")
        }

        if (cacheMethod == CACHE_METHOD.HTTP_CACHE) {
            val responseNet = response.newBuilder()
                    .removeHeader("Cache-Control")
                    .header("Cache-Control", "public" + ",max-age=" + maxAge)
                    .removeHeader("Pragma")
                    .build()
            return responseNet
        } else {
            return response//直接返回
        }
    }
}
