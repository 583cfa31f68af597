/*
 * Read by name from the RetrofitService_CACHE_METHOD request header.
 */
package com.draremex.foundation.network.cache

/**
 *description:是缓存在本地还是http中
 */
enum class CACHE_METHOD {
    HTTP_CACHE,
    DB,
    FILE
}
