/*
 * Lecturer row data; isExpand is UI-only state, kept out of serialization as a transient field.
 */
package com.draremex.saas.sdk.studyclass.view

data class TeacherInfoVo(
    var lecturerId: Long? = 0L,
    var lecturerName: String? = "",
    var goodAt: String?="",
    var picture: String?="",
    var introduce: String?="",
    @Transient
    var isExpand: Boolean = false
)
