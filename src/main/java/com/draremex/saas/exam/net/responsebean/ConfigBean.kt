package com.draremex.saas.exam.net.responsebean

/**
 *   @desc : 悬浮框状态
 */
data class ConfigBean(
    var configKey: String?,
    var configStatus: Int?,
    var configType: String?,
    var configValue: String?,
    var configValueBean: List<ConfigValueBean>?
)
