/*
 * Data for one row in a course package list: a title, a drawable icon, detail text and a mutable
 * expanded flag.
 */
package com.draremex.saas.sdk.studyclass.bean

import androidx.annotation.DrawableRes
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.studyclass.adapter.ICoursePackageItemViewType

/**
 * iconRes and desDetail have no defaults; itemType defaults to this row's layout resource id.
 */
data class MyPlanDesDetailBean(
    var title: String = "",
    @DrawableRes var iconRes: Int,
    var desDetail: String,
    var isExpand: Boolean = false,
    override val itemType: Int = R.layout.item_my_plan_des_detail
) : ICoursePackageItemViewType
