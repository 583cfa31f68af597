package com.draremex.saas.sdk.mine.bean

/**
 * @Description: 租户配置
 */
data class TenantConfigEntity(
    var configKey: String? = "", //配置key
    var configStatus: Int? = 0, //配置状态 1-开启;0-关闭
    var configType: String? = "",
    var configValue: String? = "" //配置value
)
