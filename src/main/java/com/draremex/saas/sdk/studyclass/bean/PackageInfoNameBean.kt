/*
 * Carries the same package fields as PackageInfoBean, plus planId and two display flags, with
 * itemType defaulting to the item_course_package_info_name layout id.
 */
package com.draremex.saas.sdk.studyclass.bean

import com.draremex.saas.core.commonBean.Tag
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.studyclass.adapter.ICoursePackageItemViewType

/**
 * planId has no default and must always be passed; showXZ and showph start false, and tagList
 * alone may be null.
 */
data class PackageInfoNameBean(
    var planId:Long,
    var showXZ:Boolean = false,           // 显示续
    var showph:Boolean = false,           // 显示批
    var name:String= "",                // 套餐名称
    var categoryName:String = "",       // 套餐类型名称
    var tagList:List<Tag>? = null,                // 套餐标签
    var url:String= "",                 // 封面图片
    var startDate:String= "",           // 开课时间
    var endDate:String= "",             // 结课时间
    var isExpire:Boolean = false,       // 是否过期
    var address:String= "",             // 上课地址
    var type:Int = 0,                   // 套餐类型
    override val itemType: Int = R.layout.item_course_package_info_name
) :ICoursePackageItemViewType
