/*
 * Pairs a content string with its type; both default to null.
 */
package com.draremex.saas.qa.repository.bean

data class QaContent(
    val content: String? = null,
    val type: String? = null
)
