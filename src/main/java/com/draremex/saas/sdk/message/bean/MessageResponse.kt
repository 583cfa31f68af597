/*
 * One page of MessageEntity items with the counters that describe its paging.
 */
package com.draremex.saas.sdk.message.bean

data class MessageResponse(
    val currentPage: Int,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int,
    val data: List<MessageEntity>
)
