/*
 * Mutable data class of tenant and user fields; every property has a default, so it can be built
 * with no arguments.
 */
package com.draremex.saas.user.login.bean

data class UserInfoBean(
    var tenantId: Long = 0,
    var uid: Long = 0,
    var realName: String = "",
    var state: Int = 0,
    var mobile: String = "",
    var tenantName: String = ""
)
