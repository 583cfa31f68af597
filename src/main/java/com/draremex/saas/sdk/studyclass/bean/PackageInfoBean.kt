/*
 * Holds one course package's display fields as a list row model, with itemType defaulting to the
 * item_course_package_info layout resource id.
 */
package com.draremex.saas.sdk.studyclass.bean

import com.draremex.saas.core.commonBean.Tag
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.studyclass.adapter.ICoursePackageItemViewType

/**
 * Every field has a default (empty string, false, 0 or null), so it can be built with no
 * arguments; only tagList is nullable.
 */
data class PackageInfoBean(
    var name:String= "",                // 套餐名称
    var categoryName:String = "",       // 套餐类型名称
    var tagList:List<Tag>? = null,                // 套餐标签
    var url:String= "",                 // 封面图片
    var startDate:String= "",           // 开课时间
    var endDate:String= "",             // 结课时间
    var isExpire:Boolean = false,       // 是否过期
    var address:String= "",             // 上课地址
    var type:Int = 0,                   // 套餐类型
    override val itemType: Int = R.layout.item_course_package_info
) :ICoursePackageItemViewType
