/*
 * Holds one lecture entry's id, name, url, type codes, size and content, all nullable.
 */
package com.draremex.saas.course.bean

data class MeetingLectureVo(
    var lectureId: Long?,
    var name: String?,
    var url: String?,
    var fileType: Int?,
    var fileSize: Long?,
    var materialType: Int?,
    var content: String?
)
