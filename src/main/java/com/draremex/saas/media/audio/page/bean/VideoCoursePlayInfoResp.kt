/*
 * Play-info record with audio and original URLs, cover, file metadata and CdnLines; strings
 * default empty, lists null.
 */
package com.draremex.saas.media.audio.page.bean

data class VideoCoursePlayInfoResp(
    val audioUrl: String? = "",
    val cdnLines: List<CdnLine>? = null,
    val coverImgUrl: String? = "",
    val defaultCdn: String? = "",
    val duration: Int = 0,
    val fileId: String? = "",
    val fileName: String? = "",
    val fileSize: Int = 0,
    val originalUrl: String? = ""
)
