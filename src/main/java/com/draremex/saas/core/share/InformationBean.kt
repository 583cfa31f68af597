/*
 * Mutable holder for one published item's title, covers, body and its type, publish state, read
 * count, author, pin flag, columns and tags, all nullable.
 */
package com.draremex.saas.core.share

data class InformationBean(
    var bizId: Long? = null, var title: String? = null, var covers: List<String>? = null,
    var contextType: String? = null, var context: String? = null, var publishTime: String? = null,
    var publishStatus: String? = null, var readNum: Int? = null, var author: String? = null,
    var top: Boolean? = null, var columnList: List<ColumnBean>? = null,
    var tagList: List<TagBean>? = null,
)
