/*
 * Carries a course package's data-panel figures, total and finished counts plus optional progress,
 * typed by the panel layout resource.
 */
package com.draremex.saas.sdk.studyclass.bean

import com.draremex.saas.core.commonBean.CourseProgressBean
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.studyclass.adapter.ICoursePackageItemViewType

data class PackageDataPanelBean(
    var totalNum: Int = 0,
    var finishNum: Int = 0,
    var progress: CourseProgressBean? = null,
    override val itemType: Int = R.layout.item_course_package_data_panel_new
) : ICoursePackageItemViewType
