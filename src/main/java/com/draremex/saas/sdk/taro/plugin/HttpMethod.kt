package com.draremex.saas.sdk.taro.plugin

/**
 * The request methods ApiManager.perform accepts, by the name JS passes.
 */
enum class HttpMethod(val string: String) {
    GET("GET"),
    POST("POST"),
    PUT("PUT"),
    DELETE("DELETE")
}
