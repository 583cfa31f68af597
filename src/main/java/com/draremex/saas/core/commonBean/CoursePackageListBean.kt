/*
 * A course package record whose fields are read-only except dataPanelBean, a var that can take a
 * CourseProgressBean after the object is built.
 */
package com.draremex.saas.core.commonBean

/**
 * Ids default to 0, but status and totalCourseNumber default to -1, so a default-built instance
 * shows -1 there rather than a count of 0.
 */
data class CoursePackageListBean(
    val briefIntroduction: String = "",
    val categoryId: Long = 0,
    val categoryName: String = "",
    val courseEndDate: String = "",
    val coursePackageId: Long = 0,
    val coursePackageName: String = "",
    val courseStartDate: String = "",
    val coverImageUrl: String = "",
    val createdDate: String = "",
    val materialList: List<Material>? = null,
    val status: Int = -1,
    val tagList: List<Tag>? = null,
    val totalCourseNumber: Int = -1,
    val updatedDate: String = "",
    var dataPanelBean: CourseProgressBean? = null
)
