/*
 * Holds a video's URL and cover image URL; both may be null.
 */
package com.draremex.saas.qa.repository.bean

data class QAVideoContent(
    var url: String?,
    var coverImgUrl: String?
)
