package com.draremex.saas.sdk.mine.bean

/**
 * @description 详细的积分流水记录
 */

data class FlowDetail(
    /**
     * 图标地址
     */
    val icon: String? = "",

    /**
     * 积分
     */
    val point: Int? = 0,

    /**
     * 类型
     */
    val type: Int? = 0,

    /**
     * 类型描述
     */
    val typeDesc: String? = "",

    /**
     * 哪天
     */
    val whichDate: String? = "",

    /**
     * 是否是当日最后一条数据，true时表示最后一条
     */
    var isEnd: Boolean = false
)
