/*
 * Holds the same text fields and tag list as MyPlanDesPartBean, but without a title or flag, and
 * uses its own layout as itemType.
 */
package com.draremex.saas.sdk.studyclass.bean

import com.draremex.saas.core.commonBean.Tag
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.studyclass.adapter.ICoursePackageItemViewType

/**
 * All arguments have defaults, so an empty instance has blank strings and a null tag list.
 */
data class MyPlanStandPartBean(
    var hgbz: String = "", var hgjl: String = "",
    var pxxq: String = "", var mTagList: List<Tag>? = null,
    override val itemType: Int = R.layout.item_my_plan_stand
) : ICoursePackageItemViewType
