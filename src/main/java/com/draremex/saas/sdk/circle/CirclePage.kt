package com.draremex.saas.sdk.circle

/**
 *  功能描述: 用户所在圈子分页数据
 */
 data class CirclePage(var currentPage: Int?,
                               var pageSize: Int?,
                               var totalCount: Int?,
                               var data: MutableList<CircleInfo>?) {
}
