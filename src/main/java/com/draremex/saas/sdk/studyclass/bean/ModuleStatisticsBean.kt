/*
 * Holds a module's total and learned course counts; every field is nullable.
 */
package com.draremex.saas.sdk.studyclass.bean

data class ModuleStatisticsBean(
    var stageId: Long?,          //课程阶段id
    var moduleId: Long?,            //模块id
    var totalCount: Int?,       //模块下总课程数
    var finishTotalCourse: Int?    //模块下已学习的课程数
)
