/*
 * Holds a watch-log upload response, splitting rids into failed and succeeded lists, either
 * possibly null.
 */
package com.draremex.saas.course.bean

data class WatchLogAddResponseBean(
    var failureRids: List<String>?, // 传送失败的rid
    var successRids: List<String>? // 传送成功的rid
)
