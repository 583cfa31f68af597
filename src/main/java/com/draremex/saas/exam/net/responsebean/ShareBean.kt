package com.draremex.saas.exam.net.responsebean

/**
 * 分享
 */
data class ShareBean(
        var path: String?,
        var userName: String?,
        var miniprogramType: String?,
        var appId: String?
)
