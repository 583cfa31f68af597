/*
 * Data for one row in a course package list: a title, three text fields, a nullable tag list and a
 * flag.
 */
package com.draremex.saas.sdk.studyclass.bean

import com.draremex.saas.core.commonBean.Tag
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.studyclass.adapter.ICoursePackageItemViewType

/**
 * Every field has a default, so an empty instance is valid, with mTagList left null when no tags
 * are given.
 */
data class MyPlanDesPartBean(
    var title: String = "", var hgbz: String = "", var hgjl: String = "",
    var pxxq: String = "", var mTagList: List<Tag>? = null,
    override val itemType: Int = R.layout.item_my_plan_des_part,
    var isEx: Boolean = false
) : ICoursePackageItemViewType
