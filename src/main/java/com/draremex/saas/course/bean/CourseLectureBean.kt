/*
 * A lecture handout entry with id, name, URL and file size, all nullable.
 */
package com.draremex.saas.course.bean

data class CourseLectureBean(var lectureId: Long?, var name: String?, var url: String?, var fileSize: Long?)
