/*
 * Immutable tag id-and-name pair whose defaults allow construction with no arguments.
 */
package com.draremex.saas.core.commonBean

data class Tag(
    val tagId: Long = 0L,
    val tagName: String = ""
)
