/*
 * One course material: its course id, file name, type code and URL.
 */
package com.draremex.saas.sdk.findclass.bean

data class GetCourseMaterialBean(
    var courseId: Long = 0,
    var fileName: String = "",
    var materialType: Int = 0,
    var url: String = ""
)
