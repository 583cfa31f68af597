/*
 * User profile and tenant record in which every field except tenantId (which defaults to 0) is
 * nullable; being Serializable lets it pass through Intent or Bundle extras.
 */
package com.draremex.saas.sdk.mine.net

import java.io.Serializable

data class UserInfoVo(
    val defaultState: Int? = null,
    var avatar: String? = "",
    var identityType: Int? = null,
    var jobNumber: String? = null,
    var mobile: String? = null,
    var position: String? = null,
    var realName: String? = null,
    var state: Int? = null,
    var tenantId: Long = 0,
    val uid: Long? = null,
    var tenantName: String? = "",
) : Serializable {
}
