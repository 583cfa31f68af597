/*
 * Wraps course materials as a course-package row; the list defaults to null and the type to the
 * material layout.
 */
package com.draremex.saas.sdk.studyclass.bean

import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.findclass.bean.GetCourseMaterialBean
import com.draremex.saas.sdk.studyclass.adapter.ICoursePackageItemViewType

data class CourseMaterialBean(
    var list: List<GetCourseMaterialBean>? = null,
    override val itemType:Int= R.layout.item_course_material
) : ICoursePackageItemViewType
