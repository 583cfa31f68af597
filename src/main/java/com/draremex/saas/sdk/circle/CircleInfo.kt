/*
 * Holds one circle's summary as nullable mutable properties, with data-class equality, copy and
 * toString covering all ten.
 */
package com.draremex.saas.sdk.circle

data class CircleInfo(
        var circleId: Long?,
        var name: String?,
        var coverImg: String?,
        var createBy: Long?,
        var createByName: String?,
        var publishStatus: Int?,
        var members: Int?,
        var createTime: String?,
        var memberHasJoin: Boolean?,
        var introduce: String?
)
