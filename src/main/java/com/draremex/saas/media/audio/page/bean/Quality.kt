/*
 * Describes one quality variant: file id, dimensions, size and URL.
 */
package com.draremex.saas.media.audio.page.bean

data class Quality(
    val fileId: String? = "",
    val height: Int = 0,
    val quality: String? = "",
    val size: Int = 0,
    val url: String? = "",
    val width: Int = 0
)
