/*
 * Holds one course entry with its category, status, type, cover, progress and enrollment fields,
 * each defaulted so an instance can be built without arguments.
 */
package com.draremex.saas.sdk.studyclass.bean

data class Data(

        var categoryId: Long = 0,
        var categoryName: String = "",

        var completed: Boolean = false,
        //课程id
        var courseId: Long = 0,
        //课程名称
        var courseName: String = "",
        //课程状态 -1=未开课 0=进行中，1=设置为未开课
        var courseStatus: Int = -1,
        //课程类型
        var courseType: Int = 0,
        //课程封面
        var coverUrl: String = "",
        var designate: Boolean = false,
        var ext: String = "",
        var progress: Float = 0f,
        //数据类型1:校区查询添加 0:课程中心添加
        var dataType: Int = 0,
        var enrollNum: Int = 0,

        var hadEnroll : Boolean = false // 是否包含报名成员 超出后可不插入班级无该字段 默认为false

) {
        /**
         * FIND equals the dataType value 1, so comparing dataType with FIND tells campus-query
         * entries from the default 0.
         */
        companion object{
               // 校区查询添加
               const val FIND = 1
        }
}
