/*
 * Holds one audio course's details and lectures, with every field defaulted so it can be built
 * with no arguments. Only categoryId and hasLecture can change after construction.
 */
package com.draremex.saas.media.audio.page.bean

data class AudioCourseBean(
    var categoryId: String? = "",
    val categoryName: String? = "",
    val courseDesc: String? = "",
    val courseId: String? = "",
    val courseName: String? = "",
    val coverImageUrl: String? = "",
    val createBy: Int = 0,
    val createByName: String? = "",
    val createTime: Int = 0,
    val lastWatchPosition: Int = 0,
    val lectureList: List<Lecture>? = null,
    val qualifiedRewardDesc: String? = "",
    val qualifiedStandardDesc: String? = "",
    val resourceId: String? = "",
    val videoCoursePlayInfoResp: VideoCoursePlayInfoResp? = null,
    var hasLecture: Boolean = false
)
