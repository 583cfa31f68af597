package com.draremex.saas.sdk.mine.bean

/**
 * @description 一天内的积分流水数据
 */

data class FlowData(
    /**
     * 详细流水记录
     */
    val flowDetails: List<FlowDetail>? = null,

    /**
     * 每天总积分
     */
    val totalPoint: Int? = 0,

    /**
     * 哪天
     */
    val whichDay: String? = ""
)
