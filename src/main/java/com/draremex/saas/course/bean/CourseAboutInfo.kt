/*
 * Wraps a nullable list of CourseAboutAiInfoBean entries.
 */
package com.draremex.saas.course.bean

/**
 * 视频课AI信息
 */
class CourseAboutInfo {
    var sourceInfos: List<CourseAboutAiInfoBean>? = null
}
