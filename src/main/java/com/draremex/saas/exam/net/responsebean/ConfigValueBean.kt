package com.draremex.saas.exam.net.responsebean

/**
 *   @desc : 悬浮框状态
 */
data class ConfigValueBean(
    var icon: String?,
    var url: String?,
    var type: String?,
    var name: String?,
    var toast: String?,
    var tag: String?
)
