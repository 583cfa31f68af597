package com.draremex.saas.sdk.studyclass.bean

import java.io.Serializable

/**
 * 已有的数据
 */
data class PostCourseBean(
    val courseId: Long,
    //课程类型
    val courseType: Int
) : Serializable
