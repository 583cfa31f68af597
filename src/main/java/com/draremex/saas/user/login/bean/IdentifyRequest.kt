package com.draremex.saas.user.login.bean

/**
 * 身份认证
 */
data class IdentifyRequest(
    val idCard: String? = null,
    val jobNumber: String? = null,
    val realName: String? = null,
    val tenantId: Long? = -1
)
