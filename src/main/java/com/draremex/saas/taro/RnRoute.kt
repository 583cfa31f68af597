/*
 * Each instance holds one module's page list, while moduleName is a single static value shared and
 * overwritten by all callers.
 */
package com.draremex.saas.taro

/**
 * 路由信息
 * */
data class RnRoute(
        /**
         * entries: 该模块的全部页面信息
         * */
        var entries: List<RnRouters>
) {
    companion object {
        /**
         * 模块名称
         * */
        @JvmStatic
        var moduleName: String? = null
    }
}
