package com.draremex.saas.sdk.mine.bean

/**
 * 类描述：积分规则
 */
data class PointRuleBean(
    var desc: String? = "",
    var type: Int? = null,
    var typeDesc: String? = ""
)
