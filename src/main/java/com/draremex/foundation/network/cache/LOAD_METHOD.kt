/*
 * Read by name from the RetrofitService_LOAD_METHOD header; NET when absent.
 */
package com.draremex.foundation.network.cache

/**
 *description:数据是从网络来还是缓存来的
 */
enum class LOAD_METHOD {
    CACHE,
    NET
}
