/*
 * One user's entry on a ranking board, as parsed by Gson.
 */
package com.draremex.saas.sdk.home.bean

import com.google.gson.annotations.SerializedName

data class RankUserInfo(
    var uid: Long?,
    var username: String?,
    var avatar: String?,
    var ranking: Int?,
    @SerializedName("socre")
    var score: Float?,
    var total: Int?,
    var likedCount: Int?,
    var liked: Boolean?,
    var title: String?,
    var titleImageUrl: String?
)
