package com.draremex.saas.sdk.mine.bean

/**
 * 类描述：积分task任务数据类
 */
data class PointTaskInfo(
    var dailyLimit: Boolean? = false,
    var dailyTotalPoint: Int? = 0,
    var taskInfos: List<TaskInfo>? = null,
    var totalPoint: Int? = 0
)
