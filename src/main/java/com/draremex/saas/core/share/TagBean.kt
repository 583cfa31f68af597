/*
 * Tag id and name pair, both nullable and defaulting to null.
 */
package com.draremex.saas.core.share

data class TagBean(
    var tagId: Long? = null,
    var tagName: String? = null
)
