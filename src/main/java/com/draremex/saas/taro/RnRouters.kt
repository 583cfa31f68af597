package com.draremex.saas.taro

/**
 * 项目扩展 rnRouter
 */
data class RnRouters(
    /**
     * 页面所在模块
     */
    var module: String?,
    /**
     * 页面路由
     */
    var path: String?,
)
