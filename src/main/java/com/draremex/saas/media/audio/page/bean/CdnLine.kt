/*
 * Holds one CDN line's name, domain and available Quality entries.
 */
package com.draremex.saas.media.audio.page.bean

data class CdnLine(
    val cdnName: String? = "",
    val domain: String? = "",
    val qualities: List<Quality>? = null
)
