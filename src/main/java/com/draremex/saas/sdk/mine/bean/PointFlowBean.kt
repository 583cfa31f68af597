package com.draremex.saas.sdk.mine.bean

/**
 * 类描述：积分流水实体类
 */
data class PointFlowBean(
    val currentPage: Int? = 0,
    val data: List<FlowData>? = null,
    val pageSize: Int? = 0,
    val totalCount: Int? = 0,
    val totalPage: Int? = 0
)
