/*
 * Mutable data holder for one leaderboard entry: user ID, rank, avatar URL, name and score, each
 * with a default value.
 */
package com.draremex.saas.sdk.point.pointrange

import com.draremex.saas.core.newFeature.ex.empty

class PointRangeItemBean {
    /**
     * 用户ID
     */
    var userID : Long = 0
    /**
     * 积分排名
     */
    var rank : Int = 4
    /**
     * 头像
     */
    var header : String = empty
    /**
     * 用户名
     */
    var name : String = empty
    /**
     * 积分
     */
    var score : Float = 0f
}
