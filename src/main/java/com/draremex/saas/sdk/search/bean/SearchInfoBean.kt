/*
 * Holds one search result entry as a Kotlin data class whose fields are all nullable. Every field
 * except siteType defaults to null, so a partially filled entry still constructs. siteType is the
 * only mutable field and defaults to 0.
 */
package com.draremex.saas.sdk.search.bean

/**
 * siteType is a var in the primary constructor, so it takes part in the generated equals, hashCode
 * and copy. Changing it after the bean is placed in a hashed collection changes its hash.
 */
data class SearchInfoBean (
    val addressName: String? = null,
    val category: String? = null,
    val certificateLabel: Boolean? = null,
    val checkTextArrow: Int? = null,
    val checkTextMain: String? = null,
    val checkTextSub: String? = null,
    val checkType: Int? = null,
    val endTime: Int? = null,
    val expired: Boolean? = null,
    val id: Int? = null,
    val image: String? = null,
    val keywordColor: String? = null,
    val keywordRanges: List<KeywordRange>? = null,
    val labels: List<Any>? = null,
    val linkName: String? = null,
    val linkUrl: String? = null,
    val parentId: Int? = null,
    val parentType: String? = null,
    val progress: Int? = null,
    val startTime: Int? = null,
    val status: String? = null,
    val timeRange: String? = null,
    val timeRangeShort: String? = null,
    val title: String? = null,
    val toast: String? = null,
    val type: String? = null,
    val typeColor: String? = null,
    val typeText: String? = null,
    val updateToText: String? = null,
    var siteType: Int? = 0
)
