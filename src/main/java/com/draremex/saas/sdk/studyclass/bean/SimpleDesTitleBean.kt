package com.draremex.saas.sdk.studyclass.bean

import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.studyclass.adapter.ICoursePackageItemViewType

/**
 * 描述信息性title
 */
data class SimpleDesTitleBean(
    var title: String = "",
    override val itemType: Int = R.layout.item_my_plan_introduction
) : ICoursePackageItemViewType
