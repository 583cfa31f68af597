/*
 * Lecture material record with file metadata and URL; only content is mutable.
 */
package com.draremex.saas.media.audio.page.bean

data class Lecture(
    var content: String? = "",
    val fileSize: Long = 0,
    val fileType: Int = 0,
    val lectureId: String? = "",
    val materialType: Int = 0,
    val name: String? = "",
    val url: String? = ""
)
