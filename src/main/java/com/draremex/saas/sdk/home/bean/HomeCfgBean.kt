/*
 * Home config entry whose string fields default to empty strings, while configValueBean defaults
 * to null.
 */
package com.draremex.saas.sdk.home.bean

data class HomeCfgBean(
    var configKey: String? = "",
    var configStatus: Int = 0,
    var configType: String? = "",
    var configValue: String? = "",
    var configValueBean: List<HomeCfgValue>? = null
)
