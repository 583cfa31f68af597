/*
 * Holds an introduction row's title, text and isNeedOpen flag, with itemType defaulting to the
 * item_course_packge_introduction layout id.
 */
package com.draremex.saas.sdk.studyclass.bean

import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.studyclass.adapter.ICoursePackageItemViewType

data class PackageIntroductionBean(
    var title: String = "",
    var introduction: String = "",
    var isNeedOpen: Boolean = false,
    override val itemType: Int = R.layout.item_course_packge_introduction
) : ICoursePackageItemViewType
