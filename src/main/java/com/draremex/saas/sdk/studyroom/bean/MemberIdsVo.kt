/*
 * Wraps a nullable list of member ids, so null and empty stay distinct.
 */
package com.draremex.saas.sdk.studyroom.bean

data class MemberIdsVo(
    var memberIds: List<Long>? = null
)
