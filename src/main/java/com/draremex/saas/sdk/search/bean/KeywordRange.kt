/*
 * Pairs a start index and an end index, both nullable and null unless given.
 */
package com.draremex.saas.sdk.search.bean

data class KeywordRange(
    val endIndex: Int? = null,
    val startIndex: Int? = null
)
